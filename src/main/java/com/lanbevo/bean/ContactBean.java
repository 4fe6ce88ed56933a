/*
 * The class has getters only, so each field keeps the value the object was built or deserialized
 * with: unset strings read as null and contact_id reads as 0.
 */
package com.lanbevo.bean;

import java.io.Serializable;

/**
 * An address-book contact (getContacts.aspx items); passed to AddContactActivity ("contact") and
 * back to the delivery form ("bean").
 */
public class ContactBean implements Serializable {

	/**
	 * The fixed serialVersionUID means Java serialization of the extra does not rely on an id
	 * computed from the class's shape.
	 */
	private static final long serialVersionUID = 1L;
	private int contact_id;
	private String name;
	private String company;
	private String mobile;
	private String qq;
	private String province;
	private String city;
	private String area;
	private String address;

	public int getContact_id() {
		return contact_id;
	}

	public String getName() {
		return name;
	}

	public String getCompany() {
		return company;
	}

	public String getMobile() {
		return mobile;
	}

	public String getQq() {
		return qq;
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
}
