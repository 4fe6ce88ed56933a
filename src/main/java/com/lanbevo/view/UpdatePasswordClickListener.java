/*
 * Validates the password form in UpdatePasswordActivity and posts the user id with the old and new
 * passwords to changePassword.aspx. Empty fields are checked first, then the new password must
 * match its confirmation; either failure shows a toast and sends nothing. PasswordUpdateCallback
 * receives this listener and reaches the activity through its package-visible field.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;

final class UpdatePasswordClickListener implements View.OnClickListener {

	final UpdatePasswordActivity activity;

	UpdatePasswordClickListener(UpdatePasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// All four texts must be non-empty, one of them read from savePasswordButton; any single
		// empty one stops the request.
		if (CommonUtils.isEmpty(activity.confirmPasswordInput.getText()
				.toString())
				|| CommonUtils.isEmpty(activity.oldPasswordInput.getText()
						.toString())
				|| CommonUtils.isEmpty(activity.savePasswordButton.getText()
						.toString())
				|| CommonUtils.isEmpty(activity.newPasswordInput.getText()
						.toString())) {
			CommonUtils.showToast(activity.appContext, "信息填写不完整，请仔细检查");
		} else {
			// Exact, case-sensitive comparison: abc and ABC count as different.
			if (!activity.confirmPasswordInput.getText().toString()
					.equals(activity.newPasswordInput.getText().toString())) {
				CommonUtils.showToast(activity.appContext, "两次新密码输入不一致，请更改");
			} else {
				RequestParams params = new RequestParams();
				params.addBodyParameter("id", String.valueOf(UserSession.userId));
				params.addBodyParameter("old_password", activity.oldPasswordInput.getText()
						.toString());
				params.addBodyParameter("password", activity.newPasswordInput.getText()
						.toString());

				WlRequest.sendRequest(activity, HttpRequest.HttpMethod.POST, params,
						"changePassword.aspx", new PasswordUpdateCallback(this));
			}
		}
	}
}
