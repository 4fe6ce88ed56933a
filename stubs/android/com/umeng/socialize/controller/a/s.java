// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.s (obfuscated name of AuthController; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.ResponseListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.ShareController;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

/**
 * Drives an entity's (a) platform sign-in under the obfuscated names. The platforms' own OAuth pages are not
 * here, so that fallback reports an error; the requests go through a ShareController for the entity.
 */
public class s {

	public static final String g_2 = AuthController.LOG_TAG;
	/** The progress dialog of the sign-in in progress. */
	public static Dialog c;
	public SocialUser a;
	/** The app's second value on each platform (the platform keys reply). */
	public Map<String, String> i_2;
	/** The app's key on each platform (the platform keys reply). */
	public Map<String, Object> j;

	/**
	 * The entity changed (signed in or out): it is loaded again on its next request.
	 */
	public void b() {
		a.loaded = false;
	}

	/**
	 * Uploads a token.
	 */
	public int a(Context context, TokenInfo token) {
		return requester().uploadToken(context, token);
	}

	/**
	 * Tells the user that a request failed.
	 */
	static void access$100(Context context, SharePlatform platform, int code) {
		com.umeng.socialize.bean.StatusHandler.handle(context, code, null);
	}

	/**
	 * After a sign-in gave a uid: binds the platform to the entity's comments, then tells listener.
	 */
	static void access$400(s owner, Context context, SharePlatform platform, UserInfoListener listener) {
		new x(owner, listener, owner.requester(), context, platform).execute();
	}

	/**
	 * Signs in through the platform's OAuth page, which is not here: reports the error to listener.
	 */
	static void access$500(s owner, Activity activity, SharePlatform platform, AuthListener listener) {
		if (listener != null) {
			listener.onError(new SocializeException("no OAuth page here for " + platform), platform);
		}
	}

	/**
	 * Goes on after a token was checked: tells listener 200 with the entity when the token has a uid, else
	 * reports the failure.
	 */
	static void access$700(s owner, Context context, String uid, String content, ResponseListener listener) {
		int code = TextUtils.isEmpty(uid) ? -102 : 200;
		if (code != 200) {
			access$100(context, null, code);
		}
		if (listener != null) {
			listener.onResult(code, owner.a);
		}
	}

	private ShareController requester() {
		return new ShareController() {
			{
				user = a;
			}
		};
	}
}
