/*
 * Turns a long press on a logistics line row into a delete confirmation dialog carrying that
 * line's id to DeleteLineConfirmCallback.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.DialogUtil;

final class LogLineItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ManagerLogLineActivity activity;

	LogLineItemLongClickListener(ManagerLogLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1,
	                                     int position, long id) {
        // Row position 1 reads lines index 0; returning true consumes the long press.
        DialogUtil.showDialog(activity, "是否删除该专线信息", new DeleteLineConfirmCallback(this, position), true, Integer.valueOf(activity.lines.get(position-1).getId()));
		return true;
	}
}
