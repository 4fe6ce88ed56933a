package com.lanbevo.view;

import com.kuangcheng.lanbevo.R;

/**
 * 发布/修改始发地网点: the outlet form (OutletActivity) for an origin outlet; publishOrigin.aspx
 * saves it (OriginPublishCallback).
 */
public class OriginActivity extends OutletActivity {

	/** Publishes the outlet (or saves the edited one) through publishOrigin.aspx. */
	static void onButtonClick(OriginActivity activity) {
		activity.publish("publishOrigin.aspx", new OriginPublishCallback(activity));
	}

	@Override
	protected final void initTitle() {
		setTitleText(branch == null ? "发布始发地网点" : "修改始发地网点");
		showBackButton();
	}

	@Override
	protected final void initView() {
		findViews(R.layout.activity_origin, R.id.province_origin);
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new OriginProvinceListener(this));
		publishButton.setOnClickListener(new OriginButtonListener(this));
	}
}
