/*
 * Runs when the delete confirmation returns. It takes the line id given as the dialog result,
 * posts it as "id" to deleteProvinceLine.aspx, and hands the list position to the response handler
 * so the matching row can be removed.
 */
package com.lanbevo.view;

import com.frame.lib.callback.Callback;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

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
        // The result must be an Integer; a null result throws NullPointerException when it is
        // unboxed.
        int runLineId = (Integer) result;

        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("id", runLineId + "");

        WlRequest.sendRequest(
                owner.activity,
                HttpRequest.HttpMethod.POST,
                requestParams,
                "deleteProvinceLine.aspx",
                new RunLineDeleteResponseHandler(this, position));
    }
}
