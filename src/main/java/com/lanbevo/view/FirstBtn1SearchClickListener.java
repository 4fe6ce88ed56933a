/*
 * Runs the enterprise keyword search. A blank keyword only shows a toast asking for input. Any
 * other keyword is sent as the key_word query parameter of a GET request to wlqySearch.aspx, and
 * SearchResultCallback handles the result.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.base.WlRequest;

/**
 * 点击搜索
 */
final class FirstBtn1SearchClickListener implements View.OnClickListener
{
	
	final FirstBtn1Activity activity;
	
	FirstBtn1SearchClickListener(FirstBtn1Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		if (CommonUtils.isEmpty(activity.searchKey.getText().toString()))
		{
			CommonUtils.showToast(activity.context, "请输入关键字再进行查询");
		}
		else
		{
			RequestParams params = new RequestParams();
			params.addQueryStringParameter("key_word", activity.searchKey.getText().toString());
			// The callback is given this listener, through which it reaches the activity's
			// enterprise list and search popup.
			WlRequest.sendRequestWithLog(activity, "items", HttpRequest.HttpMethod.GET, params,
					"wlqySearch.aspx", new SearchResultCallback(this));
		}
	}
}
