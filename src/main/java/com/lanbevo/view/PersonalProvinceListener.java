/*
 * Handles the province step for PersonalActivity. It stores the index in provinceIndex and the
 * label in selectedProvince, fills the city spinner from provinceItems at that index, and attaches
 * a PersonalCitySelectedListener that holds this listener. Unlike OriginProvinceListener, it does
 * no preselection.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class PersonalProvinceListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final PersonalActivity activity;

    PersonalProvinceListener(PersonalActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        activity.provinceIndex = Integer.valueOf(activity.provinceSpinner.getSelectedItemPosition());
        activity.selectedProvince = activity.provinceSpinner.getSelectedItem().toString();
        activity.citySpinner = (Spinner)activity.findViewById(R.id.personal_city_spinner);
        Log.v("test", "province: " + activity.provinceSpinner.getSelectedItem().toString() + activity.provinceIndex.toString());
        activity.countySpinner = (Spinner)activity.findViewById(R.id.personal_county_spinner);
        activity.citySpinner = (Spinner)activity.findViewById(R.id.personal_city_spinner);
        activity.citySpinner.setPrompt("\u8BF7\u9009\u62E9\u57CE\u5E02");
        // provinceIndex must be within provinceItems' bounds. The city listener is attached only
        // after this list loads, and it replaces any listener set by an earlier province choice.
        activity.setupSpinner(activity.citySpinner, activity.provinceItems[activity.provinceIndex.intValue()]);
        activity.citySpinner.setOnItemSelectedListener(new PersonalCitySelectedListener(this));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
