/*
 * Holds one vehicle entry with every scalar as a String and an ArrayList of image strings. Origin
 * and destination are each split into province, city and area, next to car number, type, status,
 * weight, length, capacity, contact person, two phone numbers, expiry date and remark. Getters
 * return fields as stored and setters overwrite them without checks, while toString joins all
 * nineteen fields in declaration order.
 */
package com.lanbevo.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CarListBean implements Serializable {
	/**
	 * 车辆信息
	 */
	private static final long serialVersionUID = 1L;	
	/**
	 * The id is text here, unlike the int id of CarInformation, so an id that was never set is
	 * null, not 0.
	 */
	private String id;
	private String begin_province;
	private String begin_city;
	private String begin_area;
	private String end_province;
	private String end_city;
	private String end_area;
	private String car_number;
	private String type;
	private String status;
	private String weight;
	private String length;
	private String capacity;
	private String contact_person;
	private String phone;
	private String expired_date;
	private String mobile;
	private String remark;
	/**
	 * Typed as ArrayList, which is Serializable, so the image list is written along with the bean;
	 * setImgs accepts only ArrayList or its subclasses.
	 */
	private ArrayList<String> imgs;
	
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
	public String getCapacity() {
		return capacity;
	}
	public String getCar_number() {
		return car_number;
	}
	public String getContact_person() {
		return contact_person;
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
	public String getExpired_date() {
		return expired_date;
	}
	public String getId() {
		return id;
	}
	/**
	 * Returns the live list rather than a copy, so adding or removing images through it changes
	 * this bean.
	 */
	public ArrayList<String> getImgs() {
		return imgs;
	}
	public String getLength() {
		return length;
	}
	public String getMobile() {
		return mobile;
	}
	public String getPhone() {
		return phone;
	}
	public String getRemark() {
		return remark;
	}
	public String getStatus() {
		return status;
	}
	public String getType() {
		return type;
	}
	public String getWeight() {
		return weight;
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
	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}
	public void setCar_number(String car_number) {
		this.car_number = car_number;
	}
	public void setContact_person(String contact_person) {
		this.contact_person = contact_person;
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
	public void setExpired_date(String expired_date) {
		this.expired_date = expired_date;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImgs(ArrayList<String> imgs) {
		this.imgs = imgs;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	
	/**
	 * Uses string concatenation, so a null field prints as null and imgs prints through
	 * ArrayList.toString; with id "5", imgs holding "a.jpg" and "b.jpg" and nothing else set, the
	 * result is CarListBean [id=5, begin_province=null, …, remark=null, imgs=[a.jpg, b.jpg]].
	 */
	@Override
	public String toString() {
		return "CarListBean [id=" + id + ", begin_province=" + begin_province
				+ ", begin_city=" + begin_city + ", begin_area=" + begin_area
				+ ", end_province=" + end_province + ", end_city=" + end_city
				+ ", end_area=" + end_area + ", car_number=" + car_number
				+ ", type=" + type + ", status=" + status + ", weight="
				+ weight + ", length=" + length + ", capacity=" + capacity
				+ ", contact_person=" + contact_person + ", phone=" + phone
				+ ", expired_date=" + expired_date + ", mobile=" + mobile
				+ ", remark=" + remark + ", imgs=" + imgs + "]";
	}
}
