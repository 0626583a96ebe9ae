/*
 * Binds a P2pItemV2 and a P2pOnClickListener to a list item layout whose LinearLayout root holds a
 * card, a text view, a remove frame and a drag image. The setters and the observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, reads only the parts of the item that changed, and writes the text, the text color and the
 * remove-frame visibility into the views. Clicks on the card and on the remove frame pass through
 * two callback objects tagged 1 and 2, which lead to _internalCallbackOnClick and then to the
 * listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ItemP2pBindingImpl extends ItemP2pBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The drag image has an id but no bound expression, so this entry is what makes
        // mapBindings put it at index 4, where the constructor casts it to ImageView.
        sViewsWithIds.put(R.id.imageViewDrag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ItemP2pBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the view array mapBindings fills from root: slot 0 is the root, and
        // slots 1 to 4 are the views the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemP2pBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching localFieldId
        // 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Once the views are held in fields, the layout tags used to find them are cleared.
        this.cardViewP2p.setTag(null);
        this.frameLayoutP2pRemove.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewP2p.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        mCallback64 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // This must run after both callbacks exist, because the 0x10 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x10 alone, which is part of every mask in
                // executeBindings (0x17, 0x15, 0x16, 0x14), so the next pass rereads everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, so the caller can tell the variable
        // was not applied.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.P2pItemV2) variable);
        }
        else if (BR.p2pOnClickListener == variableId) {
            setP2pOnClickListener((com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.P2pItemV2 Item) {
        // Bit 0x4 is part of the 0x15, 0x16 and 0x14 masks, so a new item rereads the text, the
        // visibility and the color, and moves the observer registrations to the new item's fields.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setP2pOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener P2pOnClickListener) {
        // Bit 0x8 is in no executeBindings mask, because clicks read mListener directly at click
        // time.
        this.mP2pOnClickListener = P2pOnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.p2pOnClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is hintText and 1 is
        // removeButtonVisibility. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemRemoveButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHintText(androidx.databinding.ObservableField<java.lang.String> ItemHintText, int fieldId) {
        // ObservableField.set reports a change as BR._all, so any new hint text sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemoveButtonVisibility(androidx.databinding.ObservableInt ItemRemoveButtonVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.P2pItemV2 item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener p2pOnClickListener = mP2pOnClickListener;
        int itemRemoveButtonVisibilityGet = 0;
        int colorTextGet = 0;
        java.lang.String itemHintTextGet = null;
        androidx.databinding.ObservableInt itemRemoveButtonVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> itemHintText = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTextBox = null;

        // 0x17 is 0x1|0x2|0x4|0x10: hint text, visibility, a new item, or a full pass.
        if ((dirtyFlags & 0x17L) != 0) {


                // Example: if only hintText changed, dirtyFlags is 0x1, so this block and the
                // setText block run and the visibility and color blocks are skipped.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (item != null) {
                            // read item.hintText
                            itemHintText = item.hintText;
                        }
                        // This runs even with null, so the old field's observer is dropped when
                        // the item or its hintText goes away.
                        updateRegistration(0, itemHintText);


                        if (itemHintText != null) {
                            // read item.hintText.get()
                            itemHintTextGet = itemHintText.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (item != null) {
                            // read item.removeButtonVisibility
                            itemRemoveButtonVisibility = item.removeButtonVisibility;
                        }
                        updateRegistration(1, itemRemoveButtonVisibility);


                        if (itemRemoveButtonVisibility != null) {
                            // read item.removeButtonVisibility.get()
                            itemRemoveButtonVisibilityGet = itemRemoveButtonVisibility.get();
                        }
                }
                // The label color is not observed, so it updates only when the item is replaced or
                // on a full pass, not when the label changes in place.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (item != null) {
                            // read item.labelTextBox
                            itemLabelTextBox = item.getLabelTextBox();
                        }


                        // If the item or its label is null, colorTextGet stays 0, which is a fully
                        // transparent color int.
                        if (itemLabelTextBox != null) {
                            // read item.labelTextBox.getColor()
                            colorTextGet = itemLabelTextBox.getColor();
                        }
                }
        }
        // The listeners are attached only on a full pass, because the callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cardViewP2p.setOnClickListener(mCallback64);
            this.frameLayoutP2pRemove.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With a null item or field, the value 0 is View.VISIBLE, so the remove frame stays
            // shown.
            this.frameLayoutP2pRemove.setVisibility(itemRemoveButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.textViewP2p.setTextColor(colorTextGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewP2p, itemHintTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and the item are read when the click happens, so a click uses the latest
        // values even before a rebind. With a null listener the click is ignored, and a null item
        // is passed on as it is.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // p2pOnClickListener
                com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener p2pOnClickListener = mP2pOnClickListener;
                // item
                com.fenbevio.iskilibrary.custom.model.P2pItemV2 item = mItem;
                // p2pOnClickListener != null
                boolean p2pOnClickListenerJavaLangObjectNull = false;



                p2pOnClickListenerJavaLangObjectNull = (p2pOnClickListener) != (null);
                if (p2pOnClickListenerJavaLangObjectNull) {



                    p2pOnClickListener.onRemove(item);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // p2pOnClickListener
                com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener p2pOnClickListener = mP2pOnClickListener;
                // item
                com.fenbevio.iskilibrary.custom.model.P2pItemV2 item = mItem;
                // p2pOnClickListener != null
                boolean p2pOnClickListenerJavaLangObjectNull = false;



                p2pOnClickListenerJavaLangObjectNull = (p2pOnClickListener) != (null);
                if (p2pOnClickListenerJavaLangObjectNull) {




                    // A card click passes the text view along with the item, unlike onRemove.
                    p2pOnClickListener.onClick(item, this.textViewP2p);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.hintText
        flag 1 (0x2L): item.removeButtonVisibility
        flag 2 (0x4L): item
        flag 3 (0x8L): p2pOnClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
