/*
 * Builds a POST to /comment/unbinding/<app key>/. It starts from an empty JSON object, so any
 * content comes from the incoming map and the inherited a(JSONObject, Map) and a(a, String)
 * helpers.
 */
package com.umeng.socialize.e;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.e.a.b;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

import org.json.JSONObject;

/**
 * 解除授权的请求.
 */
public final class CommentUnbindingRequest extends b {

	/**
	 * The user goes only to the base constructor, and no field in this class keeps it.
	 */
	public CommentUnbindingRequest(Context context, SocialUser user) {
		super(context, RequestResult.class, user,
				15, com.umeng.socialize.e.a.d.POST);
		this.context = context;
	}

	@Override
	protected final String a() {
		return "/comment/unbinding/"
				+ com.umeng.socialize.a.n.a(context) + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		JSONObject jsonData = new JSONObject();
		jsonData = a(jsonData, map);

		return a(a, jsonData.toString());
	}

}
