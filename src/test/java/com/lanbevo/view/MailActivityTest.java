/*
 * Tests the address book as user 1 on MailActivity and AddContactActivity. Contacts are stored or
 * read straight through ask, and each created contact is handed to undo, so the @After cleanUp can
 * remove it. Rows are built from contactAdapter by index, found by name in the activity's contacts
 * list. pick handles the province, city and county spinners, where each choice has to load before
 * the next one can be made. A pause and resume then makes the list reload.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.cleanUp;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.openAfterBothLoads;
import static com.lanbevo.view.BusinessTests.tapBeforeReplies;
import static com.lanbevo.view.BusinessTests.undo;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J30: the address book lists the user's contacts on every return to it; a contact is added and
 * edited in AddContactActivity (its county recorded as the county), deleted and called from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MailActivityTest {

	@Before
	public void logIn() {
		login(1);
	}

	@After
	public void undoStored() throws Exception {
		cleanUp();
	}

	/** A contact of user 1 stored on the server; returns its id. */
	static String storeContact(String name) throws Exception {
		// Stores a complete contact with company 顺达 and county 朝阳区; the edit test relies on both
		// values.
		String id = ask("addContact.aspx", "id", "1", "name", name, "company", "顺达", "phone", "13900000009",
				"address", "建国路1号", "province", "北京", "city", "北京", "area", "朝阳区").get("contact_id").getAsString();
		// The delete is registered before returning, ahead of any assertion that could fail.
		undo("deleteContact.aspx", "id", id);
		return id;
	}

	private static int rowOf(MailActivity mail, String name) {
		// Returns the first index whose name matches, or -1, which the waits use as "not shown".
		for (int i = 0; i < mail.contacts.size(); i++) {
			if (name.equals(mail.contacts.get(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	private static View row(MailActivity mail, String name) {
		// Builds the row with no recycled view and no parent, so its listeners are the adapter's
		// own; rowOf must have found the name.
		return mail.contactAdapter.getView(rowOf(mail, name), null, null);
	}

	/** Picks the item in the spinner and lets its cascade run. */
	static void pick(Activity activity, int spinnerId, String item) throws InterruptedException {
		Spinner spinner = (Spinner) activity.findViewById(spinnerId);
		// First waits until the item exists at all, because a spinner's items arrive only after
		// the previous spinner's choice has loaded them.
		waitUntil(item + " can be picked", () -> {
			for (int i = 0; i < spinner.getCount(); i++) {
				if (item.equals(spinner.getItemAtPosition(i))) {
					spinner.setSelection(i);
					return true;
				}
			}
			return false;
		});
		// Then waits for the selection to settle, so the next pick starts from this choice.
		waitUntil(item + " is picked", () -> item.equals(spinner.getSelectedItem()));
	}

	@Test
	public void plusAddsAContactWithItsCounty() throws Exception {
		ActivityController<MailActivity> controller = Robolectric.buildActivity(MailActivity.class).setup();
		MailActivity mail = controller.get();
		mail.findViewById(R.id.btn_add).performClick();
		// The plus button must start the form for a result, since the list expects RESULT_OK back.
		ShadowActivity.IntentForResult add = shadowOf(mail).getNextStartedActivityForResult();
		assertEquals(AddContactActivity.class.getName(), add.intent.getComponent().getClassName());

		AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, add.intent).setup().get();
		((EditText) form.findViewById(R.id.contact_name)).setText("王新");
		((EditText) form.findViewById(R.id.contact_company)).setText("浦东贸易");
		((EditText) form.findViewById(R.id.contact_mobile)).setText("13911112222");
		((EditText) form.findViewById(R.id.contact_address)).setText("世纪大道1号");
		// Order matters: province, then city, then county, each filling the next spinner.
		pick(form, R.id.province_spinner, "广东");
		pick(form, R.id.city_spinner, "广州");
		pick(form, R.id.county_spinner, "天河区");
		form.findViewById(R.id.contact_save).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

		JsonObject saved = find(ask("getContacts.aspx", "id", "1"), "items", "name", "王新");
		// Registered for undo before the field checks, so a failing check still leaves no stray
		// contact.
		undo("deleteContact.aspx", "id", saved.get("contact_id").getAsString());
		assertEquals("广东", saved.get("province").getAsString());
		assertEquals("广州", saved.get("city").getAsString());
		// The county is stored under "area", and the phone typed into contact_mobile is stored
		// under "mobile".
		assertEquals("天河区", saved.get("area").getAsString());
		assertEquals("13911112222", saved.get("mobile").getAsString());

		// Pausing and resuming the activity stands for returning to the list, which must reload
		// the contacts.
		controller.pause().resume();
		waitUntil("the list shows it", () -> rowOf(mail, "王新") >= 0);
	}

	@Test
	public void rowEditsTheContact() throws Exception {
		String id = storeContact("李编辑");
		MailActivity mail = Robolectric.buildActivity(MailActivity.class).setup().get();
		waitUntil("the list shows it", () -> rowOf(mail, "李编辑") >= 0);
		row(mail, "李编辑").performClick();
		Intent edit = shadowOf(mail).getNextStartedActivity();
		AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class, edit).setup().get();
		assertEquals("顺达", ((EditText) form.findViewById(R.id.contact_company)).getText().toString());
		// Waits for the stored city to be selected, so that saving does not send an unfinished
		// place.
		waitUntil("its city is shown", () -> "北京".equals(((Spinner) form.findViewById(R.id.city_spinner)).getSelectedItem()));

		((EditText) form.findViewById(R.id.contact_company)).setText("顺达二部");
		form.findViewById(R.id.contact_save).performClick();
		waitUntil("the form closes", form::isFinishing);
		JsonObject reply = ask("getContacts.aspx", "id", "1");
		JsonObject edited = find(reply, "items", "contact_id", id);
		assertEquals("顺达二部", edited.get("company").getAsString());
		assertEquals("朝阳区", edited.get("area").getAsString());
		// Counts the contacts named 李编辑; exactly one proves the save updated the contact rather
		// than adding a copy.
		int named = 0;
		for (JsonElement item : reply.getAsJsonArray("items")) {
			named += "李编辑".equals(item.getAsJsonObject().get("name").getAsString()) ? 1 : 0;
		}
		assertEquals("edited, not added again", 1, named);
	}

	@Test
	public void deleteAndCallFromTheList() throws Exception {
		String id = storeContact("赵删除");
		MailActivity mail = openAfterBothLoads(MailActivity.class, shown -> rowOf(shown, "赵删除") >= 0,
				shown -> shown.contacts);

		TextView phone = (TextView) row(mail, "赵删除").findViewById(R.id.contact_style);
		// The phone text carries a URLSpan, and clicking the first span must start a dial to the
		// contact's number.
		URLSpan[] links = ((Spanned) phone.getText()).getSpans(0, phone.length(), URLSpan.class);
		links[0].onClick(phone);
		assertEquals("tel:13900000009", shadowOf(mail).getNextStartedActivity().getDataString());

		row(mail, "赵删除").findViewById(R.id.mail_delete).performClick();
		// The row goes only after the delete; the server check then confirms the contact is really
		// removed.
		waitUntil("the row goes", () -> rowOf(mail, "赵删除") < 0);
		assertNull(find(ask("getContacts.aspx", "id", "1"), "items", "contact_id", id));
	}

	private static List<String> names(MailActivity mail) {
		List<String> names = new ArrayList<>();
		for (int i = 0; i < mail.contacts.size(); i++) {
			names.add(mail.contacts.get(i).getName());
		}
		return names;
	}

	@Test
	public void deletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
		List<String> mine = Arrays.asList("冯同删一", "陈同删二", "褚同删三");
		for (String name : mine) {
			storeContact(name);
		}
		MailActivity mail = openAfterBothLoads(MailActivity.class, shown -> rowOf(shown, "褚同删三") >= 0,
				shown -> shown.contacts);
		// kept is the list without the three test contacts, in the list's own order.
		List<String> kept = names(mail);
		kept.removeAll(mine);
		List<View> deletes = new ArrayList<>();
		// Delete buttons are gathered in list order before any tap, because each delete changes
		// the indexes.
		for (String name : names(mail)) {
			if (mine.contains(name)) {
				deletes.add(row(mail, name).findViewById(R.id.mail_delete));
			}
		}
		tapBeforeReplies(deletes, "getContacts.aspx", "1", "items");
		// An exact match proves each delete removed its own row, and no other, and that the order
		// of the rest is kept.
		waitUntil("the three rows go, and only they", () -> names(mail).equals(kept));
	}

	@Test
	public void incompleteContactIsNotSaved() throws Exception {
		// Opened with no intent, so the form is in add mode with only the name filled.
		AddContactActivity form = Robolectric.buildActivity(AddContactActivity.class).setup().get();
		((EditText) form.findViewById(R.id.contact_name)).setText("孙不全");
		form.findViewById(R.id.contact_save).performClick();
		assertEquals("信息填写不完整", ShadowToast.getTextOfLatestToast());
		// The refusal must happen before any request, so nothing named 孙不全 is stored.
		assertNull(find(ask("getContacts.aspx", "id", "1"), "items", "name", "孙不全"));
	}
}
