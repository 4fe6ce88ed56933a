package com.lanbevo.view;

import android.view.View;

/**
 * Handler for the deliver button; its onClick has no effect.
 */
final class DeliverClickListener implements View.OnClickListener {
    final DeliverItemClickListener owner;

    DeliverClickListener(DeliverItemClickListener deliverItemClickListener) {
        owner=deliverItemClickListener;
    }

    @Override
    public final void onClick(final View v) {
    }
}
