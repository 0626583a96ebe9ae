package com.fenbevio.iskilibrary.custom.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.ListItemAudioPlayerBinding;

/**
 * View holder keeping the data binding of the audio player row (play/pause, seek bar,
 * download/delete) so the adapter can set its variables when binding.
 */
public class AudioPlayerViewHolder extends RecyclerView.ViewHolder {

    private ListItemAudioPlayerBinding listItemAudioPlayerBinding;

    /**
     * Constructor.
     *
     * @param listItemAudioPlayerBinding a {@link ListItemAudioPlayerBinding} object
     */
    public AudioPlayerViewHolder(ListItemAudioPlayerBinding listItemAudioPlayerBinding) {

        // The binding's root becomes itemView, so variables set on the binding update the row on
        // screen.
        super(listItemAudioPlayerBinding.getRoot());
        this.listItemAudioPlayerBinding = listItemAudioPlayerBinding;
    }

    /**
     * The same binding for the holder's whole life; holders are reused across positions, so every
     * bind must set all variables again.
     */
    public ListItemAudioPlayerBinding getListItemAudioPlayerBinding() {

        return listItemAudioPlayerBinding;
    }
}
