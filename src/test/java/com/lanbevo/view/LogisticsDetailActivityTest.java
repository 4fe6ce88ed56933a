/*
 * Opens LogisticsDetailActivity with a company id in the same bundle shape the lists use, and
 * waits for its line block to show. It then drives the screen's taps and reads the intents they
 * start. A dial, the description screen, a line's detail and the delivery form are checked in
 * turn. newUser registers a fresh account, so the favourites check starts from an empty list. open
 * and newUser are static so other tests can call them.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J12: a company's detail (contacts, dial, description, its lines, which open their detail or the
 * delivery form); J13: the title's icon adds the company to the user's favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsDetailActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	/** A new account of its own (no favourites yet); returns its user id. */
	static int newUser() throws Exception {
		TestServer.start();
		// The name gets System.nanoTime() appended so each run registers a new account; the userId
		// field of the reply is the new id.
		return ask("register.aspx", "username", "companies" + System.nanoTime(), "password", "123456")
				.get("userId").getAsInt();
	}

	/** The detail of the company, opened as the lists open it, once its lines are shown. */
	static LogisticsDetailActivity open(int companyId) throws InterruptedException {
		// The id travels inside a Bundle stored under the extra "b", not as a plain extra.
		Bundle b = new Bundle();
		b.putInt("id", companyId);
		Intent intent = new Intent().putExtra("b", b);
		LogisticsDetailActivity activity = Robolectric.buildActivity(LogisticsDetailActivity.class, intent)
				.setup().get();
		// lineLayout turns VISIBLE only once the company has loaded, so returning after this wait
		// means the fields and lineList are filled.
		waitUntil("the company is shown", () -> activity.lineLayout.getVisibility() == View.VISIBLE);
		return activity;
	}

	private static Intent next(LogisticsDetailActivity activity) {
		// Robolectric removes each started intent as it returns it, so successive calls read
		// successive taps in order.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsTheCompanyDialsAndOpensItsDescriptionAndLines() throws Exception {
		LogisticsDetailActivity activity = open(1);
		assertEquals("北京顺达物流有限公司", activity.tvCompanyId.getText().toString());
		assertTrue(activity.mobile.getText().toString().contains("13800000001"));
		assertTrue(activity.lineList.size() >= 2);
		// The fourth picture is waited for separately because the images arrive after the text.
		waitUntil("its four pictures are shown", () -> activity.img4.getDrawable() != null);

		activity.mobile.performClick();
		Intent dial = next(activity);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000001", dial.getDataString());

		activity.tvCompanyId.performClick();
		Intent desc = next(activity);
		assertEquals(EnterPriaserDesc.class.getName(), desc.getComponent().getClassName());
		// The captured intent is used to build the description screen, which checks that the
		// extras it carries are enough to show the text.
		EnterPriaserDesc description = Robolectric.buildActivity(EnterPriaserDesc.class, desc).setup().get();
		assertTrue(((TextView) description.findViewById(R.id.desc)).getText().toString().startsWith("专营北京至上海"));

		// Finds the row holding line id 1; there is no break, so the last match wins, and row
		// stays -1 if no line has that id.
		int row = -1;
		for (int i = 0; i < activity.lineList.size(); i++) {
			if (activity.lineList.get(i).getId() == 1) {
				row = i;
			}
		}
		// A row built with no recycled view gets fresh listeners from the adapter, so its clicks
		// start the same intents as a row on screen.
		View line = activity.lineAdapter.getView(row, null, activity.lineListView);
		line.performClick();
		Intent detail = next(activity);
		assertEquals(DirectDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(1, detail.getIntExtra("id", 0));
		// The row's own deliver button starts the form with the line's two cities joined by a
		// hyphen, for example "北京-上海".
		line.findViewById(R.id.deliver_goods).performClick();
		Intent deliver = next(activity);
		assertEquals(DeliverGoodsActivity.class.getName(), deliver.getComponent().getClassName());
		assertEquals("北京-上海", deliver.getStringExtra("line"));
	}

	@Test
	public void aCompanyWithFewerThanFourPicturesStillShowsItsContacts() throws Exception {
		LogisticsDetailActivity activity = open(2);
		assertTrue(activity.phone.getText().toString().contains("010-63000001"));
		activity.phone.performClick();
		assertEquals("tel:010-63000001", next(activity).getDataString());
	}

	@Test
	public void addsTheCompanyToFavouritesOnce() throws Exception {
		// A fresh account has no favourites, so the single-item check at the end cannot be upset
		// by earlier runs.
		UserSession.userId = newUser();
		LogisticsDetailActivity activity = open(3);

		// The title's right icon is tapped twice; only the first tap may add, and the second must
		// get the "已经收藏过了" refusal.
		activity.findViewById(R.id.title_right).performClick();
		waitUntil("the favourite is added", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		activity.findViewById(R.id.title_right).performClick();
		waitUntil("a second add is refused",
				() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("已经收藏过了"));

		// Asks the server directly, so the check covers what was stored rather than what the
		// screen shows.
		JsonArray items = ask("getFavrioutes.aspx", "id", UserSession.userId + "").getAsJsonArray("items");
		assertEquals(1, items.size());
		assertEquals(3, items.get(0).getAsJsonObject().get("company_id").getAsInt());
	}
}
