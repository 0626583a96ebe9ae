/*
 * Binds an Image model onto a frame holding an image view, an AnimatedCircleView, a counter
 * TextView, five included corner layouts and twenty-three included label layouts spread over four
 * containers. Eight setters each store a value, set one bit in mDirtyFlags and schedule a rebind.
 * executeBindings then snapshots and clears those bits and recomputes only the view properties
 * whose inputs changed. The image's top and bottom label lists are spread by position into the
 * label bindings, and each overlap flag picks which of two containers per side is visible.
 * Lifecycle, invalidation and pending-binding queries are forwarded to all twenty-eight included
 * bindings.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binding slots run from 0 to 35. Slot 0 is the root FrameLayout, 1 the ImageView, 2 the
 * AnimatedCircleView, 3 to 6 the four label containers and 7 the counter TextView. Slots 8 to 30
 * hold the label bindings and 31 to 35 the corner bindings, matching the casts in the private
 * constructor.
 */
public class ImageViewImageBindingImpl extends ImageViewImageBinding  {

    /**
     * Table telling mapBindings which layouts are included under which parent slot and which slots
     * receive the resulting child bindings; built once in the static block and shared by every
     * instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 36 must agree with the 36 passed to mapBindings in the public constructor
        // and exceed the highest slot used, 35.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Under the root, slot 0, five copies of the corner layout land in slots 31 through 35.
        // The three arrays are parallel, so each position pairs a layout name, a target slot and a
        // layout resource, and their lengths must match.
        sIncludes.setIncludes(0, 
            new String[] {"frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner"},
            new int[] {31, 32, 33, 34, 35},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner, com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner,
                com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner, com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner,
                com.fenbevio.iskilibrary.R.layout.frame_layout_image_corner});
        // Slot 3, a FrameLayout, receives five label layouts in slots 8 to 12, which become
        // mboundView31 through mboundView35.
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {8, 9, 10, 11, 12},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slot 4, the LinearLayout handed to the superclass as linearLayoutLabelsBottom, receives
        // six label layouts in slots 13 to 18.
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {13, 14, 15, 16, 17, 18},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slot 5 receives five label layouts in slots 19 to 23. The constructor stores slot 20 in
        // mboundView53 and slot 21 in mboundView52, so by slot the labels still run in list order.
        sIncludes.setIncludes(5, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Slot 6 receives seven label layouts in slots 24 to 30, one more than the six indexed top
        // labels, so the first can carry the image's single top label.
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {24, 25, 26, 27, 28, 29, 30},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label, com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No id-to-slot entries are supplied, so mapBindings works from the include table and the
        // layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The corner bindings in slots 31 to 35 receive, in order, the image's top-left, top-right,
     * bottom-left, bottom-right and center images; only mboundView05 also gets a bottom padding.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView01;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView02;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView03;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView04;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView05;
    /**
     * Container in slot 3 for the bottom labels, shown only when the image reports that its bottom
     * labels overlap.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * mboundView31 to mboundView35 show bottom labels 0 to 4 in list order.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView33;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView34;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView35;
    /**
     * mboundView4 and mboundView41 to mboundView44 show bottom labels 4 down to 0 in reverse
     * order, and mboundView45 shows the image's single bottom label. All six sit in
     * linearLayoutLabelsBottom.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView43;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView44;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView45;
    /**
     * Container in slot 5 for the top labels, shown only when the image reports that its top
     * labels overlap.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * By slot, 19 to 23 show top labels 0 to 4. mboundView53 sits in slot 20 with label 1, and
     * mboundView52 sits in slot 21 with label 2.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView51;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView52;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView53;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView54;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView55;
    /**
     * LinearLayout in slot 6 for the top labels when they do not overlap; it and the slot 5
     * container are never both visible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * mboundView61 shows the image's single top label, and mboundView62 to mboundView67 show top
     * labels 0 to 5.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView61;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView62;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView63;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView64;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView65;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView66;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView67;

    /**
     * Walks the inflated view tree once with mapBindings to fill a 36-entry array of views and
     * included bindings, then hands that array to the private constructor, which only casts and
     * stores entries.
     */
    public ImageViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds the type that the include table and layout put there; a
     * mismatch fails here with ClassCastException.
     */
    private ImageViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, consistent with onFieldChange handling
        // none. Slots 2, 1, 4 and 7 become the superclass view fields.
        super(bindingComponent, root, 0
            , (com.fenbevio.iskilibrary.view.AnimatedCircleView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already located these views, so the tags it matched on are reset to
        // null; the same is done for slots 0, 3, 5, 6 and 7 below.
        this.animatedCircleView.setTag(null);
        this.imageView.setTag(null);
        this.linearLayoutLabelsBottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each included binding to this one as its container; every
        // included slot from 8 to 35 goes through it.
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[31];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[32];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[33];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[34];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[35];
        setContainedBinding(this.mboundView05);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView35);
        this.mboundView4 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView4);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[16];
        setContainedBinding(this.mboundView43);
        this.mboundView44 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView44);
        this.mboundView45 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[18];
        setContainedBinding(this.mboundView45);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[19];
        setContainedBinding(this.mboundView51);
        // Slot 21 goes to mboundView52 and slot 20 to mboundView53. executeBindings relies on this
        // pairing to keep slots 19 to 23 in list order, so changing only one side reorders the
        // labels.
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[21];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[20];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[22];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[23];
        setContainedBinding(this.mboundView55);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[24];
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[25];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[26];
        setContainedBinding(this.mboundView63);
        this.mboundView64 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[27];
        setContainedBinding(this.mboundView64);
        this.mboundView65 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[28];
        setContainedBinding(this.mboundView65);
        this.mboundView66 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[29];
        setContainedBinding(this.mboundView66);
        this.mboundView67 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[30];
        setContainedBinding(this.mboundView67);
        this.textViewNotificationCounter.setTag(null);
        // Stores this binding as the root view's tag, so the root can be mapped back to its
        // binding later.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches all twenty-eight
        // included bindings. Field initializers have already run, so this replaces the all-ones
        // initial mDirtyFlags with 0x100 and queues a first full bind.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding: this binding through the invalidate-all flag and each
     * included binding through its own invalidateAll, then schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so pending setter bits are dropped. Every block driven by
                // setter bits in executeBindings also tests 0x100, so each of those blocks runs
                // anyway.
                mDirtyFlags = 0x100L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView51.invalidateAll();
        mboundView53.invalidateAll();
        mboundView52.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        mboundView64.invalidateAll();
        mboundView65.invalidateAll();
        mboundView66.invalidateAll();
        mboundView67.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // setter calls in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work: first this binding's own flags, read under
     * the same lock the setters use, then each included binding in turn. Returns false only when
     * all twenty-nine report nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        if (mboundView64.hasPendingBindings()) {
            return true;
        }
        if (mboundView65.hasPendingBindings()) {
            return true;
        }
        if (mboundView66.hasPendingBindings()) {
            return true;
        }
        if (mboundView67.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by BR id to the matching typed setter and reports whether the id
     * belongs to this layout; unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.parentAspectRatio == variableId) {
            // Primitive variables are unboxed by the cast. Passing null, or a value of another
            // boxed type, for parentAspectRatio, viewIsStyledInCode, defaultHeight, defaultWidth,
            // count or containerHeight throws instead of returning false.
            setParentAspectRatio((float) variable);
        }
        else if (BR.image == variableId) {
            // Object variables accept null, which executeBindings treats as an image with no data.
            setImage((com.fenbevio.iskilibrary.model.Image) variable);
        }
        else if (BR.viewIsStyledInCode == variableId) {
            setViewIsStyledInCode((boolean) variable);
        }
        else if (BR.defaultHeight == variableId) {
            setDefaultHeight((int) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.defaultWidth == variableId) {
            setDefaultWidth((int) variable);
        }
        else if (BR.count == variableId) {
            setCount((int) variable);
        }
        else if (BR.containerHeight == variableId) {
            setContainerHeight((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. The bit decides which outputs
     * executeBindings recomputes; for this value that is only the image view styling under mask
     * 0x16f.
     */
    @Override
    public void setParentAspectRatio(float ParentAspectRatio) {
        this.mParentAspectRatio = ParentAspectRatio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentAspectRatio);
        super.requestRebind();
    }
    /**
     * The image bit 0x2 is part of every recompute mask except the invalidate-only one. A new
     * image therefore refreshes the labels, corners, circle, counter, heights and image view
     * style.
     */
    @Override
    public void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setViewIsStyledInCode(boolean ViewIsStyledInCode) {
        this.mViewIsStyledInCode = ViewIsStyledInCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewIsStyledInCode);
        super.requestRebind();
    }
    /**
     * defaultHeight, like viewIsStyledInCode, defaultWidth and count, feeds only styleImageView,
     * so changing it reruns just that call.
     */
    @Override
    public void setDefaultHeight(int DefaultHeight) {
        this.mDefaultHeight = DefaultHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.defaultHeight);
        super.requestRebind();
    }
    /**
     * The listener bit 0x10 appears only in mask 0x112, so a new listener reruns the circle and
     * counter helpers and nothing else.
     */
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setDefaultWidth(int DefaultWidth) {
        this.mDefaultWidth = DefaultWidth;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.defaultWidth);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    /**
     * containerHeight's bit 0x80 appears only in mask 0x182, which recomputes the root height and
     * the center corner's bottom padding.
     */
    @Override
    public void setContainerHeight(int ContainerHeight) {
        this.mContainerHeight = ContainerHeight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.containerHeight);
        super.requestRebind();
    }

    /**
     * Passes the owner to the superclass and to each of the twenty-eight included bindings, so all
     * of them observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
        mboundView44.setLifecycleOwner(lifecycleOwner);
        mboundView45.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
        mboundView64.setLifecycleOwner(lifecycleOwner);
        mboundView65.setLifecycleOwner(lifecycleOwner);
        mboundView66.setLifecycleOwner(lifecycleOwner);
        mboundView67.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for every field id, so a change reported for any local field never marks this
     * binding dirty; all updates arrive through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Recomputes and applies only the outputs whose inputs changed, testing masks against a
     * snapshot of mDirtyFlags, then runs pending work on every included binding. The low nine bits
     * come from setters. Higher bits are added to the local copy only, each recording which side
     * of a condition was taken, so later steps can skip list reads for positions that do not
     * exist.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter that runs after
        // this snapshot leaves its bit set for the next pass rather than having it cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every computation in this pass sees one
        // consistent set of values.
        float parentAspectRatio = mParentAspectRatio;
        com.fenbevio.iskilibrary.model.Image image = mImage;
        boolean viewIsStyledInCode = mViewIsStyledInCode;
        int defaultHeight = mDefaultHeight;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        int defaultWidth = mDefaultWidth;
        int count = mCount;
        int containerHeight = mContainerHeight;
        // Each derived value starts at a default that stands when its block is skipped. Each view
        // update below is guarded by the same mask as its inputs, so skipped blocks never push
        // these defaults to views.
        float aspectRatio = 0.0f;
        boolean parentAspectRatioPositive = false;
        boolean countPositive = false;
        java.util.List<com.fenbevio.iskilibrary.model.Label> imageLabelsTop = null;
        java.util.List<com.fenbevio.iskilibrary.model.Label> imageLabelsBottom = null;
        com.fenbevio.iskilibrary.model.Label imageLabelTop = null;
        com.fenbevio.iskilibrary.model.Label imageLabelBottom = null;
        com.fenbevio.iskilibrary.model.Image imageTopLeft = null;
        com.fenbevio.iskilibrary.model.Image imageTopRight = null;
        com.fenbevio.iskilibrary.model.Image imageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Image imageBottomRight = null;
        com.fenbevio.iskilibrary.model.Image imageCenter = null;
        boolean imageLabelsTopOverlap = false;
        boolean imageLabelsBottomOverlap = false;
        int labelsTopOverlapVisibility = 0;
        int labelsBottomOverlapVisibility = 0;
        int labelsTopVisibility = 0;
        int labelsBottomVisibility = 0;
        int labelsTopSize = 0;
        int labelsBottomSize = 0;
        boolean labelsTopHas1 = false;
        boolean labelsTopHas2 = false;
        boolean labelsTopHas3 = false;
        boolean labelsTopHas4 = false;
        boolean labelsTopHas5 = false;
        boolean labelsTopHas6 = false;
        boolean labelsBottomHas1 = false;
        boolean labelsBottomHas2 = false;
        boolean labelsBottomHas3 = false;
        boolean labelsBottomHas4 = false;
        boolean labelsBottomHas5 = false;
        com.fenbevio.iskilibrary.model.NavigationDispatch imageNavigationDispatch = null;
        boolean imageNavigationDispatchInitialDispatch = false;
        boolean notificationCounter = false;
        com.fenbevio.iskilibrary.model.Image imageNavigationDispatchInitialDispatchImage = null;
        java.lang.String imageCustomDesign = null;
        boolean imageCustomDesignNull = false;
        int imageHeight = 0;
        int heightDifference = 0;
        boolean heightDifferencePositive = false;
        int paddingBottom = 0;
        com.fenbevio.iskilibrary.model.Label labelsTop0 = null;
        com.fenbevio.iskilibrary.model.Label labelsTop1 = null;
        com.fenbevio.iskilibrary.model.Label labelsTop2 = null;
        com.fenbevio.iskilibrary.model.Label labelsTop3 = null;
        com.fenbevio.iskilibrary.model.Label labelsTop4 = null;
        com.fenbevio.iskilibrary.model.Label labelsTop5 = null;
        com.fenbevio.iskilibrary.model.Label labelsBottom0 = null;
        com.fenbevio.iskilibrary.model.Label labelsBottom1 = null;
        com.fenbevio.iskilibrary.model.Label labelsBottom2 = null;
        com.fenbevio.iskilibrary.model.Label labelsBottom3 = null;
        com.fenbevio.iskilibrary.model.Label labelsBottom4 = null;

        // Mask 0x16f covers the inputs of styleImageView: aspect ratio, image, styled flag,
        // default height, default width, count and invalidate-all.
        if ((dirtyFlags & 0x16fL) != 0) {
            // read parentAspectRatio > 0
            parentAspectRatioPositive = (parentAspectRatio) > (0);
            // read count > 0
            countPositive = (count) > (0);
            if((dirtyFlags & 0x16fL) != 0) {
                dirtyFlags |= parentAspectRatioPositive
                        ? 0x100000000000L
                        : 0x80000000000L;
            }
            if((dirtyFlags & 0x16fL) != 0) {
                dirtyFlags |= countPositive
                        ? 0x400000000L
                        : 0x200000000L;
            }
        }
        // 0x1ff is every setter bit plus invalidate-all, so the three image reads below are
        // skipped only when the snapshot is empty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Label and corner data from the image is read only when the image changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x102L) != 0) {
                // A null image leaves every value at its default: no corner images, no labels and
                // both overlap flags false. As a result, the non-overlap containers become visible
                // and every label slot is cleared.
                if (image != null) {
                    imageBottomRight = image.getImageBottomRight();
                    imageLabelsTopOverlap = image.getLabelsTopOverlap();
                    imageLabelsTop = image.getLabelsTop();
                    imageLabelTop = image.getLabelTop();
                    imageLabelsBottomOverlap = image.getLabelsBottomOverlap();
                    imageCenter = image.getImageCenter();
                    imageBottomLeft = image.getImageBottomLeft();
                    imageLabelsBottom = image.getLabelsBottom();
                    imageTopLeft = image.getImageTopLeft();
                    imageLabelBottom = image.getLabelBottom();
                    imageTopRight = image.getImageTopRight();
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= imageLabelsTopOverlap
                            ? 0x400000000000L
                            : 0x200000000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= imageLabelsBottomOverlap
                            ? 0x1000000L
                            : 0x800000L;
                }
                // read imageLabelsTopOverlap ? View.VISIBLE : View.GONE
                labelsTopOverlapVisibility = ((imageLabelsTopOverlap)) ? ((View.VISIBLE)) : ((View.GONE));
                // read imageLabelsBottomOverlap ? View.VISIBLE : View.GONE
                labelsBottomOverlapVisibility = ((imageLabelsBottomOverlap)) ? ((View.VISIBLE)) : ((View.GONE));
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= !imageLabelsTopOverlap
                            ? 0x10000L
                            : 0x8000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= !imageLabelsBottomOverlap
                            ? 0x1000000000L
                            : 0x800000000L;
                }
                // A null list counts as size 0, so every position flag below is false and no
                // element is fetched.
                if (imageLabelsTop != null) {
                    labelsTopSize = imageLabelsTop.size();
                }
                if (imageLabelsBottom != null) {
                    labelsBottomSize = imageLabelsBottom.size();
                }
                // read !imageLabelsTopOverlap ? View.VISIBLE : View.GONE
                labelsTopVisibility = ((!imageLabelsTopOverlap)) ? ((View.VISIBLE)) : ((View.GONE));
                // read !imageLabelsBottomOverlap ? View.VISIBLE : View.GONE
                labelsBottomVisibility = ((!imageLabelsBottomOverlap)) ? ((View.VISIBLE)) : ((View.GONE));

                // Each flag tests whether the list reaches a position. For a top list of size 3,
                // labelsTopHas1 to labelsTopHas3 are true and labelsTopHas4 to labelsTopHas6 are
                // false.
                labelsTopHas2 = ((labelsTopSize) > (1));
                labelsTopHas5 = ((labelsTopSize) > (4));
                labelsTopHas6 = ((labelsTopSize) > (5));
                labelsTopHas3 = ((labelsTopSize) > (2));
                labelsTopHas1 = ((labelsTopSize) > (0));
                labelsTopHas4 = ((labelsTopSize) > (3));
                labelsBottomHas4 = ((labelsBottomSize) > (3));
                labelsBottomHas1 = ((labelsBottomSize) > (0));
                labelsBottomHas2 = ((labelsBottomSize) > (1));
                labelsBottomHas5 = ((labelsBottomSize) > (4));
                labelsBottomHas3 = ((labelsBottomSize) > (2));
                // The true side of each flag sets a distinct bit in the local dirtyFlags, and the
                // fetch blocks further down test only those bits, so getFromList is called only
                // for indexes below the list size. For example, labelsBottomHas4 sets
                // 0x40000000000L, which gates the read of bottom label 3.
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas2
                            ? 0x400L
                            : 0x200L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas5
                            ? 0x1000000000000L
                            : 0x800000000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas6
                            ? 0x4000000000L
                            : 0x2000000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas3
                            ? 0x4000L
                            : 0x2000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas1
                            ? 0x100000000L
                            : 0x80000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsTopHas4
                            ? 0x10000000L
                            : 0x8000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsBottomHas4
                            ? 0x40000000000L
                            : 0x20000000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsBottomHas1
                            ? 0x100000L
                            : 0x80000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsBottomHas2
                            ? 0x40000L
                            : 0x20000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsBottomHas5
                            ? 0x40000000L
                            : 0x20000000L;
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= labelsBottomHas3
                            ? 0x1000L
                            : 0x800L;
                }
            }
            // Mask 0x112 covers the image and the listener, the inputs of the circle and counter
            // helpers.
            if ((dirtyFlags & 0x112L) != 0) {
                if (image != null) {
                    // read image.getPushNotificationCounter()
                    notificationCounter = image.getPushNotificationCounter();
                    // read image.getNavigationDispatch()
                    imageNavigationDispatch = image.getNavigationDispatch();
                }
                // A missing navigation dispatch, like a null image, leaves the initial-dispatch
                // flag false.
                if (imageNavigationDispatch != null) {
                    // read image.getNavigationDispatch().getInitialDispatch()
                    imageNavigationDispatchInitialDispatch = imageNavigationDispatch.getInitialDispatch();
                }
                if((dirtyFlags & 0x112L) != 0) {
                    dirtyFlags |= imageNavigationDispatchInitialDispatch
                            ? 0x10000000000L
                            : 0x8000000000L;
                }
            }
            // Mask 0x182 covers the image and containerHeight, the inputs of the root height and
            // the bottom padding.
            if ((dirtyFlags & 0x182L) != 0) {
                if (image != null) {
                    // read image.getCustomDesign()
                    imageCustomDesign = image.getCustomDesign();
                    // read image.getHeight()
                    imageHeight = image.getHeight();
                }
                // read customDesign == null
                imageCustomDesignNull = (imageCustomDesign) == (null);
                if((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= imageCustomDesignNull
                            ? 0x4000000L
                            : 0x2000000L;
                }
            }
        }
        // Worked case: a containerHeight of 600 with an image height of 450 gives a difference of
        // 150. An image height of 700 gives -100, which is not positive. With a null image,
        // imageHeight stays 0 and the difference equals containerHeight.
        if ((dirtyFlags & 0x182L) != 0) {
            // read containerHeight - imageHeight
            heightDifference = containerHeight - imageHeight;
            heightDifferencePositive = (heightDifference) > (0);
            if((dirtyFlags & 0x182L) != 0) {
                dirtyFlags |= heightDifferencePositive
                        ? 0x400000L
                        : 0x200000L;
            }
        }
        // Fetched only when the bottom list has at least four entries. The gating bit is set only
        // when the image block above ran, so passes that did not touch the image never read the
        // list.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (imageLabelsBottom != null) {
                labelsBottom3 = getFromList(imageLabelsBottom, 3);
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop3 = getFromList(imageLabelsTop, 3);
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            if (imageLabelsBottom != null) {
                labelsBottom0 = getFromList(imageLabelsBottom, 0);
            }
        }
        // A difference of 150 becomes paddingBottom 150, and -100 becomes 0. A non-null custom
        // design sends 0 to setHeight whatever was set; only the local copy changes, so
        // mContainerHeight keeps its value for the next pass.
        if ((dirtyFlags & 0x182L) != 0) {
            // read heightDifference > 0 ? heightDifference : 0
            paddingBottom = ((heightDifferencePositive)) ? (heightDifference) : (0);
            // the container height applies only without a custom design
            containerHeight = ((imageCustomDesignNull)) ? (containerHeight) : (0);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop0 = getFromList(imageLabelsTop, 0);
            }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop5 = getFromList(imageLabelsTop, 5);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (imageLabelsBottom != null) {
                labelsBottom2 = getFromList(imageLabelsBottom, 2);
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop2 = getFromList(imageLabelsTop, 2);
            }
        }
        // A count of 0 or less becomes 1, while 3 stays 3. An aspect ratio of -1.5 becomes 0,
        // while 1.5 stays 1.5. So styleImageView never receives a non-positive count or a negative
        // ratio.
        if ((dirtyFlags & 0x16fL) != 0) {
            // read !countPositive ? 1 : count
            count = ((countPositive)) ? (count) : (1);
            // read parentAspectRatioPositive ? parentAspectRatio : 0
            aspectRatio = ((parentAspectRatioPositive)) ? (parentAspectRatio) : (0.0f);
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (imageLabelsBottom != null) {
                labelsBottom4 = getFromList(imageLabelsBottom, 4);
            }
        }
        // The circle helper gets the image only when its navigation dispatch exists and reports an
        // initial dispatch; otherwise it gets null.
        if ((dirtyFlags & 0x112L) != 0) {
            // read initialDispatch ? image : null
            imageNavigationDispatchInitialDispatchImage = ((imageNavigationDispatchInitialDispatch)) ? (image) : (null);
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop4 = getFromList(imageLabelsTop, 4);
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (imageLabelsBottom != null) {
                labelsBottom1 = getFromList(imageLabelsBottom, 1);
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (imageLabelsTop != null) {
                labelsTop1 = getFromList(imageLabelsTop, 1);
            }
        }
        // With a bottom list of size 2, labelsBottom0 and labelsBottom1 keep their fetched values
        // and labelsBottom2 to labelsBottom4 end as null.
        if ((dirtyFlags & 0x102L) != 0) {
            // positions beyond the list size get no label
            labelsTop1 = ((labelsTopHas2)) ? (labelsTop1) : (null);
            labelsBottom2 = ((labelsBottomHas3)) ? (labelsBottom2) : (null);
            labelsTop2 = ((labelsTopHas3)) ? (labelsTop2) : (null);
            labelsBottom1 = ((labelsBottomHas2)) ? (labelsBottom1) : (null);
            labelsBottom0 = ((labelsBottomHas1)) ? (labelsBottom0) : (null);
            labelsTop3 = ((labelsTopHas4)) ? (labelsTop3) : (null);
            labelsBottom4 = ((labelsBottomHas5)) ? (labelsBottom4) : (null);
            labelsTop0 = ((labelsTopHas1)) ? (labelsTop0) : (null);
            labelsTop5 = ((labelsTopHas6)) ? (labelsTop5) : (null);
            labelsBottom3 = ((labelsBottomHas4)) ? (labelsBottom3) : (null);
            labelsTop4 = ((labelsTopHas5)) ? (labelsTop4) : (null);
        }
        // Both helpers receive the listener along with their data, so a listener change alone
        // reruns them with the current image values.
        if ((dirtyFlags & 0x112L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.displayColorIsSelected(this.animatedCircleView, imageNavigationDispatchInitialDispatchImage, customViewModelListener);
            com.fenbevio.iskilibrary.helper.HelperModule.styleNotificationCounter(this.textViewNotificationCounter, notificationCounter, customViewModelListener);
        }
        // Reruns the whole image view styling when any of its six setter inputs changes; count and
        // aspectRatio arrive already clamped.
        if ((dirtyFlags & 0x16fL) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.styleImageView(this.imageView, image, defaultWidth, defaultHeight, count, aspectRatio, viewIsStyledInCode);
        }
        // On an image change, every label binding, corner binding and container visibility is
        // pushed, including nulls, so labels left over from a previous image are cleared.
        if ((dirtyFlags & 0x102L) != 0) {
            this.linearLayoutLabelsBottom.setVisibility(labelsBottomVisibility);
            this.mboundView01.setImage(imageTopLeft);
            this.mboundView02.setImage(imageTopRight);
            this.mboundView03.setImage(imageBottomLeft);
            this.mboundView04.setImage(imageBottomRight);
            this.mboundView05.setImage(imageCenter);
            // When bottom labels overlap, the slot 3 container shows and linearLayoutLabelsBottom
            // is gone; otherwise the reverse, so exactly one bottom container is visible.
            this.mboundView3.setVisibility(labelsBottomOverlapVisibility);
            this.mboundView31.setLabel(labelsBottom0);
            this.mboundView32.setLabel(labelsBottom1);
            this.mboundView33.setLabel(labelsBottom2);
            this.mboundView34.setLabel(labelsBottom3);
            this.mboundView35.setLabel(labelsBottom4);
            // The linear layout lists bottom labels in reverse, from label 4 in mboundView4 down
            // to label 0 in mboundView44. With a size-2 list, mboundView4 to mboundView42 get
            // null, and mboundView43 and mboundView44 get labels 1 and 0.
            this.mboundView4.setLabel(labelsBottom4);
            this.mboundView41.setLabel(labelsBottom3);
            this.mboundView42.setLabel(labelsBottom2);
            this.mboundView43.setLabel(labelsBottom1);
            this.mboundView44.setLabel(labelsBottom0);
            this.mboundView45.setLabel(imageLabelBottom);
            // The top pair works the same way: slot 5 shows on overlap, slot 6 otherwise.
            this.mboundView5.setVisibility(labelsTopOverlapVisibility);
            this.mboundView51.setLabel(labelsTop0);
            this.mboundView52.setLabel(labelsTop2);
            this.mboundView53.setLabel(labelsTop1);
            this.mboundView54.setLabel(labelsTop3);
            this.mboundView55.setLabel(labelsTop4);
            this.mboundView6.setVisibility(labelsTopVisibility);
            // The single top label leads the slot 6 list, followed by top labels 0 to 5, which is
            // why that container has seven slots.
            this.mboundView61.setLabel(imageLabelTop);
            this.mboundView62.setLabel(labelsTop0);
            this.mboundView63.setLabel(labelsTop1);
            this.mboundView64.setLabel(labelsTop2);
            this.mboundView65.setLabel(labelsTop3);
            this.mboundView66.setLabel(labelsTop4);
            this.mboundView67.setLabel(labelsTop5);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // setHeight receives 0 whenever the image has a custom design, through the local
            // override above. The padding goes only to the root view of the center corner binding.
            com.fenbevio.iskilibrary.helper.HelperModule.setHeight(this.mboundView0, containerHeight);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView05.getRoot(), paddingBottom);
        }
        // Fixed sizes of -1 wide and -2 high go to all twenty-three label bindings only on a full
        // invalidation, which the constructor triggers; passes driven only by setters do not
        // repeat them.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView31.setDefaultWidth(-1);
            this.mboundView31.setDefaultHeight(-2);
            this.mboundView32.setDefaultWidth(-1);
            this.mboundView32.setDefaultHeight(-2);
            this.mboundView33.setDefaultWidth(-1);
            this.mboundView33.setDefaultHeight(-2);
            this.mboundView34.setDefaultWidth(-1);
            this.mboundView34.setDefaultHeight(-2);
            this.mboundView35.setDefaultWidth(-1);
            this.mboundView35.setDefaultHeight(-2);
            this.mboundView4.setDefaultWidth(-1);
            this.mboundView4.setDefaultHeight(-2);
            this.mboundView41.setDefaultWidth(-1);
            this.mboundView41.setDefaultHeight(-2);
            this.mboundView42.setDefaultWidth(-1);
            this.mboundView42.setDefaultHeight(-2);
            this.mboundView43.setDefaultWidth(-1);
            this.mboundView43.setDefaultHeight(-2);
            this.mboundView44.setDefaultWidth(-1);
            this.mboundView44.setDefaultHeight(-2);
            this.mboundView45.setDefaultWidth(-1);
            this.mboundView45.setDefaultHeight(-2);
            this.mboundView51.setDefaultWidth(-1);
            this.mboundView51.setDefaultHeight(-2);
            this.mboundView52.setDefaultWidth(-1);
            this.mboundView52.setDefaultHeight(-2);
            this.mboundView53.setDefaultWidth(-1);
            this.mboundView53.setDefaultHeight(-2);
            this.mboundView54.setDefaultWidth(-1);
            this.mboundView54.setDefaultHeight(-2);
            this.mboundView55.setDefaultWidth(-1);
            this.mboundView55.setDefaultHeight(-2);
            this.mboundView61.setDefaultWidth(-1);
            this.mboundView61.setDefaultHeight(-2);
            this.mboundView62.setDefaultWidth(-1);
            this.mboundView62.setDefaultHeight(-2);
            this.mboundView63.setDefaultWidth(-1);
            this.mboundView63.setDefaultHeight(-2);
            this.mboundView64.setDefaultWidth(-1);
            this.mboundView64.setDefaultHeight(-2);
            this.mboundView65.setDefaultWidth(-1);
            this.mboundView65.setDefaultHeight(-2);
            this.mboundView66.setDefaultWidth(-1);
            this.mboundView66.setDefaultHeight(-2);
            this.mboundView67.setDefaultWidth(-1);
            this.mboundView67.setDefaultHeight(-2);
        }
        // Runs each included binding's pending work now, after its inputs were set above, so
        // labels and corners update in the same pass as this binding.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
        executeBindingsOn(mboundView44);
        executeBindingsOn(mboundView45);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
        executeBindingsOn(mboundView64);
        executeBindingsOn(mboundView65);
        executeBindingsOn(mboundView66);
        executeBindingsOn(mboundView67);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentAspectRatio
        flag 1 (0x2L): image
        flag 2 (0x4L): viewIsStyledInCode
        flag 3 (0x8L): defaultHeight
        flag 4 (0x10L): customViewModelListener
        flag 5 (0x20L): defaultWidth
        flag 6 (0x40L): count
        flag 7 (0x80L): containerHeight
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
