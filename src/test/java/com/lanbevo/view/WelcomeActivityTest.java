/*
 * Starts the welcome screen with the city supplied through the lanbevo.location.city system
 * property, which the location client reads when it delivers a fix. The main looper is run so that
 * posted fix is delivered. The tests then check the city kept in UserSession and in saved values,
 * and that LoginActivity is started later. clearCity removes the property after each test so it
 * does not carry over to other tests in the same JVM.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.UserSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J1: the welcome screen saves the located city and opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@After
	public void clearCity() {
		System.clearProperty("lanbevo.location.city");
	}

	@Test
	public void savesLocatedCityThenOpensLogin() throws Exception {
		System.setProperty("lanbevo.location.city", "上海市");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// Idling the main looper runs the fix the location client posted on start.
		shadowOf(Looper.getMainLooper()).idle();
		// The located city 上海市 is kept as 上海, with its trailing 市 removed.
		assertEquals("上海", UserSession.city);
		assertEquals("上海", CommonUtils.getStringValue2("city"));

		// LoginActivity starts only after a delay, so the test polls for a recorded start.
		waitUntil("login opens after the delay", () -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void fixWithoutCityKeepsTheSavedCityAndOpensLogin() throws Exception {
		CommonUtils.saveStringValue2("city", "杭州");
		// An empty city property makes the fix arrive with an empty city; the previously saved 杭州
		// must survive it.
		System.setProperty("lanbevo.location.city", "");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("杭州", CommonUtils.getStringValue2("city"));

		waitUntil("login opens after the delay", () -> shadowOf(activity).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
