/*
 * Click listener that passes the contact JSON's "queryPhone" value to CommonUtils.callPhone with
 * the application context of ContactCallback's activity. A missing key gives an empty string.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

import org.json.JSONObject;

final class CallQueryPhoneListener implements View.OnClickListener {

    final ContactCallback callback;

    private final JSONObject contact;

    CallQueryPhoneListener(ContactCallback contactCallback, JSONObject jsonObject) {
        this.callback = contactCallback;
        this.contact = jsonObject;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.callPhone(this.callback.activity.appContext, this.contact.optString("queryPhone"));
    }
}
