/*
 * Handler that moves the banner viewPager to the activity's currentIndex whenever it receives any
 * message. ImageRotateTask advances the index and then posts an empty message here.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.os.Message;

final class ImageSwitchHandler extends Handler {

    final DirectDetailsActivity activity;

    ImageSwitchHandler(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.activity.viewPager.setCurrentItem(this.activity.currentIndex);
    }
}
