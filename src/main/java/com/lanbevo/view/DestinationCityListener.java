/*
 * Refills the destination form's county spinner each time a city is chosen, reaching the shared
 * DestinationActivity through the province listener that created it. On each choice it stores the
 * city's position and name on the activity, then uses provinceId to pick a two-level province
 * table. The row for the city is a string-array id, which populateSpinner hands to the activity's
 * setupSpinner. A fresh county listener is then attached to the refilled spinner, so the province,
 * city and county listeners form a chain that all read and write the same activity fields.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Cascade step for the destination picker: when a city is picked, it records the city on the
 * activity and refills the county spinner from the current province's table. `provinceId` must
 * already be set before this runs, because it chooses the table.
 */
final class DestinationCityListener implements AdapterView.OnItemSelectedListener {

    /**
     * The only link to the form. Every read and write in this class goes through
     * provinceListener.activity, so the city and county state lives on the activity, not on this
     * listener.
     */
    final ProvinceSelectedListener provinceListener;

    /**
     * Keeps the enclosing province listener so the shared activity state can be reached through
     * it.
     */
    DestinationCityListener(ProvinceSelectedListener listener) {
        // The activity is not cached separately, so each access follows provinceListener.activity
        // at the moment of the call.
        this.provinceListener = listener;
    }

    /**
     * Ignores the parent, the clicked view and the row id, and reads everything it needs from
     * citySpinner and provinceId on the activity. The order of steps matters: cityId must be
     * stored before the switch uses it as the row index, and the county spinner must be filled
     * before its listener is attached.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
        // Uses the spinner's own position, not the `position` argument. It indexes the province
        // table below, so city order in the spinner must match the first index of every `*Cities`
        // array. For example, picking the third city gives `cityId` 2 and then
        // `zhejiangCities[2]`.
        this.provinceListener.activity.cityId = Integer.valueOf(this.provinceListener.activity.citySpinner.getSelectedItemPosition());
        // Assumes the city spinner holds items; `getSelectedItem` returns null when nothing is
        // selected, and `toString` would then throw.
        this.provinceListener.activity.cityName = this.provinceListener.activity.citySpinner.getSelectedItem().toString();
        // Verbose debug output under the tag test. The name and the position are joined with no
        // separator, so the second city of a list logs as its name followed directly by 1. It
        // calls getSelectedItem a second time, with the same empty-spinner risk as the line above.
        Log.v("test", "city: " + this.provinceListener.activity.citySpinner.getSelectedItem().toString() + this.provinceListener.activity.cityId.toString());
        // Looked up again on every city change, so `areaSpinner` always refers to the current
        // layout's view.
        this.provinceListener.activity.areaSpinner = (Spinner) this.provinceListener.activity.findViewById(R.id.county_origin);
        // The prompt is the title shown when the spinner opens as a dialog; it is set before the
        // list is replaced.
        this.provinceListener.activity.areaSpinner.setPrompt("\u8bf7\u9009\u62e9\u53bf\u533a");
        // Fill the county spinner from the selected province's table for the chosen city
        switch (this.provinceListener.activity.provinceId) {
            // Case values are province positions, 0 to 33; each table must be in the same order as
            // the province list.
            case 0:
                // Case 0 uses beijingCities. The chosen row is an int string-array resource id,
                // which populateSpinner passes on to the activity's setupSpinner. With cityId 0,
                // the county spinner gets the list whose id is beijingCities[0].
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.beijingCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            // Every case has the same form and differs only in the table field. A table with fewer
            // rows than its province has city entries throws ArrayIndexOutOfBoundsException once a
            // later city is picked. For example, a table of 5 rows fails when cityId is 5.
            case 1:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.tianjinCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 2:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.hebeiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            // Position 3 uses shanxiCities and position 26 uses shaanxiCities. These are two
            // distinct fields and must not be swapped.
            case 3:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.shanxiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 4:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.neimengguCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 5:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.liaoningCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 6:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.jilinCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 7:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.heilongjiangCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 8:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.shanghaiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 9:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.jiangsuCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 10:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.zhejiangCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 11:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.anhuiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 12:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.fujianCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 13:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.jiangxiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 14:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.shandongCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 15:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.henanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 16:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.hubeiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 17:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.hunanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 18:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.guangdongCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 19:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.guangxiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 20:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.hainanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 21:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.chongqingCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 22:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.sichuanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 23:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.guizhouCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 24:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.yunnanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 25:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.xizangCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 26:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.shaanxiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 27:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.gansuCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 28:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.qinghaiCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 29:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.ningxiaCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 30:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.xinjiangCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 31:
                // The last three positions use the hongkong, macau and taiwan tables, so those
                // entries must sit at positions 31, 32 and 33 of the province list.
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.hongkongCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 32:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.macauCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            case 33:
                DestinationActivity.populateSpinner(this.provinceListener.activity, this.provinceListener.activity.areaSpinner, this.provinceListener.activity.taiwanCities[this.provinceListener.activity.cityId.intValue()]);
                break;
            // A `provinceId` outside 0 to 33 leaves the county spinner as it was, but the county
            // listener below is still attached.
            default:
                // Nothing is reset on this path. cityId and cityName were already stored above, so
                // they show the new city even though no county list was loaded for it.
                break;
        }
        // Attached again after each refill, so `areaName` follows the county list of the latest
        // city.
        this.provinceListener.activity.areaSpinner.setOnItemSelectedListener(new CountySelectListener(this));
    }

    /**
     * Leaves cityId, cityName and the county spinner as they were when the city spinner loses its
     * selection.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }
}
