package com.lanbevo.view;

import android.view.View;

/**
 * Forwards every click to MailActivity.openAddContact, so one handler serves all attached views.
 */
final class MailClickListener implements View.OnClickListener {

    final MailActivity activity;

    MailClickListener(final MailActivity mailActivity) {
        activity = mailActivity;
    }

    @Override
    public final void onClick(final View v) {
        MailActivity.openAddContact(activity);
    }
}
