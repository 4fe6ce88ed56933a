// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.a.n (obfuscated name, here named by its use; SDK not served by any registry).
package com.umeng.socialize.controller.a;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.exception.SocializeException;

/**
 * Hears the single sign-on that an SsoStartListener flow starts: on success it keeps the result bundle in the
 * flow and uploads the account's token ("uid", "access_key", "access_secret") with a TokenUploadTask, whose end
 * an UploadResultListener reports to the flow's listener; error and cancel go straight to that listener. The flow's platform is the one reported.
 */
final class SsoResultListener implements AuthListener {

	private final SsoStartListener flow;

	SsoResultListener(SsoStartListener flow) {
		this.flow = flow;
	}

	/**
	 * t has reported the start already.
	 */
	@Override
	public final void onStart(SharePlatform platform) {
	}

	@Override
	public final void onComplete(Bundle value, SharePlatform platform) {
		flow.e = value;
		TokenInfo token = new TokenInfo(String.valueOf(flow.a), value.getString("uid"), value.getString("access_key"), value.getString("access_secret"));
		new TokenUploadTask(flow.controller, new UploadResultListener(flow), flow.d, token).execute();
	}

	@Override
	public final void onError(SocializeException e, SharePlatform platform) {
		if (flow.b != null) {
			flow.b.onError(e, flow.a);
		}
	}

	@Override
	public final void onCancel(SharePlatform platform) {
		if (flow.b != null) {
			flow.b.onCancel(flow.a);
		}
	}
}
