/*
 * Lists saved favourite companies, each row showing name, city, contact, mobile and phone plus a
 * delete button. Rows are inflated once, their views cached in a FavoriteViewHolder on the tag,
 * and rebound on every getView call. Binding attaches listeners that capture the row's
 * ShouChangBean: mobile and phone dial their numbers, the row opens the company's detail screen,
 * and delete sends a server request whose success callback removes that bean from favorites and
 * redraws, which is why favorites and context are package-visible.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.ShouChangBean;

import java.util.List;

public final class FavoriteAdapter extends BaseAdapter
{
   Context context;

   List<ShouChangBean> favorites;

   public FavoriteAdapter(Context context, List<ShouChangBean> favorites)
   {
      this.context = context;
      this.favorites = favorites;
   }

   @Override
   public final int getCount()
   {
      return favorites.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return favorites.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      FavoriteViewHolder holder;
      if (convertView == null)
      {
         holder = new FavoriteViewHolder(this);
         convertView = LayoutInflater.from(context).inflate(R.layout.adapter_shouchang_item, null);
         holder.name = (TextView) convertView.findViewById(R.id.shouc_name);
         holder.city = (TextView) convertView.findViewById(R.id.shouc_city);
         holder.owner = (TextView) convertView.findViewById(R.id.shouc_owner);
         holder.mobile = (TextView) convertView.findViewById(R.id.shouc_mobile);
         holder.phone = (TextView) convertView.findViewById(R.id.shouc_phone);
         holder.deleteButton = (ImageButton) convertView.findViewById(R.id.shouc_delete);
         convertView.setTag(holder);
      }
      else
      {
         holder = (FavoriteViewHolder) convertView.getTag();
      }
      ShouChangBean bean = favorites.get(position);
      holder.name.setText(bean.getName());
      holder.city.setText(bean.getCity());
      // The owner gets the prefix 联系人 (contact), so owner X shows as "联系人: X".
      holder.owner.setText("联系人: " + bean.getOwner());
      // Html.fromHtml styles the 手机 (mobile) label black and the number blue; the phone line below
      // does the same with 电话 (phone).
      holder.mobile.setText(Html.fromHtml("<font color='black'>手机：</font><font color='blue'>" + bean.getMobile()
            + "</font>"));
      holder.phone.setText(Html.fromHtml("<font color='black'>电话：</font><font color='blue'>" + bean.getPhone()
            + "</font>"));
      // Listeners are set anew on every bind, since a recycled row would otherwise keep the
      // listeners, and so the favourite, of the row it showed before.
      holder.mobile.setOnClickListener(new CallMobileClickListener(this, bean));
      holder.phone.setOnClickListener(new CallPhoneClickListener(this, bean));
      convertView.setOnClickListener(new FavoriteItemClickListener(this, bean));
      // The delete listener carries the favourite this row was bound to.
      holder.deleteButton.setOnClickListener(new DeleteFavoriteClickListener(this, bean));
      return convertView;
   }

}
