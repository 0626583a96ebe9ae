package com.fenbevio.iskilibrary.model;

import android.view.Gravity;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Gson model of a button: its label and image, its background colour and what a click opens.
 */
public class Button {
    private Label label;
    private Image image;

    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    /**
     * Transient, so Gson neither reads nor writes it; it is derived from backgroundColorOriginal.
     */
    private transient int backgroundColor;

    private boolean selected;

    @SerializedName("position")
    private String positionOriginal;
    private transient int position;

    private Dispatch dispatch;
    private NavigationDispatch navigationDispatch;

    public Label getLabel() {
        return label;
    }

    public Image getImage() {
        return image;
    }

    /**
     * The app-mode background colour is looked up on every call; only the plain colour is cached.
     * No colour gives 0.
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null)
            return 0;

        if (AppMode.getInstance().isEnabled()) {
            int backgroundColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            // NO_OVERRIDE falls through to the plain colour.
            if (backgroundColor != AppMode.NO_OVERRIDE)
                return backgroundColor;
        }

        // 0 doubles as "not yet parsed", so a colour that parses to 0 is parsed again on each
        // call.
        if (backgroundColor == 0)
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);

        return backgroundColor;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The position as a Gravity value, e.g. "topLeft" gives TOP | START. Each of "top", "bottom",
     * "left" and "right" found in the JSON value (any letter case) adds its gravity, "center"
     * centres along the free axis; none gives Gravity.NO_GRAVITY.
     */
    public int getPosition() {
        if (positionOriginal == null)
            return Gravity.NO_GRAVITY;
        // 0 doubles as "not yet computed". A value with no keyword stays 0 (NO_GRAVITY) and is
        // recomputed on each call.
        if (position == 0) {
            String value = positionOriginal.toLowerCase();
            if (value.contains("top"))
                position |= Gravity.TOP;
            if (value.contains("bottom"))
                position |= Gravity.BOTTOM;
            // START and END instead of LEFT and RIGHT, so the position mirrors in right-to-left
            // layouts.
            if (value.contains("left"))
                position |= Gravity.START;
            if (value.contains("right"))
                position |= Gravity.END;
            if (value.contains("center")) {
                // "topCenter" centres horizontally, "leftCenter" vertically, "center" both ways.
                if (value.contains("top") || value.contains("bottom"))
                    position |= Gravity.CENTER_HORIZONTAL;
                else if (value.contains("left") || value.contains("right"))
                    position |= Gravity.CENTER_VERTICAL;
                else
                    position |= Gravity.CENTER;
            }
        }
        return position;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    /**
     * navigationDispatch is the only field with a setter; all others come only from JSON.
     */
    public void setNavigationDispatch(NavigationDispatch navigationDispatch) {
        this.navigationDispatch = navigationDispatch;
    }
}
