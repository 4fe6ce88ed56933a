package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lanbevo.base.WlRequest;

final class RunLineDeleteConfirmCallback extends Callback {
    private final int position;

    final RunLineLongClickListener owner;

    RunLineDeleteConfirmCallback(
            RunLineLongClickListener runLineLongClickListener, int position) {
        owner = runLineLongClickListener;
        this.position = position;
    }

    @Override
    public final void onResult(Object result) {
        // result must be an Integer, or the cast throws ClassCastException. It is sent as text
        // under "id", e.g. 42 becomes "42".
        int runLineId = (Integer) result;

        com.lidroid.xutils.d.f requestParams = new com.lidroid.xutils.d.f();
        requestParams.b("id", runLineId + "");

        // position is passed on so the local list entry is removed only after the server reports
        // success.
        WlRequest.sendRequest(
                owner.activity,
                com.lidroid.xutils.d.b.d.POST,
                requestParams,
                "deleteProvinceLine.aspx",
                new RunLineDeleteResponseHandler(this, position));
    }
}
