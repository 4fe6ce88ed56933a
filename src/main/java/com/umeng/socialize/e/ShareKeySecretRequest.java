/*
 * Defines a GET request with nothing of its own to send: the map passed in goes out unchanged, the
 * path ends in the n.a(context) value, and the reply is read as a MapResponse.
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;

import java.util.Map;

public final class ShareKeySecretRequest extends b {

	public ShareKeySecretRequest(Context context, SocialUser entity) {
		super(context, MapResponse.class, entity,
				20, com.umeng.socialize.e.a.d.GET);
		this.context = context;
	}

	/**
	 * Sends the map unchanged. The only request-specific part is the path.
	 */
	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		return map;
	}

	@Override
	protected final String a() {
		return "/share/keysecret/"
				+ com.umeng.socialize.a.n.a(context) + "/";
	}

}
