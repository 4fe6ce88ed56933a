package com.umeng.socialize.e;

import java.util.List;

/**
 * 获得朋友列表的回复
 */
public class l extends com.umeng.socialize.e.a.g {

	/**
	 * d holds the returned entries as bean.o values.
	 */
	public List<com.umeng.socialize.bean.o> d;

}
