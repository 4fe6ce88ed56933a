// Stand-in for the Umeng common SDK class com.umeng.socom.net.z (obfuscated name of a file upload part; SDK not served by any registry).
package com.umeng.socom.net;

/**
 * A file to upload with a request: its name and bytes.
 */
public class z {

	public final String fileName;
	public final byte[] data;

	public z(String fileName, byte[] data) {
		this.fileName = fileName;
		this.data = data;
	}
}
