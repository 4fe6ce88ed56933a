package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lidroid.xutils.d.b.d;
import com.lidroid.xutils.d.f;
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
		f params = new f();
		// The id comes from selectedGoods at confirm time, not from the position or the dialog
		// parameter.
		params.b("id", listener.activity.selectedGoods.getId() + "");
		WlRequest.sendRequest(listener.activity, d.POST, params, "deleteGoods.aspx", new DeleteGoodsResponseCallback(this, position));
	}
}
