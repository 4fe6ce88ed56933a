// Stand-in for the Umeng social SDK class com.umeng.socialize.e.FollowResultResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

/**
 * The reply to a ShareFollowRequest: the result of each followed uid.
 */
public class FollowResultResponse extends RequestResult {

	public Map<String, Integer> results;
}
