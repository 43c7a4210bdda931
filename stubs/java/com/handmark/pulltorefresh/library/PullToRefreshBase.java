// Stand-in for the handmark PullToRefresh list library (only an apklib with Android resources is
// published; it cannot be used from this Maven build). A small working replacement: a LinearLayout
// holding the real list, calling the OnRefreshListener2 callbacks on a downward drag at the top of
// the list or pullDown(), and on reaching the end of the list or pullUp().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	protected T mRefreshableView;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	private boolean refreshing;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public void setMode(Mode mode) {
		this.mode = mode;
	}

	public Mode getMode() {
		return mode;
	}

	public void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void onRefreshComplete() {
		refreshing = false;
	}

	/** Starts a pull-down refresh, as a drag down at the top of the list does. */
	public void pullDown() {
		if (mode.permitsPullFromStart() && !refreshing && listener != null) {
			refreshing = true;
			listener.onPullDownToRefresh(this);
		}
	}

	/** Starts a pull-up refresh, as reaching the end of the list does. */
	public void pullUp() {
		if (mode.permitsPullFromEnd() && !refreshing && listener != null) {
			refreshing = true;
			listener.onPullUpToRefresh(this);
		}
	}
}
