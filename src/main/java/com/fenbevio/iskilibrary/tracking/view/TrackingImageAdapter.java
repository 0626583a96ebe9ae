/*
 * Lists TrackingImage entries in a RecyclerView and lets the user select up to maximumImageNumber
 * of them. Each row binds its TrackingImage through data binding, and a click toggles the image's
 * observable selected flag. currentImageNumber counts the selections made through clicks. When the
 * limit is reached, a further selection is refused and the dialog fragment is asked to show a
 * snackbar with the limit.
 */
package com.fenbevio.iskilibrary.tracking.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.FrameLayoutTrackingImageBinding;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;

import java.util.List;

public class TrackingImageAdapter extends RecyclerView.Adapter<TrackingImageViewHolder>
{
    private List<TrackingImage> trackingImages;
    private TrackingImageDialogFragment trackingImageDialogFragment;
    private int maximumImageNumber;
    /**
     * Starts at 0 whatever selected flags the images already carry; it rises and falls only
     * through row clicks.
     */
    private int currentImageNumber;

    public TrackingImageAdapter(List<TrackingImage> trackingImages, TrackingImageDialogFragment trackingImageDialogFragment, int maximumImageNumber)
    {
        this.trackingImages = trackingImages;
        this.trackingImageDialogFragment = trackingImageDialogFragment;
        this.maximumImageNumber = maximumImageNumber;
    }

    @NonNull
    @Override
    public TrackingImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        FrameLayoutTrackingImageBinding frameLayoutTrackingImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frame_layout_tracking_image, parent, false);

        return new TrackingImageViewHolder(frameLayoutTrackingImageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrackingImageViewHolder holder, int position)
    {
        final TrackingImage trackingImage = trackingImages.get(position);

        // Setting the binding variable lets the layout react to the selected flag without a manual
        // refresh.
        holder.getFrameLayoutTrackingImageBinding().setTrackingImage(trackingImage);

        holder.getFrameLayoutTrackingImageBinding().getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Example with a limit of 3 and three selected: clicking an unselected row calls
                // showSnackbar(3); clicking a selected one deselects it and the count drops to 2.
                if (trackingImage.selected.get())
                {
                    trackingImage.selected.set(false);
                    currentImageNumber--;
                } else
                {
                    if (currentImageNumber < maximumImageNumber)
                    {
                        trackingImage.selected.set(true);
                        currentImageNumber++;
                    } else
                    {
                        trackingImageDialogFragment.showSnackbar(maximumImageNumber);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return trackingImages.size();
    }
}
