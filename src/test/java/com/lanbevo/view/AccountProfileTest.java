/*
 * Drives the company info, member info and personal profile screens under Robolectric against the
 * test server. Most tests register a fresh account so the form starts empty, then type text, pick
 * spinner items through MailActivityTest.pick and tap save. The stored record is then read back
 * from the server with ask, and the screen is opened again to check that the saved values are
 * shown. The open helper waits on the static BaseActivity.loadingDialog, so each screen is used
 * only after its load has finished.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.destroyAfterBanners;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.text;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static com.lanbevo.view.MailActivityTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J31-J33: the company info, member info and personal profile forms load the user's profile, save
 * what the user edits, and show it again on the next open.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountProfileTest {

	/** Registers a new user, logs in as it and returns its id. */
	private static int newUser() throws Exception {
		// login(1) runs before registering. The id from the register reply then replaces
		// UserSession.userId, so every screen opened afterwards loads and saves the new account's
		// profile.
		login(1);
		// System.nanoTime() gives a different user name on each call, so repeated registrations in
		// one JVM do not reuse a name.
		int id = ask("register.aspx", "username", "account" + System.nanoTime(), "password", "1")
				.get("userId").getAsInt();
		UserSession.userId = id;
		return id;
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Returns the selected item itself. Callers compare it with equals against a String, so the
	 * check holds only when the spinner's items are those names.
	 */
	private static Object shown(Activity activity, int spinnerId) {
		return ((Spinner) activity.findViewById(spinnerId)).getSelectedItem();
	}

	/** Taps the logo, then 拍照; returns the camera's intent. */
	private static Intent takeLogoPhoto(EnterpriseActivity form) {
		form.findViewById(R.id.enterprise_logo).performClick();
		// The logo tap shows a choice dialog, and the first child of its content view is taken as
		// the 拍照 entry.
		Dialog choice = ShadowDialog.getLatestDialog();
		((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0).performClick();
		// Choosing an entry must close the dialog.
		assertFalse(choice.isShowing());
		// getNextStartedActivityForResult removes the intent it returns, so each call of this
		// helper sees only the camera its own tap started.
		Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
		assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
		return camera;
	}

	/** The width of the logo the form shows. */
	private static int logoWidth(EnterpriseActivity form) {
		// The width tells the two logo sources apart: 8 for the thumbnail from the result extra, 5
		// for the JPEG written to the output file.
		return ((BitmapDrawable) form.logoImage.getDrawable()).getBitmap().getWidth();
	}

	/** Opens the screen and waits until its loading dialog closes. */
	private static <T extends Activity> T open(Class<T> screen) throws InterruptedException {
		T activity = Robolectric.buildActivity(screen).setup().get();
		// setup() has already created, started and resumed the screen. The wait then polls until
		// the shared loading dialog is hidden, and the screen's class name labels any timeout.
		waitUntil(screen.getSimpleName() + " has loaded", () -> !BaseActivity.loadingDialog.isShowing());
		return activity;
	}

	/**
	 * Native graphics let Bitmap.compress and BitmapFactory.decodeStream work on real pixels, so
	 * the widths checked below are real.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void companyInfoIsEditedWithALogoPhotoAndComesBack() throws Exception {
		int user = newUser();
		EnterpriseActivity form = open(EnterpriseActivity.class);
		type(form, R.id.enterprise_company, "测试快运有限公司");
		type(form, R.id.enterprise_describe, "广州至上海零担");
		type(form, R.id.enterprise_license, "440100000000009");
		pick(form, R.id.logistics_province_from, "广东");
		pick(form, R.id.logistics_city_from, "广州");
		pick(form, R.id.logistics_county_from, "天河区");
		((CheckBox) form.findViewById(R.id.service_type_one)).setChecked(true);
		((CheckBox) form.findViewById(R.id.content_three)).setChecked(true);

		// without external storage the camera returns a thumbnail; with it, the file it was asked for
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Intent camera = takeLogoPhoto(form);
		Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		// With storage removed, the result carries the bitmap under "data", and the form shows it
		// at width 8.
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
		assertEquals(8, logoWidth(form));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted, the camera intent carries an output Uri. The test writes a 5x5
		// JPEG to that path and returns an empty result, so a width of 5 proves the form read the
		// file, not an extra.
		camera = takeLogoPhoto(form);
		try (OutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra("output")).getPath())) {
			Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent());
		assertEquals(5, logoWidth(form));

		form.findViewById(R.id.enterprise_submit).performClick();
		// The form finishes only after the save reply arrives. waitUntil polls isFinishing, and
		// only then is the latest toast the success text.
		waitUntil("the form closes", form::isFinishing);
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		// Reads the record straight from the server by user id, apart from any screen.
		JsonObject saved = ask("getCompanyInfo.aspx", "id", String.valueOf(user));
		assertEquals("测试快运有限公司", saved.get("company_name").getAsString());
		assertEquals("广东", saved.get("province").getAsString());
		assertEquals("广州", saved.get("city").getAsString());
		assertEquals("天河区", saved.get("area").getAsString());
		// Ticked boxes are stored as a JSON array of their labels, so toString() of the element is
		// compared: service_type_one gives ["整车运输"] and content_three gives ["仓储服务"].
		assertEquals("[\"整车运输\"]", saved.get("service_type").toString());
		assertEquals("[\"仓储服务\"]", saved.get("service_content").toString());
		// The logo field holds a URL. Downloading and decoding it gives width 5, showing that the
		// camera's file was uploaded, not the 8-pixel thumbnail.
		try (InputStream in = new URL(saved.get("logo").getAsString()).openStream()) {
			assertEquals("the photo is uploaded", 5, BitmapFactory.decodeStream(in).getWidth());
		}

		EnterpriseActivity again = open(EnterpriseActivity.class);
		// The county can still be unselected after the loading dialog closes, so it is polled for
		// before the other fields are read once.
		waitUntil("the saved county is shown", () -> "天河区".equals(shown(again, R.id.logistics_county_from)));
		assertEquals("测试快运有限公司", text(again, R.id.enterprise_company));
		assertEquals("440100000000009", text(again, R.id.enterprise_license));
		assertEquals("广州", shown(again, R.id.logistics_city_from));
		assertTrue(((CheckBox) again.findViewById(R.id.service_type_one)).isChecked());
		// An unticked box stays unticked on reopen, so only the saved labels are restored.
		assertFalse(((CheckBox) again.findViewById(R.id.service_type_two)).isChecked());
		assertTrue(((CheckBox) again.findViewById(R.id.content_three)).isChecked());
		ActivityController<ThirdActivity> screen = Robolectric.buildActivity(ThirdActivity.class).setup();
		ThirdActivity account = screen.get();
		assertEquals("测试快运有限公司", text(account, R.id.my_cpmpany));
		// The lambda hands destroyAfterBanners the screen's scheduler, and the test requires that
		// scheduler to be shut down once it returns.
		assertTrue("the banner timer stops", destroyAfterBanners(screen, a -> a.scheduler).isShutdown());
	}

	@Test
	public void storedRegionInTheFirstProvinceIsShown() throws Exception {
		// No new account here: the profile behind login(1) already has a stored region, and both
		// screens must select its county.
		login(1);
		EnterpriseActivity company = open(EnterpriseActivity.class);
		waitUntil("the company's county is shown", () -> "朝阳区".equals(shown(company, R.id.logistics_county_from)));
		assertEquals("北京顺达物流有限公司", text(company, R.id.enterprise_company));
		assertTrue(((CheckBox) company.findViewById(R.id.content_two)).isChecked());

		MembersInfoActivity member = open(MembersInfoActivity.class);
		waitUntil("the member's county is shown", () -> "朝阳区".equals(shown(member, R.id.members_county)));
		assertEquals("张明", text(member, R.id.members_contact));
	}

	@Test
	public void destinationPicksLeaveTheRegionListsAlone() throws Exception {
		newUser();
		EnterpriseActivity form = open(EnterpriseActivity.class);
		pick(form, R.id.logistics_province_from, "广东");
		pick(form, R.id.logistics_city_from, "深圳");
		pick(form, R.id.logistics_province_to, "北京");
		pick(form, R.id.logistics_city_to, "北京");
		pick(form, R.id.logistics_county_to, "朝阳区");
		pick(form, R.id.logistics_city_from, "珠海");
		pick(form, R.id.logistics_county_from, "香洲区");
		// Destination picks sit between two origin picks. provinceName, cityName and countyName
		// must still follow the origin spinners only: 广东 stays, 珠海 replaces 深圳, and the county is
		// 香洲区.
		assertEquals("广东", form.provinceName);
		assertEquals("珠海", form.cityName);
		assertEquals("香洲区", form.countyName);
	}

	@Test
	public void companyInfoNeedsAName() throws Exception {
		int user = newUser();
		EnterpriseActivity form = open(EnterpriseActivity.class);
		type(form, R.id.enterprise_describe, "无名公司");
		form.findViewById(R.id.enterprise_submit).performClick();
		// An empty company name is refused before sending: the toast asks for it and the form
		// stays open.
		assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		// The stored describe is still empty, so the typed description never reached the server.
		assertEquals("", ask("getCompanyInfo.aspx", "id", String.valueOf(user)).get("describe").getAsString());
	}

	@Test
	public void memberInfoIsSavedAndComesBack() throws Exception {
		int user = newUser();
		MembersInfoActivity form = open(MembersInfoActivity.class);
		type(form, R.id.members_company, "会员物流");
		type(form, R.id.members_contact, "周会员");
		type(form, R.id.members_mobile, "13922223333");
		type(form, R.id.members_email, "member@freight.example");
		type(form, R.id.members_postal_code, "200120");
		type(form, R.id.members_address, "张杨路1号");
		pick(form, R.id.members_province, "上海");
		pick(form, R.id.members_city, "上海");
		pick(form, R.id.members_county, "浦东新区");
		form.findViewById(R.id.members_save).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
		JsonObject saved = ask("getCompanyInfo.aspx", "id", String.valueOf(user));
		assertEquals("会员物流", saved.get("company_name").getAsString());
		// The member form's contact field is stored as owner.
		assertEquals("周会员", saved.get("owner").getAsString());
		assertEquals("浦东新区", saved.get("area").getAsString());

		MembersInfoActivity again = open(MembersInfoActivity.class);
		waitUntil("the saved county is shown", () -> "浦东新区".equals(shown(again, R.id.members_county)));
		assertEquals("会员物流", text(again, R.id.members_company));
		assertEquals("member@freight.example", text(again, R.id.members_email));
		assertEquals("上海", shown(again, R.id.members_province));
	}

	@Test
	public void personalProfileIsSavedAndComesBack() throws Exception {
		int user = newUser();
		PersonalActivity form = open(PersonalActivity.class);
		type(form, R.id.personal_name, "吴个人");
		type(form, R.id.personal_mobile, "13933334444");
		type(form, R.id.personal_address, "人民路8号");
		pick(form, R.id.personal_province_spinner, "江苏");
		pick(form, R.id.personal_city_spinner, "南京");
		pick(form, R.id.personal_county_spinner, "鼓楼区");
		form.findViewById(R.id.personal_save).performClick();
		waitUntil("the form closes", form::isFinishing);
		// This form's success toast differs from the other two forms.
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		JsonObject saved = ask("getCompanyInfo.aspx", "id", String.valueOf(user));
		// The personal name goes to owner, the same field the member form's contact uses.
		assertEquals("吴个人", saved.get("owner").getAsString());
		assertEquals("南京", saved.get("city").getAsString());

		PersonalActivity again = open(PersonalActivity.class);
		waitUntil("the saved county is shown", () -> "鼓楼区".equals(shown(again, R.id.personal_county_spinner)));
		assertEquals("吴个人", text(again, R.id.personal_name));
		assertEquals("南京", shown(again, R.id.personal_city_spinner));
	}
}
