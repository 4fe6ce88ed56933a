/*
 * Calls setFirstSpinnerAdapter on every selection in the spinner it is attached to, the same call
 * MemberInfoLoadCallback makes after setting the province; the selected position is not passed.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class MembersInfoFirstSpinnerListener implements AdapterView.OnItemSelectedListener {
	final MembersInfoActivity activity;
	MembersInfoFirstSpinnerListener(MembersInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.setFirstSpinnerAdapter();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
