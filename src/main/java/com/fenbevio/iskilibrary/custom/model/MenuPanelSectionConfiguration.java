package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * Look of the entries of an extended menu panel section: the left padding of its entries (raw
 * value; the binding applies its default when it is 0) and the background of the selected entry.
 */
public class MenuPanelSectionConfiguration {
    /**
     * Raw JSON value, not converted to px here; 0 also stands for "not given".
     */
    private int leftMenuItemPadding;

    @SerializedName("selectedBackgroundColor")
    private String selectedBackgroundColorOriginal;
    private transient int selectedBackgroundColor;

    public int getLeftMenuItemPadding() {
        return leftMenuItemPadding;
    }

    /**
     * No colour gives 0; the parsed colour is cached.
     */
    public int getSelectedBackgroundColor() {
        if (selectedBackgroundColorOriginal == null) {
            return 0;
        }
        // 0 marks "not parsed yet", so a colour that parses to 0 is parsed again on each call.
        if (selectedBackgroundColor == 0) {
            selectedBackgroundColor = HelperModule.getColor(selectedBackgroundColorOriginal);
        }
        return selectedBackgroundColor;
    }
}
