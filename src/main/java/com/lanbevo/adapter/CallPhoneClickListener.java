/*
 * Dials the number from getPhone of the favourite this listener was built with, through the
 * adapter's context; the mobile field gets its own listener.
 */
package com.lanbevo.adapter;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.ShouChangBean;

final class CallPhoneClickListener implements View.OnClickListener
{
   final FavoriteAdapter adapter;

   private final ShouChangBean bean;

   CallPhoneClickListener(FavoriteAdapter adapter, ShouChangBean bean)
   {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public final void onClick(View v)
   {
      CommonUtils.callPhone(adapter.context, bean.getPhone());
   }
}
