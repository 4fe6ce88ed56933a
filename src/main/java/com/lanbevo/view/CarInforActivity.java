/*
 * Shows one vehicle listing passed in through the intent and runs an image carousel under it.
 * initView fills the text rows from the CarInformation extra, reveals and loads up to four
 * thumbnails, attaches call listeners and swaps the ViewPager's scroller before requesting banner
 * images for the current city. startBannerScroll keeps its executor in the scheduler field, which
 * onDestroy shuts down, and carPicOnlick opens a tapped thumbnail in PictureDetailActivity.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CarInformation;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.util.ImageUtils;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CarInforActivity extends BaseActivity {

	/**
	 * Set once in initView from the "bean" serializable extra; every text row and thumbnail below
	 * is read from it.
	 */
	CarInformation carInfo;
	@ViewInject(R.id.car_style)
	TextView carStyleView;
	@ViewInject(R.id.car_palce)
	TextView carPlaceView;
	@ViewInject(R.id.car_length)
	TextView carLengthView;
	@ViewInject(R.id.car_weight)
	TextView carWeightView;
	@ViewInject(R.id.car_date)
	TextView carDateView;
	@ViewInject(R.id.car_width)
	TextView carWidthView;
	@ViewInject(R.id.car_line)
	TextView carLineView;
	@ViewInject(R.id.car_number)
	TextView carNumberView;
	@ViewInject(R.id.ci_companyId)
	TextView companyIdView;
	@ViewInject(R.id.ci_contacter)
	TextView contacterView;
	@ViewInject(R.id.tv5)
	TextView hotlineView;
	@ViewInject(R.id.ci_telphone)
	TextView telphoneView;
	@ViewInject(R.id.ci_mobile)
	TextView mobileView;
	@ViewInject(R.id.imgs1)
	ImageView pictureView1;
	@ViewInject(R.id.imgs2)
	ImageView pictureView2;
	@ViewInject(R.id.imgs3)
	ImageView pictureView3;
	@ViewInject(R.id.imgs4)
	ImageView pictureView4;
	/** 图片模块*/
	ViewPager viewPager;
	HomeBannerAdapter pagerAdapter;
	List<HomeImgBean> bannerImages;
	ScheduledExecutorService scheduler;
	int currentIndex = 0;
	private FixedSpeedScroller scroller;
	/**
	 * Built when the activity object is constructed, so it exists before any lifecycle method
	 * runs; it is handed this activity.
	 */
	Handler handler = new CarInforHandler(this);

	// 2秒后开始，每3秒切换一次轮播图
	static void startBannerScroll(CarInforActivity activity) {
		// Stored on the activity so onDestroy can shut the executor down; with a single thread,
		// ticks never run at the same time as each other.
		activity.scheduler = Executors.newSingleThreadScheduledExecutor();
		activity.scheduler.scheduleAtFixedRate(new CarInforBannerTicker(activity), 2L, 3L, TimeUnit.SECONDS);
	}
	
	@Override
	public void onClick(View arg0) {
		
	}

	@Override
	protected final void initTitle() {
		setTitleText("车源详情");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_car_infor);
		// Injection must follow setContentView because the @ViewInject fields are looked up in the
		// content view; until this line they are null.
		ViewUtils.inject(this);
		// Precondition: the starting intent carries a CarInformation under "bean", since the next
		// lines dereference it without a check.
		carInfo = (CarInformation) getIntent().getSerializableExtra("bean");
		
		carStyleView.setText(carInfo.getType());
		carPlaceView.setText("归属地：" + carInfo.getLocation());
		carLengthView.setText("车    长：" + carInfo.getLength() + "米");
		carWeightView.setText("载重量：" + carInfo.getCapacity() + "吨");
		carDateView.setText("信息有效期：" + carInfo.getExpired_date());
		carLineView.setText("车源线路：" + carInfo.getBegin_location() + "-" + carInfo.getEnd_location());
		carNumberView.setText("车牌号：" + carInfo.getNumber());
		companyIdView.setText("公司名称：" + carInfo.getCompany());
		contacterView.setText("联系人：" + carInfo.getCustomer());
		// A row whose number is empty is hidden rather than shown with a bare label; the mobile
		// row below follows the same rule.
		if (!CommonUtils.isEmpty(carInfo.getPhone())) {
			telphoneView.setVisibility(View.VISIBLE);
			telphoneView.setText("电  话：" + carInfo.getPhone());
		}else {
			telphoneView.setVisibility(View.GONE);
		}
		if (!CommonUtils.isEmpty(carInfo.getMobile())) {
			mobileView.setVisibility(View.VISIBLE);
			mobileView.setText("手  机：" + carInfo.getMobile());
		}else {
			mobileView.setVisibility(View.GONE);
		}
		// Width always shows the no-data text; nothing is read from carInfo for it.
		carWidthView.setText("车    宽：暂无数据");
		// Each case reveals as many thumbnails as there are image URLs, in order. Example: three
		// URLs make imgs1 to imgs3 visible and leave imgs4 in its layout state. Any other length,
		// zero included, matches no case and no thumbnail is touched.
		switch (carInfo.getImgs().length) {
		case 4:
			pictureView1.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView1, carInfo.getImgs()[0]);
			pictureView2.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView2, carInfo.getImgs()[1]);
			pictureView3.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView3, carInfo.getImgs()[2]);
			pictureView4.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView4, carInfo.getImgs()[3]);
			break;

		case 3:
			pictureView1.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView1, carInfo.getImgs()[0]);
			pictureView2.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView2, carInfo.getImgs()[1]);
			pictureView3.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView3, carInfo.getImgs()[2]);
			break;
		case 2:
			pictureView1.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView1, carInfo.getImgs()[0]);
			pictureView2.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView2, carInfo.getImgs()[1]);
			break;
		case 1:
			pictureView1.setVisibility(View.VISIBLE);
			CommonUtils.loadImage(appContext, pictureView1, carInfo.getImgs()[0]);
			break;
		}
		// Only the mobile row and the tv5 row get tap listeners here; the telephone row gets none.
		mobileView.setOnClickListener(new CarInforMobileCallListener(this));
		
		
		hotlineView.setOnClickListener(new CarInforHotlineCallListener(this));
		
		// 图片展示
				viewPager = (ViewPager) findViewById(R.id.viewpager);
				// 设置ViewPager滑动动画持续时间
				Field mField;
				try {
					// ViewPager's private mScroller is replaced by reflection so page changes run
					// through FixedSpeedScroller with an accelerating curve. If the lookup or the
					// set fails, the trace is printed, the default scroller stays and the scroller
					// field may remain null.
					mField = ViewPager.class.getDeclaredField("mScroller");
					mField.setAccessible(true);
					scroller = new FixedSpeedScroller(viewPager.getContext(),
							new AccelerateInterpolator());
					mField.set(viewPager, scroller);
				} catch (Exception e) {
					e.printStackTrace();
				}
				RequestParams params = new RequestParams();
				
				// City comes from CommonUtils.getStringValue2 and appType is fixed at "1"; the GET
				// to bannerImages.aspx is answered through CarInforCallback, which receives this
				// activity.
				params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
				params.addQueryStringParameter("appType", "1");
				WlRequest.sendRequestWithLog(this,
						"items", HttpRequest.HttpMethod.GET, params,
						"bannerImages.aspx", new CarInforCallback(this));
			
		
	}
	

	@Override
	protected final void initData() {
		

	}

	/**
	 * Picks the ImageView matching the clicked id, puts its image from ImageUtils.getImage into a
	 * bundle under "img" and starts PictureDetailActivity with that bundle under "b". An id other
	 * than the four thumbnails sends an empty bundle.
	 */
	public void carPicOnlick(View v){
		Bundle b = new Bundle();
		switch (v.getId()) {
		case R.id.imgs1:
			b.putParcelable("img", ImageUtils.getImage(pictureView1));
			break;
		case R.id.imgs2:
			b.putParcelable("img", ImageUtils.getImage(pictureView2));
			break;
		case R.id.imgs3:
			b.putParcelable("img", ImageUtils.getImage(pictureView3));
			break;
		case R.id.imgs4:
			b.putParcelable("img", ImageUtils.getImage(pictureView4));
			break;
		}
		CommonUtils.startActivityWithBundle(appContext,
				PictureDetailActivity.class, "b", b);
	}
	
	@Override
	protected final void initListener() {

	}

	@Override
	protected void onDestroy() {
		// scheduler stays null until startBannerScroll runs, so the check avoids a
		// NullPointerException when the carousel never started; shutting down before super stops
		// further scheduled ticks.
		if (scheduler != null) {
			scheduler.shutdown();
		}
		super.onDestroy();
	}

}
