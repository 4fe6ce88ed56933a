/*
 * Search chooser: a spinner offers three categories and the button either swaps FirstGroupTab's
 * content to another activity or shows a toast. Position 1 starts FirstBtn4Activity and position 2
 * starts FirstBtn5Activity inside FirstGroupTab's LocalActivityManager, after which the returned
 * window's decor view becomes the tab's content. Any other position, including 0, only shows the
 * toast.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.kuangcheng.lanbevo.R;

/**
 * "物流界面"search界面
 */
public class SearchActivity extends BaseActivity {

	private static final String[] searchItems = { "物流企业查询", "货源查询", "车源查询" };// 查询列表

	private Spinner searchSpinner;// 查询类别
	private Button searchButton;// 查询按钮

	/**
	 * Overwritten on each jump in onClick and only used within that jump.
	 */
	private Intent intent;
	private Window window;
	private View view;// 引入intent、window、view三个类，为TabChange跳转做准备

	@Override
	protected final void initTitle() {
		setTitleText("搜索");
		setDefaultBack();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_search);

		searchSpinner = (Spinner) findViewById(R.id.tv_search);// 查询类别
		searchButton = (Button) findViewById(R.id.btn_search);// 查询按钮

		// 查询类别的数组适配器
		ArrayAdapter<String> searchAdapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, searchItems);
		searchAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		searchSpinner.setAdapter(searchAdapter);// 适配器设置
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void initListener() {
		searchButton.setOnClickListener(this);
	}

	// search框跳转
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			if (searchSpinner.getSelectedItemPosition() == 1) {// searchSpinner中item1为"货源查询"
				// Relies on the static FirstGroupTab.instance being set; the id string passed to
				// startActivity names the child activity inside the group's local activity
				// manager.
				finish();
				intent = new Intent(SearchActivity.this,
						FirstBtn4Activity.class)
						.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
				window = FirstGroupTab.instance.getLocalActivityManager()
						.startActivity("FirstBtn4Activity", intent);
				view = window.getDecorView();
				FirstGroupTab.instance.setContentView(view);
			} else if (searchSpinner.getSelectedItemPosition() == 2) {
				finish();
				intent = new Intent(SearchActivity.this,
						FirstBtn5Activity.class)
						.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				window = FirstGroupTab.instance.getLocalActivityManager()
						.startActivity("FirstBtn5Activity", intent);
				view = window.getDecorView();
				FirstGroupTab.instance.setContentView(view);
			} else {
				Toast.makeText(this, "请选择查询内容", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

}
