// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.b (obfuscated name of SocialRequester; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.Friend;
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

import java.util.ArrayList;
import java.util.HashMap;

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
	public com.umeng.socialize.e.e a(Context context, long lastChangeTime) {
		CommentListResponse response = requester().fetchComments(context, lastChangeTime);
		com.umeng.socialize.e.e reply = new com.umeng.socialize.e.e();
		reply.c = response.code;
		reply.d = response.comments;
		return reply;
	}

	/**
	 * Fetches the friends of an account.
	 */
	public com.umeng.socialize.e.l a(Context context, SharePlatform platform, String uid) {
		FriendListResponse response = requester().fetchFriends(context, platform, uid);
		com.umeng.socialize.e.l reply = new com.umeng.socialize.e.l();
		reply.c = response.code;
		reply.d = new ArrayList<Friend>(response.friends);
		return reply;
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
	 * Fetches the app's platform keys (none are set up on the stand-in service: the maps come back empty).
	 */
	public com.umeng.socialize.e.g c(Context context) {
		MapResponse response = requester().fetchShareSettings(context);
		if (response == null) {
			return null;
		}
		com.umeng.socialize.e.g reply = new com.umeng.socialize.e.g();
		reply.c = response.code;
		reply.d = new HashMap<String, Object>();
		reply.e = new HashMap<String, String>();
		return reply;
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
