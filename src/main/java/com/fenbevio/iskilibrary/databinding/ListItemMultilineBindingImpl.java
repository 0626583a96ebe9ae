/*
 * Binds an ItemMultiline to one list row: a FrameLayout root around a LinearLayout that holds
 * three included image bindings, six included label bindings, a sign-in button and several image
 * buttons. The setters store the item, the CustomViewModelListener or the click listener, set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits and
 * writes only the affected values into the views and the included bindings, and after that runs
 * the included bindings' own passes. Three ObservableInt visibilities on the item are watched
 * through updateRegistration, so their changes come back through onFieldChange as their own bits.
 * Clicks on five views come into _internalCallbackOnClick by source id, which reads the current
 * item and click listener at the moment of the click.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

import java.util.List;

/**
 * Acts as the Listener for the five OnClickListener instances built in the constructor, so every
 * click in the row comes back here tagged with a source id from 1 to 5.
 */
public class ListItemMultilineBindingImpl extends ListItemMultilineBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 slots (0 to 19) that mapBindings fills: plain views and included
        // bindings share one index space.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The LinearLayout at slot 1 contains three image_view_image includes, stored at slots 11,
        // 12 and 19; slot 19 becomes imageViewImageRight in the base class.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image", "image_view_image", "image_view_image"},
            new int[] {11, 12, 19},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.image_view_image});
        // The layout at slot 3 contains six text_view_label includes at slots 13 to 18, which hold
        // the row's first to sixth text lines in order.
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label", "text_view_label"},
            new int[] {13, 14, 15, 16, 17, 18},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view is looked up by id alone, so every bound view comes from its layout tag or from
        // an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Disclosure indicator image; its visibility follows item.showDisclosureIndicator.
     */
    @NonNull
    private final ImageView mboundView10;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView12;
    /**
     * Container of the six label includes below, which show item.lines[0] to item.lines[5].
     */
    @NonNull
    private final LinearLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView32;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView33;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView34;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView35;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView36;
    /**
     * Second disclosure image: styled from item.secondImageDisclosure, hidden when that is null,
     * and clicked through source id 4.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * P2p button image: its visibility follows item.p2pButtonVisibility, and it is clicked through
     * source id 5.
     */
    @NonNull
    private final ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Source ids set in the constructor: mCallback6 is id 1 (whole row), mCallback7 is id 2 (reset
     * image), mCallback8 is id 3 (remove image), mCallback9 is id 4 (second disclosure) and
     * mCallback10 is id 5 (p2p button).
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and collects the 20 views and include bindings, using
     * sIncludes to place each include in its slot; the private constructor then casts every slot
     * to its type.
     */
    public ListItemMultilineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListItemMultilineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching ids 0 to 3 in onFieldChange.
        // The base class gets the named views from slots 4, 9, 2, 19, 6 and 5.
        super(bindingComponent, root, 4
            , (com.google.android.gms.common.SignInButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is left free.
        this.googleSignInButton.setTag(null);
        this.imageViewCheckmark.setTag(null);
        this.imageViewDrag.setTag(null);
        // Included bindings are attached as children of this binding instead of having their tags
        // cleared; their rebinds then run through executeBindingsOn at the end of this binding's
        // pass.
        setContainedBinding(this.imageViewImageRight);
        this.imageViewRemove.setTag(null);
        this.imageViewReset.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[16];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView35);
        this.mboundView36 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[18];
        setContainedBinding(this.mboundView36);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the row
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Each wrapper keeps its source id and forwards clicks to _internalCallbackOnClick on this
        // instance.
        mCallback9 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        // Runs last, so every view, child binding and callback exists before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 instead of ORing it in, replacing the all-ones start value. Every change
        // mask tested in executeBindings contains 0x80, so the next pass refreshes every view and
        // also runs the one-time setup block.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are marked dirty too, so each included binding redraws all of its own views
        // when executeBindingsOn reaches it.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        mboundView35.invalidateAll();
        mboundView36.invalidateAll();
        imageViewImageRight.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A pass is pending if any bit of this binding is set, or if any of the nine included
        // bindings reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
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
        if (mboundView36.hasPendingBindings()) {
            return true;
        }
        if (imageViewImageRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so callers can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemMultiline) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in nearly every mask of executeBindings, so a new item refreshes all
     * item-derived views. Its observables are registered only when that pass runs, not here.
     */
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemMultiline Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in the 0xb0 mask, so a new listener re-applies only the sign-in click
     * handler and the selected-state helper, which are the two calls that take it.
     */
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x40. The click listener is read from mOnClickListener
     * when a click happens, so a new listener takes effect without any view being rewritten.
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Passes the owner to all nine included bindings as well, so they can observe lifecycle-aware
     * data the same way as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
        mboundView36.setLifecycleOwner(lifecycleOwner);
        imageViewImageRight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local ids match the updateRegistration slots: 0 to 2 are the item's ObservableInt
     * visibilities and 3 is imageViewImageRight. A true result asks the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheckmarkVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemErrorButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemP2pButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeImageViewImageRight((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all notification counts, which is the id an ObservableInt sends when its value
     * is set; any other field id is ignored and returns false.
     */
    private boolean onChangeItemCheckmarkVisibility(androidx.databinding.ObservableInt ItemCheckmarkVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x92 mask turns into a refresh of the drag and remove images.
     */
    private boolean onChangeItemErrorButtonVisibility(androidx.databinding.ObservableInt ItemErrorButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the 0x94 mask turns into a refresh of the p2p button's visibility.
     */
    private boolean onChangeItemP2pButtonVisibility(androidx.databinding.ObservableInt ItemP2pButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested by no mask below; the child's own refresh happens through
     * executeBindingsOn(imageViewImageRight) when the rebind runs.
     */
    private boolean onChangeImageViewImageRight(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewImageRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit map of mDirtyFlags: 0x1, 0x2 and 0x4 are the three observed visibilities, 0x8 is the
     * right image binding, 0x10 is the item, 0x20 is the view model listener, 0x40 is the click
     * listener and 0x80 is a full invalidation. Higher bits are set only on the local copy, to
     * record which branch a value took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works on one item even if setItem runs on
        // another thread in the meantime.
        ItemMultiline item = mItem;
        CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        // These defaults apply when the item is null or a block is skipped: null images and
        // labels, color 0, and visibility 0, which is View.VISIBLE.
        Image itemImageLeft = null;
        Image itemImageLeftSecond = null;
        Image itemImageRight = null;
        int itemBackgroundColor = 0;
        List<Label> itemLines = null;
        Label itemLinesIndex0 = null;
        boolean hasImageLeft = false;
        boolean hasImageLeftSecond = false;
        boolean hasDispatch = false;
        boolean hasFirstLine = false;
        boolean hasSecondLine = false;
        boolean hasThirdLine = false;
        boolean hasFourthLine = false;
        boolean hasFifthLine = false;
        boolean hasSixthLine = false;
        boolean isInitialDispatch = false;
        int secondImageDisclosureVisibility = 0;
        int disclosureIndicatorVisibility = 0;
        int imageViewResetVisibility = 0;
        int googleSignInButtonVisibility = 0;
        int firstLineColor = 0;
        int itemCheckmarkVisibility = 0;
        int itemErrorButtonVisibility = 0;
        int itemP2pButtonVisibility = 0;
        NavigationDispatch itemNavigationDispatch = null;
        NavigationDispatch itemSecondImageDisclosureNavigationDispatch = null;
        NavigationDispatch itemNavigationDispatchGoogleFitSignIn = null;

        // 0xb7 covers every bit except 0x8 and 0x40, so a change to only the click listener or the
        // right image binding reads nothing from the item.
        if ((dirtyFlags & 0xb7L) != 0) {


            // Runs when the item changed or on a full invalidation, and reads every plain property
            // of the item.
            if ((dirtyFlags & 0x90L) != 0) {
                    Image itemSecondImageDisclosure = null;
                    Dispatch itemDispatch = null;
                    boolean itemShowDisclosureIndicator = false;

                    // With a null item all of these stay null, 0 or false. For example, the
                    // background then gets color 0 and all six labels get null.
                    if (item != null) {
                        // read item.imageLeft
                        itemImageLeft = item.getImageLeft();
                        // read item.imageLeftSecond
                        itemImageLeftSecond = item.getImageLeftSecond();
                        // read item.backgroundColor
                        itemBackgroundColor = item.getBackgroundColor();
                        // read item.imageRight
                        itemImageRight = item.getImageRight();
                        // read item.secondImageDisclosure
                        itemSecondImageDisclosure = item.getSecondImageDisclosure();
                        // read item.lines
                        itemLines = item.getLines();
                        // read item.dispatch
                        itemDispatch = item.getDispatch();
                        // read item.showDisclosureIndicator
                        itemShowDisclosureIndicator = item.getShowDisclosureIndicator();
                    }

                    hasImageLeft = itemImageLeft != null;
                    hasImageLeftSecond = itemImageLeftSecond != null;
                    boolean itemSecondImageDisclosureMissing = itemSecondImageDisclosure == null;
                    hasDispatch = itemDispatch != null;

                    // the flags below mark which fallback values have to be read afterwards
                    if ((dirtyFlags & 0x90L) != 0) {
                        // Bit 0x400000000 marks "no left image", which lets the read of
                        // item.labelLeft further down run as the fallback.
                        if (hasImageLeft) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x90L) != 0) {
                        // Bit 0x100000 marks "no second left image", which lets the
                        // item.labelLeftSecond fallback read run.
                        if (hasImageLeftSecond) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x90L) != 0) {
                        if (itemSecondImageDisclosureMissing) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x90L) != 0) {
                        // Bit 0x1000 marks "no dispatch", so showSelector is then taken from
                        // whether a navigation dispatch exists.
                        if (hasDispatch) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x90L) != 0) {
                        if (itemShowDisclosureIndicator) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                    NavigationDispatch itemImageRightNavigationDispatch = null;
                    // The right image's navigation dispatch is needed only for its index, which
                    // decides whether the reset image is shown.
                    if (itemImageRight != null) {
                        // read item.imageRight.navigationDispatch
                        itemImageRightNavigationDispatch = itemImageRight.getNavigationDispatch();
                    }
                    if (itemSecondImageDisclosure != null) {
                        // read item.secondImageDisclosure.navigationDispatch
                        itemSecondImageDisclosureNavigationDispatch = itemSecondImageDisclosure.getNavigationDispatch();
                    }

                    int itemLinesSize = 0;
                    // lines[0] is read before the size is known; it is used only when hasFirstLine
                    // is true, and a null list leaves the size at 0.
                    if (itemLines != null) {
                        // read item.lines[0]
                        itemLinesIndex0 = getFromList(itemLines, 0);
                        // read item.lines.size
                        itemLinesSize = itemLines.size();
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE: the second disclosure image is hidden
                    // when item.secondImageDisclosure is absent, and the indicator is shown only
                    // when showDisclosureIndicator is true.
                    secondImageDisclosureVisibility = itemSecondImageDisclosureMissing ? 8 : 0;
                    disclosureIndicatorVisibility = itemShowDisclosureIndicator ? 0 : 8;
                    // Each hasNth flag means size > n - 1. For example, with 3 lines the first
                    // three flags are true and the fourth to sixth are false, so labels 34 to 36
                    // receive null.
                    hasSecondLine = itemLinesSize > 1;
                    hasFifthLine = itemLinesSize > 4;
                    hasThirdLine = itemLinesSize > 2;
                    hasSixthLine = itemLinesSize > 5;
                    hasFourthLine = itemLinesSize > 3;
                    hasFirstLine = itemLinesSize > 0;
                        if ((dirtyFlags & 0x90L) != 0) {
                            // Bit 0x800000 lets lines[1] be read. Indices 1 to 5 are read only
                            // behind their own bit, so no index is read at or beyond the list
                            // size.
                            if (hasSecondLine) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if ((dirtyFlags & 0x90L) != 0) {
                            // Bit 0x800 lets lines[4] be read for the fifth label.
                            if (hasFifthLine) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0x90L) != 0) {
                            // Bit 0x2000000000 lets lines[2] be read for the third label.
                            if (hasThirdLine) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x90L) != 0) {
                            // Bit 0x8000000 lets lines[5] be read for the sixth label.
                            if (hasSixthLine) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if ((dirtyFlags & 0x90L) != 0) {
                            // Bit 0x2000000 lets lines[3] be read for the fourth label.
                            if (hasFourthLine) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                    if ((dirtyFlags & 0x90L) != 0) {
                        if (hasFirstLine) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                    // The index stays 0 when the right image or its navigation dispatch is null,
                    // which keeps the reset image hidden.
                    int itemImageRightNavigationDispatchIndex = 0;
                    if (itemImageRightNavigationDispatch != null) {
                        itemImageRightNavigationDispatchIndex = itemImageRightNavigationDispatch.getIndex();
                    }
                    // firstLineColor stays 0 without a first label. It later tints the checkmark,
                    // so the checkmark's tint follows the first line's color.
                    if (itemLinesIndex0 != null) {
                        // read item.lines[0].color
                        firstLineColor = itemLinesIndex0.getColor();
                    }
                    boolean itemImageRightNavigationDispatchIndexNeg1 = itemImageRightNavigationDispatchIndex == -1;
                    if ((dirtyFlags & 0x90L) != 0) {
                        if (itemImageRightNavigationDispatchIndexNeg1) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    // The reset image is visible only for index -1. For example, an index of 3, or
                    // no navigation dispatch at all (index 0), gives View.GONE.
                    imageViewResetVisibility = itemImageRightNavigationDispatchIndexNeg1 ? 0 : 8;
            }
            // 0x91 adds the checkmark observable's own bit, so a change to its value alone also
            // comes here without rereading the rest of the item.
            if ((dirtyFlags & 0x91L) != 0) {
                    ObservableInt itemCheckmarkVisibilityObservable = null;

                    if (item != null) {
                        // read item.checkmarkVisibility
                        itemCheckmarkVisibilityObservable = item.getCheckmarkVisibility();
                    }
                    // Moves the watch from the previously registered observable to the item's
                    // current one. A null observable ends the watch and leaves the visibility at
                    // 0.
                    updateRegistration(0, itemCheckmarkVisibilityObservable);


                    if (itemCheckmarkVisibilityObservable != null) {
                        // read item.checkmarkVisibility.get()
                        itemCheckmarkVisibility = itemCheckmarkVisibilityObservable.get();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    ObservableInt itemErrorButtonVisibilityObservable = null;

                    if (item != null) {
                        // read item.errorButtonVisibility
                        itemErrorButtonVisibilityObservable = item.getErrorButtonVisibility();
                    }
                    // Same re-registration for the error button visibility, in observed slot 1.
                    updateRegistration(1, itemErrorButtonVisibilityObservable);


                    if (itemErrorButtonVisibilityObservable != null) {
                        // read item.errorButtonVisibility.get()
                        itemErrorButtonVisibility = itemErrorButtonVisibilityObservable.get();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    ObservableInt itemP2pButtonVisibilityObservable = null;

                    if (item != null) {
                        // read item.p2pButtonVisibility
                        itemP2pButtonVisibilityObservable = item.getP2pButtonVisibility();
                    }
                    // Same re-registration for the p2p button visibility, in observed slot 2.
                    updateRegistration(2, itemP2pButtonVisibilityObservable);


                    if (itemP2pButtonVisibilityObservable != null) {
                        // read item.p2pButtonVisibility.get()
                        itemP2pButtonVisibility = itemP2pButtonVisibilityObservable.get();
                    }
            }
            // 0xb0 also covers a change of the view model listener, because the sign-in handler
            // and the selected-state helper below need these dispatches again together with the
            // new listener.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (item != null) {
                        // read item.navigationDispatchGoogleFitSignIn
                        itemNavigationDispatchGoogleFitSignIn = item.getNavigationDispatchGoogleFitSignIn();
                        // read item.navigationDispatch
                        itemNavigationDispatch = item.getNavigationDispatch();
                    }


                    // The sign-in button's visibility is computed only when the item changed or on
                    // a full invalidation; a pass for the listener alone leaves it as it was.
                    if ((dirtyFlags & 0x90L) != 0) {
                        boolean itemNavigationDispatchGoogleFitSignInMissing = itemNavigationDispatchGoogleFitSignIn == null;
                        if ((dirtyFlags & 0x90L) != 0) {
                            if (itemNavigationDispatchGoogleFitSignInMissing) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        googleSignInButtonVisibility = itemNavigationDispatchGoogleFitSignInMissing ? 8 : 0;
                    }
                    // isInitialDispatch stays false without a navigation dispatch, so such a row
                    // is never passed on as the selected item.
                    if (itemNavigationDispatch != null) {
                        // read item.navigationDispatch.initialDispatch
                        isInitialDispatch = itemNavigationDispatch.getInitialDispatch();
                    }
                    if ((dirtyFlags & 0xb0L) != 0) {
                        if (isInitialDispatch) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
        }
        // Fallback values are read only when this pass's branch bits call for them; otherwise they
        // stay null.
        Label itemLinesIndex3 = (dirtyFlags & 0x2000000L) != 0 && itemLines != null ? getFromList(itemLines, 3) : null;
        // The row's item is handed on as selected only when its navigation dispatch has
        // initialDispatch set; otherwise null is handed on.
        ItemMultiline selectedItem = (dirtyFlags & 0xb0L) != 0 && isInitialDispatch ? item : null;
        Label itemLinesIndex4 = (dirtyFlags & 0x800L) != 0 && itemLines != null ? getFromList(itemLines, 4) : null;
        boolean showSelector = (dirtyFlags & 0x1000L) != 0 && itemNavigationDispatch != null;
        Image itemLabelLeft = (dirtyFlags & 0x400000000L) != 0 && item != null ? item.getLabelLeft() : null;
        Image itemLabelLeftSecond = (dirtyFlags & 0x100000L) != 0 && item != null ? item.getLabelLeftSecond() : null;
        Label itemLinesIndex5 = (dirtyFlags & 0x8000000L) != 0 && itemLines != null ? getFromList(itemLines, 5) : null;
        Label itemLinesIndex1 = (dirtyFlags & 0x800000L) != 0 && itemLines != null ? getFromList(itemLines, 1) : null;
        Label firstLine = (dirtyFlags & 0x90L) != 0 && hasFirstLine ? itemLinesIndex0 : null;
        Label itemLinesIndex2 = (dirtyFlags & 0x2000000000L) != 0 && itemLines != null ? getFromList(itemLines, 2) : null;
        Label secondLine;
        Label thirdLine;
        Label fourthLine;
        Label sixthLine;
        Image leftImage;
        Image leftSecondImage;
        // Without an item change the locals are set to null, but none of them reaches a view,
        // because every write that uses them sits behind the same 0x90 test.
        if ((dirtyFlags & 0x90L) != 0) {
            // itemLinesIndex4 is reused directly as the fifth label, so it is cleared here when
            // there are fewer than five lines.
            if (!hasFifthLine) {
                itemLinesIndex4 = null;
            }
            if (hasDispatch) {
                showSelector = true;
            }
            thirdLine = hasThirdLine ? itemLinesIndex2 : null;
            // This branch bit goes only into the local copy; it does not change any of the writes
            // that follow.
            dirtyFlags |= showSelector ? 0x80000L : 0x40000L;
            fourthLine = hasFourthLine ? itemLinesIndex3 : null;
            secondLine = hasSecondLine ? itemLinesIndex1 : null;
            // When the item has no left image, its labelLeft image fills the same slot; the second
            // left slot uses labelLeftSecond in the same way.
            leftImage = hasImageLeft ? itemImageLeft : itemLabelLeft;
            leftSecondImage = hasImageLeftSecond ? itemImageLeftSecond : itemLabelLeftSecond;
            sixthLine = hasSixthLine ? itemLinesIndex5 : null;
        }
        else {
            showSelector = false;
            fourthLine = null;
            itemLinesIndex4 = null;
            leftImage = null;
            leftSecondImage = null;
            secondLine = null;
            thirdLine = null;
            sixthLine = null;
        }
        // batch finished
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.googleSignInButton.setVisibility(googleSignInButtonVisibility);
            // Only sets the child's variable; the child's views change when
            // executeBindingsOn(imageViewImageRight) runs at the end.
            this.imageViewImageRight.setImage(itemImageRight);
            this.imageViewReset.setVisibility(imageViewResetVisibility);
            // The color int is wrapped in a ColorDrawable for the root background; with color 0
            // the background is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, showSelector);
            this.mboundView10.setVisibility(disclosureIndicatorVisibility);
            this.mboundView11.setImage(leftImage);
            this.mboundView12.setImage(leftSecondImage);
            this.mboundView31.setLabel(firstLine);
            this.mboundView32.setLabel(secondLine);
            this.mboundView33.setLabel(thirdLine);
            this.mboundView34.setLabel(fourthLine);
            this.mboundView35.setLabel(itemLinesIndex4);
            this.mboundView36.setLabel(sixthLine);
            // The icon is styled from the second disclosure's navigation dispatch, which is null
            // when that image is absent, and then hidden in that case.
            com.fenbevio.iskilibrary.helper.HelperModule.styleP2pFavoritesIcon(this.mboundView7, itemSecondImageDisclosureNavigationDispatch);
            this.mboundView7.setVisibility(secondImageDisclosureVisibility);
            // setImageTintList exists only from API 21, so on older devices the checkmark keeps
            // its untinted image.
            if (getBuildSdkInt() >= 21) {

                // api target 21

                this.imageViewCheckmark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(firstLineColor));
            }
        }
        // Applied again whenever the item or the view model listener changes, so both helpers
        // always hold the current pair.
        if ((dirtyFlags & 0xb0L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.addOnClickListenerToGoogleSignInButton(this.googleSignInButton, customViewModelListener, itemNavigationDispatchGoogleFitSignIn);
            com.fenbevio.iskilibrary.helper.HelperModule.displayImageIsSelected(this.mboundView1, selectedItem, customViewModelListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // api target 1

            this.imageViewCheckmark.setVisibility(itemCheckmarkVisibility);
        }
        // The drag and remove images share one visibility value, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x92L) != 0) {
            // api target 1

            this.imageViewDrag.setVisibility(itemErrorButtonVisibility);
            this.imageViewRemove.setVisibility(itemErrorButtonVisibility);
        }
        // Only a full invalidation reaches this block. The default sizes and the click wrappers
        // never change, so they are set once instead of on every item change.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.imageViewImageRight.setDefaultWidth(32);
            this.imageViewImageRight.setDefaultHeight(32);
            this.imageViewRemove.setOnClickListener(mCallback8);
            this.imageViewReset.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView11.setDefaultWidth(32);
            this.mboundView11.setDefaultHeight(32);
            this.mboundView12.setDefaultWidth(32);
            this.mboundView12.setDefaultHeight(32);
            this.mboundView7.setOnClickListener(mCallback9);
            this.mboundView8.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(itemP2pButtonVisibility);
        }
        // The children run after this pass has given them new images and labels, so their views
        // update in the same frame as this binding's views.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
        executeBindingsOn(mboundView35);
        executeBindingsOn(mboundView36);
        executeBindingsOn(imageViewImageRight);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both values are read at click time, so a click always uses the current item and click
        // listener, even if no rebind has happened since they changed.
        ItemMultiline item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        switch(sourceId) {
            case 1: {
                // click on the whole row
                if (item != null) {
                    // A row dispatch takes priority and is sent with the navigation dispatch,
                    // which may be null. Without a dispatch, the click is sent only if a
                    // navigation dispatch exists, with null as the dispatch. Without either one,
                    // the click does nothing.
                    Dispatch itemDispatch = item.getDispatch();
                    if (itemDispatch != null) {
                        if (onClickListener != null) {
                            onClickListener.onClick(itemDispatch, item.getNavigationDispatch(), callbackArg_0, item);
                        }
                    }
                    else {
                        NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
                        if (itemNavigationDispatch != null && onClickListener != null) {
                            onClickListener.onClick(itemDispatch, itemNavigationDispatch, callbackArg_0, item);
                        }
                    }
                }
                break;
            }
            case 2: {
                // click on the reset image
                if (item != null) {
                    // The reset click uses the two-argument overload and the same order: the right
                    // image's dispatch first, then its navigation dispatch alone, and nothing if
                    // the right image is null.
                    Image itemImageRight = item.getImageRight();
                    if (itemImageRight != null) {
                        Dispatch itemImageRightDispatch = itemImageRight.getDispatch();
                        if (itemImageRightDispatch != null) {
                            if (onClickListener != null) {
                                onClickListener.onClick(itemImageRightDispatch, itemImageRight.getNavigationDispatch());
                            }
                        }
                        else {
                            NavigationDispatch itemImageRightNavigationDispatch = itemImageRight.getNavigationDispatch();
                            if (itemImageRightNavigationDispatch != null && onClickListener != null) {
                                onClickListener.onClick(itemImageRightDispatch, itemImageRightNavigationDispatch);
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // click on the remove image
                if (onClickListener != null) {
                    // The item is passed even when it is null; only a missing listener drops the
                    // remove click.
                    onClickListener.onClick(item);
                }
                break;
            }
            case 4: {
                // click on the second disclosure image
                if (onClickListener != null && item != null) {
                    // Needs the second disclosure image to be present; its dispatch and its
                    // navigation dispatch are both passed as they are, and either may be null.
                    Image itemSecondImageDisclosure = item.getSecondImageDisclosure();
                    if (itemSecondImageDisclosure != null) {
                        onClickListener.onClick(itemSecondImageDisclosure.getDispatch(),
                                itemSecondImageDisclosure.getNavigationDispatch(), callbackArg_0, item);
                    }
                }
                break;
            }
            case 5: {
                // click on the p2p button
                if (onClickListener != null) {
                    // The p2p click calls the same single-argument overload as the remove click;
                    // the listener receives only the item, not which of the two buttons was
                    // tapped.
                    onClickListener.onClick(item);
                }
                break;
            }
        }
    }

}
