/*
 * Keeps the cbSelfPickup, cbDelivery and cbPickup checkboxes to at most one checked. Each change
 * clears all three, then re-checks only the box whose id raised the event.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;

import com.kuangcheng.lanbevo.R;

final class PickupModeCheckListener implements CompoundButton.OnCheckedChangeListener {

  final LogisticsLineActivity activity;

  PickupModeCheckListener(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    activity.cbSelfPickup.setChecked(false);
    activity.cbDelivery.setChecked(false);
    activity.cbPickup.setChecked(false);
    // Unchecking the checked box leaves all three clear, and an id matching none of the cases also
    // ends with none checked.
    if (isChecked) {
      switch (compoundButton.getId()) {
        case R.id.cb_ziti:
          activity.cbSelfPickup.setChecked(true);
          break;
        case R.id.cb_paisong:
          activity.cbDelivery.setChecked(true);
          break;
        case R.id.cb_tihuo:
          activity.cbPickup.setChecked(true);
          break;
      }
    }
  }
}
