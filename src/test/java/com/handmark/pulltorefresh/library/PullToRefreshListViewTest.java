/*
 * Drives PullToRefreshListView's pull calls through its modes and records which of them reach an
 * OnRefreshListener2.
 */
package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PullToRefreshListViewTest {

    @Test
    public void pullsReachTheListenerOnlyAsTheModeAllowsAndOnceUntilComplete() {
        PullToRefreshListView view = new PullToRefreshListView(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> v) { calls.add("down"); }
            public void onPullUpToRefresh(PullToRefreshBase<ListView> v) { calls.add("up"); }
        });

        // Under the default mode only the pull-down counts. This pull-up records nothing, the
        // first pull-down records "down", and the second is dropped because the refresh has not
        // been completed.
        view.pullUp();
        view.pullDown();
        view.pullDown();
        view.onRefreshComplete();
        // BOTH lets the pull-up through once the earlier refresh is complete; DISABLED then blocks
        // the last pull-down.
        view.setMode(PullToRefreshBase.Mode.BOTH);
        view.pullUp();
        view.onRefreshComplete();
        view.setMode(PullToRefreshBase.Mode.DISABLED);
        view.pullDown();

        assertEquals(List.of("down", "up"), calls);
        // The wrapped view is a plain ListView.
        assertEquals(ListView.class, view.getRefreshableView().getClass());
    }
}
