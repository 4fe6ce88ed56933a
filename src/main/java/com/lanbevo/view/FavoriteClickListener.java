package com.lanbevo.view;

import android.view.View;

import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.widget.OnViewClickListener;

/**
 * Sends the favorite request for the current user and company.
 */
final class FavoriteClickListener implements OnViewClickListener {
	
	final LogisticsDetailActivity activity;

	FavoriteClickListener(final LogisticsDetailActivity pActivity) {
		super();
		activity = pActivity;
	}

	@Override
	public void onClick(final View pV) {
		final com.lidroid.xutils.d.f params = new com.lidroid.xutils.d.f();
		// Both ids are sent as decimal strings.
		params.a("user_Id", UserSession.userId + "");
		params.a("company_Id", activity.companyId+"");
		// FavoriteCallback gets this listener so it can reach activity for its toasts.
		WlRequest.sendRequest(activity, com.lidroid.xutils.d.b.d.GET, params, "addFavrioute.aspx", new FavoriteCallback(this));
	}
}
