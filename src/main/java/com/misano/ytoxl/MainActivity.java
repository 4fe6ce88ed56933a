/*
 * Shows a date picker from a button and, on confirmation, copies the chosen start date and time
 * into static fields of HaiResources, derives an end date from them, and shows the choice on the
 * button. The activity's date array is the shared state: the button click assigns it from the
 * dialog helper, and the listener reads it when a dialog button is pressed.
 */
package com.misano.ytoxl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talnelin.zhang.util.iphoneDialog.IphoneDialogUtil;
import com.talnelin.zhang.util.resources.HaiResources;

public class MainActivity extends Activity {
	
	private IphoneDialogUtil dialogUtil;
	Button button;
	String[] date = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		dialogUtil = new IphoneDialogUtil(this);
		
		button = (Button) findViewById(R.id.button_select_date);
		
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The array from getTimes() replaces date on every click, and the listener reads
				// index 0 as the date and index 1 as the time.
				date = dialogUtil.showDateDialog("请选择取件时间", date, new DialogClickListener(MainActivity.this)).getTimes();
			}
		});
		
		button.setText("请选择取件时间");
		
		
	}

	public class DialogClickListener implements DialogInterface.OnClickListener{
		
		final MainActivity activity;

		public DialogClickListener(MainActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			// While date is null, HaiResources keeps whatever start date and time it already held.
			if(activity.date != null) {
				HaiResources.START_DATE = activity.date[0];
				HaiResources.START_TIME = activity.date[1];
			}
			
			if(which == Dialog.BUTTON_POSITIVE) {
				
				HaiResources.END_DATE = HaiResources.getAddDate(HaiResources.START_DATE);
				HaiResources.END_TIME = HaiResources.START_TIME;
				activity.button.setText(HaiResources.START_DATE + "  " + HaiResources.START_TIME);
				
				dialog.dismiss();
			}
			
			if(which == Dialog.BUTTON_POSITIVE) {
				dialog.dismiss();
			}
		}
	}

}
