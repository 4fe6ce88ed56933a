/*
 * Caches a car-listing row's eight text views, kept on the row's tag.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class CarViewHolder
{
	TextView area;
	TextView type;
	TextView length;
	TextView beginCity;
	TextView endCity;
	TextView date;
	TextView carNumber;
	TextView weight;

}
