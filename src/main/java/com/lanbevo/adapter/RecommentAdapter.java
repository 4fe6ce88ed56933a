/*
 * Shows recommended entries (name, route line and traffic) in a list on FirstActivity, recycling
 * rows through RecommentHolder. Each bound row gets a RecommentClickListener holding the Recomment
 * object itself, which opens the entry's detail screen through the activity kept here.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.Recomment;
import com.lanbevo.view.FirstActivity;

import java.util.List;

public final class RecommentAdapter extends BaseAdapter
{
    public RecommentAdapter(FirstActivity activity,List<Recomment> recomments)
    {
        super();
        this.recomments=recomments;
        this.activity=activity;
        
        // The inflater comes from the activity's system service once and is reused for every new
        // row.
        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    private List<Recomment> recomments;
	private LayoutInflater inflater;
    
    FirstActivity activity;

    /**
     * Only swaps the list. Rows on screen change after notifyDataSetChanged is called, which this
     * method does not do.
     */
    public void setRecomments(List<Recomment> recomments)
    {
        this.recomments = recomments;
    }

    @Override
    public int getCount()
    {
        return recomments.size();
    }

    @Override
    public Object getItem(int position)
    {
        return recomments.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        RecommentHolder holder;
		
        if (convertView == null) {
			convertView=inflater.inflate(R.layout.item_recomment, null);
			holder = new RecommentHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_recommentName);
			holder.lineView = (TextView) convertView.findViewById(R.id.tv_recommentLine);
			holder.trafficView = (TextView) convertView.findViewById(R.id.tv_recommentTraffic);
			convertView.setTag(holder);
		} else {
			holder = (RecommentHolder) convertView.getTag();
		}
		final Recomment recomment = recomments.get(position);
		holder.nameView.setText(recomment.getRecommentName());
		holder.lineView.setText(recomment.getRecommentLine());
		holder.trafficView.setText(recomment.getRecommentTraffic());
		
		// A new listener replaces the old one on each bind, so a recycled row opens the item it
		// now shows.
		convertView.setOnClickListener(new RecommentClickListener(this,recomment));
		return convertView;
    }

	
    
}
