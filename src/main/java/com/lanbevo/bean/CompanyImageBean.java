package com.lanbevo.bean;

/**
 * One of the company's pictures, as getCompanyImgs.aspx lists it: its id, its URL and its name
 * (the picture's type, e.g. 营业执照).
 */
public class CompanyImageBean {

	private int img_id;
	private String url;
	private String name;

	public int getImg_id() {
		return img_id;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}
}
