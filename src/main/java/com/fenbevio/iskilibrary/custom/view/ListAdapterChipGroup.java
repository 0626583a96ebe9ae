/*
 * Shows a list of chips, each bound to the chip model and a shared selection listener. Text size,
 * typeface and style are set on the chip's TextView when its holder is created, not on each bind.
 * As a result every chip in this adapter looks the same. ChipGroupItemDecoration can space the
 * chips.
 */
package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Chip;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.databinding.ChipBinding;

import java.util.List;

public class ListAdapterChipGroup extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Chip> chips;
    private ChipSelectionOnClickListener chipSelectionOnClickListener;
    /**
     * Text size in dp. `style` is a Typeface style constant, used only when no typeface is given.
     */
    private int size;
    private int style;
    private Typeface typeface;

    public ListAdapterChipGroup(List<Chip> chips, ChipSelectionOnClickListener chipSelectionOnClickListener, Typeface typeface, int size, int style) {
        this.chips = chips;
        this.chipSelectionOnClickListener = chipSelectionOnClickListener;
        this.typeface = typeface;
        this.size = size;
        this.style = style;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChipBinding chipBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chip, parent, false);
        ChipViewHolder chipViewHolder = new ChipViewHolder(chipBinding);
        TextView textView = chipViewHolder.getChipBinding().getRoot().findViewById(R.id.textView);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        // With no typeface the default one is used with the given style. With a typeface, it is
        // applied as it is and `style` is ignored.
        if(typeface == null) {
            textView.setTypeface(Typeface.DEFAULT, style);
        } else {
            textView.setTypeface(typeface);
        }
        return chipViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChipViewHolder chipViewHolder = (ChipViewHolder) holder;
        // The chip's layout reads the chip and the listener through its binding variables.
        chipViewHolder.getChipBinding().setChip(chips.get(position));
        chipViewHolder.getChipBinding().setOnClickListener(chipSelectionOnClickListener);
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so changes to it show only after the adapter is notified.
        return chips.size();
    }
}
