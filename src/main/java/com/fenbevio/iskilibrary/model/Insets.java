/*
 * Holds edge insets in points and converts them on the first getPaddings call to a cached pixel
 * array ordered left, top, right, bottom; setters called later do not refresh that array.
 */
package com.fenbevio.iskilibrary.model;

import com.fenbevio.iskilibrary.helper.HelperModule;

public class Insets {
    private int top;
    private int right;
    private int left;
    private int bottom;

    private transient int[] paddings;

    public int[] getPaddings() {
        if (paddings == null) {
            paddings = new int[4];
            paddings[0] = HelperModule.getPxFromPt(left);
            paddings[1] = HelperModule.getPxFromPt(top);
            paddings[2] = HelperModule.getPxFromPt(right);
            paddings[3] = HelperModule.getPxFromPt(bottom);
        }

        return paddings;
    }

    /**
     * Clamps the cached array in place, so left is at least 0 and right at least 2 pixels.
     */
    public void adaptPaddings() {
        paddings = getPaddings();
        paddings[0] = Math.max(0, paddings[0]);
        paddings[2] = Math.max(2, paddings[2]);
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
