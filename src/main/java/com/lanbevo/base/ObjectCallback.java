/*
 * Handles a response where only the outcome matters. The body is read into BaseResEntity: repcode
 * 1 calls ResultHandler.handleSuccess with null as the result, and any other code sends the
 * server's error_msg, or a default text when that is empty, to handleError. Parse exceptions and
 * transport failures also go to handleError. WlRequest.sendRequest attaches this callback.
 */
package com.lanbevo.base;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lanbevo.bean.BaseResEntity;

final class ObjectCallback extends RequestCallBack<String> {
	private final ResultHandler handler;
	private final Activity activity;

	ObjectCallback(ResultHandler resultHandler, Activity mActivity) {
		this.handler = resultHandler;
		this.activity = mActivity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The raw body is logged before parsing, so it is visible even when Gson fails on it.
		Logger.info("simple_result=" + responseInfo.result);
		try {
			Gson gson = new Gson();
			BaseResEntity responseEntity = gson.fromJson(responseInfo.result, BaseResEntity.class);
			if (!CommonUtils.isEmpty(responseEntity.getRepcode() + "")
					&& responseEntity.getRepcode() == 1) {
				
				handler.handleSuccess(activity, null);

			} else {
				String errorMsg = CommonUtils.isEmpty(responseEntity
						.getError_msg()) ? "未知错误" : responseEntity
						.getError_msg();
				handler.handleError(activity, errorMsg);
			}

		} catch (Exception e) {

			e.printStackTrace();
			handler.handleError(activity, "未知错误");
		}
	}

	@Override
	public void onFailure(HttpException e, String msg) {
		Logger.error("request onfailing. the error msg=" + msg);
		// The transport's failure message is appended to a fixed prefix, so the user sees the
		// library's own text.
		handler.handleError(activity, "发生错误"+msg);
	}

}
