/*
 * Click handler for the destination tab. It highlights endLocView in light blue, greys out
 * beginLocView, and points the shared adapter at pendingQueries, which holds the destination
 * outlets.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;

final class DestTabClickListener implements View.OnClickListener {

    final DirectDetailsActivity activity;

    DestTabClickListener(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.beginLocView.setBackgroundColor(this.activity.getResources().getColor(R.color.light_gray));
        this.activity.endLocView.setBackgroundColor(this.activity.getResources().getColor(R.color.light_blue));
        // The adapter stays null until DetailsCallback has loaded the line, so an earlier tap only
        // changes the colours.
        if (this.activity.netQueryAdapter != null) {
            this.activity.netQueryAdapter.setNetQueries(this.activity.pendingQueries);
            // The list height is recalculated because the new list can have a different number of
            // rows than the start list.
            CommonUtils.setListViewHeight(this.activity.netListView);
        }
    }
}
