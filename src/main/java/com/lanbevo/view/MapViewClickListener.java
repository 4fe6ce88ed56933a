/*
 * Turns a click on its view into a location request on MapViewActivity, whatever view is clicked.
 */
package com.lanbevo.view;

import android.view.View;

final class MapViewClickListener implements android.view.View.OnClickListener {
    final MapViewActivity activity;

    MapViewClickListener(MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.requestLocation();
    }
}
