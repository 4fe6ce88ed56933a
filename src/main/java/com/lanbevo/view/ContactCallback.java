/*
 * Handles the company-contact response for DirectDetailsActivity. It parses the result as a JSON
 * object and writes the mobile, query, address, owner and phone fields into the activity's text
 * views. It loads up to four pictures into the detail image views, shows lineLayout, and attaches
 * dial listeners that read from the same parsed object. On error it only logs the message.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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

    @Override
    public final void handleSuccess(Activity host, Object result) {
        super.handleSuccess(host, result);
        // The raw result is logged before parsing, so even a body that is not valid JSON appears
        // in the log.
        Log.d("调用成功！", result.toString());
        try {
            // If this parse throws, the catch below runs before any view is touched, and no
            // listeners are attached.
            JSONObject jsonObject = new JSONObject(result.toString());
            // Html.fromHtml renders the label in black and the value in blue; optString puts an
            // empty string after the label when "mobile" is missing.
            this.activity.mobileView.setText(Html.fromHtml("<font color='black'>手机：</font><font color='blue'>" + jsonObject.optString("mobile") + "</font>"));
            this.activity.queryView.setText(Html.fromHtml("<font color='black'>查询：</font><font color='blue'>" + jsonObject.optString("queryPhone") + "</font>"));
            this.activity.addressView.setText(Html.fromHtml("地址：" + jsonObject.optString("address")));
            this.activity.companyOwnerView.setText("联系人：" + jsonObject.optString("owner"));
            this.activity.companyPhoneView.setText(Html.fromHtml("<font color='black'>电话：</font><font color='blue'>" + jsonObject.optString("phone") + "</font>"));
            // `optJSONArray` returns null when `"imgs"` is absent, which counts as no pictures.
            JSONArray imageArray = jsonObject.optJSONArray("imgs");
            if (imageArray == null) {
                imageArray = new JSONArray();
            }
            Logger.debug("josnarr=" + imageArray.toString());
            // Up to four pictures are shown; with fewer, the other image views stay as they are.
            ImageView[] imageViews = {this.activity.detailImage1, this.activity.detailImage2, this.activity.detailImage3, this.activity.detailImage4};
            // The loop bound is the smaller of the two lengths. For example, 6 pictures give
            // min(6, 4) = 4 loads, and 2 pictures give 2 loads.
            for (int i = 0; i < Math.min(imageArray.length(), imageViews.length); i++) {
                CommonUtils.loadImage(this.activity.appContext, imageViews[i], imageArray.get(i).toString());
            }
            // Reached after the pictures are requested.
            this.activity.lineLayout.setVisibility(View.VISIBLE);
            // Each listener holds this response's jsonObject, so a tap dials the values from the
            // latest successful response, and a later response replaces all three listeners.
            this.activity.companyPhoneView.setOnClickListener(new CallContactPhoneListener(this, jsonObject));
            this.activity.mobileView.setOnClickListener(new CallContactMobileListener(this, jsonObject));
            this.activity.queryView.setOnClickListener(new CallQueryPhoneListener(this, jsonObject));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On failure the views and listeners keep whatever an earlier success set.
     */
    @Override
    public final void handleError(Activity host, String message) {
        super.handleError(host, message);
        Log.e("调用失败", "error" + message.toString());
    }
}
