/*
 * Handles the route search response for FirstBtn3Activity. Each success first creates or empties
 * activity.routes, then fills it with Direct objects from the JSON items array. A non-empty result
 * binds a new DirectAdapter to the list view and hides the keyboard. Failure only dismisses the
 * loading dialog and hides the keyboard; this callback has no load-finished call.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.TextHttpResponseHandler;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.adapter.DirectAdapter;
import com.lanbevo.bean.Direct;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线路查询回调
 */
final class FirstBtn3DirectCallback extends TextHttpResponseHandler
{
	
	final FirstBtn3Activity activity;
	
	FirstBtn3DirectCallback(FirstBtn3Activity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String arg0)
	{
		Log.d("调用成功！", arg0);
		FirstBtn3Activity.loadingDialog.dismiss();
		JSONArray jsonArray;
		try
		{
			// Routes are replaced rather than appended, so each search shows only its own results.
			// Because the list is cleared before parsing, a parse error also leaves it empty.
			if (activity.routes == null)
			{
				activity.routes = new ArrayList<Direct>();
			}
			else
			{
				activity.routes.clear();
			}
			JSONObject jsonObject = new JSONObject(arg0);
			jsonArray = jsonObject.getJSONArray("items");
			if (jsonArray.length() != 0)
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					jsonObject = jsonArray.getJSONObject(i);
					int id = jsonObject.optInt("id");
					String name = jsonObject.optString("name");
					String transport_type = jsonObject.optString("transport_type");
					String heavy_price = jsonObject.optString("heavy_price");
					String light_price = jsonObject.optString("light_price");
					// This response uses begin_location and end_location where the route-list
					// response uses begin_place and end_place; both fill the same Direct
					// constructor arguments.
					String begin_location = jsonObject.optString("begin_location");
					String end_location = jsonObject.optString("end_location");
					String reach_time = jsonObject.optString("reach_time");
					String service = jsonObject.optString("service");
					String owner = jsonObject.optString("owner");
					String phone = jsonObject.optString("phone");
					String mobile = jsonObject.optString("mobile");
					
					Direct direct =
							new Direct(id, begin_location, end_location, heavy_price, light_price,
									name,
									transport_type, reach_time, service, owner, phone, mobile);
					activity.routes.add(direct);
				}
				
				// A new adapter is built for each non-empty result instead of notifying the
				// previous one.
				activity.adapter = new DirectAdapter(activity.routes, activity.context);
				activity.listView.setAdapter(activity.adapter);
				CommonUtils.hideKeyboard((Activity) activity.context);
			}
			else
			{
				// With no rows the emptied list is shown, and a toast says so.
				activity.adapter.notifyDataSetChanged();
				Toast.makeText(activity, "该城市没有物流数据", Toast.LENGTH_LONG).show();
			}
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			activity.adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable arg0)
	{
		Log.e("调用失败", "error" + arg0.toString());
		FirstBtn3Activity.loadingDialog.dismiss();
		CommonUtils.hideKeyboard((Activity) activity.context);
	}
	
}
