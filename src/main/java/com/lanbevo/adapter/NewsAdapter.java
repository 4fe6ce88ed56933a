/*
 * Shows news titles in a list, each row opening the full article through a NewsClickListener.
 * getView builds a fresh row on every call rather than reusing convertView. It hides the hot
 * marker and sets the title to black 16sp text.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.storage.Logger;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.NewInformation;

import java.util.List;

public final class NewsAdapter extends BaseAdapter{

	/**
	 * Package-visible so NewsClickListener can read the tapped item's id and title and start an
	 * activity from context.
	 */
	List<NewInformation> newsList;
	Context context;
	public NewsAdapter(List<NewInformation> newsList,Context context){
		this.newsList=newsList;
		this.context=context;
	}
	@Override
	public int getCount() {
		return newsList.size();
	}
	@Override
	public Object getItem(int position) {
		Logger.info("----------------------------");
		return newsList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NewInformation ni = newsList.get(position);
		LayoutInflater mInflater = LayoutInflater.from(context);  
		convertView = mInflater.inflate(R.layout.item_information, null);
		
		
		ImageView hotView = (ImageView) convertView.findViewById(R.id.top_hot);
		TextView titleView = (TextView) convertView.findViewById(R.id.infor_content);
		Logger.info("ni.getTitle()"+ni.getTitle());
		titleView.setText(ni.getTitle());
			// The hot icon is always hidden, so every row looks the same whatever its position.
			hotView.setVisibility(View.GONE);
		titleView.setTextSize(16);
		titleView.setTextColor(Color.BLACK);
		convertView.setOnClickListener(new NewsClickListener(this, position));
		return convertView;
	}

	
}
