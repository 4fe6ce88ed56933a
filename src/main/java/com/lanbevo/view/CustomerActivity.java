/*
 * Static customer-service screen showing only the activity_customer layout, with a title and back
 * button and no data loading or listeners.
 */
package com.lanbevo.view;

import android.view.View;

import com.kuangcheng.lanbevo.R;

public class CustomerActivity extends BaseActivity {

	
	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected final void initTitle() {
		setTitleText("联系客服");
		showBackButton();
		
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_customer);
	}

	@Override
	protected final void initData() {
		
	}

	@Override
	protected final void initListener() {
		
	}

}
