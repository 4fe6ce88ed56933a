/*
 * Binds Direct records to item_btn2 rows showing a journey's begin and end points, cargo and light
 * price and company id. A row and its five TextViews are looked up only when no recycled view is
 * given. The JourneyViewHolder in the tag serves later binds, and every field is rewritten from
 * the item at the position. setDirectList swaps the backing list.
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
 * 区间行列表项的适配器
 */
public final class JourneyAdapter extends BaseAdapter {
	private List<Direct> directList;
	private LayoutInflater inflater;

	public JourneyAdapter(List<Direct> directList, Context context) {
		super();
		this.directList = directList;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Does not call notifyDataSetChanged, so the list keeps showing old rows until the adapter is
	 * notified separately.
	 */
	public final void setDirectList(List<Direct> directList) {
		this.directList = directList;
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
		// Ids are positions and change when items move.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		JourneyViewHolder holder;
		// 复用convertView
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_btn2, null);
			// 加载ViewHolder
			holder = new JourneyViewHolder();
			holder.journeyBeginView = (TextView) convertView
					.findViewById(R.id.journey_begin);
			holder.journeyEndView = (TextView) convertView
					.findViewById(R.id.journey_end);
			holder.cargoPriceView = (TextView) convertView
					.findViewById(R.id.goods_cargo_price);
			holder.lightPriceView = (TextView) convertView
					.findViewById(R.id.goods_light_price);
			holder.companyIdView = (TextView) convertView
					.findViewById(R.id.company_id);
			convertView.setTag(holder);
		} else {
			holder = (JourneyViewHolder) convertView.getTag();
		}
		Direct direct = directList.get(position);
		holder.journeyBeginView.setText(direct.getJourneyBegin());
		holder.journeyEndView.setText(direct.getJourneyEnd());
		holder.cargoPriceView.setText(direct.getCargoPrice());
		holder.lightPriceView.setText(direct.getLightPrice());
		holder.companyIdView.setText(direct.getCompanyId());
		return convertView;
	}
}
