/*
 * Finishes MyGoodsListActivity when the back action fires, with no confirmation or result set.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class MyGoodsBackListener implements OnBackListener {
	final MyGoodsListActivity activity;

	MyGoodsBackListener(MyGoodsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBack() {
		activity.finish();
	}
}
