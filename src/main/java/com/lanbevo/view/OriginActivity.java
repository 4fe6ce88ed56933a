package com.lanbevo.view;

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
 * 发布/修改始发地网点: name, province/city/county, address, owner and phones of an origin outlet;
 * publishOrigin.aspx saves it (OriginPublishCallback). Opened with the extra "branch" (BranchBean)
 * to edit that outlet.
 */
public class OriginActivity extends BaseActivity implements RegionTables {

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
	private Button publishButton;

	/** The outlet being edited; null when publishing a new one. */
	BranchBean branch;

	/** Publishes the outlet (or saves the edited one) through publishOrigin.aspx. */
	static void onButtonClick(OriginActivity activity) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", UserSession.userId + "");
		if (activity.branch != null) {
			params.addBodyParameter("org_id", activity.branch.getId() + "");
		}
		params.addBodyParameter("name", activity.nameEdit.getText().toString().trim());
		params.addBodyParameter("province", activity.provinceName);
		params.addBodyParameter("city", activity.cityName);
		params.addBodyParameter("area", activity.areaName);
		params.addBodyParameter("adress", activity.addressEdit.getText().toString().trim());
		params.addBodyParameter("owner", activity.ownerEdit.getText().toString().trim());
		params.addBodyParameter("phone", activity.phoneEdit.getText().toString().trim());
		params.addBodyParameter("mobile", activity.mobileEdit.getText().toString().trim());
		WlRequest.sendRequest(activity, HttpRequest.HttpMethod.POST, params, "publishOrigin.aspx",
				new OriginPublishCallback(activity));
	}

	/**
	 * Fills a spinner with the string-array list arrayId; on edit the county list shows the outlet's
	 * county when it holds it.
	 */
	void setupSpinner(Spinner spinner, int arrayId) {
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
		setTitleText(branch == null ? "发布始发地网点" : "修改始发地网点");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_origin);
		provinceSpinner = (Spinner) findViewById(R.id.province_origin);
		nameEdit = (EditText) findViewById(R.id.branch_name);
		addressEdit = (EditText) findViewById(R.id.branch_address);
		ownerEdit = (EditText) findViewById(R.id.branch_owner);
		phoneEdit = (EditText) findViewById(R.id.branch_phone);
		mobileEdit = (EditText) findViewById(R.id.branch_mobile);
		publishButton = (Button) findViewById(R.id.branch_publish);
	}

	@Override
	protected final void initData() {
		branch = (BranchBean) getIntent().getSerializableExtra("branch");
		setupSpinner(provinceSpinner, R.array.province_item);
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
		provinceSpinner.setOnItemSelectedListener(new OriginProvinceListener(this));
		publishButton.setOnClickListener(new OriginButtonListener(this));
	}
}
