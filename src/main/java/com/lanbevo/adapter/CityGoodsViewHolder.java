/*
 * Caches the seven row TextViews that CityGoodsAdapter looks up once per inflated row.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

final class CityGoodsViewHolder {
	TextView typeView;
	TextView nameView;
	TextView countView;
	TextView weightView;
	TextView beginCityView;
	TextView endCityView;
	TextView dateView;
}
