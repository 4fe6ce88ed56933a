// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.UserListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.Friend;

import java.util.List;

/**
 * Hears a friend list request: its start, then its code with the friends (null on failure).
 */
public interface UserListener {

	void onStart();

	void onResult(int status, List<Friend> friends);
}
