// Stand-in for the Umeng social SDK class com.umeng.socialize.e.BarResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

/**
 * The bar of an entity: the device's uid (label), paging, status (0 active), flags (0 not liked) and counts.
 */
public class BarResponse extends RequestResult {

	public String label;
	public int currentPage;
	public String cursor;
	public String nextCursor;
	public int status;
	public int flags;
	public int totalCount;
	public int pageSize;
	public int level;
}
