package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.ItemP2pBinding;

import java.util.Collections;
import java.util.List;

/**
 * Waypoints of the point-to-point search (start, intermediate stops, finish), one item_p2p card
 * each. Every change of the list (add, remove, drag) renumbers the waypoints, so each one shows
 * the hint of its place: the first the start hint, the last the finish hint, the others the
 * intermediate hint. The remove buttons are shown only while there are more than the two initial
 * waypoints.
 */
public class ListAdapterP2p extends RecyclerView.Adapter<ListAdapterP2p.P2pViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    /**
     * This is the caller's list, not a copy. Changes made through getItems need matching notify
     * calls.
     */
    private List<P2pItemV2> items;
    private P2pOnClickListener p2pOnClickListener;
    private StartDragListener startDragListener;

    public ListAdapterP2p(List<P2pItemV2> items, P2pOnClickListener p2pOnClickListener) {
        this.items = items;
        this.p2pOnClickListener = p2pOnClickListener;
    }

    public void setStartDragListener(StartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    public List<P2pItemV2> getItems() {
        return items;
    }

    /**
     * Appends a waypoint; the waypoint before it stops being the finish.
     */
    public void addItem(P2pItemV2 item) {
        items.add(item);
        // Renumbered before notifying, so the inserted card binds with its final place.
        updatePositions();
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes a waypoint. Back at two waypoints, neither can be removed any more.
     */
    public void removeItem(P2pItemV2 item) {
        // The lookup uses equals. An item not in the list is ignored.
        int position = items.indexOf(item);
        if (position == -1) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
        updatePositions();
        // Two waypoints, start and finish, is the minimum. INVISIBLE keeps the button's space, so
        // the card layout does not shift.
        if (items.size() <= 2) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setRemoveButtonVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows the remove button of every waypoint (once an intermediate stop was added).
     */
    public void showRemoveButton() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setRemoveButtonVisibility(View.VISIBLE);
        }
    }

    private void updatePositions() {
        for (int i = 0; i < items.size(); i++) {
            // Each waypoint gets its index and the total: with 4, index 0 is the start, 3 the
            // finish, and 1 and 2 are intermediate.
            items.get(i).setPosition(i, items.size());
        }
    }

    @Override
    public P2pViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemP2pBinding itemP2pBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_p2p, parent, false);
        return new P2pViewHolder(itemP2pBinding);
    }

    @Override
    public void onBindViewHolder(P2pViewHolder holder, int position) {
        // executePendingBindings applies the item at once, so a recycled card does not show its
        // previous waypoint for a frame.
        holder.getItemP2pBinding().setItem(items.get(position));
        holder.getItemP2pBinding().setP2pOnClickListener(p2pOnClickListener);
        holder.getItemP2pBinding().executePendingBindings();
        // Touching the drag handle starts dragging the card; the touch is not consumed.
        holder.getItemP2pBinding().imageViewDrag.setOnTouchListener((view, motionEvent) -> {
            // The listener is set again on every bind because holders are reused. The holder is
            // passed, not a position, so the drag follows the card.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && startDragListener != null) {
                startDragListener.requestDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Moves the dragged waypoint step by step to its new place, renumbers the waypoints and tells
     * the listener, which redraws the markers in the new order.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Positions are NO_POSITION while a layout is pending; such a step is dropped.
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Adjacent swaps shift every row in between by one and keep their order: moving 0 to 2
        // turns [A,B,C] into [B,C,A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        // A single notifyItemMoved matches the shift the swaps made.
        notifyItemMoved(fromPosition, toPosition);
        updatePositions();
        // This runs on every step of a drag, not only when the card is dropped.
        if (p2pOnClickListener != null) {
            p2pOnClickListener.onSwap();
        }
    }

    /**
     * The dragged card gets a grey background.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
        // ItemTouchHelper hands over a plain ViewHolder, so the type is checked first.
        if (myViewHolder instanceof P2pViewHolder) {
            ((P2pViewHolder) myViewHolder).getItemP2pBinding().getRoot().setBackgroundColor(Color.parseColor("#C0C0C0"));
        }
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
        // setBackground(null) removes any background, including one set by the layout.
        if (myViewHolder instanceof P2pViewHolder) {
            ((P2pViewHolder) myViewHolder).getItemP2pBinding().getRoot().setBackground(null);
        }
    }

    /**
     * Holds the item_p2p binding of one waypoint card.
     */
    public static class P2pViewHolder extends RecyclerView.ViewHolder {
        private ItemP2pBinding itemP2pBinding;

        public P2pViewHolder(ItemP2pBinding itemP2pBinding) {
            super(itemP2pBinding.getRoot());
            this.itemP2pBinding = itemP2pBinding;
        }

        public ItemP2pBinding getItemP2pBinding() {
            return itemP2pBinding;
        }
    }
}
