/*
 * Builds a GET to /comment/get/<app key>/<entity key>/ and passes CommentListResponse.class to the
 * base request. It sends the last change time as "lct" and the user's sid as "sid".
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;

import java.util.Map;

/**
 * 拉取评论的请求
 */
public final class CommentGetRequest extends b {

	private SocialUser f;
	private long j;

	/**
	 * lastChangeTime is sent unchanged as a long parameter.
	 */
	public CommentGetRequest(Context context, SocialUser entity, long lastChangeTime) {

		super(context, CommentListResponse.class, entity,
				2, com.umeng.socialize.e.a.d.GET);

		this.context = context;
		this.f = entity;
		this.j = lastChangeTime;
	}

	@Override
	protected final String a() {
		return "/comment/get/" + com.umeng.socialize.a.n.a(context) + "/"
				+ f.entityKey + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> data) {
		data.put("lct", j);
		data.put("sid", f.sid);
		return data;
	}

}
