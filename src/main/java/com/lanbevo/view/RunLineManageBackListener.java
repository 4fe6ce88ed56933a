/*
 * Back handler for the run-line management screen that simply finishes the activity.
 */
package com.lanbevo.view;

import com.lanbevo.widget.OnBackListener;

final class RunLineManageBackListener implements OnBackListener {
    final PublishRunLineManageActivity activity;

    RunLineManageBackListener(PublishRunLineManageActivity publishRunLineManageActivity) {
        activity = publishRunLineManageActivity;
    }

    @Override
    public final void onBack() {
        activity.finish();
    }
}
