/*
 * Binds NetQuery records to list rows in one of two layouts chosen by layoutType, and opens detail
 * screens for tapped rows. getView recycles rows through NetQueryHolder and fills the company and
 * organisation names, plus the address for layoutType 0. Each row gets a NetQueryClickListener
 * holding this adapter and the position. That listener reads netQueries, context and layoutType
 * back from the adapter and calls openActivity or CommonUtils to start the next screen.
 */
package com.lanbevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NetQuery;

import java.util.List;

public final class NetQueryAdapter extends BaseAdapter
{

    public NetQueryAdapter(List<NetQuery> netQueries, Context context, int layoutType)
    {
        this.netQueries = netQueries;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.layoutType = layoutType;
    }

    /**
     * Starts activity c with optional extras and a left-push transition, and does nothing when c
     * is null. context must be an Activity, since it is cast to apply the transition.
     */
    public void openActivity(Class<?> c, Bundle bundle)
    {
        if(c != null)
        {
			Intent i = new Intent(context, c);
            if(bundle != null)
			{
                i.putExtras(bundle);
			}
            context.startActivity(i);
            ((Activity)context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public void setNetQueries(List<NetQuery> netQueries)
    {
        this.netQueries = netQueries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return netQueries.size();
    }

    @Override
    public Object getItem(int i)
    {
        return netQueries.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent)
    {
        NetQueryHolder holder;
        if(convertView == null)
        {
            holder = new NetQueryHolder(this);
			// layoutType 0 selects the full layout. Any other value uses the second one, which the
			// click listener treats specially only when it is 1.
			if(layoutType == 0){
	             convertView = inflater.inflate(R.layout.item_net_query, null);
			}else{
			     convertView = inflater.inflate(R.layout.item_netquery_2, null);
			}
            holder.nameView = (TextView)convertView.findViewById(R.id.net_company);
            holder.addressView = (TextView)convertView.findViewById(R.id.net_address);
            holder.orgView = (TextView)convertView.findViewById(R.id.orgname);
            convertView.setTag(holder);
        } else
        {
            holder = (NetQueryHolder)convertView.getTag();
        }
        final NetQuery netQuery = netQueries.get(i);
        holder.nameView.setText(netQuery.getNetCompany());
		// orgView shows only a non-empty org name; a recycled row hides the earlier item's.
		if(!CommonUtils.isEmpty(netQuery.getOrgName())){
			holder.orgView.setVisibility(View.VISIBLE);
			holder.orgView.setText(netQuery.getOrgName());
		}else{
			holder.orgView.setVisibility(View.GONE);
		}
		// The address is set only for layout 0; other layouts leave addressView untouched.
		if(layoutType==0){
		    holder.addressView.setText((netQuery.getNetAddress()));
		}
		
        convertView.setOnClickListener(new NetQueryClickListener(this, i));
        return convertView;
    }

    List<NetQuery> netQueries;
    Context context;
    private LayoutInflater inflater;
	
	int layoutType;
}
