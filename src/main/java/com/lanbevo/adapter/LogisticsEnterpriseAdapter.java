/*
 * Lists logistics enterprises, each row with name, line and traffic text. Views are found once
 * when a row is inflated and kept in an EnterpriseViewHolder on its tag, so recycled rows only
 * rebind text. setEnterprises swaps the list and redraws.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogisticsEnterprise;

import java.util.List;

public final class LogisticsEnterpriseAdapter extends BaseAdapter
{

   private List<LogisticsEnterprise>	enterprises;
   private Context						context;
   private LayoutInflater				inflater;

   public LogisticsEnterpriseAdapter(List<LogisticsEnterprise> enterprises, Context context)
   {
      super();
      this.enterprises = enterprises;
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   public final void setEnterprises(List<LogisticsEnterprise> enterprises)
   {
      this.enterprises = enterprises;
      notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return enterprises.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return enterprises.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      // Row ids are positions, so they shift whenever setEnterprises replaces the list.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      EnterpriseViewHolder holder;
      if (convertView == null)
      {
         // Inflated with a null parent, so layout_ attributes on the row root are not applied from
         // a parent.
         convertView = inflater.inflate(R.layout.item_logistics_enterprise, null);
         holder = new EnterpriseViewHolder();
         holder.name = (TextView) convertView.findViewById(R.id.tv_leName);
         holder.line = (TextView) convertView.findViewById(R.id.tv_leLine);
         holder.traffic = (TextView) convertView.findViewById(R.id.tv_leTraffic);
         convertView.setTag(holder);
      }
      else
      {
         // A reused row's tag is the holder set at inflation, so this cast holds only while every
         // row passed back comes from this method.
         holder = (EnterpriseViewHolder) convertView.getTag();
      }
      LogisticsEnterprise enterprise = enterprises.get(position);
      holder.name.setText(enterprise.getLeName());
      holder.line.setText(enterprise.getLeLine());
      holder.traffic.setText(enterprise.getLeTraffic());
      return convertView;
   }

}
