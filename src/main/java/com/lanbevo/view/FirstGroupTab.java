/*
 * Hosts FirstActivity as an embedded child inside this ActivityGroup and forwards Back to that
 * child. onCreate stores this group in the static instance field, and later calls use it.
 */
package com.lanbevo.view;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class FirstGroupTab extends ActivityGroup {
	/**
	 * Set in onCreate; onStart and onBackPressed reach the child through it.
	 */
	public static ActivityGroup instance;

	@Override
	public void onBackPressed() {
		// Back goes to the current child activity instead of closing this group.
		instance.getLocalActivityManager().getCurrentActivity().onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent intent = new Intent(this, FirstActivity.class);
		// Starts the child under the fixed id "FirstActivity" on each onStart, then uses its decor
		// view as this group's content.
		Window w = instance.getLocalActivityManager().startActivity("FirstActivity", intent);
		View decorView = w.getDecorView();
		instance.setContentView(decorView);
	}
}
