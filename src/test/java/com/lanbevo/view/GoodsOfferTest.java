/*
 * Robolectric tests for goods offers that drive the publishing form, the user's own list, the
 * public city list and the detail screen against the test server. After each step they check the
 * stored result through ask and find. The first test chains the stages in order on one offer with
 * a unique name: publish, list and search, open, edit, add a picture, delete. Each stage builds
 * its next screen from the intent the previous one started, or reopens the user's list by name.
 * The other tests cover paging and refresh of the public list, the province, city and county
 * spinners, and a search that finds nothing.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.openAfterBothLoads;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static com.lanbevo.view.MailActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.GoodsInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J20, J21: goods offers. A user publishes one with its places and validity date, finds it in the
 * public list and by search, opens it, edits it, uploads its picture and deletes it; the public
 * list pages and refreshes; the origin and destination cascades; a search without a hit.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOfferTest {

	@Before
	public void logIn() {
		// Every test acts as user 1, whose offers the first test reads back with getGoodsList.
		login(1);
	}

	/** The position in the public list (after the header row) of the offer with this name, or -1. */
	private static int rowOf(FirstBtn4Activity list, String name) {
		// The null check covers a list that has not loaded yet or was cleared on purpose. The
		// result is the index plus 1 because row 0 of the public list view is a header, so
		// goodsList index 2 is row 3.
		for (int i = 0; list.goodsList != null && i < list.goodsList.size(); i++) {
			if (name.equals(list.goodsList.get(i).getName())) {
				return i + 1;
			}
		}
		return -1;
	}

	/** The position in the user's list of the offer with this name, or -1. */
	private static int rowOf(MyGoodsListActivity mine, String name) {
		// The user's list has no header, so the index is the row.
		for (int i = 0; mine.goods != null && i < mine.goods.size(); i++) {
			if (name.equals(mine.goods.get(i).getName())) {
				return i;
			}
		}
		return -1;
	}

	private static MyGoodsListActivity myGoods(String shown) throws InterruptedException {
		// The condition waits for the named offer to be present in goods; the same field is handed
		// to openAfterBothLoads as the second function.
		return openAfterBothLoads(MyGoodsListActivity.class, mine -> rowOf(mine, shown) >= 0, mine -> mine.goods);
	}

	/** Taps the row of the user's list, then the popup's button. */
	private static Intent popupAction(MyGoodsListActivity mine, String name, int button) {
		int row = rowOf(mine, name);
		// The same row number serves as the clicked view's position, as the click position and as
		// the id.
		mine.listView.performItemClick(mine.listView.getAdapter().getView(row, null, mine.listView), row, row);
		assertTrue(mine.optionsPopup.isShowing());
		mine.optionsPopup.getContentView().findViewById(button).performClick();
		// The popup must close when its button is pressed; the started intent is then returned for
		// the caller to build the next screen.
		assertFalse(mine.optionsPopup.isShowing());
		return shadowOf(mine).getNextStartedActivity();
	}

	private static void fillPlaces(Activity form) throws InterruptedException {
		// Each pick fills the choices of the next spinner in the cascade, so province comes before
		// city and city before county on each side.
		pick(form, R.id.province_from, "广东");
		pick(form, R.id.city_from, "广州");
		pick(form, R.id.county_from, "天河区");
		pick(form, R.id.province_to, "浙江");
		pick(form, R.id.city_to, "杭州");
		pick(form, R.id.county_to, "西湖区");
	}

	@Test
	public void publishedOfferIsListedSearchedOpenedEditedPicturedAndDeleted() throws Exception {
		// nanoTime keeps the name unique, so the lookups by name find only this offer.
		String name = "测试冰箱" + System.nanoTime();
		MyGoodsListActivity mine = Robolectric.buildActivity(MyGoodsListActivity.class).setup().get();
		// goods becomes non-null once loaded, even when it is empty.
		waitUntil("my goods load", () -> mine.goods != null);
		mine.findViewById(R.id.title_right).performClick();
		Intent add = shadowOf(mine).getNextStartedActivity();
		assertEquals(ReleaseGoodsActivity.class.getName(), add.getComponent().getClassName());

		// publish, the validity date through the date dialog
		ReleaseGoodsActivity form = Robolectric.buildActivity(ReleaseGoodsActivity.class, add).setup().get();
		((EditText) form.findViewById(R.id.release_goods_name)).setText(name);
		((EditText) form.findViewById(R.id.release_goods_mobile)).setText("13912345678");
		fillPlaces(form);
		form.findViewById(R.id.release_goods_date).performClick();
		AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
		((NumberPicker) dates.findViewById(R.id.year)).setValue(2030);
		((NumberPicker) dates.findViewById(R.id.month)).setValue(6);
		((NumberPicker) dates.findViewById(R.id.day)).setValue(15);
		dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the tasks queued on the main looper, so the chosen date is in the field before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2030-06-15", text(form, R.id.release_goods_date));
		form.findViewById(R.id.release_goods_submit).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		JsonObject stored = find(ask("getGoodsList.aspx", "id", "1"), "items", "name", name);
		// The stored location joins province, city and county with no separator.
		assertEquals("广东广州天河区", stored.get("begin_location").getAsString());
		assertEquals("浙江杭州西湖区", stored.get("end_location").getAsString());
		assertEquals("2030-06-15", stored.get("expired_date").getAsString());

		// the public list of 广州 and the search find it; its row opens it
		CommonUtils.saveStringValue2("city", "广州");
		FirstBtn4Activity list = Robolectric.buildActivity(FirstBtn4Activity.class).setup().get();
		waitUntil("the public list shows it", () -> rowOf(list, name) > 0);
		// Clearing goodsList makes rowOf return -1 until the search refills it, so the next wait
		// cannot pass on the unfiltered list.
		list.goodsList = null;
		list.findViewById(R.id.title_right).performClick();
		list.fromInput.setText("广州天河");
		list.toInput.setText("杭州");
		list.popupWindow.getContentView().findViewById(R.id.goods_search).performClick();
		waitUntil("the search finds it", () -> rowOf(list, name) > 0);
		list.popupWindow.getContentView().findViewById(R.id.goods_cancel).performClick();
		// Every search result, not only this offer, must end in 杭州.
		for (GoodsInformation found : list.goodsList) {
			assertTrue(found.getEnd_location(), found.getEnd_location().contains("杭州"));
		}
		// rowOf counts the header row, so subtracting 1 gives the adapter index.
		list.goodsAdapter.getView(rowOf(list, name) - 1, null, list.goodsListView).performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(GoodsInforActivity.class.getName(), open.getComponent().getClassName());
		GoodsInforActivity detail = Robolectric.buildActivity(GoodsInforActivity.class, open).setup().get();
		assertEquals(name, text(detail, R.id.goods_infor_name));
		assertEquals("线路：广东广州天河区 - 浙江杭州西湖区", text(detail, R.id.goods_infor_line));
		detail.findViewById(R.id.goods_infor_mobile).performClick();
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13912345678", dial.getDataString());

		// edit: the form shows the stored offer and places
		String renamed = name + "改";
		MyGoodsListActivity mine2 = myGoods(name);
		// In the user's list this popup button opens the publishing form for editing.
		Intent edit = popupAction(mine2, name, R.id.pop_cover_look_btn);
		ReleaseGoodsActivity editForm = Robolectric.buildActivity(ReleaseGoodsActivity.class, edit).setup().get();
		assertEquals(name, text(editForm, R.id.release_goods_name));
		// The stored places fill the spinners asynchronously, so the county selections are waited
		// for.
		waitUntil("the stored places are shown",
				() -> "天河区".equals(((Spinner) editForm.findViewById(R.id.county_from)).getSelectedItem())
						&& "西湖区".equals(((Spinner) editForm.findViewById(R.id.county_to)).getSelectedItem()));
		((EditText) editForm.findViewById(R.id.release_goods_name)).setText(renamed);
		editForm.findViewById(R.id.release_goods_submit).performClick();
		waitUntil("the edit form closes", editForm::isFinishing);
		JsonObject edited = find(ask("getGoodsList.aspx", "id", "1"), "items", "name", renamed);
		// The same id shows the edit updated the offer rather than adding a new one, and the old
		// name must be gone.
		assertEquals(stored.get("id").getAsInt(), edited.get("id").getAsInt());
		assertEquals("浙江杭州西湖区", edited.get("end_location").getAsString());
		assertNull(find(ask("getGoodsList.aspx", "id", "1"), "items", "name", name));

		// its picture: pick, crop, upload
		MyGoodsListActivity mine3 = myGoods(renamed);
		// This popup button opens the picture upload screen.
		Intent pictures = popupAction(mine3, renamed, R.id.pop_cover_del_btn);
		UploadGoodsPicture upload = Robolectric.buildActivity(UploadGoodsPicture.class, pictures).setup().get();
		upload.findViewById(R.id.choose1).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
		// The gallery result leads the screen to start a crop request, whose result carries a 34
		// by 34 bitmap under "data".
		shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		ShadowActivity.IntentForResult crop = shadowOf(upload).getNextStartedActivityForResult();
		shadowOf(upload).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888)));
		upload.findViewById(R.id.upload1).performClick();
		waitUntil("the picture is uploaded", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		GoodsInformation pictured = new Gson().fromJson(find(ask("getGoodsList.aspx", "id", "1"), "items", "name",
				renamed), GoodsInformation.class);
		// The detail is built from the offer as the server now stores it, passed as "ser", so the
		// uploaded picture is part of it.
		GoodsInforActivity shown = Robolectric.buildActivity(GoodsInforActivity.class,
				new Intent().putExtra("ser", pictured)).setup().get();
		waitUntil("the offer shows its picture", () -> shown.pictureView.getDrawable() != null);

		// delete, after confirming
		MyGoodsListActivity mine4 = myGoods(renamed);
		int row = rowOf(mine4, renamed);
		// The long-click listener is called directly, with the row as both position and id.
		mine4.listView.getOnItemLongClickListener().onItemLongClick(mine4.listView, null, row, row);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the row goes", () -> rowOf(mine4, renamed) < 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// The offer must be gone from the user's list, the city list and the search.
		assertNull(find(ask("getGoodsList.aspx", "id", "1"), "items", "name", renamed));
		assertNull(find(ask("hyxx.aspx", "city", "广州", "index", "0"), "items", "name", renamed));
		assertNull(find(ask("goodsSearch.aspx", "begin_location", "广州", "end_location", "杭州", "type", "不限"),
				"items", "name", renamed));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void publicListPagesAndRefreshes() throws Exception {
		// A unique city with 26 offers: the first page shows 25 and load-more adds the last 1.
		String city = "翻页" + System.nanoTime();
		for (int i = 0; i < 26; i++) {
			ask("publishGoods.aspx", "id", "1", "name", "分页货物" + i, "begin_province", city, "begin_city", city,
					"end_province", "北京", "end_city", "北京");
		}
		CommonUtils.saveStringValue2("city", city);
		FirstBtn4Activity list = Robolectric.buildActivity(FirstBtn4Activity.class).setup().get();
		waitUntil("the first page shows", () -> list.goodsAdapter.getCount() == 25);
		// The first row comes from the seeded city.
		assertEquals(city, list.goodsList.get(0).getBegin_city());
		ListOnScreen.assertRowsShow(list.goodsListView);
		ListOnScreen.tapMoreAtTheEnd(list.goodsListView);
		waitUntil("the next page is added", () -> list.goodsAdapter.getCount() == 26);
		// After load-more all 26 offers are loaded, so this one must have a row.
		assertTrue(rowOf(list, "分页货物0") > 0);
		ListOnScreen.pullDown(list.goodsListView);
		// A pull starts over from the first page, so the count drops back to 25.
		waitUntil("a pull starts over", () -> list.goodsAdapter.getCount() == 25);
	}

	@Test
	public void provinceListsItsCitiesAndACityItsCountiesOnEachSide() throws Exception {
		ReleaseGoodsActivity form = Robolectric.buildActivity(ReleaseGoodsActivity.class).setup().get();
		pick(form, R.id.province_from, "江苏");
		Spinner cities = (Spinner) form.findViewById(R.id.city_from);
		// The server's data gives 江苏 13 cities, 南京 first.
		assertEquals(13, cities.getCount());
		assertEquals("南京", cities.getItemAtPosition(0));
		pick(form, R.id.city_from, "苏州");
		Spinner counties = (Spinner) form.findViewById(R.id.county_from);
		// The counties load asynchronously after the city is picked.
		waitUntil("苏州's counties", () -> counties.getCount() == 9 && "虎丘区".equals(counties.getItemAtPosition(0)));
		pick(form, R.id.county_from, "昆山市");
		pick(form, R.id.province_to, "北京");
		pick(form, R.id.city_to, "北京");
		pick(form, R.id.county_to, "海淀区");
		// The activity keeps the name picked in each of the six spinners.
		assertEquals("江苏", form.provinceFromName);
		assertEquals("苏州", form.cityFromName);
		assertEquals("昆山市", form.countyFromName);
		assertEquals("北京", form.provinceToName);
		assertEquals("北京", form.cityToName);
		assertEquals("海淀区", form.countyToName);
	}

	@Test
	public void searchWithoutHitKeepsTheList() throws Exception {
		CommonUtils.saveStringValue2("city", "北京");
		ActivityController<FirstBtn4Activity> screen = Robolectric.buildActivity(FirstBtn4Activity.class).setup();
		FirstBtn4Activity list = screen.get();
		waitUntil("the list loads", () -> list.goodsAdapter.getCount() > 0);
		int shown = list.goodsAdapter.getCount();
		list.findViewById(R.id.title_right).performClick();
		// A unique origin that no offer can match.
		list.fromInput.setText("无此地" + System.nanoTime());
		list.popupWindow.getContentView().findViewById(R.id.goods_search).performClick();
		waitUntil("no hit is reported", () -> "没有查询到相关数据".equals(ShadowToast.getTextOfLatestToast()));
		// A search with no hit leaves the rows already shown in place.
		assertEquals(shown, list.goodsAdapter.getCount());
		list.popupWindow.getContentView().findViewById(R.id.goods_cancel).performClick();
		assertFalse(list.popupWindow.isShowing());
		// This screen keeps its scheduler in bannerScheduler, which must be shut down once the
		// screen is destroyed.
		assertTrue("the banner timer stops", destroyAfterBanners(screen, a -> a.bannerScheduler).isShutdown());
	}
}
