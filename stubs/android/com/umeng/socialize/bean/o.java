// Stand-in for the Umeng social SDK class com.umeng.socialize.bean.o (obfuscated name of FriendInfo; SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * A friend of an account; FriendInfo is one.
 */
public class o {
}
