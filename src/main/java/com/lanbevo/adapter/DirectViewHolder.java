/*
 * Caches the four TextViews of a direct line row.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

/**
 * 直达行列表的ViewHolder
 */
final class DirectViewHolder {
	TextView timeView;
	TextView cargoPriceView;
	TextView lightPriceView;
	TextView companyIdView;
}
