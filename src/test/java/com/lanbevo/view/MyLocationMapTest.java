/*
 * Checks three map screens against a location fix fed through the lanbevo.location.* system
 * properties. Each test waits until the map centre reaches the fixed latitude in E6 units. It then
 * changes the latitude property, presses the screen's locate control, and waits for the centre to
 * follow. Properties are set before each test and cleared after it, so one test's fix does not
 * carry into another.
 */
package com.lanbevo.view;

import static com.lanbevo.view.BusinessTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.kuangcheng.lanbevo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J41: my location on a map (MapViewActivity, BaiduMapActivity, LocationOverlayDemo): the map moves
 * to the located position and shows it; the locate button moves it to a new fix.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLocationMapTest {

	@Before
	public void locateInShanghai() {
		// The starting fix is 31.2, 121.5 in 上海市; the tests expect a centre of 31200000 from it.
		System.setProperty("lanbevo.location.latitude", "31.2");
		System.setProperty("lanbevo.location.longitude", "121.5");
		System.setProperty("lanbevo.location.city", "上海市");
	}

	@After
	public void clearLocation() {
		System.clearProperty("lanbevo.location.latitude");
		System.clearProperty("lanbevo.location.longitude");
		System.clearProperty("lanbevo.location.city");
	}

	private static GeoPoint center(Activity screen) {
		// The centre is read from the controller of the MapView with id bmapView.
		return ((MapView) screen.findViewById(R.id.bmapView)).getController().getCenter();
	}

	private static boolean centredOn(Activity screen, int latitudeE6) {
		GeoPoint center = center(screen);
		// The centre can be null before the first fix, which would otherwise throw. E6 latitude is
		// degrees times 1,000,000, so 31.3 is 31300000 and 31.25 is 31250000; the check compares
		// integers.
		return center != null && center.getLatitudeE6() == latitudeE6;
	}

	@Test
	public void mapViewShowsMyPositionAndReturnsIt() throws Exception {
		MapViewActivity map = Robolectric.buildActivity(MapViewActivity.class).setup().get();
		waitUntil("the map moves to my position", () -> centredOn(map, 31200000));

		// The property changes before the button is pressed, so the new fix reads 31.3.
		System.setProperty("lanbevo.location.latitude", "31.3");
		map.findViewById(R.id.request).performClick();
		assertEquals("正在定位......", ShadowToast.getTextOfLatestToast());
		waitUntil("the map moves to the new fix", () -> centredOn(map, 31300000));

		map.findViewById(R.id.finished).performClick();
		assertTrue(map.isFinishing());
		Intent result = shadowOf(map).getResultIntent();
		// The result carries the last fix as strings equal to the property values: latitude 31.3
		// and longitude 121.5.
		assertEquals("31.3", result.getStringExtra("latitude"));
		assertEquals("121.5", result.getStringExtra("longitude"));
	}

	@Test
	public void baiduMapShowsMyPositionAndLocatesAgain() throws Exception {
		BaiduMapActivity map = Robolectric.buildActivity(BaiduMapActivity.class).setup().get();
		waitUntil("the map moves to my position", () -> centredOn(map, 31200000));

		System.setProperty("lanbevo.location.latitude", "31.25");
		map.findViewById(R.id.baidu_map_locate).performClick();
		assertEquals("正在定位......", ShadowToast.getTextOfLatestToast());
		waitUntil("the map moves to the new fix", () -> centredOn(map, 31250000));
	}

	@Test
	public void locationOverlayCyclesModes() throws Exception {
		LocationOverlayDemo demo = Robolectric.buildActivity(LocationOverlayDemo.class).setup().get();
		waitUntil("the map follows my position", () -> centredOn(demo, 31200000));
		// The demo starts in 跟随 mode once the first fix is followed.
		assertEquals("跟随", demo.locateButton.getText().toString());

		demo.locateButton.performClick();
		// Each press steps the mode: 跟随 to 罗盘, then 罗盘 to 定位.
		assertEquals("罗盘", demo.locateButton.getText().toString());
		demo.locateButton.performClick();
		assertEquals("定位", demo.locateButton.getText().toString());

		System.setProperty("lanbevo.location.latitude", "31.4");
		// A press in 定位 mode locates again: the map follows 31.4, which is 31400000 in E6, and the
		// label is back to 跟随.
		demo.locateButton.performClick();
		waitUntil("a new fix is followed", () -> centredOn(demo, 31400000));
		assertEquals("跟随", demo.locateButton.getText().toString());
	}
}
