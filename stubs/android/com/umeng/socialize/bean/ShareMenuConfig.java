// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.ShareMenuConfig (SDK not served by any registry).
package com.umeng.socialize.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The platforms the share menu lists, in order. The list is one for the process: an app may remove or reorder
 * platforms for a share; reset() lists every platform again.
 */
public class ShareMenuConfig {

	private static final List<SharePlatform> platforms = new ArrayList<SharePlatform>(Arrays.asList(SharePlatform.values()));

	public List<SharePlatform> getPlatforms() {
		return platforms;
	}

	public static void reset() {
		platforms.clear();
		platforms.addAll(Arrays.asList(SharePlatform.values()));
	}
}
