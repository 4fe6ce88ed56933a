/*
 * When a destination city is picked, records its position and name on the enterprise screen, which
 * it reaches through the owning ProvinceToListener, and then refills the county spinner. The
 * county list is found in two steps: provinceToIndex picks one of 34 per-province arrays, and
 * cityIndex picks a row in it, which loadCountySpinnerItems puts into the spinner. A fresh
 * CountyItemListener is attached afterwards so that the later county choice is stored too. All
 * state is shared through the enterprise activity's fields, so provinceToIndex must already be set
 * when this runs.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

final class CityItemListener implements AdapterView.OnItemSelectedListener
{
	/**
	 * Province listener whose enterprise field is the activity this class reads from and writes
	 * to.
	 */
	final ProvinceToListener	owner;

	CityItemListener(ProvinceToListener listener)
	{
		this.owner = listener;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Takes the row from cityToSpinner itself, not from the position argument, and boxes it as
		// an Integer; it is unboxed again where it serves as an array index in the switch.
		owner.enterprise.cityIndex = Integer.valueOf(owner.enterprise.cityToSpinner.getSelectedItemPosition());
		// The selected item's text becomes cityToName, kept alongside the index.
		owner.enterprise.cityToName = owner.enterprise.cityToSpinner.getSelectedItem().toString();
		Log.v("test", "city: " + owner.enterprise.cityToSpinner.getSelectedItem().toString() + owner.enterprise.cityIndex.toString());
		// The county spinner is looked up again on each city change and stored on the activity, so
		// CountyItemListener reads this same view through countySpinner.
		owner.enterprise.countySpinner = ((Spinner) owner.enterprise.findViewById(R.id.logistics_county_to));
		owner.enterprise.countySpinner.setPrompt("请选择县区");
		// Fill the county spinner with the counties of the selected city in the selected province
		switch (owner.enterprise.provinceToIndex) {
		// Example: provinceToIndex 2 with cityIndex 0 loads row 0 of hebeiCityItems. cityIndex
		// must be below the chosen array's length, or the indexing throws
		// ArrayIndexOutOfBoundsException. A provinceToIndex outside 0 to 33 matches no case, so
		// the county spinner keeps whatever items it had before.
		case 0:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.beijingCityItems[owner.enterprise.cityIndex]);
			break;
		case 1:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.tianjinCityItems[owner.enterprise.cityIndex]);
			break;
		case 2:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.hebeiCityItems[owner.enterprise.cityIndex]);
			break;
		case 3:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.shanxiCityItems[owner.enterprise.cityIndex]);
			break;
		case 4:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.innerMongoliaCityItems[owner.enterprise.cityIndex]);
			break;
		case 5:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.liaoningCityItems[owner.enterprise.cityIndex]);
			break;
		case 6:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.jilinCityItems[owner.enterprise.cityIndex]);
			break;
		case 7:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.heilongjiangCityItems[owner.enterprise.cityIndex]);
			break;
		case 8:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.shanghaiCityItems[owner.enterprise.cityIndex]);
			break;
		case 9:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.jiangsuCityItems[owner.enterprise.cityIndex]);
			break;
		case 10:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.zhejiangCityItems[owner.enterprise.cityIndex]);
			break;
		case 11:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.anhuiCityItems[owner.enterprise.cityIndex]);
			break;
		case 12:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.fujianCityItems[owner.enterprise.cityIndex]);
			break;
		case 13:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.jiangxiCityItems[owner.enterprise.cityIndex]);
			break;
		case 14:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.shandongCityItems[owner.enterprise.cityIndex]);
			break;
		case 15:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.henanCityItems[owner.enterprise.cityIndex]);
			break;
		case 16:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.hubeiCityItems[owner.enterprise.cityIndex]);
			break;
		case 17:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.hunanCityItems[owner.enterprise.cityIndex]);
			break;
		case 18:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.guangdongCityItems[owner.enterprise.cityIndex]);
			break;
		case 19:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.guangxiCityItems[owner.enterprise.cityIndex]);
			break;
		case 20:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.hainanCityItems[owner.enterprise.cityIndex]);
			break;
		case 21:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.chongqingCityItems[owner.enterprise.cityIndex]);
			break;
		case 22:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.sichuanCityItems[owner.enterprise.cityIndex]);
			break;
		case 23:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.guizhouCityItems[owner.enterprise.cityIndex]);
			break;
		case 24:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.yunnanCityItems[owner.enterprise.cityIndex]);
			break;
		case 25:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.tibetCityItems[owner.enterprise.cityIndex]);
			break;
		case 26:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.shaanxiCityItems[owner.enterprise.cityIndex]);
			break;
		case 27:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.gansuCityItems[owner.enterprise.cityIndex]);
			break;
		case 28:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.qinghaiCityItems[owner.enterprise.cityIndex]);
			break;
		case 29:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.ningxiaCityItems[owner.enterprise.cityIndex]);
			break;
		case 30:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.xinjiangCityItems[owner.enterprise.cityIndex]);
			break;
		case 31:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.hongKongCityItems[owner.enterprise.cityIndex]);
			break;
		case 32:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.macauCityItems[owner.enterprise.cityIndex]);
			break;
		case 33:
			owner.enterprise.loadCountySpinnerItems(owner.enterprise.countySpinner, owner.enterprise.taiwanCityItems[owner.enterprise.cityIndex]);
			break;
		}
		// Attached only after the items are loaded; each city change replaces the previous
		// listener with a new one, which reaches the activity through this listener's owner chain.
		owner.enterprise.countySpinner.setOnItemSelectedListener(new CountyItemListener(this));
	}

	/**
	 * Nothing is cleared, so the last recorded cityIndex and cityToName stay as they were.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
}
