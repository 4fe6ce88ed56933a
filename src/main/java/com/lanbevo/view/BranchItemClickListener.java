/*
 * Opens a detail screen for a tapped row of ManagerBranchActivity's branch list, reading the
 * activity's shared branches field. The row's org_type picks the target: "0" opens OriginActivity
 * and any other value opens DestinationActivity. Each one receives the BranchBean as a
 * Serializable extra under the key "branch".
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.CommonUtils;

final class BranchItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * activity
     */
    final ManagerBranchActivity activity;

    BranchItemClickListener(final ManagerBranchActivity managerBranchActivity) {
        activity = managerBranchActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        // Taps made before the list has loaded, or on an empty list, do nothing.
        if (activity.branches == null || activity.branches.size() == 0) {
            return;
        }
        // The list position is offset by one, so position 1 reads branches index 0.
        if ((activity.branches.get(position - 1)).getOrg_type().equals("0")) {
            CommonUtils
                    .startActivityWithSerializable(
                            activity.context,
                            OriginActivity.class,
                            "branch",
                            activity.branches.get(position - 1));
        } else {
            CommonUtils
                    .startActivityWithSerializable(
                            activity.context,
                            DestinationActivity.class,
                            "branch",
                            activity.branches.get(position - 1));
        }
    }
}
