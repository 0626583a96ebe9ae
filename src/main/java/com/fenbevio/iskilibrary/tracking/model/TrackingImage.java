package com.fenbevio.iskilibrary.tracking.model;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;

/**
 * A photo taken during a track: the path of the stored file and a thumbnail of it. selected is
 * observed by frame_layout_tracking_image, which shows a checkmark while it is true; the selected
 * photos are uploaded with the track.
 */
public class TrackingImage {
    /**
     * Final and public so the layout binds to one instance. Replacing it would leave the binding
     * observing the old one.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    private String path;
    /**
     * A decoded thumbnail kept in memory for each photo.
     */
    private Bitmap bitmap;

    public TrackingImage(String path, Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
