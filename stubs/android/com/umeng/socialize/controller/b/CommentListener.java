// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.CommentListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.UMComment;

import java.util.List;

/**
 * Hears a comment list request: its start, then its code with the comments.
 */
public interface CommentListener {

	void onStart();

	void onResult(int status, List<UMComment> comments);
}
