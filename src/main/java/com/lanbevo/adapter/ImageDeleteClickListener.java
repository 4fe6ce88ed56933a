package com.lanbevo.adapter;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.d.f;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CompanyImageBean;

/**
 * Sends a delete request for one company image. The adapter's context must be an Activity because
 * of the cast.
 */
final class ImageDeleteClickListener implements android.view.View.OnClickListener
{

	@Override
	public void onClick(View v)
	{
		f params = new f();
		// The user id and image id are sent as decimal strings.
		params.a("id", (new StringBuilder(String.valueOf(UserSession.userId))).toString());
		params.a("imgId", (new StringBuilder(String.valueOf(((CompanyImageBean)adapter.images.get(position)).getImg_id()))).toString());
		WlRequest.sendRequest((Activity)adapter.context, com.lidroid.xutils.d.b.d.GET, params,
				"deleteCompanyId.aspx", new DeleteResponseHandler(this, position));
	}

	ImageDeleteClickListener(CompanyImageAdapter companyImageAdapter, int i)
	{
		adapter = companyImageAdapter;
		position = i;
	}

	final CompanyImageAdapter adapter;
	private final int position;
}
