/*
 * Click handler that adds the company shown in a LogisticsDetailActivity to the user's favorites
 * by sending a GET request with the session user id and that company id, and FavoriteCallback then
 * reports the result.
 */
package com.lanbevo.view;

import android.view.View;

import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.widget.OnViewClickListener;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

final class FavoriteClickListener implements OnViewClickListener {
	
	/**
	 * Package-visible so that FavoriteCallback can reach the activity for its toasts.
	 */
	final LogisticsDetailActivity activity;

	FavoriteClickListener(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onClick(final View pV) {
		final RequestParams params = new RequestParams();
		params.addQueryStringParameter("user_Id", UserSession.userId + "");
		params.addQueryStringParameter("company_Id", activity.companyId+"");
		WlRequest.sendRequest(activity, HttpRequest.HttpMethod.GET, params, "addFavrioute.aspx", new FavoriteCallback(this));
	}
}
