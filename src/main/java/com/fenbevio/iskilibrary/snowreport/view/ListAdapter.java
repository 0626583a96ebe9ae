/*
 * Adapter that turns the snow report's ListItem list into five kinds of rows. getItemViewType
 * returns each item's layout resource id, onCreateViewHolder inflates that same id and picks the
 * matching holder, and onBindViewHolder binds by holder class. The list is kept by reference, not
 * copied.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ListItem> items;
    /**
     * Passed only to the banner and avalanche danger holders, the two row kinds that can be
     * clicked.
     */
    private OnClickListener onClickListener;

    public ListAdapter(List<ListItem> items, OnClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is the layout id itself, so it can be handed straight to inflate.
        if (i == R.layout.list_item_banner) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            return new BannerViewHolder(view, onClickListener);
        } else if (i == R.layout.list_item_snow_snow_report) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            return new SnowViewHolder(view);
        } else if (i == R.layout.list_item_avalanche_danger) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            return new AvalancheDangerViewHolder(view, onClickListener);
        } else if (i == R.layout.list_item_snow_forecast_days) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            return new SnowForecastDaysViewHolder(view);
        } else if (i == R.layout.list_item_snow_forecast_hours) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            return new SnowForecastHoursViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each view type yields a distinct holder class, so testing the class picks the same
        // branch as the type did at creation.
        if (viewHolder instanceof BannerViewHolder) {
            ((BannerViewHolder) viewHolder).bindData(items.get(i));
        } else if (viewHolder instanceof SnowViewHolder) {
            ((SnowViewHolder) viewHolder).bindData(items.get(i));
        } else if (viewHolder instanceof AvalancheDangerViewHolder) {
            ((AvalancheDangerViewHolder) viewHolder).bindData(items.get(i));
        } else if (viewHolder instanceof SnowForecastDaysViewHolder) {
            ((SnowForecastDaysViewHolder) viewHolder).bindData(items.get(i));
        } else if (viewHolder instanceof SnowForecastHoursViewHolder) {
            ((SnowForecastHoursViewHolder) viewHolder).bindData(items.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The Type's resource id doubles as the view type, so it has to be one of the five layouts
        // checked in onCreateViewHolder.
        return items.get(position).getType().getResourceId();
    }
}
