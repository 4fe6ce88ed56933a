/*
 * Shows the change-password form. xUtils injection fills the four annotated fields from the
 * layout, and the save button's clicks go to an UpdatePasswordClickListener holding this activity,
 * while this activity's own onClick does nothing.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 修改密码界面
 */
public class UpdatePasswordActivity extends BaseActivity {
	
	@ViewInject(value=R.id.old_password)
	EditText oldPasswordInput;
	@ViewInject(value=R.id.new_password)
	EditText newPasswordInput;
	@ViewInject(value=R.id.confirm_password)
	EditText confirmPasswordInput;
	@ViewInject(value=R.id.save_password)
	Button savePasswordButton;
	

	@Override
	protected final void setupTitle() {
		setTitleText("修改密码");
		showBackButton();
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_update_password);
		// Injection must follow setContentView and come before the listener is set, since
		// savePasswordButton stays null until it runs.
		ViewUtils.inject(this);
		savePasswordButton.setOnClickListener(new UpdatePasswordClickListener(this));
	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListeners() {

	}

	@Override
	public void onClick(View v) {
	}
	
}
