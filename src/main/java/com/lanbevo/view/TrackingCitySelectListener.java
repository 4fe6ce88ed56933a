package com.lanbevo.view;

import android.content.Intent;

import com.lanbevo.widget.OnActionListener;

/**
 * On action, opens CitySelectActivity for a result; the tracking activity shows the city picked.
 */
final class TrackingCitySelectListener implements OnActionListener {

    final LogisticsTrackingActivity activity;

    TrackingCitySelectListener(final LogisticsTrackingActivity logisticsTrackingActivity) {
        activity = logisticsTrackingActivity;
    }

    @Override
    public final void onAction() {
        activity.startActivityForResult(new Intent(activity, CitySelectActivity.class), 0);
    }
}
