/*
 * Handles a tap on a contact row in one of two modes chosen by the static
 * MailActivity.contactType. When it is set, the contact goes back as the "bean" extra with
 * RESULT_OK and the screen closes. Otherwise AddContactActivity opens with the contact under
 * "contact".
 */
package com.lanbevo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.view.AddContactActivity;
import com.lanbevo.view.MailActivity;

final class ContactClickListener implements View.OnClickListener {
	private final ContactBean contact;
	final ContactAdapter adapter;

	ContactClickListener(ContactAdapter adapter, ContactBean contact) {
		super();
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public final void onClick(View v) {
		// 从邮寄页面选择联系人时，把选中的联系人返回
		if (MailActivity.contactType != null) {
			// adapter.context must be an Activity here, or the casts below fail.
			final Intent intent = new Intent();
			intent.putExtra("bean", contact);
			((Activity) adapter.context).setResult(Activity.RESULT_OK, intent);
			((Activity) adapter.context).finish();
		} else {
			CommonUtils.startActivityWithSerializable(adapter.context,
					AddContactActivity.class, "contact", contact);
		}
	}
}
