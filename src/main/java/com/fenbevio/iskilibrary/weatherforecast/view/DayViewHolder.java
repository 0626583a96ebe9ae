/*
 * Shows one day in the compact layout. The constructor finds the date, icon, temperature, wind,
 * sunshine, zero-degree limit and precipitation views and sets their fonts, and bindData fills
 * them from a ListItem. It follows the same steps as the large day row but has a single
 * temperature field. A day with hourly data reports its hours and date to the adapter's
 * OnClickListener on click.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

public class DayViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView textViewDate;
    private ImageView imageViewWeatherIcon;
    private TextView textViewTemperature;
    private TextView textViewWindSpeed;
    private TextView textViewSunshineHours;
    private TextView textViewZeroDegreeLimit;
    private ImageView imageViewPrecipitation;
    private TextView textViewPrecipitation;
    private Typeface typeface;
    private Typeface typefaceBold;
    private OnClickListener onClickListener;

    public DayViewHolder(@NonNull View itemView, OnClickListener onClickListener) {
        super(itemView);
        this.itemView = itemView;

        textViewDate = itemView.findViewById(R.id.textViewDate);
        imageViewWeatherIcon = itemView.findViewById(R.id.imageViewWeatherIcon);
        textViewTemperature = itemView.findViewById(R.id.textViewTemperature);
        textViewWindSpeed = itemView.findViewById(R.id.textViewWindSpeed);
        textViewSunshineHours = itemView.findViewById(R.id.textViewSunshineHours);
        textViewZeroDegreeLimit = itemView.findViewById(R.id.textViewZeroDegreeLimit);
        imageViewPrecipitation = itemView.findViewById(R.id.imageViewPrecipitation);
        textViewPrecipitation = itemView.findViewById(R.id.textViewPrecipitation);

        this.onClickListener = onClickListener;

        typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");

        // Only the temperature uses the bold face. A null typeface from HelperModule leaves the
        // layout font in place.
        if (typefaceBold != null) {
            textViewTemperature.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewDate.setTypeface(typeface);
            textViewWindSpeed.setTypeface(typeface);
            textViewSunshineHours.setTypeface(typeface);
            textViewZeroDegreeLimit.setTypeface(typeface);
            textViewPrecipitation.setTypeface(typeface);
        }
    }

    public void bindData(ListItem item) {
        textViewDate.setText(item.getDate());

        // Icon choice: a resource id other than -1 wins. Otherwise a non-null URL is fetched
        // through PicassoModule, and with neither the view is not touched.
        if (item.getWeatherIcon() != -1) {
            imageViewWeatherIcon.setImageResource(item.getWeatherIcon());
        } else if (item.getWeatherIconUrl() != null) {
            PicassoModule.getInstance(itemView.getContext())
                    .getPicasso()
                    .load(item.getWeatherIconUrl())
                    .into(imageViewWeatherIcon);
        }

        // This row uses the single getTemperature value, not the current, max and min getters that
        // the large layout uses.
        textViewTemperature.setText(item.getTemperature());
        textViewWindSpeed.setText(item.getWindSpeed());
        textViewSunshineHours.setText(item.getSunshineHours());
        textViewZeroDegreeLimit.setText(item.getZeroDegreeLimit());
        imageViewPrecipitation.setImageResource(item.getPrecipitationIcon());
        textViewPrecipitation.setText(item.getPrecipitation());

        // The foreground drawable comes from the theme attribute selectableItemBackground. This
        // gives the ripple only to rows that react to clicks.
        if (item.getHours() != null) {
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            itemView.setForeground(typedArray.getDrawable(0));
            // The click passes the hours and date from the item bound in this call.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(item.getHours(), item.getDate());
                }
            });
        } else {
            itemView.setForeground(null);
            itemView.setOnClickListener(null);
        }
    }
}
