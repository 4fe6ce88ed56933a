/*
 * Handles a province choice in the origin form. It records the province index and label on
 * OriginActivity, fills the city spinner from provinceItems at that index, and attaches an
 * OriginCityListener, which in turn fills the county spinner. When the activity has a non-null
 * branch, that branch's city is preselected in the new city list.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

final class OriginProvinceListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final OriginActivity activity;

    OriginProvinceListener(OriginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The index comes from the spinner's current selection; OriginCityListener later switches
        // on this same value to pick the county arrays.
        activity.provinceId = Integer.valueOf(activity.provinceSpinner.getSelectedItemPosition());
        activity.provinceName = activity.provinceSpinner.getSelectedItem().toString();
        activity.citySpinner = (Spinner)activity.findViewById(R.id.city_origin);
        Log.v("test", "province: " + activity.provinceSpinner.getSelectedItem().toString() + activity.provinceId.toString());
        activity.areaSpinner = (Spinner)activity.findViewById(R.id.county_origin);
        activity.citySpinner = (Spinner)activity.findViewById(R.id.city_origin);
        activity.citySpinner.setPrompt("\u8BF7\u9009\u62E9\u57CE\u5E02");
        // Loads the city list before setSelection below, so the preselected index refers to this
        // province's cities rather than the previous list.
        activity.setupSpinner(activity.citySpinner, activity.provinceItems[activity.provinceId.intValue()]);
        if(activity.branch != null)
        {
            // When a branch is being edited, its city is preselected at the index returned by
            // SpinnerUtils.findPosition.
            activity.citySpinner.setSelection(SpinnerUtils.findPosition(activity.appContext, activity.branch.getCity(), activity.provinceItems, activity.provinceId.intValue()));
        }
        activity.citySpinner.setOnItemSelectedListener(new OriginCityListener(this));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
