/*
 * Binds one weather forecast entry to its row: a date-time text, an icon and a temperature text.
 * The views are looked up once in the constructor.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.FeratelWeatherItem;
import com.fenbevio.iskilibrary.helper.PicassoModule;

public class FeratelWeatherItemViewHolder extends RecyclerView.ViewHolder {
    private View itemView;
    private TextView textViewDateTime;
    private ImageView imageViewWeatherIcon;
    private TextView textViewTemperature;

    public FeratelWeatherItemViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        textViewDateTime = itemView.findViewById(R.id.textViewDateTime);
        imageViewWeatherIcon = itemView.findViewById(R.id.imageViewWeatherIcon);
        textViewTemperature = itemView.findViewById(R.id.textViewTemperature);
    }

    public void bindData(FeratelWeatherItem item) {
        textViewDateTime.setText(item.getDateTime());
        // A resource id other than -1 takes precedence over the icon url. When there is neither,
        // the image view is left as it was, even on a recycled row.
        if(item.getWeatherIconResourceId() != -1) {
            imageViewWeatherIcon.setImageResource(item.getWeatherIconResourceId());
        } else if(item.getWeatherIconUrl() != null) {
            PicassoModule.getInstance(itemView.getContext()).getPicasso().load(item.getWeatherIconUrl()).into(imageViewWeatherIcon);
        }
        textViewTemperature.setText(item.getTemperatureDisplayValue());
    }
}
