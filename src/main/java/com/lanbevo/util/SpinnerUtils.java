package com.lanbevo.util;

import java.util.Arrays;

import android.content.Context;
import android.content.res.TypedArray;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.widget.MyApplication;

/**
 * Finds a name's position in the spinner lists (the region lists of res/values/regions.xml), for
 * Spinner.setSelection when a form shows a stored record; a name not in the list gives position 0.
 * The four-argument forms look in the list at position index of a region table (RegionTables): the
 * cities of one province or the counties of one city.
 */
public class SpinnerUtils {

	/**
	 * Position of a province name in R.array.province_item, or else of a weight unit.
	 */
	public static int findPosition(Context context, String name) {
		int position = Arrays.asList(context.getResources().getStringArray(R.array.province_item)).indexOf(name);
		if (position < 0) {
			position = Arrays.asList(context.getResources().getStringArray(R.array.line_weight_unit)).indexOf(name);
		}
		return Math.max(position, 0);
	}

	/**
	 * Position of name in the list table[index] (a string-array id).
	 */
	public static int findPosition(Context context, String name, int[] table, int index) {
		return Math.max(Arrays.asList(context.getResources().getStringArray(table[index])).indexOf(name), 0);
	}

	/**
	 * The array ids a typed array of regions.xml lists, in its order (a region table).
	 */
	public static int[] table(int arrayId) {
		TypedArray array = MyApplication.getInstance().getResources().obtainTypedArray(arrayId);
		int[] ids = new int[array.length()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = array.getResourceId(i, 0);
		}
		array.recycle();
		return ids;
	}
}
