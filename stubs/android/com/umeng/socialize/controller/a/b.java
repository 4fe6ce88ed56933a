// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.b (obfuscated name of SocialRequester; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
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

	public com.umeng.socialize.bean.m a;

	public b(com.umeng.socialize.bean.m entity) {
		this.a = entity;
	}

	/**
	 * Loads the entity (the bar request); e is then set when it loaded.
	 */
	public int a(Context context) {
		SocialRequester requester = requester();
		int code = requester.refreshUser(context);
		a.e = requester.getUser().loaded;
		return code;
	}

	/**
	 * Posts a comment.
	 */
	public int a(Context context, UMComment comment, com.umeng.socialize.bean.h[] accounts) {
		return requester().postComment(context, comment, targets(accounts));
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
	public int a(Context context, com.umeng.socialize.bean.q token) {
		return requester().uploadToken(context, new TokenInfo(token.a, token.b, token.a(), token.b()));
	}

	/**
	 * Follows uids from an account.
	 */
	public com.umeng.socialize.bean.f a(Context context, com.umeng.socialize.bean.h account, String... uids) {
		return new com.umeng.socialize.bean.f(requester().follow(context, target(account), uids).getCode());
	}

	/**
	 * Shares a message.
	 */
	public com.umeng.socialize.bean.f a(Context context, com.umeng.socialize.bean.h[] accounts, UMShareMsg msg) {
		return new com.umeng.socialize.bean.f(requester().shareMessage(context, targets(accounts), msg).getCode());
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
		reply.d = new ArrayList<com.umeng.socialize.bean.o>(response.friends);
		return reply;
	}

	/**
	 * Unbinds the platforms from the comments.
	 */
	public int b(Context context) {
		return requester().unbindPlatforms(context);
	}

	public com.umeng.socialize.bean.m b() {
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
		return new SocialRequester(new SocialUser(a.a));
	}


	private static PlatformTarget target(com.umeng.socialize.bean.h account) {
		return account == null ? null : new PlatformTarget(String.valueOf(account.a), account.b);
	}

	private static PlatformTarget[] targets(com.umeng.socialize.bean.h[] accounts) {
		if (accounts == null) {
			return null;
		}
		PlatformTarget[] targets = new PlatformTarget[accounts.length];
		for (int i = 0; i < accounts.length; i++) {
			targets[i] = target(accounts[i]);
		}
		return targets;
	}
}
