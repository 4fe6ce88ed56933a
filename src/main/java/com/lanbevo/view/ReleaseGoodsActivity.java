/*
 * Builds the goods-offer form and posts it. initView inflates and injects the views, reads the
 * offer to edit from the intent, fills the goods-type spinner and both province spinners, and in
 * edit mode copies every stored field into the form and selects the stored provinces. initListener
 * attaches one listener to each province spinner and the click listeners, which route to
 * handleClick. publish reads the text fields, the selected type and the stored region names, and
 * posts them with the user id, adding goods_id only when editing.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.GoodsInformation;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.talnelin.zhang.util.iphoneDialog.IphoneDialogUtil;

/**
 * Publishes a goods offer, or edits the one passed under the extra "bean": the goods, the origin and
 * the destination (province → city → county cascades), the validity date (date dialog), the
 * contact; submitted to publishGoods.aspx.
 */
public class ReleaseGoodsActivity extends BaseActivity implements RegionTables {

	/** The offer being edited; null when a new one is published. */
	GoodsInformation goodsInformation;

	@ViewInject(R.id.release_goods_name)
	EditText nameEdit;
	/**
	 * Goods type; it is filled from goods_type_item, and at submit its selected text is posted
	 * under both type and goods_type.
	 */
	@ViewInject(R.id.release_goods_type)
	Spinner typeSpinner;
	@ViewInject(R.id.release_goods_count)
	EditText countEdit;
	@ViewInject(R.id.release_goods_count_unit)
	EditText countUnitEdit;
	@ViewInject(R.id.release_goods_weight)
	EditText weightEdit;
	@ViewInject(R.id.release_goods_weight_unit)
	EditText weightUnitEdit;
	@ViewInject(R.id.release_goods_volume)
	EditText volumeEdit;
	@ViewInject(R.id.release_goods_transport)
	EditText transportEdit;
	@ViewInject(R.id.release_goods_contact)
	EditText contactEdit;
	@ViewInject(R.id.release_goods_phone)
	EditText phoneEdit;
	@ViewInject(R.id.release_goods_mobile)
	EditText mobileEdit;
	@ViewInject(R.id.release_goods_notice)
	EditText noticeEdit;
	/** The validity date; a tap opens the date dialog. */
	@ViewInject(R.id.release_goods_date)
	TextView effectiveInformation;
	@ViewInject(R.id.release_goods_submit)
	Button submitButton;

	/**
	 * Only the two province spinners are injected; cityFromSpinner is looked up by id in initView,
	 * and the county spinners are compared by identity in populateCitySpinner and
	 * setupCountySpinner.
	 */
	@ViewInject(R.id.province_from)
	Spinner provinceFromSpinner;
	Spinner cityFromSpinner;
	Spinner countyFromSpinner;
	@ViewInject(R.id.province_to)
	Spinner provinceToSpinner;
	Spinner cityToSpinner;
	Spinner countyToSpinner;
	ArrayAdapter cityAdapter;
	ArrayAdapter countyAdapter;

	/** Origin: province position and name, city position and name, county name. */
	Integer provinceFromPosition;
	/**
	 * publish posts these name fields, not the spinners' current selections, so the region sent is
	 * whatever was last stored here.
	 */
	String provinceFromName;
	Integer cityFromPosition;
	String cityFromName;
	String countyFromName;
	/** Destination: province position and name, city position and name, county name. */
	Integer provinceToPosition;
	/**
	 * Same rule as the origin: publish posts these names as they were last stored.
	 */
	String provinceToName;
	Integer cityToIndex;
	String cityToName;
	String countyToName;

	@Override
	protected final void initTitle() {
		// A passed offer switches the title to edit mode; goodsInformation is read from the intent
		// in initView.
		setTitleText(goodsInformation == null ? "发布货源信息" : "修改货源信息");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_release_goods);
		// Injection must follow setContentView so the annotated ids resolve in the inflated
		// layout.
		ViewUtils.inject(this);
		// Null when the extra is absent; every edit branch below and in publish keys on this.
		goodsInformation = (GoodsInformation) getIntent().getSerializableExtra("bean");
		// This spinner carries no annotation, so it is looked up by id here.
		cityFromSpinner = (Spinner) findViewById(R.id.city_from);
		Forms.fill(this, typeSpinner, R.array.goods_type_item);
		// For a province spinner the county check in populateCitySpinner is false, so this call
		// only fills the list.
		populateCitySpinner(provinceFromSpinner, R.array.province_item);
		populateCitySpinner(provinceToSpinner, R.array.province_item);
		if (goodsInformation != null) {
			nameEdit.setText(goodsInformation.getName());
			// Selects the stored type by its text in the type spinner filled just above.
			Forms.select(typeSpinner, goodsInformation.getType());
			countEdit.setText(goodsInformation.getCount());
			countUnitEdit.setText(goodsInformation.getCount_unit());
			weightEdit.setText(goodsInformation.getWeight());
			weightUnitEdit.setText(goodsInformation.getWeight_unit());
			volumeEdit.setText(goodsInformation.getVolume());
			transportEdit.setText(goodsInformation.getTransport_type());
			contactEdit.setText(goodsInformation.getContact_person());
			phoneEdit.setText(goodsInformation.getPhone());
			mobileEdit.setText(goodsInformation.getMobile());
			noticeEdit.setText(goodsInformation.getNotice());
			effectiveInformation.setText(goodsInformation.getExpired_date());
			// The province lists are filled above, so the position found for the stored name lands
			// on an existing item.
			provinceFromSpinner.setSelection(SpinnerUtils.findPosition(this, goodsInformation.getBegin_province()));
			provinceToSpinner.setSelection(SpinnerUtils.findPosition(this, goodsInformation.getEnd_province()));
		}
	}

	@Override
	protected final void initListener() {
		provinceFromSpinner.setOnItemSelectedListener(new GoodsFromProvinceListener(this));
		provinceToSpinner.setOnItemSelectedListener(new ProvinceListener(this));
		// Both click listeners are built on this activity; handleClick tells the date field from
		// the submit button by identity.
		effectiveInformation.setOnClickListener(new ReleaseGoodsClickListener(this));
		submitButton.setOnClickListener(new ReleaseGoodsAltClickListener(this));
	}

	/**
	 * Fills a spinner with a region list (a string-array id); when editing, the origin county
	 * spinner then shows the stored county.
	 */
	void populateCitySpinner(Spinner spinner, int items) {
		Forms.fill(this, spinner, items);
		// Only the origin county gets its stored value here; the destination county is selected in
		// setupCountySpinner.
		if (goodsInformation != null && spinner == countyFromSpinner) {
			Forms.select(spinner, goodsInformation.getBegin_area());
		}
	}

	/**
	 * Fills the destination county spinner with a county list; when editing, it then shows the
	 * stored county.
	 */
	static void setupCountySpinner(ReleaseGoodsActivity activity, Spinner spinner, int items) {
		// For the destination county the check inside populateCitySpinner is false, so the
		// end_area selection below is the only one applied.
		activity.populateCitySpinner(spinner, items);
		if (activity.goodsInformation != null) {
			Forms.select(spinner, activity.goodsInformation.getEnd_area());
		}
	}

	/**
	 * The date field opens the date dialog; the submit button publishes.
	 */
	static void handleClick(ReleaseGoodsActivity activity, View view) {
		if (view == activity.effectiveInformation) {
			// publish later posts effectiveInformation's text as expired_date.
			new IphoneDialogUtil(activity).showDateDialog("请选择有效期", new DateSelectCallback(activity));
		} else if (view == activity.submitButton) {
			// Any other view passed in is ignored.
			activity.publish();
		}
	}

	private void publish() {
		RequestParams params = new RequestParams();
		// Appending an empty string turns the numeric user id into the text body value.
		params.addBodyParameter("id", UserSession.userId + "");
		if (goodsInformation != null) {
			// Sent only when editing, so a new offer posts without goods_id.
			params.addBodyParameter("goods_id", goodsInformation.getId() + "");
		}
		params.addBodyParameter("name", nameEdit.getText().toString());
		// The same selected text goes out under two keys.
		params.addBodyParameter("type", typeSpinner.getSelectedItem().toString());
		params.addBodyParameter("goods_type", typeSpinner.getSelectedItem().toString());
		params.addBodyParameter("count", countEdit.getText().toString());
		params.addBodyParameter("count_unit", countUnitEdit.getText().toString());
		params.addBodyParameter("weight", weightEdit.getText().toString());
		params.addBodyParameter("weight_unit", weightUnitEdit.getText().toString());
		params.addBodyParameter("volume", volumeEdit.getText().toString());
		params.addBodyParameter("begin_province", provinceFromName);
		params.addBodyParameter("begin_city", cityFromName);
		params.addBodyParameter("begin_area", countyFromName);
		params.addBodyParameter("end_province", provinceToName);
		params.addBodyParameter("end_city", cityToName);
		params.addBodyParameter("end_area", countyToName);
		params.addBodyParameter("expired_date", effectiveInformation.getText().toString());
		params.addBodyParameter("transport_type", transportEdit.getText().toString());
		params.addBodyParameter("contact_person", contactEdit.getText().toString());
		params.addBodyParameter("phone", phoneEdit.getText().toString());
		params.addBodyParameter("mobile", mobileEdit.getText().toString());
		params.addBodyParameter("notice", noticeEdit.getText().toString());
		// The POST runs through WlRequest; ReleaseGoodsCallback handles its result.
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "publishGoods.aspx",
				new ReleaseGoodsCallback(this));
	}
}
