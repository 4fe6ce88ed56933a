/*
 * Lists order records, each row with route, date, goods name, receiver and contact phone. A new
 * row is inflated and xUtils ViewUtils fills the @ViewInject fields of an OrderViewHolder, stored
 * as the row's tag; recycled rows take their holder back from the tag. setOrders swaps the list
 * and redraws.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lanbevo.bean.MyOrderBean;

import java.util.List;

public final class MyOrderAdapter extends BaseAdapter
{

   private Context context;

   private List<MyOrderBean> orders;

   public MyOrderAdapter(Context context, List<MyOrderBean> orders)
   {
      this.context = context;
      this.orders = orders;
   }

   public final void setOrders(List<MyOrderBean> orders)
   {
      this.orders = orders;
      notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return orders.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return orders.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      OrderViewHolder holder = new OrderViewHolder(this);
      if (convertView == null)
      {
         convertView = LayoutInflater.from(context).inflate(R.layout.adapter_myorder, null);
         ViewUtils.inject(holder, convertView);
         convertView.setTag(holder);
      }
      else
      {
         // The holder built at the top is used only for new rows; a reused row keeps the one
         // injected when it was first inflated.
         holder = (OrderViewHolder) convertView.getTag();
      }
      MyOrderBean bean = orders.get(position);
      holder.fromTo.setText(bean.getLine());
      holder.date.setText(bean.getDate());
      // Labels are prefixed in Chinese: 货源名称 (goods name), 收货人 (receiver) and 联系方式 (contact), so
      // receiver X shows as "收货人：X".
      holder.goodsName.setText("货源名称：" + bean.getGoods_name());
      holder.receiverName.setText("收货人：" + bean.getReceive_name());
      holder.phone.setText("联系方式：" + bean.getPhone());
      return convertView;
   }

}
