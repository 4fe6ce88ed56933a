/*
 * Lets the user pick one gallery picture, copies it into the cache, previews it and posts it with
 * the user id and the picture type. The pick starts in onClick and returns in onActivityResult,
 * which sets picked; submit refuses to send until picked is set. The request goes through
 * WlRequest, and UploadActivityCallback handles the reply.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads one company picture of the type UploadImageActivity passes under "type": the user picks
 * a picture from the gallery, sees it, and sends it to uploadCompanyImage.aspx (multipart).
 * UploadActivityCallback closes the screen with RESULT_OK on success.
 */
public class UploadActivity extends BaseActivity {

	/** Request code of the gallery pick. */
	private static final int PICK_IMAGE = 1;

	/**
	 * Picture type from the "type" extra; it is shown on screen and posted unchanged.
	 */
	private String type;
	/** The picked picture, copied into the app's cache; null until one is picked. */
	private File picked;

	private ImageView previewImage;
	private Button chooseButton;
	private Button submitButton;

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_upload);
		previewImage = (ImageView) findViewById(R.id.upload_preview);
		chooseButton = (Button) findViewById(R.id.upload_choose);
		submitButton = (Button) findViewById(R.id.upload_submit);
	}

	@Override
	protected final void initData() {
		type = getIntent().getStringExtra("type");
		((TextView) findViewById(R.id.upload_type)).setText("图片类型：" + type);
	}

	@Override
	protected final void initTitle() {
		setTitleText("上传图片");
		showBackButton();
	}

	@Override
	protected final void initListener() {
		// The activity itself is the listener, and onClick tells the two buttons apart by view id.
		chooseButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload_choose:
			Intent intent = new Intent(Intent.ACTION_PICK);
			// Restricts the picker to images; the chosen item comes back in onActivityResult under
			// PICK_IMAGE.
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startActivityForResult(intent, PICK_IMAGE);
			break;
		case R.id.upload_submit:
			// Without a copied picture nothing is sent, only a toast.
			if (picked == null) {
				CommonUtils.showToast(appContext, "请先选择需要上传的图片");
				return;
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter("id", String.valueOf(UserSession.userId));
			params.addBodyParameter("type", type);
			// Passing a File rather than text makes the request body multipart.
			params.addBodyParameter("img", picked);
			WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "uploadCompanyImage.aspx",
					new UploadActivityCallback(this));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes and a cancelled pick return early, so any picture picked before
		// stays in place.
		if (requestCode != PICK_IMAGE || resultCode != RESULT_OK) {
			return;
		}
		// A fixed name in the cache dir, so each new pick overwrites the previous copy.
		File file = new File(getCacheDir(), "company_image_upload");
		try {
			InputStream in = getContentResolver().openInputStream(data.getData());
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			// Copies in 8 KiB chunks until read returns -1 at end of stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			CommonUtils.showToast(appContext, "读取图片失败");
			return;
		}
		// Set only after the copy finished, so submit never sends a half-written file.
		picked = file;
		previewImage.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}
}
