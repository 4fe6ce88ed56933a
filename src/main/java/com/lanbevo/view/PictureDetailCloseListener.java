/*
 * Click listener that closes the picture detail screen by finishing its activity, whichever view
 * it is attached to.
 */
package com.lanbevo.view;

import android.view.View;

/**
 * 关闭图片详情
 */
final class PictureDetailCloseListener implements View.OnClickListener {
    final PictureDetailActivity activity;

    PictureDetailCloseListener(PictureDetailActivity pictureDetailActivity) {
        activity = pictureDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
