/*
 * Handles a click on a home banner image at a fixed position: it looks up that banner in the
 * adapter's list at click time and, unless its id is 0, opens LogisticsDetailActivity with that id
 * in a Bundle under "b".
 */
package com.lanbevo.adapter;

import android.os.Bundle;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.view.LogisticsDetailActivity;

final class HomeImgClickListener implements View.OnClickListener
{
   final HomeBannerAdapter adapter;

   private final int position;

   HomeImgClickListener(HomeBannerAdapter adapter, int position)
   {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View v)
   {
      if (adapter.banners.get(position).getId() != 0)
      {
         Bundle b = new Bundle();
         b.putInt("id", adapter.banners.get(position).getId());
         CommonUtils.startActivityWithBundle(adapter.context, LogisticsDetailActivity.class, "b", b);
      }
   }
}
