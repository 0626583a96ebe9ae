package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemWorkoutActivityBinding;

/**
 * View holder keeping the data binding of the workout activity row so the adapter can set its
 * variables when binding.
 */
public class WorkoutActivityViewHolder extends RecyclerView.ViewHolder {

    private ListItemWorkoutActivityBinding listItemWorkoutActivityBinding;

    /**
     * Constructor.
     *
     * @param listItemWorkoutActivityBinding a {@link ListItemWorkoutActivityBinding} object
     */
    public WorkoutActivityViewHolder(ListItemWorkoutActivityBinding listItemWorkoutActivityBinding) {

        // The row handed to RecyclerView is the binding's root; null input throws before anything
        // is stored.
        super(listItemWorkoutActivityBinding.getRoot());
        this.listItemWorkoutActivityBinding = listItemWorkoutActivityBinding;
    }

    /**
     * Always returns the construction-time binding.
     */
    public ListItemWorkoutActivityBinding getListItemWorkoutActivityBinding() {

        return listItemWorkoutActivityBinding;
    }
}
