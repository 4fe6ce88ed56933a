/*
 * Checks SocialRequester's reply codes, as the assertions show. They are 200 on success, -105 for
 * a missing or empty argument, and -102 for a null message or a platform with no result. Each test
 * builds its own requester on a SocialUser with a distinct entity name and calls through the
 * Robolectric application context. The follow and comment tests read back through fetchFriends and
 * fetchComments to confirm what was sent was kept.
 */
package com.umeng.socialize.controller.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.util.UidHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * J47: SocialRequester's argument checks and replies against the Umeng stand-in (bar, token upload, share,
 * follow and friends, comments). The stand-in keeps its state for the process, so each test uses its own
 * accounts and entity.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRequesterTest {

	/**
	 * The Robolectric application context is passed to every requester call.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void barLoadsTheUserAndKeepsTheUid() {
		SocialRequester requester = new SocialRequester(new SocialUser("bar-entity"));
		assertEquals(200, requester.refreshUser(context));
		// refreshUser succeeding marks the user as loaded and leaves a non-empty device uid in
		// UidHolder.
		assertTrue(requester.getUser().loaded);
		assertFalse(UidHolder.uid.isEmpty());
	}

	@Test
	public void tokenUploadNeedsTokenPlatformUidAndForQzoneAndTencentAnOpenId() {
		SocialRequester requester = new SocialRequester(new SocialUser("token-entity"));
		// Each refused case lacks one part: the whole TokenInfo, the third argument, the second
		// argument, or an open id for qzone and tencent. sina passes with a null open id, so the
		// open id is needed only for those two.
		assertEquals(-105, requester.uploadToken(context, null));
		assertEquals(-105, requester.uploadToken(context, new TokenInfo("sina", "t1", "", null)));
		assertEquals(-105, requester.uploadToken(context, new TokenInfo("sina", null, "tok", null)));
		assertEquals(-105, requester.uploadToken(context, new TokenInfo("qzone", "t1", "tok", null)));
		assertEquals(-105, requester.uploadToken(context, new TokenInfo("tencent", "t1", "tok", "")));
		assertEquals(200, requester.uploadToken(context, new TokenInfo("tencent", "t1", "tok", "open")));
		assertEquals(200, requester.uploadToken(context, new TokenInfo("sina", "t1", "tok", null)));
	}

	@Test
	public void shareChecksItsArgumentsAndSendsAllTargetsOrWithATypeTheFirst() {
		SocialRequester requester = new SocialRequester(new SocialUser("share-entity"));
		UMShareMsg msg = new UMShareMsg("货运信息", null);
		// A null message is reported as -102, not the -105 used for missing targets.
		assertEquals(-102, requester.shareMessage(context, new PlatformTarget[] { new PlatformTarget("sina", "s1") }, null).getCode());
		assertEquals(-105, requester.shareMessage(context, null, msg).getCode());
		assertEquals(-105, requester.shareMessage(context, new PlatformTarget[0], msg).getCode());

		PlatformTarget[] targets = { new PlatformTarget("qzone", "q1"), new PlatformTarget("sina", "s1") };
		ShareResult all = requester.shareMessage(context, targets, msg);
		assertEquals(200, all.getCode());
		assertEquals(200, all.checkPlatform(SharePlatform.SINA));
		assertEquals(200, all.checkPlatform(SharePlatform.QZONE));
		// DOUBAN was not among the targets, so it has no per-platform result and reads -102.
		assertEquals(-102, all.checkPlatform(SharePlatform.DOUBAN));

		// a share type sends one add request (to the first target), whose reply has no per-platform results
		msg.shareType = "text";
		ShareResult one = requester.shareMessage(context, targets, msg);
		assertEquals(200, one.getCode());
		assertEquals(-102, one.checkPlatform(SharePlatform.QZONE));
	}

	@Test
	public void followChecksItsArgumentsAndTheFriendListShowsTheFollowed() {
		SocialRequester requester = new SocialRequester(new SocialUser("friends-entity"));
		PlatformTarget account = new PlatformTarget("douban", "d1");
		assertEquals(-105, requester.follow(context, null, "d2").getCode());
		assertEquals(-105, requester.follow(context, new PlatformTarget(null, "d1"), "d2").getCode());
		// Following with no friend ids is refused like a missing account or platform.
		assertEquals(-105, requester.follow(context, account).getCode());
		// Before any follow, this entity's douban account d1 has an empty friend list.
		assertEquals(0, requester.fetchFriends(context, SharePlatform.DOUBAN, "d1").friends.size());

		assertEquals(200, requester.follow(context, account, "d2", "d3").getCode());
		List<Friend> friends = requester.fetchFriends(context, SharePlatform.DOUBAN, "d1").friends;
		assertEquals(2, friends.size());
		// Friends come back in the order they were passed to follow.
		assertEquals("d2", friends.get(0).getId());
		assertEquals("d3", friends.get(1).getId());
	}

	@Test
	public void postedCommentsComeBack() {
		SocialRequester requester = new SocialRequester(new SocialUser("comment-entity"));
		assertEquals(200, requester.postComment(context, new UMComment("车源很多", null), null));
		List<UMComment> comments = requester.fetchComments(context, 0).comments;
		assertEquals(1, comments.size());
		// The comment's text is read back from its field a.
		assertEquals("车源很多", comments.get(0).a);
	}
}
