/*
 * Follows a truck offer of user 1 through the screens that publish, list, search, show, edit,
 * photograph and delete it, checking each step against the server's lists. Plates carry a nanoTime
 * suffix so each run has its own truck, and rowOf finds a truck by plate in either list, counting
 * the header row. The long test reopens the user's list before each later step so it reloads from
 * the server. Other tests cover a cancelled delete, paging, a county list and an incomplete or
 * empty search.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static com.lanbevo.view.MailActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.CarInformation;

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
 * J22, J23: truck offers. A user publishes one, finds it in the public list and by search, opens
 * it (dial, photos), edits it, uploads a photo and deletes it; deleting asks first; a search
 * needs all its fields and may find nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TruckOfferTest {

	/**
	 * Every test runs as user 1, the same id that storeTruck posts with.
	 */
	@Before
	public void logIn() {
		login(1);
	}

	/** The position in the public list (after the header row) of the truck with this plate, or -1. */
	private static int rowOf(FirstBtn5Activity list, String number) {
		// A null list counts as not found, so waits can call this before the first load.
		for (int i = 0; list.carList != null && i < list.carList.size(); i++) {
			if (number.equals(list.carList.get(i).getNumber())) {
				// Index 0 of the data is row 1 because the header row takes position 0; a truck at
				// index 2 gives 3.
				return i + 1;
			}
		}
		return -1;
	}

	/** The position in the user's list (after the header row) of the truck with this plate, or -1. */
	private static int rowOf(ManagerCarListActivity mine, String number) {
		for (int i = 0; mine.cars != null && i < mine.cars.size(); i++) {
			// This list's beans give the plate as car_number, where the public list's beans use
			// number.
			if (number.equals(mine.cars.get(i).getCar_number())) {
				return i + 1;
			}
		}
		return -1;
	}

	private static ManagerCarListActivity myTrucks(String shown) throws InterruptedException {
		ManagerCarListActivity mine = Robolectric.buildActivity(ManagerCarListActivity.class).setup().get();
		// A new screen loads the list afresh from the server, so the latest change shows.
		waitUntil(shown + " is listed", () -> rowOf(mine, shown) > 0);
		return mine;
	}

	/** Taps the row of the user's list, then the popup's button. */
	private static Intent popupAction(ManagerCarListActivity mine, String number, int button) {
		int row = rowOf(mine, number);
		// The tap passes the row as both position and id; the popup must open on the tap and close
		// on its button.
		mine.listView.performItemClick(null, row, row);
		assertTrue(mine.optionsPopup.isShowing());
		mine.optionsPopup.getContentView().findViewById(button).performClick();
		assertFalse(mine.optionsPopup.isShowing());
		// The button's action starts another screen; its intent is returned for the caller to
		// build.
		return shadowOf(mine).getNextStartedActivity();
	}

	/** Stores a truck of user 1 from 苏州 to 上海 on the server. */
	private static void storeTruck(String number) throws Exception {
		// Posts straight to the server, skipping the form, for tests that need a truck already
		// stored.
		ask("publishCar.aspx", "id", "1", "car_number", number, "type", "厢式", "begin_province", "江苏",
				"begin_city", "苏州", "end_province", "上海", "end_city", "上海");
	}

	@Test
	public void publishedTruckIsListedSearchedOpenedEditedPhotographedAndDeleted() throws Exception {
		// nanoTime modulo 100000 gives at most five digits; a remainder of 4071 yields 苏E4071.
		String number = "苏E" + (System.nanoTime() % 100000);
		ManagerCarListActivity mine = Robolectric.buildActivity(ManagerCarListActivity.class).setup().get();
		// The plus button is tapped only after the list has loaded.
		waitUntil("my trucks load", () -> mine.cars != null);
		mine.findViewById(R.id.title_right).performClick();
		Intent add = shadowOf(mine).getNextStartedActivity();
		assertEquals(ReleaseCarActivity.class.getName(), add.getComponent().getClassName());

		// publish: origin and destination keep their own places; the date through the date dialog
		ReleaseCarActivity form = Robolectric.buildActivity(ReleaseCarActivity.class, add).setup().get();
		((EditText) form.findViewById(R.id.release_car_number)).setText(number);
		((EditText) form.findViewById(R.id.release_car_type)).setText("厢式");
		((EditText) form.findViewById(R.id.release_car_length)).setText("9.6");
		((EditText) form.findViewById(R.id.release_car_capacity)).setText("20");
		((EditText) form.findViewById(R.id.release_car_mobile)).setText("13812345678");
		pick(form, R.id.car_province_from, "江苏");
		pick(form, R.id.car_city_from, "苏州");
		pick(form, R.id.car_county_from, "昆山市");
		pick(form, R.id.car_province_to, "上海");
		pick(form, R.id.car_city_to, "上海");
		pick(form, R.id.car_county_to, "浦东新区");
		// Tapping the date field opens a dialog; OK plus an idle looper writes the date back into
		// the field.
		form.findViewById(R.id.release_car_date).performClick();
		AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
		dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String date = text(form, R.id.release_car_date);
		// The field must hold year, month and day as digits joined by dashes.
		assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2}"));
		form.findViewById(R.id.release_car_submit).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
		// The stored record keeps each end's province and county separately, and the chosen date
		// as its expiry.
		JsonObject stored = find(ask("getCarList.aspx", "id", "1"), "items", "car_number", number);
		assertEquals("江苏", stored.get("begin_province").getAsString());
		assertEquals("昆山市", stored.get("begin_area").getAsString());
		assertEquals("上海", stored.get("end_province").getAsString());
		assertEquals("浦东新区", stored.get("end_area").getAsString());
		assertEquals(date, stored.get("expired_date").getAsString());

		// the public list of 苏州 and the search find it; its row opens it
		CommonUtils.saveStringValue2("city", "苏州");
		// The public list reads its city from the "city" value saved just above.
		FirstBtn5Activity list = Robolectric.buildActivity(FirstBtn5Activity.class).setup().get();
		waitUntil("the public list shows it", () -> rowOf(list, number) > 0);
		// Clearing the list lets the wait below pass only after the search result replaces it, not
		// on the rows already there.
		list.carList = null;
		list.findViewById(R.id.title_right).performClick();
		list.fromInput.setText("苏州");
		list.toInput.setText("上海浦东");
		list.numberInput.setText(number);
		// The popup's search button sends the three fields.
		list.popupWindow.getContentView().findViewById(R.id.car_search).performClick();
		waitUntil("the search finds it", () -> list.carList != null && rowOf(list, number) > 0);
		list.popupWindow.getContentView().findViewById(R.id.car_cancel).performClick();
		// The plate search narrows the list to this one truck; cancel has already closed the
		// popup.
		assertEquals(1, list.carList.size());
		// The row's view is built from the list view's adapter, which counts the header, so the
		// position from rowOf fits it.
		View listed = list.carListView.getAdapter().getView(rowOf(list, number), null, list.carListView);
		// The list row adds units to the stored length and capacity.
		assertEquals("9.6米", ((TextView) listed.findViewById(R.id.car_length)).getText().toString());
		assertEquals("20吨", ((TextView) listed.findViewById(R.id.car_weight)).getText().toString());
		list.carListView.performItemClick(null, rowOf(list, number), 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		ActivityController<CarInforActivity> detailScreen = Robolectric.buildActivity(CarInforActivity.class, open).setup();
		CarInforActivity detail = detailScreen.get();
		// The detail screen joins the province, city and county of both ends.
		assertEquals("车源线路：江苏苏州昆山市-上海浦东新区", text(detail, R.id.car_line));
		assertEquals("车    长：9.6米", text(detail, R.id.car_length));
		detail.findViewById(R.id.ci_mobile).performClick();
		assertEquals("tel:13812345678", shadowOf(detail).getNextStartedActivity().getDataString());
		// Destroying the detail screen must shut down its banner scheduler.
		assertTrue("the banner timer stops", destroyAfterBanners(detailScreen, a -> a.scheduler).isShutdown());

		// edit: the form shows the stored truck and places
		ManagerCarListActivity mine2 = myTrucks(number);
		// The popup's setting button opens the publish form with the stored truck.
		Intent edit = popupAction(mine2, number, R.id.pop_cover_setting_btn);
		ReleaseCarActivity editForm = Robolectric.buildActivity(ReleaseCarActivity.class, edit).setup().get();
		assertEquals(number, text(editForm, R.id.release_car_number));
		// The county spinners are filled after the form opens, so the stored counties are waited
		// for.
		waitUntil("the stored places are shown",
				() -> "昆山市".equals(((Spinner) editForm.findViewById(R.id.car_county_from)).getSelectedItem())
						&& "浦东新区".equals(((Spinner) editForm.findViewById(R.id.car_county_to)).getSelectedItem()));
		((EditText) editForm.findViewById(R.id.release_car_type)).setText("高栏");
		editForm.findViewById(R.id.release_car_submit).performClick();
		waitUntil("the edit form closes", editForm::isFinishing);
		JsonObject edited = find(ask("getCarList.aspx", "id", "1"), "items", "car_number", number);
		// The same id shows that the edit changed the stored truck rather than adding a new one.
		assertEquals(stored.get("id").getAsString(), edited.get("id").getAsString());
		assertEquals("高栏", edited.get("type").getAsString());
		// Places not touched in the form keep their stored values.
		assertEquals("昆山市", edited.get("begin_area").getAsString());
		assertEquals("浦东新区", edited.get("end_area").getAsString());

		// a photo in its slot (the third, 行驶证), shown on the offer and full screen
		ManagerCarListActivity mine3 = myTrucks(number);
		Intent photos = popupAction(mine3, number, R.id.pop_cover_look_btn);
		UploadCarPicture upload = Robolectric.buildActivity(UploadCarPicture.class, photos).setup().get();
		// The third choose button opens the gallery for a result; the gallery's answer then starts
		// a crop for a result, and the crop's bitmap is what gets uploaded.
		upload.findViewById(R.id.choose3).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
		shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/3")));
		ShadowActivity.IntentForResult crop = shadowOf(upload).getNextStartedActivityForResult();
		shadowOf(upload).receiveResult(crop.intent, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888)));
		upload.findViewById(R.id.upload3).performClick();
		waitUntil("the photo is uploaded", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		JsonArray imgs = find(ask("getCarList.aspx", "id", "1"), "items", "car_number", number).getAsJsonArray("imgs");
		// The truck has three photo entries, and the upload filled the third, whose URL points
		// under /files/.
		assertEquals(3, imgs.size());
		assertTrue(imgs.get(2).getAsString(), imgs.get(2).getAsString().contains("/files/"));
		JsonObject offer = find(ask("carSearch.aspx", "begin_location", "苏州", "end_location", "上海",
				"car_number", number), "items", "number", number);
		// Gson turns the search item into the same bean the detail screen takes under "bean".
		CarInformation car = new com.google.gson.Gson().fromJson(offer, CarInformation.class);
		CarInforActivity withPhoto = Robolectric.buildActivity(CarInforActivity.class,
				new Intent().putExtra("bean", car)).setup().get();
		// With a photo stored, the first image view is visible, and tapping it opens the
		// full-screen picture.
		assertEquals(View.VISIBLE, withPhoto.findViewById(R.id.imgs1).getVisibility());
		withPhoto.findViewById(R.id.imgs1).performClick();
		Intent full = shadowOf(withPhoto).getNextStartedActivity();
		assertEquals(PictureDetailActivity.class.getName(), full.getComponent().getClassName());
		assertNotNull(full.getBundleExtra("b"));

		// delete, after confirming
		ManagerCarListActivity mine4 = myTrucks(number);
		int row = rowOf(mine4, number);
		// A long press on the row asks first; the positive button confirms.
		mine4.listView.getOnItemLongClickListener().onItemLongClick(mine4.listView, null, row, row);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("the row goes", () -> rowOf(mine4, number) < 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// Once deleted, the truck is gone from the user's list, from the first page of the city's
		// public list and from the search.
		assertNull(find(ask("getCarList.aspx", "id", "1"), "items", "car_number", number));
		assertNull(find(ask("cyxx.aspx", "city", "苏州", "index", "0"), "items", "number", number));
		assertNull(find(ask("carSearch.aspx", "begin_location", "苏州", "end_location", "上海", "car_number", number),
				"items", "number", number));
	}

	@Test
	public void deleteAsksFirstAndCancelKeepsTheTruck() throws Exception {
		String number = "苏F" + (System.nanoTime() % 100000);
		// Stores the truck on the server without the form.
		storeTruck(number);
		ManagerCarListActivity mine = myTrucks(number);
		int row = rowOf(mine, number);
		mine.listView.getOnItemLongClickListener().onItemLongClick(mine.listView, null, row, row);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("是否删除该车源信息", shadowOf(confirm).getMessage().toString());
		// Cancel must close the dialog with no request, so the row keeps its position and the
		// server keeps the truck.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets the dialog's click work run before the list is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(row, rowOf(mine, number));
		assertNotNull(find(ask("getCarList.aspx", "id", "1"), "items", "car_number", number));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void publicListPagesAndRefreshes() throws Exception {
		// A city name no other test uses, so only these trucks are listed there.
		String city = "翻页" + System.nanoTime();
		// Twenty-six trucks: the first page shows 25, so one load-more adds exactly one, and a
		// pull goes back to 25.
		for (int i = 0; i < 26; i++) {
			ask("publishCar.aspx", "id", "1", "car_number", "翻" + i, "begin_province", city, "begin_city", city);
		}
		CommonUtils.saveStringValue2("city", city);
		FirstBtn5Activity list = Robolectric.buildActivity(FirstBtn5Activity.class).setup().get();
		waitUntil("the first page shows", () -> list.carAdapter.getCount() == 25);
		ListOnScreen.assertRowsShow(list.carListView);
		ListOnScreen.tapMoreAtTheEnd(list.carListView);
		waitUntil("the next page is added", () -> list.carAdapter.getCount() == 26);
		ListOnScreen.pullDown(list.carListView);
		waitUntil("a pull starts over", () -> list.carAdapter.getCount() == 25);
	}

	@Test
	public void theLastProvinceListsItsCountiesAfterAnyOriginCity() throws Exception {
		// No assert follows; the test passes if every pick below completes without an exception,
		// the last one choosing a county of the destination after an origin city was set.
		ReleaseCarActivity form = Robolectric.buildActivity(ReleaseCarActivity.class).setup().get();
		pick(form, R.id.car_province_from, "江苏");
		pick(form, R.id.car_city_from, "苏州");
		pick(form, R.id.car_province_to, "台湾");
		pick(form, R.id.car_city_to, "台湾");
		pick(form, R.id.car_county_to, "台北");
	}

	@Test
	public void searchNeedsEveryFieldAndMayFindNothing() throws Exception {
		// The list opens on a saved city that has rows, so the count can be compared after the
		// failed searches.
		CommonUtils.saveStringValue2("city", "北京");
		ActivityController<FirstBtn5Activity> screen = Robolectric.buildActivity(FirstBtn5Activity.class).setup();
		FirstBtn5Activity list = screen.get();
		waitUntil("the list loads", () -> list.carAdapter.getCount() > 0);
		int shown = list.carAdapter.getCount();
		list.findViewById(R.id.title_right).performClick();
		list.fromInput.setText("北京");
		list.toInput.setText("上海");
		list.popupWindow.getContentView().findViewById(R.id.car_search).performClick();
		// With the plate left empty, the search is refused at once, before any request.
		assertEquals("信息不完整，请重新填写", ShadowToast.getTextOfLatestToast());
		// A plate made unique with nanoTime, so the search finds nothing.
		list.numberInput.setText("无此车" + System.nanoTime());
		list.popupWindow.getContentView().findViewById(R.id.car_search).performClick();
		waitUntil("no hit is reported", () -> "没有查询到相关数据".equals(ShadowToast.getTextOfLatestToast()));
		// A search with no hit keeps the rows already shown.
		assertEquals(shown, list.carAdapter.getCount());
		list.popupWindow.getContentView().findViewById(R.id.car_cancel).performClick();
		assertFalse(list.popupWindow.isShowing());
		// On this screen the banner scheduler is the field named bannerScheduler.
		assertTrue("the banner timer stops", destroyAfterBanners(screen, a -> a.bannerScheduler).isShutdown());
	}
}
