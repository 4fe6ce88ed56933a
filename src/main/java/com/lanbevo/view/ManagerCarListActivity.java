/*
 * Lists the user's vehicles for management and reuses the branch layout. initManagerViews
 * configures the list with pull actions disabled, a divider line, and item click and long-click
 * listeners. onStart attaches CarListAddClickListener to the title bar. Every onResume POSTs the
 * user id to getCarList.aspx and CarListLoadCallback handles the response, so the list is fetched
 * again whenever the activity returns to the foreground.
 */
package com.lanbevo.view;

import android.graphics.drawable.BitmapDrawable;

import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.CarListAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CarListBean;
import com.lanbevo.widget.CoverSettingPopup;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.List;

/**
 * 车源列表
 *
 */
public class ManagerCarListActivity extends BaseManagerActvity {

    @ViewInject(R.id.xlistView)
    XListView listView;

    List<CarListBean> cars;

    CarListAdapter carAdapter;

    CoverSettingPopup optionsPopup;

    @Override
    protected final void initManagerViews() {
        setContentView(R.layout.activity_branch);
        ViewUtils.inject(this);
        managerTitle = "管理车源列表";
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);

        // An empty BitmapDrawable as the selector hides the default highlight drawn behind pressed
        // rows.
        listView.setSelector(new BitmapDrawable());

        listView.setDivider(getResources().getDrawable(R.drawable.line));

        listView.setOnItemClickListener(new CarListItemClickListener(this));
        listView.setOnItemLongClickListener(new CarListItemLongClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitleBarListener(new CarListAddClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        RequestParams params = new RequestParams();

        // The user id goes in the POST body as a string, unlike the query parameter used for
        // contacts.
        params.addBodyParameter("id", UserSession.userId + "");

        WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.POST, params,
                "getCarList.aspx", new CarListLoadCallback(this));
    }
}
