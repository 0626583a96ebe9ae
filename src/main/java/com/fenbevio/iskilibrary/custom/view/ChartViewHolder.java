package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemChartBinding;

/**
 * View holder keeping the data binding of the chart row so the adapter can set its variables when
 * binding.
 */
public class ChartViewHolder extends RecyclerView.ViewHolder {

    private ListItemChartBinding listItemChartBinding;

    /**
     * Constructor.
     *
     * @param listItemChartBinding a {@link ListItemChartBinding} object
     */
    public ChartViewHolder(ListItemChartBinding listItemChartBinding) {

        super(listItemChartBinding.getRoot());
        this.listItemChartBinding = listItemChartBinding;
    }

    public ListItemChartBinding getListItemChartBinding() {

        return listItemChartBinding;
    }
}
