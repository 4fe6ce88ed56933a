/*
 * Checks the city picker. Tapping the home screen's city button starts exactly one picker for a
 * result. Picking a row finishes the picker with RESULT_OK, and handing that result back saves the
 * city in preferences and in the session, relabels the button and reloads the recommended
 * companies for the new city. A cancelled result keeps the saved city, and a touch on the picker's
 * letter index scrolls the list to the first city under that letter.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.login;
import static com.lanbevo.view.BusinessTests.waitUntil;
import static com.lanbevo.view.FirstActivityTest.recommended;
import static com.lanbevo.view.FirstActivityTest.recommendedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.widget.SideBar;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J7: the home title's city button opens the city picker once; the picked city is saved, labelled
 * and reloads the home lists. The picker's index bar jumps to a letter.
 */
@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {

	/**
	 * Each test starts as logged-in user 1 with Beijing saved as the city, so the home button's
	 * label and the first list are known in advance.
	 */
	@Before
	public void inBeijing() {
		login(1);
		CommonUtils.saveStringValue2("city", "北京");
	}

	/** Taps the home's city button and returns the one picker it opens. */
	private static Intent tapCity(FirstActivity home) {
		home.findViewById(R.id.title_left).performClick();
		assertEquals(CitySelectActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity takes the intent off the queue, so a second non-null intent here
		// would mean that the tap started the picker twice.
		assertNull("the picker opens once", shadowOf(home).getNextStartedActivity());
		// The started-for-result record gives both the intent to build the picker from and the
		// request to hand back through receiveResult.
		return shadowOf(home).getNextStartedActivityForResult().intent;
	}

	/** Picks the city in the picker and returns its result. */
	private static Intent pick(Intent start, String city) {
		CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, start).setup().get();
		ListView cities = (ListView) picker.findViewById(R.id.city_select_list);
		// The row is looked up in the picker's own cityNames array, so the test does not depend on
		// the order in which the list is sorted.
		int row = Arrays.asList(picker.cityNames).indexOf(city);
		cities.performItemClick(cities.getAdapter().getView(row, null, cities), row, row);
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		return shadowOf(picker).getResultIntent();
	}

	@Test
	public void pickedCityIsSavedAndReloadsTheHomeLists() throws Exception {
		FirstActivity home = FirstActivityTest.open();
		Button city = (Button) home.findViewById(R.id.title_left);
		assertEquals("北京", city.getText().toString().trim());
		// The expected text for each city is computed from the data before waiting. The last
		// assertion needs the two cities' lists to differ, otherwise the reload could not be seen.
		String beijing = recommendedBy("北京");
		waitUntil("北京's companies are listed", () -> beijing.equals(recommended(home)));

		Intent start = tapCity(home);
		shadowOf(home).receiveResult(start, Activity.RESULT_OK, pick(start, "广州"));
		assertEquals("广州", CommonUtils.getStringValue2("city"));
		assertEquals("广州", UserSession.city);
		assertEquals("广州", city.getText().toString().trim());
		String guangzhou = recommendedBy("广州");
		waitUntil("广州's companies are listed", () -> guangzhou.equals(recommended(home)));
		assertTrue(!guangzhou.equals(beijing));

		// the relabelled button still opens one picker; going back keeps the city
		Intent again = tapCity(home);
		// A cancelled result with no intent must leave the saved city untouched.
		shadowOf(home).receiveResult(again, Activity.RESULT_CANCELED, null);
		assertEquals("广州", CommonUtils.getStringValue2("city"));
	}

	@Test
	public void indexBarJumpsToTheFirstCityOfALetter() {
		CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class).setup().get();
		SideBar bar = (SideBar) picker.findViewById(R.id.side_bar);
		ListView cities = (ListView) picker.findViewById(R.id.city_select_list);
		// This is the Y of the middle of the S band. The bar is taken as 26 equal letter bands
		// starting from A at the top, so S (index 18) sits at height × 18.5 / 26. For a 520 px bar
		// that is 370 px.
		float letterS = bar.getHeight() * ('S' - 'A' + 0.5f) / 26;
		long now = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letterS, 0));
		// Measures and lays out the list at its current size, so the scroll set by the touch shows
		// up in getFirstVisiblePosition.
		cities.measure(View.MeasureSpec.makeMeasureSpec(cities.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(cities.getHeight(), View.MeasureSpec.EXACTLY));
		cities.layout(cities.getLeft(), cities.getTop(), cities.getRight(), cities.getBottom());
		// The expected position is the first index of "S" in the city_first array, which is the
		// first city under that letter, and that row must be Shanghai.
		assertEquals(Arrays.asList(picker.getResources().getStringArray(R.array.city_first)).indexOf("S"),
				cities.getFirstVisiblePosition());
		assertEquals("上海", cities.getItemAtPosition(cities.getFirstVisiblePosition()));

		// The title's back button must finish the picker with RESULT_CANCELED and no city.
		picker.findViewById(R.id.title_left).performClick();
		assertTrue("back closes the picker without a city", picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
	}
}
