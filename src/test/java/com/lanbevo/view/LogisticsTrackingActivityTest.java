/*
 * Checks LogisticsTrackingActivity with no login and no waits, since its four line rows exist as
 * soon as setup returns. The first row's deliver button must start DeliverGoodsActivity for that
 * row's line. The title's city label must open CitySelectActivity for a result and then show the
 * city that comes back. titleLabel finds that label by its text, so the check follows the visible
 * title rather than a view id.
 */
package com.lanbevo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * J42: the tracking screen lists its lines; a row's deliver button opens the delivery form for the
 * line; the city title opens the city picker and shows the city picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTrackingActivityTest {

	@Test
	public void deliverButtonOpensTheDeliveryForm() {
		LogisticsTrackingActivity tracking = Robolectric.buildActivity(LogisticsTrackingActivity.class).setup().get();
		GridView grid = (GridView) tracking.findViewById(R.id.gv_dedicated_line);
		assertEquals(4, grid.getAdapter().getCount());
		// getChildAt(0) works only because setup has already laid out the grid.
		View row = grid.getChildAt(0);
		assertEquals("温州——济南", ((TextView) row.findViewById(R.id.track_from_to)).getText().toString());

		// The item click comes before the button tap, as a finger would select the row first.
		grid.performItemClick(row, 0, 0);
		((Button) row.findViewById(R.id.track_deliver_goods)).performClick();
		Intent deliver = shadowOf(tracking).getNextStartedActivity();
		assertEquals(DeliverGoodsActivity.class.getName(), deliver.getComponent().getClassName());
		// The row shows the cities with "——" between them, while the intent carries them joined by
		// a single hyphen.
		assertEquals("温州-济南", deliver.getStringExtra("line"));
	}

	/** The title bar's visible text view that shows text, or null. */
	private static TextView titleLabel(Activity activity, String text) {
		// Only direct children of the title are scanned, and hidden labels are skipped, so a match
		// is the label the user sees.
		ViewGroup title = (ViewGroup) activity.findViewById(R.id.title);
		for (int i = 0; i < title.getChildCount(); i++) {
			View child = title.getChildAt(i);
			if (child instanceof TextView && child.getVisibility() == View.VISIBLE
					&& text.equals(((TextView) child).getText().toString())) {
				return (TextView) child;
			}
		}
		return null;
	}

	@Test
	public void cityTitleShowsTheCityPicked() {
		LogisticsTrackingActivity tracking = Robolectric.buildActivity(LogisticsTrackingActivity.class).setup().get();
		// The screen starts with 上海 in the title.
		TextView city = titleLabel(tracking, "上海");
		assertNotNull("the title shows the city", city);
		city.performClick();
		ShadowActivity.IntentForResult picker = shadowOf(tracking).getNextStartedActivityForResult();
		assertEquals(CitySelectActivity.class.getName(), picker.intent.getComponent().getClassName());
		// Delivers the picker's result with the extra "city", just as CitySelectActivity would
		// return it.
		shadowOf(tracking).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("city", "杭州"));
		assertNotNull("the title shows the city picked", titleLabel(tracking, "杭州"));
	}
}
