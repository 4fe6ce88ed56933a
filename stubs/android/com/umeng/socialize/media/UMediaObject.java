// Stand-in for the Umeng social SDK interface com.umeng.socialize.media.UMediaObject (SDK not served by any registry).
package com.umeng.socialize.media;

/**
 * A media object attached to a share or comment.
 */
public interface UMediaObject {

	/**
	 * Whether the media is found at a URL (else its bytes are uploaded).
	 */
	boolean b();
}
