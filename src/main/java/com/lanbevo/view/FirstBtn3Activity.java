/*
 * Searches freight routes between a required sending city and an optional receiving city, and
 * shows the results in a plain ListView below a banner carousel. The query button sends both
 * trimmed city names to xianlu.aspx, and FirstBtn3DirectCallback handles the reply. A tapped
 * result opens DirectDetailsActivity with the same twelve bundle keys as the direct-line screen.
 * The banner request is made inside the reflection block in initView, and onDestroy shuts down the
 * banner executor.
 */
package com.lanbevo.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.loopj.android.http.RequestParams;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.DirectAdapter;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.base.ApiClient;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.Direct;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.common.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstBtn3Activity extends BaseActivity implements AdapterView.OnItemClickListener {
    private EditText fromEdit;
    private EditText toEdit;
    private Button queryButton;
    List<Direct> routes;
    ListView listView;
    DirectAdapter adapter;
    ViewPager viewPager;
    List<HomeImgBean> banners;
    ScheduledExecutorService scheduler;
    HomeBannerAdapter bannerAdapter;
    int bannerIndex = 0;
    boolean hasSearched = false;
    private FixedSpeedScroller scroller;
    Handler handler = new FirstBtn3Handler(this);

    @Override
    protected final void initTitleBar() {
        setTitleText("掌上物流");
        setBackListener(new FirstBtn3CloseListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_first_btn3);

        fromEdit = (EditText) findViewById(R.id.et_from);
        toEdit = (EditText) findViewById(R.id.et_to);
        queryButton = (Button) findViewById(R.id.btn_query_line);
        listView = (ListView) findViewById(R.id.list_xianluchaxun);
        // Row clicks are wired here, before any data arrives; onItemClick uses the position
        // without any offset.
        listView.setOnItemClickListener(this);
        routes = new ArrayList<Direct>();
        // The adapter is built over routes, which starts empty until a query is run.
        adapter = new DirectAdapter(routes, this);
        listView.setAdapter(adapter);

        //用ViewPaper实现轮播图
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        try {
            // Replaces ViewPager's private mScroller with a FixedSpeedScroller. The banner request
            // is in the same try block, so an exception from the reflection also skips the banner
            // request.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mField.set(viewPager, scroller);
            com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
            params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
            // Sends the saved city plus appType 1, the same parameters as the other screens'
            // banner requests.
            params.addQueryStringParameter("appType", "1");
            //获取主页图片
            WlRequest.sendRequestWithLog(this, "items",
                    com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, params, "bannerImages.aspx",
                    new FirstBtn3HomeImgCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动广告轮播定时任务
     */
    static void startBannerScroll(FirstBtn3Activity activity) {
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // Starts after 2 seconds and repeats every 3 seconds on one background thread.
        activity.scheduler.scheduleAtFixedRate(new FirstBtn3BannerTask(activity), 2L, 3L, TimeUnit.SECONDS);
    }


    @Override
    protected final void initData() {

    }

    @Override
    protected final void initListener() {
        queryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_query_line:
                // Both inputs are trimmed, so a field holding only spaces counts as empty.
                String from = fromEdit.getText().toString().trim();
                String to = toEdit.getText().toString().trim();
                // Only the sending city is required; an empty receiving city is still sent, as an
                // empty get_city.
                if (from.isEmpty()) {
                    Toast.makeText(this, "发货城市为必填", Toast.LENGTH_LONG).show();
                    return;
                }
                RequestParams requestParams = new RequestParams();
                requestParams.put("send_city", from);
                requestParams.put("get_city", to);

                // Shows the wait dialog only if it is not already visible.
                if (!waitDialog.isShowing()) {
                    waitDialog.show();
                }
                ApiClient.get("xianlu.aspx", requestParams, new FirstBtn3DirectCallback(this));

        }
    }

    /**
     * 进入详情
     *
     * @param position 列表中的位置
     */
    private void enterDetails(int position) {
        // The list position is used directly as the index into routes; position 0 is the first
        // result.
        Direct direct = routes.get(position);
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Passes the raw list position through to enterDetails.
        enterDetails(position);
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
