/*
 * Click handler that opens the EnterPriaserDesc screen. It hands
 * CommonUtils.startActivityWithString the callback activity's context, the key "desc" and the
 * JSON's "describe" text.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;

import org.json.JSONObject;

final class DescriptionClickListener implements View.OnClickListener {

    final LogisticsDetailCallback callback;
    private final JSONObject describeJson;

    DescriptionClickListener(LogisticsDetailCallback logisticsDetailCallback, JSONObject object) {
        callback = logisticsDetailCallback;
        describeJson = object;
    }

    @Override
    public final void onClick(View view) {
        // optString gives a default instead of throwing when "describe" is absent.
        CommonUtils.startActivityWithString(callback.activity.context, EnterPriaserDesc.class, "desc", describeJson.optString("describe"));
    }
}
