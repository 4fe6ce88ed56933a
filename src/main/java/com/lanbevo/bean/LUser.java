/*
 * Holds one record: an Integer id and strings for email, province, city, county and password. Each
 * is read or written through its accessor with no checks.
 */
package com.lanbevo.bean;

public class LUser {
    /**
     * Integer rather than int, so the id can be null until assigned, and unboxing a null value to
     * int throws NullPointerException.
     */
    private Integer lId;

    private String lEmail;

    private String lProvince;

    private String lCity;

    private String lCounty;

    private String lPassword;

	public String getlCity() {
		return lCity;
	}

	public String getlCounty() {
		return lCounty;
	}

	public String getlEmail() {
		return lEmail;
	}

	public Integer getlId() {
		return lId;
	}

	public String getlPassword() {
		return lPassword;
	}

	public String getlProvince() {
		return lProvince;
	}

	public void setlCity(String lCity) {
		this.lCity = lCity;
	}

	public void setlCounty(String lCounty) {
		this.lCounty = lCounty;
	}

	public void setlEmail(String lEmail) {
		this.lEmail = lEmail;
	}

	public void setlId(Integer lId) {
		this.lId = lId;
	}

	public void setlPassword(String lPassword) {
		this.lPassword = lPassword;
	}

	public void setlProvince(String lProvince) {
		this.lProvince = lProvince;
	}
   
    
}
