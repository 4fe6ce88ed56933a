/*
 * Lists the user's company images and starts uploads of a chosen type. The list comes from a GET
 * to getCompanyImgs.aspx carrying the session user id, handled by UploadImageCallback. The upload
 * button opens UploadActivity with the spinner's selected type, and any RESULT_OK return triggers
 * a reload.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.frame.lib.xlistview.XListView;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.adapter.CompanyImageAdapter;
import com.lanbevo.bean.CompanyImageBean;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.common.LoadType;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class UploadImageActivity extends BaseActivity {

	/**
	 * Spinner choices; the selected text itself, not its index, is sent to UploadActivity as type.
	 */
	private static final String[] imageStyles = new String[] { "公司形象照", "营业执照", "税务登记证", "运输许可证" };
	@ViewInject(value=R.id.xlistView)
	private XListView listView;
	List<CompanyImageBean> images;
	CompanyImageAdapter imageAdapter;

	private Button uploadButton;
	private Spinner styleSpinner;
	
	@Override
	protected final void setupTitle() {
		setTitleText("上传公司图片");
		showBackButton();
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_upload_image);
		uploadButton = (Button) findViewById(R.id.image_upload);
		styleSpinner = (Spinner) findViewById(R.id.image_style);
		// Injection runs after setContentView so listView can be found; the other two views are
		// looked up by hand above.
		ViewUtils.inject(this);
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		images = new ArrayList<CompanyImageBean>();
		imageAdapter = new CompanyImageAdapter(images, this);
		listView.setAdapter(imageAdapter);
		// 将可选内容与ArrayAdapter连接起来
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, imageStyles);
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter 添加到spinner中
		styleSpinner.setAdapter(adapter);
	}

	@Override
	protected final void initData() {
	}

	@Override
	protected final void loadImages(LoadType type) {
		super.loadImages(type);
		RequestParams params = new RequestParams();
		// The user id is sent as its decimal string.
		params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
		WlRequest.sendRequestWithLog(this, "items",
				HttpRequest.HttpMethod.GET, params, "getCompanyImgs.aspx",
				new UploadImageCallback(this));
	}

	@Override
	protected final void initListeners() {
		uploadButton.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK return reloads the list whatever the request code, calling loadImages with
		// a null LoadType.
		if (resultCode == RESULT_OK) {
			// 上传成功，刷新列表
			loadImages(null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image_upload:
			Intent intent = new Intent(appContext, UploadActivity.class);
			// getSelectedItem needs at least one item, which holds since imageStyles has four
			// entries.
			intent.putExtra("type", styleSpinner.getSelectedItem().toString());
			startActivityForResult(intent, 12);
			break;
		}
	}
}
