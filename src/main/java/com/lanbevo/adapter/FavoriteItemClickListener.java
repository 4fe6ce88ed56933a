/*
 * Opens LogisticsDetailActivity for a favourite when its row is clicked, passing the company id as
 * "id" inside a Bundle stored under the extra key "b", the same way HomeImgClickListener launches
 * that screen for banners.
 */
package com.lanbevo.adapter;

import android.os.Bundle;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.bean.ShouChangBean;
import com.lanbevo.view.LogisticsDetailActivity;

final class FavoriteItemClickListener implements View.OnClickListener
{
   final FavoriteAdapter adapter;

   private final ShouChangBean bean;

   FavoriteItemClickListener(FavoriteAdapter adapter, ShouChangBean bean)
   {
      this.adapter = adapter;
      this.bean = bean;
   }

   @Override
   public final void onClick(View v)
   {
      Bundle b = new Bundle();
      b.putInt("id", bean.getCompany_id());
      CommonUtils.startActivityWithBundle(adapter.context, LogisticsDetailActivity.class, "b", b);
   }
}
