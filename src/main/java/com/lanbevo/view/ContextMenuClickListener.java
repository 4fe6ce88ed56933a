/*
 * Click handler for ManagerBranchActivity that opens a context menu for the clicked view.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

final class ContextMenuClickListener implements OnViewClickListener {

    /**
     * activity
     */
    final ManagerBranchActivity activity;

    ContextMenuClickListener(final ManagerBranchActivity managerBranchActivity) {
        activity = managerBranchActivity;
    }

    @Override
    public final void onClick(final View view) {
        // Registering first lets the activity build and handle this view's menu; showContextMenu
        // then opens it at once instead of waiting for a long press.
        activity.registerForContextMenu(view);
        view.showContextMenu();
    }
}
