/*
 * A Robolectric test that publishes its own lines on the test server under a fresh city and pages
 * through them on the direct-line screen. cityWithLines creates PAGE_SIZE + 2 lines, so the first
 * load fills exactly one page, load-more brings the last two, and that short page ends the paging.
 * The test then opens a row and destroys the same controller to check the banner scheduler.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * J15: the direct lines of the city page by page, laid out on screen: a full first page lets
 * load-more fetch the rest, a short page ends it, a pull reloads the first page; a row opens the
 * line's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn2ActivityTest {

	/** Publishes count lines from a new city of its own to 上海; returns the city. */
	static String cityWithLines(int count) throws Exception {
		// A new user owns the lines; appending "" turns its id into the string that ask takes.
		String owner = LogisticsDetailActivityTest.newUser() + "";
		// nanoTime makes the origin city unique, so only the lines published here start there.
		String city = "测试" + System.nanoTime() + "城";
		for (int i = 0; i < count; i++) {
			// reach_time counts 1, 2, 3 and up, so the published lines are not identical.
			ask("publishLine.aspx", "id", owner, "begin_province", city, "begin_city", city, "end_province", "上海",
					"end_city", "上海", "reach_time", (i + 1) + "", "time_unit", "天", "transport_type", "汽运",
					"heavy_price", "0.5", "light_price", "100", "service_content", "提货");
		}
		return city;
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void pagesThroughTheLinesAndOpensOne() throws Exception {
		login(1);
		// With a page size of 10 this publishes 12 lines: the first load shows 10 and load-more
		// adds 2.
		CommonUtils.saveStringValue2("city", cityWithLines(FirstBtn2Activity.PAGE_SIZE + 2));
		ActivityController<FirstBtn2Activity> screen = Robolectric.buildActivity(FirstBtn2Activity.class).setup();
		FirstBtn2Activity activity = screen.get();
		waitUntil("the first page is listed", () -> activity.directs.size() == FirstBtn2Activity.PAGE_SIZE);
		ListOnScreen.assertRowsShow(activity.listView);

		ListOnScreen.tapMoreAtTheEnd(activity.listView);
		waitUntil("the next page is appended", () -> activity.directs.size() == FirstBtn2Activity.PAGE_SIZE + 2);
		View more = activity.findViewById(R.id.xlistview_footer_content);
		// A second page shorter than PAGE_SIZE hides the footer, so no further load-more can
		// start.
		assertEquals("a short page ends the paging", View.GONE, more.getVisibility());
		assertFalse(BaseActivity.waitDialog.isShowing());

		ListOnScreen.pullDown(activity.listView);
		waitUntil("the pull lists the first page again", () -> activity.directs.size() == FirstBtn2Activity.PAGE_SIZE
				&& !BaseActivity.waitDialog.isShowing());

		// Position 1 is checked against directs index 0, so the item listener shifts positions
		// down by one.
		activity.listView.performItemClick(null, 1, 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DirectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(activity.directs.get(0).getId(), next.getIntExtra("id", 0));
		// Every line was published to 上海, whichever row is opened.
		assertEquals("上海", next.getStringExtra("end_place"));
		// heavy_price travels as a non-empty string extra.
		assertTrue(next.getStringExtra("heavy_price").length() > 0);
		assertTrue("the banner timer stops", destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}
}
