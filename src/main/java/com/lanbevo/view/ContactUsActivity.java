/*
 * Static contact screen whose content comes entirely from the activity_contact_us layout, with a
 * back button and no data loading or listeners.
 */
package com.lanbevo.view;

import android.view.View;

import com.kuangcheng.lanbevo.R;

public class ContactUsActivity extends BaseActivity {

	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected final void initTitle() {
		setTitleText("联系我们");
		showBackButton();
		
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_contact_us);
	}

	@Override
	protected final void initData() {
		
	}

	@Override
	protected final void initListener() {
		
	}

}
