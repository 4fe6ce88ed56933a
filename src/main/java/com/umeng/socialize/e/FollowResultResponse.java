package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

/**
 * 拉取关注结果的回复
 */
public class FollowResultResponse extends RequestResult {
	/**
	 * results maps each followed uid to its result.
	 */
	public Map<String, Integer> results;
}
