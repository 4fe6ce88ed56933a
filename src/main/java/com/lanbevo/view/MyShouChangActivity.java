/*
 * Favorites screen. initData sets the layout and finds the list view. initSubviews then sends a
 * GET request to getFavrioutes.aspx with the stored user id, and the reply is handled by
 * CollectCallback.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

/**
 * 我的收藏界面
 */
public class MyShouChangActivity extends BaseActivity {

	/**
	 * Assigned with findViewById in initData, not by annotation injection.
	 */
	ListView favoriteListView;

	@Override
	protected final void initTitle() {
		showBackButton();
		setTitleText("我的收藏");
	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		setContentView(R.layout.activity_myshouc_lay);
		favoriteListView = (ListView) findViewById(R.id.shouc_listview);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected final void initSubviews(){
		RequestParams params = new RequestParams();
		// The user id is read from CommonUtils under the key "userId". The order screens take it
		// from UserSession instead.
		params.addQueryStringParameter("id", CommonUtils.getIntValue("userId") + "");
		WlRequest.sendRequestForString((Activity) appContext, HttpRequest.HttpMethod.GET, params,
				"getFavrioutes.aspx", new CollectCallback(this));
	}
}
