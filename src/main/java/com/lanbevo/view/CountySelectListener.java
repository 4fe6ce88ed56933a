/*
 * Spinner listener that copies the selected county text into the activity's areaName. It reaches
 * the activity through DestinationCityListener's provinceListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class CountySelectListener implements AdapterView.OnItemSelectedListener {

    final DestinationCityListener parentListener;

    CountySelectListener(DestinationCityListener listener) {
        this.parentListener = listener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Reads from `areaSpinner`, which `DestinationCityListener` reassigns on each city change.
        this.parentListener.provinceListener.activity.areaName = this.parentListener.provinceListener.activity.areaSpinner.getSelectedItem().toString();
    }

    /**
     * A cleared selection leaves areaName at its last value.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }
}
