/*
 * Holds an order row's five text views; ViewUtils.inject binds each field to the view whose id its
 * @ViewInject names, so renaming a layout id means changing the annotation too.
 */
package com.lanbevo.adapter;

import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.view.annotation.ViewInject;

final class OrderViewHolder
{
   @ViewInject(R.id.order_from_to)
   TextView fromTo;

   @ViewInject(R.id.order_date)
   TextView date;

   @ViewInject(R.id.order_goods_name)
   TextView goodsName;

   @ViewInject(R.id.receiver_name)
   TextView receiverName;

   @ViewInject(R.id.phone)
   TextView phone;

   final MyOrderAdapter adapter;

   OrderViewHolder(MyOrderAdapter adapter)
   {
      this.adapter = adapter;
   }
}
