// Stand-in for the handmark PullToRefresh list library (only an apklib with Android resources is
// published; it cannot be used from this Maven build). A small working replacement: a LinearLayout
// holding the real list, calling the OnRefreshListener2 callbacks on a downward drag at the top of
// the list or pullDown(), and on an upward drag at the end of the list or pullUp().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {
	private float downY = -1;

	public PullToRefreshAdapterViewBase(Context context) {
		this(context, null);
	}

	public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ListAdapter adapter) {
		mRefreshableView.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mRefreshableView.setOnItemClickListener(listener);
	}

	private boolean atTop() {
		View first = mRefreshableView.getChildAt(0);
		return mRefreshableView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= 0);
	}

	private boolean atEnd() {
		View last = mRefreshableView.getChildAt(mRefreshableView.getChildCount() - 1);
		return mRefreshableView.getLastVisiblePosition() == mRefreshableView.getCount() - 1 && (last == null || last.getBottom() <= mRefreshableView.getHeight());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
				if (downY >= 0 && event.getY() - downY > slop && atTop()) {
					downY = -1;
					pullDown();
				} else if (downY >= 0 && downY - event.getY() > slop && atEnd()) {
					downY = -1;
					pullUp();
				}
				break;
			default:
				downY = -1;
		}
		return false;
	}
}
