/*
 * Groups one route offer: an int id plus strings for journey begin and end, cargo and light
 * prices, company id, transport, time, service, owner, phone and mobile. All twelve values arrive
 * through the single constructor, which copies each argument into its field, and setters can
 * replace them afterwards. The class has no no-argument constructor and, unlike several other
 * beans here, does not implement Serializable, so creating one needs the full argument list.
 */
package com.lanbevo.bean;

public class Direct {
	
	private int id;
	private String journeyBegin;
	private String journeyEnd;
	/**
	 * Prices are text, so sums or comparisons need parsing by the caller first.
	 */
	private String cargoPrice;
	private String lightPrice;
	private String companyId;
	private String transport;
	private String time;
	private String service;
	private String owner;
	private String phone;
	private String mobile;
	
	/**
	 * Eleven of the twelve parameters are String, so swapping two of them compiles cleanly but
	 * stores values in the wrong fields; keep this exact order.
	 */
	public Direct(int id, String journeyBegin, String journeyEnd,String cargoPrice, String lightPrice, String companyId, String transport, String time, String service, String owner, String phone, String mobile) {
		this.id = id;
		this.journeyBegin = journeyBegin;
		this.journeyEnd = journeyEnd;
		this.cargoPrice = cargoPrice;
		this.lightPrice = lightPrice;
		this.companyId = companyId;
		this.transport = transport;
		this.time = time;
		this.service = service;
		this.owner = owner;
		this.phone = phone;
		this.mobile = mobile;
	}

	public String getCargoPrice() {
		return cargoPrice;
	}

	public String getCompanyId() {
		return companyId;
	}

	public int getId() {
		return id;
	}

	public String getJourneyBegin() {
		return journeyBegin;
	}

	public String getJourneyEnd() {
		return journeyEnd;
	}

	public String getLightPrice() {
		return lightPrice;
	}

	public String getMobile() {
		return mobile;
	}

	public String getOwner() {
		return owner;
	}

	public String getPhone() {
		return phone;
	}

	public String getService() {
		return service;
	}

	public String getTime() {
		return time;
	}

	public String getTransport() {
		return transport;
	}

	public void setCargoPrice(String cargoPrice) {
		this.cargoPrice = cargoPrice;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setJourneyBegin(String journeyBegin) {
		this.journeyBegin = journeyBegin;
	}

	public void setJourneyEnd(String journeyEnd) {
		this.journeyEnd = journeyEnd;
	}

	public void setLightPrice(String lightPrice) {
		this.lightPrice = lightPrice;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTransport(String transport) {
		this.transport = transport;
	}
}
