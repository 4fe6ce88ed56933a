/*
 * Runs after the user confirms deleting a car: the car id carried by the dialog is posted to
 * deleteCar.aspx, and the reply goes to a DeleteCarResponseCallback holding the same row position.
 */
package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.base.WlRequest;

final class DeleteCarConfirmCallback extends Callback {
	final CarListItemLongClickListener listener;
	private final int position;
	DeleteCarConfirmCallback(CarListItemLongClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onResult(Object parameter) {
		// A null or non-Integer parameter throws on this cast.
		final int id = (Integer)parameter;
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", id+"");
		WlRequest.sendRequest(listener.activity, HttpRequest.HttpMethod.POST, params, "deleteCar.aspx", new DeleteCarResponseCallback(this, position));
	}
}
