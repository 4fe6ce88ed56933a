/*
 * Maps share platforms to display text, short keys and share-menu items. buildShareItems walks the
 * configured platform list in order. For each platform it looks up on and off drawable ids and
 * display text through ResourceLookup. It then sets availability and extra from
 * PlatformAvailability, and selection from the platform returned by SharedPlatformStore. Platforms
 * without a case in a switch keep the defaults: empty text, null key, or icon id -1.
 */
package com.umeng.socialize.util;

import android.content.Context;

import com.umeng.socialize.platform.PlatformAvailability;
import com.umeng.socialize.platform.SharedPlatformStore;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.ShareItem;
import com.umeng.socialize.bean.ShareMenuConfig;

import java.util.ArrayList;
import java.util.List;

public final class SharePlatformHelper {

	public static String getPlatformText(Context context, SharePlatform platform) {
		// Stays empty for platforms with no case below, QQ among them; FACEBOOK is the only case
		// that uses a literal instead of a string resource.
		String platformText = "";
		switch (platform) {
		case SINA:
			platformText = context.getString(ResourceLookup.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_sina_key"));
			break;
			
		case QZONE:
			platformText = context.getString(ResourceLookup.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_qq_zone_key"));
			break;

		case DOUBAN:
			platformText = context.getString(ResourceLookup.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_douban_key"));
			break;

		case FACEBOOK:
			platformText = "facebook";
			break;
		
		case RENREN:
			platformText = context.getString(ResourceLookup.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_renren_key"));
			break;
		
		case TENCENT:
			platformText = context.getString(ResourceLookup.getResourceId(context, ResourceType.STRING, "umeng_socialize_text_tencent_key"));
			break;
		}		
		return platformText;
	}
	
	public static String getPlatformKey(SharePlatform platform) {
		// Returns null for any platform not listed; unlike getPlatformText, this switch does
		// handle QQ.
		String key = null;
		
		switch (platform) {
		case SINA:
			key = "sina";
			break;
		case QZONE:
			key = "qzone";
			break;
		case QQ:
			key = "qq";
			break;

		case DOUBAN:
			key = "douban";
			break;

		case FACEBOOK:
			key = "facebook";
			break;
		
		case RENREN:
			key = "renren";
			break;
		
		case TENCENT:
			key = "tencent";
			break;
		}		
		
		return key;
	}
	
	public static List<ShareItem> buildShareItems(Context context, ShareMenuConfig menuConfig) {
		List<SharePlatform> platforms = menuConfig.getPlatforms();
		List<ShareItem> items = new ArrayList<ShareItem>();
		// Read once before the loop, so every item is compared against the same stored platform.
		SharePlatform globalPlatform = SharedPlatformStore.getSelectedPlatform(context);
		int position = 0;
		
		for (SharePlatform platform : platforms) {
			ShareItem item = new ShareItem();
			item.platformName = platform.toString();
			// -1 marks no icon; FACEBOOK and QQ have no case here or in the off switch below, so
			// their items keep -1 for both ids.
			int iconOnResId = -1;
			switch (platform) {
			case SINA:
				iconOnResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_sina_on");
				break;
			case QZONE:
				iconOnResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_qzone_on");
				break;

			case DOUBAN:
				iconOnResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_douban_on");
				break;
			
			case RENREN:
				iconOnResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_renren_on");
				break;
			case TENCENT:
				iconOnResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_tx_on");
				break;
			}	
			
			item.iconOnResId = iconOnResId;
			
			
			int iconOffResId = -1;
			switch (platform) {
			case SINA:
				iconOffResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_sina_off");
				break;
			case QZONE:
				iconOffResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_qzone_off");
				break;

			case DOUBAN:
				iconOffResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_douban_off");
				break;

			case RENREN:
				iconOffResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_renren_off");
				break;
			case TENCENT:
				iconOffResId = ResourceLookup.getResourceId(context, ResourceType.DRAWABLE, "umeng_socialize_tx_off");
				break;
			}	
			
			item.iconOffResId = iconOffResId;
			item.text = getPlatformText(context, platform);

			// An exception from either PlatformAvailability call or the comparison is swallowed.
			// Fields not yet set stay as the new ShareItem holds them, and the item is still
			// added. If getExtra throws after isAvailable returned true, available is already
			// true.
			try {
				if (PlatformAvailability.isAvailable(context, platform)) {
					item.available = true;
					item.extra = PlatformAvailability.getExtra(context, platform);
				}

				// Enum constants are compared by identity; the null check leaves selected unset
				// when the store returns null.
				if (globalPlatform != null && globalPlatform == platform) {
					item.selected = true;
				}
			} catch (Exception e) {
			}
			// position counts every configured platform, so it equals the item's index in the
			// returned list; for example, the third platform gets 2.
			item.position = position ++;
			items.add(item);
		}
		
		return items;
	}
}
