/*
 * Reports the outcome of the add-favorite request sent by FavoriteClickListener as a toast on that
 * listener's LogisticsDetailActivity, after the base ResultHandler has run.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.base.UserSession;

final class FavoriteCallback extends ResultHandler {
	
	private final FavoriteClickListener outer;
	
	FavoriteCallback(final FavoriteClickListener pFavoriteClickListener) {
		super();
		outer = pFavoriteClickListener;
	}

	@Override
	public void handleSuccess(final Activity pActivity, final Object pResult) {
		super.handleSuccess(pActivity, pResult);
		CommonUtils.showToast(outer.activity, "收藏成功");
	}
	
	@Override
	public void handleError(final Activity pActivity, final String pMessage) {
		super.handleError(pActivity, pMessage);
		// The error toast appends the server message, the session user id and the company id, with
		// no separators between them.
		CommonUtils.showToast(outer.activity, "收藏失败, 错误信息：" + pMessage + "userid="
				+ UserSession.userId + "cid=" + outer.activity.companyId);
	}
}
