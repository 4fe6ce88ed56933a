/*
 * Lists logistics lines with route, transport style, cargo and light prices, prescription and
 * service, plus a deliver button per row. Every getView call inflates a new row and finds its
 * views again, then attaches a DeliverGoodsClickListener to the button and a
 * DirectDetailsClickListener to the row, both capturing that row's LogisticsDetail. Those
 * listeners start their activities through the package-visible context field.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.LogisticsDetail;

import java.util.List;

public final class LogisticsDetailAdapter extends BaseAdapter
{

   Context			context;
   private List<LogisticsDetail>	details;
   private LayoutInflater	inflater;

   public LogisticsDetailAdapter(List<LogisticsDetail> details, Context context)
   {
      this.details = details;
      this.context = context;
      this.inflater = LayoutInflater.from(context);
   }

   /**
    * Only swaps the list reference; this method does not itself notify the view.
    */
   public final void setDetails(List<LogisticsDetail> details)
   {
      this.details = details;
   }

   @Override
   public final int getCount()
   {
      return details.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return details.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      LogisticsDetail detail = details.get(position);
      // convertView is overwritten with a fresh row each time; passing parent with attachToRoot
      // false applies the root's layout parameters without adding the row to the list.
      convertView = inflater.inflate(R.layout.item_logistics_detail, parent, false);
      TextView fromTo = (TextView) convertView.findViewById(R.id.from);
      TextView transportStyle = (TextView) convertView.findViewById(R.id.transport_style);
      TextView cargo = (TextView) convertView.findViewById(R.id.cargo_price);
      TextView light = (TextView) convertView.findViewById(R.id.light_price);
      TextView prescription = (TextView) convertView.findViewById(R.id.prescription);
      TextView service = (TextView) convertView.findViewById(R.id.service);
      Button deliverGoods = (Button) convertView.findViewById(R.id.deliver_goods);
      // Both listeners are new per row and hold this row's detail, so the button and the row body
      // lead to different screens for the same line.
      deliverGoods.setOnClickListener(new DeliverGoodsClickListener(this, detail));
      convertView.setOnClickListener(new DirectDetailsClickListener(this, detail));
      // The route reads origin, padded 发往 ("sent to"), destination, so A and B show as "A       发往
      // B".
      fromTo.setText(detail.getFrom() + "       发往        " + detail.getTo());
      transportStyle.setText(detail.getTransportStyle());
      cargo.setText(detail.getCargoPrice());
      light.setText(detail.getLightPrice());
      prescription.setText(detail.getPrescription());
      service.setText(detail.getService());
      return convertView;
   }

   
}
