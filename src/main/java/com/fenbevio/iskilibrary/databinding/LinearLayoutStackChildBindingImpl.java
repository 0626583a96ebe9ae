/*
 * Binds one ItemStackChild into a LinearLayout that includes four child layouts (image, text,
 * stack and text input) and passes its variables down to them. Each setter records its own bit in
 * mDirtyFlags. executeBindings clears the bits and passes each changed value only to the children
 * that take it. It then runs each child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all four children, and the root is hidden with GONE when the item
 * is null.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;

public class LinearLayoutStackChildBindingImpl extends LinearLayoutStackChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root, and indexes 1 to 4 are the included children, in the
        // order given by the int array below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stack_child_image", "stack_child_text", "stack_child_stack", "stack_child_text_input"},
            new int[] {1, 2, 3, 4},
            new int[] {com.fenbevio.iskilibrary.R.layout.stack_child_image, 
                com.fenbevio.iskilibrary.R.layout.stack_child_text, 
                com.fenbevio.iskilibrary.R.layout.stack_child_stack, 
                com.fenbevio.iskilibrary.R.layout.stack_child_text_input});
        // No plain views with ids are bound, so mapBindings fills only the root and the included
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.StackChildImageBinding mboundView0;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.StackChildTextBinding mboundView02;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.StackChildStackBinding mboundView03;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.StackChildTextInputBinding mboundView04;

    public LinearLayoutStackChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LinearLayoutStackChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        // The image child sits in slot 1 and the root LinearLayout in slot 0, so the field
        // suffixes do not follow slot order. setContainedBinding attaches each child to this
        // binding.
        this.mboundView0 = (com.fenbevio.iskilibrary.databinding.StackChildImageBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.StackChildTextBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbevio.iskilibrary.databinding.StackChildStackBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.fenbevio.iskilibrary.databinding.StackChildTextInputBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-pass bit and is part of every mask in executeBindings (0x21,
                // 0x22, 0x24, 0x28, 0x30), so every value is passed down again.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding runs the children's bindings at
        // the end of its own pass.
        if (mboundView0.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemStackChild) variable);
        }
        else if (BR.count == variableId) {
            // Both count and parentAspectRatio are unboxed for their int and float setters, so
            // passing null for either throws a NullPointerException.
            setCount((java.lang.Integer) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.parentAspectRatio == variableId) {
            setParentAspectRatio((java.lang.Float) variable);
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
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives both the child item updates and the root visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            // Count goes only to the image child, under mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setParentAspectRatio(float ParentAspectRatio) {
        this.mParentAspectRatio = ParentAspectRatio;
        synchronized(this) {
            // The aspect ratio also goes only to the image child, under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.parentAspectRatio);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 sends the listener to the image, text and stack children, but not to the
            // text input child.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observables are registered here, and the children handle their own field changes.
     */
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
        com.fenbevio.iskilibrary.custom.model.ItemStackChild item = mItem;
        int count = mCount;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        float parentAspectRatio = mParentAspectRatio;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int itemVisibility = 0;
        boolean itemNotNull = false;

        // 0x21 means the item changed or a full pass is running.
        if ((dirtyFlags & 0x21L) != 0) {

                itemNotNull = (item) != (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read item != null ? View.VISIBLE : View.GONE
                itemVisibility = ((itemNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All four children get the item even when it is null, while the root itself is hidden.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setItem(item);
            this.mboundView01.setVisibility(itemVisibility);
            this.mboundView02.setItem(item);
            this.mboundView03.setItem(item);
            this.mboundView04.setItem(item);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView0.setCount(count);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setParentAspectRatio(parentAspectRatio);
        }
        // 0x30 combines the full-pass bit with the onClickListener bit.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setOnClickListener(onClickListener);
            this.mboundView02.setOnClickListener(onClickListener);
            this.mboundView03.setOnClickListener(onClickListener);
        }
        // 0x24: the view model listener goes to the image and text input children only.
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setCustomViewModelListener(customViewModelListener);
            this.mboundView04.setCustomViewModelListener(customViewModelListener);
        }
        // The children bind immediately, after the new values above have been passed down, so
        // their views match this pass without waiting for a separately scheduled rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): count
        flag 2 (0x4L): customViewModelListener
        flag 3 (0x8L): parentAspectRatio
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): item != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
