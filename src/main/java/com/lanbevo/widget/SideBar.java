package com.lanbevo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

/**
 * A-Z index bar beside a list whose adapter is a SectionIndexer (sections are letter char codes).
 * Touching a letter scrolls the list to the first row of that letter and shows the letter large in
 * the middle of the screen (popupText) for a moment; the letter of the rows in view is highlighted.
 */
public class SideBar extends View {

	private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	/** How long the large letter stays after the finger leaves the bar, in milliseconds. */
	private static final long POPUP_TIME = 800;

	/** The large letter shown while the bar is touched; hidden by SideBarHideTask. */
	TextView popupText;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final SideBarHideTask hideTask = new SideBarHideTask(this);
	private ListView listView;
	/** Index in LETTERS of the highlighted letter, -1 for none. */
	private int current = -1;
	private boolean popupAdded;

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		popupText = new TextView(context);
		popupText.setTextSize(40);
		popupText.setTextColor(Color.WHITE);
		popupText.setBackgroundColor(0xAA333333);
		popupText.setGravity(Gravity.CENTER);
		popupText.setVisibility(View.INVISIBLE);
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}

	/**
	 * Highlights the letter of the row at the position (past the last row means the last row).
	 */
	public void setScrollPosition(int position) {
		SectionIndexer indexer = indexer();
		int count = listView == null ? 0 : listView.getCount();
		if (indexer == null || count == 0) {
			return;
		}
		int section = indexer.getSectionForPosition(Math.min(position, count - 1));
		if (section >= 0 && section < LETTERS.length && section != current) {
			current = section;
			invalidate();
		}
	}

	/**
	 * Clears the highlight and takes the large letter off the screen (before the screen closes).
	 */
	public void reset() {
		current = -1;
		removeCallbacks(hideTask);
		if (popupAdded) {
			windowManager().removeView(popupText);
			popupAdded = false;
		}
		invalidate();
	}

	@Override
	protected void onDetachedFromWindow() {
		reset();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float cell = (float) getHeight() / LETTERS.length;
		paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == current ? Color.rgb(0x1E, 0x6F, 0xBF) : Color.DKGRAY);
			canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f,
					cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		index = Math.max(0, Math.min(index, LETTERS.length - 1));
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				select(index);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				removeCallbacks(hideTask);
				postDelayed(hideTask, POPUP_TIME);
				break;
			default:
				break;
		}
		return true;
	}

	/** Shows the letter large and scrolls the list to its first row, if there is one. */
	private void select(int index) {
		current = index;
		invalidate();
		showPopup(String.valueOf(LETTERS[index]));
		SectionIndexer indexer = indexer();
		if (indexer != null) {
			int position = indexer.getPositionForSection(LETTERS[index]);
			if (position != -1) {
				listView.setSelection(position);
			}
		}
	}

	private void showPopup(String letter) {
		removeCallbacks(hideTask);
		if (!popupAdded && getWindowToken() != null) {
			int size = (int) (80 * getResources().getDisplayMetrics().density);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
					WindowManager.LayoutParams.TYPE_APPLICATION,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
							| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
					PixelFormat.TRANSLUCENT);
			params.token = getWindowToken();
			windowManager().addView(popupText, params);
			popupAdded = true;
		}
		popupText.setText(letter);
		popupText.setVisibility(View.VISIBLE);
	}

	private WindowManager windowManager() {
		return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
	}

	/** The list's adapter as a SectionIndexer, or null. */
	private SectionIndexer indexer() {
		if (listView == null) {
			return null;
		}
		ListAdapter adapter = listView.getAdapter();
		return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
	}
}
