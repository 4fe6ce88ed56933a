/*
 * Account tab: initView binds the menu buttons, swaps the banner ViewPager's scroller by
 * reflection and, for enterprise users (UserSession.userType 1), reveals the business sections,
 * fills company name, license and logo from UserSession and fetches company info from
 * "getCompanyInfo.aspx". It then requests banner images for the stored city. Rotation is started
 * by the static startBannerScroll and stopped in onDestroy. onClick sends most buttons to other
 * screens through openActivity, opens a web page through a view intent, or places a phone call.
 * The members-info button has its own listener class instead.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.bean.HomeImgBean;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.common.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ThirdActivity extends BaseActivity {
    private ImageView logoView;
    private Button basicInfoButton;
    private Button favoriteButton;
    private Button uploadImageButton;
    private Button checkWebButton;
    private Button publishRunlineButton;
    private Button releaseGoodsButton;
    private Button releaseFromButton;
    private Button releaseToButton;
    private Button releaseCarButton;
    private Button myOrderButton;
    private Button mailButton;
    private Button updatePasswordButton;
    private Button feedbackButton;
    private Button contactButton;
    private Button orderHistoryButton;
    private Button releaseLineButton;
    private Button membersInfoButton;
    private TextView companyView, licenseView;
    /**
     * Made visible only in the enterprise branch; for other user types it keeps whatever
     * visibility the layout declares.
     */
    private LinearLayout forhideLayout;// 如果是普通会员，需要隐藏此Layout
    private RelativeLayout businessLayout;

    /**
     * Left package-private, so classes in this package that receive the activity, such as
     * ThirdBannerTicker and ThirdHomeImgCallback, can read and set them.
     */
    ViewPager bannerPager;
    private FixedSpeedScroller viewPagerScroller;
    com.lanbevo.adapter.HomeBannerAdapter bannerAdapter;
    ScheduledExecutorService scheduler;
    List<HomeImgBean> bannerList;
    int currentBanner = 0;

    Handler handler = new ThirdActivityHandler(this);

    // 定时设置广告轮播
    static void startBannerScroll(ThirdActivity activity) {
        activity.scheduler = Executors.newSingleThreadScheduledExecutor();
        // Same schedule as SecondActivity: first tick after 2 seconds, then every 3 seconds, each
        // run by ThirdBannerTicker on the scheduler's single thread.
        activity.scheduler.scheduleAtFixedRate(new ThirdBannerTicker(activity), 2L, 3L, TimeUnit.SECONDS);
    }

    @Override
    protected final void initTitle() {
        setTitleText("我的物流");
    }

    @Override
    protected final void initView() {
        setContentView(R.layout.activity_third);
        // 基本信息
        myOrderButton = (Button) findViewById(R.id.myownorder);
        basicInfoButton = (Button) findViewById(R.id.basic_information);
        favoriteButton = (Button) findViewById(R.id.myshouc);
        uploadImageButton = (Button) findViewById(R.id.upload_image);
        checkWebButton = (Button) findViewById(R.id.check_web);
        // 货源车源配置
        publishRunlineButton = (Button) findViewById(R.id.publish_runline);
        releaseGoodsButton = (Button) findViewById(R.id.release_goods);
        businessLayout = (RelativeLayout) findViewById(R.id.business_layout);
        releaseFromButton = (Button) findViewById(R.id.release_from);
        releaseToButton = (Button) findViewById(R.id.release_to);
        releaseLineButton = (Button) findViewById(R.id.release_line);
        releaseCarButton = (Button) findViewById(R.id.release_car);
        // 账号管理
        mailButton = (Button) findViewById(R.id.my_mail);
        updatePasswordButton = (Button) findViewById(R.id.update_password);
        forhideLayout = (LinearLayout) findViewById(R.id.forhide);
        // 意见反馈
        feedbackButton = (Button) findViewById(R.id.feedback);
        // 联系客服
        contactButton = (Button) findViewById(R.id.contact_customer);
        // 订单状况
        orderHistoryButton = (Button) findViewById(R.id.order_history);
        // 会员信息
        membersInfoButton = (Button) findViewById(R.id.menbers_information);
        // logo和企业名称
        logoView = (ImageView) findViewById(R.id.iv_logo);
        companyView = (TextView) findViewById(R.id.my_cpmpany);
        // license
        licenseView = (TextView) findViewById(R.id.my_license);
        // checkWebButton gets this listener here and again in initListener; setOnClickListener
        // replaces the earlier one, so a tap still runs onClick once.
        checkWebButton.setOnClickListener(this);
        // Members info goes to its own listener class and has no case in onClick, which is why it
        // is absent from initListener.
        membersInfoButton.setOnClickListener(new MembersInfoClickListener(this));
        // header广告
        bannerPager = (ViewPager) findViewById(R.id.viewpager);
        try {
            // Same scroller swap as SecondActivity: the private ViewPager field "mScroller" gets a
            // FixedSpeedScroller. On failure the exception is printed and the default scrolling
            // stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            viewPagerScroller = new FixedSpeedScroller(
                    bannerPager.getContext(), new AccelerateInterpolator());
            mScroller.set(bannerPager, viewPagerScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only userType 1 gets the runline button, account section and business layout shown plus
        // the company request; every other type keeps the layout defaults and sends no company
        // request.
        if (UserSession.userType == 1) {
            //显示发布运营线路按钮
            publishRunlineButton.setVisibility(View.VISIBLE);
            forhideLayout.setVisibility(View.VISIBLE);
            // 登陆后如果是企业用户则显示“管理货源产品”下面的内容
            businessLayout.setVisibility(View.VISIBLE);
            // licenseCode
            licenseView.setText(UserSession.license);
            // These three views are filled only in this branch; for other users they keep their
            // layout text and image.
            companyView.setText(UserSession.companyName); // 类型为企业用户才进行显示
            CommonUtils.loadImage(context, logoView,
                    UserSession.logo);
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
            // The inherited context is cast to Activity for sendRequestForClass; the reply is
            // mapped to MemberInfoBean and handed to ThirdInfoCallback, which holds this activity.
            WlRequest.sendRequestForClass((Activity) context, HttpRequest.HttpMethod.GET,
                    MemberInfoBean.class, "getCompanyInfo.aspx", params,
                    new ThirdInfoCallback(this));// 获取商户会员的基本信息
        }
        // The banner request runs for every user type, after the optional company request, with
        // the city read back through CommonUtils.getStringValue2 and appType fixed at "1".
        RequestParams pp = new RequestParams();
        pp.addQueryStringParameter("city", CommonUtils.getStringValue2("city"));
        pp.addQueryStringParameter("appType", "1");
        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET, pp,
                "bannerImages.aspx", new ThirdHomeImgCallback(this));
    }

    @Override
    protected final void loadData() {

    }

    @Override
    protected final void initListener() {
        // Registers the activity for the sixteen menu buttons dispatched in onClick; a new menu
        // button needs both a line here and a matching case there.
        basicInfoButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        uploadImageButton.setOnClickListener(this);
        checkWebButton.setOnClickListener(this);
        publishRunlineButton.setOnClickListener(this);
        releaseGoodsButton.setOnClickListener(this);
        releaseFromButton.setOnClickListener(this);
        releaseToButton.setOnClickListener(this);
        releaseLineButton.setOnClickListener(this);
        releaseCarButton.setOnClickListener(this);
        myOrderButton.setOnClickListener(this);
        mailButton.setOnClickListener(this);
        updatePasswordButton.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        orderHistoryButton.setOnClickListener(this);
    }

    // 点击事件
    @Override
    public void onClick(View v) {
        // Each case maps one button id to one action, and every navigating case calls openActivity
        // with a null second argument; ids without a case fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.upload_image:// 上传头像
                openActivity(UploadImageActivity.class, null);
                break;
            case R.id.basic_information:// 基本信息
                openActivity(EnterpriseActivity.class, null);
                break;
            case R.id.myshouc:// 我的收藏
                openActivity(MyShouChangActivity.class, null);
                break;
            case R.id.check_web:// 访问网站
                // Opens the site through an ACTION_VIEW intent, so the system picks an app that
                // handles the URL; startActivity throws ActivityNotFoundException if none can.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse("http://www.logistics.example");
                intent.setData(content_url);
                this.startActivity(intent);
                break;
            case R.id.release_from:// 管理始发地
                openActivity(ManagerBranchActivity.class, null);
                break;
            case R.id.release_to:// 管理目的地
                openActivity(DestinationActivity.class, null);
                break;
            case R.id.release_line:// 管理物流线路
                openActivity(ManagerLogLineActivity.class, null);
                break;
            case R.id.publish_runline:// 发布运营线路
                openActivity(PublishRunLineManageActivity.class, null);
                break;
            case R.id.release_goods:// 管理货源
                openActivity(MyGoodsListActivity.class, null);//我的货源列表
                break;
            case R.id.release_car:
                openActivity(ManagerCarListActivity.class, null);
                break;
            case R.id.myownorder:  //我的订单
                openActivity(MyOrderListActivity.class, null);
                break;
            case R.id.my_mail:// 我的邮箱
                openActivity(MailActivity.class, null);
                break;
            case R.id.update_password:// 修改密码
                openActivity(UpdatePasswordActivity.class, null);
                break;
            case R.id.feedback:// 意见反馈
                openActivity(FeedbackActivity.class, null);
                break;
            case R.id.contact_customer:// 联系客服
                // ACTION_CALL dials at once without the dialer asking for confirmation, which
                // needs the CALL_PHONE permission; without it startActivity throws a
                // SecurityException.
                startActivity(new Intent(Intent.ACTION_CALL, Uri
                        .parse("tel:05770000000")));
                break;
            case R.id.order_history:// 订单状况
                openActivity(OrderInformationActivity.class, null);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Shuts down the rotation scheduler before super.onDestroy so no further ticks run; it is
        // null when startBannerScroll never ran.
        if (scheduler != null) {
            scheduler.shutdown();
        }
        super.onDestroy();
    }

}
