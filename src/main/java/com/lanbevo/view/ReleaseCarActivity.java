package com.lanbevo.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.CarListBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.talnelin.zhang.util.iphoneDialog.IphoneDialogUtil;

/**
 * Publishes a truck offer, or edits the one passed under the extra "carline": the truck, the
 * origin and the destination (province → city → county cascades), the validity date (date
 * dialog), the contact; submitted to publishCar.aspx.
 */
public class ReleaseCarActivity extends BaseActivity implements RegionTables {

	/** The offer being edited; null when a new one is published. */
	CarListBean carInfo;
	/** The context the destination city lookup reads the region lists with. */
	Context cityLookupSource = this;

	@ViewInject(R.id.release_car_number)
	EditText numberEdit;
	@ViewInject(R.id.release_car_type)
	EditText typeEdit;
	@ViewInject(R.id.release_car_length)
	EditText lengthEdit;
	@ViewInject(R.id.release_car_capacity)
	EditText capacityEdit;
	@ViewInject(R.id.release_car_contact)
	EditText contactEdit;
	@ViewInject(R.id.release_car_phone)
	EditText phoneEdit;
	@ViewInject(R.id.release_car_mobile)
	EditText mobileEdit;
	@ViewInject(R.id.release_car_remark)
	EditText remarkEdit;
	/** The validity date; a tap opens the date dialog. */
	@ViewInject(R.id.release_car_date)
	TextView carEffectiveInformation;
	@ViewInject(R.id.release_car_submit)
	Button submitButton;

	@ViewInject(R.id.car_province_from)
	Spinner beginProvince;
	Spinner beginCity;
	Spinner beginArea;
	@ViewInject(R.id.car_province_to)
	Spinner endProvince;
	Spinner endCity;
	Spinner endArea;

	/** Origin: province and city positions (beginProvinceId, beginCityId) and names. */
	Integer beginProvinceId;
	Integer beginCityId;
	String beginProvinceName;
	String beginCityName;
	String beginAreaName;
	/** Destination: province and city positions (endProvinceId, endCityId) and names. */
	Integer endProvinceId;
	Integer endCityId;
	String endProvinceName;
	String endCityName;
	String endAreaName;

	@Override
	protected final void initTitle() {
		setTitleText(carInfo == null ? "发布车源信息" : "修改车源信息");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_release_car);
		ViewUtils.inject(this);
		carInfo = (CarListBean) getIntent().getSerializableExtra("carline");
		setSpinnerItems(beginProvince, R.array.province_item);
		setSpinnerItems(endProvince, R.array.province_item);
		if (carInfo != null) {
			numberEdit.setText(carInfo.getCar_number());
			typeEdit.setText(carInfo.getType());
			lengthEdit.setText(carInfo.getLength());
			capacityEdit.setText(carInfo.getCapacity());
			contactEdit.setText(carInfo.getContact_person());
			phoneEdit.setText(carInfo.getPhone());
			mobileEdit.setText(carInfo.getMobile());
			remarkEdit.setText(carInfo.getRemark());
			carEffectiveInformation.setText(carInfo.getExpired_date());
			beginProvince.setSelection(SpinnerUtils.findPosition(this, carInfo.getBegin_province()));
			endProvince.setSelection(SpinnerUtils.findPosition(this, carInfo.getEnd_province()));
		}
	}

	@Override
	protected final void initListener() {
		beginProvince.setOnItemSelectedListener(new ReleaseCarProvinceSelectedListener(this));
		endProvince.setOnItemSelectedListener(new ToProvinceListener(this));
		carEffectiveInformation.setOnClickListener(new ReleaseCarClickListener(this));
		submitButton.setOnClickListener(new ReleaseCarOtherClickListener(this));
	}

	/**
	 * Fills a spinner with a region list (a string-array id); when editing, a county spinner then
	 * shows the stored county.
	 */
	void setSpinnerItems(Spinner spinner, int items) {
		Forms.fill(this, spinner, items);
		if (carInfo != null && spinner == beginArea) {
			Forms.select(spinner, carInfo.getBegin_area());
		} else if (carInfo != null && spinner == endArea) {
			Forms.select(spinner, carInfo.getEnd_area());
		}
	}

	/** Same as {@link #setSpinnerItems(Spinner, int)}. */
	void initSpinner(Spinner spinner, int items) {
		setSpinnerItems(spinner, items);
	}

	/** Same as {@link #setSpinnerItems(Spinner, int)}. */
	void populateCitySpinner(Spinner spinner, int items) {
		setSpinnerItems(spinner, items);
	}

	/**
	 * The date field opens the date dialog; the submit button publishes.
	 */
	void onViewClick(View view) {
		if (view == carEffectiveInformation) {
			new IphoneDialogUtil(this).showDateDialog("请选择有效期", new ReleaseCarDateCallback(this));
		} else if (view == submitButton) {
			publish();
		}
	}

	private void publish() {
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", UserSession.userId + "");
		if (carInfo != null) {
			params.addBodyParameter("car_id", carInfo.getId());
		}
		params.addBodyParameter("car_number", numberEdit.getText().toString());
		params.addBodyParameter("type", typeEdit.getText().toString());
		params.addBodyParameter("length", lengthEdit.getText().toString());
		params.addBodyParameter("capacity", capacityEdit.getText().toString());
		params.addBodyParameter("begin_province", beginProvinceName);
		params.addBodyParameter("begin_city", beginCityName);
		params.addBodyParameter("begin_area", beginAreaName);
		params.addBodyParameter("end_province", endProvinceName);
		params.addBodyParameter("end_city", endCityName);
		params.addBodyParameter("end_area", endAreaName);
		params.addBodyParameter("expired_date", carEffectiveInformation.getText().toString());
		params.addBodyParameter("contact_person", contactEdit.getText().toString());
		params.addBodyParameter("phone", phoneEdit.getText().toString());
		params.addBodyParameter("mobile", mobileEdit.getText().toString());
		params.addBodyParameter("remark", remarkEdit.getText().toString());
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "publishCar.aspx",
				new ReleaseCarResponseHandler(this));
	}
}
