/*
 * Fills LogisticsDetailActivity from the company detail response. The JSON text is parsed once,
 * and the address, contact and phone fields go into text views, the phone-like ones as HTML with a
 * black label and a blue number. Up to four images are loaded, and the three phone views get click
 * handlers that dial the matching field of the same JSONObject. Each entry of "items" becomes a
 * LogisticsDetail appended to lineList, which is then handed to lineAdapter. The loading dialog is
 * dismissed after a fully parsed response and at the start of handleError.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.LogisticsDetail;
import com.lanbevo.base.ResultHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LogisticsDetailCallback extends ResultHandler {
	
	/**
	 * Package-visible because the call click listeners reach the activity's context through it.
	 */
	final LogisticsDetailActivity activity;
	
	LogisticsDetailCallback(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		Log.d("调用成功！", pResult.toString());

		try {

			final JSONObject jsonobjt = new JSONObject(pResult.toString());

			// A missing "items" array throws before any view is touched, so nothing on screen
			// changes; the optString calls below tolerate missing keys instead.
			final JSONArray jsonarr = jsonobjt.getJSONArray("items");// 线路列表
			final String name = jsonobjt.optString("name");// 网点名字
			activity.adress.setText(Html.fromHtml("地址：" + jsonobjt.optString("address")));
			activity.mobile.setText(Html.fromHtml("<font color='black'>"
					+ "手机：" + "</font>" + "<font color='blue'>" + jsonobjt.optString("mobile")
					+ "</font>"));
			activity.queryView.setText(Html.fromHtml("<font color='black'>"
					+ "查询：" + "</font>" + "<font color='blue'>"
					+ jsonobjt.optString("queryPhone") + "</font>"));
			activity.owner.setText("联系人：" + jsonobjt.optString("owner"));
			activity.phone.setText(Html.fromHtml("<font color='black'>"
					+ "电话：" + "</font>" + "<font color='blue'>"
					+ jsonobjt.optString("phone") + "</font>"));
			// Up to four of the "imgs" pictures are shown, fewer (or none, when "imgs" is absent)
			// leave the other image views as they are.
			final JSONArray imgs = jsonobjt.optJSONArray("imgs");
			final JSONArray arr = imgs != null ? imgs : new JSONArray();
			Logger.debug("josnarr=" + arr.toString());
			final ImageView[] imageViews = {activity.img1, activity.img2, activity.img3, activity.img4};
			for (int i = 0; i < Math.min(arr.length(), imageViews.length); i++) {
				// arr.get(i).toString() turns each element into text, whether or not it is a JSON
				// string, and that text is passed on as the image location.
				CommonUtils.loadImage(activity.context, imageViews[i], arr.get(i).toString());
			}
			activity.lineLayout.setVisibility(View.VISIBLE);
			// 点击电话跳转
			activity.phone.setOnClickListener(new CallPhoneClickListener(this, jsonobjt));
			activity.mobile.setOnClickListener(new CallMobileClickListener(this, jsonobjt));
			activity.queryView.setOnClickListener(new CallQueryPhoneClickListener(this, jsonobjt));
	
			// The company name view gets a DescriptionClickListener over the same JSON, and desc
			// keeps the "describe" text on the activity.
			activity.tvCompanyId.setOnClickListener(new DescriptionClickListener(this, jsonobjt));
			activity.desc = jsonobjt.optString("describe");
			activity.tvCompanyId.setText(name);
			// With an empty items array no rows are added and tvLogLine keeps its previous text,
			// but the adapter is still refreshed below.
			if (jsonarr.length() != 0) {
			
				// 线路名称
				final String strLine = jsonobjt
						.optString("description");
				Log.i("info", "mLine:" + strLine);
				for (int i = 0; i < jsonarr.length(); i++) {
					final JSONObject mObject = jsonarr.getJSONObject(i);
					// Missing fields become 0 or empty text through optInt and optString, so each
					// array entry still yields one row.
					final int id = mObject.optInt("id");
					final String begin_place = mObject.optString("begin_place");
					final String end_place = mObject.optString("end_place");
					final String mtransport_type = mObject
							.optString("transport_type");
					final String mheavy_price = mObject.optString("heavy_price");
					final String mlight_price = mObject.optString("light_price");
					final String mreach_time = mObject.optString("reach_time");
					final String mservice = mObject.optString("service");
					// 把数据添加到线路列表里面
					final LogisticsDetail Products = new LogisticsDetail(id, begin_place,
							end_place, mtransport_type, mheavy_price,
							mlight_price, mreach_time, mservice);
					activity.lineList.add(Products);
				}
				activity.tvLogLine.setText(strLine);
			}
	
			// 刷新界面
			activity.lineAdapter.setDetails(activity.lineList);
			activity.lineAdapter.notifyDataSetChanged();
			activity.loadingDialog.dismiss();
		} catch (final JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		activity.loadingDialog.dismiss();
		super.handleError(pActivity, pMessage);
		// pMessage must be non-null here, since toString is called on it.
		Log.e("调用失败", "error" + pMessage.toString());
	}
}
