/*
 * Checks order screens against the test server. Each test stores orders as user 3 through
 * createOrder.aspx and logs in as the user whose list is checked. It then opens
 * MyOrderListActivity or OrderInformationActivity and waits until they load. Row popups on the
 * list are tapped to open, accept or cancel an order, and the tests wait for the reloaded list to
 * show the change. Each stored order is passed to undo with cancelOrder.aspx, and cleanUp runs
 * after each test.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.cleanUp;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.undo;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J28: the orders of the user (sent, or on the company's lines); a row's popup opens the order,
 * accepts it or cancels it, and the list reloads showing the change. J29: the order status list.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListActivityTest {

	@After
	public void undoStored() throws Exception {
		cleanUp();
	}

	/** An order sent by user 3 on the line with these goods; returns its id. */
	static String storeOrder(int lineId, String goods) throws Exception {
		// The order is sent by user 3 on the given line. It shows in the list of the user logged
		// in for that test, and its receiver 吴收货 and mobile 13600000001 are what the detail and
		// status screens display.
		String id = ask("createOrder.aspx", "id", "3", "line_id", lineId + "", "name", goods, "goods_type", "茶",
				"receive_contact", "吴收货", "receive_mobile", "13600000001", "send_area", "上海",
				"receive_area", "北京").get("id").getAsString();
		// Queued before the id is returned, so the order is cancelled by cleanUp even if a later
		// assertion fails.
		undo("cancelOrder.aspx", "id", id);
		return id;
	}

	private static MyOrderListActivity openList() throws InterruptedException {
		MyOrderListActivity list = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
		waitUntil("the orders load", () -> list.orders != null);
		return list;
	}

	private static int rowOf(MyOrderListActivity list, String goods) {
		// Matches by goods name and returns the plain index: this list has no header row, unlike
		// the outlet and line lists. A missing name gives -1.
		for (int i = 0; list.orders != null && i < list.orders.size(); i++) {
			if (goods.equals(list.orders.get(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	/** Taps the row's popup button. */
	private static void popup(MyOrderListActivity list, String goods, int button) {
		// Clicking the row shows optionsPopup; the button is then found in the popup's content
		// view, so the click must come first.
		list.orderListView.performItemClick(null, rowOf(list, goods), 0);
		list.optionsPopup.getContentView().findViewById(button).performClick();
	}

	private static String status(MyOrderListActivity list, String goods) {
		// A fresh row view is built from the adapter on each call, so it reflects the current data
		// after a reload.
		View row = list.orderListView.getAdapter().getView(rowOf(list, goods), null, list.orderListView);
		return ((TextView) row.findViewById(R.id.id_status)).getText().toString();
	}

	@Test
	public void rowPopupOpensTheOrder() throws Exception {
		login(1);
		storeOrder(1, "绿茶");
		MyOrderListActivity list = openList();
		// A newly stored order shows 未受理 before anything is done to it.
		assertEquals("未受理", status(list, "绿茶"));
		popup(list, "绿茶", R.id.pop_cover_setting_btn);
		Intent open = shadowOf(list).getNextStartedActivity();
		MyOrderInfoActivity info = Robolectric.buildActivity(MyOrderInfoActivity.class, open).setup().get();
		assertEquals("绿茶", ((TextView) info.findViewById(R.id.info_goods_name)).getText().toString());
		assertEquals("吴收货", ((TextView) info.findViewById(R.id.info_contact_receive)).getText().toString());
	}

	@Test
	public void acceptAndCancelChangeTheList() throws Exception {
		login(1);
		storeOrder(1, "红茶");
		String cancelled = storeOrder(2, "白茶");
		MyOrderListActivity list = openList();

		// pop_cover_look_btn accepts the order; after the reload the row must read 已受理.
		popup(list, "红茶", R.id.pop_cover_look_btn);
		waitUntil("it shows accepted", () -> rowOf(list, "红茶") >= 0 && "已受理".equals(status(list, "红茶")));

		popup(list, "白茶", R.id.pop_cover_del_btn);
		// Requiring 红茶 to remain rules out a list that merely emptied; the cancelled id must also
		// be gone from myOrder.aspx.
		waitUntil("it goes", () -> rowOf(list, "白茶") < 0 && rowOf(list, "红茶") >= 0);
		assertNull(find(ask("myOrder.aspx", "id", "1"), "items", "id", cancelled));
	}

	@Test
	public void cancellingTheLastOrderEmptiesTheList() throws Exception {
		login(4);
		storeOrder(7, "花茶");
		MyOrderListActivity list = openList();
		popup(list, "花茶", R.id.pop_cover_del_btn);
		waitUntil("the list empties", () -> list.orders.isEmpty());
		// The adapter must also drop to zero rows, not only the orders field.
		assertEquals(0, list.orderListView.getAdapter().getCount());
	}

	@Test
	public void statusListShowsTheOrdersOnOpen() throws Exception {
		login(2);
		storeOrder(3, "乌龙茶");
		OrderInformationActivity status = Robolectric.buildActivity(OrderInformationActivity.class).setup().get();
		// The status list fills asynchronously; a positive adapter count marks the first load.
		waitUntil("the orders load", () -> status.adapter.getCount() > 0);
		int row = 0;
		// Finds the index of the 乌龙茶 order among the loaded orders, since other orders may come
		// before it.
		while (!"乌龙茶".equals(status.orders.get(row).getGoods_name())) {
			row++;
		}
		View view = status.adapter.getView(row, null, null);
		// Each field is shown with its label prefix, for example 货源名称：乌龙茶.
		assertEquals("货源名称：乌龙茶", ((TextView) view.findViewById(R.id.order_goods_name)).getText().toString());
		assertEquals("收货人：吴收货", ((TextView) view.findViewById(R.id.receiver_name)).getText().toString());
		assertEquals("联系方式：13600000001", ((TextView) view.findViewById(R.id.phone)).getText().toString());
	}
}
