// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.FriendInfo (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * A friend of an account, tagged with the uid of the account whose list holds it.
 */
public class FriendInfo {

	private String uid;

	public void setUid(String uid) {
		this.uid = uid;
	}
}
