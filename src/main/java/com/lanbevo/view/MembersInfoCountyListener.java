/*
 * Keeps MembersInfoActivity's area in step with the county spinner by storing the selected item's
 * text on each selection; a cleared selection changes nothing.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class MembersInfoCountyListener implements AdapterView.OnItemSelectedListener{
	final MembersInfoActivity activity;
	MembersInfoCountyListener(MembersInfoActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.area = activity.countySpinner.getSelectedItem().toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
