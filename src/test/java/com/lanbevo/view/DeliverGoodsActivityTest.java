/*
 * Runs the shipping flow end to end against the test server as user 3, with the session filled in
 * by hand. A contact is stored through the API, the line's detail screen starts the shipping form,
 * and the sender button copies session data. The address-book screen returns the picked contact,
 * the receiver is saved as a new contact, and submitting creates an order. Each record the test
 * creates is registered with undo, so cleanUp after the test deletes the contacts and cancels the
 * order, leaving the seed data for other tests.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.cleanUp;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.undo;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * J27: goods shipped on a line (the line's 发货): the receiver picked from the address book, the
 * sender filled from the session, the receiver saved as a contact, the order created for that line.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliverGoodsActivityTest {

	/**
	 * These session fields are what the sender button copies into the form, so the expected sender
	 * texts in the test come from here.
	 */
	@Before
	public void logIn() {
		login(3);
		UserSession.companyName = "上海快运物流有限公司";
		UserSession.owner = "王芳";
		UserSession.region = "上海上海浦东新区";
		UserSession.address = "上海市浦东新区张杨路100号";
		UserSession.phone = "021-58000001";
		UserSession.mobile = "13800000003";
	}

	@After
	public void undoStored() throws Exception {
		cleanUp();
	}

	@Test
	public void shipsGoodsOnTheLineToAContact() throws Exception {
		// The contact is added and its deletion registered in one step, so cleanUp removes it even
		// if a later assertion fails.
		undo("deleteContact.aspx", "id", ask("addContact.aspx", "id", "3", "name", "吴收货", "company", "朝阳商贸",
				"phone", "13600000001", "address", "建国路9号", "province", "北京", "city", "北京", "area", "朝阳区")
				.get("contact_id").getAsString());
		// The begin and end places become the form's line label.
		Intent detail = new Intent().putExtra("id", 1).putExtra("begin_place", "北京").putExtra("end_place", "上海");
		DirectDetailsActivity line = Robolectric.buildActivity(DirectDetailsActivity.class, detail).setup().get();
		line.findViewById(R.id.direct_deliver_goods).performClick();
		Intent ship = shadowOf(line).getNextStartedActivity();
		DeliverGoodsActivity form = Robolectric.buildActivity(DeliverGoodsActivity.class, ship).setup().get();
		assertEquals("线路：北京-上海", text(form, R.id.deliver_line));

		form.findViewById(R.id.deliver_sender).performClick();
		assertEquals("上海快运物流有限公司", text(form, R.id.send_company));
		assertEquals("13800000003", text(form, R.id.send_mobile));

		form.findViewById(R.id.deliver_mail).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
		// The form must start the address book with request code 1, and receiveResult below hands
		// the picked contact back under that request.
		assertEquals(1, pick.requestCode);
		ActivityController<MailActivity> mailController = Robolectric.buildActivity(MailActivity.class, pick.intent).setup();
		MailActivity mail = mailController.get();
		// The address book loads over the network, so the test waits for a non-empty list before
		// searching it for the added contact.
		waitUntil("the address book loads", () -> mail.contacts.size() > 0);
		int row = 0;
		while (!"吴收货".equals(mail.contacts.get(row).getName())) {
			row++;
		}
		// A tap on the contact row's view must finish the picker with that contact as its result
		// intent.
		mail.contactAdapter.getView(row, null, null).performClick();
		assertTrue(mail.isFinishing());
		Intent picked = shadowOf(mail).getResultIntent();
		mailController.destroy();
		shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, picked);
		assertEquals("朝阳商贸", text(form, R.id.receive_company));
		assertEquals("13600000001", text(form, R.id.receive_mobile));
		// The county spinner's selection arrives later than the texts, so the test waits for it
		// instead of reading it at once.
		waitUntil("the receiver's county is chosen",
				() -> "朝阳区".equals(((Spinner) form.findViewById(R.id.receive_county)).getSelectedItem()));

		((EditText) form.findViewById(R.id.receive_contact)).setText("吴新收");
		// The contact name was changed before saving, so the stored contact can be told apart from
		// the one added at the start, and find returns the new one.
		form.findViewById(R.id.deliver_save_contact).performClick();
		waitUntil("the receiver is saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
		JsonObject contact = find(ask("getContacts.aspx", "id", "3"), "items", "name", "吴新收");
		undo("deleteContact.aspx", "id", contact.get("contact_id").getAsString());
		assertEquals("朝阳区", contact.get("area").getAsString());
		assertEquals("13600000001", contact.get("mobile").getAsString());

		((EditText) form.findViewById(R.id.goods_name)).setText("茶叶");
		((EditText) form.findViewById(R.id.goods_count)).setText("20");
		form.findViewById(R.id.deliver_submit).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("发货完成", ShadowToast.getTextOfLatestToast());

		// The order is found by the new receiver name, and its cancellation is registered before
		// the field checks so that cleanUp runs whatever they show.
		JsonObject sent = find(ask("myOrder.aspx", "id", "3"), "items", "receive_contact", "吴新收");
		undo("cancelOrder.aspx", "id", sent.get("id").getAsString());
		assertEquals("茶叶", sent.get("name").getAsString());
		assertEquals("北京-上海", sent.get("line").getAsString());
		assertEquals("上海快运物流有限公司", sent.get("send_company").getAsString());
		assertEquals(0, sent.get("status").getAsInt());
		assertNotNull("the line's company sees it", find(ask("myOrder.aspx", "id", "1"), "items", "id",
				sent.get("id").getAsString()));
	}
}
