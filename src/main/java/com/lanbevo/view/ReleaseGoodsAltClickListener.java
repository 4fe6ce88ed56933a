/*
 * Forwards every click, along with the clicked view, to ReleaseGoodsActivity.handleClick for the
 * activity it holds.
 */
package com.lanbevo.view;

import android.view.View;
import android.view.View.OnClickListener;

final class ReleaseGoodsAltClickListener implements OnClickListener {
	final ReleaseGoodsActivity activity;
	ReleaseGoodsAltClickListener(ReleaseGoodsActivity a) {
		super();
		this.activity = a;
	}

	@Override
	public final void onClick(View view) {
		ReleaseGoodsActivity.handleClick(this.activity, view);
	}
}
