/*
 * Image item wrapping a main Image with shape, insets, container background and corner radius
 * settings. Radius and background are converted from raw JSON values to pixel and color ints on
 * first request and cached in transient fields. Tap actions fall back to the main image's own, and
 * distance placeholders are filled in all of its top and bottom labels.
 */
package com.fenbevio.iskilibrary.custom.model;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Insets;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

public class ItemImage extends Item {

    private String shape;
    private Image imageMain;
    private Insets insets;

    @SerializedName("containerBackgroundColor")
    private String containerBackgroundColorOriginal;
    private transient int containerBackgroundColor;

    /**
     * Gson reads a JSON number into an Object field as a Double, which getCornerRadius casts; a
     * non-numeric value would fail that cast.
     */
    @SerializedName("cornerRadius")
    private Object cornerRadiusOriginal;
    private transient int cornerRadius;

    public transient ObservableBoolean play = new ObservableBoolean();

    public Image getImageMain() {
        return imageMain;
    }

    public Insets getInsets() {
        return insets;
    }

    public String getShape() {
        return shape;
    }

    public int getCornerRadius() {
        if (shape == null) {
            return 0;
        }
        if (cornerRadius != 0) {
            return cornerRadius;
        }
        // Only the roundedCornersRectangle shape, matched ignoring case, gets a radius. The JSON
        // value is in points and is truncated before px conversion, e.g. 10.6 becomes 10; 8 dp is
        // used when it is absent. Other shapes give 0, which is not cached.
        if (shape.compareToIgnoreCase("roundedCornersRectangle") == 0) {
            if (cornerRadiusOriginal != null) {
                cornerRadius = HelperModule.getPxFromPt(((Double) cornerRadiusOriginal).intValue());
            } else {
                cornerRadius = HelperModule.getPxFromDp(8);
            }
        }
        return cornerRadius;
    }

    public int getContainerBackgroundColor() {
        // The app mode override is checked on every call, before the cache, so switching mode
        // changes the result at once; NO_OVERRIDE falls through to the item's own color.
        if (AppMode.getInstance().isEnabled()) {
            int backgroundColor = AppMode.getInstance().getBackgroundColor(containerBackgroundColorOriginal);
            if (backgroundColor != AppMode.NO_OVERRIDE) {
                return backgroundColor;
            }
        }
        if (containerBackgroundColorOriginal == null) {
            return 0;
        }
        if (containerBackgroundColor == 0) {
            containerBackgroundColor = HelperModule.getColor(containerBackgroundColorOriginal);
        }
        return containerBackgroundColor;
    }

    @Override
    public Dispatch getDispatch() {
        // A dispatch taken from the main image is copied onto the item, so later calls return it
        // from this first branch; getNavigationDispatch does the same.
        if (super.getDispatch() != null) {
            return super.getDispatch();
        }
        if (imageMain != null && imageMain.getDispatch() != null) {
            setDispatch(imageMain.getDispatch());
        }
        return super.getDispatch();
    }

    @Override
    public NavigationDispatch getNavigationDispatch() {
        if (super.getNavigationDispatch() != null) {
            return super.getNavigationDispatch();
        }
        if (imageMain != null && imageMain.getNavigationDispatch() != null) {
            setNavigationDispatch(imageMain.getNavigationDispatch());
        }
        return super.getNavigationDispatch();
    }

    public boolean isItemTypeArrangedImage() {
        return false;
    }

    @Override
    public void replaceImDistance(String value) {
        // Each label is rebuilt from its original text rather than its current text, with every
        // IM_DISTANCE replaced by value as a regex replacement. The single top and bottom labels
        // and both label lists are covered, and labels with no original text are skipped.
        if (imageMain == null) {
            return;
        }
        Label lbl = imageMain.getLabelTop();
        String txt;
        if (lbl != null) {
            txt = lbl.getTextOriginal();
            if (txt != null) {
                lbl.setText(txt.replaceAll("IM_DISTANCE", value));
            }
        }
        lbl = imageMain.getLabelBottom();
        if (lbl != null) {
            txt = lbl.getTextOriginal();
            if (txt != null) {
                lbl.setText(txt.replaceAll("IM_DISTANCE", value));
            }
        }
        List<Label> labelsTop = imageMain.getLabelsTop();
        if (labelsTop != null) {
            for (int i = 0; i < labelsTop.size(); i++) {
                lbl = labelsTop.get(i);
                txt = lbl.getTextOriginal();
                if (txt == null) {
                    continue;
                }
                lbl.setText(txt.replaceAll("IM_DISTANCE", value));
            }
        }
        List<Label> labelsBottom = imageMain.getLabelsBottom();
        if (labelsBottom != null) {
            for (int i = 0; i < labelsBottom.size(); i++) {
                lbl = labelsBottom.get(i);
                txt = lbl.getTextOriginal();
                if (txt == null) {
                    continue;
                }
                lbl.setText(txt.replaceAll("IM_DISTANCE", value));
            }
        }
    }
}
