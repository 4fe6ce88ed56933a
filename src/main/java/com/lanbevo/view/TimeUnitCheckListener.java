/*
 * Makes cbHours, cbDay and cbDays behave as a single choice. Every change clears the three boxes,
 * then re-checks only the one whose id matches the event's source.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;

import com.kuangcheng.lanbevo.R;

final class TimeUnitCheckListener implements CompoundButton.OnCheckedChangeListener {

  final LogisticsLineActivity activity;

  TimeUnitCheckListener(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    activity.cbDays.setChecked(false);
    activity.cbDay.setChecked(false);
    activity.cbHours.setChecked(false);
    // A box being unchecked leaves none of the three set, so the time unit can end up unselected.
    if (isChecked) {
      switch (compoundButton.getId()) {
        case R.id.cb_hours:
          activity.cbHours.setChecked(true);
          break;
        case R.id.cb_day:
          activity.cbDay.setChecked(true);
          break;
        case R.id.cb_days:
          activity.cbDays.setChecked(true);
          break;
      }
    }
  }
}
