/*
 * Records the departure county: on each selection in beginArea it copies the chosen item's text
 * into beginAreaName, reaching the activity through the city listener and its parent.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;

final class FromCountyListener implements AdapterView.OnItemSelectedListener {

		final FromCityListener parent;
		FromCountyListener(FromCityListener parent) {
			this.parent=parent;
		}

		@Override
		public final void onItemSelected(AdapterView<?> parentView, View view,
				int position, long id) {
				// 获取县、区信息
					parent.parent.activity.beginAreaName = parent.parent.activity.beginArea
							.getSelectedItem().toString();
		}

		@Override
		public final void onNothingSelected(AdapterView<?> parent) {
		}
	}
