package com.lanbevo.view;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Dialog button that shows the in-app driving route to the outlet (NetDetailNavActivity), which
 * reads the outlet's latitude and longitude as plain extras.
 */
final class NetDetailRouteListener implements DialogInterface.OnClickListener {

	final NetDetailActivity activity;

	NetDetailRouteListener(NetDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.startActivity(new Intent(activity, NetDetailNavActivity.class).putExtras(activity.detailBundle));
	}
}
