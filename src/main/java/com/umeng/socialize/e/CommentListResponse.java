package com.umeng.socialize.e;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.net.base.RequestResult;

import java.util.List;

/**
 * 获得评论列表的回复
 */
public class CommentListResponse extends RequestResult {

	/**
	 * comments holds the returned comments.
	 */
	public List<UMComment> comments;

}
