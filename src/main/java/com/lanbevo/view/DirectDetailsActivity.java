/*
 * Shows one freight line's details and the actions on it. initView looks up views, replaces the
 * ViewPager scroller and requests banner images; initData fills the text from intent extras, wires
 * the call listeners and, with the loading dialog up, requests lineDetail.aspx for the line id.
 * loadCompanyData sends a separate request keyed by companyId to a uri the caller gives. lineKey,
 * built as begin-end, survives recreation and goes with lineId to DeliverGoodsActivity when the
 * deliver button is tapped.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.lib.storage.Logger;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.NetQueryAdapter;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.NetQuery;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.util.ImageUtils;
import com.lanbevo.widget.LoadingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DirectDetailsActivity extends BaseActivity {
	/**
	 * Public, and shown just before the lineDetail request in initData.
	 */
	public LoadingDialog loadingDialog;
	/** 图片模块 */
	ViewPager viewPager;

	HomeBannerAdapter pagerAdapter;
	List<HomeImgBean> bannerImages;
	ScheduledExecutorService scheduler;
	int currentIndex = 0;
	private FixedSpeedScroller scroller;
	Handler handler = new ImageSwitchHandler(this);
	@ViewInject(R.id.text_adress)
	TextView addressView;
	@ViewInject(R.id.text_mobile)
	TextView mobileView;
	@ViewInject(R.id.text_phone)
	TextView companyPhoneView;
	@ViewInject(R.id.text_owner)
	TextView companyOwnerView;
	@ViewInject(R.id.text_query)
	TextView queryView;
	@ViewInject(R.id.ll_line)
	LinearLayout lineLayout;
	@ViewInject(R.id.line)
	TextView lineView;

	TextView fromView;
	private Button deliverButton;
	ImageView detailImage1, detailImage2, detailImage3, detailImage4;

	TextView companyIdView;
	/**
	 * Sent as the id parameter by loadCompanyData; it starts empty and nothing in this class
	 * assigns it.
	 */
	String companyId = "";

	/** 5个外部传递数据 */
	TextView cargoPriceView;
	TextView lightPriceView;
	TextView transportStyleView;
	TextView prescriptionView;
	TextView serviceView;
	/**
	 * Begin and end place joined by "-"; carried across recreation in the instance-state bundle
	 * under "line".
	 */
	String lineKey;
	/**
	 * Read from the "id" int extra, sent to lineDetail.aspx and forwarded to DeliverGoodsActivity.
	 */
	private int lineId;

	/** 三个详细视图 */
	TextView mobileInfoView;
	TextView phoneView;
	TextView ownerView;
	/** 线路起点 - 终点 */
	TextView beginLocView;
	TextView endLocView;

	

	/** 行情报价 */
	NetQueryAdapter netQueryAdapter;
	ListView netListView;
	List<NetQuery> netQueries;
	/**
	 * Both lists start empty in initView; this class adds nothing to them.
	 */
	List<NetQuery> pendingQueries;

	// 2秒后开始，每3秒切换一次轮播图
	static void startBannerScroll(DirectDetailsActivity activity) {
		// Same timing as the comment above with ImageRotateTask as the tick; the executor lands in
		// scheduler so onDestroy can stop it.
		activity.scheduler = Executors.newSingleThreadScheduledExecutor();
		activity.scheduler.scheduleAtFixedRate(new ImageRotateTask(activity), 2L, 3L, TimeUnit.SECONDS);
	}

	@Override
	protected final void initTitle() {
		showBackButton();
		setTitleText("专线详情");
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_direct_details);
		// Must follow setContentView so the @ViewInject fields resolve; the remaining views are
		// fetched by findViewById below.
		ViewUtils.inject(this);
		detailImage1 = (ImageView) findViewById(R.id.img01);
		detailImage2 = (ImageView) findViewById(R.id.img02);
		detailImage3 = (ImageView) findViewById(R.id.img03);
		detailImage4 = (ImageView) findViewById(R.id.img04);
		loadingDialog = new LoadingDialog(this);
		netQueries = new ArrayList<NetQuery>();
		pendingQueries = new ArrayList<NetQuery>();

		deliverButton = (Button) findViewById(R.id.direct_deliver_goods);
		companyIdView = (TextView) findViewById(R.id.direct_companyID);
		cargoPriceView = (TextView) findViewById(R.id.direct_cargo_price);
		lightPriceView = (TextView) findViewById(R.id.direct_light_price);
		transportStyleView = (TextView) findViewById(R.id.direct_transport_style);
		prescriptionView = (TextView) findViewById(R.id.direct_prescription);
		serviceView = (TextView) findViewById(R.id.direct_service);
		fromView = (TextView) findViewById(R.id.direct_from);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// 三个子视图
		mobileInfoView = (TextView) findViewById(R.id.tv_mobile);
		phoneView = (TextView) findViewById(R.id.tv_phone);
		ownerView = (TextView) findViewById(R.id.tv_owner);
		beginLocView = (TextView) findViewById(R.id.b_loc);
		endLocView = (TextView) findViewById(R.id.e_loc);
		/** 行情报价 */
		netListView = (ListView) findViewById(R.id.net_listView);
		netListView.setFooterDividersEnabled(true);
		
		// 图片展示

		// 设置ViewPager滑动动画持续时间
		Field mField;
		try {
			// ViewPager's private mScroller is swapped by reflection for FixedSpeedScroller; on
			// failure the trace is printed and the default scroller stays.
			mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			scroller = new FixedSpeedScroller(viewPager.getContext(),
					new AccelerateInterpolator());
			mField.set(viewPager, scroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams();
		
		// Current city and appType "1" go as GET query parameters to bannerImages.aspx, answered
		// through HomeImgCallback.
		params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		params.addQueryStringParameter("appType", "1");
		WlRequest.sendRequestWithLog(this,
				"items", HttpRequest.HttpMethod.GET, params,
				"bannerImages.aspx", new HomeImgCallback(this));

		// 地址跳转
		beginLocView.setOnClickListener(new StartTabClickListener(this));
		endLocView.setOnClickListener(new DestTabClickListener(this));

	}
	
	/**
	 * Requests company data from the given uri with companyId as the id query parameter, and
	 * ContactCallback receives the response with this activity. appContext is cast to Activity, so
	 * it must be one at runtime or a ClassCastException is thrown.
	 */
	public final void loadCompanyData(String uri){
		Logger.error("companyid=" + companyId);
		
				// 加载中间的公司数据
				RequestParams params = new RequestParams();
				params.addQueryStringParameter("id", companyId + "");

				WlRequest.sendRequestForString(
						(Activity) appContext, HttpRequest.HttpMethod.GET,
						params, uri, new ContactCallback(this));
	}

	@Override
	protected final void initData() {

		// Precondition: the intent has an extras bundle, otherwise b is null and the next
		// getString throws. Missing string keys give null, which concatenation prints as "null".
		final Bundle b = getIntent().getExtras();
		String company_Name = b.getString("name");
		companyIdView.setText(company_Name);

		String beginString = b.getString("begin_place");
		String endString = b.getString("end_place");
		fromView.setText(beginString + "       发往        " + endString);

		String price1 = b.getString("heavy_price");
		cargoPriceView.setText(price1);

		String price2 = b.getString("light_price");
		lightPriceView.setText(price2);

		String time = b.getString("reach_time");
		prescriptionView.setText(time);

		// transport_type fills transportStyleView and service fills serviceView; the reads and
		// setText calls are interleaved but pair up that way.
		String style = b.getString("transport_type");

		String service = b.getString("service");
		transportStyleView.setText(style);

		// getInt gives 0 when "id" is absent, and that 0 is then what goes to lineDetail.aspx and
		// DeliverGoodsActivity.
		lineId = b.getInt("id");

		serviceView.setText(service);

		// 第一个呼叫手机按钮
		String mobileNum = b.getString("mobile");
		String phoneNum = b.getString("phone");
		ownerView.setText("联系人：" + b.getString("owner"));
		mobileInfoView.setText("手机：" + mobileNum);
		phoneView.setText("电话：" + phoneNum);

		// Both call listeners receive the whole extras bundle, not the number strings read above.
		mobileInfoView.setOnClickListener(new CallMobileListener(this, b));

		phoneView.setOnClickListener(new CallPhoneListener(this, b));
		// Example: begin_place X and end_place Y give lineKey "X-Y", the value later sent as the
		// "line" extra.
		lineKey = beginString + "-" + endString;
		String id = String.valueOf(lineId);
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", id);
		// The dialog is shown before the request is sent; DetailsCallback, given this activity,
		// receives the answer.
		loadingDialog.show();
		WlRequest.sendRequestForString((Activity) appContext, HttpRequest.HttpMethod.GET, params,
				"lineDetail.aspx", new DetailsCallback(this));
	}

	@Override
	protected final void initListener() {
		// Routes the deliver button to onClick below; no other view is registered with this
		// listener here.
		deliverButton.setOnClickListener(this);
	}


	/**
	 * The tapped image goes under "img" in a bundle passed as "b" to PictureDetailActivity; an id
	 * outside the four images sends the bundle empty.
	 */
	public void detailPicOnlick(View v) {
		Bundle b = new Bundle();
		switch (v.getId()) {
		case R.id.img01:
			b.putParcelable("img", ImageUtils.getImage(detailImage1));
			break;
		case R.id.img02:
			b.putParcelable("img", ImageUtils.getImage(detailImage2));
			break;
		case R.id.img03:
			b.putParcelable("img", ImageUtils.getImage(detailImage3));
			break;
		case R.id.img04:
			b.putParcelable("img", ImageUtils.getImage(detailImage4));
			break;
		}
		CommonUtils.startActivityWithBundle(appContext,
				PictureDetailActivity.class, "b", b);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.direct_deliver_goods:
			// The target receives both the line text and its numeric id.
			startActivity(new Intent(appContext, DeliverGoodsActivity.class)
					.putExtra("line", lineKey).putExtra("id", lineId));
			break;
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	super.onRestoreInstanceState(savedInstanceState);
	// Only lineKey is restored; Android calls this method only with a saved state, so the bundle
	// is non-null here.
	lineKey = savedInstanceState.getString("line");
}
	
	@Override
	protected void onResume() {
		super.onResume();
		

	}

	@Override
	protected void onDestroy() {
		// scheduler is null if the carousel never started; shutdown before super stops further
		// ticks.
		if (scheduler != null) {
			scheduler.shutdown();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with onRestoreInstanceState through the same "line" key.
		outState.putString("line", lineKey);
	}
}
