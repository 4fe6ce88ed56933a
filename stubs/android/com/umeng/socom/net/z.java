// Stand-in for the Umeng common SDK class com.umeng.socom.net.z (obfuscated name of a file upload part; SDK not served by any registry).
package com.umeng.socom.net;

/**
 * A file to upload with a request: its name and bytes. The stand-in service (RequestExecutor) reads
 * no uploads, so they are not kept.
 */
public class z {

	public z(String fileName, byte[] data) {
	}
}
