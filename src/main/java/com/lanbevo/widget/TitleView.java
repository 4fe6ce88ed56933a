package com.lanbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

/**
 * The screens' title bar: a left (back or city) button, the title and a right-hand button.
 */
public class TitleView extends RelativeLayout {

	final Context context;
	private Button leftButton;
	private TextView titleText;
	private Button rightButton;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		leftButton = (Button) findViewById(R.id.title_left);
		titleText = (TextView) findViewById(R.id.title_text);
		rightButton = (Button) findViewById(R.id.title_right);
	}

	public void setTitle(String title) {
		titleText.setText(title);
	}

	/** Shows the back button; back finishes the screen. */
	public void showBack() {
		setBackListener(new TitleBackListener(this));
	}

	public void setBackListener(final OnBackListener listener) {
		leftButton.setText("返回");
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(v -> listener.onBack());
	}

	public void setLeftButton(String text, final OnActionListener listener) {
		leftButton.setText(text);
		leftButton.setVisibility(View.VISIBLE);
		leftButton.setOnClickListener(v -> listener.onAction());
	}

	public void setRightImage(int resId, OnViewClickListener listener) {
		rightButton.setText("");
		rightButton.setBackgroundResource(resId);
		setRightListener(listener);
	}

	public void setRightText(String text, OnViewClickListener listener) {
		rightButton.setText(text);
		setRightListener(listener);
	}

	/** The right-hand button shows what it shows and calls the given listener. */
	public void setRightListener(final OnViewClickListener listener) {
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(v -> listener.onClick(v));
	}
}
