/*
 * Binds one ItemPushNotification to its row. Construction finds five views and clears their tags,
 * setItem stores the item and raises bit 0x1, and executeBindings reads the title, message,
 * formatted date and read state and writes them to the views. Any dirty bit makes the pass rewrite
 * all four views, because the single variable bit and the full-invalidation bit 0x2 fall under one
 * mask. All values come from one read of the item, so the row never mixes data from two items.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds one push notification row: the title (hidden when there is none), message, formatted
 * date, and the dot that is shown while the notification is unread.
 */
public class ListItemPushNotificationBindingImpl extends ListItemPushNotificationBinding {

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
     * Starts with every bit set so hasPendingBindings is true at once; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListItemPushNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: index 0 is the root layout, 1 to 3 the title, message and date texts,
        // and 4 the unread dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPushNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x2 alone already triggers every view update
                // in executeBindings.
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
        // Only item belongs to this layout; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification Item) {
        // The item is stored before its bit is raised, so the pass that sees 0x1 reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock means a setItem during this pass raises a new bit for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemMessage = null;
        java.lang.String itemDateFormatted = null;
        boolean itemRead = false;
        boolean itemTitleJavaLangObjectNull = false;
        int itemTitleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int itemReadViewGONEViewVISIBLE = 0;
        // Read once so every getter below works on the same item.
        com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification item = mItem;

        // 0x3 covers the item bit and full invalidation, so every pending pass reads the item.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all texts null and read false, which shows the unread dot and
                // hides the title.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.dateFormatted
                    itemDateFormatted = item.getDateFormatted();
                    // read item.read
                    itemRead = item.isRead();
                }

                // read item.title == null
                itemTitleJavaLangObjectNull = (itemTitle) == (null);
                // read item.title == null ? View.GONE : View.VISIBLE
                itemTitleJavaLangObjectNullViewGONEViewVISIBLE = ((itemTitleJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.read ? View.GONE : View.VISIBLE
                itemReadViewGONEViewVISIBLE = ((itemRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textViewDate, itemDateFormatted);
            TextViewBindingAdapter.setText(this.textViewMessage, itemMessage);
            TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
            // Example: title "Update" with read true gives a visible title showing that text and a
            // hidden dot. An empty title is not null, so its view stays visible with no text.
            this.textViewTitle.setVisibility(itemTitleJavaLangObjectNullViewGONEViewVISIBLE);
            // The dot is visible exactly while isRead() returns false.
            this.viewUnread.setVisibility(itemReadViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
