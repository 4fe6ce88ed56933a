/*
 * Robolectric tests for the outlet query screen, where the origin and destination buttons each ask
 * the test server for the outlets at their end of the lines between the typed places and put them
 * into queryAdapter. The first test follows a row into the line's detail screen, its dial buttons
 * and the delivery form, and checks each against the line as the server stores it. The second
 * checks that a reused row view shows no earlier organisation. The third checks that a failed
 * query replaces the banner scheduler, and that the old scheduler stops and so does the new one
 * when the screen is destroyed.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NetQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

/**
 * J19: the origin or destination outlets of the lines between two places; a row opens the line's
 * detail by its id, which dials and ships on the line it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstBtn6ActivityTest {

	private static int rowOf(FirstBtn6Activity activity, String outlet) {
		// A linear scan by outlet name that returns -1 when absent, so waits can test for >= 0 or
		// < 0.
		for (int i = 0; i < activity.queryAdapter.getCount(); i++) {
			if (outlet.equals(((NetQuery) activity.queryAdapter.getItem(i)).getNetCompany())) {
				return i;
			}
		}
		return -1;
	}

	@Test
	public void listsTheOutletsOfEitherEndAndOpensTheLine() throws Exception {
		login(1);
		FirstBtn6Activity activity = Robolectric.buildActivity(FirstBtn6Activity.class).setup().get();
		((EditText) activity.findViewById(R.id.net_from)).setText("广州");
		((EditText) activity.findViewById(R.id.net_to)).setText("北京");

		activity.findViewById(R.id.from_query).performClick();
		waitUntil("the origin outlets are listed", () -> rowOf(activity, "白云发货点") >= 0);
		// The second query must remove the origin outlets, not add to them.
		activity.findViewById(R.id.to_query).performClick();
		waitUntil("the destination outlets replace them", () -> rowOf(activity, "首都机场收货点") >= 0
				&& rowOf(activity, "白云发货点") < 0);

		// With no view to reuse and no parent, getView builds a fresh row.
		View row = activity.queryAdapter.getView(rowOf(activity, "首都机场收货点"), null, null);
		assertEquals("广州南方货运有限公司", ((TextView) row.findViewById(R.id.orgname)).getText().toString());
		row.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DirectDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(7, next.getIntExtra("id", 0));

		// the line's detail, opened by id: its dial buttons and delivery form take the loaded line
		DirectDetailsActivity line = Robolectric.buildActivity(DirectDetailsActivity.class, next).setup().get();
		// The stored line is fetched by the same id the intent carries.
		JsonObject stored = ask("lineDetail.aspx", "id", "7");
		waitUntil("the line is shown", () -> line.mobileInfoView.getText().toString()
				.equals("手机：" + stored.get("mobile").getAsString()));
		line.mobileInfoView.performClick();
		// Each dial button starts an intent with a tel: URI built from the number stored for the
		// line.
		assertEquals("tel:" + stored.get("mobile").getAsString(), shadowOf(line).getNextStartedActivity().getDataString());
		line.phoneView.performClick();
		assertEquals("tel:" + stored.get("phone").getAsString(), shadowOf(line).getNextStartedActivity().getDataString());
		line.findViewById(R.id.direct_deliver_goods).performClick();
		// The form is built from the intent the line screen started, so the line it shows comes
		// only from what that screen passed on.
		DeliverGoodsActivity deliver = Robolectric.buildActivity(DeliverGoodsActivity.class,
				shadowOf(line).getNextStartedActivity()).setup().get();
		assertEquals("线路：" + stored.get("begin_place").getAsString() + "-" + stored.get("end_place").getAsString(),
				text(deliver, R.id.deliver_line));
	}

	@Test
	public void aRecycledRowDropsTheEarlierOrganisation() {
		login(1);
		FirstBtn6Activity activity = Robolectric.buildActivity(FirstBtn6Activity.class).setup().get();
		// The second outlet has an empty organisation, the case where stale text from a reused row
		// would show.
		activity.queryAdapter.setNetQueries(Arrays.asList(new NetQuery(7, "白云发货点", "白云区", "广州南方货运有限公司"),
				new NetQuery(8, "天河发货点", "天河区", "")));
		View row = activity.queryAdapter.getView(0, null, null);
		// Row 1 is built by reusing the view made for row 0, which showed an organisation; that
		// field must now be hidden or empty.
		TextView organisation = (TextView) activity.queryAdapter.getView(1, row, null).findViewById(R.id.orgname);
		assertTrue(organisation.getVisibility() != View.VISIBLE || organisation.getText().length() == 0);
	}

	@Test
	public void aFailedQueryReloadsTheBannersOnOneSchedulerThatStopsOnLeaving() throws Exception {
		login(1);
		ActivityController<FirstBtn6Activity> controller = Robolectric.buildActivity(FirstBtn6Activity.class).setup();
		FirstBtn6Activity activity = controller.get();
		// The scheduler exists only after the banners start scrolling, so the first one is read
		// after this wait.
		waitUntil("the banners scroll", () -> activity.bannerScheduler != null);
		ScheduledExecutorService first = activity.bannerScheduler;
		((EditText) activity.findViewById(R.id.net_from)).setText("广州");
		((EditText) activity.findViewById(R.id.net_to)).setText("北京");
		// The finally puts the original URL back once the click has been made, whatever happens.
		String api = System.getProperty("lanbevo.api.url");
		try {
			// the query goes to a path that answers 404
			System.setProperty("lanbevo.api.url", api.replace("/api/", "/files/"));
			activity.findViewById(R.id.from_query).performClick();
		} finally {
			System.setProperty("lanbevo.api.url", api);
		}
		// A reference comparison: the failure must create a new scheduler object.
		waitUntil("the failure reloads the banners", () -> activity.bannerScheduler != first);
		assertTrue("the earlier scroll stops", first.isShutdown());
		// Runs pause, stop and destroy in order, as leaving the screen would.
		controller.pause().stop().destroy();
		assertTrue("leaving stops the banners", activity.bannerScheduler.isShutdown());
	}
}
