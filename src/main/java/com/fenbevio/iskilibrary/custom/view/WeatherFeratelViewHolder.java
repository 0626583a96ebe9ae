/*
 * Pairs a weather row's data binding with a RecyclerView view holder, so a binding created once at
 * inflation can be fetched again each time the holder is rebound.
 */
package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWeatherFeratelBinding;

public class WeatherFeratelViewHolder extends RecyclerView.ViewHolder {

    private ListItemWeatherFeratelBinding listItemWeatherFeratelBinding;

    /**
     * Constructor.
     *
     * @param listItemWeatherFeratelBinding a {@link ListItemWeatherFeratelBinding} object
     */
    public WeatherFeratelViewHolder(ListItemWeatherFeratelBinding listItemWeatherFeratelBinding) {

        super(listItemWeatherFeratelBinding.getRoot());
        this.listItemWeatherFeratelBinding = listItemWeatherFeratelBinding;
    }

    /**
     * Returns the binding given to the constructor, which is never replaced afterwards.
     */
    public ListItemWeatherFeratelBinding getListItemWeatherFeratelBinding() {

        return listItemWeatherFeratelBinding;
    }
}
