package com.lanbevo.view;

import com.kuangcheng.lanbevo.R;

/**
 * Static page (帮助中心). All of its content comes from the activity_help_center layout.
 */
public class HelpCenterActivity extends BaseActivity {

	@Override
	protected final void initTitle() {
		setTitleText("帮助中心");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_help_center);
	}
}
