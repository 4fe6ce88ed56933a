/*
 * Holds one recommendation record: an int id plus name, line and traffic text. All four are
 * supplied at construction and can be replaced later through setters.
 */
package com.lanbevo.bean;

public class Recomment {
	private int id;
	private String recommentName;
	private String recommentLine;
	private String recommentTraffic;
	
	
	/**
	 * The only constructor needs all four values, and each string is stored as passed, including
	 * null.
	 */
	public Recomment(int id, String recommentName, String recommentLine,
			String recommentTraffic) {
		super();
		this.id = id;
		this.recommentName = recommentName;
		this.recommentLine = recommentLine;
		this.recommentTraffic = recommentTraffic;
	}
	public int getId() {
		return id;
	}
	public String getRecommentLine() {
		return recommentLine;
	}
	public String getRecommentName() {
		return recommentName;
	}
	public String getRecommentTraffic() {
		return recommentTraffic;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setRecommentLine(String recommentLine) {
		this.recommentLine = recommentLine;
	}
	public void setRecommentName(String recommentName) {
		this.recommentName = recommentName;
	}
	public void setRecommentTraffic(String recommentTraffic) {
		this.recommentTraffic = recommentTraffic;
	}
	
	
}
