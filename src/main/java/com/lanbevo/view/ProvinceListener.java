/*
 * When a destination province is selected, this listener stores its position and name on the
 * activity, rebuilds the destination city spinner from that province's entry in provinceItems, and
 * attaches a city listener. If the activity holds existing goods, their end city is preselected
 * first.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.util.SpinnerUtils;

final class ProvinceListener implements AdapterView.OnItemSelectedListener {
    /**
     * This listener reads and writes the activity's fields directly, so provinceToSpinner and
     * provinceItems must be set before any selection event arrives.
     */
    final ReleaseGoodsActivity activity;

    ProvinceListener(ReleaseGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // provinceToPosition indexes provinceItems directly below, so it must be a valid row of that array.
        this.activity.provinceToPosition = this.activity.provinceToSpinner.getSelectedItemPosition();
        this.activity.provinceToName = this.activity.provinceToSpinner.getSelectedItem().toString();
        Log.v("test", "province: " + this.activity.provinceToSpinner.getSelectedItem().toString() + this.activity.provinceToPosition.toString());
        this.activity.cityToSpinner = (Spinner) this.activity.findViewById(R.id.city_to);
        this.activity.cityToSpinner.setPrompt("\u8BF7\u9009\u62E9\u57CE\u5E02");
        // Each province change replaces the city list, so an earlier city choice does not carry
        // over.
        this.activity.populateCitySpinner(this.activity.cityToSpinner, this.activity.provinceItems[this.activity.provinceToPosition.intValue()]);
        // When editing existing goods, preselect their destination city
        if (this.activity.goodsInformation != null)
            this.activity.cityToSpinner.setSelection(SpinnerUtils.findPosition(this.activity.context, this.activity.goodsInformation.getEnd_city(), this.activity.provinceItems, this.activity.provinceToPosition.intValue()));
        // A new CitySelectListener, built with this listener, is attached on every province
        // selection.
        this.activity.cityToSpinner.setOnItemSelectedListener(new CitySelectListener(this));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
