/*
 * Handles a change of destination province. It stores the province's position and name on the
 * activity and refills the destination city spinner from provinceItems at that position. It then
 * preselects the saved end city when editing and attaches a CityItemSelectListener for the next
 * step.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

final class ToProvinceSelectListener implements AdapterView.OnItemSelectedListener {

  final LogisticsLineActivity activity;

  ToProvinceSelectListener(LogisticsLineActivity logisticsLineActivity) {
    activity = logisticsLineActivity;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Position and name come from endProvinceSpinner, not from the event arguments; endProvinceId
    // must be set before it indexes provinceItems below.
    activity.endProvinceId = activity.endProvinceSpinner.getSelectedItemPosition();
    activity.endProvinceName = activity.endProvinceSpinner.getSelectedItem().toString();
    activity.endCitySpinner = (Spinner) activity.findViewById(R.id.logistics_city_to);
    // Debug trace under tag "test", with name and position joined and no separator between them.
    Log.v("test", "province: " + activity.endProvinceSpinner.getSelectedItem().toString()
        + activity.endProvinceId.toString());

    activity.endAreaSpinner = (Spinner) activity.findViewById(R.id.logistics_county_to);
    activity.endCitySpinner = (Spinner) activity.findViewById(R.id.logistics_city_to);
    activity.endCitySpinner.setPrompt("请选择城市");
    LogisticsLineActivity.loadSpinnerItems(activity, activity.endCitySpinner,
        activity.provinceItems[activity.endProvinceId]);
    // 修改状态才需要执行
    if (activity.logLine != null) {
      activity.endCitySpinner.setSelection(SpinnerUtils.findPosition(activity.context,
          activity.logLine.getEnd_city(), activity.provinceItems, activity.endProvinceId));
    }
    // The city listener receives this object, giving it the same route to the activity.
    activity.endCitySpinner.setOnItemSelectedListener(new CityItemSelectListener(this));
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {

  }
}
