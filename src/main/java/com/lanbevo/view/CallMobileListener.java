/*
 * Click listener that passes the "mobile" entry of its Bundle to CommonUtils.callPhone with the
 * activity's appContext. Bundle.getString returns null when that key is absent.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.view.View;

import com.frame.lib.utils.CommonUtils;

final class CallMobileListener implements View.OnClickListener {

    final DirectDetailsActivity activity;

    private final Bundle extras;

    CallMobileListener(DirectDetailsActivity directDetailsActivity, Bundle bundle) {
        this.activity = directDetailsActivity;
        this.extras = bundle;
    }

    @Override
    public final void onClick(View v) {
        CommonUtils.callPhone(this.activity.appContext, this.extras.getString("mobile"));
    }
}
