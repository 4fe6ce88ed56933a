package com.lanbevo.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanbevo.TestServer;
import com.lanbevo.base.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Test support for the business screens: the server, the logged-in user, waiting for replies,
 * reading a screen's texts, asking the server what it holds and undoing what a test stored.
 */
final class BusinessTests {

	private BusinessTests() {
	}

	/** Starts the server and logs in as the user with this id. */
	static void login(int userId) {
		TestServer.start();
		UserSession.userId = userId;
		UserSession.userType = 1;
	}

	/** Runs the main looper until the condition holds (at most about 5 s). */
	static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(what, condition.getAsBoolean());
	}

	/**
	 * Taps each delete button in turn, each once the server has deleted the item of the one before,
	 * leaving the replies queued unhandled: the array key of uri's reply for the user id lists the
	 * items that each tap deletes.
	 */
	static void tapBeforeReplies(List<View> views, String uri, String id, String key) throws Exception {
		for (View view : views) {
			int before = ask(uri, "id", id).getAsJsonArray(key).size();
			view.performClick();
			for (int i = 0; i < 100 && ask(uri, "id", id).getAsJsonArray(key).size() == before; i++) {
				Thread.sleep(50);
			}
		}
	}

	/**
	 * Opens a screen that loads its list from onCreate and again from onResume, as setup() does,
	 * but waits for each reply in turn: shown must hold after the first, and the second must have
	 * replaced what list reads. Acting on the first reply alone races the second, which can bring
	 * back a row just deleted.
	 */
	static <T extends Activity> T openAfterBothLoads(Class<T> screen, Predicate<T> shown, Function<T, Object> list)
			throws InterruptedException {
		ActivityController<T> controller = Robolectric.buildActivity(screen).create();
		T activity = controller.get();
		waitUntil("the first load is shown", () -> shown.test(activity));
		Object first = list.apply(activity);
		controller.start().postCreate(null).resume().visible();
		waitUntil("the reload of onResume is in", () -> list.apply(activity) != first && shown.test(activity));
		return activity;
	}

	/** Waits until the screen's banners turn on their timer, then destroys the screen; returns the timer. */
	static <T extends Activity> ScheduledExecutorService destroyAfterBanners(ActivityController<T> screen,
			Function<T, ScheduledExecutorService> timer) throws InterruptedException {
		waitUntil("the banners turn on their timer", () -> timer.apply(screen.get()) != null);
		screen.pause().stop().destroy();
		return timer.apply(screen.get());
	}

	/** Requests (uri, then parameters) that undo what the running test stored; see cleanUp. */
	private static final List<String[]> undo = new ArrayList<>();

	/** Remembers a request that undoes something the test stored (run by cleanUp). */
	static void undo(String... request) {
		undo.add(request);
	}

	/** Undoes what the test stored, so that other tests see the seed data. */
	static void cleanUp() throws Exception {
		for (String[] request : undo) {
			ask(request[0], Arrays.copyOfRange(request, 1, request.length));
		}
		undo.clear();
	}

	/** GET uri with the parameters (name, value, name, value...) and returns the reply. */
	static JsonObject ask(String uri, String... params) throws Exception {
		StringBuilder query = new StringBuilder();
		for (int i = 0; i < params.length; i += 2) {
			query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
					.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(
				System.getProperty("lanbevo.api.url") + uri + query).openConnection();
		try (InputStream in = connection.getInputStream()) {
			return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
					.getAsJsonObject();
		}
	}

	/** The text a TextView (or EditText) of the screen shows. */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The first item of the reply's array key whose field has this value, or null. */
	static JsonObject find(JsonObject reply, String key, String field, String value) {
		JsonArray items = reply.getAsJsonArray(key);
		for (JsonElement item : items) {
			JsonObject object = item.getAsJsonObject();
			if (object.has(field) && value.equals(object.get(field).getAsString())) {
				return object;
			}
		}
		return null;
	}
}
