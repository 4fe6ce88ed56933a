/*
 * CommentListener that bridges a comment request to a CommentsCallback for a BaseComentActivity.
 * onStart notifies the callback, marks the activity as fetching and schedules a FetchTimeoutTask
 * on the activity's handler 20 s (20 * 1000 ms) later. onResult moves the result to the UI thread
 * inside a CommentDeliverTask.
 */
package com.umeng.socialize.view.abs;

import android.util.Log;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.controller.b.CommentListener;

import java.util.List;

final class CommentFetchListener implements CommentListener {

	final BaseComentActivity activity;
	private final CommentsCallback callback;

	CommentFetchListener(BaseComentActivity activity, CommentsCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onStart() {
		callback.onStart();

		((BaseComentActivity)activity).fetching = true;
		
		Log.d(BaseComentActivity.TAG, "interrupt fetch data from net...");
		activity.handler.postDelayed(new FetchTimeoutTask(this), 20 * 1000);
	}

	@Override
	public final void onResult(int i, List<UMComment> list) {
		activity.runOnUiThread(new CommentDeliverTask(this, i, list, callback));
	}
}
