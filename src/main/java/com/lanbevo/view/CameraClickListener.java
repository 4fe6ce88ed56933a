package com.lanbevo.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.lanbevo.util.StorageUtil;

import java.io.File;

final class CameraClickListener implements View.OnClickListener
{
	final EnterpriseActivity	owner;
	private final Dialog		dialog;

	CameraClickListener(EnterpriseActivity paramEnterpriseActivity, Dialog paramDialog)
	{
		this.owner = paramEnterpriseActivity;
		this.dialog = paramDialog;
	}

	@Override
	public final void onClick(View paramView)
	{
		// The choice dialog is closed before the camera starts.
		this.dialog.dismiss();
		Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		// The output file is set only when external storage is available. Without it, the camera
		// returns a small thumbnail in the result instead.
		if (StorageUtil.isExternalStorageAvailable())
			localIntent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "logoImage.jpg")));
		// Request code 1 marks this capture in the result callback.
		this.owner.startActivityForResult(localIntent, 1);
	}
}
