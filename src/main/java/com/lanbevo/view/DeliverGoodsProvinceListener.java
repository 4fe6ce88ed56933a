/*
 * Spinner listener that calls DeliverGoodsActivity.updateCitySpinner on every selection, including
 * the one Android reports after first layout.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class DeliverGoodsProvinceListener implements AdapterView.OnItemSelectedListener {

	private final DeliverGoodsActivity activity;
	
	DeliverGoodsProvinceListener(DeliverGoodsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		DeliverGoodsActivity.updateCitySpinner(this.activity);
	}

	/**
	 * When the selection clears, the city choices are left unchanged.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) { }
	
}
