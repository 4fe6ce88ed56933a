/*
 * Holds a news response's source, read count, update time, content and a list of title image
 * addresses. Plain getters and setters expose these values, and toString prints them.
 */
package com.lanbevo.bean;

import java.util.Arrays;

public class PublicNewsResBean extends BaseResEntity {
	/** 数据源 **/
	private String source;
	/** 阅读数量 **/
	private String read_count;
	/** 更新时间 **/
	private String update_time;
	/** 数据内容 **/
	private String content;
	/** 标题的图片地址 **/
	private String[] imgUrls;

	public String getContent() {
		return content;
	}

	public String[] getImgUrls() {
		return imgUrls;
	}

	public String getRead_count() {
		return read_count;
	}

	public String getSource() {
		return source;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to that array show through
	 * getImgUrls.
	 */
	public void setImgUrls(String[] imgUrls) {
		this.imgUrls = imgUrls;
	}

	public void setRead_count(String read_count) {
		this.read_count = read_count;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	/**
	 * Arrays.toString prints the image list element by element, or null when no array was set.
	 */
	@Override
	public String toString() {
		return "PublicNewsResBean [source=" + source + ", read_count="
				+ read_count + ", update_time=" + update_time + ", content="
				+ content + ", imgUrls=" + Arrays.toString(imgUrls) + "]";
	}

}
