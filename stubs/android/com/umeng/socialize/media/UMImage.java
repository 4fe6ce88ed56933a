// Stand-in for the Umeng social SDK class com.umeng.socialize.media.UMImage (SDK not served by any registry).
package com.umeng.socialize.media;

import android.content.Context;

import com.umeng.socom.SocomLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/**
 * An image file on the device. A bitmap is written as a JPEG into the app's cache (at most maxSizeKb) and then
 * stands for the image.
 */
public class UMImage implements UMediaObject {

	public static final String TAG = "UMImage";
	public float maxSizeKb = 2048;
	/** The JPEG a bitmap was written to, or null. */
	public File cachedFile;
	private final File cacheDir;
	private final String path;

	public UMImage(Context context, String path) {
		this.cacheDir = context.getCacheDir();
		this.path = path;
	}

	@Override
	public boolean b() {
		return false;
	}

	/**
	 * The image's local path: the written JPEG if any, else the file given.
	 */
	public String i() {
		return cachedFile != null ? cachedFile.getPath() : path;
	}

	/**
	 * The bytes of the image's file, or null when it cannot be read.
	 */
	public byte[] toBytes() {
		try {
			InputStream in = new FileInputStream(i());
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int count;
				while ((count = in.read(buffer)) != -1) {
					out.write(buffer, 0, count);
				}
				return out.toByteArray();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			SocomLog.warn(TAG, "cannot read " + i() + ": " + e);
			return null;
		}
	}

	/**
	 * The cache file a bitmap of this name is written to.
	 */
	static File access$000(UMImage image, String name) {
		return new File(image.cacheDir, name);
	}

	/**
	 * Called when a bitmap write ended (written or not).
	 */
	static void access$200(UMImage image) {
		SocomLog.debug(TAG, "image file now " + image.i());
	}
}
