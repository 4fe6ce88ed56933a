/*
 * Handles the network-point search response for FirstBtn6Activity. queryList is created on first
 * use or cleared, then refilled with one NetQuery per entry of the "items" array (line_id, name,
 * address, org_name) and handed to queryAdapter. Either outcome dismisses the progress dialog, and
 * only a failure calls loadBanners.
 */
package com.lanbevo.view;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.lanbevo.bean.NetQuery;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NetQueryCallback extends TextHttpResponseHandler {
	
	private final FirstBtn6Activity activity;
	
	NetQueryCallback(final FirstBtn6Activity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, final String pResult) {
		Log.d("调用成功！", pResult);
		Log.i("info", "success");
		activity.progressDialog.dismiss();
		try {
			// Clearing happens before parsing, so rows from an earlier search never survive a new
			// response.
			if (null == activity.queryList) {
				activity.queryList = new ArrayList<NetQuery>();
			}else {
				activity.queryList.clear();
			}
			final JSONObject jsonobjt = new JSONObject(pResult);
			// A missing "items" key throws JSONException; the emptied list is then shown.
			final JSONArray jsonarr = jsonobjt.getJSONArray("items");
	
			// An empty array skips the loop, so the adapter is refreshed with an empty list.
			if (jsonarr.length() != 0) {
				for (int i = 0; i < jsonarr.length(); i++) {
					JSONObject mObject = jsonarr.getJSONObject(i);
					// Missing keys fall back to 0 or empty text through optInt and optString.
					final int id = mObject.optInt("line_id");// 网点id
					final String name = mObject.optString("name");// 网点名字
					final String address = mObject.optString("address");// 网点位置
					final String organization = mObject.optString("org_name");// 机构
					final NetQuery Products = new NetQuery(id, name, address,
							organization);
					activity.queryList.add(Products);
				}
			}
			activity.queryAdapter.setNetQueries(activity.queryList);
			activity.queryAdapter.notifyDataSetChanged();
		} catch (final JSONException e) {
			e.printStackTrace();
			activity.queryAdapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString,
			final Throwable pT) {
		Log.e("调用失败", "error" + pT.toString());
		Log.i("info", "failure" + pT.toString());
		activity.progressDialog.dismiss();
		// 加载首页图片信息
		activity.loadBanners();
	}
}
