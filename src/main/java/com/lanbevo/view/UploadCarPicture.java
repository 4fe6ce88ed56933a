/*
 * Lets the user replace up to four car images and upload them one at a time. A choose link opens
 * the gallery with request code 1 to 4, the picked image goes to a crop screen with request code
 * 0, and the crop is shown in the matching slot. An upload link writes the last crop to a cache
 * PNG and posts it with the car id and slot to uploadCarImage.aspx; pickedType and bitmap carry
 * slot and image between these calls.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.bean.CarListBean;
import com.lanbevo.base.WlRequest;
import com.lanbevo.widget.MyApplication;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传图片界面
 */
public class UploadCarPicture extends BaseActivity implements View.OnClickListener {

	@ViewInject(R.id.img_yyz)
	ImageView businessLicenseView;
	@ViewInject(R.id.img_jsz)
	ImageView drivingLicenseView;
	@ViewInject(R.id.img_xsz)
	ImageView vehicleLicenseView;
	@ViewInject(R.id.img_clzp)
	ImageView carPhotoView;
	@ViewInject(R.id.choose1)
	TextView chooseBusinessLicense;
	@ViewInject(R.id.choose2)
	TextView chooseDrivingLicense;
	@ViewInject(R.id.choose3)
	TextView chooseVehicleLicense;
	@ViewInject(R.id.choose4)
	TextView chooseCarPhoto;
	@ViewInject(R.id.upload1)
	TextView uploadBusinessLicense;
	@ViewInject(R.id.upload2)
	TextView uploadDrivingLicense;
	@ViewInject(R.id.upload3)
	TextView uploadVehicleLicense;
	@ViewInject(R.id.upload4)
	TextView uploadCarPhoto;
	/**选中的图片*/
	private static int pickedType = -1;

	/**
	 * Only the most recent crop is kept, and it is uploaded under whatever slot pickedType holds
	 * when the link is tapped.
	 */
	private Bitmap bitmap;
	private CarListBean carInfo;
	private String carId;
	
	@Override
	protected final void setupTitle() {
		setTitleText("上传图片");
		showBackButton();
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_uploadcarpic);
		ViewUtils.inject(this);
		// The intent must carry a CarListBean under key, because getId is called on it on the next
		// line.
		carInfo = (CarListBean) getIntent().getSerializableExtra("key");
		carId = carInfo.getId();
		// 设置图片
		if (carInfo.getImgs() != null && carInfo.getImgs().size() > 0) {
			// Images fill slots by list position: index 0 the business view, 1 driving, 2 vehicle,
			// 3 car photo; for example, a list of two fills only the first two views.
			if (carInfo.getImgs().get(0) != null)
				CommonUtils.loadImage(appContext, businessLicenseView,
						carInfo.getImgs().get(0));
			if (carInfo.getImgs().size() > 1)
				CommonUtils.loadImage(appContext, drivingLicenseView,
						carInfo.getImgs().get(1));
			if (carInfo.getImgs().size() > 2)
				CommonUtils.loadImage(appContext, vehicleLicenseView,
						carInfo.getImgs().get(2));
			if (carInfo.getImgs().size() > 3)
				CommonUtils.loadImage(appContext, carPhotoView, carInfo
						.getImgs().get(3));
		}

	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListeners() {
		chooseBusinessLicense.setOnClickListener(this);
		chooseDrivingLicense.setOnClickListener(this);
		chooseVehicleLicense.setOnClickListener(this);
		chooseCarPhoto.setOnClickListener(this);
		uploadBusinessLicense.setOnClickListener(this);
		uploadDrivingLicense.setOnClickListener(this);
		uploadVehicleLicense.setOnClickListener(this);
		uploadCarPhoto.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 0 is kept for the crop result, so gallery picks use codes 1 to 4; a cancelled pick
		// or crop changes nothing.
		if (resultCode != RESULT_CANCELED) {
			if (requestCode != 0) {// 调用Gallery返回的
				Uri uri = data.getData();
				Intent intent = new Intent("com.android.camera.action.CROP");
				intent.setDataAndType(uri, "image/*");
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 1);
				intent.putExtra("aspectY", 1);
				intent.putExtra("outputX", 340);
				intent.putExtra("outputY", 340);
				intent.putExtra("return-data", true);
				// 请求码0表示裁剪
				startActivityForResult(intent, 0);
				// Stored after launching the crop; the crop result arrives in a later call, which
				// reads this value to choose the view.
				pickedType = requestCode;
			} else {
				Bundle bundle = data.getExtras();
				// 获取裁剪返回的数据，并转换为Bitmap图片格式
				if (bundle != null) {
					bitmap = bundle.getParcelable("data");
					// The crop goes into the view of the slot picked earlier; for example,
					// pickedType 3 shows it in vehicleLicenseView, and -1 matches no case.
					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					switch (pickedType) {
					case 1:
						businessLicenseView.setImageDrawable(drawable);
						break;
					case 2:
						drivingLicenseView.setImageDrawable(drawable);
						break;
					case 3:
						vehicleLicenseView.setImageDrawable(drawable);
						break;
					case 4:
						carPhotoView.setImageDrawable(drawable);
						break;
					}
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * type becomes the request code, which onActivityResult later stores as pickedType, so it must
	 * not be 0.
	 */
	private void pickImage(int type) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setDataAndType(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		startActivityForResult(intent, type);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.choose1:
			pickImage(1);
			break;
		case R.id.choose2:
			pickImage(2);
			break;
		case R.id.choose3:
			pickImage(3);
			break;
		case R.id.choose4:
			pickImage(4);
			break;
		// Every id other than the four choose links, which means the upload links wired in
		// initListeners, lands here, and the slot sent is pickedType rather than the link tapped.
		default:
			String imgname="";
			if(pickedType==1){
				imgname="运营证";
			}else if(pickedType==2){
				imgname="驾驶证";
			}else if(pickedType==3){
				imgname="行驶证";
			}else if(pickedType==4){
				imgname="车辆图片";
			}
			// With no crop yet, the click does nothing and no request is sent.
			if (bitmap == null) {
				break;
			}
			RequestParams params=new RequestParams();
			params.addBodyParameter("id", carId);
			params.addBodyParameter("img_type", pickedType+"");
			params.addBodyParameter("img", saveBitmap(bitmap, pickedType));
			params.addBodyParameter("tpmc", imgname);
			WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "uploadCarImage.aspx", new UploadCarPictureCallback(this));
		}
	}

	/**
	 * 保存bitmap到本地
	 */
	private static File saveBitmap(Bitmap bitmap, int index) {
		// One file per slot in the app cache folder; for example, slot 2 gives upload2.png, and a
		// later save for that slot overwrites it.
		File f = new File(MyApplication.getInstance().getCacheDir(), "upload" + index + ".png");
		try {
			if (!f.exists()) {
				File parent = f.getParentFile();
				parent.mkdirs();
				f.createNewFile();
			}
			FileOutputStream out = new FileOutputStream(f);
			// try-with-resources closes the buffered stream and with it out; an IOException is
			// only printed and the File is still returned.
			try (BufferedOutputStream bos = new BufferedOutputStream(out)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
				bos.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return f;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// Adds two entries with item ids 0 and 1 in group 0, after any entries the base class
		// adds.
		menu.add(0, 0, 0, "发布始发地网点信息");
		menu.add(0, 1, 0, "发布目的地网点信息");
	}

}
