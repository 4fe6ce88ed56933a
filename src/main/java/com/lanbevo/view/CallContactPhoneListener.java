/*
 * Click listener for the company phone details: when tapped, it passes the "phone" value from the
 * contact JSON to CommonUtils.callPhone with the application context of ContactCallback's
 * activity. A missing key gives an empty string.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

import org.json.JSONObject;

final class CallContactPhoneListener implements View.OnClickListener {

    final ContactCallback callback;

    private final JSONObject contact;

    CallContactPhoneListener(ContactCallback contactCallback, JSONObject jsonObject) {
        this.callback = contactCallback;
        this.contact = jsonObject;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.callPhone(this.callback.activity.appContext, this.contact.optString("phone"));
    }
}
