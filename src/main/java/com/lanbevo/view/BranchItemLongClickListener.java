/*
 * Handles a long press on a branch row by showing a delete confirmation dialog. The dialog's
 * DeleteBranchConfirmCallback keeps the row position and is given the branch id.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.DialogUtil;

final class BranchItemLongClickListener implements
        AdapterView.OnItemLongClickListener {

    /**
     * activity
     */
    final ManagerBranchActivity activity;

    BranchItemLongClickListener(final ManagerBranchActivity managerBranchActivity) {
        activity = managerBranchActivity;
    }

    @Override
    public final boolean onItemLongClick(final AdapterView<?> parent,
                                         final View view, final int position, final long id) {
        // The branch id goes to the dialog and the position to the callback, with the same offset
        // of one as the click handler.
        DialogUtil.showDialog(activity,
                "是否删除该网点信息",
                new DeleteBranchConfirmCallback(this, position),
                true, activity.branches.get(position - 1).getId());
        // Returning true marks the long press as consumed.
        return true;
    }
}
