/*
 * Lists RunLineBean route records with province, transport type, heavy and light prices, delivery
 * time and service content. Rows are recycled through a RunLineHolder kept as the view tag.
 * setRunLines replaces the backing list and triggers a redraw.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.RunLineBean;

import java.util.List;

public final class RunLineAdapter extends BaseAdapter
{

    /**
     * context is used to inflate new rows. runLines must be non-null, because getCount reads its
     * size.
     */
    public RunLineAdapter(Context context,List<RunLineBean> runLines)
    {
        super();
        this.context=context;
        this.runLines=runLines;
    }
    
    private List<RunLineBean> runLines;
    private Context context;

    public void setRunLines(List<RunLineBean> runLines){
        this.runLines=runLines;
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount()
    {
        return runLines.size();
    }

    @Override
    public Object getItem(int position)
    {
        return runLines.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RunLineHolder holder;
        // Only a missing convertView causes inflation and the six findViewById lookups; recycled
        // rows reuse the cached views.
        if(convertView==null){
            holder=new RunLineHolder(this);
            convertView=LayoutInflater.from(context).inflate(R.layout.adapter_runlinelist_item, null);
            holder.provinceView=(TextView)convertView.findViewById(R.id.id_address);
            holder.typeView=(TextView)convertView.findViewById(R.id.id_express_type);
            holder.heavyPriceView=(TextView)convertView.findViewById(R.id.id_heavyweight_price);
            holder.lightPriceView=(TextView)convertView.findViewById(R.id.id_lightweight_price);
            holder.timeView=(TextView)convertView.findViewById(R.id.id_timestatus);
            holder.serviceView=(TextView)convertView.findViewById(R.id.id_servicearea);
            convertView.setTag(holder);
        }else{
            holder=(RunLineHolder)convertView.getTag();
        }
        RunLineBean runLine=runLines.get(position);
        // A fixed suffix string is appended to the province name.
        holder.provinceView.setText(runLine.getProvince()+"全线");
        holder.typeView.setText(runLine.getTransport_type());
        // Prices are shown as value and unit joined by a slash, e.g. 5 and "u" give "5/u".
        holder.heavyPriceView.setText(runLine.getWeight_price()+"/"+runLine.getWeight_price_type());
        holder.lightPriceView.setText(runLine.getLight_price()+"/"+runLine.getLight_price_type());
        // Time and its unit are concatenated with no separator, e.g. 3 and "d" give "3d".
        holder.timeView.setText(runLine.getTime()+runLine.getTime_type());
        holder.serviceView.setText(runLine.getService_content());
        return convertView;
    }

    
    
}
