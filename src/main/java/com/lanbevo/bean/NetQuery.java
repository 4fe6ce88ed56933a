/*
 * Describes one network outlet returned by a query. Identity, name and address come in through the
 * constructors, while contact, region, coordinates, line and owner details are filled in
 * afterwards through setters. The object does no validation or conversion, and each getter returns
 * exactly what was last stored.
 */
package com.lanbevo.bean;

/**
 * @ClassName NetQuery
 * @Description 
 *              <p>
 *              网络返回的网点查询信息
 *              </p>
 */
public class NetQuery {
	/** 网点id */
	private int netId;
	/** 网点名称 */
	private String netCompany;
	/** 网点地址 */
	private String netAddress;
	/** 经度 */
	private float longitude;
	/** 纬度 */
	private float latitude;
	/** 线路id */
	private int line_id;
	/** 固定电话 */
	private String phone;
	/** 手机号码 */
	private String mobile;
	/** 省份 */
	private String province;
	/** 市 */
	private String city;
	/** 区域 */
	private String area;
	/** 组织名称 */
	private String orgName;
	/** 负责人 */
	private String owner;

	/**
	 * Leaves every field other than the three given at its Java default: 0 for line_id, 0.0 for
	 * both coordinates and null for the strings, including orgName.
	 */
	public NetQuery(int netId, String netCompany, String netAddress) {
		this.netId = netId;
		this.netCompany = netCompany;
		this.netAddress = netAddress;
	}
	
	/**
	 * Works like the three-argument form but also records orgName; owner, phone, mobile, the
	 * region fields and the coordinates still start unset.
	 */
	public NetQuery(int netId, String netCompany, String netAddress,
			String orgName) {
		this.netId = netId;
		this.netCompany = netCompany;
		this.netAddress = netAddress;
		this.orgName = orgName;
	}

	public String getArea() {
		return area;
	}

	public String getCity() {
		return city;
	}

	public float getLatitude() {
		return latitude;
	}

	public int getLine_id() {
		return line_id;
	}

	/**
	 * Coordinates are kept as float, which holds about seven significant digits; a longitude of
	 * 116.397128 is stored to within about 0.000004 of that value.
	 */
	public float getLongitude() {
		return longitude;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNetAddress() {
		return netAddress;
	}
	public String getNetCompany() {
		return netCompany;
	}

	public int getNetId() {
		return netId;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getOwner() {
		return owner;
	}

	public String getPhone() {
		return phone;
	}

	public String getProvince() {
		return province;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setLine_id(int line_id) {
		this.line_id = line_id;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNetAddress(String netAddress) {
		this.netAddress = netAddress;
	}

	public void setNetCompany(String netCompany) {
		this.netCompany = netCompany;
	}

	public void setNetId(int netId) {
		this.netId = netId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	
}
