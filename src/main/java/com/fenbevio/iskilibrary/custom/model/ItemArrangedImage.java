/*
 * Variant of ItemImage that flags itself as an arranged image while reporting item type "image",
 * and fills distance placeholders only in the main image's bottom label list.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ItemArrangedImage extends ItemImage {

    @Override
    public boolean isItemTypeArrangedImage() {
        return true;
    }

    @Override
    public String getItemType() {
        return "image";
    }

    /**
     * Unlike the parent, the top labels and the single bottom label stay untouched; each bottom
     * list label is rebuilt from its original text, and labels without one are skipped.
     */
    @Override
    public void replaceImDistance(String value) {
        Image image = getImageMain();
        if (image == null) {
            return;
        }
        List<Label> labelsBottom = image.getLabelsBottom();
        if (labelsBottom == null) {
            return;
        }
        for (int i = 0; i < labelsBottom.size(); i++) {
            Label label = labelsBottom.get(i);
            String textOriginal = label.getTextOriginal();
            if (textOriginal == null) {
                continue;
            }
            label.setText(textOriginal.replaceAll("IM_DISTANCE", value));
        }
    }
}
