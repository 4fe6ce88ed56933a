package com.umeng.socialize.controller.b;

import android.os.Bundle;

import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.exception.SocializeException;

/**
 * Hears a platform sign-in: its start, its result (a Bundle), an error or a cancel.
 */
public interface AuthListener extends com.umeng.socialize.bean.b {
	void onStart(SharePlatform platform);

	void onComplete(Bundle value, SharePlatform platform);

	void onError(SocializeException e, SharePlatform platform);
	
	void onCancel(SharePlatform platform);
}
