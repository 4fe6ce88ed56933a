/*
 * Lists the logged-in user's operating run lines. The title's back and add buttons and the list's
 * item click and long click each go to a separate listener class that receives the activity. The
 * list is fetched from "getProvinceLineList.aspx" with the session user id, and the reply goes to
 * RunLineListResponseHandler. The fetch runs from loadData and again in every onResume, so the
 * list is requested anew each time this screen comes back to the front.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ListView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.RunLineAdapter;
import com.lanbevo.bean.RunLineBean;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;

import java.util.List;

public class PublishRunLineManageActivity extends BaseActivity{
	/**
	 * Filled by ViewUtils.inject in initView and null before that call, so the list listeners can
	 * only be attached after injection.
	 */
	@ViewInject(R.id.runlinelist)
	ListView runLineListView;
	List<RunLineBean> runLines;
	RunLineAdapter runLineAdapter;

	@Override
	protected final void initTitle() {
		setTitleText("管理运营线路");
		setLeftClickListener(new RunLineManageBackListener(this));
		setRightButton(android.R.drawable.ic_menu_add, new RunLineAddClickListener(this));
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_publish_runline_lay);
		ViewUtils.inject(this);
		runLineListView.setOnItemClickListener(new RunLineItemClickListener(this));
		runLineListView.setOnItemLongClickListener(new RunLineLongClickListener(this));
	}

	@Override
	protected final void loadData() {
		loadRunLines();
	}

	@Override
	protected final void initListener() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadRunLines();
	}
	/**
	 * Sends the user id as the body parameter "id" in a POST; WlRequest gets the activity, the
	 * "items" argument, the endpoint and the handler that receives the result.
	 */
	private void loadRunLines(){
		RequestParams fp = new RequestParams();
		fp.addBodyParameter("id", String.valueOf(UserSession.userId));
		WlRequest.sendRequestWithLog(PublishRunLineManageActivity.this, "items", HttpRequest.HttpMethod.POST, fp, "getProvinceLineList.aspx", new RunLineListResponseHandler(this));
	}
}
