// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.ShareResult (SDK not served by any registry).
package com.umeng.socialize.bean;

import java.util.Map;

/**
 * The outcome of a share or follow: the overall code (200 ok, negative codes from the client's checks) and the
 * result of each platform or followed uid.
 */
public class ShareResult {

	private final int code;
	private Map<String, Integer> followResults;
	private Map<SharePlatform, Integer> entityResults;

	public ShareResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * The result for one platform of a multi-platform share, or -102 when there is none.
	 */
	public int checkPlatform(SharePlatform platform) {
		Integer result = entityResults == null ? null : entityResults.get(platform);
		return result == null ? -102 : result.intValue();
	}

	public void setFollowResults(Map<String, Integer> followResults) {
		this.followResults = followResults;
	}

	public void setEntityResults(Map<SharePlatform, Integer> entityResults) {
		this.entityResults = entityResults;
	}
}
