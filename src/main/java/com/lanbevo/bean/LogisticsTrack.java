/*
 * Holds one freight route offer as six text values: the route, how goods move, two prices, a
 * prescription value and a service value. The constructor sets all six together, and the setters
 * can replace any one of them later; no value is checked or parsed.
 */
package com.lanbevo.bean;

public class LogisticsTrack {
	private String fromTo;
	private String transportStyle;
	private String cargoPrice;
	private String lightPrice;
	private String prescription;
	private String service;
	
	/**
	 * Each of the six arguments is stored as given, so null or empty strings pass through and come
	 * back unchanged from the getters.
	 */
	public LogisticsTrack(String fromTo, String transportStyle,
			String cargoPrice, String lightPrice, String prescription,
			String service) {
		super();
		this.fromTo = fromTo;
		this.transportStyle = transportStyle;
		this.cargoPrice = cargoPrice;
		this.lightPrice = lightPrice;
		this.prescription = prescription;
		this.service = service;
	}
	public String getCargoPrice() {
		return cargoPrice;
	}
	public String getFromTo() {
		return fromTo;
	}
	public String getLightPrice() {
		return lightPrice;
	}
	public String getPrescription() {
		return prescription;
	}
	public String getService() {
		return service;
	}
	public String getTransportStyle() {
		return transportStyle;
	}
	public void setCargoPrice(String cargoPrice) {
		this.cargoPrice = cargoPrice;
	}
	public void setFromTo(String fromTo) {
		this.fromTo = fromTo;
	}
	public void setLightPrice(String lightPrice) {
		this.lightPrice = lightPrice;
	}
	public void setPrescription(String prescription) {
		this.prescription = prescription;
	}
	public void setService(String service) {
		this.service = service;
	}
	public void setTransportStyle(String transportStyle) {
		this.transportStyle = transportStyle;
	}
	
}
