package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.ContactBean;

/**
 * Only handleSuccess is overridden here. On success the contact is removed from the shared list and
 * the list is redrawn.
 */
final class DeleteContactCallback extends ResultHandler {
	private final ContactBean contact;
	final DeleteContactListener outer;

	DeleteContactCallback(DeleteContactListener outer, ContactBean contact) {
		super();
		this.outer = outer;
		this.contact = contact;
	}

	@Override
	public final void handleSuccess(Activity activity, Object result) {
		super.handleSuccess(activity, result);
		CommonUtils.showToast(outer.adapter.context, "删除成功");
		// Removes the deleted contact itself; an index recorded at binding may be stale by now.
		outer.adapter.contacts.remove(contact);
		outer.adapter.notifyDataSetChanged();
	}
}
