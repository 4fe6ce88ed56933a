/*
 * Holds one line entry with every value as a String: origin and destination by province, city and
 * area, reach time with its time unit, transport type, heavy and light prices with a weight unit,
 * service content and a lowest price. Accessors copy values in and out unchanged, and toString
 * lists all fifteen fields in declaration order.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class LogLineBean implements Serializable {
	/**
	 * Fixed at 1L, so older serialized forms stay readable only while field names and types stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 物流专线
	 */
	private String id;
	private String begin_province;
	private String begin_city;
	private String begin_area;
	private String end_province;
	private String end_city;
	private String end_area;
	/**
	 * reach_time and time_unit are stored apart, so a value like "3" says nothing about scale
	 * without its unit; no check ties the two together.
	 */
	private String reach_time;
	private String time_unit;
	private String transport_type;
	/**
	 * The prices are text, so ordering them as strings would put "100" before "20"; compare them
	 * only after parsing.
	 */
	private String heavy_price;
	private String light_price;
	private String weight_unit;
	private String service_content;
	private String lowest_price;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBegin_area() {
		return begin_area;
	}

	public String getBegin_city() {
		return begin_city;
	}

	public String getBegin_province() {
		return begin_province;
	}

	public String getEnd_area() {
		return end_area;
	}

	public String getEnd_city() {
		return end_city;
	}

	public String getEnd_province() {
		return end_province;
	}

	public String getHeavy_price() {
		return heavy_price;
	}

	public String getId() {
		return id;
	}

	public String getLight_price() {
		return light_price;
	}

	public String getLowest_price() {
		return lowest_price;
	}

	public String getReach_time() {
		return reach_time;
	}

	public String getService_content() {
		return service_content;
	}

	public String getTime_unit() {
		return time_unit;
	}

	public String getTransport_type() {
		return transport_type;
	}

	public String getWeight_unit() {
		return weight_unit;
	}

	public void setBegin_area(String begin_area) {
		this.begin_area = begin_area;
	}

	public void setBegin_city(String begin_city) {
		this.begin_city = begin_city;
	}

	public void setBegin_province(String begin_province) {
		this.begin_province = begin_province;
	}

	public void setEnd_area(String end_area) {
		this.end_area = end_area;
	}

	public void setEnd_city(String end_city) {
		this.end_city = end_city;
	}

	public void setEnd_province(String end_province) {
		this.end_province = end_province;
	}

	public void setHeavy_price(String heavy_price) {
		this.heavy_price = heavy_price;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLight_price(String light_price) {
		this.light_price = light_price;
	}

	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}

	public void setReach_time(String reach_time) {
		this.reach_time = reach_time;
	}

	public void setService_content(String service_content) {
		this.service_content = service_content;
	}

	public void setTime_unit(String time_unit) {
		this.time_unit = time_unit;
	}

	public void setTransport_type(String transport_type) {
		this.transport_type = transport_type;
	}

	public void setWeight_unit(String weight_unit) {
		this.weight_unit = weight_unit;
	}

	/**
	 * Concatenates every field in declaration order, writing null for unset ones; with only id "3"
	 * and lowest_price "50" set, it returns LogLineBean [id=3, begin_province=null, …,
	 * service_content=null, lowest_price=50].
	 */
	@Override
	public String toString() {
		return "LogLineBean [id=" + id + ", begin_province=" + begin_province
				+ ", begin_city=" + begin_city + ", begin_area=" + begin_area
				+ ", end_province=" + end_province + ", end_city=" + end_city
				+ ", end_area=" + end_area + ", reach_time=" + reach_time
				+ ", time_unit=" + time_unit + ", transport_type="
				+ transport_type + ", heavy_price=" + heavy_price
				+ ", light_price=" + light_price + ", weight_unit="
				+ weight_unit + ", service_content=" + service_content
				+ ", lowest_price=" + lowest_price + "]";
	}
}
