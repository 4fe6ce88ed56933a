/*
 * Opens DirectDetailsActivity when a logistics row itself is clicked, packing the line's id,
 * origin and destination into a Bundle under "id", "begin_place" and "end_place" and attaching it
 * as the intent's extras. Unlike DeliverGoodsClickListener, which sends the route joined into one
 * string, this passes origin and destination separately.
 */
package com.lanbevo.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanbevo.bean.LogisticsDetail;
import com.lanbevo.view.DirectDetailsActivity;

final class DirectDetailsClickListener implements View.OnClickListener
{
   final LogisticsDetailAdapter adapter;

   private final LogisticsDetail detail;

   DirectDetailsClickListener(LogisticsDetailAdapter adapter, LogisticsDetail detail)
   {
      this.adapter = adapter;
      this.detail = detail;
   }

   @Override
   public final void onClick(View v)
   {
      Bundle bundle = new Bundle();
      bundle.putInt("id", detail.getId());
      bundle.putString("begin_place", detail.getFrom());
      bundle.putString("end_place", detail.getTo());
      Intent intent = new Intent(adapter.context, DirectDetailsActivity.class);
      intent.putExtras(bundle);
      adapter.context.startActivity(intent);
   }
}
