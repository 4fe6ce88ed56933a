package com.lanbevo.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 添加/修改联系人: name, company, mobile, province/city/county and address of an address-book
 * contact; addContact.aspx adds it, updateContact.aspx saves an edited one (AddContactCallback).
 * Opened with the extra "contact" (ContactBean) to edit that contact.
 */
public class AddContactActivity extends BaseActivity implements RegionTables {

	EditText contactEdit;
	EditText companyEdit;
	EditText phoneEdit;
	EditText addressEdit;
	private Button saveButton;

	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner areaSpinner;
	Integer provinceIndex;
	Integer cityIndex;
	String provinceName;
	String cityName;
	/** The county name. */
	String area;

	/** The contact being edited; null when adding a new one. */
	ContactBean contactBean;

	/** Fills a spinner with the string-array list arrayId. */
	static void setCityItems(AddContactActivity activity, Spinner spinner, int arrayId) {
		activity.setAreaData(spinner, arrayId);
	}

	/**
	 * Fills a spinner with the string-array list arrayId; on edit the county list shows the contact's
	 * county when it holds it.
	 */
	void setAreaData(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
		if (contactBean != null && spinner == areaSpinner) {
			Forms.select(spinner, contactBean.getArea());
		}
	}

	/** Adds the contact, or saves the edited one. */
	void submit() {
		RequestParams params = new RequestParams();
		if (contactBean == null) {
			params.addBodyParameter("id", UserSession.userId + "");
		} else {
			params.addBodyParameter("contact_id", contactBean.getContact_id() + "");
		}
		params.addBodyParameter("name", contactEdit.getText().toString().trim());
		params.addBodyParameter("company", companyEdit.getText().toString().trim());
		params.addBodyParameter("phone", phoneEdit.getText().toString().trim());
		params.addBodyParameter("address", addressEdit.getText().toString().trim());
		params.addBodyParameter("province", provinceName);
		params.addBodyParameter("city", cityName);
		params.addBodyParameter("area", area);
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params,
				contactBean == null ? "addContact.aspx" : "updateContact.aspx", new AddContactCallback(this));
	}

	@Override
	protected final void initTitle() {
		setTitleText(contactBean == null ? "添加联系人" : "修改联系人");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_add_contact);
		contactEdit = (EditText) findViewById(R.id.contact_name);
		companyEdit = (EditText) findViewById(R.id.contact_company);
		phoneEdit = (EditText) findViewById(R.id.contact_mobile);
		addressEdit = (EditText) findViewById(R.id.contact_address);
		provinceSpinner = (Spinner) findViewById(R.id.province_spinner);
		saveButton = (Button) findViewById(R.id.contact_save);
	}

	@Override
	protected final void initData() {
		contactBean = (ContactBean) getIntent().getSerializableExtra("contact");
		setAreaData(provinceSpinner, R.array.province_item);
		if (contactBean != null) {
			provinceSpinner.setSelection(SpinnerUtils.findPosition(this, contactBean.getProvince()));
			contactEdit.setText(contactBean.getName());
			companyEdit.setText(contactBean.getCompany());
			phoneEdit.setText(contactBean.getMobile());
			addressEdit.setText(contactBean.getAddress());
		}
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new AddContactProvinceListener(this));
		saveButton.setOnClickListener(new AddContactClickListener(this));
	}
}
