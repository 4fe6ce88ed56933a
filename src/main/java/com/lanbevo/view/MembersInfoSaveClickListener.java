/*
 * Forwards a save button click to MembersInfoActivity.onSaveClicked, which does the work; the view
 * is not inspected.
 */
package com.lanbevo.view;

import android.view.View;

final class MembersInfoSaveClickListener implements View.OnClickListener {
	final MembersInfoActivity activity;

	MembersInfoSaveClickListener(MembersInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onSaveClicked();
	}
}
