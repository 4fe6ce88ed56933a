/*
 * Calls MembersInfoActivity.setSecondSpinnerAdapter on every selection in the spinner it is
 * attached to, ignoring the position; a cleared selection does nothing.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class MembersInfoSecondSpinnerListener implements AdapterView.OnItemSelectedListener{
	final MembersInfoActivity activity;
	MembersInfoSecondSpinnerListener(MembersInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int arg2, long id) {
		activity.setSecondSpinnerAdapter();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
