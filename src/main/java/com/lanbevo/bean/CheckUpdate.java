package com.lanbevo.bean;

/**
 * The reply of appVersion.aspx: the version name of the latest app.
 */
public class CheckUpdate extends BaseResEntity {

	private static final long serialVersionUID = 1L;
	private String version;

	public String getVersion() {
		return version;
	}
}
