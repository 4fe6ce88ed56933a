/*
 * Runnable that writes a UMImage's bitmap to a JPEG file and records that file on the image. The
 * target file comes from UMImage.access$000, given a hash of bitmap.toString(). JPEG quality is
 * 100 when the bitmap's estimated size fits image.maxSizeKb and is scaled down otherwise, and the
 * elapsed time is logged. Failures are only logged, and the finally block always calls
 * UMImage.access$200 and then closes the stream.
 */
package com.umeng.socialize.media;

import android.graphics.Bitmap;

import com.umeng.socom.SocomLog;
import com.umeng.socom.util.HashUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class BitmapWriter implements Runnable {
   
    final UMImage image;
    private final Bitmap bitmap;
    
    BitmapWriter(UMImage umimage, Bitmap sourceBitmap) {
        image = umimage;
        bitmap = sourceBitmap;
    }

    @Override
    public final void run() {
        long startTime;
        File file;
        int quality = 0;
        OutputStream outputStream = null;
        try {
            startTime = System.currentTimeMillis();
            file = UMImage.access$000(image, HashUtil.hash(bitmap.toString()));
            outputStream = new FileOutputStream(file);
            // The size is estimated as row bytes times height, integer-divided by 1024: for
            // example, 1600 row bytes × 300 rows = 480000 bytes, which gives 468 KB.
            int sizeKb = bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            SocomLog.debug(UMImage.TAG, (new StringBuilder("### bitmap size = ")).append(sizeKb).append(" KB").toString());
            // lower the JPEG quality in proportion when the bitmap is over the size limit
            if (sizeKb <= image.maxSizeKb)
                quality = 100;
            else
                quality = (int) (image.maxSizeKb / sizeKb * 100F);
            SocomLog.debug(UMImage.TAG, (new StringBuilder("### \u538B\u7F29\u8D28\u91CF : ")).append(quality).toString());
            // A recycled bitmap cannot be compressed, so the compress call is skipped for it.
            if (!bitmap.isRecycled())
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, outputStream);
            image.cachedFile = file;
            SocomLog.debug(UMImage.TAG, (new StringBuilder("##save bitmap ")).append(file.getAbsolutePath()).toString());
            long endTime = System.currentTimeMillis();
            SocomLog.debug(UMImage.TAG, (new StringBuilder("#### \u56FE\u7247\u5E8F\u5217\u5316\u8017\u65F6 : ")).append(endTime - startTime).append(" ms.").toString());
        } catch (Exception e) {
            // If the failure comes before the assignment above, image.cachedFile is left
            // unchanged.
            SocomLog.warn(UMImage.TAG, (new StringBuilder("Sorry cannot setImage..[")).append(e.toString()).append("]").toString());
        } finally {
        	// Runs whether or not the write succeeded, and before the stream is closed.
        	UMImage.access$200(image);
            if (outputStream != null)
                try {
                    outputStream.close();
                } catch (IOException ignored) { }
        }
    }
}
