/*
 * Lists logistics enterprises for the saved city in a pull-to-refresh XListView, with a banner
 * carousel above it and a search popup opened from the title bar. Pages are requested from
 * wlqy.aspx by index. A pull-down clears the list and restarts at page 0, and load-more asks for
 * the next index. The LoadType passed to EnterpriseListCallback marks which of the two started the
 * request. refreshList gives the list to the adapter, onLoadFinished ends the list's spinners, and
 * a tapped row opens LogisticsDetailActivity with that enterprise's fields. onDestroy shuts down
 * the banner executor.
 */
package com.lanbevo.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.loopj.android.http.RequestParams;
import com.frame.lib.utils.CommonUtils;
import com.frame.lib.xlistview.OnLoadListener;
import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.LogisticsEnterpriseAdapter;
import com.lanbevo.base.ApiClient;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.LogisticsEnterprise;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.common.LoadType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstBtn1Activity extends BaseActivity implements AdapterView.OnItemClickListener, OnLoadListener {
    XListView listView;
    List<LogisticsEnterprise> enterprises;
    private LogisticsEnterpriseAdapter adapter;
    /**
     * Index of the page last requested; 0 is the first page.
     */
    private int pageIndex = 0;
    PopupWindow popupWindow;
    EditText searchKey;
    ViewPager viewPager;
    List<HomeImgBean> banners;
    ScheduledExecutorService scheduler;
    HomeBannerAdapter bannerAdapter;
    int bannerIndex = 0;
    private FixedSpeedScroller scroller;
    Handler handler = new FirstBtn1Handler(this);

    @Override
    protected final void initTitleBar() {
        setTitleText("掌上物流");
        setBackListener(new FirstBtn1CloseListener(this));
        // The search icon on the right opens its action through a listener that is given this
        // activity.
        setRightButton(R.drawable.search, new FirstBtn1ActionListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_first_btn1);

        listView = (XListView) findViewById(R.id.list_wuliuqiye);
        enterprises = new ArrayList<>();
        adapter = new LogisticsEnterpriseAdapter(enterprises, this);
        // Pull-down and load-more events come back to onPullRefresh and onPullLoadMore on this
        // activity.
        listView.setLoadListener(this);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(true);
        listView.setAdapter(adapter);
        // The first page is requested as a normal load as soon as the view is built.
        loadEnterprises(pageIndex, LoadType.NOMAL);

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
     * @param index:获取第index页数据
     *                    加载物流企业信息
     */
    private void loadEnterprises(int index, LoadType loadType) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("city", CommonUtils.getStringValue2("city"));
        requestParams.put("index", index);
        // Avoids calling show again when the dialog is already visible from an earlier request.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }

        // The loadType given here travels with the callback, so a reply to a refresh can be told
        // apart from a reply to a load-more.
        ApiClient.get("wlqy.aspx", requestParams, new EnterpriseListCallback(this,loadType));
    }

    /**
     * 启动广告轮播定时任务
     */
    static void startBannerScroll(FirstBtn1Activity activity) {
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // Starts after 2 seconds and repeats every 3 seconds on one background thread.
        activity.scheduler.scheduleAtFixedRate(new FirstBtn1BannerTask(activity), 2L, 3L, TimeUnit.SECONDS);
    }

    /**
     * 结束列表的刷新与加载状态
     */
    static void onLoadFinished(FirstBtn1Activity activity) {
        // Both states are stopped because this helper is not told whether a refresh or a load-more
        // has finished.
        activity.listView.stopRefresh();
        activity.listView.stopLoadMore();
    }

    /**
     * 获取轮播图片
     */
    static void loadBanners(FirstBtn1Activity activity) {
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        params.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(activity, "items",
                com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, params, "bannerImages.aspx",
                new FirstBtn1HomeImgCallback(activity));
    }

    @Override
    public final void onPullRefresh() {
        //清空
        enterprises.clear();
        //刷新
        pageIndex = 0;
        // Page 0 is loaded as NOMAL after the list is cleared, so rows from later pages do not
        // remain.
        loadEnterprises(pageIndex,LoadType.NOMAL);
    }

    @Override
    public final void onPullLoadMore() {
        // Pre-increment: after page 0, the first pull asks for page 1, then page 2, and so on.
        loadEnterprises(++pageIndex,LoadType.LOADMORE);
    }

    /**
     * 刷新列表
     */
    public final void refreshList() {
        // The row click listener is attached only here, so rows cannot be tapped before the first
        // result is handed over.
        adapter.setEnterprises(enterprises);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Shifted by one: position 0 is treated as a non-data row, so position 1 reads the first
        // enterprise and position 3 reads the third.
        LogisticsEnterprise enterprise = enterprises.get(position - 1);
        Bundle bundle = new Bundle();
        bundle.putInt("id", enterprise.getlId());
        bundle.putString("name", enterprise.getLeName());
        bundle.putString("line", enterprise.getLeLine());
        bundle.putString("transport_type", enterprise.getLeTraffic());
        bundle.putString("reach_time", enterprise.getLeTime());
        // Starts the detail screen from appContext, passing the bundle under the key "b".
        CommonUtils.startActivityWithBundle(
                appContext,
                LogisticsDetailActivity.class, "b", bundle);
    }


    /**
     * 显示搜索框
     */
    public final void showSearchPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on each call, and a new PopupWindow replaces the one held in
        // popupWindow.
        View view = layoutInflater.inflate(R.layout.pop_logistics_enterprise, null, true);
        // Kept in a field so the search text can be read after this method returns.
        searchKey = (EditText) view.findViewById(R.id.search_key);
        view.findViewById(R.id.le_cancel).setOnClickListener(new ClearSearchTextListener(this));
        view.findViewById(R.id.le_search).setOnClickListener(new FirstBtn1SearchClickListener(this));
        // Full width and content height; the final true makes it focusable so the EditText can
        // take keyboard input.
        popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.TopPopupAnimation);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown as a drop-down anchored just below the title bar.
        popupWindow.showAsDropDown(titleBar);
        popupWindow.update();
    }

    @Override
    protected void onDestroy() {
        if (scheduler != null) {
            // Stops the banner task so it does not run after the activity is gone.
            scheduler.shutdown();
        }
        super.onDestroy();
    }
}
