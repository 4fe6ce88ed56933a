/*
 * Lists the user's dedicated logistics lines for management and reuses the branch layout.
 * loadLines POSTs the user id to getLineList.aspx with LogLineLoadCallback as the handler. It runs
 * once in initManagerViews and again after any activity result. onResume does not reload, so
 * returning without a result leaves the list as it was. onStart attaches LogLineAddClickListener
 * to the title bar.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.LogLineAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.LogLineBean;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

public class ManagerLogLineActivity extends BaseManagerActvity {

    @ViewInject(R.id.xlistView)
    XListView listView;

    List<LogLineBean> lines;

    LogLineAdapter lineAdapter;

    @Override
    protected final void initManagerViews() {
        setContentView(R.layout.activity_branch);
        ViewUtils.inject(this);

        managerTitle = "管理物流专线";

        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setSelector(new BitmapDrawable());
        listView.setDivider(getResources().getDrawable(R.drawable.line));

        // The request is sent while the views are still being set up; the list is filled later by
        // the callback, not here.
        loadLines();

        listView.setOnItemClickListener(new LogLineItemClickListener(this));
        listView.setOnItemLongClickListener(new LogLineItemLongClickListener(this));

    }

    private void loadLines() {
        RequestParams params = new RequestParams();

        params.addBodyParameter("id", UserSession.userId + "");
        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.POST, params, "getLineList.aspx", new LogLineLoadCallback(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitleBarListener(new LogLineAddClickListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the result code is, so returning from a child screen with a cancel
        // still triggers a fetch.
        loadLines();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
