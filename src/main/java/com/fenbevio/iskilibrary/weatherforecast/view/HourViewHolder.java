/*
 * Shows one hour of a day's breakdown. The constructor finds the time, icon, temperature,
 * precipitation and wind views and sets their fonts, and bindData fills them and shapes the row's
 * card corners. These rows take no click listener. The item's last-item flag decides whether the
 * card is square or has rounded bottom corners, so consecutive hour rows read as one card.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

public class HourViewHolder extends RecyclerView.ViewHolder {

    private View itemView;
    private TextView textViewTime;
    private ImageView imageViewWeatherIcon;
    private TextView textViewTemperature;
    private ImageView imageViewPrecipitation;
    private TextView textViewPrecipitation;
    private TextView textViewWindSpeed;

    private Typeface typeface;
    private Typeface typefaceBold;

    public HourViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        textViewTime = itemView.findViewById(R.id.textViewTime);
        imageViewWeatherIcon = itemView.findViewById(R.id.imageViewWeatherIcon);
        textViewTemperature = itemView.findViewById(R.id.textViewTemperature);
        imageViewPrecipitation = itemView.findViewById(R.id.imageViewPrecipitation);
        textViewPrecipitation = itemView.findViewById(R.id.textViewPrecipitation);
        textViewWindSpeed = itemView.findViewById(R.id.textViewWindSpeed);

        typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");

        // Bold is used for the temperature only, and regular for the time, precipitation and wind.
        // A null face leaves the layout font.
        if (typefaceBold != null) {
            textViewTemperature.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewTime.setTypeface(typeface);
            textViewPrecipitation.setTypeface(typeface);
            textViewWindSpeed.setTypeface(typeface);
        }
    }

    public void bindData(ListItem item) {
        textViewTime.setText(item.getTime());

        // The icon follows the same rule as the day rows: the resource id unless it is -1, then
        // the URL, else unchanged.
        if (item.getWeatherIcon() != -1) {
            imageViewWeatherIcon.setImageResource(item.getWeatherIcon());
        } else if (item.getWeatherIconUrl() != null) {
            PicassoModule.getInstance(itemView.getContext())
                    .getPicasso()
                    .load(item.getWeatherIconUrl())
                    .into(imageViewWeatherIcon);
        }

        textViewTemperature.setText(item.getTemperature());
        imageViewPrecipitation.setImageResource(item.getPrecipitationIcon());
        textViewPrecipitation.setText(item.getPrecipitation());
        textViewWindSpeed.setText(item.getWindSpeed());

        // The casts require the item layout's root to be a MaterialCardView, which is also a
        // CardView. A middle row gets radius 0 so it joins the rows around it. The last row keeps
        // square top corners and rounds only the bottom two, by 8 dp converted to pixels. The
        // non-last branch also undoes the rounded corners that a recycled holder may carry from
        // having been last.
        if (!item.isLastItem()) {
            ((CardView) itemView).setRadius(0);
        } else {
            ((MaterialCardView) itemView).setShapeAppearanceModel(
                    ((MaterialCardView) itemView).getShapeAppearanceModel()
                            .toBuilder()
                            .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                            .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                            .setBottomRightCorner(CornerFamily.ROUNDED, HelperModule.getPxFromDp(8))
                            .setBottomLeftCorner(CornerFamily.ROUNDED, HelperModule.getPxFromDp(8))
                            .build());
        }
    }
}
