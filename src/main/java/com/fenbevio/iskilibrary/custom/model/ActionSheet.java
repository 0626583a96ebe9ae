/*
 * Groups a title label, a message label and a list of ActionSheetItem entries, exposed through
 * getters only, with no setters.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ActionSheet {

    private Label labelTitle;
    private Label labelMessage;
    private List<ActionSheetItem> items;

    public Label getLabelTitle() {
        return labelTitle;
    }

    public Label getLabelMessage() {
        return labelMessage;
    }

    public List<ActionSheetItem> getItems() {
        return items;
    }
}
