package com.lanbevo.base;

import android.app.Activity;
import android.util.Log;

import com.frame.lib.storage.Logger;
import com.lidroid.xutils.c_2;
import com.lidroid.xutils.d.b.d;
import com.lidroid.xutils.d.f;

public final class WlRequest {
	public static void sendRequest(Activity mActivity, d param1, f params, String uri, ResultHandler resultHandler) {
		
		c_2 httpUtils = new c_2((byte) 0);
		ResultHandler.showLoading();
		Logger.info("request" + params.toString());
		String _uri = "http://www.freight.example:8080/api/" + uri;
		
		httpUtils.a(
				param1, 
				_uri, 
				params,
				new ObjectCallback(resultHandler, mActivity));
	}
	
	public static void sendRequestForClass(Activity mActivity,
			d param1, Class<?> clazz, String uri, f params, ResultHandler resultHandler) {
		
		c_2 httpUtils = new c_2((byte) 0);
		ResultHandler.showLoading();
		String _uri = "http://www.freight.example:8080/api/" + uri;
		
		httpUtils.a(
				param1, 
				_uri, 
				params,
				new TypedCallback(resultHandler, mActivity, clazz));
	}

	public static void sendRequestForString(Activity mActivity, d requestMethod,
			f params, String uri, ResultHandler resultHandler) {
		
		c_2 httpUtils = new c_2((byte) 0);
		ResultHandler.showLoading();
		String _uri = "http://www.freight.example:8080/api/" + uri;
		
		httpUtils.a(
				requestMethod, 
				_uri, 
				params,
				new StringCallback(resultHandler, mActivity));
	}

    /**
     * 请求接口，并取出返回Json里key对应的字段
     * @param key 返回Json里包含要解析数据的字段名
     * @param param1 HttpMethod，post｜get
     * @param params http请求参数
     * @param uri 接口url
     */
	public static void sendRequestWithLog(Activity mActivity, String key,
			d param1, f params, String uri,
			ResultHandler resultHandler) {
		
		c_2 httpUtils = new c_2((byte) 0);
        httpUtils.a();
		ResultHandler.showLoading();
		String _uri = "http://www.freight.example:8080/api/" + uri;
        Log.i("WlRequest", "Request:" + _uri + " , " + params.d());
		
		httpUtils.a(
				param1, 
				_uri, 
				params,
				new JsonFieldCallback(resultHandler, mActivity, key));
	}
}
