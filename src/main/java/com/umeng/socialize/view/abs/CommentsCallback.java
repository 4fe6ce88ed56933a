/*
 * Receives a comment fetch's start and its result, which is null on failure.
 */
package com.umeng.socialize.view.abs;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

public interface CommentsCallback {

	void onStart();
	
	void onComplete(List<UMComment> comments);
	
}
