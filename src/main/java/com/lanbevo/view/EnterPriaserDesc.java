/*
 * Displays a company introduction: initView inflates enter_desc, injects descView and sets it to
 * the "desc" string extra. Injection has to come after setContentView, or descView stays null.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class EnterPriaserDesc extends BaseActivity {

	@ViewInject(R.id.desc)
	private TextView descView;

	@Override
	public void onClick(View v) {

	}

	@Override
	protected final void initTitle() {
		showBackButton();
		setTitleText("企业简介");
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.enter_desc);
		ViewUtils.inject(this);
		String desc = getIntent().getStringExtra("desc");
		descView.setText(desc);

	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListener() {

	}

}
