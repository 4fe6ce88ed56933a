// Stand-in for the Baidu map SDK v2 class com.baidu.mapapi.map.MapView (SDK not served by any registry).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * The map view. There is no map renderer here: this is a plain View that keeps its overlays and
 * its controller's camera.
 */
public class MapView extends View {

	private static final String KEY_ZOOM = "com.baidu.mapapi.map.MapView.zoom";
	private static final String KEY_LATITUDE = "com.baidu.mapapi.map.MapView.latitudeE6";
	private static final String KEY_LONGITUDE = "com.baidu.mapapi.map.MapView.longitudeE6";

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	/**
	 * Redraws the map after its overlays changed.
	 */
	public void refresh() {
		invalidate();
	}

	public void setBuiltInZoomControls(boolean on) {
	}

	public void regMapTouchListner(MKMapTouchListener listener) {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
	}

	/**
	 * Saves the camera (zoom and centre) into the activity's state.
	 */
	public void onSaveInstanceState(Bundle state) {
		state.putFloat(KEY_ZOOM, controller.getZoom());
		GeoPoint center = controller.getCenter();
		if (center != null) {
			state.putInt(KEY_LATITUDE, center.getLatitudeE6());
			state.putInt(KEY_LONGITUDE, center.getLongitudeE6());
		}
	}

	/**
	 * Restores the camera saved by onSaveInstanceState.
	 */
	public void onRestoreInstanceState(Bundle state) {
		if (state.containsKey(KEY_ZOOM)) {
			controller.setZoom(state.getFloat(KEY_ZOOM));
		}
		if (state.containsKey(KEY_LATITUDE)) {
			controller.setCenter(new GeoPoint(state.getInt(KEY_LATITUDE), state.getInt(KEY_LONGITUDE)));
		}
	}
}
