/*
 * Keeps one detail row: an int id and strings for from, to, transport style, cargo price, light
 * price, prescription and service. All eight are filled by the constructor and can be replaced
 * through the setters. Unlike several beans here, it is not Serializable and has no no-argument
 * constructor.
 */
package com.lanbevo.bean;

public class LogisticsDetail {

	private int id;
	private String from;
	private String to;
	private String transportStyle;
	private String cargoPrice;
	private String lightPrice;
	private String prescription;
	private String service;

	/**
	 * Seven of the eight parameters are String, so callers must keep this order (from, to,
	 * transport style, cargo price, light price, prescription, service); a swap still compiles.
	 */
	public LogisticsDetail(int id, String from, String to,
			String transportStyle, String cargoPrice, String lightPrice,
			String prescription, String service) {
		super();
		this.id = id;
		this.from = from;
		this.to = to;
		this.transportStyle = transportStyle;
		this.cargoPrice = cargoPrice;
		this.lightPrice = lightPrice;
		this.prescription = prescription;
		this.service = service;
	}

	public String getCargoPrice() {
		return cargoPrice;
	}

	public String getFrom() {
		return from;
	}

	public int getId() {
		return id;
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

	public String getTo() {
		return to;
	}

	public String getTransportStyle() {
		return transportStyle;
	}

	public void setCargoPrice(String cargoPrice) {
		this.cargoPrice = cargoPrice;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setId(int id) {
		this.id = id;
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

	public void setTo(String to) {
		this.to = to;
	}

	public void setTransportStyle(String transportStyle) {
		this.transportStyle = transportStyle;
	}
}
