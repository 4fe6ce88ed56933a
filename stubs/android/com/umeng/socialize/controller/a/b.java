// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.b (obfuscated name of SocialRequester; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.task.SocialRequester;
import com.umeng.socialize.e.CommentListResponse;
import com.umeng.socialize.e.FriendListResponse;
import com.umeng.socialize.e.MapResponse;

/**
 * The requests of an entity (a) under their obfuscated names; each one is SocialRequester's, for a SocialUser of
 * the entity's key, with the beans turned into SocialRequester's.
 */
public class b {

	public SocialUser a;

	public b(SocialUser entity) {
		this.a = entity;
	}

	/**
	 * Loads the entity (the bar request); its loaded flag is then set when it loaded.
	 */
	public int a(Context context) {
		return requester().refreshUser(context);
	}

	/**
	 * Posts a comment.
	 */
	public int a(Context context, UMComment comment, PlatformTarget[] accounts) {
		return requester().postComment(context, comment, accounts);
	}

	/**
	 * Binds a platform to the comments.
	 */
	public int a(Context context, SharePlatform platform) {
		return requester().bindPlatform(context, platform);
	}

	/**
	 * Uploads a token.
	 */
	public int a(Context context, TokenInfo token) {
		return requester().uploadToken(context, token);
	}

	/**
	 * Follows uids from an account.
	 */
	public ShareResult a(Context context, PlatformTarget account, String... uids) {
		return requester().follow(context, account, uids);
	}

	/**
	 * Shares a message.
	 */
	public ShareResult a(Context context, PlatformTarget[] accounts, UMShareMsg msg) {
		return requester().shareMessage(context, accounts, msg);
	}

	/**
	 * Fetches the comments posted after lastChangeTime.
	 */
	public CommentListResponse a(Context context, long lastChangeTime) {
		return requester().fetchComments(context, lastChangeTime);
	}

	/**
	 * Fetches the friends of an account.
	 */
	public FriendListResponse a(Context context, SharePlatform platform, String uid) {
		return requester().fetchFriends(context, platform, uid);
	}

	/**
	 * Unbinds the platforms from the comments.
	 */
	public int b(Context context) {
		return requester().unbindPlatforms(context);
	}

	public SocialUser b() {
		return a;
	}

	/**
	 * Fetches the app's platform keys.
	 */
	public MapResponse c(Context context) {
		return requester().fetchShareSettings(context);
	}

	/**
	 * Fetches the service's status.
	 */
	public int d(Context context) {
		return requester().fetchStatus(context);
	}

	private SocialRequester requester() {
		return new SocialRequester(a);
	}
}
