// Stand-in for the Umeng social SDK class com.umeng.socialize.net.base.RequestExecutor and the Umeng service behind it (SDK not served by any registry).
package com.umeng.socialize.net.base;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.e.BarRequest;
import com.umeng.socialize.e.BarResponse;
import com.umeng.socialize.e.CommentAddRequest;
import com.umeng.socialize.e.CommentGetRequest;
import com.umeng.socialize.e.CommentListResponse;
import com.umeng.socialize.e.EntityResultResponse;
import com.umeng.socialize.e.FollowResultResponse;
import com.umeng.socialize.e.FriendListResponse;
import com.umeng.socialize.e.MapResponse;
import com.umeng.socialize.e.ShareFollowRequest;
import com.umeng.socialize.e.ShareFriendsRequest;
import com.umeng.socialize.e.ShareKeySecretRequest;
import com.umeng.socialize.e.ShareTokenRequest;
import com.umeng.socialize.net.ShareMultiRequest;
import com.umeng.socialize.net.ShareStatusRequest;
import com.umeng.socialize.net.ShareStatusResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a request against the Umeng sign-in and share service. The service is stood in here: each request is
 * answered in the process (every reply 200), from its path and form fields and what the earlier requests left
 * (kept in memory): the device's uid, the comments of each entity, the tokens uploaded and the uids each account
 * follows.
 */
public class RequestExecutor {

	private static final Object LOCK = new Object();
	private static int installs;
	private static String deviceUid;
	private static final Map<String, List<UMComment>> comments = new HashMap<String, List<UMComment>>();
	private static final Map<UMComment, Long> postedAt = new IdentityHashMap<UMComment, Long>();
	/** The uid of each uploaded token. */
	private static final Map<String, String> tokens = new HashMap<String, String>();
	/** Followed uids by "platform/uid". */
	private static final Map<String, Set<String>> follows = new HashMap<String, Set<String>>();

	public RequestResult execute(BaseRequest request) {
		synchronized (LOCK) {
			if (request instanceof BarRequest) {
				return bar((BarRequest) request);
			} else if (request instanceof CommentAddRequest) {
				// the comment's text; where it was written and its media are not kept
				UMComment comment = new UMComment(body(request).optString(com.umeng.socialize.e.b.b.a), null);
				commentsOf(request.user.entityKey).add(comment);
				postedAt.put(comment, System.currentTimeMillis());
			} else if (request instanceof CommentGetRequest) {
				long lastChangeTime = (Long) ((CommentGetRequest) request).form().get("lct");
				CommentListResponse response = reply(new CommentListResponse());
				response.comments = new ArrayList<UMComment>();
				for (UMComment comment : commentsOf(request.user.entityKey)) {
					if (postedAt.get(comment) > lastChangeTime) {
						response.comments.add(comment);
					}
				}
				return response;
			} else if (request instanceof ShareTokenRequest) {
				JSONObject token = body(request);
				tokens.put(token.optString("access_token"), token.optString("usid"));
			} else if (request instanceof ShareMultiRequest) {
				EntityResultResponse response = reply(new EntityResultResponse());
				response.results = new LinkedHashMap<SharePlatform, Integer>();
				for (PlatformTarget target : ((ShareMultiRequest) request).targets) {
					response.results.put(SharePlatform.fromString(target.platform), 200);
				}
				return response;
			} else if (request instanceof ShareFollowRequest) {
				return follow((ShareFollowRequest) request);
			} else if (request instanceof ShareFriendsRequest) {
				return friends((ShareFriendsRequest) request);
			} else if (request instanceof ShareKeySecretRequest) {
				// no platform keys are set up here
				MapResponse response = reply(new MapResponse());
				response.d = new HashMap<String, Object>();
				response.e = new HashMap<String, String>();
				return response;
			} else if (request instanceof ShareStatusRequest) {
				return reply(new ShareStatusResponse());
			}
			// comment binding and unbinding, share to one account and the two above: a plain reply
			return reply(new RequestResult());
		}
	}

	/**
	 * The uid of the account whose uploaded token this is, or null.
	 */
	public static String uidOfToken(String token) {
		synchronized (LOCK) {
			return tokens.get(token);
		}
	}

	private static BarResponse bar(BarRequest request) {
		if (Integer.valueOf(1).equals(request.form().get(com.umeng.socialize.e.b.b.m)) || deviceUid == null) {
			deviceUid = "u" + (++installs);
		}
		BarResponse response = reply(new BarResponse());
		response.label = deviceUid;
		response.totalCount = commentsOf(request.user.entityKey).size();
		return response;
	}

	private static FollowResultResponse follow(ShareFollowRequest request) {
		JSONObject body = body(request);
		String account = body.optString("to") + "/" + lastSegment(request.path());
		FollowResultResponse response = reply(new FollowResultResponse());
		response.results = new LinkedHashMap<String, Integer>();
		if (!follows.containsKey(account)) {
			follows.put(account, new LinkedHashSet<String>());
		}
		for (String uid : body.optString("fusid").split(",")) {
			follows.get(account).add(uid);
			response.results.put(uid, 200);
		}
		return response;
	}

	private static FriendListResponse friends(ShareFriendsRequest request) {
		FriendListResponse response = reply(new FriendListResponse());
		response.friends = new ArrayList<Friend>();
		Set<String> followed = follows.get(request.form().get("to") + "/" + lastSegment(request.path()));
		if (followed != null) {
			for (String uid : followed) {
				response.friends.add(new Friend(uid, uid));
			}
		}
		return response;
	}

	/**
	 * The JSON body of a request's form.
	 */
	private static JSONObject body(BaseRequest request) {
		try {
			return new JSONObject((String) ((com.umeng.socialize.e.a.b) request).form().get(com.umeng.socialize.e.a.b.a));
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * The last segment of a path such as /share/friends/{appkey}/{uid}/.
	 */
	private static String lastSegment(String path) {
		String[] segments = path.split("/");
		return segments[segments.length - 1];
	}

	private static List<UMComment> commentsOf(String entityKey) {
		if (!comments.containsKey(entityKey)) {
			comments.put(entityKey, new ArrayList<UMComment>());
		}
		return comments.get(entityKey);
	}

	private static <T extends RequestResult> T reply(T response) {
		response.code = 200;
		response.message = "";
		return response;
	}
}
