/*
 * Robolectric tests for the company list screen, which read the activity's enterprises field to
 * see what has loaded. The paging test seeds companies on the test server under a fresh city and
 * drives the list through ListOnScreen gestures, while the search test works through the title
 * button's popup. Each test starts logged in as user 1 in 北京, and the paging test swaps in its own
 * city so other data cannot change its counts. The last test only destroys the screen and checks
 * its banner scheduler.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.TestServer;
import com.lanbevo.bean.LogisticsEnterprise;

import freight.server.StoreAccess;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J11: the companies of the city, laid out on screen, with pull-to-refresh and load-more, the
 * key-word search, a row opens the company.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn1ActivityTest {

	@Before
	public void inBeijing() {
		login(1);
		CommonUtils.saveStringValue2("city", "北京");
	}

	private static List<String> names(FirstBtn1Activity activity) {
		// Names in list order, used to see which companies a search kept or dropped.
		List<String> names = new ArrayList<String>();
		for (LogisticsEnterprise enterprise : activity.enterprises) {
			names.add(enterprise.getLeName());
		}
		return names;
	}

	private static FirstBtn1Activity open() throws InterruptedException {
		FirstBtn1Activity activity = Robolectric.buildActivity(FirstBtn1Activity.class).setup().get();
		// open returns only after the first page has arrived, so callers may assume a non-empty
		// list.
		waitUntil("the first page is listed", () -> !activity.enterprises.isEmpty());
		return activity;
	}

	private static void search(FirstBtn1Activity activity, String key) {
		// The title's right button opens the popup; the key is then typed and the popup's search
		// button pressed, all on the test thread.
		activity.findViewById(R.id.title_right).performClick();
		((EditText) activity.popupWindow.getContentView().findViewById(R.id.search_key)).setText(key);
		activity.popupWindow.getContentView().findViewById(R.id.le_search).performClick();
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void listsRefreshesLoadsMoreAndOpensACompany() throws Exception {
		// nanoTime makes the city unique to this run, so it holds exactly the twelve companies
		// made below.
		String city = "企业" + System.nanoTime() + "城";
		for (int i = 0; i < 12; i++) {
			StoreAccess.makeCompany(TestServer.start(), LogisticsDetailActivityTest.newUser(), city);
		}
		CommonUtils.saveStringValue2("city", city);
		FirstBtn1Activity activity = open();
		// Twelve companies and a first page of ten: the first load stops at 10 and leaves 2 for
		// load-more.
		assertEquals(10, activity.enterprises.size());
		assertFalse("the wait dialog closes", BaseActivity.waitDialog.isShowing());
		ListOnScreen.assertRowsShow(activity.listView);

		ListOnScreen.tapMoreAtTheEnd(activity.listView);
		// The second page brings the remaining 2, making 12.
		waitUntil("the next page is appended", () -> activity.enterprises.size() == 12);
		ListOnScreen.tapMoreAtTheEnd(activity.listView);
		// The third page is empty; the wait dialog closing marks that its answer has been handled.
		waitUntil("the empty page after is asked for", () -> !BaseActivity.waitDialog.isShowing());
		assertEquals("an empty next page keeps the rows", 12, activity.enterprises.size());

		ListOnScreen.pullDown(activity.listView);
		// A pull replaces the rows rather than appending, so the count drops back to 10.
		waitUntil("the pull lists the first page again", () -> activity.enterprises.size() == 10
				&& !BaseActivity.waitDialog.isShowing());

		// Position 1 is checked against enterprises index 0, so the click listener shifts
		// positions down by one.
		activity.listView.performItemClick(null, 1, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(LogisticsDetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(activity.enterprises.get(0).getlId(), next.getBundleExtra("b").getInt("id"));
		assertEquals(activity.enterprises.get(0).getLeName(), next.getBundleExtra("b").getString("name"));
	}

	@Test
	public void searchFindsByKeyWordAndSaysWhenNothingMatches() throws Exception {
		FirstBtn1Activity activity = open();

		search(activity, "杭州");
		// The search must keep one expected company and drop another, so a list that still holds
		// the unfiltered first page cannot pass.
		waitUntil("the companies with a line to 杭州 are listed", () -> names(activity).contains("上海快运物流有限公司")
				&& !names(activity).contains("广州南方货运有限公司"));
		assertFalse("the popup closes", activity.popupWindow.isShowing());

		search(activity, "没有这家企业");
		// A key with no match ends in a toast rather than in a list change, and the loading dialog
		// must be closed too.
		waitUntil("no match is reported", () -> "暂时没有数据".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(BaseActivity.loadingDialog.isShowing());
	}

	@Test
	public void bannerTimerStopsWithTheScreen() throws Exception {
		ActivityController<FirstBtn1Activity> screen = Robolectric.buildActivity(FirstBtn1Activity.class).setup();
		assertTrue(destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}
}
