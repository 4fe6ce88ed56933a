/*
 * Registration screen. On the register button it reads and trims the account, password and
 * confirmation, then checks them in a fixed order. Each failed check shows a long toast and stops,
 * and the account or password fields are cleared on their own failures. Only when all checks pass
 * are username and password posted to "register.aspx" through ApiClient, with
 * RegistResponseHandler receiving the activity.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.ApiClient;

/**
 * 一键注册界面
 */
public class RegistActivity extends BaseActivity {

	private Button regButton;// 注册按钮
	private EditText emailEdit;// 账号输入框（包括邮箱和手机号码）
	private EditText passwordEdit;// 密码输入框
	private EditText confirmPasswordEdit;
	private CheckBox agreeCheckBox;// 软件许可及服务协议确认框
	String account;
	private String password;
	private String confirmPassword;

	/**
	 * Stays true within this class, so the progress dialog is shown before each registration post.
	 */
	boolean showProgress = true;

	@Override
	protected final void initTitle() {
		setTitleText("一键注册");
		setDefaultBack();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_regist);

		regButton = (Button) findViewById(R.id.btn_regist);
		emailEdit = (EditText) findViewById(R.id.regist_email);
		passwordEdit = (EditText) findViewById(R.id.regist_password);
		confirmPasswordEdit = (EditText) findViewById(R.id.re_password);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_box);
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void initListener() {
		regButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_regist:// 一键注册按钮
			account = emailEdit.getText().toString().trim();// 账号初始化
			password = passwordEdit.getText().toString().trim();// 密码初始化
			confirmPassword = confirmPasswordEdit.getText().toString().trim();
			// The account must match either the e-mail pattern or an 11-digit mobile pattern of a
			// 13, 14, 15, 17 or 18 prefix plus eight digits, so "13812345678" passes and
			// "16012345678" fails. Because the checks run in this order, a bad account is reported
			// before a password mismatch or an unticked agreement box.
			if (!account
					.matches("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
					&& !account.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$")) {
				// 如果账号不符合邮箱或者手机号码
				Toast.makeText(RegistActivity.this, "请输入正确的账号格式!", Toast.LENGTH_LONG).show();
				emailEdit.setText("");// 如果账号不符合邮箱或手机号码则清空输入框
			} else if (!password.equals(confirmPassword)) {
				// 密码和确认密码不一致，提示重新输入
				Toast.makeText(RegistActivity.this, "两次密码不一致，请重新输入", Toast.LENGTH_LONG)
						.show();
				passwordEdit.setText("");
				confirmPasswordEdit.setText("");
			} else if (account.isEmpty()) {
				// 邮箱不能为空
				Toast.makeText(RegistActivity.this, "邮箱不能为空", Toast.LENGTH_LONG).show();
			} else if (password.isEmpty()) {
				// 密码不能为空
				Toast.makeText(RegistActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
			} else if (!agreeCheckBox.isChecked()){
				Toast.makeText(RegistActivity.this, "请先阅读软件许可及服务协议", Toast.LENGTH_LONG).show();
			} else {
				// Fully qualified to use the loopj async-http RequestParams, the type handed to
				// ApiClient.post here, rather than the xUtils RequestParams used elsewhere.
				com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
				params.put("username", account);
				params.put("password", password);
				if (showProgress) {
					progressDialog.show();
				}
				ApiClient.post("register.aspx", params,
						new RegistResponseHandler(this));
			}
			break;
		}
	}

}
