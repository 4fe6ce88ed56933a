/*
 * Handles one page of the route-list response for FirstBtn2Activity. Rows in the JSON items array
 * become Direct objects and are appended to activity.directs, then the list is refreshed and its
 * height is recomputed. A page shorter than expected switches the list to no-more-data mode.
 * Success and failure both dismiss the shared loading dialog and call onLoadFinished.
 */
package com.lanbevo.view;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.Direct;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路列表回调
 */
final class DirectListCallback extends TextHttpResponseHandler
{
	
	final FirstBtn2Activity activity;
	
	/**
	 * Page size the request asked for; a response with exactly this many rows means more rows may
	 * follow.
	 */
	private final int expectedCount;
	
	DirectListCallback(FirstBtn2Activity activity, int expectedCount)
	{
		this.activity = activity;
		this.expectedCount = expectedCount;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String arg0)
	{
		Log.d("调用成功！", arg0);
		FirstBtn2Activity.loadingDialog.dismiss();
		JSONArray jsonArray;
		try
		{
			JSONObject jsonObject = new JSONObject(arg0);
			jsonArray = jsonObject.getJSONArray("items");
			if (jsonArray.length() != 0)
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					jsonObject = jsonArray.getJSONObject(i);
					int id = jsonObject.optInt("id");
					String begin_place = jsonObject.optString("begin_place");
					String end_place = jsonObject.optString("end_place");
					String heavy_price = jsonObject.optString("heavy_price");
					String light_price = jsonObject.optString("light_price");
					String name = jsonObject.optString("name");
					String reach_time = jsonObject.optString("reach_time");
					String transport_type = jsonObject.optString("transport_type");
					String service = jsonObject.optString("service");
					String owner = jsonObject.optString("owner");
					String phone = jsonObject.optString("phone");
					String mobile = jsonObject.optString("mobile");
					Direct item =
							new Direct(id, begin_place, end_place, heavy_price, light_price, name,
									transport_type, reach_time, service, owner, phone, mobile);
					// Rows are only appended here, never cleared, so successive pages build up in
					// the same list.
					activity.directs.add(item);
				}
			}
			activity.refreshList();
			CommonUtils.setListViewHeight(activity.listView);
			// Example: with 10 expected, 10 rows keep loading enabled, while 7 rows, or 0, mark
			// the end of the data.
			if (expectedCount == jsonArray.length())
			{
				activity.listView.setNoMoreData(false);
			}
			else
			{
				activity.listView.setNoMoreData(true);
			}
		}
		catch (JSONException e)
		{
			// On a malformed body nothing is added and the list is not refreshed, but
			// onLoadFinished below still runs.
			e.printStackTrace();
		}
		FirstBtn2Activity.onLoadFinished(activity);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable arg0)
	{
		Log.e("调用失败", "error" + arg0.toString());
		FirstBtn2Activity.onLoadFinished(activity);
		FirstBtn2Activity.loadingDialog.dismiss();
	}
	
}
