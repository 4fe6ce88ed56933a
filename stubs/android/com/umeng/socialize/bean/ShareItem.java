// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.ShareItem (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * One platform entry of the share menu.
 */
public class ShareItem {

	public String platformName;
	public int iconOnResId;
	public int iconOffResId;
	public String text;
	/** The user is signed in to the platform. */
	public boolean available;
	/** The signed-in account's uid. */
	public String extra;
	public boolean selected;
	public int position;
}
