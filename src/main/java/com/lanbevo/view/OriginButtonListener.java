/*
 * Forwards each click on the view it is set on to the static OriginActivity.onButtonClick, passing
 * the activity it was built with.
 */
package com.lanbevo.view;

import android.view.View;

final class OriginButtonListener
    implements android.view.View.OnClickListener
{

    final OriginActivity activity;

    OriginButtonListener(OriginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        OriginActivity.onButtonClick(activity);
    }
}
