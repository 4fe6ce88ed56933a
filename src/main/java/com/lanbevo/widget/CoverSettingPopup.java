/*
 * Bottom-anchored popup menu with four buttons (setting, look, delete, cancel) that all report to
 * one shared click listener, so the caller tells them apart by view id. Both constructors inflate
 * the layout through initView first. The longer one then relabels the buttons and removes setting
 * or delete when its label is null.
 */
package com.lanbevo.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

/**
 * @description: 设置菜单
 */
public final class CoverSettingPopup extends DimPopupWindow {

	/**
	 * Inflated content view.
	 */
	private View popView;
	
	/**
	 * Keeps the labels the layout already defines.
	 */
	public CoverSettingPopup(Context context, View.OnClickListener itemClick) {
		super(context);
		initView(context, itemClick);
	}
	
	public CoverSettingPopup(Context context, View.OnClickListener itemClick, String set, String look, String del, String cancel) {
		super(context);
		// Must run before the lookups below, since it assigns popView.
		initView(context, itemClick);
		TextView setBtn = (TextView)popView.findViewById(R.id.pop_cover_setting_btn);
		TextView lookBtn = (TextView)popView.findViewById(R.id.pop_cover_look_btn);
		TextView delBtn = (TextView)popView.findViewById(R.id.pop_cover_del_btn);
		TextView cancelBtn = (TextView)popView.findViewById(R.id.pop_cover_cancel_btn);
		
		setBtn.setText(set);
		lookBtn.setText(look);
		// GONE takes the button out of the layout, so the other buttons close up around it.
		if(set == null)
		{
			setBtn.setVisibility(View.GONE);
		}
		if(del == null)
		{
			delBtn.setVisibility(View.GONE);
		}else{
			delBtn.setText(del);
		}
		cancelBtn.setText(cancel);
	}
	
	private void initView(Context context, View.OnClickListener listener)
	{
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the root element's layout_ attributes are not applied.
		popView = inflater.inflate(R.layout.layout_cover_setting_popwindow, null);
		
		popView.findViewById(R.id.pop_cover_setting_btn).setOnClickListener(listener);
		popView.findViewById(R.id.pop_cover_look_btn).setOnClickListener(listener);
		popView.findViewById(R.id.pop_cover_del_btn).setOnClickListener(listener);
		popView.findViewById(R.id.pop_cover_cancel_btn).setOnClickListener(listener);
		
		setContentView(popView);
	}
	
	public final void show()
	{
		// Anchored to the bottom of the activity's window with no x or y offset.
		showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
	}
}
