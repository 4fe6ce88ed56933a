/*
 * Handles the text response of the registration request. It parses the body as JSON and branches
 * on error_msg: two exact messages show a duplicate-user or empty-credentials toast. Any other
 * value is treated as success, which stores the user name, id and type through CommonUtils, copies
 * them into UserSession and opens the main screen. Every path dismisses the static
 * RegistActivity.progressDialog, so that dialog must exist before the request is sent.
 */
package com.lanbevo.view;

import android.util.Log;
import android.widget.Toast;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.GsonHelper;
import com.lanbevo.base.UserSession;
import com.lanbevo.bean.MUser;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册请求响应处理器
 */
 final class RegistResponseHandler extends TextHttpResponseHandler {
    final RegistActivity activity;

    RegistResponseHandler(RegistActivity registActivity) {
        activity = registActivity;
    }

    /**
     * This is the success path. The response must contain error_msg; if it is missing, getString
     * throws JSONException, which closes the dialog and shows a toast.
     */
    @Override
    public final void onSuccess(int statusCode, Header[] headers, String obj) {
        Log.d("调用成功！", obj);
        try {
            JSONObject jsonObject = new JSONObject(obj);
            // Any error_msg other than the two exact strings below, including an empty one, falls
            // through to the success branch.
            String alertMsg = jsonObject.getString("error_msg");
            if (alertMsg.equals("用户名已存在")) {
                RegistActivity.progressDialog.dismiss();
                Toast.makeText(activity, "用户名已存在",
                        Toast.LENGTH_SHORT).show();
            } else if (alertMsg.equals("用户名或密码不能为空")) {
                RegistActivity.progressDialog.dismiss();
                Toast.makeText(activity, "用户名或密码不能为空",
                        Toast.LENGTH_SHORT).show();
            } else {
                GsonHelper.fromJson(jsonObject, MUser.class);
                Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT)
                        .show();
                RegistActivity.progressDialog.dismiss();
                try {
                    CommonUtils.saveStringValue2("user_name",
                            activity.account);
                    CommonUtils.saveIntValue("userId",
                            jsonObject.getInt("userId"));
                    CommonUtils.saveIntValue("user_type",
                            jsonObject.getInt("user_type"));
                } catch (Exception e) {
                    // getInt throws here when userId or user_type is absent, and that exception is
                    // caught here rather than by the outer JSONException handler. The return still
                    // runs the finally block, so the session is loaded from whatever values were
                    // stored and the main screen opens anyway.
                    return;
                } finally {
                    // 缓存用户信息
                    UserSession.userId = CommonUtils.getIntValue("userId");
                    UserSession.userType = CommonUtils.getIntValue("user_type");
                    UserSession.userName = CommonUtils
                            .getStringValue2("user_name");
                    activity.startActivity(LogisticsMainActivity.class);
                    activity.finish();
                }

            }


        } catch (JSONException e) {
            e.printStackTrace();
            RegistActivity.progressDialog.dismiss();
            Toast.makeText(activity, "注册失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A request failure logs the error, closes the dialog and shows a toast.
     */
    @Override
    public final void onFailure(int statusCode, Header[] headers, String responseString,
            Throwable error) {
        // Network or HTTP failures end here, with the same dialog dismissal and toast as a parse
        // failure.
        Log.e("调用失败", "error" + error.toString());
        RegistActivity.progressDialog.dismiss();
        Toast.makeText(activity, "注册失败", Toast.LENGTH_LONG)
                .show();
    }

}
