/*
 * Builds a GET request to /bar/get/<app key>/ for a SocialUser and passes b_2.class to the base
 * request. Its parameters are the user's descriptor as "dc", the installed flag, and the sid and
 * title when they are not empty.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;

import java.util.Map;

public final class BarRequest extends b {

	private SocialUser f;
	private int j = 0;

	/**
	 * Whatever installed flag is given is sent with every query under b.b.m.
	 */
	public BarRequest(Context context, SocialUser user, int installed) {
		super(context, b_2.class, user, 1, com.umeng.socialize.e.a.d.GET);
		this.context = context;
		this.f = user;
		this.j = installed;

		com.umeng.socom.b.e.a(com.umeng.socom.a_2.e(context));
	}

	@Override
	protected final String a() {
		// n.a reads the UMENG_APPKEY manifest meta-data and returns null when it is missing. In
		// that case the path becomes "/bar/get/null/".
		return "/bar/get/" + com.umeng.socialize.a.n.a(context) + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {

		map.put("dc", this.f.descriptor);
		map.put(com.umeng.socialize.e.b.b.m, j);

		if (!TextUtils.isEmpty(f.getSid()))
			map.put(com.umeng.socialize.e.b.b.o, this.f.getSid());

		if (!TextUtils.isEmpty(this.f.title))
			map.put(com.umeng.socialize.e.b.b.n, this.f.title);
		return map;
	}

}
