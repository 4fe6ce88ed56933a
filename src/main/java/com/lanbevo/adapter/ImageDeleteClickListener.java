/*
 * Sends the delete request for one company image when its button is tapped, passing a
 * DeleteResponseHandler to process the reply.
 */
package com.lanbevo.adapter;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.http.RequestParams;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.client.HttpRequest;

final class ImageDeleteClickListener implements android.view.View.OnClickListener
{

	@Override
	public void onClick(View v)
	{
		RequestParams params = new RequestParams();
		// The query carries the logged-in user's id and the image id. The image is looked up at
		// tap time by the stored position.
		params.addQueryStringParameter("id", String.valueOf(UserSession.userId));
		params.addQueryStringParameter("imgId", String.valueOf(adapter.images.get(position).getImg_id()));
		WlRequest.sendRequest((Activity)adapter.context, HttpRequest.HttpMethod.GET, params,
				"deleteCompanyId.aspx", new DeleteResponseHandler(this, adapter.images.get(position)));
	}

	ImageDeleteClickListener(CompanyImageAdapter companyImageAdapter, int i)
	{
		adapter = companyImageAdapter;
		position = i;
	}

	final CompanyImageAdapter adapter;
	private final int position;
}
