/*
 * The profile fields sit on top of whatever BaseResEntity carries. Each field has only a getter,
 * so a field left unset reads as null.
 */
package com.lanbevo.bean;

/**
 * The user's company and member profile (getCompanyInfo.aspx); the keys are the field names.
 */
public class MemberInfoBean extends BaseResEntity {

	private static final long serialVersionUID = 1L;
	private String company_name;
	private String name;
	private String owner;
	private String province;
	private String city;
	private String area;
	private String address;
	private String zip_code;
	private String phone;
	private String mobile;
	private String email;
	private String qq;
	private String describe;
	private String license;
	private String logo;
	/**
	 * These two fields are arrays; a missing value leaves them null rather than empty, so a caller
	 * should check for null before iterating.
	 */
	private String[] service_type;
	private String[] service_content;

	public String getCompany_name() {
		return company_name;
	}

	public String getName() {
		return name;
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

	public String getAddress() {
		return address;
	}

	public String getZip_code() {
		return zip_code;
	}

	public String getPhone() {
		return phone;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEmail() {
		return email;
	}

	public String getQq() {
		return qq;
	}

	public String getDescribe() {
		return describe;
	}

	public String getLicense() {
		return license;
	}

	public String getLogo() {
		return logo;
	}

	/**
	 * The getter returns the array itself, not a copy, so a change made by a caller also shows in
	 * the bean.
	 */
	public String[] getService_type() {
		return service_type;
	}

	public String[] getService_content() {
		return service_content;
	}
}
