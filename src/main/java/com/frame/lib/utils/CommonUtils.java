package com.frame.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.lanbevo.widget.MyApplication;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * App-wide static helpers: toasts, the empty-text test, values kept in the app's shared
 * preferences, dialling, the soft keyboard, loading images from a URL, sizing a list to its rows
 * and starting screens with one extra.
 */
public final class CommonUtils {

	private static final String PREFERENCES = "lanbevo";

	/** Runs the image downloads off the main thread. */
	private static final ExecutorService IMAGE_LOADER = Executors.newFixedThreadPool(3);

	private CommonUtils() {
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * True for null, "" and "null" (what JSONObject.optString gives for a JSON null).
	 */
	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0 || "null".equals(text);
	}

	private static SharedPreferences preferences() {
		return MyApplication.getInstance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * The saved string for the key, or "" when none is saved.
	 */
	public static String getStringValue2(String key) {
		return preferences().getString(key, "");
	}

	public static void saveStringValue2(String key, String value) {
		preferences().edit().putString(key, value).apply();
	}

	/**
	 * The saved number for the key, or -1 (no user) when none is saved.
	 */
	public static int getIntValue(String key) {
		return preferences().getInt(key, -1);
	}

	public static void saveIntValue(String key, int value) {
		preferences().edit().putInt(key, value).apply();
	}

	/**
	 * Opens the dialler with the number filled in; the user places the call.
	 */
	public static void callPhone(Context context, String number) {
		startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
	}

	/**
	 * Calls the number at once.
	 */
	public static void callPhoneDirect(Context context, String number) {
		startActivity(context, new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
	}

	public static void hideKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		if (focus == null) {
			focus = activity.getWindow().getDecorView();
		}
		InputMethodManager manager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
	}

	/**
	 * Downloads the image at the URL on a background thread and shows it in the view on the main
	 * thread; a null or empty URL leaves the view as it is.
	 */
	public static void loadImage(Context context, ImageView view, String url) {
		if (isEmpty(url)) {
			return;
		}
		IMAGE_LOADER.execute(new ImageLoadTask(new Handler(context.getMainLooper()), view, url));
	}

	/**
	 * The same as loadImage.
	 */
	public static void loadImageCopy(Context context, ImageView view, String url) {
		loadImage(context, view, url);
	}

	/**
	 * Sets the list's height to the sum of all its rows and dividers, so that a list inside a
	 * ScrollView shows every row.
	 */
	public static void setListViewHeight(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		if (adapter == null) {
			return;
		}
		int height = 0;
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			View row = adapter.getView(i, null, listView);
			row.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			height += row.getMeasuredHeight();
		}
		if (count > 1) {
			height += listView.getDividerHeight() * (count - 1);
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = height + listView.getPaddingTop() + listView.getPaddingBottom();
		listView.setLayoutParams(params);
	}

	public static void startActivityWithBundle(Context context, Class<?> target, String key, Bundle value) {
		startActivity(context, new Intent(context, target).putExtra(key, value));
	}

	public static void startActivityWithSerializable(Context context, Class<?> target, String key,
			Serializable value) {
		startActivity(context, new Intent(context, target).putExtra(key, value));
	}

	public static void startActivityWithString(Context context, Class<?> target, String key, String value) {
		startActivity(context, new Intent(context, target).putExtra(key, value));
	}

	/**
	 * Starts the intent; from a context that is not an Activity it needs a new task.
	 */
	private static void startActivity(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
