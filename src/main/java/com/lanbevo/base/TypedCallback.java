/*
 * Deserializes a response body into a class given by the caller and passes that object to
 * ResultHandler.handleSuccess when its repcode is 1; WlRequest.sendRequestForClass supplies the
 * class. Other codes send error_msg, or a default text, to handleError, as do exceptions and
 * transport failures.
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

final class TypedCallback extends RequestCallBack<String> {
	private final ResultHandler handler;
	private final Activity activity;
	private final Class type;

	TypedCallback(ResultHandler resultHandler, Activity mActivity, Class type) {
		this.handler = resultHandler;
		this.activity = mActivity;
		this.type = type;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		try {
			Logger.info("111111111111111result="+responseInfo.result);
			Gson gson = new Gson();
			// A plain Gson is used, so the lenient Integer, Float, Double and Date adapters from
			// GsonHelper do not apply to this parse.
			Object o = gson.fromJson(responseInfo.result, type);
			// The given class must be BaseResEntity or a subclass; otherwise this cast throws
			// ClassCastException, which the catch reports as a generic error.
			BaseResEntity responseEntity = (BaseResEntity) o;
			if (!CommonUtils.isEmpty(responseEntity.getRepcode() + "")
					&& responseEntity.getRepcode() == 1) {
				
				handler.handleSuccess(activity, o);
			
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
		Logger.error("onfailing" + msg);
		handler.handleError(activity, "发生错误" + msg);
	}

}
