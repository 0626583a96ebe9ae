/*
 * Keeps a stack row in step with four variables. Each setter stores its value, sets one dirty bit
 * (item 0x1, custom view model listener 0x2, click listener 0x4, scroll collection 0x8) and
 * requests a rebind, while invalidateAll sets 0x10. executeBindings reads and clears the bits
 * under the lock, colours and sizes the root FrameLayout from the item and the scroll flag, and
 * then rebuilds linearLayoutStack from the item's children. Each child gets its own
 * LinearLayoutStackChildBinding, fed with the child, the child count, the stack's aspect ratio and
 * both listeners, and bound at once before it is added.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemStack: its children side by side in linearLayoutStack, each through a
 * linear_layout_stack_child row that picks the child's layout (image, text, nested stack, text
 * input). Height and aspect ratio of the item size the row; inside a scroll collection its width
 * is the item's width.
 */
public class ListItemStackBindingImpl extends ListItemStackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 of the bindings array is the linearLayoutStack container; slot 0 is the root.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutStack, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the container is handed to the base class field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayoutStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches both the 0x19 and the 0x1f checks, so a full invalidation resizes
                // the root and rebuilds every child.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStack) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.scrollCollection == variableId) {
            setScrollCollection((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemStack Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 is outside the sizing mask 0x19, so a new click listener only rebuilds the
            // children.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setScrollCollection(@Nullable java.lang.Boolean ScrollCollection) {
        this.mScrollCollection = ScrollCollection;
        synchronized(this) {
            // Bit 0x8 falls in both masks, so toggling the flag resizes the root and also rebuilds
            // the children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scrollCollection);
        super.requestRebind();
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
        com.fenbevio.iskilibrary.custom.model.ItemStack item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean scrollCollection = mScrollCollection;
        // Holds scrollCollection unboxed; safeUnbox turns null into false.
        boolean androidxDatabindingViewDataBindingSafeUnboxScrollCollection = false;
        java.util.List<com.fenbevio.iskilibrary.custom.model.ItemStackChild> itemItems = null;
        int itemBackgroundColor = 0;
        int itemHeight = 0;
        int itemWidth = 0;
        float itemAspectRatio = 0;

        // 0x1f covers every bit, so even a listener change recomputes all item values.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With a null item the values stay 0 and null: no children, colour 0 and height,
                // width and aspect ratio of 0.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.height
                    itemHeight = item.getHeight();
                    // read item.width
                    itemWidth = item.getWidth();
                    // read item.aspectRatio
                    itemAspectRatio = item.getAspectRatio();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(scrollCollection)
                androidxDatabindingViewDataBindingSafeUnboxScrollCollection = androidx.databinding.ViewDataBinding.safeUnbox(scrollCollection);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Reached only for the item (0x1), the scroll flag (0x8) or a full invalidation
            // (0x10). Example: after setScrollCollection(true) alone, dirtyFlags is 0x8, and 0x8 &
            // 0x19 is nonzero, so the root is resized and given the item width.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, passed to the
            // helper along with the item's height and aspect ratio.
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, itemHeight, itemAspectRatio, -1, -2);
            // Runs after the general sizing call and only when the unboxed flag is true; for a
            // null flag the width call is skipped.
            if (androidxDatabindingViewDataBindingSafeUnboxScrollCollection) {
                // In a horizontal scroll collection the row is as wide as the item says.
                com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, itemWidth);
            }
        }
        // Unlike the sizing block, this runs on any dirty bit, because each child is handed the
        // current listeners; a listener change replaces every child view.
        if ((dirtyFlags & 0x1fL) != 0) {

            // One stack child row per child, in list order; each row shows its child with the
            // layout of the child's type. Children without a width of their own share the free
            // space of the stack.
            this.linearLayoutStack.removeAllViews();
            // A null children list leaves the container empty after the removal above.
            if ((itemItems) != (null)) {
                // One inflater, built from the container's context, serves every child.
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(this.linearLayoutStack.getContext());
                for (com.fenbevio.iskilibrary.custom.model.ItemStackChild itemStackChild : itemItems) {
                    // Inflated against the container so its layout params can be created, but not
                    // attached; addView below attaches it with explicit params.
                    com.fenbevio.iskilibrary.databinding.LinearLayoutStackChildBinding child = com.fenbevio.iskilibrary.databinding.LinearLayoutStackChildBinding.inflate(layoutInflater, this.linearLayoutStack, false);
                    child.setItem(itemStackChild);
                    // Every child gets the total count, for example 3 in a stack of three
                    // children.
                    child.setCount(itemItems.size());
                    child.setParentAspectRatio(itemAspectRatio);
                    child.setCustomViewModelListener(customViewModelListener);
                    child.setOnClickListener(onClickListener);
                    // Binds the child now, so its views are filled before it is added rather than
                    // on a later frame.
                    child.executePendingBindings();
                    // Example: with child widths 120, 0 and 0, the first wraps its content, and
                    // the other two get width 0 and weight 1 and split the remaining width
                    // equally. A negative width is also weighted.
                    android.widget.LinearLayout.LayoutParams layoutParams = itemStackChild.getWidth() > 0
                            ? new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                            : new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    // Children are added in list order, and addView with these params replaces
                    // whatever layout params the inflated child root had.
                    this.linearLayoutStack.addView(child.getRoot(), layoutParams);
                }
            }
        }
    }
}
