package com.talnelin.zhang.util.resources;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The picked pickup window: start date and time, end date and time ("yyyy-MM-dd", "HH:mm").
 */
public class HaiResources {

	public static String START_DATE;
	public static String START_TIME;
	public static String END_DATE;
	public static String END_TIME;

	/**
	 * The day after date ("yyyy-MM-dd").
	 */
	public static String getAddDate(String date) {
		String[] parts = date.split("-");
		Calendar calendar = new GregorianCalendar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
				Integer.parseInt(parts[2]));
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
	}
}
