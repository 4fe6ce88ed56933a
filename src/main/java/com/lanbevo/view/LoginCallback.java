/*
 * Processes the login response for LoginActivity. On success it reads user_type and userId from
 * the JSON, stores them and the typed account name through CommonUtils, fills the static
 * UserSession, then opens LogisticsMainActivity and closes the login screen. A response that is
 * not JSON or lacks either key ends in a JSONException and a failure toast, and a transport
 * failure gives a different toast. Every path dismisses the static loading dialog.
 */
package com.lanbevo.view;

import android.util.Log;
import android.widget.Toast;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.UserSession;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginCallback extends TextHttpResponseHandler {
	
	private final LoginActivity activity;
	
	LoginCallback(final LoginActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, final String pResult) {
		LoginActivity.loadingDialog.dismiss();
		try {
			final JSONObject obj = new JSONObject(pResult);
			Logger.info("json=" + obj.toString());
			final int type = obj.getInt("user_type");
			final int id = obj.getInt("userId");
			Logger.debug("type=" + type + "id=" + id);
			CommonUtils.saveIntValue("userId", obj.getInt("userId"));
			CommonUtils.saveIntValue("user_type", obj.getInt("user_type"));
			CommonUtils.saveStringValue2("user_name", activity.account);
			Toast.makeText(activity, "登录成功", Toast.LENGTH_SHORT).show();
			
			// UserSession is set only after all parsing has succeeded, so a JSONException leaves
			// the previous session values untouched.
			UserSession.userId = id;
			UserSession.userType = type;
			UserSession.userName = CommonUtils.getStringValue2("user_name");
			
			// 登陆成功
			activity.openActivity(LogisticsMainActivity.class);
			activity.finish();
		} catch (final JSONException e1) {
			e1.printStackTrace();
			CommonUtils.showToast(activity, "登录失败，请检查您的用户名密码");
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			final Throwable error) {
		Log.e("调用失败", "error" + error.toString());
		LoginActivity.loadingDialog.dismiss();
		Toast.makeText(activity, "登录失败", Toast.LENGTH_LONG).show();
	}
}
