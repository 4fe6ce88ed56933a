// Stand-in for the Umeng social SDK class com.umeng.socialize.view.friends.FriendsLoader (SDK not served by any registry).
package com.umeng.socialize.view.friends;

import android.content.Context;
import android.os.Handler;

import com.umeng.socialize.bean.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds a friend list for its callback: the list (null before the first load), its cache (by cacheKey, kept in
 * memory for the process) and the handler (create the loader on a thread with a looper) its updates go through.
 */
public class FriendsLoader {

	static final String TAG = "FriendsLoader";
	List<Friend> friends;
	final FriendsCallback callback;
	final String cacheKey;
	final Handler handler;
	final Context context;
	final FriendsCache friendsCache;

	public FriendsLoader(Context context, String cacheKey, FriendsCallback callback) {
		this.context = context;
		this.cacheKey = cacheKey;
		this.callback = callback;
		this.handler = new FriendsHandler(this);
		this.friendsCache = new FriendsCache(cacheKey);
	}

	/**
	 * The cached friends of key, sorted by name.
	 */
	@SuppressWarnings("unchecked")
	static List<Friend> access$100(FriendsLoader loader, String key) {
		List<Friend> list = loader.friendsCache.load(key);
		Collections.sort(list, new NameComparator(loader, (byte) 0));
		return list;
	}

	/**
	 * Friend lists by cache key.
	 */
	static final class FriendsCache {

		private static final Map<String, List<Friend>> lists = new HashMap<String, List<Friend>>();
		private final String key;

		FriendsCache(String key) {
			this.key = key;
		}

		/**
		 * A copy of the list of key (empty when none is cached).
		 */
		List<Friend> load(String key) {
			synchronized (lists) {
				List<Friend> list = lists.get(key);
				return list == null ? new ArrayList<Friend>() : new ArrayList<Friend>(list);
			}
		}

		/**
		 * Caches list under this cache's key.
		 */
		void save(List<Friend> list) {
			synchronized (lists) {
				lists.put(key, new ArrayList<Friend>(list));
			}
		}
	}
}
