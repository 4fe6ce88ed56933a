/*
 * Click handler that passes its activity to DeliverGoodsActivity.fillSenderInfo; it holds no state
 * of its own.
 */
package com.lanbevo.view;

import android.view.View;

final class DeliverGoodsNavigateListener implements View.OnClickListener {

	private final DeliverGoodsActivity activity;
	
	DeliverGoodsNavigateListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DeliverGoodsActivity.fillSenderInfo(this.activity);
	}
	
}
