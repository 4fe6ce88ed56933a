/*
 * Keeps DeliverGoodsActivity.countyName in step with the county spinner: each selection copies the
 * selected item's text there, and clearing the selection leaves the last name in place.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class DeliverGoodsSpinnerListener implements AdapterView.OnItemSelectedListener {

	final DeliverGoodsActivity activity;

	DeliverGoodsSpinnerListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		activity.countyName = activity.countySpinner.getSelectedItem()
				.toString();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

}
