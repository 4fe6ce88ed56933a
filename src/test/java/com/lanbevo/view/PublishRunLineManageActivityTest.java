/*
 * Checks the run-line list of user 1 against the server, and the edit form it opens, filled for a
 * row or empty for the plus button. It also covers the form's check boxes and deleting a run line
 * by long press. The list tests open the screen through a helper that waits on both the list's
 * adapter and its run-line data.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.openAfterBothLoads;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.RunLineBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * J25: the run lines of the seeded enterprise account, opened in their form, and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishRunLineManageActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	/**
	 * The first probe is true once the adapter is set; the second hands the helper the screen's
	 * run-line list.
	 */
	private static PublishRunLineManageActivity openList() throws InterruptedException {
		return openAfterBothLoads(PublishRunLineManageActivity.class, list -> list.runLineListView.getAdapter() != null,
				list -> list.runLines);
	}

	@Test
	public void rowOpensTheRunLineInItsFormAndPlusOpensItEmpty() throws Exception {
		PublishRunLineManageActivity list = openList();
		// Every item of the server's list is one row, so the two counts must match.
		assertEquals(ask("getProvinceLineList.aspx", "id", "1").getAsJsonArray("items").size(),
				list.runLineListView.getAdapter().getCount());
		RunLineBean first = list.runLines.get(0);

		// Position 0 is the first run line, the one saved in first.
		list.runLineListView.performItemClick(null, 0, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		RunLineEditActivity form = Robolectric.buildActivity(RunLineEditActivity.class, open).setup().get();
		assertEquals(first.getWeight_price(), ((EditText) form.findViewById(R.id.id_edit_heavy)).getText().toString());
		assertEquals(first.getProvince(), ((Spinner) form.findViewById(R.id.id_runline_line)).getSelectedItem());
		assertEquals(first.getWeight_price_type(), ((Spinner) form.findViewById(R.id.id_weight_type)).getSelectedItem());
		// The bus box must be checked if and only if the stored transport type equals this value;
		// the next line does the same for the day box and the time type.
		assertEquals(first.getTransport_type().equals("汽运"), form.busCheck.isChecked());
		assertEquals(first.getTime_type().equals("天"), form.timeDayCheck.isChecked());

		// The title's right button starts the form with no run line, so the weight field is empty
		// and no transport is ticked.
		list.findViewById(R.id.title_right).performClick();
		RunLineEditActivity empty = Robolectric.buildActivity(RunLineEditActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		assertEquals("", ((EditText) empty.findViewById(R.id.id_edit_heavy)).getText().toString());
		assertFalse(empty.busCheck.isChecked());
	}

	@Test
	public void checkBoxesKeepOneChoiceEach() {
		// Built without an intent, the form starts empty.
		RunLineEditActivity form = Robolectric.buildActivity(RunLineEditActivity.class).setup().get();
		form.timeHourCheck.performClick();
		// Ticking day after hour must clear hour, so the two time boxes act as one choice.
		form.timeDayCheck.performClick();
		assertFalse(form.timeHourCheck.isChecked());
		assertTrue(form.timeDayCheck.isChecked());

		CheckBox[] types = {form.busCheck, form.quicklyCheck, form.seaCheck, form.airCheck, form.trainCheck};
		// After each click, only the clicked box among the five transport types is checked, so
		// every tap clears the one before.
		for (CheckBox type : types) {
			type.performClick();
			for (CheckBox other : types) {
				assertEquals(other == type, other.isChecked());
			}
		}
	}

	@Test
	public void longPressDeletesTheRunLine() throws Exception {
		PublishRunLineManageActivity list = openList();
		int count = list.runLines.size();
		// The last row is deleted; its id is read before the dialog so it can be looked up on the
		// server afterwards.
		int last = count - 1;
		String id = list.runLines.get(last).getId() + "";

		// Calls the long-click listener directly, with a null view and only the position given.
		list.runLineListView.getOnItemLongClickListener().onItemLongClick(list.runLineListView, null, last, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Waits until the adapter holds one row fewer than before.
		waitUntil("the row goes", () -> list.runLineListView.getAdapter().getCount() == count - 1);
		JsonObject reply = ask("getProvinceLineList.aspx", "id", "1");
		// find returns null when no item of the freshly fetched server list has this id.
		assertNull(find(reply, "items", "id", id));
	}
}
