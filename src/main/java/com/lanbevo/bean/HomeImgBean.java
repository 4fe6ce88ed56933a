/*
 * Holds an image url, a title and an int company_id, each passed through its accessor unchanged.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class HomeImgBean implements Serializable {
	/**
	 * 公司图片信息
	 */
	private static final long serialVersionUID = 1L;
	private String url;
	private int company_id;
	private String title;
	/**
	 * getId and setId read and write company_id, since the class has no id field.
	 */
	public int getId() {
		return company_id;
	}
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public void setId(int company_id) {
		this.company_id = company_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
