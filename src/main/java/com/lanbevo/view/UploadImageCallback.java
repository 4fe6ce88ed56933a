/*
 * Parses the JSON reply into CompanyImageBean objects, stores the list on UploadImageActivity and
 * hands it to its imageAdapter; errors use ResultHandler's default handling.
 */
package com.lanbevo.view;

import android.app.Activity;

import com.google.gson.Gson;
import com.lanbevo.base.ResultHandler;

final class UploadImageCallback extends ResultHandler {

	private final UploadImageActivity activity;
	
	UploadImageCallback(UploadImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleSuccess(Activity act, Object result) {
		super.handleSuccess(act, result);
		Gson gson = new Gson();
		// The result is cast to String, so it must be the raw JSON array text.
		this.activity.images = gson.fromJson((String) result, new CompanyImageListToken().getType());
		this.activity.imageAdapter.setImages(this.activity.images);
	}
	
}
