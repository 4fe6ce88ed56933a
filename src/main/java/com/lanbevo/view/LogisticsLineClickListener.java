/*
 * Forwards every click on the views it is attached to to LogisticsLineActivity.handleClick, which
 * is left to decide what the click means.
 */
package com.lanbevo.view;

import android.view.View;

final class LogisticsLineClickListener implements View.OnClickListener {

    final LogisticsLineActivity activity;

    LogisticsLineClickListener(final LogisticsLineActivity logisticsLineActivity) {
        activity = logisticsLineActivity;
    }

    @Override
    public final void onClick(final View v) {
        activity.handleClick();
    }
}
