package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;

/**
 * 发布/修改目的地网点: the outlet form (OutletActivity) for a destination outlet; the search button
 * fills the contact fields with the company's own; publishDestination.aspx saves it
 * (DestinationPublishCallback).
 */
public class DestinationActivity extends OutletActivity {

	private Button searchButton;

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
		activity.setupSpinner(spinner, arrayId);
	}

	/** Same as setupSpinner. */
	void setSpinnerItems(Spinner spinner, int arrayId) {
		setupSpinner(spinner, arrayId);
	}

	@Override
	protected final void initTitle() {
		setTitleText(branch == null ? "发布目的地网点" : "修改目的地网点");
		showBackButton();
	}

	@Override
	protected final void initView() {
		findViews(R.layout.activity_destination, R.id.province_destination);
		searchButton = (Button) findViewById(R.id.branch_search);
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
		publish("publishDestination.aspx", new DestinationPublishCallback(this));
	}
}
