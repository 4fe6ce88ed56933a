/*
 * Holds a city row's header label and city name views for reuse.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class CityHolder {

	TextView catalogView;
	TextView checkView;

}
