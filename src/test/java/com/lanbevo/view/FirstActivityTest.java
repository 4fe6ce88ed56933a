/*
 * Robolectric tests that build the home screen against the test server and compare what it shows
 * with what the same server returns when asked directly through ask. Each test starts logged in as
 * user 1 with the stored city set to 北京, so the screen's banner, notice and recommendation
 * requests all concern that city. The screen loads its data on other threads. Every check on
 * loaded content therefore goes through waitUntil, and each test fetches its expected data itself
 * so it can compare.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.Recomment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home tab: J8 rotating banners that open their company, J9 the latest notice and its article,
 * J10 the city's recommended companies; J7 choosing the city is in CitySelectActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	@Before
	public void inBeijing() {
		// The before method runs ahead of each test, so every screen built here reads this login
		// and this city.
		login(1);
		CommonUtils.saveStringValue2("city", "北京");
	}

	static FirstActivity open() {
		// setup drives create, start and resume, which starts the screen's loads; callers must
		// still wait for the data to arrive.
		return Robolectric.buildActivity(FirstActivity.class).setup().get();
	}

	/** The company ids of the recommended rows. */
	static String recommended(FirstActivity home) {
		// Joins the ids with single spaces and trims the trailing one, so rows 3 and 7 give "3 7"
		// and no rows give an empty string; recommendedBy builds the same form, so the two compare
		// as plain strings with order kept.
		StringBuilder ids = new StringBuilder();
		for (Recomment recomment : home.recommends) {
			ids.append(recomment.getId()).append(' ');
		}
		return ids.toString().trim();
	}

	/** The company ids of the server's recommendations for the city. */
	static String recommendedBy(String city) throws Exception {
		StringBuilder ids = new StringBuilder();
		// Each item of the items array adds its integer id, in the order the server sends them.
		ask("tjwl.aspx", "city", city).getAsJsonArray("items")
				.forEach(item -> ids.append(item.getAsJsonObject().get("id").getAsInt()).append(' '));
		return ids.toString().trim();
	}

	@Test
	public void bannersShowRotateAndOpenTheirCompany() throws Exception {
		// The controller is kept, not only the activity, so the destroy step can later be driven
		// through destroyAfterBanners.
		ActivityController<FirstActivity> screen = Robolectric.buildActivity(FirstActivity.class).setup();
		FirstActivity home = screen.get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
		// An adapter and at least one child page must both exist before a page view can be read.
		waitUntil("the banners are in the pager", () -> pager.getAdapter() != null && pager.getChildCount() > 0);
		JsonArray banners = ask("bannerImages.aspx", "city", "北京", "appType", "1").getAsJsonArray("items");
		// The pager should hold one page per banner the server returns for 北京 with app type 1.
		assertEquals(banners.size(), pager.getAdapter().getCount());
		ImageView image = (ImageView) pager.getChildAt(0).findViewById(R.id.page_img);
		waitUntil("the banner picture is fetched", () -> image.getDrawable() != null);

		pager.getChildAt(0).performClick();
		// Clicking the first page should start the company detail screen with that banner's
		// company_id as "id" in the bundle extra "b".
		Intent company = shadowOf(home).getNextStartedActivity();
		assertEquals(LogisticsDetailActivity.class.getName(), company.getComponent().getClassName());
		assertEquals(banners.get(0).getAsJsonObject().get("company_id").getAsInt(), company.getBundleExtra("b").getInt("id"));

		// The page after the current one, wrapping to 0 after the last: with 3 banners and page 2
		// showing, (2 + 1) % 3 = 0. Waiting for it shows the timer turns the pager with no touch.
		int next = (pager.getCurrentItem() + 1) % pager.getAdapter().getCount();
		waitUntil("the banners turn on their timer", () -> pager.getCurrentItem() == next);
		// The lambda hands destroyAfterBanners the activity's scheduler field, which must be shut
		// down once the screen is destroyed.
		assertTrue("the banner timer stops", destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}

	@Test
	public void latestNoticeOpensItsArticle() throws Exception {
		FirstActivity home = open();
		TextView notice = (TextView) home.findViewById(R.id.tv_ad_content);
		JsonObject latest = ask("LatestNotice.aspx").getAsJsonObject("items");
		// The wait ends only when the screen shows exactly the title fetched directly, not merely
		// any text.
		waitUntil("the latest notice shows", () -> latest.get("title").getAsString().equals(notice.getText().toString()));
		assertEquals(latest.get("update_time").getAsString(),
				((TextView) home.findViewById(R.id.tv_ad_time)).getText().toString());

		notice.performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(NewsContentActivity.class.getName(), open.getComponent().getClassName());
		// The started intent is fed to a new article activity, so the article shown depends only
		// on what the home screen put into it.
		NewsContentActivity article = Robolectric.buildActivity(NewsContentActivity.class, open).setup().get();
		TextView content = (TextView) article.findViewById(R.id.maincontent);
		waitUntil("the article shows", () -> content.getText().length() > 0);
		// The detail is asked for by the notice's id, the same key that links the notice to its
		// article.
		JsonObject detail = ask("NoticeDetail.aspx", "newsId", latest.get("id").getAsString());
		assertEquals(latest.get("title").getAsString(),
				((TextView) article.findViewById(R.id.news_title)).getText().toString());
		// The shown text, trimmed, only has to occur within the stored content, not equal it.
		assertTrue(detail.get("content").getAsString().contains(content.getText().toString().trim()));
		assertEquals("【来源:" + detail.get("source").getAsString() + "】",
				((TextView) article.findViewById(R.id.comefrom)).getText().toString());
		// Only the first ten characters of update_time are shown, wrapped in the brackets.
		assertEquals("【" + detail.get("update_time").getAsString().substring(0, 10) + "】",
				((TextView) article.findViewById(R.id.updatetime)).getText().toString());
	}

	@Test
	public void noticeThatDidNotLoadOpensNothing() throws Exception {
		// Port 1 on the loopback address, so the notice request cannot connect and fails.
		System.setProperty("lanbevo.api.url", "http://127.0.0.1:1/api/");
		FirstActivity home = open();
		TextView notice = (TextView) home.findViewById(R.id.tv_ad_content);
		// This click comes before the failure text is set and the next one after it; neither may
		// start a screen.
		notice.performClick();
		waitUntil("the failure is told", () -> "无法获取到最新公告".equals(notice.getText().toString()));
		notice.performClick();
		// Null means no activity start was queued by either click.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void recommendedCompaniesOfTheCityOpenTheCompany() throws Exception {
		FirstActivity home = open();
		ListView list = (ListView) home.findViewById(R.id.list_introduce);
		// Fetched before the wait so the condition compares against a fixed expectation.
		String wanted = recommendedBy("北京");
		waitUntil("the city's companies are listed", () -> wanted.equals(recommended(home)));
		// Each recommended company should have exactly one adapter row.
		assertEquals(home.recommends.size(), list.getAdapter().getCount());
		assertTrue("the list in the scroll view is as high as its rows",
				list.getLayoutParams().height > 0);

		Recomment first = home.recommends.get(0);
		// getView builds the first row with no recycled view, and clicking that view tests the
		// row's own listener rather than the list's item click.
		list.getAdapter().getView(0, null, list).performClick();
		Intent company = shadowOf(home).getNextStartedActivity();
		assertEquals(LogisticsDetailActivity.class.getName(), company.getComponent().getClassName());
		// The bundle extra "b" carries both the company id and its name.
		assertEquals(first.getId(), company.getBundleExtra("b").getInt("id"));
		assertEquals(first.getRecommentName(), company.getBundleExtra("b").getString("name"));
	}
}
