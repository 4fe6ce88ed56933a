/*
 * Hosts the member home screen as four tabs and asks for confirmation before leaving on Back.
 * onCreate registers the activity with ActivityCollector and hides the date button of the shared
 * main layout. It then adds tabs that run FirstGroupTab, SecondActivity, ThirdMemberActivity and
 * ForthActivity, each with an indicator inflated from tab_style. dispatchKeyEvent intercepts every
 * Back key event. Only the first key-down opens a dialog, whose buttons are handled by
 * MemberMainConfirmListener and MemberMainCancelListener.
 */
package com.lanbevo.view;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;
import com.lanbevo.widget.ActivityCollector;

public class MemberMainActivity extends TabActivity {

	private TabHost tabHost;
	private Intent tabIntent;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Requiring a repeat count of zero on key-down means that holding Back opens one
			// dialog, not one per repeat.
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle("退出");
				dialog.setMessage("确定退出吗？");
				dialog.setPositiveButton("确定",
						new MemberMainConfirmListener(
								this));
				dialog.setNegativeButton("取消",
						new MemberMainCancelListener(
								this));
				dialog.show();
			}
			// Back key-up events and repeats are consumed too, so the framework's default Back
			// handling never runs for this activity.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityCollector.addActivity(this);
		setContentView(R.layout.activity_main);
		findViewById(R.id.button_select_date).setVisibility(View.GONE);

		tabHost = getTabHost();

		tabIntent = new Intent(MemberMainActivity.this,
				FirstGroupTab.class);

		// The first tab keeps tab_style's default button background; tabs two to four replace it
		// with their own drawable.
		RelativeLayout tab_1 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_style,
				null);
		tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator(tab_1)
				.setContent(tabIntent));

		RelativeLayout tab_2 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_style,
				null);
		TextView tab_2_btn = (TextView) tab_2.findViewById(R.id.tab_btn);
		tab_2_btn.setBackgroundResource(R.drawable.tab_2_btn);
		// A new Intent is built for each tab instead of changing the previous one, which the
		// earlier tab spec still holds as its content.
		tabIntent = new Intent(MemberMainActivity.this,
				SecondActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator(tab_2)
				.setContent(tabIntent));

		RelativeLayout tab_3 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_style,
				null);
		TextView tab_3_btn = (TextView) tab_3.findViewById(R.id.tab_btn);
		tab_3_btn.setBackgroundResource(R.drawable.tab_3_btn);
		tabIntent = new Intent(MemberMainActivity.this,
				ThirdMemberActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator(tab_3)
				.setContent(tabIntent));

		RelativeLayout tab_4 = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.tab_style,
				null);
		TextView tab_4_btn = (TextView) tab_4.findViewById(R.id.tab_btn);
		tab_4_btn.setBackgroundResource(R.drawable.tab_4_btn);
		tabIntent = new Intent(MemberMainActivity.this,
				ForthActivity.class);
		tabHost.addTab(tabHost.newTabSpec("tab4").setIndicator(tab_4)
				.setContent(tabIntent));

		// Tab 0 runs FirstGroupTab.
		tabHost.setCurrentTab(0);

	}

}
