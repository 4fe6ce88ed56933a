/*
 * Builds the member menu screen: a title with a city button, nine menu buttons whose clicks all
 * route to this activity's onClick, and a switch that opens one screen per button id.
 * initListeners dereferences the button fields that initViews sets, so it must run after
 * initViews.
 */
package com.lanbevo.view;

import android.view.View;
import android.widget.Button;

import com.kuangcheng.lanbevo.R;

public class ThirdMemberActivity extends BaseActivity {

	private Button personalButton;
	private Button releaseGoodsButton;
	private Button releaseFromButton;
	private Button releaseToButton;
	private Button myMailButton;
	private Button updatePasswordButton;
	private Button feedbackButton;
	private Button contactCustomerButton;
	private Button favoritesButton;
	@Override
	protected final void setupTitle() {
		setTitleText("我的物流");
		// The right button shows 上海 and its clicks go to a ThirdMemberCityListener holding this
		// activity.
		setRightButton("上海", new ThirdMemberCityListener(this));
	}

	@Override
	protected final void initViews() {
		// The layout must be set before the findViewById calls below, or they find none of its
		// views.
		setContentView(R.layout.activity_third_menber);
		personalButton = (Button)findViewById(R.id.my_personal);
		releaseGoodsButton = (Button)findViewById(R.id.member_release_goods);
		releaseFromButton = (Button)findViewById(R.id.member_release_from);
		releaseToButton = (Button)findViewById(R.id.member_release_to);
		myMailButton = (Button)findViewById(R.id.member_my_mail);
		updatePasswordButton = (Button)findViewById(R.id.member_update_password);
		feedbackButton = (Button)findViewById(R.id.member_feedback);
		contactCustomerButton = (Button)findViewById(R.id.member_contact_customer);
		favoritesButton = (Button)findViewById(R.id.member_favorites);
	}

	@Override
	protected final void initData() {

	}

	@Override
	protected final void initListeners() {
		// All nine buttons share this activity as their listener, so adding a button means adding
		// a lookup in initViews, a line here and a case in onClick.
		personalButton.setOnClickListener(this);
		releaseGoodsButton.setOnClickListener(this);
		releaseFromButton.setOnClickListener(this);
		releaseToButton.setOnClickListener(this);
		myMailButton.setOnClickListener(this);
		updatePasswordButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		contactCustomerButton.setOnClickListener(this);
		favoritesButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each button id opens one target screen with no extras; an id not listed matches no case
		// and nothing happens.
		switch (v.getId()) {
		case R.id.my_personal:
			openActivity(PersonalActivity.class, null);
			break;
		case R.id.member_release_goods:
			openActivity(ReleaseGoodsActivity.class, null);
			break;
		case R.id.member_release_from:
			openActivity(OriginActivity.class, null);
			break;
		case R.id.member_release_to:
			openActivity(DestinationActivity.class, null);
			break;
		case R.id.member_my_mail:
			openActivity(MailActivity.class, null);
			break;
		case R.id.member_update_password:
			openActivity(UpdatePasswordActivity.class, null);
			break;
		case R.id.member_feedback:
			openActivity(FeedbackActivity.class, null);
			break;
		case R.id.member_contact_customer:
			openActivity(CustomerActivity.class, null);
			break;
		case R.id.member_favorites:
			openActivity(MyShouChangActivity.class, null);
			break;
		}
	}

}
