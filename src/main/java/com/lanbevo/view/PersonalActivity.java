package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 个人资料 (member hub): the member's name, mobile, province/city/county and address.
 * getCompanyInfo.aspx fills the form (PersonalInfoCallback); save sends it to updatePersonal.aspx
 * (PersonalSaveCallback).
 */
public class PersonalActivity extends BaseActivity implements RegionTables {

	EditText nameEdit;
	EditText mobileEdit;
	EditText addressEdit;
	private Button saveButton;

	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner countySpinner;
	Integer provinceIndex;
	Integer cityIndex;
	String selectedProvince;
	String selectedCity;
	String selectedCounty;
	/** The profile as loaded; its city and county are selected when their lists are filled. */
	private MemberInfoBean profile;

	/** Fills the city spinner with the string-array list arrayId and selects the loaded city. */
	void setupSpinner(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
		if (profile != null) {
			Forms.select(spinner, profile.getCity());
		}
	}

	/** Fills the county spinner with the string-array list arrayId and selects the loaded county. */
	void initSpinner(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
		if (profile != null) {
			Forms.select(spinner, profile.getArea());
		}
	}

	/** Shows the loaded profile: its texts, its province, and its province's cities. */
	void showProfile(MemberInfoBean info) {
		profile = info;
		nameEdit.setText(info.getOwner());
		mobileEdit.setText(info.getMobile());
		addressEdit.setText(info.getAddress());
		provinceIndex = SpinnerUtils.findPosition(this, info.getProvince());
		provinceSpinner.setSelection(provinceIndex);
		setupSpinner(citySpinner, provinceItems[provinceIndex]);
	}

	@Override
	protected final void initTitle() {
		setTitleText("个人资料");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_personal);
		nameEdit = (EditText) findViewById(R.id.personal_name);
		mobileEdit = (EditText) findViewById(R.id.personal_mobile);
		addressEdit = (EditText) findViewById(R.id.personal_address);
		provinceSpinner = (Spinner) findViewById(R.id.personal_province_spinner);
		citySpinner = (Spinner) findViewById(R.id.personal_city_spinner);
		saveButton = (Button) findViewById(R.id.personal_save);
		Forms.fill(this, provinceSpinner, R.array.province_item);
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new PersonalProvinceListener(this));
		saveButton.setOnClickListener(this);
	}

	@Override
	protected final void loadData() {
		Forms.loadProfile(this, new PersonalInfoCallback(this));
	}

	/** Save: sends the form to updatePersonal.aspx. */
	@Override
	public void onClick(View v) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", String.valueOf(UserSession.userId));
		params.addBodyParameter("owner", nameEdit.getText().toString().trim());
		params.addBodyParameter("mobile", mobileEdit.getText().toString().trim());
		params.addBodyParameter("province", selectedProvince);
		params.addBodyParameter("city", selectedCity);
		params.addBodyParameter("area", selectedCounty);
		params.addBodyParameter("address", addressEdit.getText().toString().trim());
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "updatePersonal.aspx",
				new PersonalSaveCallback(this));
	}
}
