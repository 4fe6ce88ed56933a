/*
 * Edits or publishes a logistics line through a form whose values are posted to publishLine.aspx.
 * initData reads the optional "logline" extra first, fills the province and weight-unit spinners
 * through setAreaAdapter and, when editing, preselects them and restores the check boxes and text
 * fields. initListener wires the province cascades, one shared listener per check-box group, and
 * the publish button. handleClick builds the request from the region names held in the fields plus
 * the current form values, and checkedText reduces each check-box group to a single label.
 */
package com.lanbevo.view;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.LogLineBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发布/修改物流专线: origin and destination province/city/county cascades, transport type, time in
 * transit and its unit, prices and service; publishLine.aspx saves it (PublishCallback). Opened with
 * the extra "logline" (LogLineBean) to edit that line, without it to publish a new one.
 */
public class LogisticsLineActivity extends BaseActivity implements RegionTables {

	Spinner beginProvinceSpinner;
	Spinner beginCitySpinner;
	Spinner beginAreaSpinner;
	Spinner endProvinceSpinner;
	Spinner endCitySpinner;
	Spinner endAreaSpinner;
	private Spinner weightUnitSpinner;

	/** Origin cascade: province position, city position; the names below. */
	Integer beginProvinceId;
	Integer beginCityId;
	/** Origin province name. */
	String beginRegionName;
	/** Origin city name. */
	String beginCityName;
	/** Origin county name. */
	String beginAreaName;

	/** Destination cascade: province position, city position and the names. */
	Integer endProvinceId;
	Integer endCityId;
	/**
	 * handleClick sends these as end_province, end_city and end_area; like the origin names they
	 * stay null until something assigns them.
	 */
	String endProvinceName;
	String endCityName;
	String endAreaName;

	/**
	 * The boxes form three groups: transport type (cbRoad to cbRail), time unit (cbHours, cbDay,
	 * cbDays) and service (the last three); a box's label is the value that is stored and sent.
	 */
	CheckBox cbRoad;
	CheckBox cbExpress;
	CheckBox cbSea;
	CheckBox cbAir;
	CheckBox cbRail;
	CheckBox cbHours;
	CheckBox cbDay;
	CheckBox cbDays;
	CheckBox cbSelfPickup;
	CheckBox cbDelivery;
	CheckBox cbPickup;

	private EditText reachTimeEdit;
	private EditText heavyPriceEdit;
	private EditText lightPriceEdit;
	private EditText lowestPriceEdit;
	private Button publishButton;

	/** The line being edited; null when publishing a new one. */
	LogLineBean logLine;

	/** Fills a spinner with the string-array list arrayId. */
	static void loadSpinnerItems(LogisticsLineActivity activity, Spinner spinner, int arrayId) {
		activity.setAreaAdapter(spinner, arrayId);
	}

	/**
	 * Fills a spinner with the string-array list arrayId; on edit a county list shows the line's
	 * county when it holds it.
	 */
	void setAreaAdapter(Spinner spinner, int arrayId) {
		Forms.fill(this, spinner, arrayId);
		// Identity comparison picks the county spinner and its stored county; provinces and units
		// are preselected in initData instead, and any other spinner is only filled.
		if (logLine != null && (spinner == beginAreaSpinner || spinner == endAreaSpinner)) {
			Forms.select(spinner, spinner == beginAreaSpinner ? logLine.getBegin_area() : logLine.getEnd_area());
		}
	}

	@Override
	protected final void initTitle() {
		// Depends on logLine, which initData reads from the intent; while it is still null the
		// title is the publish one.
		setTitleText(logLine == null ? "发布物流专线" : "修改物流专线");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_logistics_line);
		beginProvinceSpinner = (Spinner) findViewById(R.id.logistics_province_from);
		endProvinceSpinner = (Spinner) findViewById(R.id.logistics_province_to);
		weightUnitSpinner = (Spinner) findViewById(R.id.logistics_weight_unit);
		cbRoad = (CheckBox) findViewById(R.id.cb_qiyun);
		cbExpress = (CheckBox) findViewById(R.id.cb_tekuai);
		cbSea = (CheckBox) findViewById(R.id.cb_haiyun);
		cbAir = (CheckBox) findViewById(R.id.cb_kongyun);
		cbRail = (CheckBox) findViewById(R.id.cb_tielu);
		cbHours = (CheckBox) findViewById(R.id.cb_hours);
		cbDay = (CheckBox) findViewById(R.id.cb_day);
		cbDays = (CheckBox) findViewById(R.id.cb_days);
		cbSelfPickup = (CheckBox) findViewById(R.id.cb_ziti);
		cbDelivery = (CheckBox) findViewById(R.id.cb_paisong);
		cbPickup = (CheckBox) findViewById(R.id.cb_tihuo);
		reachTimeEdit = (EditText) findViewById(R.id.logistics_reach_time);
		heavyPriceEdit = (EditText) findViewById(R.id.logistics_heavy_price);
		lightPriceEdit = (EditText) findViewById(R.id.logistics_light_price);
		lowestPriceEdit = (EditText) findViewById(R.id.logistics_lowest_price);
		publishButton = (Button) findViewById(R.id.logistics_publish);
	}

	@Override
	protected final void initData() {
		// Read before anything else in this method so the edit branch below can use it.
		logLine = (LogLineBean) getIntent().getSerializableExtra("logline");
		setAreaAdapter(beginProvinceSpinner, R.array.province_item);
		setAreaAdapter(endProvinceSpinner, R.array.province_item);
		setAreaAdapter(weightUnitSpinner, R.array.line_weight_unit);
		if (logLine != null) {
			beginProvinceSpinner.setSelection(SpinnerUtils.findPosition(this, logLine.getBegin_province()));
			endProvinceSpinner.setSelection(SpinnerUtils.findPosition(this, logLine.getEnd_province()));
			weightUnitSpinner.setSelection(SpinnerUtils.findPosition(this, logLine.getWeight_unit()));
			// check matches labels exactly and never clears a box, so a stored value equal to no
			// label leaves that group unchecked.
			check(logLine.getTransport_type(), cbRoad, cbExpress, cbSea, cbAir, cbRail);
			check(logLine.getTime_unit(), cbHours, cbDay, cbDays);
			check(logLine.getService_content(), cbSelfPickup, cbDelivery, cbPickup);
			reachTimeEdit.setText(logLine.getReach_time());
			heavyPriceEdit.setText(logLine.getHeavy_price());
			lightPriceEdit.setText(logLine.getLight_price());
			lowestPriceEdit.setText(logLine.getLowest_price());
			publishButton.setText("修改");
		}
	}

	@Override
	protected final void initListener() {
		beginProvinceSpinner.setOnItemSelectedListener(new FromProvinceSelectListener(this));
		endProvinceSpinner.setOnItemSelectedListener(new ToProvinceSelectListener(this));
		TransportTypeCheckListener transportListener = new TransportTypeCheckListener(this);
		// Each group shares one listener instance across its boxes, so that listener sees every
		// change in the group.
		for (CheckBox box : new CheckBox[] {cbRoad, cbExpress, cbSea, cbAir, cbRail}) {
			box.setOnCheckedChangeListener(transportListener);
		}
		TimeUnitCheckListener timeListener = new TimeUnitCheckListener(this);
		for (CheckBox box : new CheckBox[] {cbHours, cbDay, cbDays}) {
			box.setOnCheckedChangeListener(timeListener);
		}
		PickupModeCheckListener serviceListener = new PickupModeCheckListener(this);
		for (CheckBox box : new CheckBox[] {cbSelfPickup, cbDelivery, cbPickup}) {
			box.setOnCheckedChangeListener(serviceListener);
		}
		publishButton.setOnClickListener(new LogisticsLineClickListener(this));
	}

	/** Publishes the line (or saves the edited one) through publishLine.aspx. */
	void handleClick() {
		RequestParams params = new RequestParams();
		// userId becomes text by concatenation; this parameter is sent in both publish and edit
		// mode.
		params.addBodyParameter("id", UserSession.userId + "");
		// line_id is sent only for an edited line, which is what sets the two requests apart.
		if (logLine != null) {
			params.addBodyParameter("line_id", logLine.getId());
		}
		// These names come from the fields, not from the spinners, so they carry whatever was last
		// assigned, or null if nothing was.
		params.addBodyParameter("begin_province", beginRegionName);
		params.addBodyParameter("begin_city", beginCityName);
		params.addBodyParameter("begin_area", beginAreaName);
		params.addBodyParameter("end_province", endProvinceName);
		params.addBodyParameter("end_city", endCityName);
		params.addBodyParameter("end_area", endAreaName);
		params.addBodyParameter("transport_type", checkedText(cbRoad, cbExpress, cbSea, cbAir, cbRail));
		// The text fields are trimmed but not checked for emptiness or number format before
		// sending.
		params.addBodyParameter("reach_time", reachTimeEdit.getText().toString().trim());
		params.addBodyParameter("time_unit", checkedText(cbHours, cbDay, cbDays));
		params.addBodyParameter("heavy_price", heavyPriceEdit.getText().toString().trim());
		params.addBodyParameter("weight_unit", weightUnitSpinner.getSelectedItem().toString());
		params.addBodyParameter("light_price", lightPriceEdit.getText().toString().trim());
		params.addBodyParameter("lowest_price", lowestPriceEdit.getText().toString().trim());
		params.addBodyParameter("service_content", checkedText(cbSelfPickup, cbDelivery, cbPickup));
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "publishLine.aspx",
				new PublishCallback(this));
	}

	/** Checks the box labelled value (the others stay unchecked). */
	private static void check(String value, CheckBox... boxes) {
		for (CheckBox box : boxes) {
			// Every box whose label equals value is checked, so equal labels would all be checked;
			// a null value matches none.
			if (box.getText().toString().equals(value)) {
				box.setChecked(true);
			}
		}
	}

	/** The label of the checked box, "" when none is checked. */
	private static String checkedText(CheckBox... boxes) {
		for (CheckBox box : boxes) {
			// Returns at the first checked box, so argument order decides when several are
			// checked: with cbDay and cbDays both checked the result is cbDay's label.
			if (box.isChecked()) {
				return box.getText().toString();
			}
		}
		// The empty string means no box in the group was checked; it is still sent as the
		// parameter's value.
		return "";
	}
}
