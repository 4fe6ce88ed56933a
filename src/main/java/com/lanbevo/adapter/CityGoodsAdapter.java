/*
 * Shows GoodsInformation records as item_goods_information rows with goods type, name, count,
 * weight, start and end city and expiry date. getView inflates a row only when the ListView offers
 * no recycled view. It then caches the row's seven TextViews in a CityGoodsViewHolder kept as the
 * view's tag, and rebinds every field from the item at the given position on each call.
 * setGoodsList swaps the backing list and triggers a redraw. Rows get no click handling.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.GoodsInformation;

import java.util.List;

public final class CityGoodsAdapter extends BaseAdapter {
	private List<GoodsInformation> goodsList;
	private LayoutInflater inflater;
	private Context context;

	public CityGoodsAdapter(List<GoodsInformation> goodsList, Context context) {
		super();
		this.goodsList = goodsList;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

	/**
	 * Keeps the new list by reference, so later edits to that same list also show after the next
	 * notifyDataSetChanged.
	 */
	public final void setGoodsList(List<GoodsInformation> goodsList) {
		this.goodsList = goodsList;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return goodsList.size();
	}

	@Override
	public final Object getItem(int position) {
		return goodsList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are plain positions and shift when items are inserted or removed; BaseAdapter
		// reports hasStableIds as false.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CityGoodsViewHolder holder;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_goods_information, null);
			holder = new CityGoodsViewHolder();
			holder.typeView = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.goods_style);
			holder.countView = (TextView) convertView
					.findViewById(R.id.counts_count);
			holder.weightView = (TextView) convertView
					.findViewById(R.id.counts_weight);
			holder.beginCityView = (TextView) convertView
					.findViewById(R.id.goods_begin);
			holder.endCityView = (TextView) convertView
					.findViewById(R.id.goods_end);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.goods_date);
			convertView.setTag(holder);
		} else {
			holder = (CityGoodsViewHolder) convertView.getTag();
		}
		// Every field is set on each call, so a recycled row never keeps text from the item it
		// showed before.
		GoodsInformation goodsInformation = goodsList.get(position);
		holder.typeView.setText(goodsInformation.getGoods_type());
		holder.nameView.setText(goodsInformation.getName());
		// A count of 12 renders as 数量:12件.
		holder.countView.setText("数量:" + goodsInformation.getCount() + "件");
		// The unit falls back to 吨 only when getWeight_unit returns null, so weight 3.5 with no
		// unit reads 重量:3.5吨.
		holder.weightView.setText("重量:" + goodsInformation.getWeight()
				+ (goodsInformation.getWeight_unit() != null ? goodsInformation
						.getWeight_unit() : "吨"));
		holder.beginCityView.setText(goodsInformation.getBegin_city());
		holder.endCityView.setText(goodsInformation.getEnd_city());
		holder.dateView.setText(goodsInformation.getExpired_date());

		return convertView;
	}

}
