// Stand-in for the handmark PullToRefresh list library (only an apklib with Android resources is
// published; it cannot be used from this Maven build). A small working replacement: a LinearLayout
// holding the real list, calling the OnRefreshListener2 callbacks on a downward drag at the top of
// the list or pullDown(), and on reaching the end of the list or pullUp().
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context);
		listView.setId(android.R.id.list);
		// the real list holds its pull indicator as a header view, so item positions run one ahead
		listView.addHeaderView(new android.widget.FrameLayout(context), null, false);
		return listView;
	}
}
