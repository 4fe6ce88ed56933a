/*
 * Treats the five transport checkboxes cbRoad, cbExpress, cbSea, cbAir and cbRail as a single
 * choice. Any change clears all five, then re-checks only the box whose id raised the event.
 */
package com.lanbevo.view;

import android.widget.CompoundButton;

import com.kuangcheng.lanbevo.R;

final class TransportTypeCheckListener implements CompoundButton.OnCheckedChangeListener {

  final LogisticsLineActivity activity;

  TransportTypeCheckListener(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    activity.cbRoad.setChecked(false);
    activity.cbExpress.setChecked(false);
    activity.cbSea.setChecked(false);
    activity.cbAir.setChecked(false);
    activity.cbRail.setChecked(false);
    // Each case maps a layout id to its field, for example R.id.cb_kongyun to cbAir; unchecking a
    // box, or an unmatched id, leaves all five clear.
    if (isChecked) {
      switch (compoundButton.getId()) {
        case R.id.cb_kongyun:
          activity.cbAir.setChecked(true);
          break;
        case R.id.cb_qiyun:
          activity.cbRoad.setChecked(true);
          break;
        case R.id.cb_tekuai:
          activity.cbExpress.setChecked(true);
          break;
        case R.id.cb_haiyun:
          activity.cbSea.setChecked(true);
          break;
        case R.id.cb_tielu:
          activity.cbRail.setChecked(true);
          break;
      }
    }
  }
}
