package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("上海", UserSession.city);
		assertEquals("上海", CommonUtils.getStringValue2("city"));

		Intent next = null;
		for (int i = 0; i < 60 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("login opens after the delay", next);
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
	}
}
