/*
 * Handles the server reply to an image deletion request, showing a toast either way and, on
 * success, removing the image from the adapter and redrawing.
 */
package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;
import com.lanbevo.bean.CompanyImageBean;

final class DeleteResponseHandler extends ResultHandler
{

	@Override
	public void handleSuccess(Activity activity, Object result)
	{
		super.handleSuccess(activity, result);
		CommonUtils.showToast(listener.adapter.context, "\u5220\u9664\u6210\u529F");
		// Removes the deleted image itself; its index may have shifted since the tap.
		listener.adapter.images.remove(image);
		listener.adapter.notifyDataSetChanged();
	}

	@Override
	public void handleError(Activity activity, String errorMsg)
	{
		super.handleError(activity, errorMsg);
		CommonUtils.showToast(listener.adapter.context, "\u5220\u9664\u5931\u8D25");
	}

	DeleteResponseHandler(ImageDeleteClickListener listener, CompanyImageBean image)
	{
		this.listener = listener;
		this.image = image;
	}

	final ImageDeleteClickListener listener;
	/**
	 * Removal uses remove(Object), so it relies on the bean's equals, which is identity unless
	 * CompanyImageBean overrides it.
	 */
	private final CompanyImageBean image;
}
