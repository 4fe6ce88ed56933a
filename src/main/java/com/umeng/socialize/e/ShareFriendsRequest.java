/*
 * Builds a GET to /share/friends/<app key>/<userId>/ that fetches a friend list. It adds the
 * target platform's string form as "to" and passes FriendListResponse.class to the base request.
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;

import java.util.Map;

/**
 * 拉取朋友列表的请求.
 */
public final class ShareFriendsRequest extends b {

	private SocialUser f;
	private SharePlatform k;
	private String j;

	public ShareFriendsRequest(Context context, SocialUser entity,
			SharePlatform targetEntity, String userId) {

		super(context, FriendListResponse.class, entity,
				14, com.umeng.socialize.e.a.d.GET);

		this.context = context;
		this.f = entity;
		this.j = userId;
		this.k = targetEntity;
	}

	@Override
	protected final String a() {
		return "/share/friends/"
				+ com.umeng.socialize.a.n.a(context) + "/" + j
				+ "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		// The target platform must be non-null, since toString is called on it without a check.
		map.put("to", k.toString());
		return map;
	}

}
