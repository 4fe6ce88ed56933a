package com.lanbevo.view;

import com.lanbevo.widget.OnViewClickListener;

/**
 * Base of the list-manager screens: title from managerTitle, back, and a "+" button whose click goes
 * to the listener the subclass gives through setTitleBarListener.
 */
public abstract class BaseManagerActvity extends BaseActivity implements OnViewClickListener {

	/** The title, set by the subclass in initManagerViews. */
	String managerTitle;

	protected abstract void initManagerViews();

	@Override
	protected void initView() {
		initManagerViews();
	}

	@Override
	protected void initTitle() {
		setTitleText(managerTitle);
		showBackButton();
		setRightText("+", this);
	}
}
