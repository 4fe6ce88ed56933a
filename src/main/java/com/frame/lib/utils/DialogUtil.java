package com.frame.lib.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.frame.lib.callback.Callback;

/**
 * Confirmation dialog helper.
 */
public final class DialogUtil {

	private DialogUtil() {
	}

	/**
	 * Shows a dialog titled 提示 with the message: 确定 runs the callback with data and closes it,
	 * 取消 just closes it. The flag says whether Back or a tap outside may close it.
	 */
	public static void showDialog(Context context, String message, Callback callback, boolean cancelable,
			Object data) {
		new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage(message)
				.setPositiveButton("确定", new ConfirmClickListener(callback, data))
				.setNegativeButton("取消", null)
				.setCancelable(cancelable)
				.show();
	}
}
