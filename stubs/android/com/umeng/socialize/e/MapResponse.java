// Stand-in for the Umeng social SDK class com.umeng.socialize.e.MapResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.net.base.RequestResult;

/**
 * The reply to a ShareKeySecretRequest: its code.
 */
public class MapResponse extends RequestResult {
}
