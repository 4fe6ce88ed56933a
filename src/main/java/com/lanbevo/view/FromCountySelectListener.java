package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class FromCountySelectListener implements AdapterView.OnItemSelectedListener {

  final FromCitySelectListener citySelectListener;

  FromCountySelectListener(FromCitySelectListener fromCitySelectListener) {
    citySelectListener = fromCitySelectListener;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Stores the chosen county's display text in beginAreaName, reached through the city and province
    // listener chain to the activity.
    citySelectListener.provinceListener.activity.beginAreaName = citySelectListener.provinceListener.activity.beginAreaSpinner.getSelectedItem().toString();
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {

  }
}
