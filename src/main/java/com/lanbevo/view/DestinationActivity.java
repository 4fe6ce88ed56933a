package com.lanbevo.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.BranchBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发布/修改目的地网点: name, province/city/county, address, owner and phones of a destination
 * outlet; the search button fills the contact fields with the company's own; publishDestination.aspx
 * saves it (DestinationPublishCallback). Opened with the extra "branch" (BranchBean) to edit that
 * outlet.
 */
public class DestinationActivity extends BaseActivity implements RegionTables {

	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner areaSpinner;
	Integer provinceId;
	Integer cityId;
	String provinceName;
	String cityName;
	String areaName;

	private EditText nameEdit;
	private EditText addressEdit;
	private EditText ownerEdit;
	private EditText phoneEdit;
	private EditText mobileEdit;
	private Button searchButton;
	private Button publishButton;

	/** The outlet being edited; null when publishing a new one. */
	BranchBean branch;

	/** Fills the name, address, owner and phones with the company's (from the session). */
	static void fillFields(DestinationActivity activity) {
		activity.nameEdit.setText(UserSession.companyName);
		activity.addressEdit.setText(UserSession.address);
		activity.ownerEdit.setText(UserSession.owner);
		activity.phoneEdit.setText(UserSession.phone);
		activity.mobileEdit.setText(UserSession.mobile);
	}

	/** Fills a spinner with the string-array list arrayId. */
	static void populateSpinner(DestinationActivity activity, Spinner spinner, int arrayId) {
		activity.setSpinnerItems(spinner, arrayId);
	}

	/**
	 * Fills a spinner with the string-array list arrayId; on edit the county list shows the outlet's
	 * county when it holds it.
	 */
	void setSpinnerItems(Spinner spinner, int arrayId) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, arrayId,
				R.layout.spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		if (branch != null && spinner == areaSpinner) {
			spinner.setSelection(Math.max(adapter.getPosition(branch.getArea()), 0));
		}
	}

	@Override
	protected final void initTitle() {
		setTitleText(branch == null ? "发布目的地网点" : "修改目的地网点");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_destination);
		provinceSpinner = (Spinner) findViewById(R.id.province_destination);
		nameEdit = (EditText) findViewById(R.id.branch_name);
		addressEdit = (EditText) findViewById(R.id.branch_address);
		ownerEdit = (EditText) findViewById(R.id.branch_owner);
		phoneEdit = (EditText) findViewById(R.id.branch_phone);
		mobileEdit = (EditText) findViewById(R.id.branch_mobile);
		searchButton = (Button) findViewById(R.id.branch_search);
		publishButton = (Button) findViewById(R.id.branch_publish);
	}

	@Override
	protected final void initData() {
		branch = (BranchBean) getIntent().getSerializableExtra("branch");
		setSpinnerItems(provinceSpinner, R.array.province_item);
		if (branch != null) {
			provinceSpinner.setSelection(SpinnerUtils.findPosition(this, branch.getProvince()));
			nameEdit.setText(branch.getName());
			addressEdit.setText(branch.getAdress());
			ownerEdit.setText(branch.getOwner());
			phoneEdit.setText(branch.getPhone());
			mobileEdit.setText(branch.getMobile());
			publishButton.setText("修改");
		}
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
		searchButton.setOnClickListener(new SearchClickListener(this));
		publishButton.setOnClickListener(this);
	}

	/** The publish button: publishes the outlet (or saves the edited one). */
	@Override
	public void onClick(View v) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", UserSession.userId + "");
		if (branch != null) {
			params.addBodyParameter("org_id", branch.getId() + "");
		}
		params.addBodyParameter("name", nameEdit.getText().toString().trim());
		params.addBodyParameter("province", provinceName);
		params.addBodyParameter("city", cityName);
		params.addBodyParameter("area", areaName);
		params.addBodyParameter("adress", addressEdit.getText().toString().trim());
		params.addBodyParameter("owner", ownerEdit.getText().toString().trim());
		params.addBodyParameter("phone", phoneEdit.getText().toString().trim());
		params.addBodyParameter("mobile", mobileEdit.getText().toString().trim());
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "publishDestination.aspx",
				new DestinationPublishCallback(this));
	}
}
