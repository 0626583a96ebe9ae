/*
 * Configures one button used by P2pSearchMask, read from JSON: image, label, sub-items, navigation
 * dispatch and background colour. getBackgroundColor converts the colour string to an int once
 * through HelperModule.getColor and caches the result.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class P2pButton {
    private Image image;
    private Label label;
    private List<ItemMultiline> items;
    private NavigationDispatch navigationDispatch;
    private transient int backgroundColor;
    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;

    public Image getImage() {
        return image;
    }

    public NavigationDispatch getNavigationDispatch() {
        return navigationDispatch;
    }

    public List<ItemMultiline> getItems() {
        return items;
    }

    /**
     * Returns 0 when there is no colour string. A cached 0 means "not converted yet", so a colour
     * that converts to 0 is worked out again on each call.
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null)
            return 0;
        if (backgroundColor == 0)
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        return backgroundColor;
    }

    public Label getLabel() {
        return label;
    }
}
