/*
 * Keeps a snow row in step with its item and click listener. Each setter stores a value, sets
 * dirty bit 0x1 (item) or 0x2 (listener) and requests a rebind, and executeBindings reads and
 * clears the bits and updates only what they cover. The LinearLayout root holds two included
 * text_view_label bindings. This binding passes down their labels, default sizes, lifecycle owner
 * and invalidation, counts their pending work as its own, and runs both at the end of each pass.
 * The click listener is installed once, on full invalidation (0x4), and at click time decides
 * whether to call the listener with the item's two dispatches.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemSnow: its left and right label side by side on the item background; with a dispatch
 * or navigation dispatch the row gets a selector and forwards both on click.
 */
public class ListItemSnowBindingImpl extends ListItemSnowBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, and 1 and 2 are the two includes, both of the
        // text_view_label layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {1, 2},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label,
                com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No views are looked up by id; both labels are reached through their included bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView01;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView02;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemSnowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 2 as described by sIncludes, handing the two includes over
        // as bindings, not as views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSnowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields and no view fields go to the base class; the labels are held
        // here.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[1];
        // Registers each included binding as contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full rebind redraws both labels as well
        // as the row.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either label also counts as pending for the row, so a caller waiting on
        // hasPendingBindings waits for the labels too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemSnow) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemSnow Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit is not tested in executeBindings; the click callback reads
            // mOnClickListener when tapped, so a new listener changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both labels get the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemSnow item = mItem;
        com.fenbevio.iskilibrary.model.Label itemLabelLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelRight = null;
        int itemBackgroundColor = 0;
        boolean selectable = false;

        // 0x5 is the item bit or a full invalidation; the listener bit 0x2 alone skips every view
        // update here.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value keeps its default: null labels, colour 0 and
                // selectable false.
                if (item != null) {
                    // read item.labelLeft
                    itemLabelLeft = item.getLabelLeft();
                    // read item.labelRight
                    itemLabelRight = item.getLabelRight();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatch != null || item.navigationDispatch != null
                    selectable = (item.getDispatch()) != (null) || (item.getNavigationDispatch()) != (null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Colour 0 becomes a ColorDrawable of 0, which is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The selector is on only when at least one dispatch exists, the same test the click
            // callback makes before calling the listener.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView0, selectable);
            this.mboundView01.setLabel(itemLabelLeft);
            this.mboundView02.setLabel(itemLabelRight);
        }
        // Reached only on full invalidation, that is after construction or invalidateAll, so the
        // listener and default sizes are set once per invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
            // The left label takes the free width (weight 1 in the layout), the right one wraps
            // its text.
            this.mboundView01.setDefaultWidth(0);
            // Both labels wrap their content vertically.
            this.mboundView01.setDefaultHeight(-2);
            this.mboundView02.setDefaultWidth(-2);
            this.mboundView02.setDefaultHeight(-2);
        }
        // Runs the included bindings after their labels and sizes were set above, so the changes
        // land in this pass and not in a later rebind of theirs.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemSnow item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Nothing happens without item or listener; both dispatches are read at click time.
        if ((item) != (null) && (onClickListener) != (null)) {

                // Both dispatches are read fresh from the item, so a dispatch changed on the item
                // after binding is still used.
                itemDispatch = item.getDispatch();
                itemNavigationDispatch = item.getNavigationDispatch();

            // Example: with dispatch null and navigationDispatch set, the listener gets
            // onClick(null, navigationDispatch); with both null the click is dropped.
            if ((itemDispatch) != (null) || (itemNavigationDispatch) != (null)) {

                    onClickListener.onClick(itemDispatch, itemNavigationDispatch);
            }
        }
    }
}
