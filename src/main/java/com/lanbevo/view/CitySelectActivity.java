/*
 * Lists cities in a ListView fed by CityAdapter from two string arrays of names and first letters,
 * with a SideBar bound to the same list. initData and initListener use the views that initView
 * looks up, so they need it to have run first; item clicks, scrolling and the back action go to
 * helper listeners given this activity.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ListView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.CityAdapter;
import com.lanbevo.widget.SideBar;

public class CitySelectActivity extends BaseActivity {

	@Override
	public void onClick(View v) {
		
	}

	@Override
	protected final void initTitle() {
		setTitleText("城市选择");
		setBackListener(new CitySelectDoneListener(this));
		
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_cityselect);
		cityListView = (ListView) findViewById(R.id.city_select_list);
		sideBar = (SideBar) findViewById(R.id.side_bar);
	}

	@Override
	protected final void initData() {
		// Both arrays go to the adapter side by side, paired by index.
		cityNames = getResources().getStringArray(R.array.city_name_list);
		cityFirstLetters = getResources().getStringArray(R.array.city_first);
		cityAdapter = new CityAdapter(this, cityNames, cityFirstLetters);
		cityListView.setAdapter(cityAdapter);
		sideBar.setListView(cityListView);

	}

	@Override
	protected final void initListener() {
		cityListView.setOnItemClickListener(new CitySelectItemClickListener(this));
		cityListView.setOnScrollListener(new CitySelectScrollListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	String[] cityNames;
	ListView cityListView;
	private CityAdapter cityAdapter;
	SideBar sideBar;
	private String[] cityFirstLetters;
}
