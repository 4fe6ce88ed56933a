/*
 * Binds Direct records to item_direct_line rows showing time, cargo price, light price and company
 * id. A row is inflated and its four TextViews are looked up only when no recycled view is given;
 * the holder kept in the tag serves later binds. There is no setter, so updates must go into the
 * same list object, followed by notifyDataSetChanged.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.Direct;

import java.util.List;

/**
 * 直达行列表项的适配器
 */
public final class DirectAdapter extends BaseAdapter {
	private List<Direct> directList;
	private LayoutInflater inflater;

	public DirectAdapter(List<Direct> directList, Context context) {
		super();
		this.directList = directList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return directList.size();
	}

	@Override
	public final Object getItem(int position) {
		return directList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are positions, not stable identifiers; BaseAdapter reports hasStableIds as false.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DirectViewHolder holder;
		// 复用convertView
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_direct_line, null);
			// 加载ViewHolder
			holder = new DirectViewHolder();
			holder.timeView = (TextView) convertView.findViewById(R.id.zhida);
			holder.cargoPriceView = (TextView) convertView
					.findViewById(R.id.goods_cargo_price);
			holder.lightPriceView = (TextView) convertView
					.findViewById(R.id.goods_light_price);
			holder.companyIdView = (TextView) convertView
					.findViewById(R.id.company_id);
			convertView.setTag(holder);
		} else {
			holder = (DirectViewHolder) convertView.getTag();
		}
		// Each bind overwrites all four fields, so a recycled row shows only this item.
		Direct direct = directList.get(position);
		holder.timeView.setText(direct.getTime());
		holder.cargoPriceView.setText(direct.getCargoPrice());
		holder.lightPriceView.setText(direct.getLightPrice());
		holder.companyIdView.setText(direct.getCompanyId());
		return convertView;
	}

}
