package com.lanbevo.view;

import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.util.RegionTables;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 会员信息: the member's company, contact, phones, e-mail, QQ, postcode, province/city/county and
 * address. getCompanyInfo.aspx fills the form (MemberInfoLoadCallback); save
 * (MembersInfoSaveClickListener) sends it to updateMemberInfo.aspx (MembersInfoSaveCallback).
 */
public class MembersInfoActivity extends BaseActivity implements RegionTables {

	EditText contactEdit;
	EditText addressEdit;
	EditText postalCodeEdit;
	EditText phoneEdit;
	EditText emailEdit;
	EditText companyEdit;
	EditText qqEdit;
	EditText mobileEdit;
	Spinner provinceSpinner;
	private Spinner citySpinner;
	Spinner countySpinner;
	private Button saveButton;
	/** The county name (ProvinceSpinnerListener). */
	String area;
	/** The profile as loaded; its city and county are selected when their lists are filled. */
	MemberInfoBean memberInfo;

	/** The county lists of each province's cities, by province position. */
	private final int[][] countyTables = { beijingCityItems, tianjinCityItems, hebeiCityItems,
			shanxiCityItems, neimengguCityItems, liaoningCityItems, jilinCityItems,
			heilongjiangCityItems, shanghaiCityItems, jiangsuCityItems, zhejiangCityItems,
			anhuiCityItems, fujianCityItems, jiangxiCityItems, shandongCityItems, henanCityItems,
			hubeiCityItems, hunanCityItems, guangdongCityItems, guangxiCityItems, hainanCityItems,
			chongqingCityItems, sichuanCityItems, guizhouCityItems, yunnanCityItems, xizangCityItems,
			shaanxiCityItems, gansuCityItems, qinghaiCityItems, ningxiaCityItems, xinjiangCityItems,
			hongkongCityItems, macauCityItems, taiwanCityItems };

	/** Fills the city spinner with the selected province's cities. */
	void setFirstSpinnerAdapter() {
		fill(citySpinner, provinceItems[provinceSpinner.getSelectedItemPosition()]);
		if (memberInfo != null) {
			select(citySpinner, memberInfo.getCity());
		}
	}

	/** Fills the county spinner with the selected city's counties. */
	void setSecondSpinnerAdapter() {
		fill(countySpinner, countyTables[provinceSpinner.getSelectedItemPosition()][citySpinner.getSelectedItemPosition()]);
		if (memberInfo != null) {
			select(countySpinner, memberInfo.getArea());
		}
	}

	private void fill(Spinner spinner, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayId,
				R.layout.spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
	}

	private static void select(Spinner spinner, String name) {
		SpinnerAdapter adapter = spinner.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItem(i).toString().equals(name)) {
				spinner.setSelection(i);
			}
		}
	}

	/** Sends the form to updateMemberInfo.aspx. */
	void onSaveClicked() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", String.valueOf(UserSession.userId));
		params.addBodyParameter("name", companyEdit.getText().toString().trim());
		params.addBodyParameter("owner", contactEdit.getText().toString().trim());
		params.addBodyParameter("phone", phoneEdit.getText().toString().trim());
		params.addBodyParameter("mobile", mobileEdit.getText().toString().trim());
		params.addBodyParameter("email", emailEdit.getText().toString().trim());
		params.addBodyParameter("qq", qqEdit.getText().toString().trim());
		params.addBodyParameter("zip_code", postalCodeEdit.getText().toString().trim());
		params.addBodyParameter("province", provinceSpinner.getSelectedItem().toString());
		params.addBodyParameter("city", citySpinner.getSelectedItem().toString());
		params.addBodyParameter("area", area);
		params.addBodyParameter("address", addressEdit.getText().toString().trim());
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "updateMemberInfo.aspx",
				new MembersInfoSaveCallback(this));
	}

	@Override
	protected final void initTitle() {
		setTitleText("会员信息");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_membersinfo);
		companyEdit = (EditText) findViewById(R.id.members_company);
		contactEdit = (EditText) findViewById(R.id.members_contact);
		phoneEdit = (EditText) findViewById(R.id.members_phone);
		mobileEdit = (EditText) findViewById(R.id.members_mobile);
		emailEdit = (EditText) findViewById(R.id.members_email);
		qqEdit = (EditText) findViewById(R.id.members_qq);
		postalCodeEdit = (EditText) findViewById(R.id.members_postal_code);
		addressEdit = (EditText) findViewById(R.id.members_address);
		provinceSpinner = (Spinner) findViewById(R.id.members_province);
		citySpinner = (Spinner) findViewById(R.id.members_city);
		countySpinner = (Spinner) findViewById(R.id.members_county);
		saveButton = (Button) findViewById(R.id.members_save);
		fill(provinceSpinner, R.array.province_item);
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new MembersInfoFirstSpinnerListener(this));
		citySpinner.setOnItemSelectedListener(new MembersInfoSecondSpinnerListener(this));
		countySpinner.setOnItemSelectedListener(new ProvinceSpinnerListener(this));
		saveButton.setOnClickListener(new MembersInfoSaveClickListener(this));
	}

	@Override
	protected final void loadData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
		WlRequest.sendRequestForClass(this, HttpRequest.HttpMethod.GET, MemberInfoBean.class,
				"getCompanyInfo.aspx", params, new MemberInfoLoadCallback(this));
	}
}
