/*
 * Robolectric tests for the "more" tab that press its buttons and check the next started activity,
 * the latest toast, the stored preferences and the cache folder. Before each test the user is
 * logged in as 1 and userId and user_type are stored as 1, so log-out has values to reset. After
 * each test TestServer.start() is called.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.frame.lib.utils.SystemParams;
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

import java.io.File;

/**
 * J5 log out, J36 update check, J37 share, J38 clear cache and the information pages of the "more"
 * tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ForthActivityTest {

	private ForthActivity forth;

	@Before
	public void openMore() {
		login(1);
		// Log-out must change these stored values to -1.
		CommonUtils.saveIntValue("userId", 1);
		CommonUtils.saveIntValue("user_type", 1);
		forth = Robolectric.buildActivity(ForthActivity.class).setup().get();
	}

	@After
	public void restoreServer() {
		// Runs after every test, including the update check that points the API URL at a path
		// answering 404.
		TestServer.start();
	}

	@Test
	public void logOutClearsTheUserAndOpensLogin() {
		forth.findViewById(R.id.btn_cancellation).performClick();
		assertTrue(forth.isFinishing());
		assertEquals(LoginActivity.class.getName(), nextScreen());
		assertEquals("成功注销", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, CommonUtils.getIntValue("userId"));
		assertEquals(-1, CommonUtils.getIntValue("user_type"));
		assertEquals(-1, UserSession.userId);
		// The in-memory session must be reset as well, not only the stored values.
		assertEquals(-1, UserSession.userType);
	}

	@Test
	public void updateCheckComparesTheServerVersion() throws Exception {
		// The label shows the app's own version name.
		assertEquals("当前版本 v1.0", ((TextView) forth.findViewById(R.id.version_number)).getText().toString());
		forth.findViewById(R.id.check_update).performClick();
		waitUntil("no newer version", () -> "当前无更新版本".equals(ShadowToast.getTextOfLatestToast()));

		// Lowering the app's version below the server's makes the same check report a newer
		// version.
		SystemParams.versionName = "0.9";
		forth.findViewById(R.id.check_update).performClick();
		waitUntil("a newer version", () -> "有新版本".equals(ShadowToast.getTextOfLatestToast()));

		// A URL the server answers with 404.
		System.setProperty("lanbevo.api.url", System.getProperty("lanbevo.api.url").replace("/api/", "/files/"));
		// This third check goes to the 404 path; it must toast the failure and close the loading
		// dialog.
		forth.findViewById(R.id.check_update).performClick();
		waitUntil("the failure is told", () -> "检查版本更新失败".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
	}

	@Test
	public void shareOpensTheSystemChooser() {
		forth.findViewById(R.id.more_share).performClick();
		Intent chooser = shadowOf(forth).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is carried in the inner send intent, which the chooser holds as its
		// EXTRA_INTENT.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("物流世界"));
	}

	@Test
	public void clearCacheEmptiesTheCacheFolder() throws Exception {
		// A nested folder and a top-level file, so clearing must remove subfolders as well as
		// files.
		File folder = new File(forth.getCacheDir(), "images");
		folder.mkdirs();
		assertTrue(new File(folder, "a.png").createNewFile());
		assertTrue(new File(forth.getCacheDir(), "b.json").createNewFile());
		forth.findViewById(R.id.clear_cache).performClick();
		// The cache folder itself may stay, but it must list no entries.
		assertEquals(0, forth.getCacheDir().list().length);
		assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void informationPagesOpen() {
		// Three parallel arrays: button i opens page i, whose title must be titles[i].
		int[] buttons = {R.id.about_us, R.id.contact_us, R.id.center_help};
		Class<?>[] pages = {AboutUsActivity.class, ContactUsActivity.class, HelpCenterActivity.class};
		String[] titles = {"关于我们", "联系我们", "帮助中心"};
		for (int i = 0; i < buttons.length; i++) {
			forth.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(forth).getNextStartedActivity();
			assertEquals(pages[i].getName(), next.getComponent().getClassName());
			// asSubclass turns the Class<?> into a type that buildActivity accepts.
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), next).setup().get();
			assertEquals(titles[i], ((TextView) page.findViewById(R.id.title_text)).getText().toString());
			page.findViewById(R.id.title_left).performClick();
			// The title's left button finishes the page.
			assertTrue(page.isFinishing());
		}
	}

	private String nextScreen() {
		// Reads the next started intent and takes it off the queue, so each call sees a new start.
		return shadowOf(forth).getNextStartedActivity().getComponent().getClassName();
	}
}
