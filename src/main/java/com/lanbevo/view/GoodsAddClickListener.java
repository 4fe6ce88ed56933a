/*
 * Handles the add control on the goods list by opening ReleaseGoodsActivity with no bean argument,
 * unlike the edit path in MyGoodsPopupClickListener.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class GoodsAddClickListener implements OnViewClickListener {
	final MyGoodsListActivity activity;

	GoodsAddClickListener(MyGoodsListActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View view) {
		activity.openActivity(ReleaseGoodsActivity.class);
	}
}
