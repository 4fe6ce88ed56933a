package com.umeng.socialize.e;

import com.umeng.socialize.bean.SharePlatform;

import java.util.Map;

/**
 * d maps each platform to an integer result.
 */
public class p extends com.umeng.socialize.e.a.g {
	/**
	 * 结果集合
	 */
	public Map<SharePlatform, Integer> d;
}
