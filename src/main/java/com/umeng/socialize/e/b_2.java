package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

/**
 * Result type that adds six public int fields and three String fields. BarRequest passes it to its
 * base class.
 */
public class b_2 extends RequestResult {

	public int d;

	public int e;

	public int f;

	public String g;

	public String h;

	public int i;

	public int j;

	public String k;

	public int l;
}
