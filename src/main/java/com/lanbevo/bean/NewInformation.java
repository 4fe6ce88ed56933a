/*
 * Holds one news item: a numeric id, title, source, read count, update time, image address text
 * and body content. All of these are set through setters, and toString prints them together.
 */
package com.lanbevo.bean;

public class NewInformation extends BaseResEntity {
	private static final long serialVersionUID = 1L;

	private int id;
	private String title;
	private String source;
	private String read_count;
	private String update_time;
	private String imgUrls;
	private String content;

	/**
	 * The string argument is not stored, so the new object starts with id 0 and every text field
	 * null until the setters fill it.
	 */
	public NewInformation(String s) {
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public String getImgUrls() {
		return imgUrls;
	}

	public String getRead_count() {
		return read_count;
	}

	public String getSource() {
		return source;
	}
	
	public String getTitle() {
		return title;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgUrls(String imgUrls) {
		this.imgUrls = imgUrls;
	}

	public void setRead_count(String read_count) {
		this.read_count = read_count;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	/**
	 * Joins every field in declaration order; null fields appear as the word null, and content is
	 * printed in full.
	 */
	@Override
	public String toString() {
		return "NewInformation [id=" + id + ", title=" + title + ", source="
				+ source + ", read_count=" + read_count + ", update_time="
				+ update_time + ", imgUrls=" + imgUrls + ", content=" + content
				+ "]";
	}

}
