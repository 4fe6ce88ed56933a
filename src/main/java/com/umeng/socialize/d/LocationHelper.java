/*
 * Finds the device location once and caches it in b. a(Context) stores the context, creates the
 * update listener and starts a lookup. b() returns the cached fix, or chooses fine or coarse
 * accuracy from the granted permission and asks the wrapper for a last-known fix, starting live
 * updates on the UI thread when none exists. Later fixes arrive through a(Location), and a()
 * removes the listener. The wrapper must be set with a(LocationManagerWrapper) before a(Context),
 * because the lookup reads d.a without a null check on d.
 */
package com.umeng.socialize.d;

import android.app.Activity;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

public class LocationHelper {
	private static final String a = LocationHelper.class.getName();
	private LocationManagerWrapper d;
	/**
	 * Provider name. When it is empty, the lookup fills it with the best enabled provider for the
	 * requested accuracy.
	 */
	private String f;
	private Location b;
	private LocationUpdateListener e = null;
	private Context c;

	public final void a(Context context) {
		this.c = context;

		e = new LocationUpdateListener(this);
		b();
	}

	/**
	 * 请求位置信息,当没有获得系统位置信息时候使用
	 */
	private void a(Context context, int accuracy) {
		// getBestProvider only considers enabled providers. A provider already set in f (see
		// a(String)) is kept; only an empty f takes the best match.
		Criteria criteria = new Criteria();
		criteria.setAccuracy(accuracy);

		String bestProvider;

		bestProvider = d.a == null ? null : d.a.getBestProvider(criteria, true);
		if (bestProvider != null && TextUtils.isEmpty(f))
			f = bestProvider;

		Log.d(a, "Get location from " + f);

		Location result = null;

		// An IllegalArgumentException from the manager, such as one for an unknown provider name,
		// is swallowed and leaves b unchanged.
		try {
			if (!TextUtils.isEmpty(f)) {
				// 先从缓存中拿，如果拿不到再开启listener等着系统回调。
				if (d.a != null) {
					result = d.a.getLastKnownLocation(f);
				}

				if (result != null) {
					b = result;
					return;
				}

				// 如果系统信息拿不到,就在UI线程上开启系统监听
				if (d.a != null && d.a.isProviderEnabled(f)) {
					// Updates start only when a listener exists and the context is an Activity,
					// since runOnUiThread needs one. In every case this call returns without a
					// location.
					if (e != null && context instanceof Activity) {
						((Activity) context).runOnUiThread(new LocationUpdatesStarter(d, f, e));
					}
				}
			}
		} catch (IllegalArgumentException ex) {

		}
	}

	protected final void a(Location newLocation) {
		b = newLocation;
	}

	/**
	 * 停止监听
	 */
	public final void a() {
		if (d != null && e != null) {
			d.a(e);
		}
	}

	public final void a(LocationManagerWrapper wrapper) {
		d = wrapper;
	}

	public final void a(String provider) {
		this.f = provider;
	}

	public final Location b() {
		// 得到位置信息
		if (b == null) {
			// Fine permission wins, so ACCURACY_FINE is requested when both permissions are
			// granted. With neither permission, no lookup runs and b stays null.
			if (com.umeng.socom.a_2.a(c, "android.permission.ACCESS_FINE_LOCATION")) {
				a(c, Criteria.ACCURACY_FINE);
			} else if (com.umeng.socom.a_2.a(c, "android.permission.ACCESS_COARSE_LOCATION")) {
				a(c, Criteria.ACCURACY_COARSE);
			}
		}
		return b;
	}

	protected final LocationManagerWrapper c() {
		return d;
	}

}
