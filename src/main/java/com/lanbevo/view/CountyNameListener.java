package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the origin county name in stringValueQ on every county selection. It reaches the
 * activity two levels up through the listeners that created it.
 */
final class CountyNameListener implements AdapterView.OnItemSelectedListener {
    final CountyFromListener2 parent;

    CountyNameListener(CountyFromListener2 countyfromlistener2) {
        this.parent = countyfromlistener2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        this.parent.parent.activity.stringValueQ = this.parent.parent.activity.countyFromSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}
