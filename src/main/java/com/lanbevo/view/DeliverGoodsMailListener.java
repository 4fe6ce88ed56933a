/*
 * Opens MailActivity with the extra type set to 1 and waits for its result under request code 1.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;

final class DeliverGoodsMailListener implements View.OnClickListener {

	private final DeliverGoodsActivity activity;
	
	DeliverGoodsMailListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.appContext, MailActivity.class);
		intent.putExtra("type", "1");
		// The reply arrives in the activity's onActivityResult with request code 1.
		activity.startActivityForResult(intent, 1);
	}
	
}
