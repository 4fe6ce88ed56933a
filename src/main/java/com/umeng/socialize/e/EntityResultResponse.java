package com.umeng.socialize.e;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

/**
 * results maps each platform to an integer result.
 */
public class EntityResultResponse extends RequestResult {
	/**
	 * 结果集合
	 */
	public Map<SharePlatform, Integer> results;
}
