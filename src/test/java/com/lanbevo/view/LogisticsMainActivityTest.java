/*
 * Builds LogisticsMainActivity with RealTabs shadows so that switching tabs really starts each
 * tab's screen. The activity's info request fills UserSession with company fields and saves the
 * name under "comp". Those values are then read through the account tab. A member with no company
 * gets placeholder text, and an unknown user id must produce the failure toast. backAsksBeforeExit
 * is static and takes any Activity, and it runs the exit dialog through both of its buttons.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.RealTabs;
import com.lanbevo.base.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J4: the main tabs open each tab's screen, cache the company info and ask before exit; the
 * account tab shows the cached company. A member without a company gets the placeholders, and a
 * failed load is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class,
		RealTabs.Children.class})
public class LogisticsMainActivityTest {

	@Before
	public void logInAsDemo() {
		login(1);
		// Cleared before each test so that a non-null license or region can only come from the
		// activity being tested.
		UserSession.companyName = null;
		UserSession.license = null;
		UserSession.logo = null;
		UserSession.region = null;
	}

	@Test
	public void tabsOpenTheirScreensAndCacheTheCompany() throws Exception {
		LogisticsMainActivity main = Robolectric.buildActivity(LogisticsMainActivity.class).setup().get();
		waitUntil("the company is cached", () -> UserSession.license != null && UserSession.region != null);
		assertEquals("北京顺达物流有限公司", UserSession.companyName);
		assertEquals("北京顺达物流有限公司", CommonUtils.getStringValue2("comp"));
		assertEquals("110105000000001", UserSession.license);
		// The logo is a full URL, so only its path end is fixed; the message argument prints the
		// actual value if the check fails.
		assertTrue(UserSession.logo, UserSession.logo.endsWith("/files/logo1.png"));
		assertEquals("北京北京朝阳区", UserSession.region);
		assertEquals("13800000001", UserSession.mobile);
		assertEquals(View.GONE, main.findViewById(R.id.button_select_date).getVisibility());

		// Tab index i carries tag "tab" + (i + 1), for example index 2 is "tab3", and hosts
		// screens[i].
		Class<?>[] screens = {FirstGroupTab.class, SecondActivity.class, ThirdActivity.class, ForthActivity.class};
		for (int i = 0; i < screens.length; i++) {
			main.getTabHost().setCurrentTab(i);
			assertEquals("tab" + (i + 1), main.getTabHost().getCurrentTabTag());
			assertEquals(screens[i], main.getCurrentActivity().getClass());
		}
		// The third tab is the account screen, which shows the company cached by the main
		// activity.
		main.getTabHost().setCurrentTab(2);
		ThirdActivity third = (ThirdActivity) main.getCurrentActivity();
		assertEquals("北京顺达物流有限公司", text(third, R.id.my_cpmpany));
		assertEquals("110105000000001", text(third, R.id.my_license));
		assertEquals(View.VISIBLE, third.findViewById(R.id.business_layout).getVisibility());
		third.findViewById(R.id.update_password).performClick();
		assertEquals(UpdatePasswordActivity.class.getName(),
				shadowOf(third).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeExit() {
		backAsksBeforeExit(Robolectric.buildActivity(LogisticsMainActivity.class).setup().get());
	}

	/** Back on the tabs asks before exit: 取消 keeps them, 确定 closes them. */
	static void backAsksBeforeExit(Activity main) {
		// Only ACTION_DOWN is sent; that alone must open the exit dialog.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog's dismissal runs on the main looper, so the looper is idled before the dialog
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		// The second back press opens a new dialog, which is why the latest dialog is fetched
		// again rather than reusing the first.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void memberWithoutCompanySeesNoCompanyBlockAndAFailedLoadIsReported() throws Exception {
		// Builds an 11-digit name starting "137" from the last eight digits of nanoTime; for
		// example, 1234567890123 % 100000000 = 67890123 gives "13767890123".
		String account = String.format("137%08d", System.nanoTime() % 100000000L);
		UserSession.userId = ask("register.aspx", "username", account, "password", "secret").get("userId").getAsInt();
		// Type 0 together with a new account that has no company gives the placeholder profile.
		UserSession.userType = 0;
		LogisticsMainActivity main = Robolectric.buildActivity(LogisticsMainActivity.class).setup().get();
		// The license placeholder stands for the whole empty profile; "comp" gets its own
		// placeholder.
		waitUntil("the empty profile is cached", () -> "暂无营业执照信息".equals(UserSession.license));
		assertEquals("暂无企业信息", CommonUtils.getStringValue2("comp"));
		main.getTabHost().setCurrentTab(2);
		ThirdActivity third = (ThirdActivity) main.getCurrentActivity();
		assertEquals(View.GONE, third.findViewById(R.id.forhide).getVisibility());
		assertEquals(View.GONE, third.findViewById(R.id.business_layout).getVisibility());
		assertEquals(View.GONE, third.findViewById(R.id.publish_runline).getVisibility());

		// With this user id the info load must fail and report its failure by toast; the second
		// activity is only built, never read.
		UserSession.userId = 999999;
		Robolectric.buildActivity(LogisticsMainActivity.class).setup();
		waitUntil("the failure is told", () -> "获取信息失败".equals(ShadowToast.getTextOfLatestToast()));
	}
}
