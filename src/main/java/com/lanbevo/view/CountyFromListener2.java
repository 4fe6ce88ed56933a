package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Handles a choice in the origin city spinner. It records the city, rebuilds the origin county
 * spinner from the current province's table, and attaches a listener for the county. It reaches
 * the activity through the province listener that created it, so it reads and writes that
 * activity's shared fields.
 */
final class CountyFromListener2 implements AdapterView.OnItemSelectedListener {
    /**
     * The creating province listener. Every field this class touches lives on parent.activity.
     */
    final ProvinceSelectListener3 parent;

    CountyFromListener2(ProvinceSelectListener3 provinceselectlistener3) {
        this.parent = provinceselectlistener3;
    }

    /**
     * Runs on every city selection, so the county list is rebuilt each time and any earlier county
     * choice is replaced.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
        // intValueL is the row index into the province table picked in the switch below. It must
        // be less than that table's length, or the lookup throws ArrayIndexOutOfBoundsException.
        this.parent.activity.intValueL = this.parent.activity.cityFromSpinner.getSelectedItemPosition();
        // Requires the city spinner to hold a selection. getSelectedItem returns null on an empty
        // spinner, and toString would then throw.
        this.parent.activity.stringValueP = this.parent.activity.cityFromSpinner.getSelectedItem().toString();
        // The city name and its index are appended with no separator. A city at position 3 logs as
        // "city: " plus its name followed directly by 3.
        Log.v("test", new StringBuilder().append("city: ").append(this.parent.activity.cityFromSpinner.getSelectedItem().toString()).append(this.parent.activity.intValueL.toString()).toString());
        // Looked up again on every call, so the field refers to the view in the current layout
        // before it is filled.
        this.parent.activity.countyFromSpinner = (Spinner) this.parent.activity.findViewById(R.id.county_from);
        // The prompt is set before the adapter is replaced. It is the title shown when the spinner
        // opens in dialog mode.
        this.parent.activity.countyFromSpinner.setPrompt("\u8BF7\u9009\u62E9\u53BF\u533A");
        // Fill the county spinner from the chosen province's table, indexed by the chosen city
        switch (this.parent.activity.provinceFromPosition) {
        // A provinceFromPosition outside 0 to 33 skips the refill, so the county spinner keeps whatever
        // adapter it already had. The listener below is still replaced.
        default:
            break;
        // Case numbers must follow the position order of the province entries that provinceFromPosition
        // indexes: 0 selects the Beijing table, 10 Zhejiang and 33 Taiwan. Inserting or reordering
        // a province means renumbering every case after it and the matching table.
        case 0:
            ReleaseGoodsActivity releasegoodsactivity = this.parent.activity;
            Spinner spinner = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter = this.parent.activity.countyAdapter;
            // Each province table is two-level. The outer index is the chosen city and the inner
            // array is the list handed to the county spinner. For example, provinceFromPosition 10 with city
            // position 2 passes zhejiangCityItems[2].
            releasegoodsactivity.populateCitySpinner(spinner, this.parent.activity.beijingCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 1:
            ReleaseGoodsActivity releasegoodsactivity1 = this.parent.activity;
            Spinner spinner1 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter1 = this.parent.activity.countyAdapter;
            releasegoodsactivity1.populateCitySpinner(spinner1, this.parent.activity.tianjinCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 2:
            ReleaseGoodsActivity releasegoodsactivity2 = this.parent.activity;
            Spinner spinner2 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter2 = this.parent.activity.countyAdapter;
            releasegoodsactivity2.populateCitySpinner(spinner2, this.parent.activity.hebeiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 3:
            ReleaseGoodsActivity releasegoodsactivity3 = this.parent.activity;
            Spinner spinner3 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter3 = this.parent.activity.countyAdapter;
            releasegoodsactivity3.populateCitySpinner(spinner3, this.parent.activity.shanxiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 4:
            ReleaseGoodsActivity releasegoodsactivity4 = this.parent.activity;
            Spinner spinner4 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter4 = this.parent.activity.countyAdapter;
            releasegoodsactivity4.populateCitySpinner(spinner4, this.parent.activity.innerMongoliaCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 5:
            ReleaseGoodsActivity releasegoodsactivity5 = this.parent.activity;
            Spinner spinner5 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter5 = this.parent.activity.countyAdapter;
            releasegoodsactivity5.populateCitySpinner(spinner5, this.parent.activity.liaoningCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 6:
            ReleaseGoodsActivity releasegoodsactivity6 = this.parent.activity;
            Spinner spinner6 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter6 = this.parent.activity.countyAdapter;
            releasegoodsactivity6.populateCitySpinner(spinner6, this.parent.activity.jilinCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 7:
            ReleaseGoodsActivity releasegoodsactivity7 = this.parent.activity;
            Spinner spinner7 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter7 = this.parent.activity.countyAdapter;
            releasegoodsactivity7.populateCitySpinner(spinner7, this.parent.activity.heilongjiangCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 8:
            ReleaseGoodsActivity releasegoodsactivity8 = this.parent.activity;
            Spinner spinner8 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter8 = this.parent.activity.countyAdapter;
            releasegoodsactivity8.populateCitySpinner(spinner8, this.parent.activity.shanghaiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 9:
            ReleaseGoodsActivity releasegoodsactivity9 = this.parent.activity;
            Spinner spinner9 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter9 = this.parent.activity.countyAdapter;
            releasegoodsactivity9.populateCitySpinner(spinner9, this.parent.activity.jiangsuCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 10:
            ReleaseGoodsActivity releasegoodsactivity10 = this.parent.activity;
            Spinner spinner10 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter10 = this.parent.activity.countyAdapter;
            releasegoodsactivity10.populateCitySpinner(spinner10, this.parent.activity.zhejiangCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 11:
            ReleaseGoodsActivity releasegoodsactivity11 = this.parent.activity;
            Spinner spinner11 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter11 = this.parent.activity.countyAdapter;
            releasegoodsactivity11.populateCitySpinner(spinner11, this.parent.activity.anhuiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 12:
            ReleaseGoodsActivity releasegoodsactivity12 = this.parent.activity;
            Spinner spinner12 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter12 = this.parent.activity.countyAdapter;
            releasegoodsactivity12.populateCitySpinner(spinner12, this.parent.activity.fujianCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 13:
            ReleaseGoodsActivity releasegoodsactivity13 = this.parent.activity;
            Spinner spinner13 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter13 = this.parent.activity.countyAdapter;
            releasegoodsactivity13.populateCitySpinner(spinner13, this.parent.activity.jiangxiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 14:
            ReleaseGoodsActivity releasegoodsactivity14 = this.parent.activity;
            Spinner spinner14 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter14 = this.parent.activity.countyAdapter;
            releasegoodsactivity14.populateCitySpinner(spinner14, this.parent.activity.shandongCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 15:
            ReleaseGoodsActivity releasegoodsactivity15 = this.parent.activity;
            Spinner spinner15 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter15 = this.parent.activity.countyAdapter;
            releasegoodsactivity15.populateCitySpinner(spinner15, this.parent.activity.henanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 16:
            ReleaseGoodsActivity releasegoodsactivity16 = this.parent.activity;
            Spinner spinner16 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter16 = this.parent.activity.countyAdapter;
            releasegoodsactivity16.populateCitySpinner(spinner16, this.parent.activity.hubeiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 17:
            ReleaseGoodsActivity releasegoodsactivity17 = this.parent.activity;
            Spinner spinner17 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter17 = this.parent.activity.countyAdapter;
            releasegoodsactivity17.populateCitySpinner(spinner17, this.parent.activity.hunanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 18:
            ReleaseGoodsActivity releasegoodsactivity18 = this.parent.activity;
            Spinner spinner18 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter18 = this.parent.activity.countyAdapter;
            releasegoodsactivity18.populateCitySpinner(spinner18, this.parent.activity.guangdongCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 19:
            ReleaseGoodsActivity releasegoodsactivity19 = this.parent.activity;
            Spinner spinner19 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter19 = this.parent.activity.countyAdapter;
            releasegoodsactivity19.populateCitySpinner(spinner19, this.parent.activity.guangxiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 20:
            ReleaseGoodsActivity releasegoodsactivity20 = this.parent.activity;
            Spinner spinner20 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter20 = this.parent.activity.countyAdapter;
            releasegoodsactivity20.populateCitySpinner(spinner20, this.parent.activity.hainanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 21:
            ReleaseGoodsActivity releasegoodsactivity21 = this.parent.activity;
            Spinner spinner21 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter21 = this.parent.activity.countyAdapter;
            releasegoodsactivity21.populateCitySpinner(spinner21, this.parent.activity.chongqingCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 22:
            ReleaseGoodsActivity releasegoodsactivity22 = this.parent.activity;
            Spinner spinner22 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter22 = this.parent.activity.countyAdapter;
            releasegoodsactivity22.populateCitySpinner(spinner22, this.parent.activity.sichuanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 23:
            ReleaseGoodsActivity releasegoodsactivity23 = this.parent.activity;
            Spinner spinner23 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter23 = this.parent.activity.countyAdapter;
            releasegoodsactivity23.populateCitySpinner(spinner23, this.parent.activity.guizhouCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 24:
            ReleaseGoodsActivity releasegoodsactivity24 = this.parent.activity;
            Spinner spinner24 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter24 = this.parent.activity.countyAdapter;
            releasegoodsactivity24.populateCitySpinner(spinner24, this.parent.activity.yunnanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 25:
            ReleaseGoodsActivity releasegoodsactivity25 = this.parent.activity;
            Spinner spinner25 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter25 = this.parent.activity.countyAdapter;
            releasegoodsactivity25.populateCitySpinner(spinner25, this.parent.activity.tibetCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 26:
            ReleaseGoodsActivity releasegoodsactivity26 = this.parent.activity;
            Spinner spinner26 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter26 = this.parent.activity.countyAdapter;
            releasegoodsactivity26.populateCitySpinner(spinner26, this.parent.activity.shaanxiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 27:
            ReleaseGoodsActivity releasegoodsactivity27 = this.parent.activity;
            Spinner spinner27 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter27 = this.parent.activity.countyAdapter;
            releasegoodsactivity27.populateCitySpinner(spinner27, this.parent.activity.gansuCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 28:
            ReleaseGoodsActivity releasegoodsactivity28 = this.parent.activity;
            Spinner spinner28 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter28 = this.parent.activity.countyAdapter;
            releasegoodsactivity28.populateCitySpinner(spinner28, this.parent.activity.qinghaiCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 29:
            ReleaseGoodsActivity releasegoodsactivity29 = this.parent.activity;
            Spinner spinner29 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter29 = this.parent.activity.countyAdapter;
            releasegoodsactivity29.populateCitySpinner(spinner29, this.parent.activity.ningxiaCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 30:
            ReleaseGoodsActivity releasegoodsactivity30 = this.parent.activity;
            Spinner spinner30 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter30 = this.parent.activity.countyAdapter;
            releasegoodsactivity30.populateCitySpinner(spinner30, this.parent.activity.xinjiangCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 31:
            ReleaseGoodsActivity releasegoodsactivity31 = this.parent.activity;
            Spinner spinner31 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter31 = this.parent.activity.countyAdapter;
            releasegoodsactivity31.populateCitySpinner(spinner31, this.parent.activity.hongkongCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 32:
            ReleaseGoodsActivity releasegoodsactivity32 = this.parent.activity;
            Spinner spinner32 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter32 = this.parent.activity.countyAdapter;
            releasegoodsactivity32.populateCitySpinner(spinner32, this.parent.activity.macaoCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        case 33:
            ReleaseGoodsActivity releasegoodsactivity33 = this.parent.activity;
            Spinner spinner33 = this.parent.activity.countyFromSpinner;
            ArrayAdapter arrayadapter33 = this.parent.activity.countyAdapter;
            releasegoodsactivity33.populateCitySpinner(spinner33, this.parent.activity.taiwanCityItems[this.parent.activity.intValueL.intValue()]);
            break;
        }
        // A fresh listener is set on each city change, after the new list is in place, so later
        // county choices are read from the current list into stringValueQ.
        this.parent.activity.countyFromSpinner.setOnItemSelectedListener(new CountyNameListener(this));
    }

    /**
     * With nothing selected, the city and county values already stored on the activity stay as
     * they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterview) {
    }
}
