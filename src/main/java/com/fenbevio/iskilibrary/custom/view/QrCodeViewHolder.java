package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemQrCodeBinding;

/**
 * View holder keeping the data binding of the QR code row so the adapter can set its variables
 * when binding.
 */
public class QrCodeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for the holder's whole life; its root is this holder's itemView.
     */
    private ListItemQrCodeBinding listItemQrCodeBinding;

    /**
     * Constructor.
     *
     * @param listItemQrCodeBinding a {@link ListItemQrCodeBinding} object
     */
    public QrCodeViewHolder(ListItemQrCodeBinding listItemQrCodeBinding) {

        // The binding's root becomes itemView; a null binding fails here with
        // NullPointerException.
        super(listItemQrCodeBinding.getRoot());
        this.listItemQrCodeBinding = listItemQrCodeBinding;
    }

    /**
     * Returns the constructor's binding, not a copy.
     */
    public ListItemQrCodeBinding getListItemQrCodeBinding() {

        return listItemQrCodeBinding;
    }
}
