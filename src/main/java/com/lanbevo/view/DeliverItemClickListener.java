/*
 * Item-click handler for the tracking list. When a row is tapped, it attaches a
 * DeliverClickListener bound to that row's LogisticsTrack to the row's deliver button.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogisticsTrack;

final class DeliverItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * activity
     */
    final LogisticsTrackingActivity activity;

    DeliverItemClickListener(final LogisticsTrackingActivity logisticsTrackingActivity) {
        activity = logisticsTrackingActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        // The button is looked up inside the tapped row's view, so each row's own button is wired.
        Button btn = (Button) view.findViewById(R.id.track_deliver_goods);
        // setOnClickListener replaces any earlier listener on that button, and the item must be a
        // LogisticsTrack or the cast fails.
        btn.setOnClickListener(new DeliverClickListener(this, (LogisticsTrack) parent.getItemAtPosition(position)));
    }
}
