/*
 * Checks the library's iPhone-style date dialog. On a 360×640 dp screen with native graphics, the
 * pickup button opens year, month, day, hour and minute wheels side by side, and a tap near the
 * top of each wheel steps it up by one. Confirming writes the date and time into the button and
 * the next day's date into static resources. A new dialog starts at the last pick, the day wheel's
 * range follows the month and year, and the message dialog keeps its three buttons in their own
 * roles.
 */
package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.kuangcheng.lanbevo.R;
import com.misano.ytoxl.MainActivity;
import com.talnelin.zhang.util.iphoneDialog.IphoneDialogBuilder;
import com.talnelin.zhang.util.iphoneDialog.IphoneDialogDate;
import com.talnelin.zhang.util.resources.HaiResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J45: the date and time dialog. The pickup button opens it with its five wheels side by side,
 * each turned by a tap on its +, and shows the picked time, the end
 * date is the next day, a new dialog starts at the last pick; the day wheel follows the month.
 */
@RunWith(RobolectricTestRunner.class)
public class DateDialogTest {

	/** Turns the wheel as a user would (its listener hears of it). */
	private static void turn(IphoneDialogDate dialog, int wheel, int value) {
		// Setting a NumberPicker's value in code does not notify its listener, so the listener is
		// taken from the shadow and called by hand with the old and new values, as a user's turn
		// would.
		NumberPicker picker = (NumberPicker) dialog.findViewById(wheel);
		int old = picker.getValue();
		picker.setValue(value);
		shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void pickupButtonShowsThePickedTime() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Button button = (Button) main.findViewById(R.id.button_select_date);
		assertEquals("请选择取件时间", button.getText().toString());
		button.performClick();
		IphoneDialogDate dialog = (IphoneDialogDate) ShadowAlertDialog.getLatestAlertDialog();
		// Idles the main looper so that the dialog's pending layout runs before the wheels'
		// on-screen rects are read.
		shadowOf(Looper.getMainLooper()).idle();
		View window = dialog.getWindow().getDecorView();
		int right = 0;
		for (int wheel : new int[] {R.id.year, R.id.month, R.id.day, R.id.hours, R.id.minutes}) {
			NumberPicker picker = (NumberPicker) dialog.findViewById(wheel);
			Rect shown = new Rect();
			// right holds the previous wheel's right edge, so shown.left >= right proves the
			// wheels do not overlap from left to right, and the equal width proves that none is
			// clipped.
			assertTrue("the wheel shows whole in the dialog", picker.getGlobalVisibleRect(shown)
					&& shown.width() == picker.getWidth() && shown.left >= right);
			right = shown.right;
			int before = picker.getValue();
			long now = SystemClock.uptimeMillis();
			// The touch lands 15 px below the wheel's top, which the assertion treats as its +
			// control. A wheel at 5 must then read 6, and a wheel at its maximum must wrap to its
			// minimum.
			window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.top + 15, 0));
			window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.top + 15, 0));
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("a tap on its + turns it", before == picker.getMaxValue() ? picker.getMinValue() : before + 1,
					picker.getValue());
		}
		// December 31 is the last day of the year, so an end date one day later must roll both the
		// month and the year over to 2032-01-01.
		turn(dialog, R.id.year, 2031);
		turn(dialog, R.id.month, 12);
		turn(dialog, R.id.day, 31);
		turn(dialog, R.id.hours, 9);
		turn(dialog, R.id.minutes, 5);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The button joins date and time with two spaces, while getDate below joins them with one.
		assertEquals("2031-12-31  09:05", button.getText().toString());
		assertEquals("2032-01-01", HaiResources.END_DATE);
		assertEquals("09:05", HaiResources.END_TIME);

		button.performClick();
		// The second dialog is built from the last confirmed pick, so its date equals what was
		// confirmed.
		assertEquals("2031-12-31 09:05", ((IphoneDialogDate) ShadowAlertDialog.getLatestAlertDialog()).getDate());
	}

	@Test
	public void dayWheelFollowsTheMonth() {
		// Starting on January 31 tests clamping. February 2023 has 28 days, so day 31 must become
		// 28, and switching to the leap year 2024 raises the day wheel's maximum to 29.
		IphoneDialogDate dialog = new IphoneDialogDate(Robolectric.buildActivity(MainActivity.class).setup().get(),
				new String[] { "2023-01-31", "08:30" });
		dialog.show();
		assertEquals("2023-01-31 08:30", dialog.getDate());
		turn(dialog, R.id.month, 2);
		assertEquals("2023-02-28 08:30", dialog.getDate());
		turn(dialog, R.id.year, 2024);
		assertEquals(29, ((NumberPicker) dialog.findViewById(R.id.day)).getMaxValue());
	}

	@Test
	public void messageDialogButtonsKeepTheirOwnRoles() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] heard = { 0 };
		// The positive and negative buttons get null listeners, and the neutral one records the
		// which value it receives.
		IphoneDialogDate dialog = new IphoneDialogBuilder(main, IphoneDialogBuilder.DIALOG, null)
				.setTitle("提示").setMessage("确定退出？")
				.setPositiveButton("确定", null)
				.setNegativeButton("取消", null)
				.setNeutralButton("稍后", (d, which) -> heard[0] = which)
				.create();
		dialog.show();
		View window = dialog.getWindow().getDecorView();
		// The negative button's text shows in dialog_no and the neutral button's text in
		// dialog_cancel, and the test pins that mapping.
		assertEquals("取消", ((Button) window.findViewById(R.id.dialog_no)).getText().toString());
		Button neutral = (Button) window.findViewById(R.id.dialog_cancel);
		assertEquals("稍后", neutral.getText().toString());
		neutral.performClick();
		assertEquals(DialogInterface.BUTTON_NEUTRAL, heard[0]);
		// The dialog is shown again before each tap, because each listener-less button is expected
		// to dismiss it.
		for (int button : new int[] { R.id.dialog_yes, R.id.dialog_no }) {
			dialog.show();
			window.findViewById(button).performClick();
			assertFalse("a button without a listener closes the dialog", dialog.isShowing());
		}
	}
}
