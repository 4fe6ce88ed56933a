/*
 * Checks the line detail screen against the test server as user 1. Once the line and its outlet
 * adapter load, the screen shows prices and company data, dials a mobile number and lists
 * destination outlets first, switching to start outlets on the b_loc tab. It also opens an outlet
 * on the map screen, a picture full screen and the shipping form. Other tests create a line whose
 * outlet has no coordinates, feed the callback a reply with empty coordinates, and load an unknown
 * line to see the dialog close and the banner scheduler shut down on destroy.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NetQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J17: a line's detail: its prices and contacts, its company's contacts (dial) and pictures (full
 * screen), the delivery form, the start and destination outlet tabs, an outlet opens on the map;
 * an outlet without coordinates is listed and opens too.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectDetailsActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	/** The detail of the line, opened as the outlet query opens it, once its outlets are listed. */
	static DirectDetailsActivity open(int lineId) throws InterruptedException {
		Intent intent = new Intent().putExtra("id", lineId);
		DirectDetailsActivity activity = Robolectric.buildActivity(DirectDetailsActivity.class, intent)
				.setup().get();
		waitUntil("the line and its company are shown", () -> activity.netQueryAdapter != null
				&& activity.lineLayout.getVisibility() == View.VISIBLE);
		return activity;
	}

	private static String outlet(DirectDetailsActivity activity, int row) {
		// Reads the outlet's company name through the adapter rather than the list's child views,
		// so no layout pass is needed.
		return ((NetQuery) activity.netQueryAdapter.getItem(row)).getNetCompany();
	}

	private static Intent next(DirectDetailsActivity activity) {
		// Takes the next started intent off the queue, so each call sees the activity started
		// after the previous call.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsTheLineDialsSwitchesOutletsAndOpensPicturesAndOutlets() throws Exception {
		DirectDetailsActivity activity = open(1);
		assertEquals("北京顺达物流有限公司", activity.companyIdView.getText().toString());
		assertEquals("0.8", activity.cargoPriceView.getText().toString());
		activity.mobileView.performClick();
		// Tapping the mobile number must start an intent whose data is a tel: URI built from that
		// number.
		assertEquals("tel:13800000001", next(activity).getDataString());

		assertEquals("the destination outlets come first", "浦东收货点", outlet(activity, 0));
		// b_loc switches the list from destination outlets to start outlets.
		activity.findViewById(R.id.b_loc).performClick();
		assertEquals("朝阳发货点", outlet(activity, 0));
		activity.netQueryAdapter.getView(0, null, activity.netListView).performClick();
		Intent map = next(activity);
		assertEquals(NetDetailActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("朝阳发货点", map.getBundleExtra("b").getString("name"));
		// The latitude is compared with a 1e-4 tolerance because it travels in the bundle as a
		// float.
		assertEquals(39.9087f, map.getBundleExtra("b").getFloat("latitude"), 1e-4);

		activity.findViewById(R.id.img01).performClick();
		Intent picture = next(activity);
		assertEquals(PictureDetailActivity.class.getName(), picture.getComponent().getClassName());
		// The picture reaches the full-screen activity as a Bitmap parcelable under "img" in
		// bundle "b".
		Bitmap image = picture.getBundleExtra("b").getParcelable("img");
		assertNotNull(image);
		PictureDetailActivity full = Robolectric.buildActivity(PictureDetailActivity.class, picture).setup().get();
		full.findViewById(R.id.img).performClick();
		assertTrue("a tap closes the picture", full.isFinishing());

		activity.findViewById(R.id.direct_deliver_goods).performClick();
		Intent deliver = next(activity);
		assertEquals(DeliverGoodsActivity.class.getName(), deliver.getComponent().getClassName());
	}

	@Test
	public void anOutletWithoutCoordinatesIsListedAndOpens() throws Exception {
		// A user made by newUser owns the new line and its one start outlet, so that outlet is row
		// 0 once start outlets are shown.
		String owner = LogisticsDetailActivityTest.newUser() + "";
		int line = ask("publishLine.aspx", "id", owner, "begin_city", "无坐标城", "end_city", "上海")
				.get("id").getAsInt();
		ask("publishOrigin.aspx", "id", owner, "name", "无坐标网点", "address", "无坐标路1号");
		DirectDetailsActivity activity = open(line);
		activity.findViewById(R.id.b_loc).performClick();
		assertEquals("无坐标网点", outlet(activity, 0));
		activity.netQueryAdapter.getView(0, null, activity.netListView).performClick();
		// The map screen is built from the intent the tap started, to show that it opens for an
		// outlet without coordinates.
		NetDetailActivity map = Robolectric.buildActivity(NetDetailActivity.class, next(activity)).setup().get();
		assertEquals("无坐标网点", ((TextView) map.findViewById(R.id.company_name)).getText().toString());

		// A reply whose outlet has empty coordinates still lists the outlet.
		String reply = "{\"repcode\":1,\"company_id\":" + owner + ",\"start_orgs\":[{\"id\":1,\"name\":\"空坐标网点\","
				+ "\"latitude\":\"\",\"longitude\":\"\"}],\"dest_orgs\":[]}";
		// Calling the callback directly skips the network. The reply's latitude and longitude are
		// empty strings, and the outlet must still be parsed and appended as the list's last
		// entry.
		new DetailsCallback(activity).handleSuccess(activity, reply);
		assertEquals("空坐标网点", activity.netQueries.get(activity.netQueries.size() - 1).getNetCompany());
	}

	@Test
	public void aLineThatFailsToLoadClosesItsDialogAndLeavingStopsTheBanners() throws Exception {
		// Id 99999 is used as a line the server does not have, so the detail query fails.
		ActivityController<DirectDetailsActivity> controller = Robolectric.buildActivity(DirectDetailsActivity.class,
				new Intent().putExtra("id", 99999)).setup();
		DirectDetailsActivity activity = controller.get();
		// String.valueOf turns a missing toast into "null", so startsWith can be called before any
		// toast exists.
		waitUntil("the failure is told", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("查询失败"));
		assertFalse("the loading dialog closes", activity.loadingDialog.isShowing());
		// The banner scheduler is non-null once scrolling starts, and waiting for it makes the
		// isShutdown check after destroy meaningful.
		waitUntil("the banners scroll", () -> activity.scheduler != null);
		controller.pause().stop().destroy();
		assertTrue("leaving stops the banners", activity.scheduler.isShutdown());
	}
}
