/*
 * Bundles one line result: an int lineId and five strings for company name, transport, cargo,
 * light and time. All six are set together by the constructor and can be replaced through the
 * setters.
 */
package com.lanbevo.bean;

public class LineQuery {

	private String lineCompanyName;
	private String lineTransport;
	private String lineCargo;
	private String lineLight;
	private String lineTime;
	private int lineId;

	/**
	 * lineId comes first here although it is declared last; the strings then follow company name,
	 * transport, cargo, light, time, and because all five share a type, a misordered call still
	 * compiles.
	 */
	public LineQuery(int lineId, String lineCompanyName, String lineTransport,
			String lineCargo, String lineLight, String lineTime) {
		super();
		this.lineId = lineId;
		this.lineCompanyName = lineCompanyName;
		this.lineTransport = lineTransport;
		this.lineCargo = lineCargo;
		this.lineLight = lineLight;
		this.lineTime = lineTime;
	}

	public String getLineCargo() {
		return lineCargo;
	}

	public String getLineCompanyName() {
		return lineCompanyName;
	}

	public int getLineId() {
		return lineId;
	}

	public String getLineLight() {
		return lineLight;
	}

	public String getLineTime() {
		return lineTime;
	}

	public String getLineTransport() {
		return lineTransport;
	}

	public void setLineCargo(String lineCargo) {
		this.lineCargo = lineCargo;
	}

	public void setLineCompanyName(String lineCompanyName) {
		this.lineCompanyName = lineCompanyName;
	}

	public void setLineId(int lineId) {
		this.lineId = lineId;
	}

	public void setLineLight(String lineLight) {
		this.lineLight = lineLight;
	}

	public void setLineTime(String lineTime) {
		this.lineTime = lineTime;
	}

	public void setLineTransport(String lineTransport) {
		this.lineTransport = lineTransport;
	}

}
