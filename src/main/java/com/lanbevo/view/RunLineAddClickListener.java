/*
 * Click listener that opens the run-line edit screen without passing a line, unlike the item-click
 * path, which passes the tapped line under "run".
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.widget.OnViewClickListener;

/**
 * 打开运营线路编辑页面
 */
final class RunLineAddClickListener implements OnViewClickListener {
    final PublishRunLineManageActivity activity;

    RunLineAddClickListener(PublishRunLineManageActivity publishRunLineManageActivity) {
        activity = publishRunLineManageActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(RunLineEditActivity.class);
    }
}
