/*
 * Edits the signed-in member's company profile. The province spinner is filled once from
 * R.array.province_item; the city list comes from provinceItems at the province position, and the
 * county list from Forms.COUNTY_TABLES at the province and city positions. Once memberInfo is set,
 * each refill reselects the saved city or county. Saving sends the trimmed text fields, the
 * selected province and city, and the stored county name as one POST.
 */
package com.lanbevo.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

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
	/** The county name (MembersInfoCountyListener). */
	String area;
	/** The profile as loaded; its city and county are selected when their lists are filled. */
	MemberInfoBean memberInfo;

	/** Fills the city spinner with the selected province's cities. */
	void setFirstSpinnerAdapter() {
		// provinceItems holds one list per province and is indexed by the province spinner's
		// position. For example, position 10 fills the cities from provinceItems[10].
		Forms.fill(this, citySpinner, provinceItems[provinceSpinner.getSelectedItemPosition()]);
		// While memberInfo is null, no city is forced and the spinner keeps the adapter's default
		// first item.
		if (memberInfo != null) {
			Forms.select(citySpinner, memberInfo.getCity());
		}
	}

	/** Fills the county spinner with the selected city's counties. */
	void setSecondSpinnerAdapter() {
		// The table is indexed by province position, then city position. The city position must
		// fall inside that province's row, or the lookup throws ArrayIndexOutOfBoundsException.
		Forms.fill(this, countySpinner, Forms.COUNTY_TABLES[provinceSpinner.getSelectedItemPosition()][citySpinner.getSelectedItemPosition()]);
		if (memberInfo != null) {
			Forms.select(countySpinner, memberInfo.getArea());
		}
	}

	/** Sends the form to updateMemberInfo.aspx. */
	void onSaveClicked() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", String.valueOf(UserSession.userId));
		// Text fields are trimmed before sending. Spinner values are sent exactly as displayed.
		params.addBodyParameter("name", companyEdit.getText().toString().trim());
		params.addBodyParameter("owner", contactEdit.getText().toString().trim());
		params.addBodyParameter("phone", phoneEdit.getText().toString().trim());
		params.addBodyParameter("mobile", mobileEdit.getText().toString().trim());
		params.addBodyParameter("email", emailEdit.getText().toString().trim());
		params.addBodyParameter("qq", qqEdit.getText().toString().trim());
		params.addBodyParameter("zip_code", postalCodeEdit.getText().toString().trim());
		// getSelectedItem is null on an empty spinner, so toString would throw if the province or
		// city list had no items.
		params.addBodyParameter("province", provinceSpinner.getSelectedItem().toString());
		params.addBodyParameter("city", citySpinner.getSelectedItem().toString());
		// area is not read from countySpinner here. It is the value MembersInfoCountyListener
		// stored, and it stays null until a county has been selected.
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
		// Only the province list is filled here. The city and county spinners get their items from
		// setFirstSpinnerAdapter and setSecondSpinnerAdapter.
		Forms.fill(this, provinceSpinner, R.array.province_item);
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new MembersInfoFirstSpinnerListener(this));
		citySpinner.setOnItemSelectedListener(new MembersInfoSecondSpinnerListener(this));
		// This listener is the only code shown that sets area, which onSaveClicked sends.
		countySpinner.setOnItemSelectedListener(new MembersInfoCountyListener(this));
		saveButton.setOnClickListener(new MembersInfoSaveClickListener(this));
	}

	@Override
	protected final void loadData() {
		Forms.loadProfile(this, new MemberInfoLoadCallback(this));
	}
}
