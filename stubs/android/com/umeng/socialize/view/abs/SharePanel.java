// Stand-in for the Umeng social SDK class com.umeng.socialize.view.abs.SharePanel (SDK not served by any registry).
package com.umeng.socialize.view.abs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.umeng.socialize.bean.ShareItem;

/**
 * The share panel: the platform items chosen for a share and a share button. With items chosen, the button asks
 * to confirm, and confirming tells the callback; with none, it asks to choose a platform.
 */
public class SharePanel extends LinearLayout {

	private final ShareItem[] items;
	private final ViewCallback callback;

	public SharePanel(Context context, ShareItem[] items, ViewCallback callback) {
		super(context);
		this.items = items;
		this.callback = callback;
		Button share = new Button(context);
		share.setText("分享");
		share.setOnClickListener(new ShareClickListener(this));
		addView(share);
	}

	public ShareItem[] getItems() {
		return items;
	}

	public void confirm() {
		callback.onDone();
	}

	/**
	 * Asks to confirm the share.
	 */
	static void access$000(SharePanel panel) {
		new AlertDialog.Builder(panel.getContext()).setMessage("分享到所选平台？").setPositiveButton("确定", new ConfirmDialogListener(panel)).setNegativeButton("取消", new DismissDialogListener(panel)).show();
	}

	/**
	 * Asks to choose a platform.
	 */
	static void access$100(SharePanel panel) {
		Toast.makeText(panel.getContext(), "请选择要分享的平台", Toast.LENGTH_SHORT).show();
	}
}
