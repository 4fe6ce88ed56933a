/*
 * Runs a two-field location query and shows the results in a plain list under an auto-turning
 * image banner. initView finds the inputs and buttons, builds the list adapter over queryList,
 * tries to put a custom scroller into the pager, creates progressDialog and requests banners.
 * initListener routes both query buttons to onClick, which calls queryRoutes with a different type
 * flag. queryRoutes sends a POST only when both fields are filled, showing progressDialog first.
 * NetQueryCallback receives this activity. startAutoScroll and onDestroy manage the banner
 * scheduler.
 */
package com.lanbevo.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.NetQueryAdapter;
import com.lanbevo.base.ApiClient;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.NetQuery;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.widget.LoadingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstBtn6Activity extends BaseActivity {

	/**
	 * Both text fields are read and trimmed in queryRoutes.
	 */
	private EditText fromInput;
	private EditText toInput;
	private Button fromQueryButton;
	private Button toQueryButton;

	private ListView queryListView;
	/**
	 * Built in initView and passed to NetQueryAdapter along with 0.
	 */
	List<NetQuery> queryList;
	NetQueryAdapter queryAdapter;

	// 自动轮换图片
	ViewPager viewPager;
	HomeBannerAdapter bannerAdapter;
	private FixedSpeedScroller viewPagerScroller;
	/**
	 * Created when the field is initialised, with this activity.
	 */
	Handler handler = new FirstBtn6SwitchHandler(this);
	ScheduledExecutorService bannerScheduler;
	List<HomeImgBean> bannerList;
	int bannerIndex = 0;
	/**
	 * Set in initView, so queryRoutes depends on initView having run first.
	 */
	LoadingDialog progressDialog;

	@SuppressLint("NewApi")
	private void queryRoutes(String url, int flag) {
		// Hides the keyboard first, so it is gone even when a warning toast follows.
		CommonUtils.hideKeyboard(this);

		String from = fromInput.getText().toString().trim();
		String to = toInput.getText().toString().trim();
		// Both fields empty shows the "fill in the query" toast and sends nothing.
		if (from.isEmpty() && to.isEmpty()) {
			Toast.makeText(this, "请填写要查询的信息", Toast.LENGTH_LONG).show();
			return;
		}

		// A request goes out only with both fields filled. Exactly one field filled falls through
		// to the "both places required" toast; for example, from "A" and an empty to.
		if (!from.isEmpty() && !to.isEmpty()) {
			com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
			params.put("begin_location", from);
			params.put("end_location", to);
			// flag goes out as "type"; onClick passes 0 or 1.
			params.put("type", flag + "");
			// The dialog is shown only if it is not already up, so repeated taps do not show it
			// again.
			if (!progressDialog.isShowing())
				progressDialog.show();
			ApiClient.post(url, params, new NetQueryCallback(this));
			return;
		}

		Toast.makeText(this, "两项地点都为必填选项", Toast.LENGTH_LONG).show();
	}

	/**
	 * The first run comes after 2 s, then every 3 s; each call shuts down the scheduler held in
	 * bannerScheduler, if any, and stores a new one there.
	 */
	void startAutoScroll() {
		if (bannerScheduler != null) {
			bannerScheduler.shutdown();
		}
		bannerScheduler = Executors.newSingleThreadScheduledExecutor();
		// 延迟2秒后，每3秒执行一次
		bannerScheduler.scheduleAtFixedRate(new IndexCycleTask(this), 2L, 3L, TimeUnit.SECONDS);
	}

	@Override
	protected void initTitle() {
		setTitleText("掌上物流");
		// Back is handled by an ActivityFinishListener built with this activity.
		setBackListener(new ActivityFinishListener(this));
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_first_btn6);
		fromInput = (EditText) findViewById(R.id.net_from);
		toInput = (EditText) findViewById(R.id.net_to);
		fromQueryButton = (Button) findViewById(R.id.from_query);
		toQueryButton = (Button) findViewById(R.id.to_query);

		this.queryListView = (ListView) findViewById(R.id.list_wangdianchaxun);
		this.queryListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		queryList = new ArrayList<>();
		queryAdapter = new NetQueryAdapter(queryList, this, 0);
		this.queryListView.setAdapter(queryAdapter);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		try {
			// Reflection reaches the pager's private mScroller field. Any exception is printed,
			// and the pager keeps its state.
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			viewPagerScroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
			mField.set(viewPager, viewPagerScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Created before any click can reach queryRoutes, which shows it.
		progressDialog = new LoadingDialog(this);

		// 请求服务器获取对应的banner图片地址
		loadBanners();

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void initListener() {
		// Both buttons report to onClick, which tells them apart by view id.
		fromQueryButton.setOnClickListener(this);
		toQueryButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.from_query:
			// Both buttons post to web.aspx; only the type flag differs, 0 here and 1 below.
			queryRoutes("web.aspx", 0);
			break;
		case R.id.to_query:
			queryRoutes("web.aspx", 1);
			break;
		}
	}

	final void loadBanners() {
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		requestParams.addQueryStringParameter("appType", "1");
		// Shows the inherited loadingDialog, not progressDialog, before the banner GET.
		loadingDialog.show();
		WlRequest.sendRequestWithLog(FirstBtn6Activity.this, "items", HttpRequest.HttpMethod.GET, requestParams,
				"bannerImages.aspx", new FirstBtn6ImageCallback(this));
	}

	@Override
	protected void onDestroy() {
		if (bannerScheduler != null) {
			// Stops the banner scheduler so no more runs start after destroy.
			bannerScheduler.shutdown();
		}
		super.onDestroy();
	}
}
