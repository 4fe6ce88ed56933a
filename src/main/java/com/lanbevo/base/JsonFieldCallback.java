/*
 * Handles a response whose JSON carries a status code plus a payload under a key chosen by the
 * caller. The body is first read into BaseResEntity. On code 1 the value under the key is passed
 * as text to ResultHandler.handleSuccess, or showNoData is called when that value is blank, "[]"
 * or JSON null. Any other code, a parsing exception or a transport failure goes to handleError
 * with a message.
 */
package com.lanbevo.base;

import android.app.Activity;
import android.util.Log;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lanbevo.bean.BaseResEntity;

import org.json.JSONObject;

final class JsonFieldCallback extends RequestCallBack<String> {
	private final ResultHandler handler;
	private final Activity activity;
	private final String key;

	JsonFieldCallback(ResultHandler resultHandler, Activity mActivity, String key) {
		this.handler = resultHandler;
		this.activity = mActivity;
		this.key = key;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			Gson gson = new Gson();
            Log.i("WlResponse", "Response:" + responseInfo.result);
			BaseResEntity responseEntity = gson.fromJson(responseInfo.result, BaseResEntity.class);
            Logger.info("gsonresult=" + responseEntity.getRepcode());
			// Only repcode 1 counts as success. Any other value takes the error branch, which
			// shows the server's error_msg or a default text when that is empty.
			if (!CommonUtils.isEmpty(responseEntity.getRepcode() + "")
					&& responseEntity.getRepcode() == 1) {
				
				// The body is parsed again with org.json so the value under key can be read as raw
				// text, whatever its JSON type; an array comes back as its JSON text.
				JSONObject tempObj = new JSONObject(responseInfo.result);
				String value = tempObj.optString(key);
				// 返回empty数据
				if (CommonUtils.isEmpty(value) || "[]".equals(value) || tempObj.isNull(key)) {
					handler.showNoData(activity);
					return;
				}
				handler.handleSuccess(activity, value);

			} else {
				String errorMsg = CommonUtils.isEmpty(responseEntity
						.getError_msg()) ? "未知错误" : responseEntity
						.getError_msg();
				handler.handleError(activity, errorMsg);
			}

		} catch (Exception e) {

			e.printStackTrace();
			handler.handleError(activity, "未知异常");
		}
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		Logger.error("onfailing"+msg);
		handler.handleError(activity,"发生错误"+msg);
	}

}
