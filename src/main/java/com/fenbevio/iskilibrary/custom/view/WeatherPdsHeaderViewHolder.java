package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWeatherPdsHeaderBinding;

/**
 * View holder keeping the data binding of the PDS weather header row so the adapter can set its
 * variables when binding.
 */
public class WeatherPdsHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemWeatherPdsHeaderBinding listItemWeatherPdsHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemWeatherPdsHeaderBinding a {@link ListItemWeatherPdsHeaderBinding} object
     */
    public WeatherPdsHeaderViewHolder(ListItemWeatherPdsHeaderBinding listItemWeatherPdsHeaderBinding) {

        // The binding's root becomes itemView; keeping the binding lets the adapter set this row's
        // variables on every rebind.
        super(listItemWeatherPdsHeaderBinding.getRoot());
        this.listItemWeatherPdsHeaderBinding = listItemWeatherPdsHeaderBinding;
    }

    /**
     * Not null once the constructor returns.
     */
    public ListItemWeatherPdsHeaderBinding getListItemWeatherPdsHeaderBinding() {

        return listItemWeatherPdsHeaderBinding;
    }
}
