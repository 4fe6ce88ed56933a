/*
 * Shows the details of one order passed in by the calling screen as an OrderListBean under the
 * intent extra "bean". The content view is set and the @ViewInject fields are bound once, in
 * initData. The goods, sender and receiver fields are then copied into their TextViews. Any field
 * whose getter returns null is skipped, so that view keeps the text from the layout. The back
 * action goes to OrderInfoBackListener.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lanbevo.bean.OrderListBean;

/**
 * 订单详情界面
 */
public class MyOrderInfoActivity extends BaseActivity {

	@ViewInject(R.id.info_goods_name)
	private TextView goodsNameView;
	@ViewInject(R.id.info_goods_type)
	private TextView goodsTypeView;
	@ViewInject(R.id.info_number)
	private TextView numberView;
	@ViewInject(R.id.info_transport_type)
	private TextView transportTypeView;
	@ViewInject(R.id.info_weight)
	private TextView weightView;
	@ViewInject(R.id.info_volume)
	private TextView volumeView;
	@ViewInject(R.id.info_remard)
	private TextView remarkView;

	/**
	 * Sender block, filled from the send_* getters.
	 */
	@ViewInject(R.id.info_contact)
	private TextView sendContactView;
	@ViewInject(R.id.info_company)
	private TextView sendCompanyView;
	@ViewInject(R.id.info_area)
	private TextView sendAreaView;
	@ViewInject(R.id.info_address)
	private TextView sendAddressView;
	@ViewInject(R.id.info_mobile)
	private TextView sendMobileView;
	@ViewInject(R.id.info_phone)
	private TextView sendPhoneView;

	/**
	 * Receiver block, filled from the receive_* getters in the same order as the sender block.
	 */
	@ViewInject(R.id.info_contact_receive)
	private TextView receiveContactView;
	@ViewInject(R.id.info_company_receive)
	private TextView receiveCompanyView;
	@ViewInject(R.id.info_area_receive)
	private TextView receiveAreaView;
	@ViewInject(R.id.info_address_receive)
	private TextView receiveAddressView;
	@ViewInject(R.id.info_mobile_receive)
	private TextView receiveMobileView;
	@ViewInject(R.id.info_phone_receive)
	private TextView receivePhoneView;
	/**
	 * The order shown on this screen. It is read from the intent in initData and never reassigned.
	 */
	private OrderListBean orderBean;

	@Override
	protected final void initTitle() {
		setTitleText("订单详情");
		// Back navigation is handed to OrderInfoBackListener, which is given this activity.
		setLeftClickListener(new OrderInfoBackListener(this));
	}

	@Override
	protected final void initSubviews() {

	}

	@Override
	protected final void initListener() {
	}

	@Override
	protected final void initData() {
		// setContentView has to come before ViewUtils.inject, because injection looks the ids up
		// in the current content view. If the order were reversed, the fields would stay unbound.
		setContentView(R.layout.activity_orderinfo_lay);
		ViewUtils.inject(this);
		// The caller must put a Serializable OrderListBean under "bean". Any other type fails this
		// cast.
		orderBean = (OrderListBean) getIntent().getSerializableExtra("bean");
		// Each field is guarded by a null check, so a missing value leaves the layout's text in
		// place instead of overwriting it.
		if(orderBean.getName()!= null){
			goodsNameView.setText(orderBean.getName());
		}
		if(orderBean.getGoods_type()!= null){
			goodsTypeView.setText(orderBean.getGoods_type());
		}
		if(orderBean.getCount()!= null){
			numberView.setText(orderBean.getCount());
		}
		if(orderBean.getTransport_type()!= null){
			transportTypeView.setText(orderBean.getTransport_type());
		}
		if(orderBean.getWeight()!= null){
			weightView.setText(orderBean.getWeight());
		}
		if(orderBean.getVolume()!= null){
			volumeView.setText(orderBean.getVolume());
		}
		// The remark view shows service_content. No separate remark field is read.
		if(orderBean.getService_content()!= null){
			remarkView.setText(orderBean.getService_content());
		}
		if(orderBean.getSend_contact()!= null){
			sendContactView.setText(orderBean.getSend_contact());
		}
		if(orderBean.getSend_company()!= null){
			sendCompanyView.setText(orderBean.getSend_company());
		}
		if(orderBean.getSend_area()!= null){
			sendAreaView.setText(orderBean.getSend_area());
		}
		if(orderBean.getSend_adress()!= null){
			sendAddressView.setText(orderBean.getSend_adress());
		}
		if(orderBean.getSend_mobile()!= null){
			sendMobileView.setText(orderBean.getSend_mobile());
		}
		if(orderBean.getSend_phone()!= null){
			sendPhoneView.setText(orderBean.getSend_phone());
		}
		
		if(orderBean.getReceive_contact()!= null){
			receiveContactView.setText(orderBean.getReceive_contact());
		}
		if(orderBean.getReceive_company()!= null){
			receiveCompanyView.setText(orderBean.getReceive_company());
		}
		if(orderBean.getReceive_area()!= null){
			receiveAreaView.setText(orderBean.getReceive_area());
		}
		if(orderBean.getReceive_adress()!= null){
			receiveAddressView.setText(orderBean.getReceive_adress());
		}
		if(orderBean.getReceive_mobile()!= null){
			receiveMobileView.setText(orderBean.getReceive_mobile());
		}
		if(orderBean.getReceive_phone()!= null){
			receivePhoneView.setText(orderBean.getReceive_phone());
		}
	}

	/**
	 * Empty. This screen sends no clicks through the shared handler; its back action has its own
	 * listener.
	 */
	@Override
	public void onClick(View v) {

	}
}
