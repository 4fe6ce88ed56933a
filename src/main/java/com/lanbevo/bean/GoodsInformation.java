/*
 * Describes one freight listing with an int id and strings for address, count and its unit, origin
 * and destination by province, city and area, expiry, transport, service and goods types, weight
 * with its unit, volume, image, contacts, customer, company, name, notice and two location fields.
 * Getters and setters copy values unchanged. The fields carry no access modifier, however, so
 * classes in com.lanbevo.bean can also read and write them directly, skipping the setters.
 * Quantities such as count, weight and volume stay text, with their units held in separate fields.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class GoodsInformation implements Serializable {
	/**
	 * 货运信息
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Left at 0 when never set, since an int cannot be null.
	 */
	int id;
	/**
	 * Three Strings in one declaration; count holds text, so "20" is kept as the string "20", and
	 * any arithmetic needs parsing first.
	 */
	String address,count,count_unit;
	String type;
	// 起点省名字
	String begin_province;
	// 起点信息
	String begin_city;
	// 起点信息
	String begin_area;
	// 终点省名字
	String end_province;
	// 目的地信息
	String end_city;
	// 目的地信息
	String end_area;
	/**
	 * Stored as plain text with no date parsing, so its format is whatever the setter received.
	 */
	String expired_date;
	// 运输类型
	String transport_type;
	// 服务内容
	String service_content;
	// 货物类型
	String goods_type;
	/**
	 * weight_unit and weight are separate fields, so updating one does not touch the other;
	 * nothing here keeps the pair consistent.
	 */
	String weight_unit;
	/**
	 * A single image string, whereas the vehicle beans hold several images in an array or list.
	 */
	String img;
	String weight;
	String volume;
	String contact_person;
	String phone;
	String mobile;
	String additional;
	String customer;
	String company;
	String name;
	String notice;
	/**
	 * Stored apart from the int id above; neither field is derived from the other.
	 */
	String idid;
	/**
	 * begin_location and end_location sit beside the province, city and area fields, and no code
	 * here keeps the two forms in step.
	 */
	String begin_location;
	String end_location;
	public String getAdditional() {
		return additional;
	}
	public String getAddress() {
		return address;
	}
	public String getBegin_area() {
		return begin_area;
	}
	public String getBegin_city() {
		return begin_city;
	}
	public String getBegin_location() {
		return begin_location;
	}
	public String getBegin_province() {
		return begin_province;
	}
	public String getCompany() {
		return company;
	}
	public String getContact_person() {
		return contact_person;
	}
	public String getCount() {
		return count;
	}
	public String getCount_unit() {
		return count_unit;
	}
	public String getCustomer() {
		return customer;
	}
	public String getEnd_area() {
		return end_area;
	}
	public String getEnd_city() {
		return end_city;
	}
	public String getEnd_location() {
		return end_location;
	}
	public String getEnd_province() {
		return end_province;
	}
	public String getExpired_date() {
		return expired_date;
	}
	public String getGoods_type() {
		return goods_type;
	}
	public int getId() {
		return id;
	}
	public String getIdid() {
		return idid;
	}
	public String getImg() {
		return img;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getNotice() {
		return notice;
	}
	public String getPhone() {
		return phone;
	}
	public String getService_content() {
		return service_content;
	}
	public String getTransport_type() {
		return transport_type;
	}
	public String getType() {
		return type;
	}
	public String getVolume() {
		return volume;
	}
	public String getWeight() {
		return weight;
	}
	public String getWeight_unit() {
		return weight_unit;
	}
	public void setAdditional(String additional) {
		this.additional = additional;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBegin_area(String begin_area) {
		this.begin_area = begin_area;
	}
	public void setBegin_city(String begin_city) {
		this.begin_city = begin_city;
	}
	public void setBegin_location(String begin_location) {
		this.begin_location = begin_location;
	}
	public void setBegin_province(String begin_province) {
		this.begin_province = begin_province;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public void setCount_unit(String count_unit) {
		this.count_unit = count_unit;
	}
	public void setCustomer(String customer) {
		this.customer = customer;
	}
	public void setEnd_area(String end_area) {
		this.end_area = end_area;
	}
	public void setEnd_city(String end_city) {
		this.end_city = end_city;
	}
	public void setEnd_location(String end_location) {
		this.end_location = end_location;
	}
	public void setEnd_province(String end_province) {
		this.end_province = end_province;
	}
	public void setExpired_date(String expired_date) {
		this.expired_date = expired_date;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIdid(String idid) {
		this.idid = idid;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setService_content(String service_content) {
		this.service_content = service_content;
	}
	public void setTransport_type(String transport_type) {
		this.transport_type = transport_type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setWeight_unit(String weight_unit) {
		this.weight_unit = weight_unit;
	}
}
