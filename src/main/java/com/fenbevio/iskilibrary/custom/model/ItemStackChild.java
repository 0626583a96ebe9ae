/*
 * Models one node of a stack layout that can nest further ItemStackChild nodes, holding an image,
 * a text label, input fields and an axis. The image is exposed only for items of type image, and
 * the orientation is derived from the axis string. When Item holds no dispatch or navigation
 * dispatch, the getters copy one in from the image, then from the text, and return what Item then
 * reports.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemStackChild extends Item {
    /**
     * Derived in getOrientation from axis; transient, so Gson ignores it.
     */
    private transient int orientation;

    private Image imageMain;
    private Label textMain;
    private String placeholder;
    /**
     * Child nodes of this same type, so stacks can nest to any depth.
     */
    private List<ItemStackChild> items;
    private String inputId;
    private String axis;

    public Image getImageMain() {
        // Returns null unless the item type equals image, ignoring case. getDispatch and
        // getNavigationDispatch still read imageMain directly, whatever the type.
        if (this.getItemType().compareToIgnoreCase("image") != 0) {
            return null;
        }

        return imageMain;
    }

    public Label getTextMain() {
        return textMain;
    }

    public List<ItemStackChild> getItems() {
        return this.items;
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    public String getInputId() {
        return this.inputId;
    }

    public int getOrientation() {

        // A missing axis gives 0, and vertical in any case sets 1. Any other axis returns the
        // field, which stays 0 unless set earlier: "Vertical" gives 1, "horizontal" gives 0.
        if (this.axis == null) {
            return 0;
        }

        if (this.axis.compareToIgnoreCase("vertical") == 0) {
            this.orientation = 1;
        }

        return this.orientation;
    }

    @Override
    public Dispatch getDispatch() {
        // Item's own dispatch wins. Otherwise the image's dispatch is stored through setDispatch,
        // or else the text's, and what Item then reports is returned; if neither has one, the
        // result is null.
        if (super.getDispatch() != null) {
            return super.getDispatch();
        }

        if (this.imageMain != null && this.imageMain.getDispatch() != null) {
            this.setDispatch(this.imageMain.getDispatch());
        } else if (this.textMain != null && this.textMain.getDispatch() != null) {
            this.setDispatch(this.textMain.getDispatch());
        }

        return super.getDispatch();
    }

    @Override
    public NavigationDispatch getNavigationDispatch() {
        // Follows the same order for navigation: own first, then the image's, then the text's,
        // stored through setNavigationDispatch.
        if (super.getNavigationDispatch() != null) {
            return super.getNavigationDispatch();
        }

        if (this.imageMain != null && this.imageMain.getNavigationDispatch() != null) {
            this.setNavigationDispatch(this.imageMain.getNavigationDispatch());
        } else if (this.textMain != null && this.textMain.getNavigationDispatch() != null) {
            this.setNavigationDispatch(this.textMain.getNavigationDispatch());
        }

        return super.getNavigationDispatch();
    }

    @Override
    public void replaceImDistance(String imDistanceReplacementString) {
        // Only textMain takes the distance, rebuilt from its original text.
        if (this.textMain != null) {
            final String textOriginal = this.textMain.getTextOriginal();
            if (textOriginal != null) {
                this.textMain.setText(textOriginal.replaceAll("IM_DISTANCE", imDistanceReplacementString));
            }
        }
    }
}
