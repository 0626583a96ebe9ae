/*
 * Models a submit control with an image and a label, whose navigation dispatch defaults to the
 * navigationSubmit type.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ItemNavigationSubmit extends Item {
    private Image image;
    private Label label;

    public Image getImage() {
        return this.image;
    }

    public Label getLabel() {
        // Each call overwrites the label's original background color with the fixed value
        // #00000000, so any color from the data is discarded.
        if (this.label != null) {
            this.label.setBackgroundColorOriginal("#00000000");
        }

        return this.label;
    }

    @Override
    public NavigationDispatch getNavigationDispatch() {
        // Creates the default dispatch lazily and keeps it in the field, so later calls return the
        // same object. A dispatch already present is returned unchanged.
        if (this.navigationDispatch == null) {
            this.navigationDispatch = new NavigationDispatch();
            navigationDispatch.setType("navigationSubmit");
        }

        return this.navigationDispatch;
    }
}
