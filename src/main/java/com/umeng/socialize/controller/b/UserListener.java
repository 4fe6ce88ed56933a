package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.Friend;

import java.util.List;

/**
 * Hears a friend list request: onStart() carries no data, onResult() the status with the friends.
 */
public interface UserListener {
	void onStart();

	void onResult(int status, List<Friend> friends);
}
