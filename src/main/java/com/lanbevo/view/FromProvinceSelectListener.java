/*
 * First step of the departure-address cascade. When a province is picked, it records the
 * province's position and name on the activity and refills the departure city spinner from
 * provinceItems at that position. It then attaches a FromCitySelectListener, which in turn fills
 * the county spinner.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

final class FromProvinceSelectListener implements AdapterView.OnItemSelectedListener {

  final LogisticsLineActivity activity;

  FromProvinceSelectListener(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    activity.beginProvinceId = activity.beginProvinceSpinner.getSelectedItemPosition();
    activity.beginRegionName = activity.beginProvinceSpinner.getSelectedItem().toString();
    activity.beginCitySpinner = (Spinner) activity.findViewById(R.id.logistics_city_from);
    activity.beginAreaSpinner = (Spinner) activity.findViewById(R.id.logistics_county_from);
    activity.beginCitySpinner = (Spinner) activity.findViewById(R.id.logistics_city_from);
    activity.beginCitySpinner.setPrompt("请选择城市");
    LogisticsLineActivity.loadSpinnerItems(activity, activity.beginCitySpinner,
        activity.provinceItems[activity.beginProvinceId]);
    // Only when editing a saved line (logLine non-null) is the stored begin city preselected,
    // found by SpinnerUtils.findPosition within the same province row.
    if (activity.logLine != null) {
      activity.beginCitySpinner.setSelection(SpinnerUtils.findPosition(activity.context,
          activity.logLine.getBegin_city(), activity.provinceItems, activity.beginProvinceId));
    }
    // The city listener holds this object, so it can reach the activity and its beginProvinceId.
    activity.beginCitySpinner.setOnItemSelectedListener(new FromCitySelectListener(this));
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {}
}
