/*
 * Feeds a list of branch records into an AdapterView, one row per record showing address, company
 * name and owner. A new row is inflated and xUtils ViewUtils fills the annotated view fields of a
 * CompanyHolder, which is then stored as the row's tag so reuse skips the lookup. setBranches
 * swaps the whole list and asks the view to redraw.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lanbevo.bean.BranchBean;

import java.util.List;

public final class BranchAdapter extends BaseAdapter
{

   Context context;

   List<BranchBean> branches;

   public BranchAdapter(Context context, List<BranchBean> branches)
   {
      this.context = context;
      this.branches = branches;
   }

   public final void setBranches(List<BranchBean> branches)
   {
      this.branches = branches;
      notifyDataSetChanged();
   }

   @Override
   public final int getCount()
   {
      return branches.size();
   }

   @Override
   public final Object getItem(int position)
   {
      return branches.get(position);
   }

   @Override
   public final long getItemId(int position)
   {
      // The id is just the position, so ids shift whenever setBranches replaces the list.
      return position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent)
   {
      CompanyHolder holder = new CompanyHolder(this);
      if (convertView == null)
      {
         convertView = LayoutInflater.from(context).inflate(R.layout.adapter_managerbranch, null);
         ViewUtils.inject(holder, convertView);
         convertView.setTag(holder);
      }
      else
      {
         // A reused row already carries the holder injected when it was first inflated; the holder
         // made at the top is not used on this path.
         holder = (CompanyHolder) convertView.getTag();
      }
      BranchBean branch = branches.get(position);
      holder.address.setText(branch.getAdress());
      holder.companyName.setText(branch.getName());
      holder.owner.setText(branch.getOwner());
      return convertView;
   }

}
