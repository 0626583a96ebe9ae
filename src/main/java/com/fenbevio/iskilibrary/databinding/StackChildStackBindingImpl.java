/*
 * Binds an ItemStackChild to a LinearLayout that holds the child cells of a nested stack, with no
 * included layouts and no click callback of its own. setItem sets bit 0x1, setOnClickListener sets
 * bit 0x2, and invalidateAll replaces the flags with 0x4. executeBindings applies orientation,
 * background, visibility and size only when the item changed or on a full invalidation. It passes
 * the items list together with the listener to HelperModule.styleStackChildStack whenever either
 * variable changes.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class StackChildStackBindingImpl extends StackChildStackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-mapped views, so mapBindings only has to fill slot 0
        // with the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StackChildStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StackChildStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass sets every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to both masks used in executeBindings (0x5 and 0x7), so a full
                // invalidation runs every block.
                mDirtyFlags = 0x4L;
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
        // With no contained bindings, only this binding's own bits are checked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false and change nothing.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStackChild) variable);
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
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStackChild Item) {
        // Setting the item marks bit 0x1; setting the listener marks bit 0x2. Both notify
        // observers and then request a rebind.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so values set during binding mark new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int orientation = 0;
        java.util.List<com.fenbevio.iskilibrary.custom.model.ItemStackChild> items = null;
        int backgroundColor = 0;
        int height = 0;
        float aspectRatio = 0f;
        boolean itemsNotNull = false;
        int itemsVisibility = 0;

        // Bits 0x7 cover an item change, a listener change and a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            // Layout fields are read only for an item change or a full invalidation; a
            // listener-only change skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.backgroundColor
                        backgroundColor = item.getBackgroundColor();
                        // read item.height
                        height = item.getHeight();
                        // read item.aspectRatio
                        aspectRatio = item.getAspectRatio();
                        // read item.orientation
                        orientation = item.getOrientation();
                    }
            }

                // The items list is read on any change, including a listener-only change, because
                // styleStackChildStack takes both the list and the listener.
                if (item != null) {
                    // read item.items
                    items = item.getItems();
                }

            // Visibility depends only on whether the list exists: a null list makes the layout
            // GONE, while an empty list keeps it VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {
                    // read item.items != null
                    itemsNotNull = (items) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemsNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read item.items != null ? View.VISIBLE : View.GONE
                    itemsVisibility = ((itemsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOrientation(orientation);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.mboundView0.setVisibility(itemsVisibility);
            // The -1 and -2 fallbacks are the values of MATCH_PARENT and WRAP_CONTENT; how they
            // combine with height and aspectRatio is decided by HelperModule.setViewDimensions.
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, height, aspectRatio, -1, -2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any change, so replacing only the listener still hands the current list and
            // the new listener to the helper that fills the stack.
            com.fenbevio.iskilibrary.helper.HelperModule.styleStackChildStack(this.mboundView0, items, onClickListener);
        }
    }
}
