package com.fenbevio.iskilibrary.custom.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout manager of the custom screen that stops the list from scrolling while a map
 * row is being touched (so the map gets the drag) and while a video plays in full screen (so the
 * video row stays in place).
 */
public class LinearLayoutManagerCustom extends LinearLayoutManager {
    private boolean mapTouched;
    private boolean fullScreenVideo;

    public LinearLayoutManagerCustom(Context context) {
        super(context);
    }

    /**
     * A map row reports a finger down (true) and up (false).
     */
    public void setMapTouched(boolean mapTouched) {
        this.mapTouched = mapTouched;
    }

    /**
     * A video row is shown in full screen (true) or back in the list (false).
     */
    public void setFullScreenVideo(boolean fullScreenVideo) {
        this.fullScreenVideo = fullScreenVideo;
    }

    @Override
    public boolean canScrollVertically() {
        // Either flag blocks all vertical scrolling. Callers must clear the flag again (finger up,
        // full screen left), or the list stays locked.
        return !mapTouched && !fullScreenVideo && super.canScrollVertically();
    }
}
