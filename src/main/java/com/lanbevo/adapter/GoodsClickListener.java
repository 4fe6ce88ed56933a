/*
 * Opens GoodsInforActivity for the tapped goods row, passing its GoodsInformation as a
 * Serializable extra under "ser" and starting it from the adapter's context.
 */
package com.lanbevo.adapter;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.view.GoodsInforActivity;

final class GoodsClickListener implements View.OnClickListener {
	private final GoodsInformation goodsInformation;
	final GoodsInformationAdapter adapter;

	GoodsClickListener(GoodsInformationAdapter adapter,GoodsInformation goodsInformation) {
		super();
		this.adapter = adapter;
		this.goodsInformation = goodsInformation;
	}

	@Override
	public final void onClick(View v) {
		CommonUtils.startActivityWithSerializable(adapter.context, GoodsInforActivity.class,
				"ser", goodsInformation);
	}
}
