package com.talnelin.zhang.util.iphoneDialog;

import java.util.Calendar;
import java.util.Locale;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.misano.ytoxl.R;

/**
 * The iPhone-style date and time dialog: wheels for year, month, day, hour and minute (the
 * year-month style shows only the first two). getDate gives the pick as "yyyy-MM-dd HH:mm"
 * ("yyyy-MM" for year-month); getTimes gives it as the pair {date, time}, one array that follows
 * the wheels while they turn.
 */
public class IphoneDialogDate extends AlertDialog {

	private final int style;
	/** The pick: {"yyyy-MM-dd", "HH:mm"}. */
	private final String[] times = new String[2];
	private final NumberPicker year;
	private final NumberPicker month;
	private final NumberPicker day;
	private final NumberPicker hours;
	private final NumberPicker minutes;

	/**
	 * A date and time dialog whose wheels start at timesPre ({"yyyy-MM-dd", "HH:mm"}), or at the
	 * present time when it is null.
	 */
	public IphoneDialogDate(Context context, String[] timesPre) {
		this(context, timesPre, IphoneDialogBuilder.DATE);
	}

	/**
	 * A dialog of the given style (IphoneDialogBuilder.DATE or YM) starting at dateStr
	 * ("yyyy-MM-dd HH:mm"; null: now). The other options of the old library (twelve-hour clock,
	 * type, count, showType) are not used by these wheels.
	 */
	public IphoneDialogDate(Context context, String dateStr, int style, boolean twelve, String type,
			int count, String showType) {
		this(context, dateStr == null ? null : dateStr.split(" "), style);
	}

	IphoneDialogDate(Context context, String[] timesPre, int style) {
		super(context);
		this.style = style;
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_iphone_date, null);
		year = (NumberPicker) view.findViewById(R.id.year);
		month = (NumberPicker) view.findViewById(R.id.month);
		day = (NumberPicker) view.findViewById(R.id.day);
		hours = (NumberPicker) view.findViewById(R.id.hours);
		minutes = (NumberPicker) view.findViewById(R.id.minutes);
		Calendar now = Calendar.getInstance();
		int[] start = { now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
				now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE) };
		if (timesPre != null && timesPre.length > 0 && timesPre[0] != null) {
			String[] date = timesPre[0].split("-");
			for (int i = 0; i < date.length && i < 3; i++) {
				start[i] = Integer.parseInt(date[i].trim());
			}
			if (timesPre.length > 1 && timesPre[1] != null) {
				String[] time = timesPre[1].split(":");
				for (int i = 0; i < time.length && i < 2; i++) {
					start[3 + i] = Integer.parseInt(time[i].trim());
				}
			}
		}
		setUp(year, 1900, 2100, start[0]);
		setUp(month, 1, 12, start[1]);
		setUp(day, 1, 31, start[2]);
		setUp(hours, 0, 23, start[3]);
		setUp(minutes, 0, 59, start[4]);
		if (style == IphoneDialogBuilder.YM) {
			day.setVisibility(View.GONE);
			hours.setVisibility(View.GONE);
			minutes.setVisibility(View.GONE);
		}
		setView(view);
		update();
	}

	private void setUp(NumberPicker wheel, int min, int max, int value) {
		wheel.setMinValue(min);
		wheel.setMaxValue(max);
		wheel.setValue(value);
		wheel.setFormatter(NumberPicker.getTwoDigitFormatter());
		wheel.setOnValueChangedListener(new DateWheelListener(this));
	}

	/**
	 * Keeps the day wheel within the month's days and times in step with the wheels.
	 */
	void update() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year.getValue(), month.getValue() - 1, 1);
		day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		times[0] = String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue());
		times[1] = String.format(Locale.US, "%02d:%02d", hours.getValue(), minutes.getValue());
	}

	/**
	 * The picked "yyyy-MM-dd HH:mm", or "yyyy-MM" for the year-month style.
	 */
	public String getDate() {
		update();
		return style == IphoneDialogBuilder.YM ? times[0].substring(0, 7) : times[0] + " " + times[1];
	}

	/**
	 * The pick as {"yyyy-MM-dd", "HH:mm"}: the same array each time, kept in step with the wheels.
	 */
	public String[] getTimes() {
		update();
		return times;
	}
}
