// Stand-in for the Umeng social SDK interface com.umeng.socialize.controller.b.UserInfoListener (SDK not served by any registry).
package com.umeng.socialize.controller.b;

/**
 * Hears a request that loads or changes the user's info (sign-in, share); it has the shape of a ResponseListener.
 */
public interface UserInfoListener extends ResponseListener {
}
