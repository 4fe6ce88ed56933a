/*
 * Opens the edit screen for a tapped run line, passing its RunLineBean as a serializable extra
 * under "run".
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.CommonUtils;

final class RunLineItemClickListener implements AdapterView.OnItemClickListener {
    final PublishRunLineManageActivity activity;

    RunLineItemClickListener(PublishRunLineManageActivity publishRunLineManageActivity) {
        activity = publishRunLineManageActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
                                  final int position, long id) {

        // This skips a null or empty list, but the position itself is not range-checked.
        if (activity.runLines != null && activity.runLines.size() != 0) {
            CommonUtils.startActivityWithSerializable(activity, RunLineEditActivity.class, "run", activity.runLines.get(position));
        }

    }
}
