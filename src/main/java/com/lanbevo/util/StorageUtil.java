package com.lanbevo.util;

import android.os.Environment;

/**
 * External storage checks.
 */
public class StorageUtil {

	/** Whether external storage is mounted for reading and writing. */
	public static boolean isExternalStorageAvailable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
