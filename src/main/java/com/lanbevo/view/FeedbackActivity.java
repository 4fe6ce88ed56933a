/*
 * Feedback form with title and content inputs; initView injects the three @ViewInject fields and
 * gives the submit button a FeedbackClickListener bound to this activity, which receives the tap.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class FeedbackActivity extends BaseActivity {

	@ViewInject(R.id.feedback_title)
	EditText titleInput;
	@ViewInject(R.id.feedback_content)
	EditText contentInput;
	@ViewInject(R.id.feedback_submit)
	private Button submitButton;

	@Override
	public void onClick(View v) {

	}

	@Override
	protected final void initTitle() {
		setTitleText("意见反馈");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_feedback);
		ViewUtils.inject(this);
		// Must follow ViewUtils.inject, since submitButton is null before it.
		submitButton.setOnClickListener(new FeedbackClickListener(this));

	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListener() {

	}

}
