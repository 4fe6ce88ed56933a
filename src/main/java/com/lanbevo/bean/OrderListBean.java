/*
 * Carries one shipping order: the goods, the receiving and sending parties, transport and service
 * details, a status code, an id and the order time. It has only the implicit no-argument
 * constructor, so every value arrives through setters and leaves through the matching getters
 * unchanged. Quantities such as count, weight and volume are text, so any arithmetic needs the
 * caller to parse them first.
 */
package com.lanbevo.bean;

public class OrderListBean extends BaseResEntity {
	private static final long serialVersionUID = 1L;
	/** 货物名称 */
	private String name;
	/** 货物类别 */
	private String goods_type;
	/** 货物数量 */
	private String count;
	/** 货物数量单位 */
	private String count_unit;
	/** 重量 */
	private String weight;
	/** 体积 */
	private String volume;
	/** 收货单位 */
	private String receive_company;
	/** 收件人 */
	private String receive_contact;
	/** 收件地址 */
	private String receive_adress;
	/** 收件地区 */
	private String receive_area;
	/** 收件电话 */
	private String receive_phone;
	/** 收件手机 */
	private String receive_mobile;
	/** 发件单位 */
	private String send_company;
	/** 发件人 */
	private String send_contact;
	/** 发件地址 */
	private String send_adress;
	/** 发件地区 */
	private String send_area;
	/** 发件电话 */
	private String send_phone;
	/** 发件手机 */
	private String send_mobile;
	/** 运输类型 */
	private String transport_type;
	/** 服务内容 */
	private String service_content;
	/** 状态 */
	private int status;
	/** id */
	private int id;
	
	/**
	 * 下单时间
	 */
	private String date;
	
	/**
	 * The quantity and its unit are kept apart, so showing something like 12 boxes needs both
	 * getCount and getCount_unit.
	 */
	public String getCount() {
		return count;
	}
	public String getCount_unit() {
		return count_unit;
	}
	/**
	 * The order time is a string in whatever format the setter received; nothing here parses or
	 * checks it.
	 */
	public String getDate() {
		return date;
	}
	public String getGoods_type() {
		return goods_type;
	}
	/**
	 * The id and status fields are primitive ints, so an order read before setId or setStatus
	 * reports 0 rather than null.
	 */
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * The receiving-side getters (address, area, company, contact, mobile, phone) mirror the
	 * sending-side ones field for field, so both parties have the same shape.
	 */
	public String getReceive_adress() {
		return receive_adress;
	}
	public String getReceive_area() {
		return receive_area;
	}
	public String getReceive_company() {
		return receive_company;
	}
	public String getReceive_contact() {
		return receive_contact;
	}
	public String getReceive_mobile() {
		return receive_mobile;
	}
	public String getReceive_phone() {
		return receive_phone;
	}
	public String getSend_adress() {
		return send_adress;
	}
	public String getSend_area() {
		return send_area;
	}
	public String getSend_company() {
		return send_company;
	}
	public String getSend_contact() {
		return send_contact;
	}
	public String getSend_mobile() {
		return send_mobile;
	}
	public String getSend_phone() {
		return send_phone;
	}
	public String getService_content() {
		return service_content;
	}
	/**
	 * Status is a bare number, and nothing in this class maps its values to names.
	 */
	public int getStatus() {
		return status;
	}
	public String getTransport_type() {
		return transport_type;
	}
	/**
	 * Weight and volume are strings, so values such as 12.5 and 0.8 must be parsed before any sum
	 * or comparison; a non-numeric string makes that parsing fail.
	 */
	public String getVolume() {
		return volume;
	}
	public String getWeight() {
		return weight;
	}
	/**
	 * Setters store the given reference as is, with no trimming, null check or range check.
	 */
	public void setCount(String count) {
		this.count = count;
	}
	public void setCount_unit(String count_unit) {
		this.count_unit = count_unit;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setReceive_adress(String receive_adress) {
		this.receive_adress = receive_adress;
	}
	public void setReceive_area(String receive_area) {
		this.receive_area = receive_area;
	}
	public void setReceive_company(String receive_company) {
		this.receive_company = receive_company;
	}
	public void setReceive_contact(String receive_contact) {
		this.receive_contact = receive_contact;
	}
	public void setReceive_mobile(String receive_mobile) {
		this.receive_mobile = receive_mobile;
	}
	public void setReceive_phone(String receive_phone) {
		this.receive_phone = receive_phone;
	}
	public void setSend_adress(String send_adress) {
		this.send_adress = send_adress;
	}
	public void setSend_area(String send_area) {
		this.send_area = send_area;
	}
	public void setSend_company(String send_company) {
		this.send_company = send_company;
	}
	public void setSend_contact(String send_contact) {
		this.send_contact = send_contact;
	}
	public void setSend_mobile(String send_mobile) {
		this.send_mobile = send_mobile;
	}
	public void setSend_phone(String send_phone) {
		this.send_phone = send_phone;
	}
	public void setService_content(String service_content) {
		this.service_content = service_content;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTransport_type(String transport_type) {
		this.transport_type = transport_type;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	
}
