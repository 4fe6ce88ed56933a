/*
 * Collects a shipment order. initData shows the line and fills the province spinner, and
 * updateCitySpinner and updateCountySpinner refill the lower spinners from the current selection
 * above them. A contact returned from the address book (request 1) fills the receiver fields and
 * steers those spinners to its city and county. The 发货 button is the activity itself, whose
 * onClick posts the text fields to createOrder.aspx; saving the receiver as a contact goes through
 * DeliverGoodsSubmitListener instead.
 */
package com.lanbevo.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.base.UserSession;
import com.lanbevo.base.WlRequest;
import com.lanbevo.bean.ContactBean;
import com.lanbevo.util.RegionTables;
import com.lanbevo.util.SpinnerUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发货: ships goods on a line (extras "line", "begin-end", and "id", the line's id). The goods,
 * the sender (filled from the session) and the receiver (typed, or picked from the address book;
 * it can be saved as a contact) are sent to createOrder.aspx (DeliverGoodsCallback).
 */
public class DeliverGoodsActivity extends BaseActivity implements RegionTables {

	private EditText goodsNameEdit;
	private EditText goodsTypeEdit;
	private EditText countEdit;
	private EditText weightEdit;
	private EditText volumeEdit;
	private EditText transportTypeEdit;
	private EditText serviceEdit;

	private EditText sendContact;
	private EditText sendCompany;
	private EditText sendArea;
	private EditText sendAddress;
	private EditText sendPhone;
	private EditText sendMobile;

	EditText receiveContact;
	EditText receiveCompany;
	EditText receiveArea;
	EditText receiptMobile;
	EditText receiptAddress;
	Spinner provinceSpinner;
	Spinner citySpinner;
	Spinner countySpinner;
	/** The receiver's county name. */
	String countyName;

	private Button senderButton;
	private Button mailButton;
	private Button saveContactButton;
	private Button submitButton;

	/** The line as "begin-end", and its id (0 when not given). */
	private String line;
	private int lineId;
	/** The receiver picked from the address book, whose city and county the spinners then select. */
	private ContactBean receiver;

	/** Fills the city spinner with the chosen province's cities. */
	static void updateCitySpinner(DeliverGoodsActivity activity) {
		// The province position indexes provinceItems, the per-province city lists; e.g. position
		// 2 fills the cities from provinceItems[2].
		int province = activity.provinceSpinner.getSelectedItemPosition();
		Forms.fill(activity, activity.citySpinner, activity.provinceItems[province]);
		// Once a receiver is picked, each refill selects its city; a city not in the new list
		// gives position 0, the first city.
		if (activity.receiver != null) {
			activity.citySpinner.setSelection(SpinnerUtils.findPosition(activity, activity.receiver.getCity(),
					activity.provinceItems, province));
		}
	}

	/** Fills the county spinner with the chosen city's counties. */
	static void updateCountySpinner(DeliverGoodsActivity activity) {
		// Two-level lookup: the province position picks a table of county lists, and the city
		// position picks the list in it, so both spinners must already hold matching selections;
		// e.g. province 2, city 1 fills from COUNTY_TABLES[2][1].
		int[] table = Forms.COUNTY_TABLES[activity.provinceSpinner.getSelectedItemPosition()];
		int city = activity.citySpinner.getSelectedItemPosition();
		Forms.fill(activity, activity.countySpinner, table[city]);
		// As with cities, the receiver's county is selected when listed, else the first county.
		if (activity.receiver != null) {
			activity.countySpinner.setSelection(SpinnerUtils.findPosition(activity, activity.receiver.getArea(),
					table, city));
		}
	}

	/** Fills the sender with the user's company (from the session). */
	static void fillSenderInfo(DeliverGoodsActivity activity) {
		// Copies the session values as they stand at call time; the fields stay editable and
		// onClick sends whatever they then hold.
		activity.sendContact.setText(UserSession.owner);
		activity.sendCompany.setText(UserSession.companyName);
		activity.sendArea.setText(UserSession.region);
		activity.sendAddress.setText(UserSession.address);
		activity.sendPhone.setText(UserSession.phone);
		activity.sendMobile.setText(UserSession.mobile);
	}

	@Override
	protected final void initTitle() {
		setTitleText("发货");
		showBackButton();
	}

	@Override
	protected final void initView() {
		setContentView(R.layout.activity_deliver_goods);
		goodsNameEdit = (EditText) findViewById(R.id.goods_name);
		goodsTypeEdit = (EditText) findViewById(R.id.goods_type);
		countEdit = (EditText) findViewById(R.id.goods_count);
		weightEdit = (EditText) findViewById(R.id.goods_weight);
		volumeEdit = (EditText) findViewById(R.id.goods_volume);
		transportTypeEdit = (EditText) findViewById(R.id.goods_transport_type);
		serviceEdit = (EditText) findViewById(R.id.goods_service);
		sendContact = (EditText) findViewById(R.id.send_contact);
		sendCompany = (EditText) findViewById(R.id.send_company);
		sendArea = (EditText) findViewById(R.id.send_area);
		sendAddress = (EditText) findViewById(R.id.send_address);
		sendPhone = (EditText) findViewById(R.id.send_phone);
		sendMobile = (EditText) findViewById(R.id.send_mobile);
		receiveContact = (EditText) findViewById(R.id.receive_contact);
		receiveCompany = (EditText) findViewById(R.id.receive_company);
		receiveArea = (EditText) findViewById(R.id.receive_area);
		receiptMobile = (EditText) findViewById(R.id.receive_mobile);
		receiptAddress = (EditText) findViewById(R.id.receive_address);
		provinceSpinner = (Spinner) findViewById(R.id.receive_province);
		citySpinner = (Spinner) findViewById(R.id.receive_city);
		countySpinner = (Spinner) findViewById(R.id.receive_county);
		senderButton = (Button) findViewById(R.id.deliver_sender);
		mailButton = (Button) findViewById(R.id.deliver_mail);
		saveContactButton = (Button) findViewById(R.id.deliver_save_contact);
		submitButton = (Button) findViewById(R.id.deliver_submit);
	}

	@Override
	protected final void initData() {
		line = getIntent().getStringExtra("line");
		// lineId is 0 when the extra is missing; a missing "line" extra shows as 线路：null.
		lineId = getIntent().getIntExtra("id", 0);
		((TextView) findViewById(R.id.deliver_line)).setText("线路：" + line);
		// Only the province list is filled here; the city and county spinners get items only when
		// updateCitySpinner and updateCountySpinner run.
		Forms.fill(this, provinceSpinner, R.array.province_item);
	}

	@Override
	protected final void initListener() {
		provinceSpinner.setOnItemSelectedListener(new DeliverGoodsProvinceListener(this));
		citySpinner.setOnItemSelectedListener(new DeliverGoodsCityListener(this));
		countySpinner.setOnItemSelectedListener(new DeliverGoodsSpinnerListener(this));
		senderButton.setOnClickListener(new DeliverGoodsNavigateListener(this));
		mailButton.setOnClickListener(new DeliverGoodsMailListener(this));
		// The save-contact button and the 发货 button are separate: saving the receiver as a contact
		// goes to DeliverGoodsSubmitListener, while submitButton routes to this activity's
		// onClick.
		saveContactButton.setOnClickListener(new DeliverGoodsSubmitListener(this));
		submitButton.setOnClickListener(this);
	}

	/** The receiver picked in the address book (request 1) fills the receiver fields. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request or a cancelled pick leaves the receiver fields as they were.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// receiver stays set afterwards, so every later city or county refill keeps selecting
			// the picked contact's city and county.
			receiver = (ContactBean) data.getSerializableExtra("bean");
			receiveContact.setText(receiver.getName());
			receiveCompany.setText(receiver.getCompany());
			// The three region names are joined with no separator, e.g. 广东 + 广州 + 天河 becomes
			// 广东广州天河.
			receiveArea.setText(receiver.getProvince() + receiver.getCity() + receiver.getArea());
			receiptMobile.setText(receiver.getMobile());
			receiptAddress.setText(receiver.getAddress());
			provinceSpinner.setSelection(SpinnerUtils.findPosition(this, receiver.getProvince()));
			// Called right away so the city list matches the province just selected and shows the
			// receiver's city.
			updateCitySpinner(this);
		}
	}

	/** The 发货 button: creates the order on the line. */
	@Override
	public void onClick(View v) {
		// Sends every field trimmed and unvalidated, so an empty field goes as an empty string; id
		// is the logged-in user and line_id the extra given at start.
		RequestParams params = new RequestParams();
		params.addBodyParameter("id", UserSession.userId + "");
		params.addBodyParameter("line_id", lineId + "");
		params.addBodyParameter("line", line);
		params.addBodyParameter("name", goodsNameEdit.getText().toString().trim());
		params.addBodyParameter("goods_type", goodsTypeEdit.getText().toString().trim());
		params.addBodyParameter("count", countEdit.getText().toString().trim());
		params.addBodyParameter("weight", weightEdit.getText().toString().trim());
		params.addBodyParameter("volume", volumeEdit.getText().toString().trim());
		params.addBodyParameter("transport_type", transportTypeEdit.getText().toString().trim());
		params.addBodyParameter("service_content", serviceEdit.getText().toString().trim());
		params.addBodyParameter("send_contact", sendContact.getText().toString().trim());
		params.addBodyParameter("send_company", sendCompany.getText().toString().trim());
		params.addBodyParameter("send_area", sendArea.getText().toString().trim());
		params.addBodyParameter("send_adress", sendAddress.getText().toString().trim());
		params.addBodyParameter("send_phone", sendPhone.getText().toString().trim());
		params.addBodyParameter("send_mobile", sendMobile.getText().toString().trim());
		// The receiver's region goes as the receiveArea text; the spinner selections and
		// countyName are not part of the order.
		params.addBodyParameter("receive_contact", receiveContact.getText().toString().trim());
		params.addBodyParameter("receive_company", receiveCompany.getText().toString().trim());
		params.addBodyParameter("receive_area", receiveArea.getText().toString().trim());
		params.addBodyParameter("receive_mobile", receiptMobile.getText().toString().trim());
		params.addBodyParameter("receive_adress", receiptAddress.getText().toString().trim());
		WlRequest.sendRequest(this, HttpRequest.HttpMethod.POST, params, "createOrder.aspx",
				new DeliverGoodsCallback(this));
	}
}
