/*
 * Shows the warning row of the forecast list. The constructor finds the warning TextView and
 * applies the regular typeface once per holder, and bindData puts the item's warning text into it
 * each time the holder is bound.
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
 * A weather warning shown above the forecast.
 */
public class WarningViewHolder extends RecyclerView.ViewHolder {

    private TextView textViewWarning;
    private Typeface typeface;

    public WarningViewHolder(@NonNull View itemView) {
        super(itemView);

        textViewWarning = itemView.findViewById(R.id.textViewWarning);

        // With a null typeface the TextView keeps its layout's own font.
        typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
        if (typeface != null) {
            textViewWarning.setTypeface(typeface);
        }
    }

    public void bindData(ListItem item) {
        textViewWarning.setText(item.getWarning());
    }
}
