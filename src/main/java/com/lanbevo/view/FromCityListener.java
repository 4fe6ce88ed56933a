package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Handles a selection in beginCity. It stores the position and name on the activity, then fills
 * beginArea with the county list picked by endProvinceId and that position.
 */
final class FromCityListener implements AdapterView.OnItemSelectedListener {
	final ReleaseCarProvinceSelectedListener parent;

	FromCityListener(ReleaseCarProvinceSelectedListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parentView, View view,
			int position, long id) {
		// endCityId takes beginCity's position here. The switch below indexes with it, so it has
		// to be set first.
		parent.activity.endCityId = parent.activity.beginCity
				.getSelectedItemPosition();
		parent.activity.beginCityName = parent.activity.beginCity
				.getSelectedItem().toString();
		// endCityId is boxed, hence toString(). It was just assigned, so it is not null here.
		Log.v("test", "city: "
				+ parent.activity.beginCity.getSelectedItem().toString()
				+ parent.activity.endCityId.toString());
		parent.activity.beginArea = (Spinner) parent.activity
				.findViewById(R.id.car_county_from);
		parent.activity.beginArea.setPrompt("请选择县区");
		// endProvinceId 0 to 33 picks one per-province array of county lists, each indexed by city
		// position. For example, endProvinceId 10 with endCityId 2 shows zhejiangCityItems[2].
		// endCityId must be below that array's length, or the lookup throws
		// ArrayIndexOutOfBoundsException. Any other endProvinceId matches no case, so beginArea
		// keeps whatever items it already had.
		switch (parent.activity.endProvinceId) {
		case 0:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.beijingCityItems[parent.activity.endCityId]);
			break;
		case 1:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.tianjinCityItems[parent.activity.endCityId]);
			break;
		case 2:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hebeiCityItems[parent.activity.endCityId]);
			break;
		case 3:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.shanxiCityItems[parent.activity.endCityId]);
			break;
		case 4:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.neimengguCityItems[parent.activity.endCityId]);
			break;
		case 5:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.liaoningCityItems[parent.activity.endCityId]);
			break;
		case 6:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.jilinCityItems[parent.activity.endCityId]);
			break;
		case 7:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.heilongjiangCityItems[parent.activity.endCityId]);
			break;
		case 8:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shanghaiCityItems[parent.activity.endCityId]);
			break;
		case 9:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.jiangsuCityItems[parent.activity.endCityId]);
			break;
		case 10:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.zhejiangCityItems[parent.activity.endCityId]);
			break;
		case 11:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.anhuiCityItems[parent.activity.endCityId]);
			break;
		case 12:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.fujianCityItems[parent.activity.endCityId]);
			break;
		case 13:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.jiangxiCityItems[parent.activity.endCityId]);
			break;
		case 14:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shandongCityItems[parent.activity.endCityId]);
			break;
		case 15:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.henanCityItems[parent.activity.endCityId]);
			break;
		case 16:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hubeiCityItems[parent.activity.endCityId]);
			break;
		case 17:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hunanCityItems[parent.activity.endCityId]);
			break;
		case 18:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guangdongCityItems[parent.activity.endCityId]);
			break;
		case 19:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guangxiCityItems[parent.activity.endCityId]);
			break;
		case 20:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hainanCityItems[parent.activity.endCityId]);
			break;
		case 21:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.chongqingCityItems[parent.activity.endCityId]);
			break;
		case 22:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.sichuanCityItems[parent.activity.endCityId]);
			break;
		case 23:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guizhouCityItems[parent.activity.endCityId]);
			break;
		case 24:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.yunnanCityItems[parent.activity.endCityId]);
			break;
		case 25:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.xizangCityItems[parent.activity.endCityId]);
			break;
		case 26:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shaanxiCityItems[parent.activity.endCityId]);
			break;
		case 27:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.gansuCityItems[parent.activity.endCityId]);
			break;
		case 28:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.qinghaiCityItems[parent.activity.endCityId]);
			break;
		case 29:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.ningxiaCityItems[parent.activity.endCityId]);
			break;
		case 30:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.xinjiangCityItems[parent.activity.endCityId]);
			break;
		case 31:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.hongkongCityItems[parent.activity.endCityId]);
			break;
		case 32:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.aomenCityItems[parent.activity.endCityId]);
			break;
		case 33:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.taiwanCityItems[parent.activity.endCityId]);
			break;
		}
		// A Spinner holds a single OnItemSelectedListener, so this replaces the one attached on
		// the previous city change. Passing this lets the county listener reach the activity
		// through parent.parent.
		parent.activity.beginArea.setOnItemSelectedListener(new FromCountyListener(this));
	}

	/**
	 * With nothing selected, endCityId, beginCityName and the county list stay as they were.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
