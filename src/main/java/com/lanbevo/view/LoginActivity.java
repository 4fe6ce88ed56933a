/*
 * Checks that an account and password were typed, posts them to login.aspx through ApiClient and
 * hands the reply to LoginCallback; the register link opens RegistActivity. The account is kept in
 * a field, not a local, so it outlives the click.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.ApiClient;
import com.lanbevo.widget.ActivityCollector;
import com.loopj.android.http.RequestParams;

/**
 * 登录界面: sends the account and password; LoginCallback stores the user and opens the main tabs.
 */
public class LoginActivity extends BaseActivity {

	private EditText accountEdit;
	private EditText passwordEdit;
	private Button loginButton;
	private TextView registText;
	String account;

	@Override
	protected final void initTitle() {
		setTitleText("登录");
	}

	@Override
	protected final void initView() {
		// Kept for the main tabs' exit, since it stays under registration and the tabs it opens.
		ActivityCollector.addActivity(this);
		setContentView(R.layout.activity_login);
		accountEdit = (EditText) findViewById(R.id.login_account);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		loginButton = (Button) findViewById(R.id.btn_login);
		registText = (TextView) findViewById(R.id.tv_regist);
	}

	@Override
	protected final void initListener() {
		loginButton.setOnClickListener(this);
		registText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			// Both inputs are trimmed, so an entry of only spaces counts as empty and shows the
			// toast without sending anything.
			account = accountEdit.getText().toString().trim();
			String password = passwordEdit.getText().toString().trim();
			if (account.isEmpty() || password.isEmpty()) {
				CommonUtils.showToast(this, "请输入账号和密码");
				break;
			}
			RequestParams params = new RequestParams();
			params.put("username", account);
			params.put("password", password);
			// The loading dialog is shown before the post is sent, so it covers the wait for
			// LoginCallback.
			loadingDialog.show();
			ApiClient.post("login.aspx", params, new LoginCallback(this));
			break;
		case R.id.tv_regist:
			openActivity(RegistActivity.class);
			break;
		}
	}
}
