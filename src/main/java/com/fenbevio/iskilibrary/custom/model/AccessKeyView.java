package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

/**
 * An image button laid over a screen (the access key view, and the moveable button): its picture,
 * size, vertical position as a fraction of the display height, and what a tap dispatches.
 */
public class AccessKeyView {
    private String imageUrl;

    @SerializedName("width")
    private int widthOriginal;
    /**
     * Transient, so Gson neither reads nor writes the derived pixel value.
     */
    private transient int width;

    @SerializedName("height")
    private int heightOriginal;
    private transient int height;

    /**
     * A fraction of the display height; for example, 0.5 places the button mid-screen.
     */
    private float relativePosition;

    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The width in px, converted once from the points in JSON; 0 when none was given.
     */
    public int getWidth() {
        if (widthOriginal == 0) {
            return 0;
        }
        // 0 also marks "not converted yet", so a conversion yielding 0 is repeated on every call.
        if (width == 0) {
            width = HelperModule.getPxFromPt(widthOriginal);
        }
        return width;
    }

    /**
     * The height in px, converted once from the points in JSON; 0 when none was given.
     */
    public int getHeight() {
        if (heightOriginal == 0) {
            return 0;
        }
        if (height == 0) {
            height = HelperModule.getPxFromPt(heightOriginal);
        }
        return height;
    }

    public float getRelativePosition() {
        return relativePosition;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }
}
