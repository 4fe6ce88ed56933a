/*
 * Declares a serializable type with a fixed serialVersionUID and no other fields.
 */
package com.lanbevo.bean;

import java.io.Serializable;

public class LogisticsBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
