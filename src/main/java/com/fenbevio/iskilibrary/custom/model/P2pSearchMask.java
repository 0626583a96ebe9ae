/*
 * Configures the search mask as a whole from JSON: the text box label, three P2pButton instances
 * (add intermediate stop, navigation options, submit), general settings, and a background colour.
 * getBackgroundColor turns the colour string into an int once through HelperModule.getColor and
 * caches it.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Label;

public class P2pSearchMask {
    private Label labelTextBox;
    private P2pButton buttonAddIntermediateStop;
    private P2pButton buttonNavigationOptions;
    private P2pButton buttonSubmit;
    private P2pSearchMaskGeneral general;
    private transient int backgroundColor;
    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;

    /**
     * Returns 0 when no colour was given. A colour that converts to 0 is converted again on each
     * call, because 0 also means "not cached".
     */
    public int getBackgroundColor() {
        if (backgroundColorOriginal == null)
            return 0;
        if (backgroundColor == 0)
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        return backgroundColor;
    }

    public P2pButton getButtonAddIntermediateStop() {
        return buttonAddIntermediateStop;
    }

    public P2pButton getButtonNavigationOptions() {
        return buttonNavigationOptions;
    }

    public P2pButton getButtonSubmit() {
        return buttonSubmit;
    }

    public P2pSearchMaskGeneral getGeneral() {
        return general;
    }

    public Label getLabelTextBox() {
        return labelTextBox;
    }
}
