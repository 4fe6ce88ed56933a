/*
 * Runnable, run 20 s after a comment fetch starts, that clears the activity's fetching flag if it
 * is still set.
 */
package com.umeng.socialize.view.abs;

final class FetchTimeoutTask implements Runnable {
	final CommentFetchListener owner;

	FetchTimeoutTask(CommentFetchListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (((BaseComentActivity) owner.activity).fetching) {
			((BaseComentActivity) owner.activity).fetching = false;
		}
	}
}
