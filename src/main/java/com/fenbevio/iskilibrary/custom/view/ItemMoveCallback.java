package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-and-drop of list rows: rows move up and down, dragging is started by the row's drag handle
 * (see StartDragListener), not by a long press, and rows are not swiped away. The adapter is told
 * each move and when a row is picked up and put down.
 */
public class ItemMoveCallback extends ItemTouchHelper.Callback {

    /**
     * What an adapter does when its rows are dragged.
     */
    public interface ItemTouchHelperContract {
        /**
         * The dragged row passed over another one: the row at fromPosition now belongs at
         * toPosition.
         */
        void onRowMoved(int fromPosition, int toPosition);

        /**
         * A row was picked up.
         */
        void onRowSelected(RecyclerView.ViewHolder myViewHolder);

        /**
         * The picked up row was put down.
         */
        void onRowClear(RecyclerView.ViewHolder myViewHolder);
    }

    private final ItemTouchHelperContract adapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts only when the drag handle calls startDrag. A long press would pick up
        // rows from anywhere.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is off, so onSwiped is never called.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows have no swipe directions, only vertical drag.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Either position can be NO_POSITION while a layout is pending; the adapter ignores those.
        // Returning true keeps the drag going from the new place.
        adapter.onRowMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A drop arrives here as IDLE with a null holder. The adapter learns of it through
        // clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            adapter.onRowSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the dragged view's translation and elevation before the adapter restores
        // its look.
        super.clearView(recyclerView, viewHolder);
        adapter.onRowClear(viewHolder);
    }
}
