/*
 * Binds one resort-list row layout to an ItemResortList and a click-dispatch listener. Its views
 * are a root FrameLayout, a clickable LinearLayout and six container layouts that hold twelve
 * included label and image bindings. The setters store a variable, mark a dirty bit and request a
 * rebind; executeBindings later copies the item's colour, labels and images into the views and the
 * included bindings, then flushes each included binding. One click callback, created in the
 * constructor, reads the current item and listener at click time and forwards the item's dispatch
 * and navigation dispatch to the listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Implements the click Listener interface so that mCallback5 can route clicks on mboundView1 back
 * into _internalCallbackOnClick on this instance.
 */
public class ListItemResortListBindingImpl extends ListItemResortListBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes which container views host included layouts, so mapBindings can inflate and bind
     * those includes into the shared bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the count passed to mapBindings in the public constructor; slots 0 to
        // 8 are plain views and slots 9 to 20 are included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Container 2 holds two label includes in slots 9 and 10, read back in the constructor as
        // mboundView21 and mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {9, 10},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Container 3 (rightLayout) holds a single image include in the last slot, 20, which
        // becomes rightImage.
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image"},
            new int[] {20},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image});
        // Containers 4 to 8 each host one row: slots 11 to 19 follow the row order topRow1,
        // topRow2, topRow3, bottomRow1, bottomRow2, with the image before the label wherever a row
        // has both.
        sIncludes.setIncludes(4, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {11, 12},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {13, 14},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // The only row with a label and no image; its single include lands in slot 15 as
        // topRightLabel.
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label"},
            new int[] {15},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(7, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {16, 17},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        sIncludes.setIncludes(8, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {18, 19},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // Null because no view in this layout is found by id alone; every bound view comes from a
        // tagged slot or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Clickable row body; it receives mCallback5 and the enabled selector state in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * First of the twelve included bindings; each is registered with setContainedBinding and is
     * invalidated, checked, given the lifecycle owner and flushed together with this binding.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout rightLayout;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding rightImage;
    @NonNull
    private final android.widget.LinearLayout topRow1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding topLeftImage;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding topLeftLabel;
    @NonNull
    private final android.widget.LinearLayout topRow2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding topCenterImage;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding topCenterLabel;
    @NonNull
    private final android.widget.LinearLayout topRow3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding topRightLabel;
    @NonNull
    private final android.widget.LinearLayout bottomRow1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding bottomLeftImage;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding bottomLeftLabel;
    @NonNull
    private final android.widget.LinearLayout bottomRow2;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding bottomRightImage;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding bottomRightLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ListItemResortListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 21-entry array using sIncludes; the
        // private constructor then picks views and includes out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemResortListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            );
        // Clearing each layout tag after the cast keeps the tag used by mapBindings from being
        // read as view data later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        // Registers the include as a child of this binding, linking it to this binding as its
        // container.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.rightLayout = (android.widget.LinearLayout) bindings[3];
        this.rightLayout.setTag(null);
        this.rightImage = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[20];
        setContainedBinding(this.rightImage);
        this.topRow1 = (android.widget.LinearLayout) bindings[4];
        this.topRow1.setTag(null);
        this.topLeftImage = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[11];
        setContainedBinding(this.topLeftImage);
        this.topLeftLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.topLeftLabel);
        this.topRow2 = (android.widget.LinearLayout) bindings[5];
        this.topRow2.setTag(null);
        this.topCenterImage = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[13];
        setContainedBinding(this.topCenterImage);
        this.topCenterLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.topCenterLabel);
        this.topRow3 = (android.widget.LinearLayout) bindings[6];
        this.topRow3.setTag(null);
        this.topRightLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[15];
        setContainedBinding(this.topRightLabel);
        this.bottomRow1 = (android.widget.LinearLayout) bindings[7];
        this.bottomRow1.setTag(null);
        this.bottomLeftImage = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.bottomLeftImage);
        this.bottomLeftLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.bottomLeftLabel);
        this.bottomRow2 = (android.widget.LinearLayout) bindings[8];
        this.bottomRow2.setTag(null);
        this.bottomRightImage = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[18];
        setContainedBinding(this.bottomRightImage);
        this.bottomRightLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[19];
        setContainedBinding(this.bottomRightLabel);
        // Tags the root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mDirtyFlags with 0x4, so the first executeBindings does
        // both the item pass and the one-time listener and default-size pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; because 0x4 & 0x5 is non-zero it also triggers the
                // item pass in executeBindings, so no separate item bit is needed here.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, since their own dirty state is separate from this
        // binding's flags.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        topLeftImage.invalidateAll();
        topLeftLabel.invalidateAll();
        topCenterImage.invalidateAll();
        topCenterLabel.invalidateAll();
        topRightLabel.invalidateAll();
        bottomLeftImage.invalidateAll();
        bottomLeftLabel.invalidateAll();
        bottomRightImage.invalidateAll();
        bottomRightLabel.invalidateAll();
        rightImage.invalidateAll();
        // Schedules executeBindings rather than running it inline; the dirty bits set above tell
        // it what to refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because setters and executeBindings update mDirtyFlags under
            // the same monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as invalidateAll; the first child with
        // pending work ends the check.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (topLeftImage.hasPendingBindings()) {
            return true;
        }
        if (topLeftLabel.hasPendingBindings()) {
            return true;
        }
        if (topCenterImage.hasPendingBindings()) {
            return true;
        }
        if (topCenterLabel.hasPendingBindings()) {
            return true;
        }
        if (topRightLabel.hasPendingBindings()) {
            return true;
        }
        if (bottomLeftImage.hasPendingBindings()) {
            return true;
        }
        if (bottomLeftLabel.hasPendingBindings()) {
            return true;
        }
        if (bottomRightImage.hasPendingBindings()) {
            return true;
        }
        if (bottomRightLabel.hasPendingBindings()) {
            return true;
        }
        if (rightImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for the item and onClickListener ids; any other id leaves state untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type fails this cast with a ClassCastException instead of
            // returning false.
            setItem((com.fenbevio.iskilibrary.custom.model.ItemResortList) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemResortList Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; in executeBindings it only enables the item pass,
            // not the 0x4 listener and size pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither the 0x5 nor the 0x4 test in executeBindings, so a new
            // listener changes no view; it still takes effect because the click callback reads
            // mOnClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner so it can observe LiveData in its own
        // expressions.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        topLeftImage.setLifecycleOwner(lifecycleOwner);
        topLeftLabel.setLifecycleOwner(lifecycleOwner);
        topCenterImage.setLifecycleOwner(lifecycleOwner);
        topCenterLabel.setLifecycleOwner(lifecycleOwner);
        topRightLabel.setLifecycleOwner(lifecycleOwner);
        bottomLeftImage.setLifecycleOwner(lifecycleOwner);
        bottomLeftLabel.setLifecycleOwner(lifecycleOwner);
        bottomRightImage.setLifecycleOwner(lifecycleOwner);
        bottomRightLabel.setLifecycleOwner(lifecycleOwner);
        rightImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the super call registers zero observable fields and nothing here
        // listens for property changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock so a setter that runs during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Member values are read once into locals so the whole pass uses one consistent item and
        // listener.
        com.fenbevio.iskilibrary.custom.model.ItemResortList item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int itemBackgroundColor = 0;
        boolean isEnabled = false;
        com.fenbevio.iskilibrary.model.Label labelTitleLeft = null;
        com.fenbevio.iskilibrary.model.Label labelTitleRight = null;
        com.fenbevio.iskilibrary.model.Label labelTopLeft = null;
        com.fenbevio.iskilibrary.model.Label labelTopCenter = null;
        com.fenbevio.iskilibrary.model.Label labelTopRight = null;
        com.fenbevio.iskilibrary.model.Label labelBottomLeft = null;
        com.fenbevio.iskilibrary.model.Label labelBottomRight = null;
        com.fenbevio.iskilibrary.model.Image imageLargeRight = null;
        com.fenbevio.iskilibrary.model.Image imageTopLeft = null;
        com.fenbevio.iskilibrary.model.Image imageTopCenter = null;
        com.fenbevio.iskilibrary.model.Image imageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Image imageBottomRight = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        boolean itemDispatchNotNull = false;

        // Runs on item changes (0x1) and full rebinds (0x4); with a null item every label and
        // image stays null and the background colour stays 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.imageBottomLeft
                    imageBottomLeft = item.getImageBottomLeft();
                    // read item.labelTitleRight
                    labelTitleRight = item.getLabelTitleRight();
                    // read item.labelTopLeft
                    labelTopLeft = item.getLabelTopLeft();
                    // read item.imageBottomRight
                    imageBottomRight = item.getImageBottomRight();
                    // read item.labelBottomLeft
                    labelBottomLeft = item.getLabelBottomLeft();
                    // read item.imageLargeRight
                    imageLargeRight = item.getImageLargeRight();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.imageTopLeft
                    imageTopLeft = item.getImageTopLeft();
                    // read item.imageTopCenter
                    imageTopCenter = item.getImageTopCenter();
                    // read item.labelTopCenter
                    labelTopCenter = item.getLabelTopCenter();
                    // read item.labelTitleLeft
                    labelTitleLeft = item.getLabelTitleLeft();
                    // read item.labelTopRight
                    labelTopRight = item.getLabelTopRight();
                    // read item.labelBottomRight
                    labelBottomRight = item.getLabelBottomRight();
                }

                // read item.dispatch != null
                itemDispatchNotNull = (itemDispatch) != (null);
            // Bits 0x10 and 0x8 live only in the local copy: 0x8 means the dispatch is null, so
            // the navigation dispatch must be read to decide the enabled state.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // read item.navigationDispatch != null
        boolean itemNavigationDispatchNotNull = false;

        // Reads navigationDispatch only when dispatch is null; when dispatch is present the row is
        // enabled regardless of navigation.
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.navigationDispatch
                    com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
                    // read item.navigationDispatch != null
                    itemNavigationDispatchNotNull = (itemNavigationDispatch) != (null);
                }
        }
        // Example: dispatch null and navigationDispatch set gives 0x8, then
        // itemNavigationDispatchNotNull true, so isEnabled is true; a null item also takes the 0x8
        // path but leaves the flag false, so isEnabled is false.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.dispatch != null ? true : item.navigationDispatch != null
                isEnabled = (itemDispatchNotNull) ? (true) : (itemNavigationDispatchNotNull);
            if((dirtyFlags & 0x5L) != 0) {
                if(isEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A background colour of 0, which is what a null item yields, converts to a fully
            // transparent ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The enabled test uses the same dispatch-or-navigation rule as the click callback, so
            // the row appears enabled exactly when a click can reach the listener.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, isEnabled);
            // Passing null here when the item or the label is absent clears the include's previous
            // value, which matters when this row view is rebound to another item.
            this.mboundView21.setLabel(labelTitleLeft);
            this.mboundView22.setLabel(labelTitleRight);
            this.rightImage.setImage(imageLargeRight);
            this.topLeftImage.setImage(imageTopLeft);
            this.topLeftLabel.setLabel(labelTopLeft);
            this.topCenterImage.setImage(imageTopCenter);
            this.topCenterLabel.setLabel(labelTopCenter);
            this.topRightLabel.setLabel(labelTopRight);
            this.bottomLeftImage.setImage(imageBottomLeft);
            this.bottomLeftLabel.setLabel(labelBottomLeft);
            this.bottomRightImage.setImage(imageBottomRight);
            this.bottomRightLabel.setLabel(labelBottomRight);
        }
        // Runs only on a full rebind, so the click listener and default sizes are set once per
        // invalidateAll and not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            // The large right image defaults to 40 by 40 while the four row images default to 16
            // by 16; the unit depends on how the image binding uses these values.
            this.rightImage.setDefaultWidth(40);
            this.rightImage.setDefaultHeight(40);
            this.topLeftImage.setDefaultWidth(16);
            this.topLeftImage.setDefaultHeight(16);
            this.topCenterImage.setDefaultWidth(16);
            this.topCenterImage.setDefaultHeight(16);
            this.bottomLeftImage.setDefaultWidth(16);
            this.bottomLeftImage.setDefaultHeight(16);
            this.bottomRightImage.setDefaultWidth(16);
            this.bottomRightImage.setDefaultHeight(16);
        }
        // batch finished
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(topLeftImage);
        executeBindingsOn(topLeftLabel);
        executeBindingsOn(topCenterImage);
        executeBindingsOn(topCenterLabel);
        executeBindingsOn(topRightLabel);
        executeBindingsOn(bottomLeftImage);
        executeBindingsOn(bottomLeftLabel);
        executeBindingsOn(bottomRightImage);
        executeBindingsOn(bottomRightLabel);
        executeBindingsOn(rightImage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemResortList item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // A click with no item does nothing; the item is read from the field once, so a concurrent
        // setItem cannot change it partway through this method.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            // sourceId is not consulted because this binding creates only one callback, mCallback5
            // with id 1.
            com.fenbevio.iskilibrary.model.Dispatch itemDispatch = item.getDispatch();
            boolean itemDispatchJavaLangObjectNull = false;
            boolean itemNavigationDispatchJavaLangObjectNull = false;

            itemDispatchJavaLangObjectNull = (itemDispatch) != (null);
            if (itemDispatchJavaLangObjectNull) {

                // With a dispatch, the listener gets it together with the navigation dispatch,
                // which may be null.
                if (onClickListener != null) { onClickListener.onClick(itemDispatch, item.getNavigationDispatch()); }
            }
            else {

                // Without a dispatch, the listener is called only if a navigation dispatch exists,
                // and the dispatch argument is then null; when both are null the click is dropped.
                com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = item.getNavigationDispatch();
                itemNavigationDispatchJavaLangObjectNull = (itemNavigationDispatch) != (null);
                if (itemNavigationDispatchJavaLangObjectNull) {

                    // onClickListener
                    if (onClickListener != null) { onClickListener.onClick(itemDispatch, itemNavigationDispatch); }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
