/*
 * Binds an ItemSnowHeader model and a dispatch OnClickListener to a header list item made of a
 * FrameLayout root, six LinearLayout rows and eight included label or image bindings. Each setter
 * records its input as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads each item field once, and pushes labels, images, the background colour
 * and selector states into the views and child bindings. Two click callbacks, on mboundView1 and
 * mboundView3, read mItem and mOnClickListener at click time and pass the matching dispatch
 * objects to the listener. invalidateAll runs in the constructor so that the first pass also
 * attaches the click listeners.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Also serves as the Listener of its two OnClickListener callbacks, so each click comes back into
 * _internalCallbackOnClick with the source id that callback was built with.
 */
public class ListItemSnowHeaderBindingImpl extends ListItemSnowHeaderBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Include table for a 15-slot binding array: slots 0 to 6 hold the root and the six rows, and
     * slots 7 to 14 hold the included sub-layouts, keyed by the row that contains them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // mboundView1's single label goes to slot 14; the remaining calls map rows 2 to 6 onto
        // slots 7 to 13 in order, e.g. row 4 gets two labels in slots 10 and 11.
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label"},
            new int[] {14},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label", "image_view_image"},
            new int[] {7, 8},
            new int[] {R.layout.text_view_label, R.layout.image_view_image});
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image"},
            new int[] {9},
            new int[] {R.layout.image_view_image});
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {10, 11},
            new int[] {R.layout.text_view_label, R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"text_view_label"},
            new int[] {12},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label"},
            new int[] {13},
            new int[] {R.layout.text_view_label});
        // No extra views are looked up by id; every bound view comes from the slot mapping above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Row wired to source id 1 through mCallback12; its selector reflects whether the item has a
     * dispatch or a navigation dispatch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Label inside mboundView1, fed from item.getLabelBottom().
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView11;
    /**
     * Row holding the top label and the top-right image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView22;
    /**
     * Row wired to source id 2 through mCallback13; its selector reflects whether the item has a
     * dispatch button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Image inside mboundView3, fed from item.getImageButton() and given 40 for default width and
     * height.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView31;
    /**
     * Row holding the button title and button subtitle labels, slots 10 and 11.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView42;
    /**
     * Row holding only the title label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView51;
    /**
     * Row holding only the center-bottom label.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView61;
    /**
     * Sends source id 2; it is attached to mboundView3 only during a full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Sends source id 1; it is attached to mboundView1 in that same pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ListItemSnowHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 15-slot array using sIncludes; the
        // private constructor then unpacks that array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemSnowHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable local fields exist, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each row below is handled the
        // same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 14, not 11, because sIncludes gave mboundView1's label the last slot.
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        // Registers the included binding as a child of this one; every included slot below is
        // registered the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[9];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView61);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        // The 1 here and the 2 above are the source ids that _internalCallbackOnClick switches on.
        mCallback12 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings pass reads the item and
        // also attaches listeners and default sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because it passes both the item
                // mask (0x4 & 0x5 = 0x4) and the static-setup mask 0x4 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so each one re-applies its own label or image in the next
        // pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView11.invalidateAll();
        // Schedules the pass that ends in executeBindings instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if any of the eight children has pending
            // work; the first true found is returned.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemSnowHeader) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemSnowHeader Item) {
        // Bit 0x1 falls inside the 0x5 mask in executeBindings, so a new item re-reads every item
        // field and resets every label and image.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // Bit 0x2 is set and a rebind requested, but no block in executeBindings tests 0x2; the
        // callbacks read mOnClickListener when a click happens, so a new listener applies from the
        // next click.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so all of them share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        switch (localFieldId) {
        default :
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are snapshotted and cleared under the lock, so a setter that runs during
        // this pass marks its change for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when item is null: null labels, images and dispatches, colour 0 and
        // false selector states.
        com.fenbevio.iskilibrary.model.Label itemLabelBottom = null;
        int itemBackgroundColor = 0;
        boolean itemDispatchButtonBoolean = false;
        com.fenbevio.iskilibrary.custom.model.ItemSnowHeader item = mItem;
        com.fenbevio.iskilibrary.model.Label itemLabelTitle = null;
        com.fenbevio.iskilibrary.model.Label itemLabelCenterBottom = null;
        com.fenbevio.iskilibrary.model.Image itemImageButton = null;
        com.fenbevio.iskilibrary.model.Label itemLabelButtonSubtitle = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTop = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label itemLabelButtonTitle = null;
        com.fenbevio.iskilibrary.model.Image itemImageTopRight = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatchButton = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        boolean itemDispatchBoolean = false;
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
        boolean itemNavigationDispatchBoolean = false;
        boolean itemDispatchOrNavigationDispatch = false;

        // Runs on an item change (0x1) or a full invalidation (0x4); a listener change alone (0x2)
        // skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.labelButtonSubtitle
                    itemLabelButtonSubtitle = item.getLabelButtonSubtitle();
                    // read item.imageTopRight
                    itemImageTopRight = item.getImageTopRight();
                    // read item.labelTop
                    itemLabelTop = item.getLabelTop();
                    // read item.labelBottom
                    itemLabelBottom = item.getLabelBottom();
                    // read item.labelTitle
                    itemLabelTitle = item.getLabelTitle();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatchButton
                    itemDispatchButton = item.getDispatchButton();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.labelButtonTitle
                    itemLabelButtonTitle = item.getLabelButtonTitle();
                    // read item.imageButton
                    itemImageButton = item.getImageButton();
                    // read item.labelCenterBottom
                    itemLabelCenterBottom = item.getLabelCenterBottom();
                }


                // read (item.dispatchButton != null)
                itemDispatchButtonBoolean = (itemDispatchButton) != (null);
                // read (item.dispatch != null)
                itemDispatchBoolean = (itemDispatch) != (null);
            // Bits from 0x8 upward live only in the local copy and record which side of each
            // ternary was taken; 0x10 means item.dispatchButton is non-null and 0x8 means it is
            // null.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchButtonBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x20 is set when item.dispatch is null, and that bit is what lets the next block
            // read the navigation dispatch; 0x40 marks a non-null dispatch.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the navigation dispatch is only consulted when there is no dispatch
        if ((dirtyFlags & 0x20L) != 0) {



                // item can still be null here, e.g. after setItem(null): bit 0x20 is set but
                // itemNavigationDispatch stays null, so the row selector ends up false.
                if (item != null) {
                    // read item.navigationDispatch
                    itemNavigationDispatch = item.getNavigationDispatch();
                }


                // read (item.navigationDispatch) != (null)
                itemNavigationDispatchBoolean = (itemNavigationDispatch) != (null);
        }
        // Cases: a set dispatch gives true without reading navigationDispatch; a null dispatch
        // with a set navigationDispatch gives true through bit 0x20; both null gives false and bit
        // 0x80.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.dispatch != null) ? true : (item.navigationDispatch != null)
                itemDispatchOrNavigationDispatch = ((itemDispatchBoolean) ? (true) : (itemNavigationDispatchBoolean));
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchOrNavigationDispatch) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The colour int becomes a drawable background on the root; a null item gives colour
            // 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // mboundView1's selector gets the same dispatch-or-navigation-dispatch test that
            // callback 1 applies before it calls the listener.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, itemDispatchOrNavigationDispatch);
            // Only the children's variables are set here; they render in the executeBindingsOn
            // calls at the end.
            this.mboundView11.setLabel(itemLabelBottom);
            this.mboundView21.setLabel(itemLabelTop);
            this.mboundView22.setImage(itemImageTopRight);
            // mboundView3's selector gets the dispatch-button test that callback 2 applies.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView3, itemDispatchButtonBoolean);
            this.mboundView31.setImage(itemImageButton);
            this.mboundView41.setLabel(itemLabelButtonTitle);
            this.mboundView42.setLabel(itemLabelButtonSubtitle);
            this.mboundView51.setLabel(itemLabelTitle);
            this.mboundView61.setLabel(itemLabelCenterBottom);
        }
        // Only invalidateAll sets bit 0x4, so the click listeners and the 40 by 40 default image
        // sizes are applied once per full invalidation, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView22.setDefaultWidth(40);
            this.mboundView22.setDefaultHeight(40);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView31.setDefaultWidth(40);
            this.mboundView31.setDefaultHeight(40);
        }
        // Children run after their variables were set above, so they show the new values in this
        // same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback12 on mboundView1 and id 2 from mCallback13 on
        // mboundView3. Both cases read item and listener at click time, not from the last binding
        // pass.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.fenbevio.iskilibrary.custom.model.ItemSnowHeader item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // item.dispatch
                com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
                // item.navigationDispatch
                com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;
                // (item.dispatch) != (null)
                boolean itemDispatchJavaLangObjectNullBoolean2 = false;
                // item.navigationDispatch != null
                boolean itemNavigationDispatchJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item) != (null);
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (itemJavaLangObjectNull) {
                    itemDispatch = item.getDispatch();
                    itemNavigationDispatch = item.getNavigationDispatch();
                }


                itemDispatchJavaLangObjectNullBoolean2 = (itemDispatch) != (null);


                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
                // The listener fires only when item is set, the listener is set and at least one
                // of dispatch and navigationDispatch is non-null. Both values are passed
                // unchanged, e.g. a null dispatch with a navigation dispatch calls onClick(null,
                // navigationDispatch).
                if(itemJavaLangObjectNull) {
                    if(itemDispatchJavaLangObjectNullBoolean2) {
                        if(onClickListenerJavaLangObjectNull) {
                            onClickListener.onClick(itemDispatch, 
                            itemNavigationDispatch);
                        }
                    }
                    else {
                        if(itemNavigationDispatchJavaLangObjectNull) {
                            if(onClickListenerJavaLangObjectNull) {
                                onClickListener.onClick(itemDispatch, 
                                itemNavigationDispatch);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.fenbevio.iskilibrary.custom.model.ItemSnowHeader item = mItem;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // item.dispatchButton != null
                boolean itemDispatchButtonJavaLangObjectNull = false;
                // item.dispatchButton
                com.fenbevio.iskilibrary.model.Dispatch itemDispatchButton = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    itemDispatchButton = item.getDispatchButton();
                }


                itemDispatchButtonJavaLangObjectNull = (itemDispatchButton) != (null);
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // itemDispatchButton is non-null only when item is non-null, so the
                // item.getNavigationDispatch() call below never sees a null item. The listener
                // gets the button dispatch plus the item's navigation dispatch.
                if (itemDispatchButtonJavaLangObjectNull) {
                    if (onClickListenerJavaLangObjectNull) {
                        onClickListener.onClick(itemDispatchButton, 
                                item.getNavigationDispatch());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.dispatchButton) != (null) ? true : false
        flag 4 (0x10L): (item.dispatchButton) != (null) ? true : false
        flag 5 (0x20L): (item.dispatch) != (null) ? true : (item.navigationDispatch) != (null)
        flag 6 (0x40L): (item.dispatch) != (null) ? true : (item.navigationDispatch) != (null)
        flag 7 (0x80L): selector state of the whole item
        flag 8 (0x100L): selector state of the whole item
    flag mapping end*/
}
