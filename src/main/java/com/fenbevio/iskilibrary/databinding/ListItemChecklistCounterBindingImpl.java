/*
 * Binds an ItemChecklistCounter and a CustomViewModelListener onto a list row built from a
 * FrameLayout root, an inner LinearLayout and an included text_view_label layout. Each setter
 * records the input it changed as a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the item, and pushes the background
 * color, the counter label and a styling call to the views. The included label binding is
 * invalidated, checked for pending work, given the lifecycle owner and rebound along with this
 * one, so the two stay in step.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemChecklistCounterBindingImpl extends ListItemChecklistCounterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three view slots: the root at 0, the LinearLayout at 1 that hosts the include,
        // and the included label binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"text_view_label"},
            new int[] {2},
            new int[] {R.layout.text_view_label});
        // No views are looked up by id, so only the bound and included views fill the slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemChecklistCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a three-slot array according to sIncludes, and
        // the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemChecklistCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of locally observed fields. Field 0 is the
        // included label binding, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // This clears the tag that mapBindings used to find this view, which frees the view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.textViewLabelCounter);
        setRootTag(root);
        // Marks every input dirty so the first pass binds all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both the 0xe and 0xa masks used by executeBindings, so this
                // one bit forces every branch to run. Plain assignment is enough because this bit
                // already covers the item and listener bits.
                mDirtyFlags = 0x8L;
        }
        textViewLabelCounter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending when it has dirty bits of its own or when the included label
            // binding still has unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (textViewLabelCounter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are routed by their BR id. An unknown id returns false, which tells the caller
        // that this layout has no such variable.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is the item bit, and it is in both masks: 0xa drives the background and label,
            // and 0xe drives the styling call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // 0x4 is the listener bit and is only in the 0xe mask. A listener change therefore
            // reruns styleChecklistCounter but leaves the background and label alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textViewLabelCounter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextViewLabelCounter((com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextViewLabelCounter(com.fenbevio.iskilibrary.databinding.TextViewLabelBinding TextViewLabelCounter, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding counts here. It sets flag 0
        // and returns true so the change is handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a setter called during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemIsIncomplete = false;
        int ItemNumberOfCheckedItemsInt = 0;
        com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter Item = mItem;
        int ItemTotalNumberOfItemsInt = 0;
        int ItemBackgroundColorInt = 0;
        int ItemBackgroundColorCompleteInt = 0;
        int ItemStateBackgroundColorInt = 0;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.model.Label ItemLabelCounter = null;

        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // With a null item both counts stay 0, so ItemIsIncomplete is false. The complete
                // branch is then chosen, but its color is never read, which leaves a background
                // color of 0.
                if (Item != null) {
                    // read item.getNumberOfCheckedItems()
                    ItemNumberOfCheckedItemsInt = Item.getNumberOfCheckedItems();
                    // read item.getLabelCounter()
                    ItemLabelCounter = Item.getLabelCounter();
                    // read item.getTotalNumberOfItems()
                    ItemTotalNumberOfItemsInt = Item.getTotalNumberOfItems();
                }

                // read item.getTotalNumberOfItems() != item.getNumberOfCheckedItems()
                ItemIsIncomplete = (ItemTotalNumberOfItemsInt) != (ItemNumberOfCheckedItemsInt);
                // Sets flag 5 (0x20) when the item is incomplete or flag 4 (0x10) when it is
                // complete, so only one color getter is called. For example, 3 checked of 5 total
                // sets 0x20, and 5 of 5 sets 0x10. These bits exist only in the local copy.
                if((dirtyFlags & 0xaL) != 0) {
                    if(ItemIsIncomplete) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            if (Item != null) {
                // read item.getBackgroundColor()
                ItemBackgroundColorInt = Item.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (Item != null) {
                // read item.getBackgroundColorComplete()
                ItemBackgroundColorCompleteInt = Item.getBackgroundColorComplete();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // read incomplete ? item.getBackgroundColor() : item.getBackgroundColorComplete()
                ItemStateBackgroundColorInt = (ItemIsIncomplete) ? ItemBackgroundColorInt : ItemBackgroundColorCompleteInt;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Turns the chosen color int into a drawable for the root's background and hands the
            // counter label to the included binding.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ItemStateBackgroundColorInt));
            this.textViewLabelCounter.setLabel(ItemLabelCounter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on any item, listener or full-invalidate change, and receives the raw item and
            // listener, either of which may be null.
            com.fenbevio.iskilibrary.helper.HelperModule.styleChecklistCounter(this.mboundView0, Item, CustomViewModelListener);
        }
        // The included binding runs its own pending work last, after setLabel has given it new
        // input.
        executeBindingsOn(textViewLabelCounter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textViewLabelCounter
        flag 1 (0x2L): item
        flag 2 (0x4L): customViewModelListener
        flag 3 (0x8L): null
        flag 4 (0x10L): incomplete ? item.backgroundColor : item.backgroundColorComplete
        flag 5 (0x20L): incomplete ? item.backgroundColor : item.backgroundColorComplete
    flag mapping end*/
}
