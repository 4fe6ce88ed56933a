// Stand-in for the Umeng social SDK enum com.umeng.socialize.util.ResourceType (SDK not served by any registry).
package com.umeng.socialize.util;

/**
 * A kind of app resource looked up by name.
 */
public enum ResourceType {
	STRING, DRAWABLE
}
