/*
 * A long press on a run line opens a confirm dialog. The dialog's callback receives the line's id
 * as its result and keeps the pressed position for removal.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

import com.frame.lib.utils.DialogUtil;

/**
 * 列表长按事件监听器
 */
final class RunLineLongClickListener implements AdapterView.OnItemLongClickListener {
    final PublishRunLineManageActivity activity;

    RunLineLongClickListener(PublishRunLineManageActivity publishRunLineManageActivity) {
        activity = publishRunLineManageActivity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position,
                                         long id) {

        // 显示窗体
        DialogUtil.showDialog(activity,
                "是否删除该运营线路",
                new RunLineDeleteConfirmCallback(this, position),
                true,
                activity.runLines.get(position).getId());
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
