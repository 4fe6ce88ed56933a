/*
 * Caches the eight TextViews of one car row so CarInformationAdapter avoids repeated findViewById
 * lookups.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class CarHolder
{
	TextView typeView;
	TextView locationView;
	TextView lengthView;
	TextView beginView;
	TextView expiredView;
	TextView numberView;
	TextView endView;
	TextView weightView;
}
