/*
 * Describes one transport line offer: transport type, date, province, weight and light-goods
 * prices each paired with a unit-type string, a lowest price, service content and a time-type
 * value. Only the implicit no-argument constructor exists, so setters fill each field and getters
 * return them unchanged.
 */
package com.lanbevo.bean;

import com.lanbevo.base.BaseEntity;

public class RunLineBean extends BaseEntity {
	private static final long serialVersionUID = 1L;
	/** ID **/
	private int id;
	/** 运输类型 陆运 空运 水运**/
	private String transport_type;
	/** 路线 年-月-日 **/
	private String time;
	/** 省份 **/
	private String province;
	/** 重量/KG **/
	private String weight_price;
	/** 重量/方 **/
	private String weight_price_type;
	/** 轻货/KG **/
	private String light_price;
	/** 轻货/方 **/
	private String light_price_type;
	/** 最低价 **/
	private String lowest_price;
	/** 服务内容 **/
	private String service_content;
	/** 时效性 天、周、两周 **/
	private String time_type;

	/**
	 * The id is a primitive int and reads 0 until setId runs.
	 */
	public int getId() {
		return id;
	}

	/**
	 * The light price is read together with its type string, and the same holds for the weight
	 * price and its type; a price of 3.5 means little without its unit.
	 */
	public String getLight_price() {
		return light_price;
	}

	public String getLight_price_type() {
		return light_price_type;
	}

	/**
	 * Prices are strings, so comparing lowest_price with another price needs parsing first; as
	 * text, "10" sorts before "9".
	 */
	public String getLowest_price() {
		return lowest_price;
	}

	public String getProvince() {
		return province;
	}

	public String getService_content() {
		return service_content;
	}

	public String getTime() {
		return time;
	}

	public String getTime_type() {
		return time_type;
	}

	public String getTransport_type() {
		return transport_type;
	}

	public String getWeight_price() {
		return weight_price;
	}

	public String getWeight_price_type() {
		return weight_price_type;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLight_price(String light_price) {
		this.light_price = light_price;
	}

	public void setLight_price_type(String light_price_type) {
		this.light_price_type = light_price_type;
	}

	public void setLowest_price(String lowest_price) {
		this.lowest_price = lowest_price;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setService_content(String service_content) {
		this.service_content = service_content;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTime_type(String time_type) {
		this.time_type = time_type;
	}

	public void setTransport_type(String transport_type) {
		this.transport_type = transport_type;
	}


	public void setWeight_price(String weight_price) {
		this.weight_price = weight_price;
	}

	public void setWeight_price_type(String weight_price_type) {
		this.weight_price_type = weight_price_type;
	}
	
}
