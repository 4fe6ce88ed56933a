/*
 * Drives the password-change screen through its three text fields and save button against the test
 * server, then checks the outcome by logging in with each password. Before each test the server is
 * started and a fresh account is registered with password old123. Its id goes into
 * UserSession.userId before the activity is built, so saves act for that account. Results are read
 * from the latest toast, the shared loading dialog and whether the activity is finishing. One test
 * points the lanbevo.api.url property at a local page that answers with HTML, then calls
 * TestServer.start() again in a finally block.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J6: the new password is saved on the server and the screen closes; a wrong old password, a
 * mismatch, an empty field and a reply that is not JSON are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

	private String account;
	private UpdatePasswordActivity screen;

	@Before
	public void logInAsNewUser() throws Exception {
		TestServer.start();
		// The account is "138" followed by the last eight digits of nanoTime, zero-padded to
		// eleven characters; for example nanoTime 123456789012 gives 56789012 and the account
		// 13856789012. This keeps each run's registration distinct.
		account = String.format("138%08d", System.nanoTime() % 100000000L);
		UserSession.userId = ask("register.aspx", "username", account, "password", "old123").get("userId").getAsInt();
		screen = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
	}

	@Test
	public void newPasswordIsSavedAndTheScreenCloses() throws Exception {
		change("old123", "new456", "new456");
		// The save completes asynchronously, so the test polls for the activity to finish instead
		// of asserting at once.
		waitUntil("the screen closes", screen::isFinishing);
		assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
		// The login repcode is 1 for the new password and 0 for the old one, which proves the
		// change was stored on the server and not only on the screen.
		assertEquals(1, logIn("new456"));
		assertEquals(0, logIn("old123"));
	}

	@Test
	public void wrongOldPasswordMismatchAndEmptyFieldAreRefused() throws Exception {
		change("wrong", "new456", "new456");
		// A wrong old password is only known after the server replies, hence the wait. The
		// mismatch and empty-field checks below are asserted right after the click, so they are
		// decided before any request is made.
		waitUntil("a wrong old password is refused", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
		change("old123", "new456", "new789");
		assertEquals("两次新密码输入不一致，请更改", ShadowToast.getTextOfLatestToast());
		change("old123", "", "");
		assertEquals("信息填写不完整，请仔细检查", ShadowToast.getTextOfLatestToast());
		assertFalse(screen.isFinishing());
		// The old password still logging in shows that none of the three refused attempts changed
		// it.
		assertEquals(1, logIn("old123"));
	}

	@Test
	public void aReplyThatIsNotJsonIsAnUnknownError() throws Exception {
		// Port 0 lets the system choose a free port, which is read back when the API URL is built.
		HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		page.createContext("/", exchange -> {
			// A length of 0 sends the body chunked, so any number of bytes may follow.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write("<html>维护中</html>".getBytes(StandardCharsets.UTF_8));
			exchange.close();
		});
		page.start();
		System.setProperty("lanbevo.api.url", "http://127.0.0.1:" + page.getAddress().getPort() + "/api/");
		try {
			change("old123", "new456", "new456");
			waitUntil("the reply is refused", () -> "未知错误".equals(ShadowToast.getTextOfLatestToast()));
		} finally {
			page.stop(0);
			// Running in finally stops the page and calls TestServer.start() even when the wait
			// times out.
			TestServer.start();
		}
		assertFalse(BaseActivity.loadingDialog.isShowing());
		assertFalse(screen.isFinishing());
	}

	/** The repcode of a login with this password. */
	private int logIn(String password) throws Exception {
		return ask("login.aspx", "username", account, "password", password).get("repcode").getAsInt();
	}

	/**
	 * Fills the old, new and confirm fields in that order and clicks save; it does not wait, so
	 * callers wait on whatever the click leads to.
	 */
	private void change(String old, String password, String again) {
		((EditText) screen.findViewById(R.id.old_password)).setText(old);
		((EditText) screen.findViewById(R.id.new_password)).setText(password);
		((EditText) screen.findViewById(R.id.confirm_password)).setText(again);
		screen.findViewById(R.id.save_password).performClick();
	}
}
