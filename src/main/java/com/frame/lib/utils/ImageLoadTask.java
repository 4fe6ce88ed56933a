/*
 * Runs on a pool thread, then hands the bitmap to the main-thread handler, because the view may
 * only be changed there. The stream and the connection are closed in nested finally blocks
 * whatever happens; a failed fetch or undecodable data is logged and leaves the view unchanged.
 */
package com.frame.lib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import com.frame.lib.storage.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background step of CommonUtils.loadImage: downloads and decodes the image, then hands it to the
 * main thread.
 */
final class ImageLoadTask implements Runnable {

	private final Handler mainHandler;
	private final ImageView view;
	private final String url;

	ImageLoadTask(Handler mainHandler, ImageView view, String url) {
		this.mainHandler = mainHandler;
		this.view = view;
		this.url = url;
	}

	@Override
	public void run() {
		Bitmap bitmap;
		try {
			// A malformed URL throws MalformedURLException, which is an IOException, so it is
			// logged and dropped like a network failure.
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				InputStream in = connection.getInputStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			Logger.error("image " + url + ": " + e);
			return;
		}
		// decodeStream returns null when the bytes are not an image it can decode.
		if (bitmap == null) {
			Logger.error("image " + url + ": not an image");
			return;
		}
		mainHandler.post(new ImageShowTask(view, bitmap));
	}
}
