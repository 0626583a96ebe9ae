/*
 * Shows a list of pins for selection. Each row's binding gets its pin and one shared click
 * listener. The given typeface is applied to each row's name text when the holder is created.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener;
import com.fenbevio.iskilibrary.databinding.ListItemPinSelectionBinding;

import java.util.List;

public class ListAdapterPinSelection extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Pin> items;
    private PinSelectionOnClickListener pinSelectionOnClickListener;
    private Typeface typeface;

    /**
     * The list and the listener are kept by reference and shared by all rows.
     */
    public ListAdapterPinSelection(List<Pin> items, PinSelectionOnClickListener pinSelectionOnClickListener, Typeface typeface) {
        this.items = items;
        this.pinSelectionOnClickListener = pinSelectionOnClickListener;
        this.typeface = typeface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemPinSelectionBinding listItemPinSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_pin_selection, parent, false);
        PinSelectionViewHolder pinSelectionViewHolder = new PinSelectionViewHolder(listItemPinSelectionBinding);
        TextView textViewName = pinSelectionViewHolder.getListItemPinsSelectionBinding().getRoot().findViewById(R.id.textViewName);
        // The typeface is applied without a null check, unlike the chip adapter, which falls back
        // to the default.
        textViewName.setTypeface(typeface);
        return pinSelectionViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row gets the same listener, so the listener must find the tapped pin through the
        // binding.
        PinSelectionViewHolder pinSelectionViewHolder = (PinSelectionViewHolder) holder;
        pinSelectionViewHolder.getListItemPinsSelectionBinding().setPin(items.get(position));
        pinSelectionViewHolder.getListItemPinsSelectionBinding().setOnClickListener(pinSelectionOnClickListener);
    }

    @Override
    public int getItemCount() {
        // The count follows the current size of the list kept by reference.
        return items.size();
    }
}
