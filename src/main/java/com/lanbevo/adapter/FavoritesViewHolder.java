/*
 * Caches the five TextViews of a favorites row.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

/**
 * 收藏夹列表的viewHolder封装
 */
final class FavoritesViewHolder {
	TextView nameView;
	TextView lineView;
	TextView trafficView;
	TextView timeView;
	TextView authView;
}
