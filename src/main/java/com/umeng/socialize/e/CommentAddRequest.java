/*
 * Builds a POST to /comment/add/<app key>/<entity key>/ that adds a comment. a(Map) packs the
 * comment's fields and an "sns" entry, which maps each target platform to its account uid, into a
 * JSON object. It then passes that object through the inherited a(JSONObject, Map) and a(a,
 * String). Last, it attaches the comment's media object, if it has one, to the map these helpers
 * return.
 */
package com.umeng.socialize.e;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.e.a.b;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加评论的请求
 */
public final class CommentAddRequest extends b {

	private SocialUser j;
	private UMComment f;
	private PlatformTarget[] k;

	public CommentAddRequest(Context context, SocialUser entity, UMComment comment,
			PlatformTarget[] snsAccounts) {
		super(context, RequestResult.class, entity,
				5, com.umeng.socialize.e.a.d.POST);
		this.context = context;
		this.f = comment;
		this.j = entity;
		this.k = snsAccounts;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// 上传评论相关的数据
	// ///////////////////////////////////////////////////////////////////////////

	@Override
	protected final Map<String, Object> a(Map<String, Object> map) {
		JSONObject jsonData = new JSONObject();
		// Any exception while packing is logged, and the partly filled JSON object is still sent
		// on.
		try {
			jsonData.put(com.umeng.socialize.e.b.b.a, this.f.a);
			if (this.f.b != null) {
				jsonData.put(com.umeng.socialize.e.b.b.b, this.f.b.toString());
			}

			if (!TextUtils.isEmpty(this.f.g)) {
				jsonData.put(com.umeng.socialize.e.b.b.f, this.f.g);
			}

			// put sns information
			if (this.k != null && this.k.length > 0) {
				JSONObject snsData = new JSONObject();
				// A failure in this block drops only the sns entry, and the comment fields already
				// put stay in the object.
				try {
					// Null accounts are skipped. Two accounts on the same platform leave only the
					// later uid, because JSONObject.put replaces the earlier value.
					for (PlatformTarget account : this.k) {
						if (account != null) {
							snsData.put(account.platform.toString(), account.uid);
						}
					}
					// An empty JSONObject prints as "{}", which has length 2. So "sns" is added
					// only when at least one account was written, as with {"x":"1"}.
					if (snsData.toString().length() > 2) {
						jsonData.put("sns", snsData.toString());
					}

				} catch (JSONException e) {
					// ignore it
				}
			}

		} catch (Exception e) {
			Log.e(a, "数据打包失败 :" + e.toString());
		}

		// The map returned by a(a, ...) is the one this method returns and adds media to, not the
		// incoming map.
		JSONObject data = a(jsonData, map);
		Map<String, Object> result = a(a, data.toString());

		// 对媒体对象进行处理
		UMediaObject mediaObject = this.f.a();
		if (mediaObject != null) {
			a(mediaObject, result);
		}

		return result;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// 上传评论相关end
	// ///////////////////////////////////////////////////////////////////////////

	@Override
	protected final String a() {
		// The entity key comes from the SocialUser given to the constructor.
		return "/comment/add/" + com.umeng.socialize.a.n.a(context) + "/"
				+ j.entityKey + "/";
	}

}
