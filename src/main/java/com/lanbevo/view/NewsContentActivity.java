/*
 * Shows one news item. initData sets the layout, finds the title, source, time, read-count and
 * content views, and reads newsId (default -1) and title from the intent. loadData sends a GET
 * request to NoticeDetail.aspx with newsId, asks for the reply to be parsed as PublicNewsResBean,
 * and hands it to NewsContentCallback. The views and title are package-private, so that
 * same-package callback can reach them.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.PublicNewsResBean;
import com.lanbevo.common.LoadType;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

/**
 * 资讯内容详情
 */
public class NewsContentActivity extends BaseActivity {

	/**
	 * -1 when the intent carries no "newsId".
	 */
	private int newsId;
	TextView titleView;
	TextView sourceView;
	TextView timeView;
	TextView readCountView;
	TextView contentView;
	/**
	 * The title passed in by the caller. This class only stores it.
	 */
	String title;

	@Override
	protected final void initTitle() {
		showBackButton();
		setTitleText("资讯内容");
	}

	@Override
	protected final void initSubviews() {
	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void loadData(LoadType type) {
		RequestParams params = new RequestParams();
		// If the extra was missing, -1 is sent as the id.
		params.addQueryStringParameter("newsId", newsId + "");
		WlRequest.sendRequestForClass(this, HttpRequest.HttpMethod.GET,
				PublicNewsResBean.class, "NoticeDetail.aspx", params,
				new NewsContentCallback(this));
	}

	@Override
	protected final void initData() {
		setContentView(R.layout.activity_news_content);
		contentView = (TextView) findViewById(R.id.maincontent);
		titleView = (TextView) findViewById(R.id.news_title);
		sourceView = (TextView) findViewById(R.id.comefrom);
		timeView = (TextView) findViewById(R.id.updatetime);
		readCountView = (TextView) findViewById(R.id.readcount);
		Intent intent = getIntent();
		newsId = intent.getIntExtra("newsId", -1);
		title = intent.getStringExtra("title");
		// Logs the id that loadData will request.
		Log.i("devtag", "newsId:" + newsId);
	}

	@Override
	public void onClick(View v) {

	}
}
