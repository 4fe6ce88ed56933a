/*
 * Caches the seven TextViews that GoodsInformationAdapter resolves once per inflated goods row.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

/**
 * 货源列表的viewHolder封装
 */
final class GoodsViewHolder {
	TextView typeView;
	TextView nameView;
	TextView countView;
	TextView weightView;
	TextView beginView;
	TextView endView;
	TextView dateView;
}
