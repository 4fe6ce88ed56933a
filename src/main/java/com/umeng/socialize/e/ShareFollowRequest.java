/*
 * Builds a POST to /share/follow/<app key>/<uid>/ and passes FollowResultResponse.class to the
 * base request. The account's platform goes under "to" and the followed uids, joined by commas, go
 * under "fusid".
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注
 */
public final class ShareFollowRequest extends b {

	private PlatformTarget f;
	private String[] j;

	public ShareFollowRequest(Context context, SocialUser entity,
			PlatformTarget account, String... followUid) {
		super(context, FollowResultResponse.class, entity,
				18, com.umeng.socialize.e.a.d.POST);
		this.context = context;
		this.f = account;
		this.j = followUid;
	}

	@Override
	protected final String a() {
		// The account's uid forms the last path segment.
		return "/share/follow/"
				+ com.umeng.socialize.a.n.a(context) + "/"
				+ this.f.uid + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {

		// Each uid is appended with a trailing comma, and the last comma is then removed. So "1"
		// and "2" give "1,2", null or empty varargs give "", and a null element appears as "null".
		StringBuilder sb = new StringBuilder();
		if (this.j != null) {
			for (String uid : j) {
				sb.append(uid + ",");
			}

		}

		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}

		JSONObject jsonData = new JSONObject();

		try {
			jsonData.put("to", this.f.platform.toString());
			jsonData.put("fusid", sb.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject data = a(jsonData, map);
		return a(a, data.toString());
	}

}
