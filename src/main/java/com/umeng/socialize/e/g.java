package com.umeng.socialize.e;

import java.util.Map;

/**
 * Two maps of response values. Only e is restricted to String values.
 */
public class g extends com.umeng.socialize.e.a.g {

	public Map<String, Object> d;
	public Map<String, String> e;
}
