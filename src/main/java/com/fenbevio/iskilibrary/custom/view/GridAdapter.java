/*
 * Shows column-grouped grid items in a flat RecyclerView in row order. All cells share one height,
 * taken from the total height given. The click listener is attached only to cells that have a
 * dispatch or a navigation dispatch.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemTrackDetailGridItem;
import com.fenbevio.iskilibrary.databinding.ListItemTrackDetailGridItemBinding;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemTrackDetailGridItem> items = new ArrayList<>();
    private int itemHeight;
    private OnClickListener onClickListener;

    /**
     * `items` is a list of columns, each a list of cells from top to bottom.
     */
    public GridAdapter(List<List<ItemTrackDetailGridItem>> items, OnClickListener onClickListener, int height) {
        if(items.size() > 0) {
            // Transposes the columns into row order. The row count comes from the first column.
            // For columns [[a,b],[c,d],[e]], row 0 adds a, c, e and row 1 adds b, d, skipping the
            // short third column. Cells below the first column's length are dropped.
            for(int row = 0; row < items.get(0).size(); row++) {
                for(int column = 0; column < items.size(); column++) {
                    if(row < items.get(column).size()) {
                        this.items.add(items.get(column).get(row));
                    }
                }
            }
            // Integer division: a height of 300 and 2 rows give 150 per cell. An empty first
            // column makes this division throw. An empty outer list leaves no items and a height
            // of 0.
            itemHeight = height/items.get(0).size();
        }
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemTrackDetailGridItemBinding listItemTrackDetailGridItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_track_detail_grid_item, parent, false);
        TrackDetailGridItemViewHolder trackDetailGridItemViewHolder = new TrackDetailGridItemViewHolder(listItemTrackDetailGridItemBinding);
        return trackDetailGridItemViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemTrackDetailGridItem item = items.get(position);
        TrackDetailGridItemViewHolder trackDetailGridItemViewHolder = (TrackDetailGridItemViewHolder) holder;
        trackDetailGridItemViewHolder.getListItemTrackDetailGridItemBinding().setItem(item);
        trackDetailGridItemViewHolder.getListItemTrackDetailGridItemBinding().setItemHeight(itemHeight);
        // Items with neither dispatch get no listener from this call.
        if(!(item.getDispatch() == null && item.getNavigationDispatch() == null)) {
            trackDetailGridItemViewHolder.getListItemTrackDetailGridItemBinding().setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
