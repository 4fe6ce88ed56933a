// Stand-in for the Umeng social SDK class com.umeng.socialize.e.b.b (obfuscated name of the request field names; SDK not served by any registry).
package com.umeng.socialize.e.b;

/**
 * Names of request fields.
 */
public class b {

	/** The text of a comment or share. */
	public static final String a = "content";
	/** Where it was written. */
	public static final String b = "location";
	/** The uploaded picture. */
	public static final String d = "pic";
	/** A comment's extra value. */
	public static final String f = "extra";
	/** The bar request's install flag. */
	public static final String m = "first";
	/** The entity's title. */
	public static final String n = "title";
	/** The entity's session id. */
	public static final String o = "sid";
}
