package com.lanbevo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Steps the tests share: let the main looper run until a condition holds, and call the
 * replacement server directly, as another client would, to set up or check what it holds.
 */
public final class Steps {

	private Steps() {
	}

	/** Lets the main looper run until the condition holds (at most about 5 s). */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("condition not reached", condition.getAsBoolean());
	}

	/** POSTs the form (e.g. "username=a&amp;password=b", UTF-8, not encoded) to the endpoint. */
	public static JSONObject post(String endpoint, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(
				System.getProperty("lanbevo.api.url") + endpoint).openConnection();
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream reply = new ByteArrayOutputStream();
		try (InputStream in = connection.getInputStream()) {
			in.transferTo(reply);
		}
		return new JSONObject(reply.toString(StandardCharsets.UTF_8.name()));
	}
}
