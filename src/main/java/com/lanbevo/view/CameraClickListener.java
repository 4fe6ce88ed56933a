/*
 * On click, closes the picker dialog and then launches the system camera for a result with request
 * code 1, which Android delivers back to EnterpriseActivity.
 */
package com.lanbevo.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.lanbevo.util.StorageUtil;

import java.io.File;

final class CameraClickListener implements View.OnClickListener
{
	final EnterpriseActivity	owner;
	private final Dialog		dialog;

	CameraClickListener(EnterpriseActivity activity, Dialog dialog)
	{
		this.owner = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		this.dialog.dismiss();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With external storage present, the photo is written to logoImage.jpg at the storage
		// root; otherwise no output file is set and the camera app decides how to return the
		// image.
		if (StorageUtil.isExternalStorageAvailable())
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "logoImage.jpg")));
		this.owner.startActivityForResult(intent, 1);
	}
}
