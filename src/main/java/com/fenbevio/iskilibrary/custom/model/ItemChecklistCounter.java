/*
 * Tracks checklist progress: a list id and a total item count from JSON, plus a checked-item count
 * kept at runtime in a transient field that is never serialized. It also supplies a background
 * color converted lazily through HelperModule.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Label;

public class ItemChecklistCounter extends Item {

    private String listId;
    private int totalNumberOfItems;
    private Label labelCounter;
    @SerializedName("backgroundColorComplete")
    private String backgroundColorCompleteOriginal;
    private transient int backgroundColorComplete;
    private transient int numberOfCheckedItems;

    public int getTotalNumberOfItems() {
        return totalNumberOfItems;
    }

    public String getListId() {
        return listId;
    }

    public Label getLabelCounter() {
        return labelCounter;
    }

    /**
     * A missing string gives 0; the converted color is cached, with 0 meaning not yet computed.
     */
    public int getBackgroundColorComplete() {
        if (backgroundColorCompleteOriginal == null) {
            return 0;
        }
        if (backgroundColorComplete == 0) {
            backgroundColorComplete = HelperModule.getColor(backgroundColorCompleteOriginal);
        }
        return backgroundColorComplete;
    }

    public int getNumberOfCheckedItems() {
        return numberOfCheckedItems;
    }

    /**
     * Neither method clamps, so the count stays between 0 and the total only if callers pair each
     * increment with a decrement.
     */
    public void incrementNumberOfCheckedItems() {
        numberOfCheckedItems++;
    }

    public void decrementNumberOfCheckedItems() {
        numberOfCheckedItems--;
    }
}
