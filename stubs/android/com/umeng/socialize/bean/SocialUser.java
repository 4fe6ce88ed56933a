// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.SocialUser (SDK not served by any registry).
package com.umeng.socialize.bean;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user and the entity (the shared content, by its key) a SocialRequester works for, with the bar state the
 * Umeng service last reported. Its sign-in state per platform is kept in the "umeng_socialize" preferences.
 */
public class SocialUser {

	public final String entityKey;
	/** The entity's session id. */
	public String sid;
	/** The entity's descriptor, sent as "dc". */
	public String descriptor;
	/** The entity's title. */
	public String title;
	public String cursor;
	public String nextCursor;
	/** Set once a bar reply has been copied in. */
	public boolean loaded;
	private int currentPage;
	private boolean active;
	private LikeState likeState;
	private int totalCount;
	private int pageSize;
	private int level;

	public SocialUser(String entityKey) {
		this.entityKey = entityKey;
	}

	public String getSid() {
		return sid;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setLikeState(LikeState likeState) {
		this.likeState = likeState;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Stores the sign-in state of a platform: 1 signed in, 0 not.
	 */
	public static void setAuthState(Context context, SharePlatform platform, int state) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putInt("auth_" + platform, state).commit();
	}

	/**
	 * Stores a flag for a platform (13 after a token upload).
	 */
	public static void setPlatformFlag(Context context, SharePlatform platform, int flag) {
		context.getSharedPreferences("umeng_socialize", 0).edit().putInt("flag_" + platform, flag).commit();
	}

	/**
	 * Forgets the sign-in state of every platform.
	 */
	public static void clear(Context context) {
		SharedPreferences sp = context.getSharedPreferences("umeng_socialize", 0);
		SharedPreferences.Editor editor = sp.edit();
		for (String key : sp.getAll().keySet()) {
			if (key.startsWith("auth_")) {
				editor.remove(key);
			}
		}
		editor.commit();
	}
}
