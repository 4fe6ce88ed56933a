/*
 * Lists logistics lines, each row showing start and end city, heavy and light cargo prices and
 * transport type. Views are found once when a row is inflated, kept in a LogLineViewHolder on the
 * tag, and rebound per position on reuse. setLogLines swaps the list and redraws.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogLineBean;

import java.util.List;

public final class LogLineAdapter extends BaseAdapter
{

   List<LogLineBean> logLines;

   Context context;

   public LogLineAdapter(List<LogLineBean> logLines, Context context)
   {
      this.logLines = logLines;
      this.context = context;
   }

   public final void setLogLines(List<LogLineBean> logLines)
   {
      this.logLines = logLines;
      notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return logLines.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return logLines.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      // The id is just the position, so it changes when setLogLines replaces the list.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      LogLineViewHolder holder;
      if (convertView == null)
      {
         // Inflated with a null parent, so layout_ attributes on the row root are not applied from
         // a parent.
         convertView = LayoutInflater.from(context).inflate(R.layout.item_btn2, null);
         holder = new LogLineViewHolder();
         holder.journeyBegin = (TextView) convertView.findViewById(R.id.journey_begin);
         holder.journeyEnd = (TextView) convertView.findViewById(R.id.journey_end);
         // Heavy price goes to goods_cargo_price and transport type to the view with id
         // company_id; the holder field names, not the ids, match what each view shows.
         holder.cargoPrice = (TextView) convertView.findViewById(R.id.goods_cargo_price);
         holder.lightPrice = (TextView) convertView.findViewById(R.id.goods_light_price);
         holder.transportTypeView = (TextView) convertView.findViewById(R.id.company_id);
         convertView.setTag(holder);
      }
      else
      {
         holder = (LogLineViewHolder) convertView.getTag();
      }
      LogLineBean bean = logLines.get(position);
      holder.journeyBegin.setText(bean.getBegin_city());
      holder.journeyEnd.setText(bean.getEnd_city());
      // Prices are set as returned, with no unit appended, unlike the 米 and 吨 suffixes in
      // CarListAdapter.
      holder.cargoPrice.setText(bean.getHeavy_price());
      holder.lightPrice.setText(bean.getLight_price());
      holder.transportTypeView.setText(bean.getTransport_type());
      return convertView;
   }

}
