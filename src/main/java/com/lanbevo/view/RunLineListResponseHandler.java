/*
 * Turns the run-line list response into the activity's runLines using Gson and
 * RunLineListTypeToken. It then builds a new RunLineAdapter and sets it on the list view. Errors
 * are only logged after the base handling.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.storage.Logger;
import com.lanbevo.adapter.RunLineAdapter;
import com.lanbevo.base.ResultHandler;


final class RunLineListResponseHandler extends ResultHandler {
    final PublishRunLineManageActivity activity;

    RunLineListResponseHandler(PublishRunLineManageActivity publishRunLineManageActivity) {
        activity = publishRunLineManageActivity;
    }

    @Override
    public final void handleSuccess(Activity context,
                                    Object result) {
        super.handleSuccess(context, result);
        Logger.info("getRunLineList--onsuccess=" + (String) result);
        // The result must be a JSON array string; a body of "null" or an empty body yields a null
        // runLines, which the item-click check tolerates.
        activity.runLines = new com.google.gson.Gson().fromJson(
                (String) result,
                new RunLineListTypeToken().getType());

        activity.runLineAdapter = new RunLineAdapter(activity, activity.runLines);
        activity.runLineListView.setAdapter(activity.runLineAdapter);
    }

    @Override
    public final void handleError(Activity context,
                                  String msg) {
        super.handleError(context, msg);
        Logger.info("getRunLineList--onFailure=" + msg);
    }

}
