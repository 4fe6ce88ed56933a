package com.lanbevo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
	private ImageButton rightImage;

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
		rightImage = (ImageButton) findViewById(R.id.title_right_image);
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

	/**
	 * Shows the image on the right-hand button; when that button already shows a text, the image
	 * goes on the image button beside it, so that both stay.
	 */
	public void setRightImage(int resId, final OnViewClickListener listener) {
		if (rightButton.getVisibility() == View.VISIBLE) {
			rightImage.setImageResource(resId);
			rightImage.setVisibility(View.VISIBLE);
			rightImage.setOnClickListener(v -> listener.onClick(v));
			return;
		}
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
