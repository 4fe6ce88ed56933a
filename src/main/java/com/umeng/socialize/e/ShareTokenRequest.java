/*
 * Builds a POST request that submits a TokenInfo: a() gives a path ending in the n.a(context)
 * value, and a(map) puts the token's uid, platform, access token and, when present, openid into
 * JSON. It then merges that JSON with the map and passes its text, with field a, to a(a, ...), as
 * the other POST requests here do.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.e.a.b;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交token的请求
 */
public final class ShareTokenRequest extends b {

	private TokenInfo f;

	public ShareTokenRequest(Context context, SocialUser entity,
			TokenInfo tokenInfo) {
		super(context, RequestResult.class, entity, 21, com.umeng.socialize.e.a.d.POST);
		this.f = tokenInfo;
	}

	@Override
	protected final String a() {
		return "/share/token/"
				+ com.umeng.socialize.a.n.a(context) + "/";
	}

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		JSONObject jsonData = new JSONObject();

		// If a put fails, the fields already put are still sent.
		try {
			jsonData.put("usid", f.uid);
			jsonData.put("to", f.platform);
			jsonData.put("access_token", f.getToken());

			// openid is optional and is put only when non-empty.
			if (!TextUtils.isEmpty(f.getOpenId())) {
				jsonData.put("openid", f.getOpenId());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		JSONObject data = a(jsonData, map);
		return a(a, data.toString());
	}

}
