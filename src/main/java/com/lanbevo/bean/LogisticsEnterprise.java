/*
 * Holds an int lId and strings for name, line, traffic, time and auth, each readable and writable
 * through its accessor.
 */
package com.lanbevo.bean;

public class LogisticsEnterprise {

	private int lId;
	private String leName;
	private String leLine;
	private String leTraffic;
	private String leTime;
	private String leAuth;

	/**
	 * Sets five of the six fields; leAuth stays null until setLeAuth runs, so getLeAuth on a fresh
	 * object returns null.
	 */
	public LogisticsEnterprise(int lId, String leName, String leLine,
			String leTraffic, String leTime) {
		super();
		this.lId = lId;
		this.leName = leName;
		this.leLine = leLine;
		this.leTraffic = leTraffic;
		this.leTime = leTime;
	}

	public String getLeAuth() {
		return leAuth;
	}

	public String getLeLine() {
		return leLine;
	}

	public String getLeName() {
		return leName;
	}

	public String getLeTime() {
		return leTime;
	}

	public String getLeTraffic() {
		return leTraffic;
	}

	public int getlId() {
		return lId;
	}

	public void setLeAuth(String leAuth) {
		this.leAuth = leAuth;
	}

	public void setLeLine(String leLine) {
		this.leLine = leLine;
	}

	public void setLeName(String leName) {
		this.leName = leName;
	}

	public void setLeTime(String leTime) {
		this.leTime = leTime;
	}

	public void setLeTraffic(String leTraffic) {
		this.leTraffic = leTraffic;
	}

	public void setlId(int lId) {
		this.lId = lId;
	}

}
