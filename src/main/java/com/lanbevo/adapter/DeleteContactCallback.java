package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Only handleSuccess is overridden here. On success the row is removed from the shared list and
 * the list is redrawn.
 */
final class DeleteContactCallback extends ResultHandler {
	private final int position;
	final DeleteContactListener outer;

	DeleteContactCallback(DeleteContactListener outer, int position) {
		super();
		this.outer = outer;
		this.position = position;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		CommonUtils.showToast(outer.adapter.context, "删除成功");
		// Removes by the index recorded when the row was bound, not by contact.
		outer.adapter.contacts.remove(position);
		outer.adapter.notifyDataSetChanged();
	}
}
