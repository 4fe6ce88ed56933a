/*
 * Drives the departure city step of the spinner chain by recording the chosen city on the activity
 * and reloading the county spinner for it. All state lives on the activity, reached through
 * parent, so the province and city listeners write into the same fields. beginProvinceId is only
 * read here, so it must already hold the province position when a city is picked. Each city
 * selection then installs a fresh FromCountyListener, which records the departure county name once
 * the new list is shown.
 */
package com.lanbevo.view;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;

/**
 * Handles a selection in beginCity. It stores the position and name on the activity, then fills
 * beginArea with the county list picked by beginProvinceId and that position.
 */
final class FromCityListener implements AdapterView.OnItemSelectedListener {
	/**
	 * The listener that created this one. Only its activity field is read. FromCountyListener also
	 * reaches the activity through this field.
	 */
	final ReleaseCarProvinceSelectedListener parent;

	/**
	 * The parent is stored without a check, so a null parent fails with a NullPointerException on
	 * the first selection.
	 */
	FromCityListener(ReleaseCarProvinceSelectedListener parent) {
		this.parent = parent;
	}

	/**
	 * The callback's own position and id arguments are not used. The position and name are reread
	 * from activity.beginCity, so they always describe that spinner's current selection.
	 */
	@Override
	public final void onItemSelected(AdapterView<?> parentView, View view,
			int position, long id) {
		// beginCityId takes beginCity's position here. The switch below indexes with it, so it has
		// to be set first.
		parent.activity.beginCityId = parent.activity.beginCity
				.getSelectedItemPosition();
		// The item's toString() text becomes beginCityName. This callback runs only after an item
		// was selected, so getSelectedItem() has a value here.
		parent.activity.beginCityName = parent.activity.beginCity
				.getSelectedItem().toString();
		// beginCityId is boxed, hence toString(). It was just assigned, so it is not null here.
		Log.v("test", "city: "
				+ parent.activity.beginCity.getSelectedItem().toString()
				+ parent.activity.beginCityId.toString());
		// The county spinner is looked up again on each city change. beginArea therefore always
		// points at the car_county_from view that this method fills and then gives a listener.
		parent.activity.beginArea = (Spinner) parent.activity
				.findViewById(R.id.car_county_from);
		// The prompt is the title Android shows when the spinner opens as a dialog. It is set
		// before the items are replaced.
		parent.activity.beginArea.setPrompt("请选择县区");
		// beginProvinceId 0 to 33 picks one per-province array of county lists, each indexed by city
		// position. For example, beginProvinceId 10 with beginCityId 2 shows zhejiangCityItems[2].
		// beginCityId must be below that array's length, or the lookup throws
		// ArrayIndexOutOfBoundsException. Any other beginProvinceId matches no case, so beginArea
		// keeps whatever items it already had.
		switch (parent.activity.beginProvinceId) {
		case 0:
			// Every case makes the same call to the activity's setSpinnerItems with beginArea.
			// Only the province array differs, and its row is chosen by the city position.
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.beijingCityItems[parent.activity.beginCityId]);
			break;
		case 1:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.tianjinCityItems[parent.activity.beginCityId]);
			break;
		case 2:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hebeiCityItems[parent.activity.beginCityId]);
			break;
		case 3:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.shanxiCityItems[parent.activity.beginCityId]);
			break;
		case 4:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.neimengguCityItems[parent.activity.beginCityId]);
			break;
		case 5:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.liaoningCityItems[parent.activity.beginCityId]);
			break;
		case 6:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.jilinCityItems[parent.activity.beginCityId]);
			break;
		case 7:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.heilongjiangCityItems[parent.activity.beginCityId]);
			break;
		case 8:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shanghaiCityItems[parent.activity.beginCityId]);
			break;
		case 9:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.jiangsuCityItems[parent.activity.beginCityId]);
			break;
		case 10:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.zhejiangCityItems[parent.activity.beginCityId]);
			break;
		case 11:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.anhuiCityItems[parent.activity.beginCityId]);
			break;
		case 12:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.fujianCityItems[parent.activity.beginCityId]);
			break;
		case 13:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.jiangxiCityItems[parent.activity.beginCityId]);
			break;
		case 14:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shandongCityItems[parent.activity.beginCityId]);
			break;
		case 15:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.henanCityItems[parent.activity.beginCityId]);
			break;
		case 16:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hubeiCityItems[parent.activity.beginCityId]);
			break;
		case 17:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hunanCityItems[parent.activity.beginCityId]);
			break;
		case 18:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guangdongCityItems[parent.activity.beginCityId]);
			break;
		case 19:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guangxiCityItems[parent.activity.beginCityId]);
			break;
		case 20:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.hainanCityItems[parent.activity.beginCityId]);
			break;
		case 21:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.chongqingCityItems[parent.activity.beginCityId]);
			break;
		case 22:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.sichuanCityItems[parent.activity.beginCityId]);
			break;
		case 23:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.guizhouCityItems[parent.activity.beginCityId]);
			break;
		case 24:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.yunnanCityItems[parent.activity.beginCityId]);
			break;
		case 25:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.xizangCityItems[parent.activity.beginCityId]);
			break;
		case 26:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.shaanxiCityItems[parent.activity.beginCityId]);
			break;
		case 27:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.gansuCityItems[parent.activity.beginCityId]);
			break;
		case 28:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.qinghaiCityItems[parent.activity.beginCityId]);
			break;
		case 29:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.ningxiaCityItems[parent.activity.beginCityId]);
			break;
		case 30:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.xinjiangCityItems[parent.activity.beginCityId]);
			break;
		case 31:
			parent.activity
					.setSpinnerItems(parent.activity.beginArea,
							parent.activity.hongkongCityItems[parent.activity.beginCityId]);
			break;
		case 32:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.aomenCityItems[parent.activity.beginCityId]);
			break;
		case 33:
			parent.activity.setSpinnerItems(parent.activity.beginArea,
					parent.activity.taiwanCityItems[parent.activity.beginCityId]);
			break;
		}
		// The new listener replaces any earlier county listener and keeps this object as its
		// parent. Because it is attached after the list is replaced, the county name it records
		// comes from the new list.
		parent.activity.beginArea.setOnItemSelectedListener(new FromCountyListener(this));
	}

	/**
	 * With nothing selected, beginCityId, beginCityName and the county list stay as they were.
	 */
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {}
}
