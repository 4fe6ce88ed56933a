// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the callback of
// HttpUtils.send. Only the members the app calls are here.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Replacement for xUtils 2's RequestCallBack: both methods run on the main looper.
 */
public abstract class RequestCallBack<T> {

	/** Called with the reply when the server answers with a 2xx status. */
	public abstract void onSuccess(ResponseInfo<T> responseInfo);

	/** Called when the request fails: an I/O error or a status outside 2xx. */
	public abstract void onFailure(HttpException error, String msg);
}
