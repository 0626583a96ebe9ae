/*
 * Concrete binding for the text row. setItem and setOnClickListener store their value, raise a
 * dirty bit and request a rebind; executeBindings later copies the item's background, selector
 * state and main label onto the frame and the included label binding. The bits are 0x1 for the
 * item, 0x2 for the listener and 0x4 for a full refresh, which also installs the click callback
 * and the label's default size. A click on the frame goes through mCallback1 to
 * _internalCallbackOnClick, which reads the item and listener current at that moment. The included
 * label binding is invalidated, executed and given the lifecycle owner together with this one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemText: its main label in a frame that takes the item background and, when the item
 * has a dispatch or navigation dispatch, a selector and a click that forwards both.
 */
public class ListItemTextBindingImpl extends ListItemTextBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root frame that holds the include; the nested text_view_label binding
        // lands in slot 1 of the two-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"text_view_label"},
            new int[] {1},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        // No view is looked up by id alone; both slots come from the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This is the included label binding. It is driven through setLabel and the default-size
     * setters, and it is run at the end of each pass through executeBindingsOn.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView01;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills two slots: the root frame at 0 and the
        // included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[1];
        // Ties the included binding to this one as its container, so it is treated as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. executeBindings treats it as covering both the item work
                // (mask 0x5) and the one-time setup (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label counts as well, since executeBindings runs that
        // binding too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set a variable by its BR id. An unknown id returns false and changes
        // nothing.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemText) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemText Item) {
        // The field is written before the bit is raised, so the pass that sees the bit also reads
        // the new item. Only the bit update is locked.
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
            // Setting only the listener still schedules a pass. That pass changes no view unless
            // another bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included label binding observes with the same owner as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is zero), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock. A setter that runs during the pass
            // raises its bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemText item = mItem;
        com.fenbevio.iskilibrary.model.Label itemTextMain = null;
        int itemBackgroundColor = 0;
        boolean selectable = false;

        // Mask 0x5 is the item bit or the all bit. The listener (0x2) is read only at click time.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stay in place: colour 0, no selector and a null
                // label. Example: after setItem alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is
                // non-zero these reads run, and since 0x1 & 0x4 is zero the click listener is not
                // reinstalled.
                if (item != null) {
                    // read item.textMain
                    itemTextMain = item.getTextMain();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.dispatch != null || item.navigationDispatch != null
                    selectable = (item.getDispatch()) != (null) || (item.getNavigationDispatch()) != (null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // selectable is computed once per pass. If the dispatches on the same item object
            // change without a call to setItem, the selector keeps its old state while a click
            // sees the new values.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView0, selectable);
            this.mboundView01.setLabel(itemTextMain);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh. The callback itself checks for item, listener and
            // dispatches, so a frame with nothing to dispatch takes the click and does nothing.
            this.mboundView0.setOnClickListener(mCallback1);
            // -1 and -2 are the same values as ViewGroup.LayoutParams.MATCH_PARENT and
            // WRAP_CONTENT.
            this.mboundView01.setDefaultWidth(-1);
            this.mboundView01.setDefaultHeight(-2);
        }
        // Runs the included binding's pending work right after its label is set, so both layouts
        // update in the same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.fenbevio.iskilibrary.custom.model.ItemText item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;

        // Nothing happens without item or listener; both dispatches are read at click time.
        if ((item) != (null) && (onClickListener) != (null)) {

                // sourceId is not checked, because mCallback1 is the only callback this binding
                // creates.
                itemDispatch = item.getDispatch();
                itemNavigationDispatch = item.getNavigationDispatch();

            // Example: an item with only a navigation dispatch calls onClick(null,
            // navigationDispatch). With neither dispatch, the click is dropped.
            if ((itemDispatch) != (null) || (itemNavigationDispatch) != (null)) {

                    onClickListener.onClick(itemDispatch, itemNavigationDispatch);
            }
        }
    }
}
