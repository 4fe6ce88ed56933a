// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.ResponseListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

import com.umeng.socialize.bean.SocialUser;

/**
 * Hears a request about the user: its start, then its code with the user.
 */
public interface ResponseListener {

	void onStart();

	void onResult(int status, SocialUser user);
}
