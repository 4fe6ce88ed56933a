/*
 * Runs after the user confirms deleting a goods entry and posts its id to deleteGoods.aspx,
 * passing the row position on to DeleteGoodsResponseCallback.
 */
package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.base.WlRequest;

final class DeleteGoodsConfirmCallback extends Callback {
	final GoodsItemLongClickListener listener;
	private final int position;

	DeleteGoodsConfirmCallback(GoodsItemLongClickListener listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public final void onResult(Object parameter) {
		RequestParams params = new RequestParams();
		// The id comes from the activity's selectedGoods rather than the dialog parameter, so it
		// reflects whichever row was selected last.
		params.addBodyParameter("id", listener.activity.selectedGoods.getId() + "");
		WlRequest.sendRequest(listener.activity, HttpRequest.HttpMethod.POST, params, "deleteGoods.aspx", new DeleteGoodsResponseCallback(this, position));
	}
}
