/*
 * Shows a section heading row of the forecast list. The constructor finds the heading TextView
 * once and gives it the bold typeface, so bindData only has to set the item's heading text when
 * the holder is reused.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

/**
 * Section heading between the rows of the forecast, such as "Next days".
 */
public class HeadingViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewHeading;
    private Typeface typefaceBold;

    public HeadingViewHolder(@NonNull View itemView) {
        super(itemView);

        textViewHeading = itemView.findViewById(R.id.textViewHeading);

        // A null typeface leaves the TextView with the font its layout gives it.
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");
        if (typefaceBold != null) {
            textViewHeading.setTypeface(typefaceBold);
        }
    }

    public void bindData(ListItem item) {
        textViewHeading.setText(item.getHeading());
    }
}
