/*
 * Concrete binding for the webcam stack row: a FrameLayout root around a CardView around
 * linearLayoutStack. Setters mark dirty bits (0x1 item, 0x2 customViewModelListener, 0x4
 * onClickListener, 0x8 full) and request a rebind. executeBindings then sets the card colour on
 * item or full changes and, on any change, discards and rebuilds every child row. Each row is a
 * LinearLayoutStackChildBinding that receives the child, the child count, the stack's aspect ratio
 * and both listeners, and is bound at once before it is added.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds the ItemStack of a webcam tile (image, title, subtitle) inside a card: the children side
 * by side in linearLayoutStack, each through a linear_layout_stack_child row; the adapter has
 * already cleared the sizes and insets of the text children.
 */
public class ListItemWebcamStackBindingImpl extends ListItemWebcamStackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayoutStack takes slot 2 of the three-entry bindings array; the root and the card
        // take slots 0 and 1.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutStack, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @Nullable
    private final android.content.res.ColorStateList mboundView1DefaultBackground;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemWebcamStackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemWebcamStackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // Captured before any binding, so that a zero item colour can put the card back to the
        // background it was inflated with.
        this.mboundView1DefaultBackground = this.mboundView1.getCardBackgroundColor();
        this.linearLayoutStack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both the 0x9 and 0xf masks, so a full invalidation redoes
                // the colour and the children.
                mDirtyFlags = 0x8L;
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
        // 0x4 meets only the 0xf mask: a new click listener rebuilds all child rows, since each
        // row takes its listener when it is created, but leaves the card colour alone.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Flags are read and cleared together under the lock, so a setter racing this pass
            // marks the next pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemStack item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        java.util.List<com.fenbevio.iskilibrary.custom.model.ItemStackChild> itemItems = null;
        int itemBackgroundColor = 0;
        float itemAspectRatio = 0;

        if ((dirtyFlags & 0xfL) != 0) {

                // These are read on any dirty bit, not just item changes, because the child rows
                // are rebuilt on every pass and need the items and aspect ratio again.
                if (item != null) {
                    // read item.items
                    itemItems = item.getItems();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.aspectRatio
                    itemAspectRatio = item.getAspectRatio();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Without a colour of its own the card keeps its default background.
            if (itemBackgroundColor != 0) {
                this.mboundView1.setCardBackgroundColor(itemBackgroundColor);
            } else {
                this.mboundView1.setCardBackgroundColor(mboundView1DefaultBackground);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // One stack child row per child, in list order; each row shows its child with the
            // layout of the child's type. Children without a width of their own share the free
            // space of the stack.
            this.linearLayoutStack.removeAllViews();
            // With a null item or a null list the stack is left empty after the clear; an empty
            // list gives the same result.
            if ((itemItems) != (null)) {
                android.view.LayoutInflater layoutInflater = android.view.LayoutInflater.from(this.linearLayoutStack.getContext());
                for (com.fenbevio.iskilibrary.custom.model.ItemStackChild itemStackChild : itemItems) {
                    // Inflated unattached, so the row can be configured and bound first and then
                    // added with the params chosen below.
                    com.fenbevio.iskilibrary.databinding.LinearLayoutStackChildBinding child = com.fenbevio.iskilibrary.databinding.LinearLayoutStackChildBinding.inflate(layoutInflater, this.linearLayoutStack, false);
                    child.setItem(itemStackChild);
                    // Every row gets the same count, the size of the whole list; for example, each
                    // row of a three-child stack gets 3.
                    child.setCount(itemItems.size());
                    child.setParentAspectRatio(itemAspectRatio);
                    child.setCustomViewModelListener(customViewModelListener);
                    child.setOnClickListener(onClickListener);
                    // Binds now instead of on a later frame, so the row has its content before it
                    // is measured inside the stack.
                    child.executePendingBindings();
                    // Example: widths 120, 0 and 0 give the first row WRAP_CONTENT and the other
                    // two width 0 with weight 1 each, so those two split the space left after the
                    // first row equally.
                    android.widget.LinearLayout.LayoutParams layoutParams = itemStackChild.getWidth() > 0
                            ? new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                            : new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    // These params replace any the row's root got from inflation against
                    // linearLayoutStack.
                    this.linearLayoutStack.addView(child.getRoot(), layoutParams);
                }
            }
        }
    }
}
