package com.lanbevo.bean;

/**
 * An order as the order-status list shows it (myOrder.aspx items): line, date, goods name,
 * receiver and phone.
 */
public class MyOrderBean {

	private String line;
	private String date;
	private String goods_name;
	private String receive_name;
	private String phone;

	public String getLine() {
		return line;
	}

	public String getDate() {
		return date;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getReceive_name() {
		return receive_name;
	}

	public String getPhone() {
		return phone;
	}
}
