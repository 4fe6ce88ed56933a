// Stand-in for the Umeng social SDK class com.umeng.socialize.controller.task.ShareController (SDK not served by any registry).
package com.umeng.socialize.controller.task;

import com.umeng.socialize.bean.SocialUser;

/**
 * The SocialRequester an AuthController shares and refreshes the user through.
 */
public class ShareController extends SocialRequester {

	public ShareController(SocialUser user) {
		super(user);
	}
}
