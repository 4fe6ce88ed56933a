/*
 * Handles a tap on the city list: highlights the row, returns the tapped city under the extra key
 * city, resets the side bar and closes the screen.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.kuangcheng.lanbevo.R;

final class CitySelectItemClickListener implements AdapterView.OnItemClickListener {

	private final CitySelectActivity activity;
	
	CitySelectItemClickListener(CitySelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		view.setBackgroundResource(R.color.fliterColor);
		String city = (String) this.activity.cityListView.getItemAtPosition(position);
		// RESULT_OK with a fresh Intent carrying only the city string.
		this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("city", city));
		this.activity.sideBar.reset();
		this.activity.finish();
	}
	
}
