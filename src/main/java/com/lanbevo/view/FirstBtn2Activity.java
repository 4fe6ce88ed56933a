/*
 * Shows direct freight lines for the saved city in a ListViewXML with pull refresh and load more,
 * below a banner carousel. Pages are requested from zhida.aspx by index through
 * DirectListCallback, which is also given PAGE_SIZE. A refresh clears the list and restarts at
 * page 0, and load-more asks for the next index. refreshList pushes the list into the adapter and
 * attaches the list listeners, and onLoadFinished stops the spinners and records the refresh time.
 * A tapped row opens DirectDetailsActivity with that line's fields. onDestroy shuts down the
 * banner executor.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;

import com.loopj.android.http.RequestParams;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.JourneyAdapter;
import com.lanbevo.base.ApiClient;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.Direct;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.widget.ListViewListener;
import com.lanbevo.widget.ListViewXML;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页——直达专线界面
 */
public class FirstBtn2Activity extends BaseActivity implements AdapterView.OnItemClickListener, ListViewListener {
    List<Direct> directs;
    private JourneyAdapter adapter;
    ListViewXML listView;
    ViewPager viewPager;
    List<HomeImgBean> banners;
    ScheduledExecutorService scheduler;
    HomeBannerAdapter bannerAdapter;
    /**
     * Index of the page last requested; reset to 0 on refresh.
     */
    private int pageIndex = 0;
    /** Rows of a full page of zhida.aspx; a shorter page is the last one. */
    static final int PAGE_SIZE = 10;
    int bannerIndex = 0;
    private FixedSpeedScroller scroller;
    Handler handler = new FirstBtn2Handler(this);

    @Override
    protected final void initTitleBar() {
        setTitleText("掌上物流");
        setBackListener(new FirstBtn2CloseListener(this));
        setRightButton(R.drawable.search, new FirstBtn2OpenBtn3Listener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_first_btn2);

        /*加载集合列表数据*/
        listView = (ListViewXML) findViewById(R.id.list_zhidazhuanxian);
        // The adapter is built over this list before the first page is requested.
        directs = new ArrayList<>();
        adapter = new JourneyAdapter(directs, this);
        listView.setAdapter(adapter);
        // The first page is requested as soon as the view is built.
        loadDirects("zhida.aspx", pageIndex);

        //用ViewPaper实现轮播图
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        try {
            // Replaces ViewPager's private mScroller with a FixedSpeedScroller; on failure the
            // trace is printed and the default scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadBanners(this);

    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListener() {

    }

    /**
     * 加载直达专线
     *
     * @param url    路径
     * @param index  获取第index页数据
     */
    private void loadDirects(String url, int index) {
        //发起请求，动态加载数据
        RequestParams requestParams = new RequestParams();
        // Every caller passes "zhida.aspx" as the url; the saved city and the page index make up
        // the query.
        requestParams.put("city", CommonUtils.getStringValue2("city"));
        requestParams.put("index", index);

        // Shows the wait dialog only if it is not already visible.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

        // PAGE_SIZE is handed to the callback with each request; by the field's rule, a page with
        // fewer than 10 rows is the last one.
        ApiClient.get(url, requestParams, new DirectListCallback(this, PAGE_SIZE));
    }

    /**
     * 启动广告轮播定时任务
     */
    static void startBannerScroll(FirstBtn2Activity activity) {
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // Starts after 2 seconds and repeats every 3 seconds on one background thread.
        activity.scheduler.scheduleAtFixedRate(new FirstBtn2BannerTask(activity), 2L, 3L, TimeUnit.SECONDS);
    }

    /**
     * 结束列表的刷新与加载状态，并记录刷新时间
     */
    static void onLoadFinished(FirstBtn2Activity activity) {
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
        // The time is formatted on the 24-hour clock with seconds, using the device's default
        // locale.
        activity.listView.setRefreshTime(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
    }

    /**
     * 获取轮播图片
     */
    static void loadBanners(FirstBtn2Activity activity) {
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        params.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(activity, "items",
                com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, params, "bannerImages.aspx",
                new FirstBtn2HomeImgCallback(activity));
    }


    /**
     * 刷新列表
     */
    public final void refreshList() {
        adapter.setDirectList(directs);
        // notifyDataSetChanged redraws the rows once the list has been handed to the adapter.
        adapter.notifyDataSetChanged();
        // Listeners are attached only after data arrives, so pull events and row taps take effect
        // from the first page on.
        listView.setListViewListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shifted by one: position 0 is treated as a non-data row, so position 1 reads the first
        // line.
        Direct direct = directs.get(position - 1);
        Bundle bundle = new Bundle();
        bundle.putInt("id", direct.getId());
        bundle.putString("begin_place", direct.getJourneyBegin());
        bundle.putString("end_place", direct.getJourneyEnd());
        bundle.putString("heavy_price", direct.getCargoPrice());
        bundle.putString("light_price", direct.getLightPrice());
        // The "name" key carries the value of getCompanyId.
        bundle.putString("name", direct.getCompanyId());
        bundle.putString("reach_time", direct.getTime());
        bundle.putString("transport_type", direct.getTransport());
        bundle.putString("service", direct.getService());
        bundle.putString("mobile", direct.getMobile());
        bundle.putString("phone", direct.getPhone());
        bundle.putString("owner", direct.getOwner());
        openActivity(DirectDetailsActivity.class, bundle);
    }

    /**
     * 下拉刷新
     */
    @Override
    public final void onRefresh() {
        // Rows are cleared before the reload so page 0 is not appended after old rows.
        directs.clear();
        pageIndex = 0;
        loadDirects("zhida.aspx", pageIndex);
    }

    @Override
    public final void onLoadMore() {
        // Pre-increment: from page 0, the first load-more asks for page 1.
        loadDirects("zhida.aspx", ++pageIndex);
    }

    @Override
    protected void onDestroy() {
        // Stops the banner task so it does not run after the activity is gone.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        super.onDestroy();
    }
}
