/*
 * Default reactions to request outcomes, built around the static BaseActivity.loadingDialog.
 * showLoading shows the dialog before a request, and showNoData, handleSuccess and handleError
 * each dismiss it. handleError also shows the message as a toast, and showNoData reveals the
 * nodata_tips_text view. The class is not final, so its instance methods can be overridden to use
 * the result, which the base handleSuccess ignores.
 */
package com.lanbevo.base;

import android.app.Activity;
import android.view.View;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.view.BaseActivity;

public class ResultHandler {

	public static void showLoading(){
		// Any exception from showing the dialog is swallowed, so the calling WlRequest method
		// still sends its request.
		try {
			if(BaseActivity.loadingDialog != null){
				BaseActivity.loadingDialog.show();
			}
		} catch (Exception e) {
			
		}
	
	}

	public void showNoData(Activity mActivity) {
		// 无数据时显示提示文字，找不到该控件则提示
        try {
            if (BaseActivity.loadingDialog != null) {
                BaseActivity.loadingDialog.dismiss();
            }
            // If the activity has no such view, findViewById returns null and setVisibility
            // throws; the catch then shows a toast instead.
            View noDataTv = mActivity.findViewById(R.id.nodata_tips_text);
            noDataTv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CommonUtils.showToast(mActivity, "暂无相关数据");
        }

        hideLoading(mActivity);
	}

    public void handleSuccess(Activity mActivity, Object result) {
		try {

			if(BaseActivity.loadingDialog != null){
				BaseActivity.loadingDialog.dismiss();
			}

		} catch (Exception e) {
		}
        hideLoading(mActivity);
	}

    public void handleError(Activity mActivity, String message) {
		try {
			CommonUtils.showToast(mActivity, message);
			if(BaseActivity.loadingDialog != null){
				BaseActivity.loadingDialog.dismiss();
			}

		} catch (Exception e) {

		}
        // The dialog is dismissed again outside the try, so dismissal still happens if the toast
        // threw before the dismiss inside the try was reached.
        hideLoading(mActivity);
	}
	
	public void hideLoading(Activity activity){
		if(BaseActivity.loadingDialog != null){
			BaseActivity.loadingDialog.dismiss();
		}
	}
}
