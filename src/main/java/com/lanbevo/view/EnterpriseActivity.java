package com.lanbevo.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.frame.lib.utils.CommonUtils;
import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.MemberInfoBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lanbevo.util.StorageUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 企业基本信息: the company's name, description, licence, logo (a camera photo), region
 * (province/city/county), main line destination and service check boxes. getCompanyInfo.aspx
 * fills the form (MemberInfoCallback); the submit button (ActionClickListener) checks the form and
 * sends it to updateCompanyInfo.aspx (UpdateCallback), with the new logo as a file part. The main
 * line destination is picked on screen only: it is neither loaded nor sent.
 */
public class EnterpriseActivity extends BaseActivity implements RegionTables {

	/** Request code of the logo photo (CameraClickListener). */
	private static final int LOGO_PHOTO = 1;

	EditText companyText;
	EditText describeText;
	EditText licenseText;
	ImageView logoImage;
	CheckBox serviceTypeOne, serviceTypeTwo;
	CheckBox contentOne, contentTwo, contentThree, contentFour, contentFive, contentSix, contentSeven,
			contentEight;
	private Button submitButton;

	/** The company's region: province, city and county spinners, their positions and names. */
	Spinner provinceFromSpinner, cityFromSpinner, countyFromSpinner;
	Integer provinceIndex;
	Integer cityIndex;
	String provinceName;
	String cityName;
	String countyName;
	/** The main line's destination: province, city and county spinners and names (not sent). */
	Spinner provinceToSpinner, cityToSpinner, countyToSpinner, countySpinner;
	Integer provinceToIndex;
	String provinceToName;
	String cityToName;
	String countyToName;
	ArrayAdapter cityAdapter, countyAdapter;

	/** The profile as loaded; its city and county are selected when their lists are filled. */
	MemberInfoBean memberInfo;
	/** The new logo photo, sent with the form; null while the logo is unchanged. */
	private File logoFile;

	/** Fills a spinner with the string-array list arrayId and selects the loaded city or county. */
	void arrayAdapter(Spinner spinner, int arrayId) {
		loadCountySpinnerItems(spinner, arrayId);
		if (memberInfo != null && spinner == cityFromSpinner) {
			Forms.select(spinner, memberInfo.getCity());
		}
		if (memberInfo != null && spinner == countyFromSpinner) {
			Forms.select(spinner, memberInfo.getArea());
		}
	}

	/** Fills a spinner with the string-array list arrayId. */
	void loadCountySpinnerItems(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
	}

	/** Shows the loaded region: selects its province and refills the cities (MemberInfoCallback). */
	void showRegion(MemberInfoBean info) {
		memberInfo = info;
		provinceIndex = SpinnerUtils.findPosition(this, info.getProvince());
		provinceFromSpinner.setSelection(provinceIndex);
		arrayAdapter(cityFromSpinner, cities[provinceIndex]);
	}

	/** Sends the form when the company name is filled in. */
	void checkSubmit() {
		if (CommonUtils.isEmpty(companyText.getText().toString().trim())) {
			CommonUtils.showToast(appContext, "请填写公司名称");
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", String.valueOf(UserSession.userId));
		params.addBodyParameter("company_name", companyText.getText().toString().trim());
		params.addBodyParameter("describe", describeText.getText().toString().trim());
		params.addBodyParameter("license", licenseText.getText().toString().trim());
		params.addBodyParameter("province", provinceName);
		params.addBodyParameter("city", cityName);
		params.addBodyParameter("area", countyName);
		params.addBodyParameter("service_type", checkedLabels(serviceTypeOne, serviceTypeTwo));
		params.addBodyParameter("service_content", checkedLabels(contentOne, contentTwo, contentThree,
				contentFour, contentFive, contentSix, contentSeven, contentEight));
		if (logoFile != null) {
			params.addBodyParameter("logo", logoFile);
		}
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "updateCompanyInfo.aspx",
				new UpdateCallback(this));
	}

	/** The labels of the checked boxes, comma-separated. */
	private static String checkedLabels(CheckBox... boxes) {
		StringBuilder labels = new StringBuilder();
		for (CheckBox box : boxes) {
			if (box.isChecked()) {
				labels.append(labels.length() == 0 ? "" : ",").append(box.getText());
			}
		}
		return labels.toString();
	}

	@Override
	protected final void initTitle() {
		setTitleText("企业基本信息");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_enterprise);
		companyText = (EditText) findViewById(R.id.enterprise_company);
		describeText = (EditText) findViewById(R.id.enterprise_describe);
		licenseText = (EditText) findViewById(R.id.enterprise_license);
		logoImage = (ImageView) findViewById(R.id.enterprise_logo);
		serviceTypeOne = (CheckBox) findViewById(R.id.service_type_one);
		serviceTypeTwo = (CheckBox) findViewById(R.id.service_type_two);
		contentOne = (CheckBox) findViewById(R.id.content_one);
		contentTwo = (CheckBox) findViewById(R.id.content_two);
		contentThree = (CheckBox) findViewById(R.id.content_three);
		contentFour = (CheckBox) findViewById(R.id.content_four);
		contentFive = (CheckBox) findViewById(R.id.content_five);
		contentSix = (CheckBox) findViewById(R.id.content_six);
		contentSeven = (CheckBox) findViewById(R.id.content_seven);
		contentEight = (CheckBox) findViewById(R.id.content_eight);
		submitButton = (Button) findViewById(R.id.enterprise_submit);
		provinceFromSpinner = (Spinner) findViewById(R.id.logistics_province_from);
		cityFromSpinner = (Spinner) findViewById(R.id.logistics_city_from);
		countyFromSpinner = (Spinner) findViewById(R.id.logistics_county_from);
		provinceToSpinner = (Spinner) findViewById(R.id.logistics_province_to);
		loadCountySpinnerItems(provinceFromSpinner, R.array.province_item);
		loadCountySpinnerItems(provinceToSpinner, R.array.province_item);
	}

	@Override
	protected final void initListener() {
		provinceFromSpinner.setOnItemSelectedListener(new ProvinceFromListener(this));
		provinceToSpinner.setOnItemSelectedListener(new ProvinceToListener(this));
		logoImage.setOnClickListener(this);
		submitButton.setOnClickListener(new ActionClickListener(this));
	}

	@Override
	protected final void loadData() {
		Forms.loadProfile(this, new MemberInfoCallback(this));
	}

	/** A tap on the logo offers a new photo. */
	@Override
	public void onClick(View v) {
		Dialog dialog = new Dialog(this);
		dialog.setTitle("更换LOGO");
		Button cameraButton = new Button(this);
		cameraButton.setText("拍照");
		cameraButton.setOnClickListener(new CameraClickListener(this, dialog));
		dialog.setContentView(cameraButton);
		dialog.show();
	}

	/** The logo photo: the file the camera wrote, or the thumbnail it returned. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode != LOGO_PHOTO || resultCode != RESULT_OK) {
			return;
		}
		Bitmap photo;
		if (StorageUtil.isExternalStorageAvailable()) {
			photo = BitmapFactory.decodeFile(new File(Environment.getExternalStorageDirectory(), "logoImage.jpg").getPath());
		} else {
			photo = (Bitmap) data.getExtras().get("data");
		}
		File file = new File(getCacheDir(), "logo.png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			CommonUtils.showToast(appContext, "保存图片失败");
			return;
		}
		logoFile = file;
		logoImage.setImageBitmap(photo);
	}
}
