package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * Hears a comment list request: onStart() carries no data, onResult() the status with the comments.
 */
public interface CommentListener {
	void onStart();

	void onResult(int status, List<UMComment> comments);
}
