/*
 * Click handler for LogisticsTrackingActivity whose onClick does nothing, so clicks on the views
 * it is attached to have no effect.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class EmptyTrackingClickListener implements OnViewClickListener {

    final LogisticsTrackingActivity activity;

    EmptyTrackingClickListener(final LogisticsTrackingActivity logisticsTrackingActivity) {
        activity = logisticsTrackingActivity;
    }

    @Override
    public final void onClick(final View v) {
    }
}
