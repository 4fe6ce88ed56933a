/*
 * Feeds a list of CarInformation records to an Android list view, one row per record. Rows are
 * recycled: the first inflation builds a CarHolder and stores it as the view's tag, and later
 * calls reuse it and only rewrite the eight text fields. setCars swaps the whole backing list and
 * triggers a redraw. The adapter keeps a reference to the caller's list rather than its own copy.
 */
package com.lanbevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.bean.CarInformation;

import java.util.List;

public final class CarInformationAdapter extends BaseAdapter
{

	/**
	 * The inflater is obtained once here and reused for every new row. cars must be non-null,
	 * since getCount reads its size.
	 */
	public CarInformationAdapter(List<CarInformation> cars, Context context)
	{
		this.cars = cars;
		inflater = LayoutInflater.from(context);
	}

	public void setCars(List<CarInformation> cars)
	{
		this.cars = cars;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return cars.size();
	}

	@Override
	public Object getItem(int i)
	{
		return cars.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		// The row id is just the position, so it changes whenever the list is reordered or
		// replaced.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		CarHolder holder;
		// A null convertView means no recycled row is available, so a fresh row is inflated and
		// its views are looked up once.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_car_information,
					null);
			holder = new CarHolder();
			holder.typeView = (TextView) convertView.findViewById(R.id.car_style);
			holder.locationView = (TextView) convertView.findViewById(R.id.car_area);
			holder.lengthView = (TextView) convertView.findViewById(R.id.car_length);
			holder.beginView = (TextView) convertView.findViewById(R.id.car_b);
			holder.expiredView = (TextView) convertView.findViewById(R.id.car_date);
			holder.numberView = (TextView) convertView.findViewById(R.id.car_num);
			holder.endView = (TextView) convertView.findViewById(R.id.car_e);
			holder.weightView = (TextView) convertView.findViewById(R.id.car_weight);
			convertView.setTag(holder);
		} else {
			holder = (CarHolder) convertView.getTag();
		}
		final CarInformation carInformation = (CarInformation) cars
				.get(position);
		holder.typeView.setText(carInformation.getType());
		holder.locationView.setText(carInformation.getLocation());
		// String.valueOf renders the length, e.g. 9.6 gives "9.6", and then a unit character is
		// appended.
		holder.lengthView.setText(carInformation.getLength() + "\u7C73");
		holder.beginView.setText(carInformation.getBegin_location());
		holder.endView.setText(carInformation.getEnd_location());
		holder.expiredView.setText(carInformation.getExpired_date());
		holder.numberView.setText(carInformation.getNumber());
		// The capacity, with its unit character appended.
		holder.weightView.setText(carInformation.getCapacity() + "\u5428");
		return convertView;
	}

	private List<CarInformation> cars;
	private LayoutInflater inflater;
}
