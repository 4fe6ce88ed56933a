/*
 * Dialog button listener that cancels the dialog it belongs to, whichever button was pressed.
 */
package com.lanbevo.view;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    /**
     * activity
     */
    final LogisticsMainActivity activity;

    CancelDialogListener(final LogisticsMainActivity logisticsMainActivity) {
        activity = logisticsMainActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // cancel() also fires any OnCancelListener set on the dialog before it is dismissed.
        dialog.cancel();
    }
}
