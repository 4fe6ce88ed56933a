/*
 * Parses the logistics-enterprise list response for FirstBtn1Activity and appends each item to
 * activity.enterprises as a LogisticsEnterprise. It then resizes and refreshes the list. The
 * LoadType given at construction decides what an empty response means. Success and failure both
 * dismiss the loading dialog and call onLoadFinished.
 */
package com.lanbevo.view;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.LogisticsEnterprise;
import com.lanbevo.common.LoadType;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流企业列表回调
 */
final class EnterpriseListCallback extends TextHttpResponseHandler
{
	
	final FirstBtn1Activity activity;
	
	/**
	 * Kind of load that sent the request; it is compared with LoadType.NOMAL to decide how an
	 * empty result is handled.
	 */
	private final LoadType type;
	
	EnterpriseListCallback(FirstBtn1Activity activity, LoadType type)
	{
		this.activity = activity;
		this.type = type;
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, String arg0)
	{
		Logger.info("success!" + arg0);
		FirstBtn1Activity.loadingDialog.dismiss();
		JSONArray jsonArray;
		try
		{
			JSONObject jsonObject = new JSONObject(arg0);
			jsonArray = jsonObject.getJSONArray("items");
			// Only a NOMAL load with zero rows clears the list and shows the no-match toast; an
			// empty result from any other load type keeps the existing rows silently.
			if ((this.type == LoadType.NOMAL) && (jsonArray.length() == 0))
			{
				activity.enterprises.clear();
				Logger.debug("les size" + activity.enterprises.size());
				CommonUtils.showToast(activity.context, "没有相关的企业");
			}
			if (jsonArray.length() != 0)
			{
				for (int i = 0; i < jsonArray.length(); i++)
				{
					jsonObject = jsonArray.getJSONObject(i);
					int id = jsonObject.optInt("id");
					String name = jsonObject.optString("name");
					// The response's line field goes into the local named begin_place and is
					// passed as the enterprise's third constructor argument.
					String begin_place = jsonObject.optString("line");
					String transport_type = jsonObject.optString("transport_type");
					String reach_time = jsonObject.optString("reach_time");
					LogisticsEnterprise enterprise =
							new LogisticsEnterprise(id, name, begin_place, transport_type,
									reach_time);
					activity.enterprises.add(enterprise);
				}
			}
			CommonUtils.setListViewHeight(activity.listView);
			activity.refreshList();
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			Logger.error("exception" + e.toString());
		}
		FirstBtn1Activity.onLoadFinished(activity);
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			Throwable arg0)
	{
		Log.e("调用失败", "error" + arg0.toString());
		FirstBtn1Activity.onLoadFinished(activity);
		FirstBtn1Activity.loadingDialog.dismiss();
	}
	
}
