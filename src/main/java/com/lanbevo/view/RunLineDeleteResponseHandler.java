/*
 * Handles the delete response. Success removes the row at the stored position from the activity's
 * runLines and passes the list back to the adapter. Success, error and hideLoading each dismiss
 * the static progress dialog.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class RunLineDeleteResponseHandler extends ResultHandler {
    private final int position;

    final RunLineDeleteConfirmCallback owner;

    RunLineDeleteResponseHandler(RunLineDeleteConfirmCallback runLineDeleteConfirmCallback,
                                 int position) {
        owner = runLineDeleteConfirmCallback;
        this.position = position;
    }

    /**
     * Unlike handleError, this does not call the base implementation.
     */
    @Override
    public final void handleSuccess(Activity activity,
                                    Object result) {
        CommonUtils.showToast(owner.owner.activity.context, "删除成功");
        // The position was captured at long-press time, so if runLines changed since then, a
        // different row is removed or IndexOutOfBoundsException is thrown.
        owner.owner.activity.runLines.remove(position);
        owner.owner.activity.runLineAdapter.setRunLines(owner.owner.activity.runLines);
        PublishRunLineManageActivity.progressDialog.dismiss();
    }

    @Override
    public final void handleError(Activity activity,
                                  String msg) {
        super.handleError(activity, msg);
        CommonUtils.showToast(owner.owner.activity.context, "删除失败");
        PublishRunLineManageActivity.progressDialog.dismiss();
    }

    @Override
    public final void hideLoading(Activity activity) {
        super.hideLoading(activity);
        PublishRunLineManageActivity.progressDialog.dismiss();
    }

}
