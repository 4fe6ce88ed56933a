package com.lanbevo.adapter;

import android.app.Activity;
import android.view.View;

import com.lanbevo.bean.ContactBean;
import com.lanbevo.base.WlRequest;

/**
 * Sends the delete request for one contact and passes the position on, so the row can be dropped
 * once the server reports success.
 */
final class DeleteContactListener implements View.OnClickListener {
	private final ContactBean contact;
	private final int position;
	final ContactAdapter adapter;

	DeleteContactListener(ContactAdapter adapter, ContactBean contact, int position) {
		super();
		this.adapter = adapter;
		this.contact = contact;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		final com.lidroid.xutils.d.f params = new com.lidroid.xutils.d.f();
		params.a("id",
				contact.getContact_id() + "");
		com.lidroid.xutils.f.d.a("getContact_id="+contact.getContact_id()+"test"+params.d());
		// The adapter's context is cast to Activity, so the adapter must be built with an
		// Activity.
		WlRequest.sendRequest((Activity) adapter.context, com.lidroid.xutils.d.b.d.GET, params,
				"deleteContact.aspx", new DeleteContactCallback(this, position));

	}
}
