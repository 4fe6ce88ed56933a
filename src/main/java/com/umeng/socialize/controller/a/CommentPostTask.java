package com.umeng.socialize.controller.a;

import android.content.Context;

import com.umeng.socialize.bean.PlatformTarget;
import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.b.PostResultListener;
import com.umeng.socialize.controller.task.AuthController;
import com.umeng.socialize.controller.task.BackgroundTask;
import com.umeng.socialize.controller.task.ShareController;

/**
 * Posts a comment to the given platform targets off the UI thread through
 * ShareController.postComment and reports the status. The listener's onStart runs before the post.
 * Afterwards any status other than 200 goes to AuthController.reportFailure, and the listener
 * receives null, the status and the controller's userInfo.
 */
final class CommentPostTask extends BackgroundTask {

	private final ShareController c;
	private final PostResultListener b;

	private final Context d;
	private final PlatformTarget[] f;
	private final UMComment e;

	final AuthController a;

	CommentPostTask(AuthController controller, PostResultListener listener, ShareController request, Context context,
			UMComment comment, PlatformTarget[] snsAccounts) {
		super();
		this.a = controller;
		this.b = listener;
		this.c = request;
		this.d = context;
		this.e = comment;
		this.f = snsAccounts;
	}

	@Override
	protected final Object doInBackground() {
		return c.postComment(d, e, f);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		Integer status;
		super.onPostExecute((Integer) obj);
		// The comparison below unboxes this Integer, so postComment must return a non-null status.
		status = (Integer) obj;

		// A 200 status needs no extra handling here. Any other status is handed to reportFailure.
		if (200 != status)
			AuthController.reportFailure(d, null, status);

		if (b != null) {
			// The first argument is always null here, so only the status and userInfo carry
			// results.
			b.onResult(null, status.intValue(), a.userInfo);
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();

		if (b != null) {
			b.onStart();
		}
	}
}
