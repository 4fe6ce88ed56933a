/*
 * Carries one vehicle record as private fields: an int id, an array of image strings, and text for
 * location, type, number, length, capacity, customer, two phone numbers, route ends, expiry date
 * and company. Each getter returns its field and each setter overwrites it with no check or
 * conversion, so null and empty strings pass straight through. The class is Serializable with a
 * fixed serialVersionUID, so its default serialized form follows the field names and types.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class CarInformation implements Serializable {

	/**
	 * 车辆信息JavaBean
	 */
	private static final long serialVersionUID = -8811976524219700596L;
	/**
	 * The id is an int, so a record whose id was never set reads as 0 rather than null.
	 */
	private int id;
	private String[] imgs;
	private String location;
	private String type;
	private String number;
	private String length;
	private String capacity;
	private String customer;
	private String mobile;
	private String phone;
	private String begin_location;
	private String end_location;
	private String expired_date;
	private String company;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBegin_location() {
		return begin_location;
	}

	public String getCapacity() {
		return capacity;
	}

	public String getCompany() {
		return company;
	}

	public String getCustomer() {
		return customer;
	}

	public String getEnd_location() {
		return end_location;
	}

	public String getExpired_date() {
		return expired_date;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns the stored array itself rather than a copy, so a caller writing into it changes this
	 * object.
	 */
	public String[] getImgs() {
		return imgs;
	}

	public String getLength() {
		return length;
	}

	public String getLocation() {
		return location;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNumber() {
		return number;
	}

	public String getPhone() {
		return phone;
	}

	public String getType() {
		return type;
	}

	public void setBegin_location(String begin_location) {
		this.begin_location = begin_location;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setCustomer(String customer) {
		this.customer = customer;
	}

	public void setEnd_location(String end_location) {
		this.end_location = end_location;
	}

	public void setExpired_date(String expired_date) {
		this.expired_date = expired_date;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgs(String[] imgs) {
		this.imgs = imgs;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setType(String type) {
		this.type = type;
	}

}
