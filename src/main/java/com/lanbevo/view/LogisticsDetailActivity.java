package com.lanbevo.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.LogisticsDetailAdapter;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.LogisticsDetail;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 企业详情: a logistics company's contacts (tap to dial), pictures, description and lines (a line
 * opens its detail or the delivery form), under the rotating banner. The title's icon adds the
 * company to the user's favourites. Started with the bundle "b" holding the company's "id" and,
 * from the lists, its "name" and "line".
 */
public class LogisticsDetailActivity extends BaseActivity {

	int companyId;

	TextView tvCompanyId;
	TextView tvLogLine;
	TextView adress;
	TextView owner;
	TextView mobile;
	TextView phone;
	TextView queryView;
	/** The contact panel, shown once the company is loaded. */
	View lineLayout;
	ImageView img1;
	ImageView img2;
	ImageView img3;
	ImageView img4;
	/** The company's description, opened by a tap on its name. */
	String desc;

	ListView lineListView;
	List<LogisticsDetail> lineList = new ArrayList<LogisticsDetail>();
	LogisticsDetailAdapter lineAdapter;

	ViewPager viewPager;
	List<HomeImgBean> imageList;
	HomeBannerAdapter bannerAdapter;
	int currentIndex = 0;
	Handler handler = new LogisticsDetailHandler(this);
	ScheduledExecutorService scheduler;

	/**
	 * Starts the banner rotation: after 2 s, then every 3 s.
	 */
	static void startBannerScroll(LogisticsDetailActivity activity) {
		activity.scheduler = Executors.newSingleThreadScheduledExecutor();
		activity.scheduler.scheduleAtFixedRate(new IndexAdvanceRunnable(activity), 2L, 3L,
				TimeUnit.SECONDS);
	}

	@Override
	protected final void initTitle() {
		showBackButton();
		setTitleText("企业详情");
		setRightImage(R.drawable.collection, new FavoriteClickListener(this));
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_logistics_detail);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		tvCompanyId = (TextView) findViewById(R.id.logistics_company_name);
		tvLogLine = (TextView) findViewById(R.id.logistics_line);
		lineLayout = findViewById(R.id.logistics_contacts);
		adress = (TextView) findViewById(R.id.logistics_address);
		owner = (TextView) findViewById(R.id.logistics_owner);
		mobile = (TextView) findViewById(R.id.logistics_mobile);
		phone = (TextView) findViewById(R.id.logistics_phone);
		queryView = (TextView) findViewById(R.id.logistics_query);
		img1 = (ImageView) findViewById(R.id.logistics_img1);
		img2 = (ImageView) findViewById(R.id.logistics_img2);
		img3 = (ImageView) findViewById(R.id.logistics_img3);
		img4 = (ImageView) findViewById(R.id.logistics_img4);
		lineListView = (ListView) findViewById(R.id.logistics_lines);
		lineAdapter = new LogisticsDetailAdapter(lineList, this);
		lineListView.setAdapter(lineAdapter);
		lineListView.setOnItemClickListener(new LogisticsItemClickListener(this));
	}

	@Override
	protected final void initData() {
		Bundle b = getIntent().getBundleExtra("b");
		companyId = b.getInt("id");
		tvCompanyId.setText(b.getString("name"));
		tvLogLine.setText(b.getString("line"));
	}

	/**
	 * Asks for the company (wandian.aspx) and for the banner pictures of the city.
	 */
	@Override
	protected final void loadData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", companyId + "");
		WlRequest.sendRequestForString(this, HttpRequest.HttpMethod.GET, params, "wandian.aspx",
				new LogisticsDetailCallback(this));
		RequestParams bannerParams = new RequestParams();
		bannerParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		bannerParams.addQueryStringParameter("appType", "1");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, bannerParams,
				"bannerImages.aspx", new LogisticsImageCallback(this));
	}

	@Override
	protected void onDestroy() {
		if (scheduler != null) {
			scheduler.shutdown();
		}
		super.onDestroy();
	}
}
