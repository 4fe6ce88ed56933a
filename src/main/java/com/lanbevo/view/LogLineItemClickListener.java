/*
 * Opens LogisticsLineActivity for a result with the tapped line as the logline extra, ignoring
 * taps until lines has loaded entries.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class LogLineItemClickListener implements AdapterView.OnItemClickListener {
	final ManagerLogLineActivity activity;

	LogLineItemClickListener(ManagerLogLineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View view, int position,
								  long id) {
		if (activity.lines != null && activity.lines.size() != 0) {
			Intent intent = new Intent(activity.context, LogisticsLineActivity.class);
			// The extra is lines.get(position - 1), so adapter position 1 opens the first line;
			// request code 1 matches the add path.
			intent.putExtra("logline", activity.lines.get(position - 1));
			activity.startActivityForResult(intent, 1);
		}
	}
}
