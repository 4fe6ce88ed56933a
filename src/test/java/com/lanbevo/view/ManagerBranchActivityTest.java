/*
 * Checks the outlet list of user 1 against the test server. Each test opens ManagerBranchActivity,
 * waits until its branches field is filled, and then acts through the title menu, a row click or a
 * long press. It then checks the outcome in two places: on screen (the started intent, the toast,
 * the row appearing or going) and on the server through ask and find. Every outlet a test creates
 * is passed to undo with its delete request as soon as its id is known. login(1) runs before each
 * test and cleanUp after it.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.cleanUp;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.undo;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static com.lanbevo.view.MailActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J26: the company's outlets; the title menu publishes an origin or a destination outlet, a row
 * edits one, a long press deletes one; an outlet shows in its lines' tabs and in the outlet query.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerBranchActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	@After
	public void undoStored() throws Exception {
		cleanUp();
	}

	/** An outlet of user 1 in 北京 stored on the server; returns its id. */
	private static String storeOutlet(String uri, String name) throws Exception {
		// Stores the outlet straight through the given publish endpoint (publishOrigin.aspx or
		// publishDestination.aspx here) without going through a form, and reads the new id from
		// the reply's id field.
		String id = ask(uri, "id", "1", "name", name, "province", "北京", "city", "北京", "area", "海淀区",
				"adress", "中关村1号", "owner", "钱经理", "phone", "010-1", "mobile", "13700000001")
				.get("id").getAsString();
		// The delete request is queued before the id is returned, so the stored outlet is left for
		// cleanUp even if a later assertion fails.
		undo("deleteOrgInfo.aspx", "id", id);
		return id;
	}

	/** The list position (after the header row) of the outlet with this id, or -1. */
	private static int rowOf(ManagerBranchActivity list, String id) {
		// branches stays null until the first load returns, so the null check sits in the loop
		// condition; getId() is turned into text with + "" because the wanted id is a string.
		for (int i = 0; list.branches != null && i < list.branches.size(); i++) {
			if (id.equals(list.branches.get(i).getId() + "")) {
				// Position 0 of the list view is the header, so an outlet at index 0 is row 1 and
				// index 2 is row 3.
				return i + 1;
			}
		}
		return -1;
	}

	private static ManagerBranchActivity opened(ActivityController<ManagerBranchActivity> controller)
			throws InterruptedException {
		ManagerBranchActivity list = controller.get();
		// Returns only after branches is non-null, which is the sign that the first load came
		// back; callers can then look up rows directly.
		waitUntil("the outlets load", () -> list.branches != null);
		return list;
	}

	private static void fillOutlet(BaseActivity form, String name, String province, String city, String county)
			throws InterruptedException {
		((EditText) form.findViewById(R.id.branch_name)).setText(name);
		// The province spinner id differs between OriginActivity and DestinationActivity, while
		// the city and county spinners use the *_origin ids in both forms. The picks go from
		// province down to county.
		pick(form, form instanceof OriginActivity ? R.id.province_origin : R.id.province_destination, province);
		pick(form, R.id.city_origin, city);
		pick(form, R.id.county_origin, county);
	}

	@Test
	public void menuPublishesAnOriginOutletShownOnItsLines() throws Exception {
		ActivityController<ManagerBranchActivity> controller = Robolectric.buildActivity(ManagerBranchActivity.class).setup();
		ManagerBranchActivity list = opened(controller);
		list.findViewById(R.id.title_right).performClick();
		// The menu item is delivered straight to onContextItemSelected; item id 0 must start
		// OriginActivity.
		list.onContextItemSelected(new RoboMenuItem(0));
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(OriginActivity.class.getName(), open.getComponent().getClassName());

		// The form is built from the captured intent, so it receives whatever extras the list put
		// into it.
		OriginActivity form = Robolectric.buildActivity(OriginActivity.class, open).setup().get();
		fillOutlet(form, "望京发货点", "北京", "北京", "朝阳区");
		((EditText) form.findViewById(R.id.branch_address)).setText("望京街1号");
		form.findViewById(R.id.branch_publish).performClick();
		// Publishing replies asynchronously, and the form finishing is the sign that the reply
		// arrived; the toast is read only after that.
		waitUntil("the form closes", form::isFinishing);
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());

		JsonObject outlet = find(ask("getOrgInfoList.aspx", "id", "1"), "items", "name", "望京发货点");
		// The delete is queued before the field checks, so a failed assertion still leaves the
		// outlet for cleanUp.
		undo("deleteOrgInfo.aspx", "id", outlet.get("id").getAsString());
		// org_type "0" marks an origin outlet, and the destination test expects "1".
		assertEquals("0", outlet.get("org_type").getAsString());
		assertEquals("朝阳区", outlet.get("area").getAsString());
		assertEquals("望京街1号", outlet.get("adress").getAsString());
		// The list is not rebuilt; pausing and resuming it is expected to reload the outlets,
		// after which the new id must map to a positive row.
		controller.pause().resume();
		String id = outlet.get("id").getAsString();
		waitUntil("the list shows it", () -> rowOf(list, id) > 0);

		assertNotNull(find(ask("lineDetail.aspx", "id", "1"), "start_orgs", "name", "望京发货点"));
		assertNotNull(find(ask("web.aspx", "begin_location", "北京", "end_location", "上海", "type", "0"),
				"items", "name", "望京发货点"));
	}

	@Test
	public void menuPublishesADestinationOutletFilledFromTheCompany() throws Exception {
		// These session fields are what the search button copies into the destination form, as the
		// owner and mobile assertions below check.
		UserSession.owner = "张明";
		UserSession.phone = "010-65000001";
		UserSession.mobile = "13800000001";
		UserSession.address = "北京市朝阳区建国路88号";
		ManagerBranchActivity list = opened(Robolectric.buildActivity(ManagerBranchActivity.class).setup());
		// Item id 1 chooses a destination outlet; the title click is not needed to deliver the
		// item.
		list.onContextItemSelected(new RoboMenuItem(1));
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(DestinationActivity.class.getName(), open.getComponent().getClassName());

		DestinationActivity form = Robolectric.buildActivity(DestinationActivity.class, open).setup().get();
		// branch_search fills owner and mobile from UserSession before the form is filled; the
		// mobile 13800000001 must then reach the server unchanged.
		form.findViewById(R.id.branch_search).performClick();
		assertEquals("张明", ((EditText) form.findViewById(R.id.branch_owner)).getText().toString());
		assertEquals("13800000001", ((EditText) form.findViewById(R.id.branch_mobile)).getText().toString());
		fillOutlet(form, "陆家嘴收货点", "上海", "上海", "浦东新区");
		form.findViewById(R.id.branch_publish).performClick();
		waitUntil("the form closes", form::isFinishing);

		JsonObject outlet = find(ask("getOrgInfoList.aspx", "id", "1"), "items", "name", "陆家嘴收货点");
		undo("deleteOrgInfo.aspx", "id", outlet.get("id").getAsString());
		assertEquals("1", outlet.get("org_type").getAsString());
		assertEquals("浦东新区", outlet.get("area").getAsString());
		assertEquals("13800000001", outlet.get("mobile").getAsString());
		assertNotNull(find(ask("lineDetail.aspx", "id", "1"), "dest_orgs", "name", "陆家嘴收货点"));
		assertNotNull(find(ask("web.aspx", "begin_location", "北京", "end_location", "上海", "type", "1"),
				"items", "name", "陆家嘴收货点"));
	}

	@Test
	public void rowEditsTheOutletInItsForm() throws Exception {
		String origin = storeOutlet("publishOrigin.aspx", "海淀发货点");
		String destination = storeOutlet("publishDestination.aspx", "海淀收货点");
		ManagerBranchActivity list = opened(Robolectric.buildActivity(ManagerBranchActivity.class).setup());

		// This intent is consumed by getNextStartedActivity, so the intent read after the origin
		// row's click belongs to that click.
		list.listView.performItemClick(null, rowOf(list, destination), 0);
		assertEquals(DestinationActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		list.listView.performItemClick(null, rowOf(list, origin), 0);
		Intent edit = shadowOf(list).getNextStartedActivity();
		OriginActivity form = Robolectric.buildActivity(OriginActivity.class, edit).setup().get();
		assertEquals("钱经理", ((EditText) form.findViewById(R.id.branch_owner)).getText().toString());
		// The spinners are filled after the form opens, so the test waits for the stored city 北京
		// to be selected before editing and publishing.
		waitUntil("its city is shown", () -> "北京".equals(((Spinner) form.findViewById(R.id.city_origin)).getSelectedItem()));
		((EditText) form.findViewById(R.id.branch_owner)).setText("孙经理");
		form.findViewById(R.id.branch_publish).performClick();
		waitUntil("the form closes", form::isFinishing);
		// 修改成功 instead of 发布成功 shows the form took the edit path. The outlet keeps its id, its
		// type "0" and its area 海淀区 while only the owner changes.
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		JsonObject outlet = find(ask("getOrgInfoList.aspx", "id", "1"), "items", "id", origin);
		assertEquals("孙经理", outlet.get("owner").getAsString());
		assertEquals("0", outlet.get("org_type").getAsString());
		assertEquals("海淀区", outlet.get("area").getAsString());
	}

	@Test
	public void longPressDeletesTheOutlet() throws Exception {
		String id = storeOutlet("publishOrigin.aspx", "待删发货点");
		ManagerBranchActivity list = opened(Robolectric.buildActivity(ManagerBranchActivity.class).setup());
		// The long-click listener is called directly with the outlet's row; the confirmation
		// dialog's positive button then sends the delete.
		list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, rowOf(list, id), 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The row goes only after the server reply and reload, hence the wait rather than a direct
		// check.
		waitUntil("the row goes", () -> rowOf(list, id) < 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertNull(find(ask("getOrgInfoList.aspx", "id", "1"), "items", "id", id));
	}
}
