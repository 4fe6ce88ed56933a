/*
 * News tab with an auto-rotating banner. initView swaps the ViewPager scroller by reflection and
 * requests banner images for the stored city, while the list's pull-to-refresh and load-more
 * callbacks page through "ListWebNotice.aspx". The page counter is shared: onRefresh resets it to
 * 0, onLoadMore raises it before the request, and loadNews sends it as "index". The static
 * startBannerScroll creates a single-thread scheduler on the activity, and onDestroy shuts it
 * down.
 */
package com.lanbevo.view;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.NewInformation;
import com.lanbevo.base.WlRequest;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.common.LoadType;
import com.lanbevo.widget.ListViewListener;
import com.lanbevo.widget.ListViewXML;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SecondActivity extends BaseActivity implements
        ListViewListener {

    ListViewXML newsListView;
    com.lanbevo.adapter.NewsAdapter newsAdapter;
    List<NewInformation> newsList;
    private int page;

    ViewPager bannerPager;
    private FixedSpeedScroller viewPagerScroller;
    com.lanbevo.adapter.HomeBannerAdapter bannerAdapter;
    ScheduledExecutorService scheduler;
    List<HomeImgBean> bannerList;
    int currentBanner = 0;

    Handler handler = new SecondActivityHandler(this);

    // 定时设置广告轮播
    static void startBannerScroll(SecondActivity activity) {
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // First rotation tick after 2 seconds, then every 3 seconds, so at 2s, 5s, 8s and so on,
        // each run by SecondRotateTask on the scheduler's thread.
        activity.scheduler.scheduleAtFixedRate(new SecondRotateTask(activity), 2L, 3L, TimeUnit.SECONDS);
    }

    @Override
    protected final void initTitle() {
        setTitleText("最新资讯");
    }

    /**
     * 从服务器加载资讯新闻
     */
    @Override
    protected final void loadNews(LoadType type) {
        RequestParams pp = new RequestParams();
        // page is 0 after a refresh and grows in onLoadMore.
        pp.addBodyParameter("index", String.valueOf(page));
        WlRequest.sendRequestWithLog(SecondActivity.this, "items",
                HttpRequest.HttpMethod.GET, pp, "ListWebNotice.aspx",
                new NewInformationCallback(this, type));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_second);
        newsListView = (ListViewXML) findViewById(R.id.list_zuixinzixun);
        bannerPager = (ViewPager) findViewById(R.id.viewpager);

        // 替换ViewPager的滚动器以控制切换速度
        try {
            // Swaps the ViewPager's private field "mScroller" for a FixedSpeedScroller to set the
            // banner swipe speed. If the lookup or assignment fails, the exception is printed and
            // the default scrolling stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            viewPagerScroller = new FixedSpeedScroller(
                    bannerPager.getContext(), new AccelerateInterpolator());
            mScroller.set(bannerPager, viewPagerScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Banner request: the city is read back through CommonUtils.getStringValue2, appType is
        // fixed at "1", and SecondHomeImgCallback receives the result.
        RequestParams pp = new RequestParams();
        pp.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        pp.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, pp,
                "bannerImages.aspx", new SecondHomeImgCallback(this));
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void initListener() {
        newsListView.setListViewListener(this);
        newsListView.setPullLoadEnable(true);
    }

    @Override
    public final void onRefresh() {
        // Resetting to 0 before the request makes a refresh fetch the first page again.
        page = 0;
        loadNews(null);
    }

    @Override
    public final void onLoadMore() {
        // Raised before loadNews, so the first load-more after a refresh asks for index 1.
        page++; // 加载更多时页数+1
        loadNews(LoadType.LOADMORE);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // The scheduler exists only once startBannerScroll has run, hence the null check; shutting
        // it down before super.onDestroy stops further rotation ticks.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        super.onDestroy();
    }

}
