/*
 * Lists the user's branch offices and lets the user publish new origin or destination branch info
 * through a context menu. initManagerViews inflates the layout, injects the list view and sets the
 * manager title. onStart attaches ContextMenuClickListener to the title bar each time the activity
 * becomes visible. Choosing menu item 0 opens OriginActivity and item 1 opens DestinationActivity.
 * Each onResume POSTs the user id to getOrgInfoList.aspx and BranchListCallback handles the reply,
 * so the list is fetched again after returning from either publish screen.
 */
package com.lanbevo.view;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;

import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.BranchAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.BranchBean;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 网点信息管理页面
 *
 */
public class ManagerBranchActivity extends BaseManagerActvity {

    @ViewInject(R.id.xlistView)
    XListView listView;

    List<BranchBean> branches;

    BranchAdapter branchAdapter;

    @Override
    protected final void initManagerViews() {
        setContentView(R.layout.activity_branch);
        ViewUtils.inject(this);

        managerTitle = "管理网点信息";

        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        listView.setOnItemClickListener(new BranchItemClickListener(this));
        listView.setOnItemLongClickListener(new BranchItemLongClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitleBarListener(new ContextMenuClickListener(this));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Item ids 0 and 1 here must match the cases in onContextItemSelected.
        menu.add(0, 0, 0, "发布始发地网点信息");
        menu.add(0, 1, 0, "发布目的地网点信息");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                openActivity(OriginActivity.class, null);
                break;
            case 1:
                openActivity(DestinationActivity.class, null);
                break;
        }
        // Returns true for every item, including ids with no case, so the selection is always
        // reported as handled.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        RequestParams params = new RequestParams();

        params.addBodyParameter("id", UserSession.userId + "");

        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.POST, params, "getOrgInfoList.aspx", new BranchListCallback(this));
    }
}
