package com.umeng.socialize.e;

import com.umeng.socialize.bean.Friend;
import com.umeng.socialize.net.base.RequestResult;

import java.util.List;

/**
 * 获得朋友列表的回复
 */
public class FriendListResponse extends RequestResult {

	/**
	 * friends holds the returned friends.
	 */
	public List<Friend> friends;

}
