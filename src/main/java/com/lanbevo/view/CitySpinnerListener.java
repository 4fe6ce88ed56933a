/*
 * Responds to a city choice in a contact form's chained province, city and county spinners. It
 * stores the chosen city's index and name on the activity, which it reaches through the province
 * listener. It then fills the county spinner with the county list for that province and city. The
 * province index, set elsewhere on the same activity, picks one of thirty-four per-province
 * two-dimensional arrays, and the city index picks a row in that array. Last, it gives the county
 * spinner a new county listener built around this listener.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Every field access goes through outer.activity. So the province listener's activity must be set
 * before any selection event reaches this listener.
 */
final class CitySpinnerListener implements AdapterView.OnItemSelectedListener {
	/**
	 * Province listener this object belongs to; it is the only route to the activity's spinners,
	 * indexes and county arrays.
	 */
	final AddContactProvinceListener outer;

	CitySpinnerListener(AddContactProvinceListener listener) {
		this.outer = listener;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Reads the position from citySpinner itself and ignores the position argument. The boxed
		// Integer is unboxed later with intValue() to index the county arrays.
		this.outer.activity.cityIndex = Integer
				.valueOf(this.outer.activity.citySpinner
						.getSelectedItemPosition());
		// 根据省和市确定区的选项
		this.outer.activity.cityName = this.outer.activity.citySpinner
				.getSelectedItem().toString();// 市的名字
		// Logs the name and the index with no separator; for example, a city named X at index 3
		// logs as "city: X3".
		Log.v("test",
				"city: "
						+ this.outer.activity.citySpinner.getSelectedItem()
								.toString()
						+ this.outer.activity.cityIndex.toString());

		// Looks up the county spinner again on every city change and stores it on the activity.
		// Any later code that reads areaSpinner then sees the view configured here.
		this.outer.activity.areaSpinner = ((Spinner) this.outer.activity.findViewById(R.id.county_spinner));
		this.outer.activity.areaSpinner.setPrompt("请选择县区");
		// Each case indexes one province's array with cityIndex; for example, provinceIndex 2 and
		// cityIndex 3 pass hebeiCityItems[3] to setAreaData. cityIndex must be below that array's
		// length, or the lookup throws ArrayIndexOutOfBoundsException. A provinceIndex outside 0
		// to 33 matches no case, so the county spinner keeps its earlier data but still gets a new
		// listener below.
		switch (this.outer.activity.provinceIndex) {
		case 0:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.beijingCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 1:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.tianjinCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 2:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.hebeiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 3:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.shanxiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 4:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.innerMongoliaCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 5:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.liaoningCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 6:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.jilinCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 7:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.heilongjiangCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 8:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.shanghaiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 9:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.jiangsuCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 10:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.zhejiangCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 11:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.anhuiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 12:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.fujianCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 13:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.jiangxiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 14:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.shandongCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 15:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.henanCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 16:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.hubeiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 17:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.hunanCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 18:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.guangdongCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 19:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.guangxiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 20:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.hainanCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 21:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.chongqingCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 22:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.sichuanCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 23:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.guizhouCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 24:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.yunnanCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 25:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.tibetCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 26:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.shaanxiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 27:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.gansuCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 28:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.qinghaiCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 29:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.ningxiaCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 30:
			this.outer.activity.setAreaData(this.outer.activity.areaSpinner,
					this.outer.activity.xinjiangCityItems[this.outer.activity.cityIndex
							.intValue()]);
			break;
		case 31:
			this.outer.activity
					.setAreaData(
							this.outer.activity.areaSpinner,
							this.outer.activity.hongkongCityItems[this.outer.activity.cityIndex
									.intValue()]);
			break;
		case 32:
			this.outer.activity
					.setAreaData(
							this.outer.activity.areaSpinner,
							this.outer.activity.macauCityItems[this.outer.activity.cityIndex
									.intValue()]);
			break;
		case 33:
			this.outer.activity
					.setAreaData(
							this.outer.activity.areaSpinner,
							this.outer.activity.taiwanCityItems[this.outer.activity.cityIndex
									.intValue()]);
			break;
		}
		// A new AddContactCountyListener is attached after every city change and replaces the
		// previous one.
		this.outer.activity.areaSpinner
				.setOnItemSelectedListener(new AddContactCountyListener(this));
	}

	/**
	 * Left empty, so clearing the city selection leaves cityIndex, cityName and the county spinner
	 * as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
