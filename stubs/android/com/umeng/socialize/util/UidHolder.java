// Stand-in for the Umeng social SDK class com.umeng.socialize.util.UidHolder (SDK not served by any registry).
package com.umeng.socialize.util;

/**
 * The uid the Umeng service gave this device (SocialRequester keeps it, and its copy in the preferences).
 */
public class UidHolder {

	public static String uid;
}
