/*
 * Item click listener that holds a LogisticsDetailActivity; its onItemClick takes no action with
 * the clicked position or id.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class LogisticsItemClickListener implements AdapterView.OnItemClickListener {
	
	private final LogisticsDetailActivity activity;
	
	LogisticsItemClickListener(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onItemClick(final AdapterView<?> arg0, final View view, final int position,
			final long id) {
	}
}
