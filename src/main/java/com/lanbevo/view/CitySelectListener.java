/*
 * Reacts to a choice in the destination city spinner by recording the chosen city's index and name
 * on the activity reached through ProvinceListener. It then picks that city's county data
 * according to the province position and installs a county listener. ProvinceListener must already
 * have set provinceToPosition, and the activity must already hold its per-province city arrays.
 * The listeners run in a chain of province, then city, then county, and each one keeps its parent
 * so it can reach the same activity.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Holds no state of its own: every read and write goes through parent.activity, so
 * ProvinceListener and CountyToSelectListener see the same fields.
 */
final class CitySelectListener implements OnItemSelectedListener {
	
	/**
	 * Kept so the county listener created below can reach the same activity through parent.parent.
	 */
	final ProvinceListener parent;
	
	CitySelectListener(ProvinceListener p) {
		super();
		this.parent = p;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		
		// Index and name come from the spinner's current selection, not from the position
		// argument; both describe the same item when the event comes from this spinner.
		this.parent.activity.cityToIndex = this.parent.activity.cityToSpinner.getSelectedItemPosition();
		// getSelectedItem must return non-null here, so the city spinner needs at least one item
		// when this fires.
		this.parent.activity.cityToName = this.parent.activity.cityToSpinner.getSelectedItem().toString();
		
		// provinceToPosition is an Integer and must be non-null here and in the switch below, which
		// unboxes it.
		Log.v("test","city: "+ this.parent.activity.cityToSpinner.getSelectedItem().toString()+this.parent.activity.provinceToPosition.toString());
		// The county spinner is looked up again on every city change and stored on the activity,
		// which is where CountyToSelectListener later reads its selection.
		this.parent.activity.countyToSpinner = (Spinner) this.parent.activity.findViewById(R.id.county_to);
		// The prompt is reset on each city change; it is the title Android shows when the spinner
		// opens as a dialog.
		this.parent.activity.countyToSpinner.setPrompt("请选择县区");		
		
		// Province position picks one city-level array, and cityToIndex picks an entry in it. For
		// example, province 2 with city 3 passes hebeiCityItems[3]. The city index must be below
		// that array's length, or the lookup throws ArrayIndexOutOfBoundsException.
		switch(this.parent.activity.provinceToPosition){
		case 0:
			// Every case passes the activity, the county spinner and the chosen city's entry; only
			// the array differs between cases.
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.beijingCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		case 1:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.tianjinCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 2:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.hebeiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 3:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.shanxiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 4:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.innerMongoliaCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 5:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.liaoningCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 6:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.jilinCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 7:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.heilongjiangCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 8:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.shanghaiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 9:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.jiangsuCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 10:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.zhejiangCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 11:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.anhuiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 12:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.fujianCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 13:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.jiangxiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 14:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.shandongCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 15:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.henanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 16:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.hubeiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 17:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.hunanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 18:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.guangdongCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 19:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.guangxiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 20:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.hainanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 21:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.chongqingCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 22:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.sichuanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 23:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.guizhouCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 24:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.yunnanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 25:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.tibetCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 26:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.shaanxiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 27:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.gansuCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 28:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.qinghaiCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;

		case 29:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.ningxiaCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		// Case numbers must stay in step with how provinceToPosition is numbered, or a province
		// would show another province's counties.
		case 30:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.xinjiangCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		case 31:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.hongkongCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		case 32:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.macaoCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		case 33:
			ReleaseGoodsActivity.setupCountySpinner(this.parent.activity, this.parent.activity.countyToSpinner, this.parent.activity.taiwanCityItems[this.parent.activity.cityToIndex.intValue()]);
			break;
		
		// A position above 33 or below 0 leaves the county spinner's contents untouched, yet the
		// county listener below is still installed.
		default:
				break;
		}
		
		// A spinner keeps only one item-selected listener, so this replaces the one set on the
		// previous city change. Passing this lets the new listener reach the activity through
		// parent.parent.
		this.parent.activity.countyToSpinner.setOnItemSelectedListener(new CountyToSelectListener(this));		
	}

	/**
	 * A cleared selection leaves cityToIndex and cityToName at their last values.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
	
}
