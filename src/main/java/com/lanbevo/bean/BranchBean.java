package com.lanbevo.bean;

import java.io.Serializable;

/**
 * An outlet of the user's company (getOrgInfoList.aspx items): org_type "0" is an origin outlet,
 * any other value a destination outlet. Passed to OriginActivity / DestinationActivity as "branch".
 */
public class BranchBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private int id;
	private String org_type;
	private String name;
	private String adress;
	private String owner;
	private String province;
	private String city;
	private String area;
	private String phone;
	private String mobile;

	public int getId() {
		return id;
	}

	public String getOrg_type() {
		return org_type;
	}

	public String getName() {
		return name;
	}

	public String getAdress() {
		return adress;
	}

	public String getOwner() {
		return owner;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}
}
