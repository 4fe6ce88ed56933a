// Stand-in for the Umeng social SDK interface com.umeng.socialize.bean.b (obfuscated name; SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * Marks the SDK's listeners.
 */
public interface b {
}
