/*
 * Reacts to a new choice in the origin city spinner. It stores the city's position and name on the
 * activity it reaches through the province listener, then takes the county spinner from the layout
 * and refills it with that city's county list. The list is found in two steps: the province
 * position picks a per-province table, and the city position picks a row in it. A
 * CountyNameListener is attached last, so county choices are read only after a city is chosen.
 * provinceFromPosition must already hold the chosen province's position when a city is picked.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Built from the province listener rather than from the activity itself, so every read and write
 * below goes through parent.activity.
 */
final class GoodsFromCityListener implements AdapterView.OnItemSelectedListener {
    /**
     * The province listener, whose activity field carries all of the shared state this class reads
     * and writes: spinners, positions, names and region tables.
     */
    final GoodsFromProvinceListener parent;

    /**
     * Only stores the province listener; nothing is read until a city is selected.
     */
    GoodsFromCityListener(GoodsFromProvinceListener listener) {
        this.parent = listener;
    }

    /**
     * The callback's own position and id arguments go unused. Position and name are read back from
     * cityFromSpinner, which matches the event only while this listener is set on that spinner.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // cityFromPosition is the row index into the province table picked in the switch below. It must
        // be less than that table's length, or the lookup throws ArrayIndexOutOfBoundsException.
        this.parent.activity.cityFromPosition = this.parent.activity.cityFromSpinner.getSelectedItemPosition();
        // The stored name is the item's text. getSelectedItem must return an item here, so the
        // city spinner needs a filled adapter before this runs.
        this.parent.activity.cityFromName = this.parent.activity.cityFromSpinner.getSelectedItem().toString();
        // Verbose log with the tag test. Name and position are joined with no separator, so a name
        // X at position 2 logs as city: X2.
        Log.v("test", "city: " + this.parent.activity.cityFromSpinner.getSelectedItem().toString() + this.parent.activity.cityFromPosition.toString());
        // The county spinner is looked up again on every call and stored on the activity before
        // the switch, because every case fills that field and the listener at the end is set on
        // it.
        this.parent.activity.countyFromSpinner = (Spinner) this.parent.activity.findViewById(R.id.county_from);
        // Sets the prompt the county spinner shows when it opens as a dialog.
        this.parent.activity.countyFromSpinner.setPrompt("\u8BF7\u9009\u62E9\u53BF\u533A");
        // Fill the county spinner from the chosen province's table, indexed by the chosen city
        switch (this.parent.activity.provinceFromPosition) {
        // A provinceFromPosition outside 0 to 33 skips the refill, so the county spinner keeps whatever
        // adapter it already had. The listener below is still replaced.
        default:
            // Putting default first does not change matching: Java takes it only when no case
            // label equals the value, and this break keeps it from falling into case 0.
            break;
        // Case numbers must follow the position order of the province entries that provinceFromPosition
        // indexes: 0 selects the Beijing table, 10 Zhejiang and 33 Taiwan. Inserting or reordering
        // a province means renumbering every case after it and the matching table.
        case 0:
            // Each province table is two-level. The outer index is the chosen city and the inner
            // array is the list handed to the county spinner. For example, provinceFromPosition 10 with city
            // position 2 passes zhejiangCityItems[2].
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.beijingCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 1:
            // Cases 1 to 33 repeat case 0 with their own table; only the table name changes.
            // cityFromPosition is unboxed with intValue to index the table's rows.
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.tianjinCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 2:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.hebeiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 3:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.shanxiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 4:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.innerMongoliaCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 5:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.liaoningCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 6:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.jilinCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 7:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.heilongjiangCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 8:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.shanghaiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 9:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.jiangsuCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 10:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.zhejiangCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 11:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.anhuiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 12:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.fujianCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 13:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.jiangxiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 14:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.shandongCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 15:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.henanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 16:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.hubeiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 17:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.hunanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 18:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.guangdongCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 19:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.guangxiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 20:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.hainanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 21:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.chongqingCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 22:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.sichuanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 23:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.guizhouCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 24:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.yunnanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 25:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.tibetCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 26:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.shaanxiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 27:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.gansuCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 28:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.qinghaiCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 29:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.ningxiaCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 30:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.xinjiangCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 31:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.hongkongCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        case 32:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.macaoCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        // Last case: the 34 cases cover positions 0 to 33, one table for each position in order.
        case 33:
            this.parent.activity.populateCitySpinner(this.parent.activity.countyFromSpinner, this.parent.activity.taiwanCityItems[this.parent.activity.cityFromPosition.intValue()]);
            break;
        }
        // A fresh listener is set on each city change, after the new list is in place, so later
        // county choices are read from the current list into countyFromName.
        this.parent.activity.countyFromSpinner.setOnItemSelectedListener(new CountyNameListener(this));
    }

    /**
     * Left empty, so when the city selection clears, the county spinner and the stored city
     * position and name keep their last values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}
