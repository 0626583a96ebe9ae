/*
 * Binds an Image model and two default sizes onto a frame that holds the image itself, its
 * top-left, top-right, bottom-left, bottom-right and center sub-images, and an included label
 * layout. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the image, 0x2 the width, 0x4 the height and 0x8 a full refresh. The
 * included label binding is invalidated, checked, given the lifecycle owner and flushed together
 * with this one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class FrameLayoutImageCornerBindingImpl extends FrameLayoutImageCornerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root and views 1 to 7 come from the layout, and slot 8 holds the
        // included label layout, which sits inside view 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {8},
            new int[] {R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the label layout included inside mboundView2; it keeps its own dirty bits, so
     * every refresh, pending check and flush here is passed on to it.
     */
    @NonNull
    private final TextViewLabelBinding mboundView21;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    /**
     * Resolves the views under root into a nine-slot array, then hands off to the private
     * constructor, which casts each slot to its view type.
     */
    public FrameLayoutImageCornerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FrameLayoutImageCornerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings matched to find this view; the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so the first executeBindings updates
        // every view with whatever values are set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xf,
                // 0x9 and 0x8), so per-variable bits add nothing.
                mDirtyFlags = 0x8L;
        }
        // The included label is fully refreshed as well, so its own views are also redrawn on the
        // next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding or the included label still has
            // dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting variables by BR id; returns false for any id this layout does not
     * declare. The sizes are unboxed from Integer, so a null size throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((Image) variable);
        }
        else if (BR.defaultWidth == variableId) {
            setDefaultWidth((java.lang.Integer) variable);
        }
        else if (BR.defaultHeight == variableId) {
            setDefaultHeight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 falls in masks 0xf and 0x9, so a new image restyles all six image views and
            // rebinds the label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setDefaultWidth(int DefaultWidth) {
        this.mDefaultWidth = DefaultWidth;
        synchronized(this) {
            // Bit 0x2 falls only in 0xf: all six images are restyled because each call takes the
            // width, but the label is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.defaultWidth);
        super.requestRebind();
    }
    @Override
    public void setDefaultHeight(int DefaultHeight) {
        this.mDefaultHeight = DefaultHeight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultHeight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included label gets the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The superclass is told there are zero observed fields, so no field listener is registered
     * and there is nothing to handle here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a setter that runs during this pass sets
        // fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, and the rest of the pass works only on these
        // copies.
        Image image = mImage;
        int defaultWidth = mDefaultWidth;
        int defaultHeight = mDefaultHeight;
        Image imageImageCenter = null;
        Image imageImageBottomRight = null;
        Image imageImageBottomLeft = null;
        Image imageImageTopLeft = null;
        Image imageImageTopRight = null;
        Label imageLabelTop = null;
        boolean imageImageCenterNotNull = false;
        boolean imageImageBottomRightNotNull = false;
        boolean imageImageBottomLeftNotNull = false;
        boolean imageImageTopLeftNotNull = false;
        boolean imageImageTopRightNotNull = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null image every sub-image stays null and is passed on as null.
                if (image != null) {
                    // read image.imageCenter
                    imageImageCenter = image.getImageCenter();
                    // read image.imageBottomRight
                    imageImageBottomRight = image.getImageBottomRight();
                    // read image.imageBottomLeft
                    imageImageBottomLeft = image.getImageBottomLeft();
                    // read image.imageTopLeft
                    imageImageTopLeft = image.getImageTopLeft();
                    // read image.imageTopRight
                    imageImageTopRight = image.getImageTopRight();
                }

                // read image.imageCenter != null
                imageImageCenterNotNull = (imageImageCenter) != (null);
                // read image.imageBottomRight != null
                imageImageBottomRightNotNull = (imageImageBottomRight) != (null);
                // read image.imageBottomLeft != null
                imageImageBottomLeftNotNull = (imageImageBottomLeft) != (null);
                // read image.imageTopLeft != null
                imageImageTopLeftNotNull = (imageImageTopLeft) != (null);
                // read image.imageTopRight != null
                imageImageTopRightNotNull = (imageImageTopRight) != (null);
            if((dirtyFlags & 0xfL) != 0) {
                if(imageImageCenterNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(imageImageBottomRightNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(imageImageBottomLeftNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(imageImageTopLeftNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(imageImageTopRightNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The label is read only when the image changed or on a full refresh; a size change
            // alone (0x2 or 0x4) leaves imageLabelTop null, and the label is not touched below
            // either.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (image != null) {
                        // read image.labelTop
                        imageLabelTop = image.getLabelTop();
                    }
            }
        }
        // Example: setDefaultHeight alone leaves 0x4; 0x4 & 0xf is 4, so all six images are
        // restyled, while 0x4 & 0x9 and 0x4 & 0x8 are 0.
        if ((dirtyFlags & 0xfL) != 0) {

            // mboundView1 gets the whole image and views 3 to 7 get its top-left, top-right,
            // bottom-left, bottom-right and center parts, all with the same default sizes.
            HelperModule.styleImageView(this.mboundView1, image, defaultWidth, defaultHeight, 1, 0f);
            HelperModule.styleImageView(this.mboundView3, imageImageTopLeft, defaultWidth, defaultHeight, 1, 0f);
            HelperModule.styleImageView(this.mboundView4, imageImageTopRight, defaultWidth, defaultHeight, 1, 0f);
            HelperModule.styleImageView(this.mboundView5, imageImageBottomLeft, defaultWidth, defaultHeight, 1, 0f);
            HelperModule.styleImageView(this.mboundView6, imageImageBottomRight, defaultWidth, defaultHeight, 1, 0f);
            HelperModule.styleImageView(this.mboundView7, imageImageCenter, defaultWidth, defaultHeight, 1, 0f);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView21.setLabel(imageLabelTop);
        }
        // The included label's sizes are pushed only on a full refresh; -1 and -2 equal the
        // Android values for MATCH_PARENT and WRAP_CONTENT.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView21.setDefaultWidth(-1);
            this.mboundView21.setDefaultHeight(-2);
        }
        // Runs the included label's pending bindings now, within this pass, so its views are
        // current when this pass ends.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
