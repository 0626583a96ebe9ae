package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWeatherBinding;

/**
 * View holder keeping the data binding of the weather row so the adapter can set its variables
 * when binding.
 */
public class WeatherViewHolder extends RecyclerView.ViewHolder {

    private ListItemWeatherBinding listItemWeatherBinding;

    /**
     * Constructor.
     *
     * @param listItemWeatherBinding a {@link ListItemWeatherBinding} object
     */
    public WeatherViewHolder(ListItemWeatherBinding listItemWeatherBinding) {

        // itemView is the binding's root view; null input throws here.
        super(listItemWeatherBinding.getRoot());
        this.listItemWeatherBinding = listItemWeatherBinding;
    }

    /**
     * Reused unchanged each time the holder is recycled and rebound.
     */
    public ListItemWeatherBinding getListItemWeatherBinding() {

        return listItemWeatherBinding;
    }
}
