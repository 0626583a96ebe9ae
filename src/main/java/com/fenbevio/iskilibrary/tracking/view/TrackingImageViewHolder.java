package com.fenbevio.iskilibrary.tracking.view;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.databinding.FrameLayoutTrackingImageBinding;

/**
 * View holder of one photo in the grid of TrackingImageDialogFragment; the adapter binds the
 * photo through the kept binding.
 */
public class TrackingImageViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Kept so the adapter binds the photo and its selected state without looking views up.
     */
    private FrameLayoutTrackingImageBinding frameLayoutTrackingImageBinding;

    public TrackingImageViewHolder(FrameLayoutTrackingImageBinding frameLayoutTrackingImageBinding)
    {
        // The binding's root becomes itemView.
        super(frameLayoutTrackingImageBinding.getRoot());

        this.frameLayoutTrackingImageBinding = frameLayoutTrackingImageBinding;
    }

    public FrameLayoutTrackingImageBinding getFrameLayoutTrackingImageBinding()
    {
        return frameLayoutTrackingImageBinding;
    }
}
