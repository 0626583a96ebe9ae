/*
 * Holds a chip's data binding so adapters can set its data and reach its views.
 */
package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ChipBinding;

public class ChipViewHolder extends RecyclerView.ViewHolder {
    private ChipBinding chipBinding;

    public ChipViewHolder(ChipBinding chipBinding) {
        super(chipBinding.getRoot());
        this.chipBinding = chipBinding;
    }

    public ChipBinding getChipBinding() {
        return chipBinding;
    }
}
