/*
 * Home screen: it shows the saved city in the title bar, a banner carousel in a ViewPager, the
 * latest notice and a recommendation list inside a ScrollView, and six buttons that open the
 * FirstBtn screens. The value stored under the "city" key drives every request. A city picked
 * elsewhere comes back through onActivityResult, which stores it and then reloads the city display
 * and the recommendations. Replies go to callback objects that are given this activity, and the
 * static helpers take the activity as an argument and work on its fields. onDestroy shuts down the
 * banner executor that startBannerScroll stores and dismisses the loading dialog.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.adapter.HomeBannerAdapter;
import com.lanbevo.adapter.RecommentAdapter;
import com.lanbevo.base.ApiClient;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.NewInformation;
import com.lanbevo.bean.Recomment;
import com.lanbevo.common.FixedSpeedScroller;
import com.lanbevo.widget.LoadingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirstActivity extends BaseActivity {

    private Button enterpriseButton;//物流企业
    private Button directButton;//直达专线
    private Button routeButton;//线路查询
    private Button sourceButton;//货源信息
    private Button vehicleButton;//车源信息
    private Button siteButton;//网点查询
    /**
     * Shared by every button case in onClick; it holds the intent most recently started.
     */
    private Intent intent;

    ViewPager viewPager;
    List<HomeImgBean> banners;
    ScheduledExecutorService scheduler;
    HomeBannerAdapter bannerAdapter;
    int bannerIndex = 0;
    Handler handler = new CarouselHandler(this);
    private ListView listView;//推荐列表
    RecommentAdapter adapter;
    List<Recomment> recommends;
    ScrollView scrollView;
    TextView adTime;
    TextView adContent;
    /**
     * Stays null until the latest notice has been set; onClick checks this before opening the
     * notice.
     */
    NewInformation news;

    /**
     * Assigned from BaseActivity.loadingDialog in initView; loadRecommends and onDestroy call it,
     * so it must be set before either runs.
     */
    public LoadingDialog loadingDialog;

    private FixedSpeedScroller scroller;

    @Override
    protected final void initTitleBar() {
        setTitleText("掌上物流.中国");
        // The title display and the left button both read the same stored city.
        loadCityData(CommonUtils.getStringValue2("city"));
        // The button label is the saved city with leading spaces in front of it; a tap is handled
        // by CitySelectRequestListener.
        setLeftButton("      " + CommonUtils.getStringValue2("city"),
                new CitySelectRequestListener(this));
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_first);

        enterpriseButton = (Button) findViewById(R.id.wuliuqiye_btn);
        directButton = (Button) findViewById(R.id.zhidazhuanxian_btn);
        scrollView = (ScrollView) findViewById(R.id.frist_scr);
        routeButton = (Button) findViewById(R.id.xianluchaxun_btn);
        sourceButton = (Button) findViewById(R.id.huoyuanxinxi_btn);
        vehicleButton = (Button) findViewById(R.id.cheyuanxinxi_btn);
        siteButton = (Button) findViewById(R.id.wangdianchaxun_btn);
        adContent = (TextView) findViewById(R.id.tv_ad_content);
        adTime = (TextView) findViewById(R.id.tv_ad_time);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Copies the shared reference; nulling this field in onDestroy leaves
        // BaseActivity.loadingDialog itself unchanged.
        loadingDialog = BaseActivity.loadingDialog;
        //用ViewPaper实现轮播图
        try {
            // Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller
            // using an accelerating curve, so page changes follow that scroller's timing. If the
            // field cannot be found or set, the trace is printed and the pager keeps its default
            // scroller.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new FixedSpeedScroller(viewPager.getContext(), new AccelerateInterpolator());
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //热点推荐列表
        listView = (ListView) findViewById(R.id.list_introduce);
        // An existing list is kept rather than replaced, so the adapter is built over that same
        // list object.
        if (recommends == null) {
            recommends = new ArrayList<Recomment>();
        }
        adapter = new RecommentAdapter(this, recommends);
        listView.setAdapter(adapter);
        // Called only after the adapter is attached, so the list already has its adapter when
        // results arrive.
        loadRecommends();

        //获取最新公告
        WlRequest.sendRequestWithLog(this, "items",
                com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, new com.lidroid.xutils.http.RequestParams(), "LatestNotice.aspx",
                new NewsCallback(this));
        // Follows the latest-notice request, which sends empty GET parameters to
        // LatestNotice.aspx; the banner request sends the saved city plus appType 1.
        loadBanners(this);
    }

    @Override
    protected final void initData() {
    }

    @Override
    protected final void initListener() {
        enterpriseButton.setOnClickListener(this);
        directButton.setOnClickListener(this);
        routeButton.setOnClickListener(this);
        sourceButton.setOnClickListener(this);
        vehicleButton.setOnClickListener(this);
        siteButton.setOnClickListener(this);
        adContent.setOnClickListener(this);
    }

    /**
     * 城市选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any OK result counts as a city pick, whatever the request code. The extra is stored
            // first so UserSession.city and both reloads read the new value. For example, after a
            // pick the new city is written to "city", then loadCityData and loadRecommends both
            // send it.
            CommonUtils.saveStringValue2(
                    "city", data.getStringExtra("city"));
            UserSession.city = CommonUtils.getStringValue2("city");
            //加载城市数据
            loadCityData(CommonUtils.getStringValue2("city"));
            //加载推荐信息
            loadRecommends();
        }
    }

    /**
     * @param city 当前城市
     */
    private void loadCityData(String city) {
        showCity(city, new CitySelectActionListener(this));
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here match no case and do nothing.
        switch (view.getId()) {
            case R.id.tv_ad_content: {
                // A tap on the notice before it has been set is ignored.
                if (news == null) {//公告未加载
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, NewsContentActivity.class);
                intent.putExtra("newsId", news.getId());
                intent.putExtra("title", news.getTitle());
                startActivity(intent);
                break;
            }
            case R.id.wuliuqiye_btn://物流企业
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the
                // activities above it are closed instead of a new copy being stacked on top; the
                // other five buttons use the same flag.
                intent = new Intent(this, FirstBtn1Activity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.zhidazhuanxian_btn://直达专线
                intent = new Intent(this, FirstBtn2Activity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.xianluchaxun_btn://线路查询
                intent = new Intent(this, FirstBtn3Activity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.huoyuanxinxi_btn://货源信息
                intent = new Intent(this, FirstBtn4Activity.class).
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.cheyuanxinxi_btn://车源信息
                intent = new Intent(this, FirstBtn5Activity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.wangdianchaxun_btn://网点查询
                intent = new Intent(this, FirstBtn6Activity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }

    }

    /**
     * 加载推荐列表
     */
    private void loadRecommends() {
        // Avoids calling show again when a reload starts while the dialog is already visible.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        RequestParams requestParams = new RequestParams();
        // The city is read from storage at call time, so a call made after onActivityResult sends
        // the new city.
        requestParams.add("city", CommonUtils.getStringValue2("city"));
        ApiClient.get("tjwl.aspx", requestParams, new RecommendResponseHandler(this));
    }

    /**
     * 启动广告轮播定时任务
     */
    static void startBannerScroll(FirstActivity activity) {
        // Each call builds a new single-thread executor and stores it in scheduler, which is the
        // executor onDestroy shuts down.
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes after 2 seconds, then one every 3 seconds (at 2 s, 5 s, 8 s and so
        // on) until shutdown.
        activity.scheduler.scheduleAtFixedRate(new FirstActivityBannerTask(activity), 2L, 3L, TimeUnit.SECONDS);
    }

    /**
     * 推荐列表加载结束：列表在ScrollView中，按全部行设置高度
     */
    static void onLoadFinished(FirstActivity activity) {
        CommonUtils.setListViewHeight(activity.listView);
    }

    /**
     * 获取轮播图片
     */
    static void loadBanners(FirstActivity activity) {
        com.lidroid.xutils.http.RequestParams params = new com.lidroid.xutils.http.RequestParams();
        params.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        params.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(activity, "items",
                com.lidroid.xutils.http.client.HttpRequest.HttpMethod.GET, params, "bannerImages.aspx",
                new HomeImageCallback(activity));
    }

    @Override
    protected void onDestroy() {
        // Null when startBannerScroll has not run for this activity.
        if (scheduler != null) {
            // After shutdown no further runs start, so the banner task stops firing once the
            // activity is gone.
            scheduler.shutdown();
        }
        super.onDestroy();
        // The dialog is dismissed after super.onDestroy, then this activity's reference to it is
        // dropped.
        loadingDialog.dismiss();
        loadingDialog = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen scrolls the ScrollView to 20 pixels below the top.
        scrollView.smoothScrollTo(0, 20);
    }
}
