package com.umeng.socialize.e;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * 获得评论列表的回复
 */
public class e extends com.umeng.socialize.e.a.g {

	/**
	 * d holds the returned comments.
	 */
	public List<UMComment> d;

}
