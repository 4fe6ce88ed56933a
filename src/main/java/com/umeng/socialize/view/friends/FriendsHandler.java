/*
 * Handler that turns FriendsLoader's message codes into FriendsCallback calls on the thread whose
 * Looper it was created on. Code 1 reports a start, and code 2 reloads owner.friends from the
 * cache with FriendsLoader.access$100 and reports it. Code 3 reports an error, and other codes are
 * ignored.
 */
package com.umeng.socialize.view.friends;

import android.os.Handler;
import android.os.Message;

final class FriendsHandler extends Handler {
    
    final FriendsLoader owner;

    FriendsHandler(FriendsLoader owner) {
		this.owner = owner;
	}

	@Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        default:
            break;

        // A start is reported only if a friends list was loaded earlier and a callback is set.
        case 1:
            if (owner.friends != null && owner.callback != null) {
                owner.callback.onStart();
                return;
            } else {
                return;
            }

        // Whether friends was null before the reload decides between onFirstLoad and onRefresh.
        case 2:
            if (owner.friends == null) {
                owner.friends = FriendsLoader.access$100(owner, owner.cacheKey);
                if (owner.callback != null) {
                    owner.callback.onFirstLoad(owner.friends);
                    return;
                } else {
                    return;
                }
            } else {
                owner.friends = FriendsLoader.access$100(owner, owner.cacheKey);
                if (owner.callback != null) {
                    owner.callback.onRefresh(owner.friends);
                    return;
                } else {
                    return;
                }
            }

        // Errors that happen before any list was loaded are not reported.
        case 3:
            if (owner.friends != null && owner.callback != null) {
                owner.callback.onError();
                return;
            }
            break;
        }
    }
}
