package com.lanbevo.view;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.util.RegionTables;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Steps the form screens share: filling a spinner with a string-array list, selecting a stored name
 * in it, the county lists of each province's cities, and loading the user's profile
 * (getCompanyInfo.aspx) into a profile form.
 */
final class Forms {

	/** The county lists of each province's cities, by province position. */
	static final int[][] COUNTY_TABLES = {RegionTables.beijingCityItems, RegionTables.tianjinCityItems,
			RegionTables.hebeiCityItems, RegionTables.shanxiCityItems, RegionTables.neimengguCityItems,
			RegionTables.liaoningCityItems, RegionTables.jilinCityItems, RegionTables.heilongjiangCityItems,
			RegionTables.shanghaiCityItems, RegionTables.jiangsuCityItems, RegionTables.zhejiangCityItems,
			RegionTables.anhuiCityItems, RegionTables.fujianCityItems, RegionTables.jiangxiCityItems,
			RegionTables.shandongCityItems, RegionTables.henanCityItems, RegionTables.hubeiCityItems,
			RegionTables.hunanCityItems, RegionTables.guangdongCityItems, RegionTables.guangxiCityItems,
			RegionTables.hainanCityItems, RegionTables.chongqingCityItems, RegionTables.sichuanCityItems,
			RegionTables.guizhouCityItems, RegionTables.yunnanCityItems, RegionTables.xizangCityItems,
			RegionTables.shaanxiCityItems, RegionTables.gansuCityItems, RegionTables.qinghaiCityItems,
			RegionTables.ningxiaCityItems, RegionTables.xinjiangCityItems, RegionTables.hongkongCityItems,
			RegionTables.macauCityItems, RegionTables.taiwanCityItems};

	private Forms() {
	}

	/** Fills the spinner with the string-array list arrayId. */
	static void fill(Context context, Spinner spinner, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, arrayId,
				R.layout.spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	/** Selects name in the spinner when the spinner lists it. */
	static void select(Spinner spinner, String name) {
		SpinnerAdapter adapter = spinner.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).toString().equals(name)) {
				spinner.setSelection(i);
			}
		}
	}

	/** Loads the user's profile (a MemberInfoBean) for the form; the callback shows it. */
	static void loadProfile(Activity form, ResultHandler callback) {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
		WlRequest.sendRequestForClass(form, HttpRequest.HttpMethod.GET, MemberInfoBean.class,
				"getCompanyInfo.aspx", params, callback);
	}
}
