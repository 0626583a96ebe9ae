package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemBuddyDetailHeaderBinding;

/**
 * View holder keeping the data binding of the buddy detail header row so the adapter can set its
 * variables when binding.
 */
public class BuddyDetailHeaderViewHolder extends RecyclerView.ViewHolder {

    private ListItemBuddyDetailHeaderBinding listItemBuddyDetailHeaderBinding;

    /**
     * Constructor.
     *
     * @param listItemBuddyDetailHeaderBinding a {@link ListItemBuddyDetailHeaderBinding} object
     */
    public BuddyDetailHeaderViewHolder(ListItemBuddyDetailHeaderBinding listItemBuddyDetailHeaderBinding) {

        // The binding's root becomes itemView, so variables set on the binding change the row that
        // is shown.
        super(listItemBuddyDetailHeaderBinding.getRoot());
        this.listItemBuddyDetailHeaderBinding = listItemBuddyDetailHeaderBinding;
    }

    /**
     * The same binding for the holder's whole life; because holders are reused across positions,
     * the adapter sets its variables again on each bind.
     */
    public ListItemBuddyDetailHeaderBinding getListItemBuddyDetailHeaderBinding() {

        return listItemBuddyDetailHeaderBinding;
    }
}
