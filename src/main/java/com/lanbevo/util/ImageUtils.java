package com.lanbevo.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * Bitmaps of what views show: the picture of an image view (to show it full screen) and a view
 * drawn as a bitmap.
 */
public class ImageUtils {

	/**
	 * A copy of the picture the image view shows (the receiver may recycle it), or, while it shows
	 * no bitmap, the view drawn at its size.
	 */
	public static Bitmap getImage(ImageView view) {
		Drawable drawable = view.getDrawable();
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			return bitmap.copy(Bitmap.Config.ARGB_8888, false);
		}
		Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1),
				Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	public static Bitmap getBitmapFromView(View view) {
		return ViewBitmapUtil.getBitmapFromView(view);
	}
}
