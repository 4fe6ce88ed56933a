// Stand-in for the Umeng social SDK enum com.umeng.socialize.e.a.d (obfuscated name of the HTTP method; SDK not served by any registry).
package com.umeng.socialize.e.a;

/**
 * The HTTP method of a request.
 */
public enum d {
	GET, POST
}
