package com.lanbevo.view;

final class ImageRotateTask implements Runnable {

    final DirectDetailsActivity activity;

    ImageRotateTask(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void run() {
        // Advance to the next banner image and let the handler switch the page
        synchronized (this.activity.viewPager) {
            // Wraps to the first image. With 3 images, index 2 becomes (2 + 1) % 3 = 0. An empty
            // list throws `ArithmeticException`.
            this.activity.currentIndex = (this.activity.currentIndex + 1) % this.activity.bannerImages.size();
            // The page switch itself runs on the handler's thread, via `ImageSwitchHandler`.
            this.activity.handler.obtainMessage().sendToTarget();
        }
    }
}
