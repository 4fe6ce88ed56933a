/*
 * Checks that ImageTypeDetector.detectImageType maps leading byte values to type names, and
 * returns an empty string for unknown, empty or null input.
 */
package com.umeng.socialize.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ImageTypeDetector names an image type from its first two bytes.
 */
public class ImageTypeDetectorTest {

	/**
	 * Narrows each int to a byte, so values above 127 such as 255 can be written plainly and
	 * become negative bytes.
	 */
	private static String type(int... bytes) {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		return ImageTypeDetector.detectImageType(data);
	}

	@Test
	public void commonSignatures() {
		assertEquals("png", type(137, 80, 78, 71));
		assertEquals("jpeg", type(255, 216, 255));
		assertEquals("gif", type('G', 'I', 'F'));
		assertEquals("bmp", type('B', 'M'));
	}

	@Test
	public void netpbmDigitsPickTheirFormat() {
		assertEquals("pbm", type('P', '1'));
		assertEquals("pgm", type('P', '5'));
		assertEquals("ppm", type('P', '6'));
		// Only some digits after 'P' are matched; '7' falls through to the empty result.
		assertEquals("", type('P', '7'));
	}

	@Test
	public void unknownShortOrMissingDataGiveEmpty() {
		assertEquals("", type(1, 2));
		assertEquals("", type());
		assertEquals("", ImageTypeDetector.detectImageType(null));
	}
}
