/*
 * Opens DeliverGoodsActivity for one logistics line when its deliver button is clicked, passing
 * the route joined as "from-to" under "line" (from A and to B gives "A-B") and the line's id under
 * "id".
 */
package com.lanbevo.adapter;

import android.content.Intent;
import android.view.View;

import com.lanbevo.bean.LogisticsDetail;
import com.lanbevo.view.DeliverGoodsActivity;

final class DeliverGoodsClickListener implements View.OnClickListener
{
   final LogisticsDetailAdapter adapter;

   private final LogisticsDetail detail;

   DeliverGoodsClickListener(LogisticsDetailAdapter adapter, LogisticsDetail detail)
   {
      this.adapter = adapter;
      this.detail = detail;
   }

   @Override
   public final void onClick(View v)
   {
      adapter.context.startActivity(new Intent(adapter.context, DeliverGoodsActivity.class)
            .putExtra("line", detail.getFrom() + "-" + detail.getTo()).putExtra("id", detail.getId()));
   }
}
