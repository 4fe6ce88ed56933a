package com.talnelin.zhang.util.iphoneDialog;

import android.content.Context;
import android.content.DialogInterface;

import com.misano.ytoxl.DateDialogCallBack;

/**
 * Shows the date and time dialog: its 确定 button reports the pick, 取消 closes it.
 */
public class IphoneDialogUtil {

	private final Context context;

	public IphoneDialogUtil(Context context) {
		this.context = context;
	}

	/**
	 * Shows the dialog with its wheels at timesPre ({"yyyy-MM-dd", "HH:mm"}; null: now); 确定
	 * calls listener. Returns the dialog (its getTimes follows the wheels).
	 */
	public IphoneDialogDate showDateDialog(String title, String[] timesPre,
			DialogInterface.OnClickListener listener) {
		IphoneDialogDate dialog = new IphoneDialogBuilder(context, IphoneDialogBuilder.DATE, timesPre)
				.setTitle(title)
				.setPositiveButton("确定", listener)
				.setNegativeButton("取消", null)
				.create();
		dialog.show();
		return dialog;
	}

	/**
	 * Shows the dialog starting now; 确定 gives callBack.onSuccess the picked "yyyy-MM-dd HH:mm".
	 */
	public void showDateDialog(String title, DateDialogCallBack callBack) {
		showDateDialog(title, null, new DateCallbackClickListener(callBack));
	}
}
