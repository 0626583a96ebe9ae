package com.fenbevio.iskilibrary.tabs.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

/**
 * One tab: the screen it shows (dispatch), its label and icon, each in an unselected and a
 * selected form. The type "irregularOffset" draws the tab as a round button in
 * backgroundColorCircle, and "animatedBounce" shows the selected icon in the plain bar.
 */
public class Item {

    private String type;
    private Dispatch dispatch;
    private Label label;
    private Label labelSelected;
    private Image image;
    private Image imageSelected;

    /**
     * Gson fills the raw colour string under the JSON key. The resolved int lives in a separate
     * field.
     */
    @SerializedName("backgroundColorCircle")
    private String backgroundColorCircleOriginal;
    /**
     * Transient so Gson neither reads nor writes it; 0 means not yet resolved.
     */
    private transient int backgroundColorCircle;

    public String getType() {
        return type;
    }

    public Dispatch getDispatch() {
        return dispatch;
    }

    public Label getLabel() {
        return label;
    }

    public Label getLabelSelected() {
        return labelSelected;
    }

    public Image getImage() {
        return image;
    }

    public Image getImageSelected() {
        return imageSelected;
    }

    /**
     * Returns 0 when no colour was sent.
     */
    public int getBackgroundColorCircle() {
        // With no colour sent, HelperModule is never called.
        if (backgroundColorCircleOriginal == null) {
            return 0;
        }
        // The value is cached after the first call. A colour that resolves to 0 is resolved again
        // on every call.
        if (backgroundColorCircle == 0) {
            backgroundColorCircle = HelperModule.getColor(backgroundColorCircleOriginal);
        }
        return backgroundColorCircle;
    }
}
