/*
 * Gives every screen one creation sequence: onCreate builds a loading dialog on the outermost
 * activity, then calls the empty hooks in a fixed order (views, data, title, listeners, loads), so
 * a subclass overrides only the ones it needs. The title-bar helpers all go through titleView and
 * do nothing when the layout has no TitleView with id title. The four static dialog fields are
 * shared by all screens and point at the dialog of the screen that was last created or resumed.
 */
package com.lanbevo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.common.LoadType;
import com.lanbevo.widget.LoadingDialog;
import com.lanbevo.widget.OnActionListener;
import com.lanbevo.widget.OnBackListener;
import com.lanbevo.widget.OnViewClickListener;
import com.lanbevo.widget.TitleView;

/**
 * Base of the screens: runs the subclasses' hooks from onCreate, holds the contexts, the loading
 * dialog and the title-bar methods.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

	/** The loading dialog of the screen in front, under each of the names the screens use. */
	public static LoadingDialog loadingDialog;
	public static LoadingDialog progressDialog;
	public static LoadingDialog waitDialog;
	public static LoadingDialog dialog;

	/**
	 * All three hold the activity itself, appContext included, not the application context.
	 */
	protected Context context;
	protected Context appContext;
	protected Context activityContext;
	/** The title bar (id title), null on screens without one. */
	protected View titleBar;
	protected TitleView titleView;

	private LoadingDialog screenDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		appContext = this;
		activityContext = this;
		Activity host = this;
		// Walks up to the top-level activity, so a screen embedded in a parent activity builds its
		// dialog on the parent's window.
		while (host.getParent() != null) {
			host = host.getParent();
		}
		screenDialog = new LoadingDialog(host);
		useScreenDialog();

		// The order matters: views are set before data, and data before the title.
		// AddContactActivity picks its title from the contact read in initData. setContentView
		// must also have run before id title is looked up below.
		initView();
		initViews();
		initData();
		initSubviews();
		// Looked up only after the view and data hooks, so title methods called from initView or
		// initData find titleView still null and do nothing.
		titleBar = findViewById(R.id.title);
		titleView = titleBar instanceof TitleView ? (TitleView) titleBar : null;
		initTitle();
		setupTitle();
		initTitleBar();
		setupTitleBar();
		initListener();
		initListeners();
		// The typed load hooks get a null LoadType on this first load.
		loadData();
		loadData(null);
		loadNews(null);
		loadImages(null);
		loadContacts(null);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Another screen may have replaced the shared dialogs; resuming puts this screen's own
		// dialog back.
		useScreenDialog();
	}

	private void useScreenDialog() {
		loadingDialog = screenDialog;
		progressDialog = screenDialog;
		waitDialog = screenDialog;
		dialog = screenDialog;
	}

	protected void initView() {
	}

	protected void initViews() {
	}

	protected void initSubviews() {
	}

	protected void initData() {
	}

	protected void initTitle() {
	}

	protected void setupTitle() {
	}

	protected void initTitleBar() {
	}

	protected void setupTitleBar() {
	}

	protected void initListener() {
	}

	protected void initListeners() {
	}

	protected void loadData() {
	}

	protected void loadData(LoadType type) {
	}

	protected void loadNews(LoadType type) {
	}

	protected void loadImages(LoadType type) {
	}

	protected void loadContacts(LoadType type) {
	}

	@Override
	public void onClick(View v) {
	}

	public void setTitleText(String title) {
		if (titleView != null) {
			titleView.setTitle(title);
		}
	}

	public void showBackButton() {
		if (titleView != null) {
			titleView.showBack();
		}
	}

	public void setDefaultBack() {
		showBackButton();
	}

	public void setBackListener(OnBackListener listener) {
		if (titleView != null) {
			titleView.setBackListener(listener);
		}
	}

	public void setLeftClickListener(OnBackListener listener) {
		setBackListener(listener);
	}

	public void setTitleBarListener(OnBackListener listener) {
		setBackListener(listener);
	}

	public void setLeftButton(String text, OnActionListener listener) {
		if (titleView != null) {
			titleView.setLeftButton(text, listener);
		}
	}

	public void showCity(String city, OnActionListener listener) {
		setLeftButton(city, listener);
	}

	public void setRightButton(int resId, OnViewClickListener listener) {
		if (titleView != null) {
			titleView.setRightImage(resId, listener);
		}
	}

	public void setRightImage(int resId, OnViewClickListener listener) {
		setRightButton(resId, listener);
	}

	public void setRightText(String text, OnViewClickListener listener) {
		if (titleView != null) {
			titleView.setRightText(text, listener);
		}
	}

	/**
	 * The listener is wrapped, not null-checked; a null listener throws when the right text is
	 * clicked.
	 */
	public void setRightText(String text, final OnActionListener listener) {
		setRightText(text, v -> listener.onAction());
	}

	public void setRightButton(String text, OnActionListener listener) {
		setRightText(text, listener);
	}

	/** The right-hand button of the title bar calls the given listener. */
	public void setTitleBarListener(OnViewClickListener listener) {
		if (titleView != null) {
			titleView.setRightListener(listener);
		}
	}

	public void openActivity(Class<?> cls) {
		openActivity(cls, null);
	}

	public void openActivity(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public void startActivity(Class<?> cls) {
		openActivity(cls);
	}
}
