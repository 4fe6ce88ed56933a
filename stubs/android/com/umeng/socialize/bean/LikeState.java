// Stand-in for the Umeng social SDK enum com.umeng.socialize.bean.LikeState (SDK not served by any registry).
package com.umeng.socialize.bean;

/**
 * Whether the user likes the entity.
 */
public enum LikeState {
	LIKE, UNLIKE
}
