// Stand-in for the Umeng social SDK class com.umeng.socialize.net.ShareStatusResponse (SDK not served by any registry).
package com.umeng.socialize.net;

import com.umeng.socialize.net.base.RequestResult;

/**
 * The reply to a ShareStatusRequest: its code.
 */
public class ShareStatusResponse extends RequestResult {
}
