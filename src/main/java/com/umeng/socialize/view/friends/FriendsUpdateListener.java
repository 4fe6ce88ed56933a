/*
 * UserListener that merges a fresh friends list with FriendsLoader's cache and signals
 * FriendsHandler: 1 on start, 2 after a successful save, and 3 on a failed status or any
 * exception. The handler then reads the saved list back from the cache.
 */
package com.umeng.socialize.view.friends;

import android.text.TextUtils;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.bean.StatusHandler;
import com.umeng.socialize.controller.b.UserListener;
import com.umeng.socom.SocomLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class FriendsUpdateListener implements UserListener {
    
    final FriendsLoader owner;

	FriendsUpdateListener(FriendsLoader owner) {
		this.owner = owner;
	}

	@Override
    public final void onStart() {
        owner.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onResult(int i, List<Friend> list) {
        try {
            if (i != 200 || list == null) {
                owner.handler.sendEmptyMessage(3);
                StatusHandler.handle(owner.context, i, null);
                return;
            } else {
                // A null cache result throws in the loop below and ends in the catch, which sends
                // 3.
                List<Friend> cachedList = owner.friendsCache.load(owner.cacheKey);
                Set<String> set = new HashSet<String>();
                for (Friend friend : list) {
                    set.add(friend.getId());
                }
                // cached friends missing from the fresh list are kept but marked as no longer alive
                for (Friend cached : cachedList) {
                    String id = cached.getId();
                    // For example, fresh ids {a, b} and cached {b, c} append c as not alive, b
                    // keeps only its fresh copy, and cached entries with empty ids are dropped.
                    if (!TextUtils.isEmpty(id) && !set.contains(id)) {
                        cached.setAlive(false);
                        // Appends to the list passed in, so that list must be modifiable; an
                        // exception here lands in the catch and sends 3.
                        list.add(cached);
                        SocomLog.debug(FriendsLoader.TAG, (new StringBuilder("unlive ")).append(cached.getName()).toString());
                    }
                }

                // The merged list is saved before message 2 is sent, so the handler's reload sees
                // it.
                owner.friendsCache.save(list);

                owner.handler.sendEmptyMessage(2);
            }
        } catch (Exception exception) {
            owner.handler.sendEmptyMessage(3);
            SocomLog.error(FriendsLoader.TAG, (new StringBuilder("update friends failed ")).append(exception.toString()).toString());
        }
    }
}
