package com.lanbevo.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.BranchBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * The outlet form OriginActivity and DestinationActivity share: name, province/city/county,
 * address, owner and phones of an outlet. Opened with the extra "branch" (BranchBean) to edit that
 * outlet; publish sends the form to the screen's endpoint.
 */
abstract class OutletActivity extends BaseActivity implements RegionTables {

	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner areaSpinner;
	Integer provinceId;
	Integer cityId;
	String provinceName;
	String cityName;
	String areaName;

	EditText nameEdit;
	EditText addressEdit;
	EditText ownerEdit;
	EditText phoneEdit;
	EditText mobileEdit;
	Button publishButton;

	/** The outlet being edited; null when publishing a new one. */
	BranchBean branch;

	/**
	 * Fills a spinner with the string-array list arrayId; on edit the county list shows the outlet's
	 * county when it holds it.
	 */
	void setupSpinner(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
		if (branch != null && spinner == areaSpinner) {
			Forms.select(spinner, branch.getArea());
		}
	}

	/** Sets the form's layout and finds its views; provinceSpinnerId is its province spinner. */
	void findViews(int layoutId, int provinceSpinnerId) {
		setContentView(layoutId);
		provinceSpinner = (Spinner) findViewById(provinceSpinnerId);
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

	/** Publishes the outlet (or saves the edited one) through uri. */
	void publish(String uri, ResultHandler callback) {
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
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, uri, callback);
	}
}
