/*
 * Shows one goods offer, taken from the serialized intent extra, above a banner of server pictures
 * that advances on a timer. initView binds the annotated views and copies the offer's fields into
 * them, initData requests the banner for the stored city, and initListener makes the phone and
 * mobile views dial. The scheduler that drives the banner exists only once startBannerScroll runs,
 * and onDestroy shuts it down.
 */
package com.lanbevo.view;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.bean.HomeImgBean;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * Detail screen of one goods offer, read from the intent extra "ser": the goods, the route, the
 * validity, the contact (a tap on the phone or the mobile number dials it) and the offer's
 * picture, under a rotating banner loaded from the server.
 */
public class GoodsInforActivity extends BaseActivity {

	/**
	 * Set in initView from the "ser" extra; when the extra is absent, the first getter call there
	 * throws.
	 */
	GoodsInformation goods;
	@ViewInject(R.id.goods_infor_name)
	TextView nameView;
	@ViewInject(R.id.goods_infor_type)
	TextView typeView;
	@ViewInject(R.id.goods_infor_count)
	TextView countView;
	@ViewInject(R.id.goods_infor_line)
	TextView lineView;
	@ViewInject(R.id.goods_infor_date)
	TextView dateView;
	@ViewInject(R.id.goods_infor_transport)
	TextView transportView;
	@ViewInject(R.id.goods_infor_company)
	TextView companyView;
	@ViewInject(R.id.goods_infor_contact)
	TextView contactView;
	@ViewInject(R.id.goods_infor_notice)
	TextView noticeView;
	/** The phone number alone, as GoodsPhoneCallListener dials the text. */
	@ViewInject(R.id.goods_infor_phone)
	TextView telphone;
	/** The mobile number alone, as GoodsMobileCallListener dials the text. */
	@ViewInject(R.id.goods_infor_mobile)
	TextView mobile;
	@ViewInject(R.id.goods_infor_img)
	ImageView pictureView;

	ViewPager viewPager;
	HomeBannerAdapter bannerAdapter;
	List<HomeImgBean> imageList;
	int currentIndex = 0;
	Handler handler = new GoodsHandler(this);
	/**
	 * Null until startBannerScroll runs, hence the null check in onDestroy.
	 */
	ScheduledExecutorService scheduler;

	/**
	 * Rotates the banner: first after 2 s, then every 3 s.
	 */
	static void startBannerScroll(GoodsInforActivity activity) {
		// One worker thread, so banner ticks never overlap; at a fixed rate a slow tick delays the
		// next one instead of running beside it.
		activity.scheduler = Executors.newSingleThreadScheduledExecutor();
		activity.scheduler.scheduleAtFixedRate(new GoodsIndexCycleTask(activity), 2L, 3L, TimeUnit.SECONDS);
	}

	@Override
	protected final void initTitle() {
		setTitleText("货源详情");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_goods_infor);
		// Must run before the setText calls below, which use the injected fields; viewPager has no
		// annotation and is looked up by hand.
		ViewUtils.inject(this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		goods = (GoodsInformation) getIntent().getSerializableExtra("ser");
		nameView.setText(goods.getName());
		// String concatenation turns a null getter value into the text "null" rather than
		// throwing.
		typeView.setText("货物类型：" + goods.getType());
		countView.setText("数量：" + goods.getCount() + goods.getCount_unit() + "    重量：" + goods.getWeight()
				+ goods.getWeight_unit() + "    体积：" + goods.getVolume());
		lineView.setText("线路：" + goods.getBegin_location() + " - " + goods.getEnd_location());
		dateView.setText("有效期至：" + goods.getExpired_date());
		transportView.setText("运输方式：" + goods.getTransport_type());
		companyView.setText("公司名称：" + goods.getCompany());
		contactView.setText("联系人：" + goods.getCustomer());
		noticeView.setText("备注：" + goods.getNotice());
		telphone.setText(goods.getPhone());
		mobile.setText(goods.getMobile());
		CommonUtils.loadImage(appContext, pictureView, goods.getImg());
	}

	@Override
	protected final void initData() {
		RequestParams params = new RequestParams();
		// The city read through CommonUtils.getStringValue2 selects the banner set; appType is
		// always "1" here.
		params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		params.addQueryStringParameter("appType", "1");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, params, "bannerImages.aspx",
				new GoodsImageCallback(this));
	}

	@Override
	protected final void initListener() {
		telphone.setOnClickListener(new GoodsPhoneCallListener(this));
		mobile.setOnClickListener(new GoodsMobileCallListener(this));
	}

	@Override
	protected void onDestroy() {
		if (scheduler != null) {
			// Shutting down also cancels the periodic banner task, so no tick runs after the
			// activity is gone.
			scheduler.shutdown();
		}
		super.onDestroy();
	}
}
