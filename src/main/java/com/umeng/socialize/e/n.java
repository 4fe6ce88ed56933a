package com.umeng.socialize.e;

import java.util.Map;

/**
 * 拉取关注结果的回复
 */
public class n extends com.umeng.socialize.e.a.g {
	/**
	 * d maps string keys to integer results.
	 */
	public Map<String, Integer> d;
}
