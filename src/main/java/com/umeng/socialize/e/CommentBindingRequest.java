/*
 * Builds a POST to /comment/binding/<app key>/ whose own JSON carries only the platform's string
 * form under "sns". That JSON passes through the inherited a(JSONObject, Map) and a(a, String)
 * helpers.
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定评论
 */
public final class CommentBindingRequest extends b {

	private SocialUser f;
	private SharePlatform j;

	public CommentBindingRequest(Context context, SocialUser entity,
			SharePlatform snsEntity) {
		super(context, RequestResult.class, entity, 13, com.umeng.socialize.e.a.d.POST);
		this.context = context;
		this.f = entity;
		this.j = snsEntity;
	}

	@Override
	protected final String a() {
		return "/comment/binding/"
				+ com.umeng.socialize.a.n.a(context) + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		JSONObject jsonData = new JSONObject();

		try {
			// A JSONException is only printed, and the JSON then goes on without "sns".
			jsonData.put("sns", this.j.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject data = a(jsonData, map);
		return a(a, data.toString());
	}

}
