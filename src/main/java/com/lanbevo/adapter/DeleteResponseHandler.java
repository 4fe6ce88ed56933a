package com.lanbevo.adapter;

import android.app.Activity;

import com.frame.lib.utils.CommonUtils;
import com.lanbevo.base.ResultHandler;

/**
 * Updates the image list after a delete request completes.
 */
final class DeleteResponseHandler extends ResultHandler
{

	@Override
	public void handleSuccess(Activity activity, Object result)
	{
		// The base handling runs first, before the toast and the list change.
		super.handleSuccess(activity, result);
		CommonUtils.showToast(listener.adapter.context, "\u5220\u9664\u6210\u529F");
		// The int argument selects List.remove(int), so this removes by index, not by object.
		listener.adapter.images.remove(position);
		listener.adapter.notifyDataSetChanged();
	}

	@Override
	public void handleError(Activity activity, String errorMsg)
	{
		// On failure only a toast is shown, and the list is left unchanged.
		super.handleError(activity, errorMsg);
		CommonUtils.showToast(listener.adapter.context, "\u5220\u9664\u5931\u8D25");
	}

	DeleteResponseHandler(ImageDeleteClickListener imagedeleteclicklistener, int i)
	{
		listener = imagedeleteclicklistener;
		position = i;
	}

	final ImageDeleteClickListener listener;
	private final int position;
}
