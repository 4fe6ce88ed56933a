/*
 * Loads the recommendation list shown on FirstActivity. On success it rebuilds activity.recommends
 * from the JSON items array as Recomment objects, hands the list to the existing adapter and
 * scrolls the page slightly. An empty array leaves the list empty and shows a no-data toast.
 * Success and failure both end with onLoadFinished.
 */
package com.lanbevo.view;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.Recomment;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接收推荐列表
 */
final class RecommendResponseHandler extends TextHttpResponseHandler
{
	
	final FirstActivity activity;
	
	RecommendResponseHandler(FirstActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String arg0)
	{
		// The dialog is dismissed only when it exists and is showing; a null or already hidden
		// dialog is skipped.
		if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
		{
			activity.loadingDialog.dismiss();
		}
		Log.d("调用成功！", arg0);
		JSONArray jsonArray;
		try
		{
			// Each response replaces the previous recommendations. After the first load the same
			// list object is cleared and reused, so the adapter keeps the same reference.
			if (activity.recommends == null)
			{
				activity.recommends = new ArrayList<Recomment>();
			}
			else
			{
				activity.recommends.clear();
			}
			JSONObject jsonObject = new JSONObject(arg0);
			jsonArray = jsonObject.getJSONArray("items");
			if (jsonArray.length() == 0)
			{
				CommonUtils.showToast(activity.context, "暂无数据");
			}
			else
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					jsonObject = jsonArray.getJSONObject(i);
					int id = jsonObject.optInt("id");
					String name = jsonObject.optString("name");
					String line = jsonObject.optString("line");
					String type = jsonObject.optString("transport_type");
					Recomment recommend = new Recomment(id, name, line, type);
					activity.recommends.add(recommend);
				}
			}
			activity.adapter.setRecomments(activity.recommends);
			activity.adapter.notifyDataSetChanged();
			
			// Scrolls the enclosing scroll view to x = 0, y = 20 pixels, just below the top, after
			// the list content changes.
			activity.scrollView.smoothScrollTo(0, 20);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		FirstActivity.onLoadFinished(activity);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable arg0)
	{
		activity.loadingDialog.dismiss();
		Log.e("调用失败", "error" + arg0.toString());
		FirstActivity.onLoadFinished(activity);
	}
}
