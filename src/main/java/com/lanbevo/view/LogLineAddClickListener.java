package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class LogLineAddClickListener implements OnViewClickListener {
	final ManagerLogLineActivity activity;

	LogLineAddClickListener(ManagerLogLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Opens ReleaseCarActivity with no extras, the same target as CarListAddClickListener.
		activity.openActivity(ReleaseCarActivity.class);
	}
}
