/*
 * Advances the activity's image index under the viewPager lock, wrapping by the image count (2 of
 * 3 becomes 0), then signals its handler.
 */
package com.lanbevo.view;

final class IndexAdvanceRunnable implements Runnable {

  final LogisticsDetailActivity activity;

  IndexAdvanceRunnable(LogisticsDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    synchronized (activity.viewPager) {
      activity.currentIndex = (activity.currentIndex + 1) % activity.imageList.size();
      activity.handler.obtainMessage().sendToTarget();
    }
  }
}
