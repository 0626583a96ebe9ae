package com.fenbevio.iskilibrary.weatherforecast.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

/**
 * Top of the card of a day's hours: the day's date. Only its top corners are rounded, so that it
 * joins the hour rows below (see HourViewHolder) into one card.
 */
public class HeadingHoursViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view as the inherited itemView, kept so bindData can cast it to MaterialCardView.
     */
    private View itemView;
    private TextView textViewHeading;
    private Typeface typefaceBold;

    public HeadingHoursViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        textViewHeading = itemView.findViewById(R.id.textViewHeading);

        // Loaded once per holder rather than per bind; on null the layout's own typeface stays.
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");
        if (typefaceBold != null) {
            textViewHeading.setTypeface(typefaceBold);
        }
    }

    /**
     * All four corners are set on every bind, so the result never depends on the shape the
     * recycled card had before.
     */
    public void bindData(ListItem item) {
        textViewHeading.setText(item.getHeading());

        // The item view must be a MaterialCardView for this cast.
        ((MaterialCardView) itemView).setShapeAppearanceModel(
                ((MaterialCardView) itemView).getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, HelperModule.getPxFromDp(8))
                        .setTopRightCorner(CornerFamily.ROUNDED, HelperModule.getPxFromDp(8))
                        .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                        .build());
    }
}
