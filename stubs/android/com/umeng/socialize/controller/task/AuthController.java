// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.task.AuthController (SDK not served by any registry).
package com.umeng.socialize.controller.task;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.auth.PlatformAvailability;
import com.umeng.socialize.bean.SharePlatform;
import com.umeng.socialize.bean.SocialUser;
import com.umeng.socialize.bean.StatusHandler;
import com.umeng.socialize.bean.TokenInfo;
import com.umeng.socialize.controller.b.AuthListener;
import com.umeng.socialize.controller.b.ResponseListener;
import com.umeng.socialize.controller.b.UserInfoListener;
import com.umeng.socialize.exception.SocializeException;

import java.util.Map;

/**
 * Drives a user's platform sign-in and what follows it. The platforms' own sign-in (their SDK, app or OAuth page)
 * is not here, so startAuthorization reports a failure; signing in to the Umeng service is the token upload
 * (SocialRequester.uploadToken). After a sign-in the user is refreshed through its ShareController.
 */
public class AuthController {

	public static final String LOG_TAG = "com.umeng.socialize";
	/** The progress dialog of the sign-in in progress. */
	public static Dialog progressDialog;
	public final SocialUser userInfo;
	/** Set while a share waits for the sign-in. */
	public boolean shareAfterAuth;
	/** The app's key on each platform (the platform keys reply). */
	public Map<String, Object> appKeys;
	/** The app's second value on each platform (the platform keys reply). */
	public Map<String, String> appSecrets;
	private final ShareController shareController;
	private UserInfoListener listener;

	public AuthController(SocialUser user) {
		this.userInfo = user;
		ShareController controller = new ShareController();
		controller.user = user;
		this.shareController = controller;
	}

	public static Dialog createProgressDialog(Context context, SharePlatform platform, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		return dialog;
	}

	/**
	 * Starts the platform's own sign-in, which is not here: reports the failure (-102).
	 */
	public void startAuthorization(Context context, SharePlatform platform, UserInfoListener listener) {
		Log.w(LOG_TAG, "no sign-in for " + platform + " here");
		reportFailure(context, platform, -102);
		if (listener != null) {
			listener.onResult(-102, userInfo);
		}
	}

	/**
	 * Refreshes the user from the Umeng service, then reports the code with the user.
	 */
	public void loadUserInfo(Context context, SharePlatform platform, final UserInfoListener listener) {
		new LoginResultTask(this, listener == null ? null : new ResponseListener() {
			@Override
			public void onStart() {
				listener.onStart();
			}

			@Override
			public void onResult(int status, SocialUser user) {
				listener.onResult(status, user);
			}
		}, shareController, context).execute();
	}

	/**
	 * Keeps the uid the platform's sign-in gave, then loads the user.
	 */
	public void completeLogin(Context context, String uid, SharePlatform platform, UserInfoListener listener) {
		PlatformAvailability.saveUid(context, platform, uid);
		loadUserInfo(context, platform, listener);
	}

	/**
	 * Uploads a token (signs the account in on the Umeng service).
	 */
	public int uploadToken(Context context, TokenInfo token) {
		return shareController.uploadToken(context, token);
	}

	/**
	 * The user changed (signed in or out): it is loaded again on its next request.
	 */
	public void resetState() {
		userInfo.loaded = false;
	}

	/**
	 * This controller, which holds the listener a screen opened after a sign-in reports to.
	 */
	public AuthController getController() {
		return this;
	}

	public void setListener(UserInfoListener listener) {
		this.listener = listener;
	}

	/**
	 * Goes on after a token was checked: opens intent with the token's uid under key, or reports a failure
	 * when the token has no uid.
	 */
	static void continueAuth(AuthController controller, Context context, Intent intent, String uid, String key) {
		if (TextUtils.isEmpty(uid)) {
			reportFailure(context, null, -102);
			if (controller.listener != null) {
				controller.listener.onResult(-102, controller.userInfo);
			}
			return;
		}
		context.startActivity(intent.putExtra(key, uid));
	}

	/**
	 * After a sign-in gave a uid: binds the platform to the user's comments, then tells listener.
	 */
	public static void bindAfterAuth(final AuthController controller, final Context context, final SharePlatform platform, final UserInfoListener listener) {
		new BackgroundTask<Integer>() {
			@Override
			protected Integer doInBackground() {
				return controller.shareController.bindPlatform(context, platform);
			}

			@Override
			protected void onPostExecute(Integer code) {
				if (code != 200) {
					reportFailure(context, null, code);
				}
				if (listener != null) {
					listener.onResult(code, controller.userInfo);
				}
			}
		}.execute();
	}

	/**
	 * Signs in through the platform's OAuth page, which is not here: reports the error to listener.
	 */
	public static void startOauth(AuthController controller, Activity activity, SharePlatform platform, AuthListener listener) {
		if (listener != null) {
			listener.onError(new SocializeException("no OAuth page here for " + platform), platform);
		}
	}

	/**
	 * Goes on after a token was checked: tells listener 200 with the user when the token has a uid, else reports
	 * the failure.
	 */
	public static void continueAuth(AuthController controller, Context context, String uid, String content, ResponseListener listener) {
		int code = TextUtils.isEmpty(uid) ? -102 : 200;
		if (code != 200) {
			reportFailure(context, null, code);
		}
		if (listener != null) {
			listener.onResult(code, controller.userInfo);
		}
	}

	public static void reportFailure(Context context, SharePlatform platform, int code) {
		Log.w(LOG_TAG, "request failed on " + platform + ": " + code);
		StatusHandler.handle(context, code, null);
	}

	static void clearPending(AuthController controller) {
		controller.shareAfterAuth = false;
	}

	/**
	 * After a share: refreshes the user (its bar) through the controller that shared.
	 */
	static void refreshShareState(AuthController controller, Context context, ShareController shareManager) {
		new LoginResultTask(controller, null, shareManager, context).execute();
	}

	/**
	 * Closes the sign-in's progress dialog.
	 */
	static void finishAuth() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
