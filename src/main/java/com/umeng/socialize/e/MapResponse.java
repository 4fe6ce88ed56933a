package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

import java.util.Map;

/**
 * Result type that adds two public maps, one with Object values and one with String values.
 */
public class MapResponse extends RequestResult {

	public Map<String, Object> d;
	public Map<String, String> e;
}
