/*
 * Caches the five TextViews of a journey row, filled once per inflation.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

/**
 * 区间列表的ViewHolder封装
 */
final class JourneyViewHolder {
	TextView journeyBeginView;
	TextView journeyEndView;
	TextView cargoPriceView;
	TextView lightPriceView;
	TextView companyIdView;
}
