/*
 * Spinner listener that calls DeliverGoodsActivity.updateCountySpinner on every selection,
 * including the one Android reports after first layout.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class DeliverGoodsCityListener implements AdapterView.OnItemSelectedListener {

	private final DeliverGoodsActivity activity;
	
	DeliverGoodsCityListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		DeliverGoodsActivity.updateCountySpinner(this.activity);
	}

	/**
	 * When the selection clears, the county choices keep their last contents.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) { }
	
}
