package com.umeng.socialize.e;

import com.umeng.socialize.bean.Friend;

import java.util.List;

/**
 * 获得朋友列表的回复
 */
public class l extends com.umeng.socialize.e.a.g {

	/**
	 * d holds the returned friends.
	 */
	public List<Friend> d;

}
