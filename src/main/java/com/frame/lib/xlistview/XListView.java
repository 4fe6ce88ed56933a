package com.frame.lib.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.kuangcheng.lanbevo.R;

/**
 * A ListView with pull-to-refresh and load-more. Row 0 is always the refresh header (so the
 * adapter's rows start at position 1) and the last row is the load-more footer.
 * Pulling the list down at its top opens the header; released further than the header's content
 * height it starts a refresh (listener's onRefresh) until stopRefresh. When load-more is on, the
 * footer shows and a tap on it, or scrolling to the end of the list, starts a load
 * (listener's onLoadMore) until stopLoadMore. By default refresh is on and load-more is off.
 */
public class XListView extends ListView {

	/** The header opens by the finger's movement divided by this. */
	private static final float PULL_RATIO = 1.8f;

	private final View headerContainer;
	private final View headerContent;
	private final TextView headerHint;
	private final TextView headerTime;
	private final View footerContent;
	private final TextView footerHint;

	private int headerContentHeight;
	private float lastY = -1;
	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing;
	private boolean loading;
	private IXListViewListener listener;

	/** The caller's scroll listener, to which the list's own one forwards. */
	OnScrollListener scrollListener;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);

		View header = inflater.inflate(R.layout.xlistview_header, this, false);
		headerContainer = header.findViewById(R.id.xlistview_header_container);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerHint = (TextView) header.findViewById(R.id.xlistview_header_hint);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		measureHeaderContent();
		addHeaderView(header, null, false);

		View footer = inflater.inflate(R.layout.xlistview_footer, this, false);
		footerContent = footer.findViewById(R.id.xlistview_footer_content);
		footerHint = (TextView) footer.findViewById(R.id.xlistview_footer_hint);
		footerContent.setOnClickListener(new FooterClickListener(this));
		addFooterView(footer, null, false);

		super.setOnScrollListener(new XListViewScrollListener(this));
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		if (!enable) {
			setHeaderHeight(0);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setXListViewListener(IXListViewListener listener) {
		this.listener = listener;
	}

	public void setLoadListener(OnLoadListener listener) {
		setXListViewListener(listener);
	}

	public void setOnLoadListener(OnLoadListener listener) {
		setXListViewListener(listener);
	}

	/**
	 * Ends a refresh: the header closes.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			setHeaderHeight(0);
		}
	}

	/**
	 * Ends a load: the footer offers loading more again.
	 */
	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerHint.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	/**
	 * Shows the time of the last refresh in the header.
	 */
	public void setRefreshTime(String time) {
		headerTime.setText(getContext().getString(R.string.xlistview_header_last_time, time));
		headerTime.setVisibility(View.VISIBLE);
		measureHeaderContent();
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				if (lastY == -1) {
					lastY = event.getRawY();
				}
				float deltaY = event.getRawY() - lastY;
				lastY = event.getRawY();
				int height = headerContainer.getLayoutParams().height;
				if (pullRefreshEnable && getFirstVisiblePosition() == 0 && (height > 0 || deltaY > 0)) {
					setHeaderHeight(height + (int) (deltaY / PULL_RATIO));
					setSelection(0);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastY = -1;
				if (pullRefreshEnable && getFirstVisiblePosition() == 0) {
					if (!refreshing && listener != null
							&& headerContainer.getLayoutParams().height > headerContentHeight) {
						refreshing = true;
						headerHint.setText(R.string.xlistview_header_hint_loading);
						listener.onRefresh();
					}
					setHeaderHeight(refreshing ? headerContentHeight : 0);
				}
				break;
			default:
				break;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Starts a load when load-more is on and none is running.
	 */
	void startLoadMore() {
		if (!pullLoadEnable || loading || listener == null) {
			return;
		}
		loading = true;
		footerHint.setText(R.string.xlistview_footer_hint_loading);
		listener.onLoadMore();
	}

	/**
	 * Opens the header to the height; while no refresh runs, its hint tells whether letting go
	 * would refresh.
	 */
	private void setHeaderHeight(int height) {
		if (height < 0) {
			height = 0;
		}
		ViewGroup.LayoutParams params = headerContainer.getLayoutParams();
		if (params.height != height) {
			params.height = height;
			headerContainer.setLayoutParams(params);
		}
		if (!refreshing) {
			headerHint.setText(height > headerContentHeight
					? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
		}
	}

	private void measureHeaderContent() {
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		headerContent.measure(unspecified, unspecified);
		headerContentHeight = headerContent.getMeasuredHeight();
	}
}
