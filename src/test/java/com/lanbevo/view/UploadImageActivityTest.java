/*
 * Exercises the company-picture list screen and the upload form it opens, passing intents and
 * results between them by hand through Robolectric's recorded activity starts. Most tests register
 * a fresh user and read the server's state back with ask and find on getCompanyImgs.aspx. rowOf
 * finds a row by its rendered label, and tests use it to wait for rows to appear or disappear. One
 * test seeds four pictures straight into the server store, then hands three delete buttons to
 * tapBeforeReplies. It checks that exactly the undeleted row remains.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.ask;
import static com.lanbevo.view.BusinessTests.find;
import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.tapBeforeReplies;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;
import com.lanbevo.bean.CompanyImageBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import freight.server.StoreAccess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * J34: the company pictures are listed; a picture of the chosen type is picked, shown in native
 * graphics mode, uploaded (UploadActivity) and appears in the list; a picture is deleted from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImageActivityTest {

	/**
	 * Holds the generated picture file and removes it after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Registers a new user and logs in as it. */
	private static String newUser() throws Exception {
		// login(1) runs before registering; the new id then replaces UserSession.userId so the
		// screens built afterwards act as the new user.
		login(1);
		UserSession.userId = ask("register.aspx", "username", "images" + System.nanoTime(), "password", "1")
				.get("userId").getAsInt();
		// The id is returned as text because it is passed as the "id" query value to
		// getCompanyImgs.aspx.
		return String.valueOf(UserSession.userId);
	}

	/** The list's row for the picture named name, or -1. */
	private static int rowOf(UploadImageActivity screen, String name) {
		// Renders each row through getView and compares its image_name label. The first match wins
		// and -1 means absent, which callers test with >= 0 or < 0.
		ListAdapter adapter = screen.imageAdapter;
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView label = (TextView) adapter.getView(i, null, null).findViewById(R.id.image_name);
			if (name.equals(label.getText().toString())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * NATIVE graphics mode makes the PNG really encode and decode, so the preview bitmap's width
	 * can be checked.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void uploadOfTheChosenTypeAppearsAndIsDeleted() throws Exception {
		String user = newUser();
		ActivityController<UploadImageActivity> controller = Robolectric.buildActivity(UploadImageActivity.class).setup();
		UploadImageActivity list = controller.get();
		((Spinner) list.findViewById(R.id.image_style)).setSelection(2);
		list.findViewById(R.id.image_upload).performClick();
		// Under Robolectric the click only records the start, so the recorded intent is used to
		// build UploadActivity by hand.
		ShadowActivity.IntentForResult upload = shadowOf(list).getNextStartedActivityForResult();

		UploadActivity form = Robolectric.buildActivity(UploadActivity.class, upload.intent).setup().get();
		assertEquals("图片类型：税务登记证", ((TextView) form.findViewById(R.id.upload_type)).getText().toString());
		form.findViewById(R.id.upload_choose).performClick();
		ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		File picture = folder.newFile("picture.png");
		try (OutputStream out = new FileOutputStream(picture)) {
			// A 6 by 4 bitmap is written as PNG. The width of 6 is asserted on the preview to
			// prove this exact picture was loaded.
			Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Delivers the picker's result by hand, with the file's URI as the data the form reads.
		shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		ImageView preview = (ImageView) form.findViewById(R.id.upload_preview);
		assertEquals("the picked picture is shown", 6, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
		form.findViewById(R.id.upload_submit).performClick();
		waitUntil("the form closes", form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		// find picks the item named 税务登记证 from the items array. Its url is then downloaded and
		// compared byte for byte with the local file.
		JsonObject stored = find(ask("getCompanyImgs.aspx", "id", user), "items", "name", "税务登记证");
		try (InputStream in = new URL(stored.get("url").getAsString()).openStream()) {
			assertArrayEquals("the picture is uploaded", Files.readAllBytes(picture.toPath()), in.readAllBytes());
		}

		// Returning RESULT_OK to the list is what makes it reload, so the new row is awaited next.
		shadowOf(list).receiveResult(upload.intent, Activity.RESULT_OK, null);
		waitUntil("the list shows it", () -> rowOf(list, "税务登记证") >= 0);
		list.imageAdapter.getView(rowOf(list, "税务登记证"), null, null).findViewById(R.id.delete_image).performClick();
		waitUntil("the row goes", () -> rowOf(list, "税务登记证") < 0);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		// find gives null when no item has that name, so this checks the server deleted the record
		// and not just the row.
		assertNull(find(ask("getCompanyImgs.aspx", "id", user), "items", "name", "税务登记证"));
	}

	@Test
	public void listShowsTheCompanysPictures() throws Exception {
		login(1);
		UploadImageActivity list = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
		// login(1) is an account whose pictures already exist on the server, so no upload is
		// needed.
		waitUntil("the seeded pictures are listed", () -> rowOf(list, "营业执照") >= 0 && rowOf(list, "运输许可证") >= 0);
	}

	@Test
	public void deletesSentTogetherEachRemoveTheirOwnRow() throws Exception {
		int user = Integer.parseInt(newUser());
		String[] names = {"营业执照", "组织机构代码证", "税务登记证", "运输许可证"};
		for (String name : names) {
			// StoreAccess inserts records directly because the app can only create pictures by
			// uploading; TestServer.start() supplies the server instance.
			StoreAccess.addCompanyImage(TestServer.start(), user, name);
		}
		UploadImageActivity list = Robolectric.buildActivity(UploadImageActivity.class).setup().get();
		waitUntil("the pictures are listed", () -> list.imageAdapter.getCount() == 4);
		// Row 3 is never tapped, and its name is kept to check it is the sole survivor at row 0.
		String kept = ((CompanyImageBean) list.imageAdapter.getItem(3)).getName();
		List<View> deletes = new ArrayList<>();
		for (int row = 0; row < 3; row++) {
			// All three buttons are collected from rows rendered before any delete, so each is
			// bound to its original picture.
			deletes.add(list.imageAdapter.getView(row, null, null).findViewById(R.id.delete_image));
		}
		// The buttons go to tapBeforeReplies with the getCompanyImgs.aspx query for this user and
		// its items key. Afterwards exactly one row must remain, and it must be the kept one.
		tapBeforeReplies(deletes, "getCompanyImgs.aspx", user + "", "items");
		waitUntil("three rows go", () -> list.imageAdapter.getCount() == 1);
		assertEquals(0, rowOf(list, kept));
	}

	@Test
	public void uploadNeedsAPicture() throws Exception {
		String user = newUser();
		UploadActivity form = Robolectric.buildActivity(UploadActivity.class,
				new Intent().putExtra("type", "营业执照")).setup().get();
		form.findViewById(R.id.upload_submit).performClick();
		assertEquals("请先选择需要上传的图片", ShadowToast.getTextOfLatestToast());
		assertFalse(form.isFinishing());
		// Zero items on the server confirms the refused submit sent nothing.
		assertEquals(0, ask("getCompanyImgs.aspx", "id", user).getAsJsonArray("items").size());
	}
}
