/*
 * Click handler for the start tab. It highlights beginLocView in light blue, greys out endLocView,
 * and switches the shared adapter to netQueries, which holds the start outlets; this is the mirror
 * of DestTabClickListener.
 */
package com.lanbevo.view;

import android.view.View;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;

final class StartTabClickListener implements View.OnClickListener {

    final DirectDetailsActivity activity;

    StartTabClickListener(DirectDetailsActivity directDetailsActivity) {
        this.activity = directDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.beginLocView.setBackgroundColor(this.activity.getResources().getColor(R.color.light_blue));
        this.activity.endLocView.setBackgroundColor(this.activity.getResources().getColor(R.color.light_gray));
        // The adapter stays null until DetailsCallback succeeds, so an earlier tap only changes
        // the colours.
        if (this.activity.netQueryAdapter != null) {
            Logger.debug("b_list=" + this.activity.netQueries.size());
            this.activity.netQueryAdapter.setNetQueries(this.activity.netQueries);
            // The height is re-measured because the start and destination lists can differ in
            // length.
            CommonUtils.setListViewHeight(this.activity.netListView);
        }
    }
}
