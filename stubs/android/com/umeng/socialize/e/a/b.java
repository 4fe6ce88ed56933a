// Stand-in for the Umeng social SDK class com.umeng.socialize.e.a.b (obfuscated name of the request base; SDK not served by any registry).
package com.umeng.socialize.e.a;

import android.content.Context;

import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.media.UMRichMedia;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.net.base.BaseRequest;
import com.umeng.socialize.net.base.RequestResult;
import com.umeng.socom.net.z;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the Umeng service under the obfuscated names: its path (a()), its form fields (a(Map), given the
 * common fields) and the files it uploads (c()); it is built with its reply type, kind and HTTP method, which
 * the stand-in service (RequestExecutor) does not need: it reads path() and form(). The form packs a JSON body
 * into one field named a.
 */
public abstract class b extends BaseRequest {

	/** The form field holding a JSON body; also the requests' log tag. */
	public static final String a = "data";
	protected Context context;

	public b(Context context, Class<? extends RequestResult> reply, SocialUser entity, int type, d method) {
		super(entity);
		this.context = context;
	}

	/**
	 * The request's path.
	 */
	public final String path() {
		return a();
	}

	/**
	 * The request's form fields (there are no common fields here).
	 */
	public final Map<String, Object> form() {
		return a(new HashMap<String, Object>());
	}

	protected abstract String a();

	protected abstract Map<String, Object> a(Map<String, Object> params);

	/**
	 * Puts the common fields into json.
	 */
	protected JSONObject a(JSONObject json, Map<String, Object> params) {
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			try {
				json.put(entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				// a field JSON cannot hold is left out
			}
		}
		return json;
	}

	/**
	 * A form of one field.
	 */
	protected Map<String, Object> a(String key, String value) {
		Map<String, Object> form = new HashMap<String, Object>();
		form.put(key, value);
		return form;
	}

	/**
	 * Adds a media object found at a URL to the form, under the upload field.
	 */
	protected void a(UMediaObject media, Map<String, Object> form) {
		if (media instanceof UMRichMedia && media.b()) {
			form.put(com.umeng.socialize.e.b.b.d, ((UMRichMedia) media).url);
		}
	}

	/**
	 * The files to upload (none here), by field name.
	 */
	public Map<String, z> c() {
		return new HashMap<String, z>();
	}
}
