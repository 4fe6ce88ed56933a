/*
 * Dials the number from getMobile of the favourite this listener was built with, through the
 * owning adapter's context, when a row's mobile field is clicked.
 */
package com.lanbevo.adapter;

import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.ShouChangBean;

final class CallMobileClickListener implements View.OnClickListener
{
   final FavoriteAdapter adapter;

   private final ShouChangBean bean;

   CallMobileClickListener(FavoriteAdapter adapter, ShouChangBean bean)
   {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public final void onClick(View v)
   {
      CommonUtils.callPhone(adapter.context, bean.getMobile());
   }
}
