/*
 * Shows a pull-to-refresh list of vehicle listings for the saved city, with an auto-turning image
 * banner above it and a search popup opened from the title bar. initView turns on pull refresh and
 * load-more, connects list, adapter and item-click listener, tries to swap the pager's scroller,
 * and requests banners. loadData shows the inherited loadingDialog, then sends the city and
 * pageIndex to cyxx.aspx. FirstBtn5CarListCallback gets this activity and the load type. onRefresh
 * restarts at page 0 with a null load type, and onLoadMore advances the page first. The banner
 * scheduler started by startAutoScroll lives until onDestroy shuts it down.
 */
package com.lanbevo.view;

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

import com.frame.lib.utils.CommonUtils;
import com.frame.lib.xlistview.IXListViewListener;
import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.CarInformationAdapter;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CarInformation;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.common.LoadType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstBtn5Activity extends BaseActivity implements IXListViewListener {

    /**
     * Injected by ViewUtils.inject in initView; it is null before that.
     */
    @ViewInject(R.id.xlistView)
    XListView carListView;
    /**
     * Built once in initView and passed to carAdapter's constructor.
     */
    List<CarInformation> carList;
    CarInformationAdapter carAdapter;
    /**
     * Page number sent as "index". It is 0 after a refresh and goes up by one before each
     * load-more; for example, 0, 1, 2 over two load-mores.
     */
    private int pageIndex;

    /**
     * The popup and its three inputs are set again each time showSearchPopup runs.
     */
    PopupWindow popupWindow;
    EditText fromInput;
    EditText toInput;
    EditText numberInput;

    private Button searchButton;
    private Button cancelButton;

    /**
     * Vehicle type labels given to the popup's ArrayAdapter, in display order starting at position
     * 0.
     */
    private static final String[] carTypes = new String[]{"所有", "厢式", "敞篷", "单桥", "三桥", "四桥", "高栏", "中栏", "低栏",
            "平板车", "半挂", "全挂", "加长挂", "后八轮", "前四后八"};

    // 自动轮换图片
    ViewPager viewPager;
    HomeBannerAdapter bannerAdapter;
    private FixedSpeedScroller viewPagerScroller;
    /**
     * Built when the field is initialised with this activity, so it is ready before any banner
     * task runs.
     */
    Handler handler = new FirstBtn5SwitchHandler(this);
    /**
     * Null until startAutoScroll; onDestroy checks for null before shutting it down.
     */
    ScheduledExecutorService bannerScheduler;
    List<HomeImgBean> bannerList;
    int bannerIndex = 0;

    /**
     * Each call creates a fresh single-thread scheduler and stores it here. The task first fires
     * after 2 s and then every 3 s, off the UI thread.
     */
    void startAutoScroll() {
        bannerScheduler = Executors.newSingleThreadScheduledExecutor();
        // 延迟2秒后，每3秒执行一次
        bannerScheduler.scheduleAtFixedRate(new FirstBtn5BannerTask(this), 2L, 3L, TimeUnit.SECONDS);
    }

    void loadBanners() {
        // Banner request: GET bannerImages.aspx with the saved city and appType "1".
        // FirstBtn5ImageCallback gets this activity.
        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        requestParams.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, requestParams, "bannerImages.aspx",
                new FirstBtn5ImageCallback(this));
    }

    @Override
    protected void initTitle() {
        this.setTitleText("掌上物流");
        // The back and search button listeners are built with this activity.
        this.setBackListener(new FirstBtn5CloseListener(this));
        this.setRightButton(R.drawable.search, new FirstBtn5ButtonClickListener(this));
    }

    @Override
    protected void loadData(LoadType loadtype) {
        // The base class sees the load type first; then the loading dialog is shown and the
        // request is sent.
        super.loadData(loadtype);
        RequestParams requestParams = new RequestParams();
        // The current page goes out as a decimal string; for example, pageIndex 3 sends "3".
        requestParams.addQueryStringParameter("index", pageIndex + "");
        requestParams.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        // The dialog shows before the request is sent, so it covers the whole wait.
        loadingDialog.show();
        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, requestParams, "cyxx.aspx",
                new FirstBtn5CarListCallback(this, loadtype));
    }

    @Override
    protected void initView() {
        // The layout has to be set before inject, so that the xlistView field can be resolved.
        setContentView(R.layout.activity_first_btn5);
        ViewUtils.inject(this);

        // Both pull gestures are turned on here, so the list calls onRefresh and onLoadMore.
        carListView.setPullLoadEnable(true);
        carListView.setPullRefreshEnable(true);
        carListView.setXListViewListener(this);
        carListView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        carListView.setOnScrollListener(new FirstBtn5ScrollListener(this));
        carList = new ArrayList<>();
        carAdapter = new CarInformationAdapter(carList, this);
        carListView.setAdapter(carAdapter);
        // Row taps go to FirstBtn5CarItemClickListener, which gets this activity.
        carListView.setOnItemClickListener(new FirstBtn5CarItemClickListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        try {
            // Installs a FixedSpeedScroller with an accelerating curve through the private field
            // mScroller; any exception is printed and the pager keeps its previous state.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            viewPagerScroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mField.set(viewPager, viewPagerScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Banners are requested after the scroller step, whether it worked or not.
        loadBanners();

    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        // Starts again from the first page; the null load type sets it apart from LOADMORE.
        loadData(null);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        // The increment comes first, so the request asks for the page after the last one loaded.
        loadData(LoadType.LOADMORE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sizes the list to all its rows; its layout weight still fits it to the rest of the page.
     */
    void setListLayoutParams() {
        // Requires carListView to be injected already, which initView does.
        CommonUtils.setListViewHeight(carListView);
    }

    public final void showSearchPopup() {
        // Inflates a new popup layout from context on each call, without attaching it to a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_car_information, null);
        fromInput = (EditText) view.findViewById(R.id.pop_car_from);
        toInput = (EditText) view.findViewById(R.id.pop_car_to);
        numberInput = (EditText) view.findViewById(R.id.pop_car_number);
        searchButton = (Button) view.findViewById(R.id.car_search);
        // Replaced by the listeners set at the end of this method, so these two buttons do not
        // reach onClick.
        searchButton.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.car_cancel);
        cancelButton.setOnClickListener(this);

        // 适配器
        ArrayAdapter<String> arr_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, carTypes);
        // 设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Full width and content height; the final true lets the popup take focus for typing into
        // its fields.
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.TopPopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The background drawable together with outside touch lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens beneath titleView.
        popupWindow.showAsDropDown(titleView);
        popupWindow.update();

        searchButton.setOnClickListener(new FirstBtn5SearchClickListener(this));
        cancelButton.setOnClickListener(new FirstBtn5DismissListener(this));
    }

    @Override
    protected void onDestroy() {
        if (bannerScheduler != null) {
            // After shutdown, no more banner runs are started.
            bannerScheduler.shutdown();
        }
        super.onDestroy();
    }

}
