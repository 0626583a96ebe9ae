/*
 * Drives the forecast list. Each ListItem's type supplies a layout resource id that serves as the
 * view type. onCreateViewHolder inflates that layout and wraps it in the matching holder, and
 * onBindViewHolder hands the item at the position to that holder's bindData. The day, large-day
 * and banner holders receive the single OnClickListener passed to the constructor, and the others
 * get none. The item list is read on every count, type and bind call.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is held by reference, so changes to it show only after the adapter is notified.
     */
    private List<ListItem> items;
    private OnClickListener onClickListener;

    public ListAdapter(List<ListItem> items, OnClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because view types are layout ids, the same value is both the branch key and the layout
        // to inflate. Passing false leaves attaching the view to the RecyclerView.
        if (viewType == R.layout.list_item_day) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new DayViewHolder(view, onClickListener);
        } else if (viewType == R.layout.list_item_day_large) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new DayLargeViewHolder(view, onClickListener);
        } else if (viewType == R.layout.list_item_heading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new HeadingViewHolder(view);
        } else if (viewType == R.layout.list_item_diagram) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new DiagramViewHolder(view);
        } else if (viewType == R.layout.list_item_hour) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new HourViewHolder(view);
        } else if (viewType == R.layout.list_item_heading_hours) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new HeadingHoursViewHolder(view);
        } else if (viewType == R.layout.list_item_banner) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new BannerViewHolder(view, onClickListener);
        } else if (viewType == R.layout.list_item_warning) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new WarningViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which matches the layout chosen in onCreateViewHolder for
        // this position's view type.
        if (holder instanceof DayViewHolder) {
            ((DayViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof DayLargeViewHolder) {
            ((DayLargeViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof HeadingViewHolder) {
            ((HeadingViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof DiagramViewHolder) {
            ((DiagramViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof HourViewHolder) {
            ((HourViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof HeadingHoursViewHolder) {
            ((HeadingHoursViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindData(items.get(position));
        } else if (holder instanceof WarningViewHolder) {
            ((WarningViewHolder) holder).bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Items of the same type share a view type, so RecyclerView may recycle one item's holder for
     * another, for example one hour row's holder for a different hour row.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getResourceId();
    }
}
