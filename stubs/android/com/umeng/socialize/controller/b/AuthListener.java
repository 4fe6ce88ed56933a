// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.AuthListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.exception.SocializeException;

/**
 * Hears a platform sign-in (OAuth): its start, its result (a Bundle with "uid", "access_token", "openid"), an
 * error or a cancel.
 */
public interface AuthListener {

	void onStart(SharePlatform platform);

	void onComplete(Bundle value, SharePlatform platform);

	void onError(SocializeException e, SharePlatform platform);

	void onCancel(SharePlatform platform);
}
