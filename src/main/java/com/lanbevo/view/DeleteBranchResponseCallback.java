/*
 * Handles the branch delete response. On success it removes the row from
 * ManagerBranchActivity.branches and passes the list back to branchAdapter. On success, on error
 * and when loading ends, it dismisses the activity's static dialog.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

final class DeleteBranchResponseCallback extends ResultHandler {

    final DeleteBranchConfirmCallback owner;
    private final int position;

    DeleteBranchResponseCallback(DeleteBranchConfirmCallback deleteBranchConfirmCallback, int position) {
        owner=deleteBranchConfirmCallback;
    	this.position=position;
    }

    @Override
    public final void handleSuccess(final Activity activity,
                                    final Object body) {
        CommonUtils.showToast(owner.owner.activity.context, "删除成功");
        // position - 1 matches the offset used when the row was long-pressed, so position 3
        // removes branches index 2. This relies on the list not having changed since the press.
        owner.owner.activity.branches.remove(position - 1);
        owner.owner.activity.branchAdapter
                .setBranches(owner.owner.activity.branches);
        // If hideLoading also runs for this request, dismiss is called twice; calling it on a
        // dialog that is no longer showing has no effect.
        ManagerBranchActivity.dialog.dismiss();
    }

    @Override
    public final void handleError(final Activity activity,
                                  final String errorMessage) {
        super.handleError(activity, errorMessage);
        CommonUtils.showToast(owner.owner.activity.context, "删除失败");
        // A failed delete leaves branches and the adapter untouched.
        ManagerBranchActivity.dialog.dismiss();
    }

    @Override
    public final void hideLoading(final Activity activity) {
        super.hideLoading(activity);
        ManagerBranchActivity.dialog.dismiss();
    }
}
