/*
 * ItemTouchHelper callback that allows only vertical drag reordering and reports each move to a
 * listener. Long-press dragging and swiping are both turned off.
 */
package com.pelbera.payapp.ui.seller.MiniShop;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyLinkGoodTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Static, so shared by every instance. Each getMovementFlags call sets it to UP | DOWN.
     */
    static int dragFlags;
    /**
     * Not assigned in this class, so it keeps the default 0 and makeMovementFlags allows no swipe
     * direction.
     */
    static int swiperFlags;
    private final ItemTouchHelperListener listener;

    public MyLinkGoodTouchHelperCallback(ItemTouchHelperListener listener) {
        this.listener = listener;
    }


    public interface ItemTouchHelperListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only when other code calls
        // ItemTouchHelper.startDrag for a view holder.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 드래그 방향
        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, swiperFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The listener must move the item in its own data and adapter. Returning true tells
        // ItemTouchHelper the move took place, so it keeps dragging from the new position.
        listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
