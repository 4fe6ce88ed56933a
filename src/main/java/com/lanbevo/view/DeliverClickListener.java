package com.lanbevo.view;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.LogisticsTrack;

/**
 * Handler for the deliver button: opens the delivery form for the row's line, passed under "line"
 * as from and to joined by a hyphen.
 */
final class DeliverClickListener implements View.OnClickListener {
    final DeliverItemClickListener owner;
    private final LogisticsTrack track;

    DeliverClickListener(DeliverItemClickListener deliverItemClickListener, LogisticsTrack track) {
        owner=deliverItemClickListener;
        this.track = track;
    }

    @Override
    public final void onClick(final View v) {
        CommonUtils.startActivityWithString(owner.activity, DeliverGoodsActivity.class, "line",
                track.getFromTo().replace("——", "-"));
    }
}
