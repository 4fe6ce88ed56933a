package com.lanbevo.adapter;

import android.app.Activity;
import android.view.View;

import com.frame.lib.storage.Logger;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

/**
 * Sends the delete request for one contact and passes the contact on, so its row can be dropped
 * once the server reports success.
 */
final class DeleteContactListener implements View.OnClickListener {
	private final ContactBean contact;
	final ContactAdapter adapter;

	DeleteContactListener(ContactAdapter adapter, ContactBean contact) {
		super();
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public final void onClick(View v) {
		final RequestParams params = new RequestParams();
		params.addQueryStringParameter("id",
				contact.getContact_id() + "");
		Logger.debug("getContact_id="+contact.getContact_id()+"test"+params.getQueryStringParams());
		// The adapter's context is cast to Activity, so the adapter must be built with an
		// Activity.
		WlRequest.sendRequest((Activity) adapter.context, HttpRequest.HttpMethod.GET, params,
				"deleteContact.aspx", new DeleteContactCallback(this, contact));

	}
}
