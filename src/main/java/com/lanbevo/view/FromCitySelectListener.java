/*
 * Second step of the departure-address cascade. When a city is picked, it records the city's
 * position and name on the activity, refills the departure county spinner from a per-province
 * table indexed by that city position, and attaches a FromCountySelectListener that records the
 * chosen county. It reaches all shared state through the province listener's activity field. The
 * province step must therefore have run first, setting beginProvinceId and beginCitySpinner. Each
 * city change rebuilds the county list, so a county choice never outlives the city it belongs to.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Created by FromProvinceSelectListener and attached to the departure city spinner each time a
 * province is chosen.
 */
final class FromCitySelectListener implements AdapterView.OnItemSelectedListener {

  /**
   * Back link to the province step; its activity field is the only route to the spinners, ids and
   * tables used here, and FromCountySelectListener follows this same chain.
   */
  final FromProvinceSelectListener provinceListener;

  FromCitySelectListener(FromProvinceSelectListener provinceSelectListener) {
    provinceListener = provinceSelectListener;
  }

  /**
   * The position and id parameters are not used; the spinner's own selected position and item are
   * read instead.
   */
  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // beginCityId must be set before the switch below, because it picks the row read from the
    // province's county table.
    provinceListener.activity.beginCityId = provinceListener.activity.beginCitySpinner.getSelectedItemPosition();
    // getSelectedItem is null when nothing is selected, so this relies on the event coming from an
    // actual selection; the item's toString is the stored city name.
    provinceListener.activity.beginCityName = provinceListener.activity.beginCitySpinner.getSelectedItem().toString();

    // Debug trace under tag "test"; name and position are joined with no separator, so city
    // position 3 prints the name followed directly by 3.
    Log.v("test", "city: " + provinceListener.activity.beginCitySpinner.getSelectedItem().toString()
        + provinceListener.activity.beginCityId.toString());

    // The county spinner is looked up by id again on every city change, rather than relying on the
    // reference left by the province step.
    provinceListener.activity.beginAreaSpinner = (Spinner) provinceListener.activity.findViewById(R.id.logistics_county_from);
    provinceListener.activity.beginAreaSpinner.setPrompt("请选择县区");

    // Picks the county table by province position; beginProvinceId must already have been set by
    // the province listener, since it is read before any case runs.
    switch (provinceListener.activity.beginProvinceId) {

      // Case numbers follow the province spinner's order, the same position the province step uses
      // to index provinceItems for the city list, so table k here must line up row for row with
      // provinceItems[k].
      case 0:
        // Worked example: province position 0 with city position 2 loads beijingCityItems[2] into
        // the county spinner; a city position past that table's length throws
        // ArrayIndexOutOfBoundsException.
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.beijingCityItems[provinceListener.activity.beginCityId]);
        break;
      // Every case has the same shape: it passes the activity, the county spinner and one row of
      // one province table. Adding a province means adding a case and a table at the matching
      // position.
      case 1:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.tianjinCityItems[provinceListener.activity.beginCityId]);
        break;
      case 2:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.hebeiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 3:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.shanxiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 4:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.neimengguCityItems[provinceListener.activity.beginCityId]);
        break;
      case 5:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.liaoningCityItems[provinceListener.activity.beginCityId]);
        break;
      case 6:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.jilinCityItems[provinceListener.activity.beginCityId]);
        break;
      case 7:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.heilongjiangCityItems[provinceListener.activity.beginCityId]);
        break;
      case 8:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.shanghaiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 9:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.jiangsuCityItems[provinceListener.activity.beginCityId]);
        break;
      case 10:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.zhejiangCityItems[provinceListener.activity.beginCityId]);
        break;
      case 11:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.anhuiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 12:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.fujianCityItems[provinceListener.activity.beginCityId]);
        break;
      case 13:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.jiangxiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 14:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.shandongCityItems[provinceListener.activity.beginCityId]);
        break;
      case 15:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.henanCityItems[provinceListener.activity.beginCityId]);
        break;
      case 16:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.hubeiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 17:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.hunanCityItems[provinceListener.activity.beginCityId]);
        break;
      case 18:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.guangdongCityItems[provinceListener.activity.beginCityId]);
        break;
      case 19:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.guangxiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 20:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.hainanCityItems[provinceListener.activity.beginCityId]);
        break;
      case 21:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.chongqingCityItems[provinceListener.activity.beginCityId]);
        break;
      case 22:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.sichuanCityItems[provinceListener.activity.beginCityId]);
        break;
      case 23:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.guizhouCityItems[provinceListener.activity.beginCityId]);
        break;
      case 24:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.yunnanCityItems[provinceListener.activity.beginCityId]);
        break;
      case 25:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.tibetCityItems[provinceListener.activity.beginCityId]);
        break;
      case 26:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.shaanxiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 27:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.gansuCityItems[provinceListener.activity.beginCityId]);
        break;
      case 28:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.qinghaiCityItems[provinceListener.activity.beginCityId]);
        break;
      case 29:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.ningxiaCityItems[provinceListener.activity.beginCityId]);
        break;
      case 30:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.xinjiangCityItems[provinceListener.activity.beginCityId]);
        break;
      case 31:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.hongkongCityItems[provinceListener.activity.beginCityId]);
        break;
      case 32:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.macauCityItems[provinceListener.activity.beginCityId]);
        break;
      // Position 33 is the highest case. Any other province position matches no case, so the
      // county spinner keeps whatever items it had, while a new county listener is still attached
      // below.
      case 33:
        LogisticsLineActivity.loadSpinnerItems(provinceListener.activity, provinceListener.activity.beginAreaSpinner,
            provinceListener.activity.taiwanCityItems[provinceListener.activity.beginCityId]);
        break;
    }

    // A new county listener replaces any earlier one on every city change, so only the latest
    // cascade writes beginAreaName.
    provinceListener.activity.beginAreaSpinner.setOnItemSelectedListener(new FromCountySelectListener(this));
  }

  /**
   * Nothing is cleared when the selection goes empty, so beginCityId, beginCityName and the county
   * list keep their last values.
   */
  @Override
  public final void onNothingSelected(AdapterView<?> parent) {

  }
}
