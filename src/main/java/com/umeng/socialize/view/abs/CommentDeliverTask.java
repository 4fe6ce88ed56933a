/*
 * Runnable, posted to the UI thread by CommentFetchListener, that delivers one comment fetch
 * result. On code 200 with a non-null list it passes the list; otherwise StatusHandler.handle
 * reports the code and the callback gets null. In both cases it then clears the activity's
 * fetching flag.
 */
package com.umeng.socialize.view.abs;

import com.umeng.socialize.bean.StatusHandler;

import java.util.List;

final class CommentDeliverTask implements Runnable {
	
	final CommentFetchListener owner;
	
	private final int resultCode;
	private final List comments;
	private final CommentsCallback callback;

	CommentDeliverTask(CommentFetchListener owner, int resultCode,
			List comments, CommentsCallback callback) {
		this.owner = owner;
		this.resultCode = resultCode;
		this.comments = comments;
		this.callback = callback;
	}

	@Override
	public final void run() {
		if ((resultCode == 200) && (comments != null)) {
			callback.onComplete(comments);
		} else {
			StatusHandler.handle(owner.activity, resultCode, null);
			callback.onComplete(null);
		}
		((BaseComentActivity) owner.activity).fetching = false;
	}
}
