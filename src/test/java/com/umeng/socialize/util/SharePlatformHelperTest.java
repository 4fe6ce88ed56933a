/*
 * Checks SharePlatformHelper's key and label lookups for SharePlatform values, and the items it
 * builds for the share menu. The menu test resets ShareMenuConfig and marks sina as signed in with
 * a saved uid. It expects that state on the first item, while the third item, qq, has no icon and
 * is unavailable.
 */
package com.umeng.socialize.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareItem;
import com.umeng.socialize.bean.ShareMenuConfig;
import com.umeng.socialize.bean.SocialUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * SharePlatformHelper: each platform's key and label, and the share menu's items.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePlatformHelperTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void keysOfEveryPlatform() {
		// Keys are compared by index against SharePlatform.values(), so the test depends on the
		// enum's declaration order.
		String[] keys = { "sina", "qzone", "qq", "douban", "facebook", "renren", "tencent" };
		SharePlatform[] platforms = SharePlatform.values();
		for (int i = 0; i < platforms.length; i++) {
			assertEquals(keys[i], SharePlatformHelper.getPlatformKey(platforms[i]));
		}
	}

	@Test
	public void labelsComeFromTheStringsExceptFacebookAndQq() {
		assertEquals("新浪微博", SharePlatformHelper.getPlatformText(context, SharePlatform.SINA));
		assertEquals("腾讯微博", SharePlatformHelper.getPlatformText(context, SharePlatform.TENCENT));
		assertEquals("facebook", SharePlatformHelper.getPlatformText(context, SharePlatform.FACEBOOK));
		// facebook's label is its key, while qq's label is empty.
		assertEquals("", SharePlatformHelper.getPlatformText(context, SharePlatform.QQ));
	}

	@Test
	public void menuItemsShowIconsPositionsAndTheSignedInPlatform() {
		// Resetting first keeps configuration left by other tests from changing the built items.
		ShareMenuConfig.reset();
		SocialUser.setAuthState(context, SharePlatform.SINA, 1);
		PlatformAvailability.saveUid(context, SharePlatform.SINA, "s1");

		List<ShareItem> items = SharePlatformHelper.buildShareItems(context, new ShareMenuConfig());
		assertEquals(7, items.size());
		ShareItem sina = items.get(0);
		assertEquals("sina", sina.platformName);
		// Each item's position matches its index in the list.
		assertEquals(0, sina.position);
		assertNotEquals(sina.iconOnResId, sina.iconOffResId);
		assertTrue(sina.iconOnResId > 0);
		assertTrue(sina.available);
		assertEquals("s1", sina.extra);
		assertTrue(sina.selected);

		ShareItem qq = items.get(2);
		assertEquals(2, qq.position);
		// An icon id of -1 marks a platform with no icon, and such an item is neither available
		// nor selected.
		assertEquals(-1, qq.iconOnResId);
		assertFalse(qq.available);
		assertNull(qq.extra);
		assertFalse(qq.selected);
	}
}
