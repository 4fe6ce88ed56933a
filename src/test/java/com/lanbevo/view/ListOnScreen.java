package com.lanbevo.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.time.Duration;

import com.kuangcheng.lanbevo.R;

/**
 * What a paged list lays out on the screen (run with {@code @Config(qualifiers = "w360dp-h640dp")}):
 * its first rows, the load-more footer once scrolled to the end, and a pull-down at its top made
 * through the window, as a finger would.
 */
final class ListOnScreen {

	private ListOnScreen() {
	}

	/** Lets the main looper run the next frame, which lays the window out. */
	private static void drawFrame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/** Whether the view is laid out with a height and wholly on the screen. */
	private static boolean wholeOnScreen(View view) {
		Rect visible = new Rect();
		return view != null && view.getHeight() > 0 && view.getGlobalVisibleRect(visible)
				&& visible.height() == view.getHeight();
	}

	/** Asserts that the list shows its first row and holds more rows than the screen shows. */
	static void assertRowsShow(ListView list) {
		drawFrame();
		assertTrue("the first row is on screen", wholeOnScreen(list.getChildAt(1 - list.getFirstVisiblePosition())));
		assertTrue("more rows than the screen shows", list.getLastVisiblePosition() < list.getCount() - 2);
	}

	/** Scrolls the list to its last row, asserts that 查看更多 shows there and taps it. */
	static void tapMoreAtTheEnd(ListView list) {
		list.setSelection(list.getCount() - 2);
		drawFrame();
		View more = list.findViewById(R.id.xlistview_footer_content);
		assertTrue("查看更多 shows at the end", more.isShown() && wholeOnScreen(more));
		more.performClick();
	}

	/** Scrolls the list back to its top and pulls it down there by 400 px. */
	static void pullDown(ListView list) {
		list.setSelection(0);
		drawFrame();
		Rect shown = new Rect();
		list.getGlobalVisibleRect(shown);
		View window = list.getRootView();
		float x = shown.centerX();
		float y = shown.top + 10;
		long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int step = 1; step <= 10; step++) {
			window.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x,
					y + step * 40, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y + 400, 0));
	}
}
