package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the origin county name in countyFromName on every county selection. It reaches the
 * activity two levels up through the listeners that created it.
 */
final class CountyNameListener implements AdapterView.OnItemSelectedListener {
    final GoodsFromCityListener parent;

    CountyNameListener(GoodsFromCityListener listener) {
        this.parent = listener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        this.parent.parent.activity.countyFromName = this.parent.parent.activity.countyFromSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}
