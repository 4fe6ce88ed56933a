/*
 * Exercises registration opened from the login screen's link, with the tab-host shadows so the
 * main tabs can be built. One test registers a fresh mobile number and follows it into the tabs,
 * checking the session, a server login, and that leaving the tabs finishes the login screen. The
 * other tries a taken name, three kinds of bad input and a failing server, and checks that nothing
 * changed.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.RealTabs;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J3 (from the login screen): a new account lands in the main tabs, can log in, and the tabs' exit
 * closes the login screen under them too; a taken name, bad input and a server
 * failure are refused with a message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class, RealTabs.Group.class,
		RealTabs.Children.class})
public class RegistActivityTest {

	// Kept in a field so the first test can check, after the tabs exit, that this screen was
	// finished too.
	private LoginActivity loginScreen;
	private RegistActivity regist;

	@Before
	public void openRegist() {
		// Starts with user 1 logged in; the failure test relies on this when it checks that the
		// session still holds user 1.
		login(1);
		loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
		loginScreen.findViewById(R.id.tv_regist).performClick();
		// The registration screen is built from the very intent the login screen started.
		regist = Robolectric.buildActivity(RegistActivity.class, shadowOf(loginScreen).getNextStartedActivity())
				.setup().get();
	}

	@After
	public void restoreServer() {
		// Runs after every test, including the one that rewrites the lanbevo.api.url property.
		TestServer.start();
	}

	@Test
	public void newAccountLandsInTheMainTabs() throws Exception {
		String account = newMobile();
		register(account, "secret", "secret", true);
		waitUntil("registration closes", regist::isFinishing);
		Intent tabs = shadowOf(regist).getNextStartedActivity();
		assertEquals(LogisticsMainActivity.class.getName(), tabs.getComponent().getClassName());
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		// Registration leaves the new account in the session: user type 0, the typed name, and the
		// id that was also saved in preferences.
		assertEquals(0, UserSession.userType);
		assertEquals(account, UserSession.userName);
		assertEquals(CommonUtils.getIntValue("userId"), UserSession.userId);

		// The server accepts the new account's credentials and reports the same user id.
		JsonObject reply = ask("login.aspx", "username", account, "password", "secret");
		assertEquals(1, reply.get("repcode").getAsInt());
		assertEquals(UserSession.userId, reply.get("userId").getAsInt());

		// The login screen stays open under the tabs until the tabs exit.
		assertFalse(loginScreen.isFinishing());
		LogisticsMainActivityTest.backAsksBeforeExit(Robolectric.buildActivity(LogisticsMainActivity.class, tabs)
				.setup().get());
		assertTrue("the exit closes the login screen under the tabs", loginScreen.isFinishing());
	}

	@Test
	public void takenNameAndBadInputAreRefused() throws Exception {
		String account = newMobile();
		// Registers the name directly on the server first, so the screen's request meets a taken
		// name.
		ask("register.aspx", "username", account, "password", "first");
		register(account, "secret", "secret", true);
		waitUntil("a taken name is refused", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		// The progress dialog must be closed again after a refused request.
		assertFalse(BaseActivity.progressDialog.isShowing());

		// These three refusals are checked at once, with no wait, so each toast must appear on the
		// click itself.
		register("demo", "secret", "secret", true);
		assertEquals("请输入正确的账号格式!", ShadowToast.getTextOfLatestToast());
		register(newMobile(), "secret", "other", true);
		assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
		register(newMobile(), "secret", "secret", false);
		assertEquals("请先阅读软件许可及服务协议", ShadowToast.getTextOfLatestToast());

		// A URL the server answers with 404.
		System.setProperty("lanbevo.api.url", System.getProperty("lanbevo.api.url").replace("/api/", "/files/"));
		register(newMobile(), "secret", "secret", true);
		waitUntil("a failed request is told", () -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.progressDialog.isShowing());

		// After all the refusals, the screen is still open, nothing was started, and the session
		// still holds user 1.
		assertFalse(regist.isFinishing());
		assertNull(shadowOf(regist).getNextStartedActivity());
		assertEquals(1, UserSession.userId);
	}

	/** A mobile number no test has used. */
	private static String newMobile() {
		// The number is three digits followed by the last eight decimal digits of nanoTime,
		// zero-padded: a remainder of 42 gives 13900000042, 11 digits in all.
		return String.format("139%08d", System.nanoTime() % 100000000L);
	}

	// Fills the four inputs and taps the button; agree sets the agreement box.
	private void register(String account, String password, String again, boolean agree) {
		((EditText) regist.findViewById(R.id.regist_email)).setText(account);
		((EditText) regist.findViewById(R.id.regist_password)).setText(password);
		((EditText) regist.findViewById(R.id.re_password)).setText(again);
		((CheckBox) regist.findViewById(R.id.cb_box)).setChecked(agree);
		regist.findViewById(R.id.btn_regist).performClick();
	}
}
