/*
 * ImageLoadTask posts this to the main-thread handler, so setImageBitmap runs on the UI thread,
 * where view changes are allowed.
 */
package com.frame.lib.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Main-thread step of CommonUtils.loadImage: shows the downloaded bitmap.
 */
final class ImageShowTask implements Runnable {

	private final ImageView view;
	private final Bitmap bitmap;

	ImageShowTask(ImageView view, Bitmap bitmap) {
		this.view = view;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		view.setImageBitmap(bitmap);
	}
}
