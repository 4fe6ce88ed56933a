/*
 * Shows one image handed over by the caller as the parcelable "img" inside the bundle extra "b",
 * closes through PictureDetailCloseListener when the image is tapped, and recycles that bitmap on
 * destroy.
 */
package com.lanbevo.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.kuangcheng.lanbevo.R;

public class PictureDetailActivity extends BaseActivity {

	Bitmap bitmap;
	@Override
	protected final void initTitle() {
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_picturedetail);
		ImageView iv = (ImageView) findViewById(R.id.img);
		bitmap = getIntent().getBundleExtra("b").getParcelable("img");
		iv.setImageBitmap(bitmap);
		iv.setOnClickListener(new PictureDetailCloseListener(this));
	}

	@Override
	protected final void loadData() {
	}

	@Override
	protected final void initListener() {
	}

	@Override
	public void onClick(View v) {
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the bitmap's pixel memory, so the ImageView must no longer draw it after this
		// point.
		bitmap.recycle();
		bitmap = null;
	}

}
