// Stand-in for the Umeng social SDK class com.umeng.socialize.e.CommentListResponse (SDK not served by any registry).
package com.umeng.socialize.e;

import com.umeng.socialize.bean.UMComment;
import com.umeng.socialize.net.base.RequestResult;

import java.util.List;

/**
 * The reply to a CommentGetRequest: the comments, oldest first.
 */
public class CommentListResponse extends RequestResult {

	public List<UMComment> comments;
}
