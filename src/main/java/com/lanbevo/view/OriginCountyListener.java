/*
 * Stores the label of the chosen county as areaName on OriginActivity, which it reaches through
 * the city listener that attached it. A cleared selection changes nothing.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class OriginCountyListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final OriginCityListener cityListener;

    OriginCountyListener(OriginCityListener cityListener)
    {
        this.cityListener = cityListener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        cityListener.provinceListener.activity.areaName = cityListener.provinceListener.activity.areaSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
