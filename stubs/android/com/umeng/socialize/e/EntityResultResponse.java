// Stand-in for the Umeng social SDK class com.umeng.socialize.e.EntityResultResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

/**
 * The reply to a ShareMultiRequest: the result of each platform.
 */
public class EntityResultResponse extends RequestResult {

	public Map<SharePlatform, Integer> results;
}
