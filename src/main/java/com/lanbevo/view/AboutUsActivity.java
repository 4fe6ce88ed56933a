package com.lanbevo.view;

import com.kuangcheng.lanbevo.R;

/**
 * Static page (关于我们). All of its content comes from the activity_about_us layout.
 */
public class AboutUsActivity extends BaseActivity {

	@Override
	protected final void initTitle() {
		setTitleText("关于我们");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_about_us);
	}
}
