// Stand-in for the Umeng social SDK class com.umeng.socialize.e.FriendListResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.net.base.RequestResult;

import java.util.List;

/**
 * The reply to a ShareFriendsRequest: the friends (a list that may be added to).
 */
public class FriendListResponse extends RequestResult {

	public List<Friend> friends;
}
