/*
 * Tests the news screen against the server's news pages, comparing titles joined into one string.
 * The first test checks the first page, the banner count, load-more from the footer and opening
 * the last article. The second reaches the empty third page and then pulls to refresh. The third
 * only checks that the banner timer stops on destroy.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NewInformation;
import com.lanbevo.widget.ListViewXML;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J39 the news tab: the first page on open, load-more from the list's footer appends the next
 * page, a row opens its article; J46 the pull-to-refresh list it runs on: a pull reloads the first
 * page, an empty page says there is no more.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {

	@Before
	public void startServer() {
		login(1);
	}

	/**
	 * The adapter is set once the first page has been listed.
	 */
	private static SecondActivity open() throws InterruptedException {
		SecondActivity news = Robolectric.buildActivity(SecondActivity.class).setup().get();
		waitUntil("the first page is listed", () -> news.newsAdapter != null);
		return news;
	}

	/** The titles of the server's news page. */
	private static String page(int index) throws Exception {
		// Each title is followed by '|', so items titled A and B give "A|B|", the same shape that
		// shown builds.
		StringBuilder titles = new StringBuilder();
		ask("ListWebNotice.aspx", "index", String.valueOf(index)).getAsJsonArray("items")
				.forEach(item -> titles.append(item.getAsJsonObject().get("title").getAsString()).append('|'));
		return titles.toString();
	}

	/** The titles the news list holds. */
	private static String shown(SecondActivity news) {
		StringBuilder titles = new StringBuilder();
		// Walks the screen's own data list, not the list view's rows; the row count is checked
		// separately.
		for (NewInformation item : news.newsList) {
			titles.append(item.getTitle()).append('|');
		}
		return titles.toString();
	}

	private static void loadMore(SecondActivity news) {
		// Clicking the footer's content view starts a load-more.
		news.findViewById(R.id.xlistview_footer_content).performClick();
	}

	@Test
	public void listsPagesWithBannerAndOpensAnArticle() throws Exception {
		SecondActivity news = open();
		assertEquals(page(0), shown(news));
		ViewPager banner = (ViewPager) news.findViewById(R.id.viewpager);
		waitUntil("the banners are in the pager", () -> banner.getAdapter() != null);
		// The pager holds one page per banner item the server returns.
		assertEquals(ask("bannerImages.aspx", "city", "", "appType", "1").getAsJsonArray("items").size(),
				banner.getAdapter().getCount());

		loadMore(news);
		// After one load-more, the list holds page 0 followed by page 1, in that order.
		String twoPages = page(0) + page(1);
		waitUntil("load-more appends the next page", () -> twoPages.equals(shown(news)));
		ListViewXML list = (ListViewXML) news.findViewById(R.id.list_zuixinzixun);
		// The rows other than the header and footer views must equal the data list's size, so the
		// appended data are also on screen.
		assertEquals("the list shows the appended rows", news.newsList.size(),
				list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

		int last = news.newsList.size() - 1;
		// The last row's view is built from the adapter and clicked directly.
		news.newsAdapter.getView(last, null, list).performClick();
		Intent open = shadowOf(news).getNextStartedActivity();
		assertEquals(NewsContentActivity.class.getName(), open.getComponent().getClassName());
		// The article screen receives the clicked item's id under newsId.
		assertEquals(news.newsList.get(last).getId(), open.getIntExtra("newsId", -1));
		NewsContentActivity article = Robolectric.buildActivity(NewsContentActivity.class, open).setup().get();
		TextView content = (TextView) article.findViewById(R.id.maincontent);
		// The article body is loaded after the screen opens; the title is checked once the body
		// shows.
		waitUntil("the article shows", () -> content.getText().length() > 0);
		assertEquals(news.newsList.get(last).getTitle(),
				((TextView) article.findViewById(R.id.news_title)).getText().toString());
	}

	@Test
	public void emptyPageSaysNoMoreAndPullRefreshesTheFirstPage() throws Exception {
		SecondActivity news = open();
		JsonArray third = ask("ListWebNotice.aspx", "index", "2").getAsJsonArray("items");
		// Guards the seed: with the third page empty, the second load-more below must hit an empty
		// page.
		assertEquals("the seed has two pages of news", 0, third.size());
		loadMore(news);
		String twoPages = page(0) + page(1);
		waitUntil("the second page is appended", () -> twoPages.equals(shown(news)));

		loadMore(news);
		waitUntil("an empty page says so", () -> "暂无相关数据".equals(ShadowToast.getTextOfLatestToast()));
		// An empty page leaves the two pages as they were.
		assertEquals("an empty page keeps the rows", twoPages, shown(news));
		TextView footer = (TextView) news.findViewById(R.id.xlistview_footer_hint);
		// After the empty page, the footer goes back to its normal hint.
		assertEquals("the footer offers more again", news.getString(R.string.xlistview_footer_hint_normal),
				footer.getText().toString());

		ListViewXML list = (ListViewXML) news.findViewById(R.id.list_zuixinzixun);
		// The pull must replace the two pages with page 0 alone.
		ListOnScreen.pullDown(list);
		String first = page(0);
		waitUntil("a pull reloads the first page only", () -> first.equals(shown(news)));
		// split drops the trailing empty string, so two pages of 10 titles split into 20 parts,
		// and the refreshed list must hold fewer.
		assertTrue(news.newsList.size() < twoPages.split("\\|").length);
	}

	@Test
	public void bannerTimerStopsWithTheScreen() throws Exception {
		ActivityController<SecondActivity> screen = Robolectric.buildActivity(SecondActivity.class).setup();
		// destroyAfterBanners is told how to reach this screen's scheduler and returns it; after
		// destroy it must be shut down.
		assertTrue(destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}
}
