/*
 * Binds a Label and a set of fallback values onto a single TextView. Seven setters each store a
 * value, set their own dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits under the lock, works out the line limit, ellipsis, colour and text size from whichever
 * inputs changed, and applies them. The line limit and ellipsis are set directly on the TextView.
 * Colour, size, width, height and the styled-in-code switch go to HelperModule.styleTextView
 * together with the label. A zero default colour or size means the app's resource value is used
 * instead.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class TextViewLabelBindingImpl extends TextViewLabelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.TextView mboundView0;

    public TextViewLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Only the root TextView is bound, so one slot is mapped and no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TextViewLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-fields bit and appears in both masks used below, 0xfd and 0x92.
                // A pass after this therefore recomputes every output.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.defaultSize == variableId) {
            setDefaultSize((int) variable);
        }
        else if (BR.lines == variableId) {
            setLines((int) variable);
        }
        else if (BR.defaultWidth == variableId) {
            setDefaultWidth((int) variable);
        }
        else if (BR.defaultColor == variableId) {
            setDefaultColor((int) variable);
        }
        else if (BR.label == variableId) {
            setLabel((com.fenbevio.iskilibrary.model.Label) variable);
        }
        else if (BR.viewIsStyledInCode == variableId) {
            setViewIsStyledInCode((boolean) variable);
        }
        else if (BR.defaultHeight == variableId) {
            setDefaultHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultSize(int DefaultSize) {
        this.mDefaultSize = DefaultSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultSize);
        super.requestRebind();
    }
    @Override
    public void setLines(int Lines) {
        this.mLines = Lines;
        synchronized(this) {
            // Bit 0x2 is the one input missing from 0xfd. Changing lines alone updates the max
            // lines and ellipsis but does not call styleTextView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lines);
        super.requestRebind();
    }
    @Override
    public void setDefaultWidth(int DefaultWidth) {
        this.mDefaultWidth = DefaultWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultWidth);
        super.requestRebind();
    }
    @Override
    public void setDefaultColor(int DefaultColor) {
        this.mDefaultColor = DefaultColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.defaultColor);
        super.requestRebind();
    }
    @Override
    public void setLabel(com.fenbevio.iskilibrary.model.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x10 is in both masks, because the label feeds the line limit as well as the
            // styling call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    @Override
    public void setViewIsStyledInCode(boolean ViewIsStyledInCode) {
        this.mViewIsStyledInCode = ViewIsStyledInCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewIsStyledInCode);
        super.requestRebind();
    }
    @Override
    public void setDefaultHeight(int DefaultHeight) {
        this.mDefaultHeight = DefaultHeight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.defaultHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int defaultSize = mDefaultSize;
        int lines = mLines;
        int defaultWidth = mDefaultWidth;
        int defaultColor = mDefaultColor;
        com.fenbevio.iskilibrary.model.Label label = mLabel;
        boolean viewIsStyledInCode = mViewIsStyledInCode;
        int defaultHeight = mDefaultHeight;
        boolean linesGtrInt0 = false;
        int mathMaxLinesLabelLines = 0;
        boolean defaultSizeEqualsInt0 = false;
        int labelLines = 0;
        int maxLinesLinesGtrInt0LabelLinesGtrInt0INT_MAX_VALUE = 0;
        boolean labelLinesGtrInt0 = false;
        boolean linesGtrInt0LabelLinesGtrInt0 = false;
        android.text.TextUtils.TruncateAt linesGtrInt0LabelLinesGtrInt0TruncateAtEND = null;
        int defaultSize1 = 0;
        int defaultColor1 = 0;
        boolean defaultColorEqualsInt0 = false;

        // 0xfd covers every input except lines, so the colour and size fallbacks are recomputed
        // whenever anything feeding styleTextView changes.
        if ((dirtyFlags & 0xfdL) != 0) {

                // read defaultSize == 0
                defaultSizeEqualsInt0 = (defaultSize) == (0);
                // read defaultColor == 0
                defaultColorEqualsInt0 = (defaultColor) == (0);
            if((dirtyFlags & 0xfdL) != 0) {
                if(defaultSizeEqualsInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xfdL) != 0) {
                if(defaultColorEqualsInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // read lines > 0
                linesGtrInt0 = (lines) > (0);
            // 0x800 means lines is positive. 0x400 means it is not, and only then is label.lines
            // read below, since otherwise the OR is already true.
            if((dirtyFlags & 0x92L) != 0) {
                if(linesGtrInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {


                if (label != null) {
                    // read label.lines
                    labelLines = label.getLines();
                }


                // read label.lines > 0
                labelLinesGtrInt0 = (labelLines) > (0);
        }
        if ((dirtyFlags & 0xfdL) != 0) {

                // read (defaultColor == 0) ? @color/labelColor : defaultColor
                defaultColor1 = ((defaultColorEqualsInt0) ? (getColorFromResource(mboundView0, R.color.labelColor)) : (defaultColor));
                // read (defaultSize == 0) ? @integer/labelSize : defaultSize
                defaultSize1 = (defaultSizeEqualsInt0) ? (mboundView0.getResources().getInteger(R.integer.labelSize)) : (defaultSize);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // read (lines > 0) || (label.lines > 0)
                linesGtrInt0LabelLinesGtrInt0 = ((linesGtrInt0) ? (true) : (labelLinesGtrInt0));
            if((dirtyFlags & 0x92L) != 0) {
                // 0x200 (inside 0x8200) is set when either line count is positive, and it gates
                // the Math.max step below.
                if(linesGtrInt0LabelLinesGtrInt0) {
                        dirtyFlags |= 0x8200L;
                }
                else {
                        dirtyFlags |= 0x4100L;
                }
            }

                // read ((lines > 0) || (label.lines > 0)) ? TruncateAt.END : null
                linesGtrInt0LabelLinesGtrInt0TruncateAtEND = ((linesGtrInt0LabelLinesGtrInt0) ? (android.text.TextUtils.TruncateAt.END) : (null));
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read Math.max(lines, label.lines)
                mathMaxLinesLabelLines = java.lang.Math.max(lines, (label != null) ? (label.getLines()) : (labelLines));
        }
        if ((dirtyFlags & 0x92L) != 0) {

                // read ((lines > 0) || (label.lines > 0)) ? Math.max(lines, label.lines) : Integer.MAX_VALUE
                maxLinesLinesGtrInt0LabelLinesGtrInt0INT_MAX_VALUE = ((linesGtrInt0LabelLinesGtrInt0) ? (mathMaxLinesLabelLines) : (java.lang.Integer.MAX_VALUE));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.mboundView0.setMaxLines(maxLinesLinesGtrInt0LabelLinesGtrInt0INT_MAX_VALUE);
            this.mboundView0.setEllipsize(linesGtrInt0LabelLinesGtrInt0TruncateAtEND);
        }
        if ((dirtyFlags & 0xfdL) != 0) {

            // defaultWidth, defaultHeight and viewIsStyledInCode are passed through unchanged;
            // only colour and size get the zero fallback.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTextView(this.mboundView0, label, defaultColor1, defaultSize1, defaultWidth, defaultHeight, viewIsStyledInCode);
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x80. Either value makes
     * the first pass compute every output.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultSize
        flag 1 (0x2L): lines
        flag 2 (0x4L): defaultWidth
        flag 3 (0x8L): defaultColor
        flag 4 (0x10L): label
        flag 5 (0x20L): viewIsStyledInCode
        flag 6 (0x40L): defaultHeight
        flag 7 (0x80L): null
    flag mapping end*/
}
