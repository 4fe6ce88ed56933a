/*
 * Calls the social requester's entry points once, in sequence, and prints each reply for a reader,
 * asserting nothing. One requester on one SocialUser serves every call, and the targets array
 * built for the share is reused for the follow. The last part runs refreshUser inside a
 * BackgroundTask. It then polls up to 100 times, 50 ms apart, idling the main looper so
 * onPostExecute can run. If the post step never runs, done[0] stays null and null is printed.
 */
package com.umeng.socialize;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareResult;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.SocialRequester;
import com.umeng.socialize.util.ImageTypeDetector;
import com.umeng.socialize.util.SharePlatformHelper;
import com.umeng.socialize.util.UidHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example of the com.umeng part: calls its entry points against the Umeng stand-in and prints what
 * comes back. Run it with: mvn test -Dtest=UmengExample
 */
@RunWith(RobolectricTestRunner.class)
public class UmengExample {

	@Test
	public void run() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		final SocialRequester requester = new SocialRequester(new SocialUser("news-1"));
		// UidHolder.uid is read after refreshUser, the call the requester tests show setting it.
		System.out.println("bar: " + requester.refreshUser(context) + ", device uid " + UidHolder.uid);
		System.out.println("sign in (token upload) sina/s1: " + requester.uploadToken(context, new TokenInfo("sina", "s1", "token-s1", null)));

		PlatformTarget[] targets = { new PlatformTarget("sina", "s1"), new PlatformTarget("qzone", "q1") };
		ShareResult shared = requester.shareMessage(context, targets, new UMShareMsg("上海到北京 整车 10吨", null));
		System.out.println("share: " + shared.getCode() + ", sina " + shared.checkPlatform(SharePlatform.SINA) + ", qzone " + shared.checkPlatform(SharePlatform.QZONE));

		System.out.println("comment: " + requester.postComment(context, new UMComment("车源很多", null), null));
		for (UMComment comment : requester.fetchComments(context, 0).comments) {
			System.out.println("  comment: " + comment.a);
		}
		// Follows s2 and s3 from targets[0], the sina account s1, so the friend list fetched next
		// for s1 shows them.
		System.out.println("follow s2, s3: " + requester.follow(context, targets[0], "s2", "s3").getCode());
		for (Friend friend : requester.fetchFriends(context, SharePlatform.SINA, "s1").friends) {
			System.out.println("  friend: " + friend.getName());
		}

		System.out.println("platform key and label: " + SharePlatformHelper.getPlatformKey(SharePlatform.TENCENT) + " " + SharePlatformHelper.getPlatformText(context, SharePlatform.TENCENT));
		System.out.println("image type: " + ImageTypeDetector.detectImageType(new byte[] { (byte) 0x89, 'P', 'N', 'G' }));

		// A one-element array lets the anonymous task write a result the test method can read.
		final String[] done = new String[1];
		new BackgroundTask<Integer>() {
			@Override
			protected Integer doInBackground() {
				return requester.refreshUser(context);
			}

			@Override
			protected void onPostExecute(Integer code) {
				done[0] = "bar from a BackgroundTask: " + code;
			}
		}.execute();
		// Caps the wait at about five seconds; idling each round lets the post step queued on the
		// main looper run.
		for (int i = 0; i < 100 && done[0] == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println(done[0]);
	}
}
