/*
 * Lets the user pick a gallery image for one of four slots, crop it to 340 by 340, preview it and
 * upload the latest crop for one goods record. Choose links use request codes 1 to 4 and the crop
 * uses 0, with pickedType and bitmap carrying slot and image between calls. Uploads post the goods
 * id, the cached PNG and a name chosen by slot to uploadGoodsImage.aspx.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.base.WlRequest;
import com.lanbevo.widget.MyApplication;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.RequestParams;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UploadGoodsPicture extends BaseActivity implements View.OnClickListener {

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

	private Bitmap bitmap;
	private String goodsId;
	private GoodsInformation goodsInfo;
	
	@Override
	protected final void setupTitle() {
		setTitleText("上传图片");
		showBackButton();
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.activity_uploadgoodspic);
		ViewUtils.inject(this);
		goodsInfo = (GoodsInformation) getIntent().getSerializableExtra("bean");
		// getId is called right away, so the intent must carry a GoodsInformation under bean.
		this.goodsId = goodsInfo.getId()+"";
		// Only the first view shows an existing image; the other three keep their layout content
		// until a crop fills them.
		if (goodsInfo.getImg() != null)
			CommonUtils.loadImage(appContext, businessLicenseView,
					goodsInfo.getImg());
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
		if (resultCode != RESULT_CANCELED) {
			// A non-zero code is a gallery pick, which is relaunched as a square crop that returns
			// the bitmap inline as data.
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
				// Set after launching the crop; the crop's own result, code 0, reads it in the
				// else branch.
				pickedType = requestCode;
			} else {
				Bundle bundle = data.getExtras();
				// 获取裁剪返回的数据，并转换为Bitmap图片格式
				if (bundle != null) {
					// The new crop replaces any earlier bitmap whatever its slot.
					bitmap = bundle.getParcelable("data");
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
		// The upload links reach this branch, and the slot sent is the last one cropped, not the
		// link tapped.
		default:
			String imgname="";
			// The name follows the last picked slot; for example, slot 1 sends 货源, and -1 leaves
			// it empty.
			if(pickedType==1){
				imgname="货源";
			}else if(pickedType==2){
				imgname="驾驶证";
			}else if(pickedType==3){
				imgname="行驶证";
			}else if(pickedType==4){
				imgname="车辆图片";
			}
			// Without a cropped bitmap, a toast asks for an image and nothing is sent.
			if(bitmap!=null){
				RequestParams params=new RequestParams();
				params.addBodyParameter("id", this.goodsId);
				// saveBitmap runs on this thread before the request is queued, writing uploadN.png
				// for slot N.
				params.addBodyParameter("img", saveBitmap(bitmap, pickedType));
				params.addBodyParameter("img_name", imgname);
				WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "uploadGoodsImage.aspx", new UploadGoodsPictureCallback(this));
			}else{
				CommonUtils.showToast(appContext, "请先选择需要上传的货源图片!");
			}
			
			
		}
	}

	/**
	 * 保存bitmap到本地
	 */
	private static File saveBitmap(Bitmap bitmap, int index) {
		// Uses the same file names as UploadCarPicture (uploadN.png in the app's cache folder), so
		// both screens write the same files.
		File f = new File(MyApplication.getInstance().getCacheDir(), "upload" + index + ".png");
		try {
			// Missing parent folders and the file are created first; an existing file is
			// overwritten by the stream below.
			if (!f.exists()) {
				File parent = f.getParentFile();
				parent.mkdirs();
				f.createNewFile();
			}
			// The buffered stream is closed by try-with-resources, which closes out too; on an
			// IOException the trace is printed and the file is still returned.
			FileOutputStream out = new FileOutputStream(f);
			try (BufferedOutputStream bos = new BufferedOutputStream(out)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
				bos.flush();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return f;
	}

}
