/*
 * Reacts to a city choice in the origin form by storing the chosen city's index and label on
 * OriginActivity and refilling the county spinner. The activity is reached through the
 * OriginProvinceListener that created this object, so provinceId must already hold the value set
 * by that listener. provinceId picks one of the per-province arrays on the activity, and cityId
 * picks the county list inside it, which setupSpinner loads. A new OriginCountyListener is then
 * attached so that a later county choice is written to the same activity.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * OriginProvinceListener builds a new instance on every province change, so this class keeps no
 * selection state of its own; everything it reads and writes lives on the shared activity.
 */
final class OriginCityListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    /**
     * Link back to the province step. Its activity field is the shared state, and the county
     * listener reaches that same activity through this field.
     */
    final OriginProvinceListener provinceListener;

    OriginCityListener(OriginProvinceListener provinceListener)
    {
        this.provinceListener = provinceListener;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The position is read from the spinner rather than from the argument position.
        provinceListener.activity.cityId = Integer.valueOf(provinceListener.activity.citySpinner.getSelectedItemPosition());
        // cityId is boxed and used below as the second array index. cityName is the selected
        // item's toString, so it matches the text setupSpinner put in that row of the city list.
        provinceListener.activity.cityName = provinceListener.activity.citySpinner.getSelectedItem().toString();
        // Verbose log under the tag test. The name and index are joined with no separator, so a
        // city at index 2 logs as its name followed directly by 2.
        Log.v("test", "city: " + provinceListener.activity.citySpinner.getSelectedItem().toString() + provinceListener.activity.cityId.toString());
        // Looked up again on each city change, so areaSpinner points at the county_origin view
        // before it is filled.
        provinceListener.activity.areaSpinner = (Spinner)provinceListener.activity.findViewById(R.id.county_origin);
        // The prompt is set before the list is loaded; its text is a fixed string literal.
        provinceListener.activity.areaSpinner.setPrompt("\u8BF7\u9009\u62E9\u53BF\u533A");
        // Fill the county spinner from the selected province's per-city county lists
        switch(provinceListener.activity.provinceId.intValue())
        {
        // A provinceId outside 0 to 33 loads nothing and leaves the county spinner with its
        // previous contents, but the county listener is still attached below.
        default:
            break;

        case 0:
            // Case 0 shows the pattern shared by all 34 cases: only the array name changes, and
            // the row is passed to setupSpinner together with areaSpinner.
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.beijingCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 1:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.tianjinCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 2:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.hebeiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 3:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.shanxiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 4:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.neimengguCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 5:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.liaoningCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 6:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.jilinCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 7:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.heilongjiangCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 8:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.shanghaiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 9:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.jiangsuCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 10:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.zhejiangCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 11:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.anhuiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 12:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.fujianCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 13:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.jiangxiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 14:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.shandongCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 15:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.henanCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 16:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.hubeiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 17:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.hunanCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 18:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.guangdongCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 19:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.guangxiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 20:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.hainanCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 21:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.chongqingCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 22:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.sichuanCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 23:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.guizhouCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 24:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.yunnanCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 25:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.xizangCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 26:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.shaanxiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 27:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.gansuCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 28:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.qinghaiCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 29:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.ningxiaCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 30:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.xinjiangCities[provinceListener.activity.cityId.intValue()]);
            break;

        // A province at an index with no case here falls to default and gets no counties, so a new
        // province needs both a case and a matching row in provinceItems.
        case 31:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.hongkongCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 32:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.macauCities[provinceListener.activity.cityId.intValue()]);
            break;

        case 33:
            provinceListener.activity.setupSpinner(provinceListener.activity.areaSpinner, provinceListener.activity.taiwanCities[provinceListener.activity.cityId.intValue()]);
            break;
        }
        // Attached after loading, replacing any county listener from an earlier city choice.
        // Passing this lets the county listener reach the activity through
        // cityListener.provinceListener.activity.
        provinceListener.activity.areaSpinner.setOnItemSelectedListener(new OriginCountyListener(this));
    }

    /**
     * Left empty: when the spinner reports no selection, cityId, cityName and the county list keep
     * their earlier values.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent)
    {
    }
}
