/*
 * Single-method callback run when an action happens, with no arguments.
 */
package com.lanbevo.widget;

/**
 * @description: 操作监听
 */
public interface OnActionListener {
	void onAction();
}
