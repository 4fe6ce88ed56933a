/*
 * Robolectric tests for the route query screen, which sends an origin and a destination to the
 * test server and fills its routes field and list view with the answer. The before method logs in
 * and builds a fresh screen for each test. query types both places and presses the query button,
 * and listsOnly judges the result by the company of every route. Answers arrive asynchronously, so
 * checks on them wait.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.Direct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J16: the lines from one city to another; a second query replaces the first, a query without
 * lines says so and leaves the list empty; a row opens the line's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn3ActivityTest {

	/**
	 * Kept so the last test can destroy the same screen that the before method built.
	 */
	private ActivityController<FirstBtn3Activity> screen;
	private FirstBtn3Activity activity;

	@Before
	public void open() {
		login(1);
		screen = Robolectric.buildActivity(FirstBtn3Activity.class).setup();
		activity = screen.get();
	}

	private void query(String from, String to) {
		((EditText) activity.findViewById(R.id.et_from)).setText(from);
		((EditText) activity.findViewById(R.id.et_to)).setText(to);
		activity.findViewById(R.id.btn_query_line).performClick();
	}

	private boolean listsOnly(String company) {
		// An empty list fails so a wait cannot pass before results arrive; a count that differs
		// from routes means view and data are out of step.
		if (activity.listView.getCount() == 0 || activity.listView.getCount() != activity.routes.size()) {
			return false;
		}
		for (Direct route : activity.routes) {
			// Every route, not just one, must belong to the company; this is what shows a second
			// query replaced the first instead of adding to it.
			if (!company.equals(route.getCompanyId())) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void aSecondQueryReplacesTheFirstAndARowOpensTheLine() throws Exception {
		query("广州", "北京");
		waitUntil("广州 to 北京 is listed", () -> listsOnly("广州南方货运有限公司"));
		query("上海", "杭州");
		waitUntil("上海 to 杭州 replaces it", () -> listsOnly("上海快运物流有限公司"));
		assertEquals("上海浦东新区", activity.routes.get(0).getJourneyBegin());

		activity.listView.performItemClick(null, 0, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DirectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(6, next.getIntExtra("id", 0));
	}

	@Test
	public void aQueryWithoutLinesSaysSoAndEmptiesTheList() throws Exception {
		query("广州", "北京");
		waitUntil("广州 to 北京 is listed", () -> activity.listView.getCount() > 0);
		query("拉萨", "上海");
		waitUntil("no line is reported", () -> "该城市没有物流数据".equals(ShadowToast.getTextOfLatestToast()));
		// The failed query also clears the earlier rows, in the view and in routes.
		assertEquals(0, activity.listView.getCount());
		assertTrue(activity.routes.isEmpty());

		query("", "上海");
		// An empty origin is refused before any request, so the toast is read at once with no
		// wait.
		assertEquals("发货城市为必填", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerTimerStopsWithTheScreen() throws Exception {
		assertTrue(destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}
}
