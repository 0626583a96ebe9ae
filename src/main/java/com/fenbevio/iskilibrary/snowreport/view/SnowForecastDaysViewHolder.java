package com.fenbevio.iskilibrary.snowreport.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.snowreport.model.DayHour;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

/**
 * The daily snow forecast as a bar chart: one column per day (at most 9, the cap the screen sizes
 * the bars with), each with the fresh snow above the bar and weekday and day of month below it.
 */
public class SnowForecastDaysViewHolder extends RecyclerView.ViewHolder {

    /**
     * Height of a bar of size 1.0 in dp.
     */
    private static final int BAR_HEIGHT_MAX = 80;
    /**
     * Days past the ninth are dropped, not squeezed. With 12 days 9 columns show, and with 3 days
     * 3 wider columns share the width.
     */
    private static final int DAYS_MAX = 9;

    private View itemView;
    private TextView textViewHeading;
    private TextView textViewTotal;
    private TextView textViewUnit;
    private LinearLayout linearLayoutBars;

    private Typeface typeface;
    private Typeface typefaceBold;

    public SnowForecastDaysViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;

        textViewHeading = itemView.findViewById(R.id.textViewHeading);
        textViewTotal = itemView.findViewById(R.id.textViewTotal);
        textViewUnit = itemView.findViewById(R.id.textViewUnit);
        linearLayoutBars = itemView.findViewById(R.id.linearLayoutBars);

        typeface = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Regular");
        typefaceBold = HelperModule.getTypeface(itemView.getContext(), "BrandonGrotesque-Bold");

        // A null typeface leaves the font from the layout in place.
        if (typefaceBold != null) {
            textViewHeading.setTypeface(typefaceBold);
            textViewTotal.setTypeface(typefaceBold);
        }

        if (typeface != null) {
            textViewUnit.setTypeface(typeface);
        }
    }

    /**
     * The columns are built anew on each bind, so a recycled holder never keeps bars of another
     * forecast.
     */
    public void bindData(ListItem item) {
        textViewHeading.setText(item.getForecastHeading());
        textViewTotal.setText(item.getForecastTotal());
        textViewUnit.setText(item.getUnit());

        // Must come before the loop. addView appends, so without this every rebind would add a
        // second set of columns.
        linearLayoutBars.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

        // getDays() must not be null here. An empty list leaves the chart with no columns.
        for (int i = 0; i < Math.min(item.getDays().size(), DAYS_MAX); i++) {
            DayHour dayHour = item.getDays().get(i);

            // With attachToRoot false the column comes back unattached, so its layout params can
            // be replaced before it is added.
            View column = inflater.inflate(R.layout.list_item_snow_forecast_bar, linearLayoutBars, false);
            // Equal weights share the card's width among the days.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            column.setLayoutParams(layoutParams);

            TextView textViewValue = column.findViewById(R.id.textViewValue);
            // The bar height is set in px from size. If getPxFromDp(80) gives 160, a size of 0.25
            // gives 40 px and a size of 0 gives the 1 px minimum.
            View viewBar = column.findViewById(R.id.viewBar);
            TextView textViewLabelTop = column.findViewById(R.id.textViewLabelTop);
            TextView textViewLabelBottom = column.findViewById(R.id.textViewLabelBottom);

            textViewValue.setText(dayHour.getFreshSnowFormatted());
            textViewLabelTop.setText(dayHour.getWeekday());
            textViewLabelBottom.setText(dayHour.getDayOfMonth());

            if (typeface != null) {
                textViewValue.setTypeface(typeface);
                textViewLabelTop.setTypeface(typeface);
                textViewLabelBottom.setTypeface(typeface);
            }

            // A size of 0.5 gives a bar of half the full height; at least 1 px stays visible.
            viewBar.getLayoutParams().height = Math.max(1, (int) (HelperModule.getPxFromDp(BAR_HEIGHT_MAX) * dayHour.getSize()));

            // Added only after the bar height is set, so the first layout already uses it and no
            // requestLayout call is needed.
            linearLayoutBars.addView(column);
        }
    }
}
