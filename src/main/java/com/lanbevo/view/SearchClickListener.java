/*
 * Click listener that hands its DestinationActivity to the static DestinationActivity.fillFields;
 * the clicked view is ignored.
 */
package com.lanbevo.view;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

    final DestinationActivity activity;

    SearchClickListener(DestinationActivity destinationActivity) {
        this.activity = destinationActivity;
    }

    @Override
    public final void onClick(View v) {
        DestinationActivity.fillFields(this.activity);
    }
}
