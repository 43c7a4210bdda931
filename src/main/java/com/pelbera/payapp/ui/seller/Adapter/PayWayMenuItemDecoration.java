/*
 * Spacing for the pay-way RecyclerView: each item gets half of the horizontal gap on its left and
 * right and half of the vertical gap on its top and bottom. Two neighbours therefore sit one full
 * gap apart, while items at the edges get only half a gap.
 */
package com.pelbera.payapp.ui.seller.Adapter;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap between the pay-way buttons: horizontalDp across, verticalDp down, half on each side of
 * every button.
 */
public class PayWayMenuItemDecoration extends RecyclerView.ItemDecoration {
    int horizontalDp;
    int verticalDp;

    public PayWayMenuItemDecoration(int horizontalDp, int verticalDp) {
        this.horizontalDp = horizontalDp;
        this.verticalDp = verticalDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The dp value is converted to pixels, truncated to int, then halved with integer
        // division. For example, 10dp at density 2.0 gives 20px and 10px per side, and 7dp at
        // density 1.5 gives 10.5, then 10, then 5px.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalDp, view.getResources().getDisplayMetrics()) / 2;
        int v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, verticalDp, view.getResources().getDisplayMetrics()) / 2;
        // The same offsets go to every item regardless of position, so the list's outer edges also
        // get half a gap.
        outRect.set(h, v, h, v);
    }
}
