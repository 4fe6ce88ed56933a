/*
 * Drives the outlet map screen and then the in-app route screen, with one outlet passed as a
 * bundle under "b". The test waits for a location fix to fill the popup, checks the dial intent,
 * goes through the two dialogs to the route screen, and steps to its first instruction. Both
 * screens are then torn down through their controllers, and each location client must have
 * stopped.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.kuangcheng.lanbevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * J18: an outlet on the map: its details, a call, the outlet popup after my location is found;
 * "导航" tries the Baidu Maps app, which is missing, and the dialog offers the in-app driving route,
 * shown step by step.
 */
@RunWith(RobolectricTestRunner.class)
public class NetDetailActivityTest {

	/**
	 * These are the extras the screen reads; the coordinates here are the ones the route's end is
	 * later checked against.
	 */
	private static Intent outlet() {
		Bundle b = new Bundle();
		b.putString("name", "朝阳发货点");
		b.putString("adress", "北京市朝阳区建国路88号");
		b.putString("own", "张明");
		b.putString("phone", "010-65000001");
		b.putString("mobile", "13800000001");
		b.putFloat("latitude", 39.9087f);
		b.putFloat("longitude", 116.4609f);
		return new Intent().putExtra("b", b);
	}

	/**
	 * Each call fetches the newest dialog, so once the first dialog's button opens a second one,
	 * this returns the second.
	 */
	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Whether the screen's location client still delivers fixes. */
	private static boolean locating(Activity screen) {
		// Reads the private field by reflection and asks the client whether it is still started.
		return ReflectionHelpers.<LocationClient>getField(screen, "locationClient").isStarted();
	}

	@Test
	public void showsCallsAndNavigatesInTheApp() throws Exception {
		login(1);
		// The controller is kept so the screen can be paused, stopped and destroyed at the end.
		ActivityController<NetDetailActivity> map = Robolectric.buildActivity(NetDetailActivity.class, outlet()).setup();
		NetDetailActivity activity = map.get();
		TextView tips = (TextView) activity.popupView.findViewById(R.id.location_tips);
		// The popup's tips show the outlet's address only after a fix has arrived, so this wait
		// stands for the fix.
		waitUntil("my location is found and the outlet pops up",
				() -> "北京市朝阳区建国路88号".equals(tips.getText().toString()));
		activity.findViewById(R.id.company_mobile).performClick();
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13800000001", call.getDataString());

		activity.findViewById(R.id.title_right).performClick();
		// Confirms the first dialog; the attempt to open the maps app fails, and a second dialog
		// names that app.
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the missing Baidu Maps app is reported", () -> dialog().isShowing()
				&& String.valueOf(shadowOf(dialog()).getMessage()).contains("百度地图"));
		dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// Runs the work posted by the neutral button before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent route = shadowOf(activity).getNextStartedActivity();
		assertEquals(NetDetailNavActivity.class.getName(), route.getComponent().getClassName());

		ActivityController<NetDetailNavActivity> navScreen = Robolectric.buildActivity(NetDetailNavActivity.class, route).setup();
		NetDetailNavActivity nav = navScreen.get();
		waitUntil("the route is found", () -> nav.route != null && nav.nextButton.getVisibility() == View.VISIBLE);
		nav.nextButton.performClick();
		// One tap on next shows the first step, index 0, and puts its text in the popup.
		assertEquals(0, nav.stepIndex);
		assertEquals(nav.route.getStep(0).getContent(), nav.popupTextView.getText().toString());
		// 39.9087 degrees times a million is 39908700; the last step must end at the outlet's
		// latitude, with 10 millionths allowed for float rounding.
		assertEquals(39908700, nav.route.getStep(nav.route.getNumSteps() - 1).getPoint().getLatitudeE6(), 10);

		// closed, neither screen goes on locating
		navScreen.pause().stop().destroy();
		// The route screen is destroyed first, then the map screen, and each is checked right
		// after its own teardown.
		assertFalse(locating(nav));
		map.pause().stop().destroy();
		assertFalse(locating(activity));
	}
}
