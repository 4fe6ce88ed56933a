/*
 * Shows a pull-to-refresh list of goods listings for the saved city, with an image banner above
 * it. initView wires the list to this activity's refresh and load-more callbacks, puts a custom
 * scroller into the pager and requests the banner images. loadData sends the list request with the
 * city and pageIndex, and hands the load type to FirstBtn4GoodsListCallback with this activity.
 * onRefresh and a RESULT_OK return reset pageIndex to 0 and pass a null load type; onLoadMore
 * advances the page first. startAutoScroll starts a single-thread scheduler for banner turns, and
 * onDestroy shuts it down.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.frame.lib.utils.CommonUtils;
import com.frame.lib.xlistview.IXListViewListener;
import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.GoodsInformationAdapter;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.common.LoadType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstBtn4Activity extends BaseActivity implements IXListViewListener {

	/**
	 * Filled by ViewUtils.inject in initView, so it is null before initView runs.
	 */
	@ViewInject(R.id.xlistView)
	XListView goodsListView;
	/**
	 * Created once in initView and given to goodsAdapter when the adapter is built.
	 */
	List<GoodsInformation> goodsList;
	GoodsInformationAdapter goodsAdapter;
	/**
	 * Page number sent as the "index" query value. It starts at 0 and goes back to 0 on refresh or
	 * a returned city. Load-more raises it before the request, so two load-mores after a refresh
	 * send "1" and then "2".
	 */
	private int pageIndex;

	/**
	 * The popup and its inputs are set again on each showSearchPopup call, so they refer to the
	 * popup shown last.
	 */
	PopupWindow popupWindow;
	EditText fromInput;
	EditText toInput;
	Spinner styleSpinner;
	/**
	 * Spinner choices; their order gives the spinner positions 0 to 3.
	 */
	private static final String[] goodsStyles = new String[] { "不限", "货", "重货", "轻货" };

	private Button searchButton;
	private Button cancelButton;

	// 自动轮换图片
	ViewPager viewPager;
	HomeBannerAdapter bannerAdapter;
	private FixedSpeedScroller viewPagerScroller;
	/**
	 * Built when the field is initialised with this activity, so it exists before initView runs.
	 */
	Handler handler = new FirstBtn4Handler(this);
	/**
	 * Null until startAutoScroll runs; onDestroy checks for null before shutting it down.
	 */
	ScheduledExecutorService bannerScheduler;
	List<HomeImgBean> bannerList;
	int bannerIndex = 0;

	/**
	 * Each call makes a new scheduler and stores it in bannerScheduler. The task first runs 2 s
	 * later, then every 3 s at a fixed rate, on the scheduler's own thread and not the UI thread.
	 */
	void startAutoScroll() {
		bannerScheduler = Executors.newSingleThreadScheduledExecutor();
		// 延迟2秒后，每3秒执行一次
		bannerScheduler.scheduleAtFixedRate(new FirstBtn4BannerTask(this), 2L, 3L, TimeUnit.SECONDS);
	}

	void loadBanners() {
		// GET to bannerImages.aspx with the saved city and appType "1"; FirstBtn4HomeImgCallback
		// gets the reply along with this activity.
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		requestParams.addQueryStringParameter("appType", "1");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, requestParams, "bannerImages.aspx",
				new FirstBtn4HomeImgCallback(this));
	}

	@Override
	protected void initTitle() {
		this.setTitleText("掌上物流");
		// The back and search buttons get listener objects built with this activity; the search
		// one is the path to showSearchPopup.
		this.setBackListener(new FirstBtn4CloseListener(this));
		this.setRightButton(R.drawable.search, new FirstBtn4SearchButtonListener(this));
	}

	@Override
	protected void loadData(LoadType loadtype) {
		// The base class handles the load type before the request goes out.
		super.loadData(loadtype);
		RequestParams requestParams = new RequestParams();
		requestParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
		// pageIndex goes out as text; for example, page 2 is sent as "2".
		requestParams.addQueryStringParameter("index", pageIndex + "");
		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, requestParams, "hyxx.aspx",
				new FirstBtn4GoodsListCallback(this, loadtype));
	}

	@Override
	protected void initView() {
		// The layout must be set before ViewUtils.inject, or the annotated list field finds no
		// view.
		setContentView(R.layout.activity_first_btn4);
		ViewUtils.inject(this);
		goodsListView.setXListViewListener(this);
		goodsListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		goodsListView.setOnScrollListener(new FirstBtn4ScrollListener(this));
		goodsList = new ArrayList<>();
		goodsAdapter = new GoodsInformationAdapter(goodsList, this);
		goodsListView.setAdapter(goodsAdapter);

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		try {
			// Puts a FixedSpeedScroller with an accelerating curve into the private field mScroller;
			// if the lookup or the set throws, the trace is printed and the pager keeps what it
			// had.
			Field mField = ViewPager.class.getDeclaredField("mScroller");
			mField.setAccessible(true);
			viewPagerScroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
			mField.set(viewPager, viewPagerScroller);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Banners are requested only after the scroller swap has been tried, so any later page
		// turns use whichever scroller the pager holds.
		loadBanners();

	}

	@Override
	public void onRefresh() {
		pageIndex = 0;
		// A null load type marks a fresh load from page 0, as opposed to LoadType.LOADMORE.
		loadData(null);
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onLoadMore() {
		pageIndex++;
		// Raising the index before loading asks for the next page; from 0 it sends "1".
		loadData(LoadType.LOADMORE);
	}

	@Override
	protected void initListener() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return reads the city extra and reloads from the first page; any other
		// result leaves the list unchanged.
		if (resultCode == RESULT_OK) {
			// Reads the "city" extra into UserSession.city, then reloads from page 0.
			UserSession.city = data.getStringExtra("city");
			pageIndex = 0;
			loadData(null);
		}
	}

	/**
	 * Sizes the list to all its rows; its layout weight still fits it to the rest of the page.
	 */
	void setListLayoutParams() {
		// Needs initView to have run, because goodsListView is injected there.
		CommonUtils.setListViewHeight(goodsListView);
	}

	public final void showSearchPopup() {
		// A new popup view is inflated on each call, with no parent.
		View view = LayoutInflater.from(this).inflate(R.layout.pop_goods_information, null);
		fromInput = (EditText) view.findViewById(R.id.pop_goods_from);
		toInput = (EditText) view.findViewById(R.id.pop_goods_to);
		searchButton = (Button) view.findViewById(R.id.goods_search);
		// These listeners are replaced at the end of this method, so clicks reach the search and
		// dismiss listeners and not onClick.
		searchButton.setOnClickListener(this);
		cancelButton = (Button) view.findViewById(R.id.goods_cancel);
		cancelButton.setOnClickListener(this);
		styleSpinner = (Spinner) view.findViewById(R.id.pop_goods_style);

		// 适配器
		ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, goodsStyles);
		// 设置样式
		arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 加载适配器
		styleSpinner.setAdapter(arr_adapter);

		// The popup is full width and wraps its content. The last argument makes it focusable, so
		// the text inputs can take typing.
		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setAnimationStyle(R.style.TopPopupAnimation);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		// With a background set and outside touch enabled, a tap outside the popup can dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// The popup drops down under the view with id title.
		popupWindow.showAsDropDown(this.findViewById(R.id.title));
		popupWindow.update();

		searchButton.setOnClickListener(new FirstBtn4SearchClickListener(this));
		cancelButton.setOnClickListener(new FirstBtn4DismissListener(this));
	}

	@Override
	protected void onDestroy() {
		if (bannerScheduler != null) {
			// Stops further banner runs from starting once the activity is being destroyed.
			bannerScheduler.shutdown();
		}
		super.onDestroy();
	}
}
