package com.lanbevo.view;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.widget.ActivityCollector;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * Main tabs after login or registration: home, news, my account and more. On start it caches the
 * user's company and member info in UserSession; Back asks before leaving the app.
 */
public class LogisticsMainActivity extends TabActivity {

	private TabHost tabHost;

	/** The name shown for a stored province, city or area: the value itself, "" when there is none. */
	static String toRegionName(String region) {
		return CommonUtils.isEmpty(region) ? "" : region;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle("退出");
				dialog.setMessage("确定退出吗？");
				dialog.setPositiveButton("确定", new ConfirmDialogListener(this));
				dialog.setNegativeButton("取消", new CancelDialogListener(this));
				dialog.show();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
		setContentView(R.layout.activity_main);
		// The layout's date button belongs to com.misano.ytoxl.MainActivity.
		findViewById(R.id.button_select_date).setVisibility(View.GONE);
		tabHost = getTabHost();

		addTab("tab1", "首页", 0, FirstGroupTab.class);
		addTab("tab2", "资讯", R.drawable.tab_2_btn, SecondActivity.class);
		addTab("tab3", "我的物流", R.drawable.tab_3_btn, ThirdActivity.class);
		addTab("tab4", "更多", R.drawable.tab_4_btn, ForthActivity.class);
		tabHost.setCurrentTab(0);

		// 缓存公司信息
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
		WlRequest.sendRequestForClass(this, HttpRequest.HttpMethod.GET, MemberInfoBean.class,
				"getCompanyInfo.aspx", params, new SessionMemberInfoCallback(this));
		WlRequest.sendRequestForClass(this, HttpRequest.HttpMethod.GET, MemberInfoBean.class,
				"getCompanyInfo.aspx", params, new CompanyInfoCallback(this));
	}

	/** Adds a tab showing the screen; background 0 keeps tab_style's own (the first tab's look). */
	private void addTab(String tag, String label, int background, Class<?> screen) {
		RelativeLayout tab = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_style, null);
		TextView tabButton = (TextView) tab.findViewById(R.id.tab_btn);
		tabButton.setText(label);
		if (background != 0) {
			tabButton.setBackgroundResource(background);
		}
		tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(tab).setContent(new Intent(this, screen)));
	}
}
