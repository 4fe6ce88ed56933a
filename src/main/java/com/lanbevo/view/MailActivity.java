/*
 * Displays the current user's contact list, fetched from the server, and lets the user add
 * contacts. initViews binds an empty list to ContactAdapter with pull-to-refresh and load-more
 * both disabled. loadContacts sends a GET to getContacts.aspx with the user id and hands the
 * response to ContactListCallback. Reloads happen on every onResume and again after a RESULT_OK
 * result, such as one from AddContactActivity opened through openAddContact with request code 3.
 * The static contactType holds the launching intent's "type" extra and is cleared in onDestroy.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;

import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.ContactAdapter;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.common.LoadType;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MailActivity extends BaseActivity {

	@ViewInject(R.id.xlistView)
	private XListView listView;

	/**
	 * This field is static, so every instance shares it and other code can read it without a
	 * reference to the activity. It is null before initData runs and after onDestroy.
	 */
	public static String contactType;

	List<ContactBean> contacts;
	ContactAdapter contactAdapter;

	// 打开添加联系人页面，返回后刷新列表
	static void openAddContact(MailActivity activity) {
		activity.startActivityForResult(new Intent(activity.context,
				AddContactActivity.class), 3);
	}

	@Override
	protected final void setupTitleBar() {
		setTitleText("通讯录");
		showBackButton();
		View addview = findViewById(R.id.btn_add);
		addview.setOnClickListener(new MailClickListener(this));
	}

	@Override
	protected final void loadContacts(LoadType type) {
		super.loadContacts(type);

		RequestParams params = new RequestParams();

		// Concatenating with an empty string sends the user id in its string form as a query
		// parameter.
		params.addQueryStringParameter("id", UserSession.userId + "");

		WlRequest.sendRequestWithLog(this, "items", HttpRequest.HttpMethod.GET,
				params, "getContacts.aspx", new ContactListCallback(this,
						type));

	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_mail);
		ViewUtils.inject(this);
		contacts = new ArrayList<ContactBean>();
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);

		contactAdapter = new ContactAdapter(contacts, this);

		listView.setAdapter(contactAdapter);

	}

	@Override
	protected final void initData() {
		contactType = getIntent().getStringExtra("type");
	}

	@Override
	protected final void initListeners() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		contactType = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadContacts(null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled results do not reload here.
		if (resultCode == RESULT_OK) {
			loadContacts(null);
		}
	}
}
