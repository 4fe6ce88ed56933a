package com.lanbevo.view;

import android.content.Intent;
import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class LogLineAddClickListener implements OnViewClickListener {
	final ManagerLogLineActivity activity;

	LogLineAddClickListener(ManagerLogLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Opens the line form with no extras, for a result: the list reloads in onActivityResult.
		activity.startActivityForResult(new Intent(activity, LogisticsLineActivity.class), 1);
	}
}
