// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.SortInfo (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * The key a friend list is sorted by.
 */
public class SortInfo {

	public final String key;

	public SortInfo(String key) {
		this.key = key;
	}
}
