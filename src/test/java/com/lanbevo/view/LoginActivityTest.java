/*
 * Logs in through the login screen against the local TestServer and checks each outcome. One test
 * shows the seeded demo account opening LogisticsMainActivity and filling both UserSession and the
 * stored preferences. The other test shows three refusals: an empty password, a wrong password and
 * a request that fails. Each test sets fresh fields and taps the real button through logIn, then
 * waits on the toast that the asynchronous request leaves.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J2: the seeded account logs in and lands in the main tabs; a wrong password, an empty field and
 * an unreachable server are refused with a message.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	private LoginActivity login;

	@Before
	public void openLogin() {
		TestServer.start();
		// Reset to -1 so a refused login can be told apart from a successful one, which sets both
		// to 1.
		UserSession.userId = -1;
		UserSession.userType = -1;
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	/**
	 * Starts the server again after each test, because the failure case below rewrites the
	 * lanbevo.api.url system property.
	 */
	@After
	public void restoreServer() {
		TestServer.start();
	}

	@Test
	public void seededAccountLogsInAndOpensTheMainTabs() throws Exception {
		logIn("demo", "123456");
		waitUntil("login closes", login::isFinishing);
		assertEquals(LogisticsMainActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// The success toast is read after the activity finishes, so it must still be the latest
		// toast at that point.
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, UserSession.userId);
		assertEquals(1, UserSession.userType);
		assertEquals("demo", UserSession.userName);
		assertEquals(1, CommonUtils.getIntValue("userId"));
		assertEquals(1, CommonUtils.getIntValue("user_type"));
	}

	@Test
	public void wrongPasswordEmptyFieldAndServerFailureAreRefused() throws Exception {
		// An empty password is refused before any request is sent, so the toast is checked at once
		// with no wait.
		logIn("demo", "");
		assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());

		logIn("demo", "654321");
		waitUntil("a wrong password is refused", () -> "登录失败，请检查您的用户名密码".equals(ShadowToast.getTextOfLatestToast()));
		// The loading dialog must be gone after a refusal, not left over the form.
		assertFalse(BaseActivity.loadingDialog.isShowing());

		// A URL the server answers with 404.
		System.setProperty("lanbevo.api.url", System.getProperty("lanbevo.api.url").replace("/api/", "/files/"));
		// These are the credentials that succeed in the first test, so here the only cause of
		// refusal is the rewritten URL.
		logIn("demo", "123456");
		waitUntil("a failed request is told", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
		// On failure the screen stays open, nothing is started, and the userId reset in openLogin
		// is untouched.
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertEquals(-1, UserSession.userId);
	}

	private void logIn(String account, String password) {
		((EditText) login.findViewById(R.id.login_account)).setText(account);
		((EditText) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
	}
}
