package com.lanbevo.view;

import android.app.Activity;
import android.text.Html;
import android.util.Log;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ContactCallback extends ResultHandler {

    final DirectDetailsActivity activity;

    ContactCallback(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    /**
     * Fills the company contact panel and wires the three dial actions.
     */
    @Override
    public final void handleSuccess(Activity host, Object result) {
        super.handleSuccess(host, result);
        Log.d("调用成功！", result.toString());
        try {
            JSONObject jsonObject = new JSONObject(result.toString());
            // Values are spliced into HTML, so any markup inside them is rendered rather than
            // shown as text.
            this.activity.mobileView.setText(Html.fromHtml("<font color='black'>手机：</font><font color='blue'>" + jsonObject.optString("mobile") + "</font>"));
            this.activity.queryView.setText(Html.fromHtml("<font color='black'>查询：</font><font color='blue'>" + jsonObject.optString("queryPhone") + "</font>"));
            this.activity.addressView.setText(Html.fromHtml("地址：" + jsonObject.optString("address")));
            this.activity.ownerView2.setText("联系人：" + jsonObject.optString("owner"));
            this.activity.phoneView2.setText(Html.fromHtml("<font color='black'>电话：</font><font color='blue'>" + jsonObject.optString("phone") + "</font>"));
            // `optJSONArray` returns null when `"imgs"` is absent; the `toString` on the next line
            // then throws.
            JSONArray imageArray = jsonObject.optJSONArray("imgs");
            Logger.debug("josnarr=" + imageArray.toString());
            // Needs at least four entries; with fewer, `get` throws a `JSONException`. It is
            // caught below, so the panel stays hidden and no dial listeners are set.
            CommonUtils.loadImage(this.activity.appContext, this.activity.detailImage1, imageArray.get(0).toString());
            CommonUtils.loadImage(this.activity.appContext, this.activity.detailImage2, imageArray.get(1).toString());
            CommonUtils.loadImage(this.activity.appContext, this.activity.detailImage3, imageArray.get(2).toString());
            CommonUtils.loadImage(this.activity.appContext, this.activity.detailImage4, imageArray.get(3).toString());
            // 0 is `View.VISIBLE`; reached only after all four images are requested.
            this.activity.lineLayout.setVisibility(0);
            // The listeners dial the raw JSON values, not the formatted text shown in the views.
            this.activity.phoneView2.setOnClickListener(new CallContactPhoneListener(this, jsonObject));
            this.activity.mobileView.setOnClickListener(new CallContactMobileListener(this, jsonObject));
            this.activity.queryView.setOnClickListener(new CallQueryPhoneListener(this, jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void handleError(Activity host, String message) {
        super.handleError(host, message);
        Log.e("调用失败", "error" + message.toString());
    }
}
