/*
 * Checks the favourites screen for a fresh user. Companies are added through addFavrioute.aspx
 * before MyShouChangActivity opens, and the test waits for its list adapter to appear. It then
 * works on row views built from that adapter: opening the company, dialling its number, and
 * deleting. Each delete is checked against the adapter count and against getFavrioutes.aspx. The
 * second test sends three deletes together and checks that exactly the untouched row remains.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.tapBeforeReplies;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J14: my favourites list the companies I added; a row opens the company, its numbers dial, and
 * delete removes it from the list and from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShouChangActivityTest {

	@Test
	public void listsOpensCallsAndDeletesAFavourite() throws Exception {
		// A new user starts with no favourites, so exactly one row is expected after adding
		// company 1.
		login(LogisticsDetailActivityTest.newUser());
		// The user id is also saved under "userId" through CommonUtils, besides being held in
		// UserSession.
		CommonUtils.saveIntValue("userId", UserSession.userId);
		ask("addFavrioute.aspx", "user_Id", UserSession.userId + "", "company_Id", "1");

		MyShouChangActivity activity = Robolectric.buildActivity(MyShouChangActivity.class).setup().get();
		// The adapter is set only when the favourites arrive, so a non-null adapter marks the
		// load.
		waitUntil("the favourite is listed", () -> activity.favoriteListView.getAdapter() != null);
		ListAdapter adapter = activity.favoriteListView.getAdapter();
		assertEquals(1, adapter.getCount());
		View row = adapter.getView(0, null, activity.favoriteListView);
		assertEquals("北京顺达物流有限公司", ((TextView) row.findViewById(R.id.shouc_name)).getText().toString());

		row.performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(LogisticsDetailActivity.class.getName(), open.getComponent().getClassName());
		// The company id travels in the bundle extra "b" under "id".
		assertEquals(1, open.getBundleExtra("b").getInt("id"));
		row.findViewById(R.id.shouc_mobile).performClick();
		// The mobile link dials the company number with a tel: URI.
		assertEquals("tel:13800000001", shadowOf(activity).getNextStartedActivity().getDataString());

		row.findViewById(R.id.shouc_delete).performClick();
		// The adapter captured before the delete is checked, so its count must drop to 0 without a
		// new adapter being set.
		waitUntil("the favourite leaves the list", () -> adapter.getCount() == 0);
		assertEquals(0, ask("getFavrioutes.aspx", "id", UserSession.userId + "").getAsJsonArray("items").size());
	}

	private static String name(ListAdapter adapter, int row) {
		return ((TextView) adapter.getView(row, null, null).findViewById(R.id.shouc_name)).getText().toString();
	}

	@Test
	public void deletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
		login(LogisticsDetailActivityTest.newUser());
		CommonUtils.saveIntValue("userId", UserSession.userId);
		for (int company = 1; company <= 4; company++) {
			ask("addFavrioute.aspx", "user_Id", UserSession.userId + "", "company_Id", company + "");
		}
		MyShouChangActivity activity = Robolectric.buildActivity(MyShouChangActivity.class).setup().get();
		waitUntil("the favourites are listed", () -> activity.favoriteListView.getAdapter() != null);
		ListAdapter adapter = activity.favoriteListView.getAdapter();
		// Company 4's row, at index 3, is not deleted; its name is read before any delete so it
		// can be compared afterwards.
		String kept = name(adapter, 3);
		List<View> deletes = new ArrayList<>();
		// All three delete buttons are taken from rows 0 to 2 before any tap, so a reload between
		// taps cannot shift which rows they belong to.
		for (int row = 0; row < 3; row++) {
			deletes.add(adapter.getView(row, null, null).findViewById(R.id.shouc_delete));
		}
		// The three deletes go through tapBeforeReplies with the favourites endpoint, the user id
		// and the "items" key.
		tapBeforeReplies(deletes, "getFavrioutes.aspx", UserSession.userId + "", "items");
		waitUntil("three rows go", () -> adapter.getCount() == 1);
		// The one remaining row must be the untouched company, so each delete removed its own row.
		assertEquals(kept, name(adapter, 0));
	}
}
