/*
 * Shows GoodsInformation records as item_goods_information rows with type, name, count, weight,
 * begin and end location and expiry date, and makes each row open the item's detail screen.
 * getView inflates a row and resolves its seven TextViews only when no recycled view is given,
 * keeping them in a GoodsViewHolder tag. Each bind rewrites every field and attaches a new
 * GoodsClickListener for the current item, which starts the activity from the package-private
 * context. setGoodsList swaps the list and redraws.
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

public final class GoodsInformationAdapter extends BaseAdapter {
	private List<GoodsInformation> goodsList;
	private LayoutInflater inflater;
	Context context;

	public GoodsInformationAdapter(List<GoodsInformation> goodsList,
			Context context) {
		super();
		this.goodsList = goodsList;
		inflater = LayoutInflater.from(context);
		this.context = context;
	}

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
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;
		if (convertView == null) {
			convertView = inflater
					.inflate(R.layout.item_goods_information, null);
			holder = new GoodsViewHolder();
			holder.typeView = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.goods_style);
			holder.countView = (TextView) convertView
					.findViewById(R.id.counts_count);
			holder.weightView = (TextView) convertView
					.findViewById(R.id.counts_weight);
			holder.beginView = (TextView) convertView
					.findViewById(R.id.goods_begin);
			holder.endView = (TextView) convertView
					.findViewById(R.id.goods_end);
			holder.dateView = (TextView) convertView
					.findViewById(R.id.goods_date);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}
		final GoodsInformation goodsInformation = goodsList.get(position);
		// typeView shows getType and nameView shows getName.
		holder.typeView.setText(goodsInformation.getType());
		holder.nameView.setText(goodsInformation.getName());
		// A count of 12 renders as 数量:12件.
		holder.countView.setText("数量:" + goodsInformation.getCount() + "件");
		// 吨 is used only when getWeight_unit returns null, so weight 3.5 with no unit reads
		// 重量:3.5吨.
		holder.weightView.setText("重量:" + goodsInformation.getWeight()
				+ (goodsInformation.getWeight_unit() != null ? goodsInformation
						.getWeight_unit() : "吨"));
		holder.beginView.setText(goodsInformation.getBegin_location());
		holder.endView.setText(goodsInformation.getEnd_location());
		holder.dateView.setText(goodsInformation.getExpired_date());
		// A new listener is set on every bind because a recycled row would otherwise open the item
		// it showed before.
		convertView.setOnClickListener(new GoodsClickListener(this, goodsInformation));
		return convertView;
	}

}
