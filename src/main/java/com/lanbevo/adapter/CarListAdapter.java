/*
 * Shows a list of car listings, each row with type, region, length, start and end city, expiry
 * date, car number and capacity. The first time a row is inflated its eight text views are looked
 * up once and kept in a CarViewHolder set as the row's tag; recycled rows take that holder back
 * and only rebind text. setCars replaces the list and triggers a redraw.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.CarListBean;

import java.util.List;

public final class CarListAdapter extends BaseAdapter
{

   private List<CarListBean> cars;
   private LayoutInflater	 inflater;

   public CarListAdapter(List<CarListBean> cars, Context context)
   {
      this.cars = cars;
      this.inflater = LayoutInflater.from(context);
   }

   public final void setCars(List<CarListBean> cars)
   {
      this.cars = cars;
      notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return cars.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return cars.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      // Row ids are positions, not anything from the bean.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      CarViewHolder holder;
      if (convertView == null)
      {
         // Inflated with a null parent, so layout_ attributes on the row layout's root are not
         // applied from a parent.
         convertView = inflater.inflate(R.layout.item_car_information, null);
         holder = new CarViewHolder();
         holder.type = (TextView) convertView.findViewById(R.id.car_style);
         holder.area = (TextView) convertView.findViewById(R.id.car_area);
         holder.length = (TextView) convertView.findViewById(R.id.car_length);
         holder.beginCity = (TextView) convertView.findViewById(R.id.car_b);
         holder.date = (TextView) convertView.findViewById(R.id.car_date);
         holder.carNumber = (TextView) convertView.findViewById(R.id.car_num);
         holder.endCity = (TextView) convertView.findViewById(R.id.car_e);
         holder.weight = (TextView) convertView.findViewById(R.id.car_weight);
         convertView.setTag(holder);
      }
      else
      {
         holder = (CarViewHolder) convertView.getTag();
      }
      CarListBean carListBean = cars.get(position);
      holder.type.setText(carListBean.getType());
      // Area is province followed directly by city with no separator, so province "X" and city "Y"
      // show as "XY".
      holder.area.setText(String.valueOf(carListBean.getBegin_province()) + carListBean.getBegin_city());
      // The unit 米 (metres) is appended, so a length of 9.6 shows as "9.6米".
      holder.length.setText(carListBean.getLength() + "米");
      holder.beginCity.setText(carListBean.getBegin_city());
      holder.endCity.setText(carListBean.getEnd_city());
      holder.date.setText(carListBean.getExpired_date());
      holder.carNumber.setText(carListBean.getCar_number());
      // The unit 吨 (tons) is appended, so a capacity of 30 shows as "30吨".
      holder.weight.setText(carListBean.getCapacity() + "吨");
      return convertView;
   }

}
