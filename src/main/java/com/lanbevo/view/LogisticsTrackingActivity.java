/*
 * Shows a grid of dedicated freight lines built in memory rather than fetched, with a title bar
 * that offers a city label and a right-hand image action. initViews fills four LogisticsTrack
 * entries from fixed sample strings and binds them through LogisticsTrackAdapter, and grid taps go
 * to DeliverItemClickListener. When a started activity returns RESULT_OK, its "city" extra
 * replaces the city label in the title bar.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.LogisticsTrackAdapter;
import com.lanbevo.bean.LogisticsTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * 专线运输页面
 * 
 */
public class LogisticsTrackingActivity extends BaseActivity {

	private List<LogisticsTrack> tracks;
	private LogisticsTrackAdapter trackAdapter;

	private GridView gridView;

	@Override
	protected final void setupTitleBar() {
		showBackButton();
		setTitleText("企业详情");
		// The city label starts as the fixed default "上海" until a result arrives in
		// onActivityResult.
		setRightText("上海", new TrackingCitySelectListener(
				this));
		setRightImage(R.drawable.collection,
				new EmptyTrackingClickListener(this));
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_logistics_tracking);

		gridView = (GridView) findViewById(R.id.gv_dedicated_line);

		String name = "温州——济南";
		String company = "汽运";
		String weightclass = "重货价格：1元/公斤";
		String lightclass = "轻货价格：240元/立方";
		String dedicated = "45";
		String service = "服务：提货、派送、自提";
		// The same six values are reused for every row, so all four rows render alike.
		tracks = new ArrayList<LogisticsTrack>();
		tracks.add(new LogisticsTrack(name, company, weightclass, lightclass,
				dedicated, service));
		tracks.add(new LogisticsTrack(name, company, weightclass, lightclass,
				dedicated, service));
		tracks.add(new LogisticsTrack(name, company, weightclass, lightclass,
				dedicated, service));
		tracks.add(new LogisticsTrack(name, company, weightclass, lightclass,
				dedicated, service));

		trackAdapter = new LogisticsTrackAdapter(tracks, this);
		gridView.setAdapter(trackAdapter);
		
		gridView.setOnItemClickListener(new DeliverItemClickListener(this));

	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void initListeners() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The city picked in CitySelectActivity replaces the title's city label.
		if (resultCode == RESULT_OK) {
			// A new TrackingCitySelectListener is attached together with the new label, so the
			// label keeps the same click handling after each change.
			setRightText(data.getStringExtra("city"), new TrackingCitySelectListener(this));
		}
	}

	

}
