/*
 * Receives keyword search results for FirstBtn1Activity, reaching the activity through the
 * FirstBtn1SearchClickListener that sent the request. EnterpriseListCallback reads an items field,
 * but here the result string is parsed directly as a JSON array, which replaces
 * activity.enterprises before the list is refreshed. A no-data result shows a toast, and hiding
 * the loading state also closes the search popup.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.LogisticsEnterprise;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果回调
 */
final class SearchResultCallback extends ResultHandler
{
	
	final FirstBtn1SearchClickListener outer;
	
	SearchResultCallback(FirstBtn1SearchClickListener outer)
	{
		this.outer = outer;
	}
	
	@Override
	public void showNoData(Activity context)
	{
		super.showNoData(context);
		CommonUtils.showToast(outer.activity.context, "暂时没有数据");
	}
	
	@Override
	public void handleSuccess(Activity context, Object result)
	{
		try
		{
			super.handleSuccess(context, result);
			// A malformed result throws JSONException before the clear below, so the existing rows
			// stay on screen.
			JSONArray jsonArray = new JSONArray((String) result);
			
			outer.activity.enterprises.clear();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				int id = jsonObject.optInt("id");
				String name = jsonObject.optString("name");
				String line = jsonObject.optString("line");
				String transport_type = jsonObject.optString("transport_type");
				String reach_time = jsonObject.optString("reach_time");
				LogisticsEnterprise logisticsEnterprise =
						new LogisticsEnterprise(id, name, line, transport_type, reach_time);
				outer.activity.enterprises.add(logisticsEnterprise);
			}
			outer.activity.refreshList();
		}
		catch (JSONException e)
		{
			Logger.error("json excepiton" + e.toString());
			e.printStackTrace();
		}
	}
	
	@Override
	public void hideLoading(Activity context)
	{
		if (FirstBtn1Activity.loadingDialog != null)
		{
			FirstBtn1Activity.loadingDialog.dismiss();
		}
		// popupWindow must already exist at this point, while the loading dialog above is checked
		// for null first.
		outer.activity.popupWindow.dismiss();
	}
	
}
