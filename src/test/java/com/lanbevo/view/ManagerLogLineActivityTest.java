/*
 * Checks the line list of user 1 against the test server. Each test opens ManagerLogLineActivity
 * and waits until its lines field is filled. It then publishes through "+" and
 * LogisticsLineActivity, edits a row, or long-presses a row to delete it. Each result is checked
 * on screen and through getLineList.aspx and the xianlu.aspx public query. Lines a test creates
 * are passed to undo with deleteLine.aspx once their id is known. login(1) runs before each test
 * and cleanUp after it.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J24: the company's lines; "+" publishes one through the line form, a row edits it, a long press
 * deletes it; a published line shows in the public line query.
 */
@RunWith(RobolectricTestRunner.class)
public class ManagerLogLineActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	@After
	public void undoStored() throws Exception {
		cleanUp();
	}

	private static ManagerLogLineActivity openList() throws InterruptedException {
		ManagerLogLineActivity list = Robolectric.buildActivity(ManagerLogLineActivity.class).setup().get();
		// lines stays null until the first load returns, so rows can be looked up once this wait
		// ends.
		waitUntil("the lines load", () -> list.lines != null);
		return list;
	}

	/** A line of user 1 stored on the server, from one city to another; returns its id. */
	private static String storeLine(String from, String to) throws Exception {
		// Stores a line directly through publishLine.aspx with fixed fields: 汽运 transport, 1 天,
		// heavy price 0.7, and 派送 service. Only the begin and end cities vary, while the areas
		// stay 玄武区 and 姑苏区.
		String id = ask("publishLine.aspx", "id", "1", "begin_province", "江苏", "begin_city", from,
				"begin_area", "玄武区", "end_province", "江苏", "end_city", to, "end_area", "姑苏区",
				"transport_type", "汽运", "reach_time", "1", "time_unit", "天", "heavy_price", "0.7",
				"weight_unit", "公斤", "light_price", "150", "lowest_price", "40", "service_content", "派送")
				.get("id").getAsString();
		// Queued before the id is returned, so the line is left for cleanUp even if a later
		// assertion fails.
		undo("deleteLine.aspx", "id", id);
		return id;
	}

	/** The list position (after the header row) of the line with this id, or -1. */
	private static int rowOf(ManagerLogLineActivity list, String id) {
		for (int i = 0; list.lines != null && i < list.lines.size(); i++) {
			// Line ids are compared with equals directly, without the + "" step the outlet list
			// needs. Row = index + 1 for the header.
			if (id.equals(list.lines.get(i).getId())) {
				return i + 1;
			}
		}
		return -1;
	}

	private static void fillLine(LogisticsLineActivity form) throws InterruptedException {
		pick(form, R.id.logistics_province_from, "江苏");
		pick(form, R.id.logistics_city_from, "南京");
		pick(form, R.id.logistics_county_from, "玄武区");
		pick(form, R.id.logistics_province_to, "浙江");
		pick(form, R.id.logistics_city_to, "杭州");
		pick(form, R.id.logistics_county_to, "西湖区");
		// Ticking cb_tekuai, cb_day and cb_paisong is expected to send 特快 as transport type, 天 as
		// time unit and 派送 as service content.
		form.findViewById(R.id.cb_tekuai).performClick();
		form.findViewById(R.id.cb_day).performClick();
		form.findViewById(R.id.cb_paisong).performClick();
		((EditText) form.findViewById(R.id.logistics_reach_time)).setText("2");
		((EditText) form.findViewById(R.id.logistics_heavy_price)).setText("0.9");
		((EditText) form.findViewById(R.id.logistics_light_price)).setText("180");
		((EditText) form.findViewById(R.id.logistics_lowest_price)).setText("60");
	}

	@Test
	public void plusPublishesALineThatShowsInTheListAndTheQuery() throws Exception {
		ManagerLogLineActivity list = openList();
		list.findViewById(R.id.title_right).performClick();
		// The list starts the form for a result, so the test takes it with
		// getNextStartedActivityForResult and keeps the intent to answer it later.
		ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
		assertEquals(LogisticsLineActivity.class.getName(), add.intent.getComponent().getClassName());

		LogisticsLineActivity form = Robolectric.buildActivity(LogisticsLineActivity.class, add.intent).setup().get();
		fillLine(form);
		form.findViewById(R.id.logistics_publish).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

		// The new line is found by its begin city 南京. It is asserted non-null first because its id
		// is needed for the undo call.
		JsonObject line = find(ask("getLineList.aspx", "id", "1"), "items", "begin_city", "南京");
		assertNotNull(line);
		undo("deleteLine.aspx", "id", line.get("id").getAsString());
		assertEquals("江苏", line.get("begin_province").getAsString());
		assertEquals("玄武区", line.get("begin_area").getAsString());
		assertEquals("浙江", line.get("end_province").getAsString());
		assertEquals("杭州", line.get("end_city").getAsString());
		assertEquals("西湖区", line.get("end_area").getAsString());
		assertEquals("特快", line.get("transport_type").getAsString());
		assertEquals("天", line.get("time_unit").getAsString());
		assertEquals("派送", line.get("service_content").getAsString());
		assertEquals("0.9", line.get("heavy_price").getAsString());

		// The result is delivered to the list as RESULT_CANCELED with no data, and the list is
		// then expected to reload and show the new line.
		shadowOf(list).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
		String id = line.get("id").getAsString();
		waitUntil("the list shows it", () -> rowOf(list, id) > 0);
		// The same id must come back from the public query from 南京 to 杭州, so a published line is
		// visible beyond the owner's list.
		assertNotNull(find(ask("xianlu.aspx", "send_city", "南京", "get_city", "杭州"), "items", "id", id));
	}

	@Test
	public void rowEditsTheLine() throws Exception {
		String id = storeLine("南京", "苏州");
		ManagerLogLineActivity list = openList();
		list.listView.performItemClick(null, rowOf(list, id), 0);
		ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
		LogisticsLineActivity form = Robolectric.buildActivity(LogisticsLineActivity.class, edit.intent).setup().get();
		// The form opens pre-filled from the stored line: heavy price 0.7 and 派送 ticked.
		assertEquals("0.7", ((EditText) form.findViewById(R.id.logistics_heavy_price)).getText().toString());
		assertTrue(((CheckBox) form.findViewById(R.id.cb_paisong)).isChecked());
		// Both city spinners must show the stored cities before publishing, so the edit is sent
		// with 南京 and 苏州 rather than with blank or default choices.
		waitUntil("its cities are shown", () -> "南京".equals(((Spinner) form.findViewById(R.id.logistics_city_from)).getSelectedItem())
				&& "苏州".equals(((Spinner) form.findViewById(R.id.logistics_city_to)).getSelectedItem()));

		((EditText) form.findViewById(R.id.logistics_heavy_price)).setText("0.75");
		form.findViewById(R.id.logistics_publish).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		JsonObject line = find(ask("getLineList.aspx", "id", "1"), "items", "id", id);
		assertEquals("0.75", line.get("heavy_price").getAsString());
		// Only the heavy price changes from 0.7 to 0.75; the end city and area must survive the
		// edit.
		assertEquals("苏州", line.get("end_city").getAsString());
		assertEquals("姑苏区", line.get("end_area").getAsString());
	}

	@Test
	public void longPressDeletesTheLine() throws Exception {
		String id = storeLine("无锡", "常州");
		ManagerLogLineActivity list = openList();
		int row = rowOf(list, id);
		// The long-click listener is called directly with the line's row; the dialog's positive
		// button confirms the delete.
		list.listView.getOnItemLongClickListener().onItemLongClick(list.listView, null, row, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the row goes", () -> rowOf(list, id) < 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertNull(find(ask("getLineList.aspx", "id", "1"), "items", "id", id));
	}
}
