/*
 * Binds Favorites records to item_favorites rows with name, line, traffic, time and certification
 * status. getView inflates a row and looks up its five TextViews only when no recycled view is
 * given, keeping them in a FavoritesViewHolder tag, then rebinds every field. The certification
 * text also sets its own color: gray for the uncertified value, black for any other value.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.Favorites;

import java.util.List;

/**
 * 收藏夹列表项的适配器
 */
public final class FavoritesAdapter extends BaseAdapter {
	/**
	 * Kept by reference with no setter, so updates go through this same list plus
	 * notifyDataSetChanged.
	 */
	private List<Favorites> favoritesList;
	private LayoutInflater inflater;

	public FavoritesAdapter(List<Favorites> favoritesList, Context context) {
		super();
		this.favoritesList = favoritesList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return favoritesList.size();
	}

	@Override
	public final Object getItem(int position) {
		return favoritesList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		FavoritesViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_favorites,
					null);
			holder = new FavoritesViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.favorites_name);
			holder.trafficView = (TextView) convertView
					.findViewById(R.id.favorites_traffic);
			holder.lineView = (TextView) convertView
					.findViewById(R.id.favorites_line);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.favorites_time);
			holder.authView = (TextView) convertView
					.findViewById(R.id.favorites_auth);
			convertView.setTag(holder);
		} else {
			holder = (FavoritesViewHolder) convertView.getTag();
		}
		Favorites favorites = favoritesList.get(position);
		holder.nameView.setText(favorites.getFavoritesName());
		holder.lineView.setText(favorites.getFavoritesLine());
		holder.trafficView.setText(favorites.getFavoritesTraffic());
		holder.timeView.setText(favorites.getFavoritesTime());
		// getFavoritesAuth must not return null, because equals is called on the returned value
		// just below.
		holder.authView.setText(favorites.getFavoritesAuth());
		//对是否认证进行区分,认证字段为中文
		if(favorites.getFavoritesAuth().equals("未认证")){
			holder.authView.setTextColor(Color.GRAY);
		}else{
			// Black is set explicitly because a recycled row may still carry gray from an
			// uncertified item.
			holder.authView.setTextColor(Color.BLACK);
		}
		return convertView;
	}

}
