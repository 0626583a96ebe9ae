/*
 * Keeps two dirty flags: 0x1 for a new item and 0x2 for a full invalidation. Any set flag makes
 * the next executeBindings pass refresh all three views. setItem and invalidateAll set flags under
 * the object lock and request a rebind. executeBindings takes and clears the flags in one step,
 * then copies the title, description and subscription from the item into the views.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds one push channel row: title, description (hidden when there is none) and the switch's
 * checked state from the channel's subscription.
 */
public class ItemPushNotificationSettingsBindingImpl extends ItemPushNotificationSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts as -1L, with every bit set, and the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's four tagged views into an array: index 0 is the root
     * RelativeLayout, 1 the title, 2 the description and 3 the switch.
     */
    public ItemPushNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPushNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchSubscribed.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1. This does not change the
                // result, because the 0x3 mask in executeBindings treats both flags alike.
                mDirtyFlags = 0x2L;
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
        // BR.item is the only variable this layout uses; any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.pushnotificationsettings.ItemPushNotificationSettings) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.pushnotificationsettings.ItemPushNotificationSettings Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count is 0), so there is never a field change
     * to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags in one locked step means a setItem during this pass
        // sets a fresh flag and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        boolean itemSubscribed = false;
        boolean itemDescriptionJavaLangObjectNull = false;
        int itemDescriptionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        com.fenbevio.iskilibrary.pushnotificationsettings.ItemPushNotificationSettings item = mItem;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is 2, so this block runs
        // even when no item was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults: a null title and description
                // and an unchecked switch, so the description view becomes GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.subscribed
                    itemSubscribed = item.isSubscribed();
                }

                // read item.description == null
                itemDescriptionJavaLangObjectNull = (itemDescription) == (null);
                // read item.description == null ? View.GONE : View.VISIBLE
                itemDescriptionJavaLangObjectNullViewGONEViewVISIBLE = ((itemDescriptionJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.switchSubscribed, itemSubscribed);
            // TextViewBindingAdapter.setText leaves the text untouched when the new value matches
            // the current one, which avoids needless relayouts.
            TextViewBindingAdapter.setText(this.textViewDescription, itemDescription);
            // Only a null description hides the view; an empty description stays VISIBLE.
            this.textViewDescription.setVisibility(itemDescriptionJavaLangObjectNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
