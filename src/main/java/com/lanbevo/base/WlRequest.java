/*
 * Entry points that send an xUtils HTTP request to the API and route its response to a
 * ResultHandler through one of four callbacks. The callback depends on what the caller wants back:
 * no payload, the raw string, an object of a given class, or one JSON field. Each method first
 * shows the shared loading dialog through ResultHandler.showLoading, then builds the full URL with
 * apiUrl and sends the request. The dialog is dismissed later, only through the callback's handler
 * call.
 */
package com.lanbevo.base;

import android.app.Activity;
import android.util.Log;

import com.frame.lib.storage.Logger;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public final class WlRequest {
	/**
	 * The full URL of an API endpoint: the base URL from the system property lanbevo.api.url
	 * (read on every call), followed by uri.
	 */
	public static String apiUrl(String uri) {
		// The default base already ends with a slash, so uri should be a path without a leading
		// slash, for example "order/list".
		return System.getProperty("lanbevo.api.url", "http://www.freight.example:8080/api/") + uri;
	}

	public static void sendRequest(Activity mActivity, HttpRequest.HttpMethod param1, RequestParams params, String uri, ResultHandler resultHandler) {
		
		// A new HttpUtils is created for every request, so no client state is shared between
		// calls.
		HttpUtils httpUtils = new HttpUtils();
		ResultHandler.showLoading();
		// params must not be null, since toString is called on it before the request is sent.
		Logger.info("request" + params.toString());
		String _uri = apiUrl(uri);
		
		httpUtils.send(
				param1, 
				_uri, 
				params,
				new ObjectCallback(resultHandler, mActivity));
	}
	
	/**
	 * clazz must be BaseResEntity or a subclass, because TypedCallback casts the parsed object to
	 * it. Note that uri comes before params here, unlike in the other send methods.
	 */
	public static void sendRequestForClass(Activity mActivity,
			HttpRequest.HttpMethod param1, Class<?> clazz, String uri, RequestParams params, ResultHandler resultHandler) {
		
		HttpUtils httpUtils = new HttpUtils();
		ResultHandler.showLoading();
		String _uri = apiUrl(uri);
		
		httpUtils.send(
				param1, 
				_uri, 
				params,
				new TypedCallback(resultHandler, mActivity, clazz));
	}

	public static void sendRequestForString(Activity mActivity, HttpRequest.HttpMethod requestMethod,
			RequestParams params, String uri, ResultHandler resultHandler) {
		
		HttpUtils httpUtils = new HttpUtils();
		ResultHandler.showLoading();
		String _uri = apiUrl(uri);
		
		httpUtils.send(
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
			HttpRequest.HttpMethod param1, RequestParams params, String uri,
			ResultHandler resultHandler) {
		
		HttpUtils httpUtils = new HttpUtils();
		ResultHandler.showLoading();
		String _uri = apiUrl(uri);
        // params must not be null, since its query-string parameters are logged before sending.
        Log.i("WlRequest", "Request:" + _uri + " , " + params.getQueryStringParams());
		
		httpUtils.send(
				param1, 
				_uri, 
				params,
				new JsonFieldCallback(resultHandler, mActivity, key));
	}
}
