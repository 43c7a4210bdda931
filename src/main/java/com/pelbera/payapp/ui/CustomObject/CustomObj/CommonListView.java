package com.pelbera.payapp.ui.CustomObject.CustomObj;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CommonListView extends PullToRefreshListView {

    public CommonListView(Context context) {
        super(context);
    }

    /**
     * Only this constructor, used when inflating from XML, switches on pulling from both ends. The
     * code-only constructor keeps the library's default mode.
     */
    public CommonListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setMode(Mode.BOTH);
    }

    public void init() {
    }

    /**
     * Remembers the first visible row and its offset before the adapter swap and restores them
     * afterwards, so replacing the data keeps the scroll position.
     */
    public void setLastAdapter(ListAdapter adapter) {
        int lastPosition = getRefreshableView().getFirstVisiblePosition();
        int lastTop = getRefreshableView().getChildCount() > 0
                ? getRefreshableView().getChildAt(0).getTop() - getRefreshableView().getPaddingTop()
                : 0;

        super.setAdapter(adapter);

        getRefreshableView().setSelectionFromTop(lastPosition, lastTop);
    }

    /**
     * Runs onRefreshComplete through a task whose background step returns an empty array. This
     * defers the call until after the current call returns.
     */
    public void onLastRefreshComplete() {
        new GetDataTask().execute();
    }

    private class GetDataTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected String[] doInBackground(Void... params) {
            return new String[]{};
        }

        @Override
        protected void onPostExecute(String[] result) {
            // Call onRefreshComplete when the list has been refreshed.
            onRefreshComplete();

            super.onPostExecute(result);
        }
    }
}
