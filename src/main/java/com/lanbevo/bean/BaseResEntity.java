/*
 * Holds a numeric result code and an error message, read and written through plain accessors, with
 * zero and null as defaults.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class BaseResEntity implements Serializable {

	private int repcode;
	private String error_msg;

	public String getError_msg() {
		return error_msg;
	}

	public int getRepcode() {
		return repcode;
	}

	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}

	public void setRepcode(int repcode) {
		this.repcode = repcode;
	}

}
