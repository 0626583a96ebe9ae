/*
 * Shows one day of the forecast in the larger layout. The constructor looks up the date, icon,
 * current, wind-chill, max and min temperature, wind, sunshine, sunrise, sunset, zero-degree limit
 * and precipitation views once and applies the regular or bold typeface. bindData then copies a
 * ListItem's values into these views. A day that has hourly data becomes clickable and reports its
 * hours and date to the OnClickListener the adapter passed in.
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

public class DayLargeViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView textViewDate;
    private ImageView imageViewWeatherIcon;
    private TextView textViewTemperatureCurrent;
    private TextView textViewTemperatureCurrentUnit;
    private TextView textViewTemperatureWindChill;
    private TextView textViewTemperatureMax;
    private TextView textViewTemperatureMin;
    private TextView textViewWindSpeed;
    private TextView textViewSunshineHours;
    private TextView textViewSunrise;
    private TextView textViewSunset;
    private TextView textViewZeroDegreeLimit;
    private ImageView imageViewPrecipitation;
    private TextView textViewPrecipitation;
    /**
     * Both typefaces are looked up by name through HelperModule and either may be null. A view
     * whose typeface is null keeps its layout font.
     */
    private Typeface typeface;
    private Typeface typefaceBold;
    /**
     * This is the same listener the adapter gives to the small day rows and banner rows. It is
     * used only inside the click callbacks created in bindData.
     */
    private OnClickListener onClickListener;

    public DayLargeViewHolder(@NonNull View itemView, OnClickListener onClickListener) {
        super(itemView);
        this.itemView = itemView;

        textViewDate = itemView.findViewById(R.id.textViewDate);
        imageViewWeatherIcon = itemView.findViewById(R.id.imageViewWeatherIcon);
        textViewTemperatureCurrent = itemView.findViewById(R.id.textViewTemperatureCurrent);
        textViewTemperatureCurrentUnit = itemView.findViewById(R.id.textViewTemperatureCurrentUnit);
        textViewTemperatureWindChill = itemView.findViewById(R.id.textViewTemperatureWindChill);
        textViewTemperatureMax = itemView.findViewById(R.id.textViewTemperatureMax);
        textViewTemperatureMin = itemView.findViewById(R.id.textViewTemperatureMin);
        textViewWindSpeed = itemView.findViewById(R.id.textViewWindSpeed);
        textViewSunshineHours = itemView.findViewById(R.id.textViewSunshineHours);
        textViewSunrise = itemView.findViewById(R.id.textViewSunrise);
        textViewSunset = itemView.findViewById(R.id.textViewSunset);
        textViewZeroDegreeLimit = itemView.findViewById(R.id.textViewZeroDegreeLimit);
        imageViewPrecipitation = itemView.findViewById(R.id.imageViewPrecipitation);
        textViewPrecipitation = itemView.findViewById(R.id.textViewPrecipitation);

        this.onClickListener = onClickListener;

        typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");

        // Only the current temperature and its unit get the bold face, so they stand out. All
        // other text views get the regular face below.
        if (typefaceBold != null) {
            textViewTemperatureCurrent.setTypeface(typefaceBold);
            textViewTemperatureCurrentUnit.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewDate.setTypeface(typeface);
            textViewTemperatureWindChill.setTypeface(typeface);
            textViewTemperatureMin.setTypeface(typeface);
            textViewTemperatureMax.setTypeface(typeface);
            textViewSunrise.setTypeface(typeface);
            textViewSunset.setTypeface(typeface);
            textViewWindSpeed.setTypeface(typeface);
            textViewSunshineHours.setTypeface(typeface);
            textViewZeroDegreeLimit.setTypeface(typeface);
            textViewPrecipitation.setTypeface(typeface);
        }

    }

    public void bindData(ListItem item) {
        textViewDate.setText(item.getDate());

        // A value of -1 marks an item with no local drawable, and the icon URL is loaded with
        // Picasso instead. If the URL is null too, the image view is left unchanged.
        if (item.getWeatherIcon() != -1) {
            imageViewWeatherIcon.setImageResource(item.getWeatherIcon());
        } else if (item.getWeatherIconUrl() != null) {
            PicassoModule.getInstance(itemView.getContext())
                    .getPicasso()
                    .load(item.getWeatherIconUrl())
                    .into(imageViewWeatherIcon);
        }

        textViewTemperatureCurrent.setText(item.getTemperatureCurrent());
        textViewTemperatureCurrentUnit.setText(item.getTemperatureUnit());
        textViewTemperatureWindChill.setText(item.getTemperatureWindChill());
        textViewTemperatureMax.setText(item.getTemperatureMax());
        textViewTemperatureMin.setText(item.getTemperatureMin());
        textViewWindSpeed.setText(item.getWindSpeed());
        textViewSunshineHours.setText(item.getSunshineHours());
        textViewSunrise.setText(item.getSunrise());
        textViewSunset.setText(item.getSunset());
        textViewZeroDegreeLimit.setText(item.getZeroDegreeLimit());
        // The precipitation icon is always set from a resource id, with no URL fallback as the
        // weather icon has.
        imageViewPrecipitation.setImageResource(item.getPrecipitationIcon());
        textViewPrecipitation.setText(item.getPrecipitation());

        // A non-null hours value makes the row open its hourly detail. The theme's
        // selectableItemBackground is set as the foreground for touch feedback, and a click passes
        // the hours and date to the listener.
        if (item.getHours() != null) {
            int[] attrs = new int[]{R.attr.selectableItemBackground};
            TypedArray typedArray = itemView.getContext().obtainStyledAttributes(attrs);
            itemView.setForeground(typedArray.getDrawable(0));
            // The callback reads the item captured in this bind call, so a click reports the data
            // most recently bound to this holder.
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
