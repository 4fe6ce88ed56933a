package com.lanbevo.base;

import android.app.Activity;
import android.util.Log;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.d.a.d;
import com.lidroid.xutils.d.h;
import com.lanbevo.bean.BaseResEntity;

import org.json.JSONObject;

final class JsonFieldCallback extends d<String> {
	private final ResultHandler handler;
	private final Activity activity;
	private final String key;

	JsonFieldCallback(ResultHandler resultHandler, Activity mActivity, String key) {
		this.handler = resultHandler;
		this.activity = mActivity;
		this.key = key;
	}

	@Override
	public void a(h<String> responseInfo) {
		try {
			Gson gson = new Gson();
            Log.i("WlResponse", "Response:" + responseInfo.a);
			BaseResEntity responseEntity = gson.fromJson(responseInfo.a, BaseResEntity.class);
            Logger.info("gsonresult=" + responseEntity.getRepcode());
			if (!CommonUtils.isEmpty(responseEntity.getRepcode() + "")
					&& responseEntity.getRepcode() == 1) {
				
				JSONObject tempObj = new JSONObject(responseInfo.a);
				String value = tempObj.optString(key);
				// 返回empty数据
				if (CommonUtils.isEmpty(value) || "[]".equals(value)) {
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
	public void b(String msg) {
		Logger.error("onfailing"+msg);
		handler.handleError(activity,"发生错误"+msg);
	}

}
