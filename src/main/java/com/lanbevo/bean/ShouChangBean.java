/*
 * Each field has a public getter and setter pair, the bean shape a reflective JSON reader can
 * fill. Unlike ContactBean, the class does not implement Serializable.
 */
package com.lanbevo.bean;

/**
 * A favourite company of the user (getFavrioutes.aspx items, read with fastjson).
 */
public class ShouChangBean {

	/**
	 * company_id is a primitive int, so a missing value reads as 0, not null.
	 */
	private int company_id;
	private String name;
	private String city;
	private String owner;
	private String mobile;
	private String phone;

	public int getCompany_id() {
		return company_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
