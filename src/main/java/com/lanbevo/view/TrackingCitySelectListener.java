package com.lanbevo.view;

import com.lanbevo.widget.OnActionListener;

/**
 * On action, opens CitySelectActivity through the tracking activity's openActivity helper.
 */
final class TrackingCitySelectListener implements OnActionListener {

    final LogisticsTrackingActivity activity;

    TrackingCitySelectListener(final LogisticsTrackingActivity logisticsTrackingActivity) {
        activity = logisticsTrackingActivity;
    }

    @Override
    public final void onAction() {
        activity.openActivity(CitySelectActivity.class);
    }
}
