/*
 * Shows a list of city names with an alphabetic header above the first city of each initial, and
 * serves as a SectionIndexer for fast scrolling. cities and the parallel initials array are
 * matched by index: initials[j] holds the catalog letter of cities[j]. getView recycles rows
 * through CityHolder, and the section methods map between uppercase initial characters and
 * positions.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

import java.util.Locale;

public final class CityAdapter extends BaseAdapter implements SectionIndexer {

	private String[] initials;
	public String[] cities;

	private Context context;

	public CityAdapter(Context context,String[] cities,String[] sections) {
		super();
		this.context = context;
		this.cities = cities;
		this.initials = sections;
		
	}

	@Override
	public int getCount() {
		return cities.length;
	}

	@Override
	public Object getItem(int i) {
		return cities[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * Scans from the top for the first entry whose uppercased initial character equals i, compared
	 * as a char code. For example, i = 'B' matches an initial of "b". Returns -1 if nothing
	 * matches.
	 */
	@Override
	public int getPositionForSection(int i) {
		for (int j = 0; j < cities.length; j++) {
			String initial = initials[j].toUpperCase(Locale.getDefault());
			char initial1 = initial.charAt(0);
			if (initial1 == i) {
				return j;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int i) {

		// Turns the position's initial into a zero-based offset from 'A', e.g. "C" gives 2.
		return initials[i].charAt(0) - 'A';
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_city, null);
			holder = new CityHolder();
			holder.catalogView = (TextView) convertView
					.findViewById(R.id.contactitem_catalog);
			holder.checkView = (TextView) convertView
					.findViewById(R.id.city_check);
			convertView.setTag(holder);
		} else {
			holder = (CityHolder) convertView.getTag();
			
		}
		String currentCatalog = initials[position];
		// the section header is shown only on the first entry of each initial
		if (position != 0
				&& currentCatalog.equals(initials[position - 1].substring(0, 1))) {
			holder.catalogView.setVisibility(View.GONE);
		} else {
			holder.catalogView.setVisibility(View.VISIBLE);
			holder.catalogView.setText(currentCatalog);
		}
		String ip = cities[position];
		holder.checkView.setText(ip);
		return convertView;
	}
}
