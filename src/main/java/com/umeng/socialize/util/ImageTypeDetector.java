/*
 * Guesses an image format from the first two bytes of an array and returns the matching name from
 * IMAGE_FORMATS, or an empty string when no pair matches or reading throws.
 */
package com.umeng.socialize.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片类型检测
 * 
 * 
 */
public final class ImageTypeDetector {

	/**
	 * Branches in detectImageType return entries by fixed index, so reordering or inserting names
	 * changes what each detection returns.
	 */
	public static final String[] IMAGE_FORMATS = {
		"jpeg","gif", "png", "bmp", "pcx", "iff", "ras", "pbm", "pgm", "ppm", "psd", "swf" };

	public static String detectImageType(byte[] data) {
		InputStream is = null;
		try {
			int c1, c2;
			is = new ByteArrayInputStream(data);
			// Reading past the end gives -1, so an empty array matches no pair and yields an empty
			// string.
			c1 = is.read();
			c2 = is.read();
			if ( c1 == 'G' && c2 == 'I' ) {	// GIF
				return IMAGE_FORMATS[1];
			} else if ( c1 == 137 && c2 == 80 ) { // PNG
				return IMAGE_FORMATS[2];
			} else if ( c1 == 255 && c2 == 216 ) { // JPG
				return IMAGE_FORMATS[0];
			} else if ( c1 == 66 && c2 == 77 ) { // BMP
				return IMAGE_FORMATS[3];
			} else if ( c1 == 10 && c2 < 6 ) { // PCX
				return IMAGE_FORMATS[4];
			} else if ( c1 == 70 && c2 == 79 ) { // IFF
				return IMAGE_FORMATS[5];
			} else if ( c1 == 89 && c2 == 166) { // RAS
				return IMAGE_FORMATS[6];
			} else if ( c1 == 80 && (c2 >=49 && c2 <= 54) ) { // PBM\PGM\PPM
				int tmp = c2-48;
				if ( tmp > 0 && tmp <= 6 ) {
				// Second byte 49 to 54 gives tmp 1 to 6, and folding by 3 maps tmp 1 and 4 alike
				// to index 0; for example, second byte 52 gives tmp 4, index 0, IMAGE_FORMATS[7].
				final int index = (tmp - 1) % 3;
				return IMAGE_FORMATS[new int[] {7, 8, 9}[index]];
				}
			} else if ( c1 == 56 && c2 == 66 ) { // PSD
				return IMAGE_FORMATS[10];
			} else if ( c1 == 70 && c2 == 87 ) { // SWF
				return IMAGE_FORMATS[11];
			} else {
				return "";
			}
		} catch (Exception  e) {
			return "";
		} finally {
			if ( is != null )
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
		}
		return "";
	}
}
