package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWeatherHeaderBinding;

/**
 * View holder keeping the data binding of the weather header row so the adapter can set its
 * variables when binding.
 */
public class WeatherHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemWeatherHeaderBinding listItemWeatherHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemWeatherHeaderBinding a {@link ListItemWeatherHeaderBinding} object
     */
    public WeatherHeaderViewHolder(ListItemWeatherHeaderBinding listItemWeatherHeaderBinding) {

        // Ties the holder to the binding's root view; a null binding throws a NullPointerException
        // before anything is stored.
        super(listItemWeatherHeaderBinding.getRoot());
        this.listItemWeatherHeaderBinding = listItemWeatherHeaderBinding;
    }

    /**
     * Same instance on each call.
     */
    public ListItemWeatherHeaderBinding getListItemWeatherHeaderBinding() {

        return listItemWeatherHeaderBinding;
    }
}
