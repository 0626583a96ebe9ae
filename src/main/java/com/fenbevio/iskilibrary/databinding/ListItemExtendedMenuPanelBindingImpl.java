/*
 * Binds an ItemExtendedMenuPanel and a dispatch OnClickListener onto a menu panel row. The row has
 * a FrameLayout root, a LinearLayout with a left image, a LinearLayout with the panel label, and
 * five LinearLayouts for item entries 0 to 4, each holding an included label. Setters mark dirty
 * bits and request a rebind. executeBindings reads the item, shows entry row i only when the item
 * list has more than i entries, and sets each row's background, left padding and label. Six click
 * callbacks, with ids 1 to 6, all route into _internalCallbackOnClick, which reads the current
 * item and listener at click time and forwards the dispatch data of the panel or of the clicked
 * entry.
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
import com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel;
import com.fenbevio.iskilibrary.custom.model.MenuPanelSectionConfiguration;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ListItemExtendedMenuPanelBindingImpl extends ListItemExtendedMenuPanelBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. Slots 0 to 7 hold the root and the seven LinearLayouts, slots 8
        // to 14 hold one included binding for each of LinearLayouts 1 to 7, and slot 15 holds the
        // view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {8},
            new int[] {R.layout.image_view_image});
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label"},
            new int[] {9},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(3, 
            new String[] {"text_view_label"},
            new int[] {10},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label"},
            new int[] {11},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(5, 
            new String[] {"text_view_label"},
            new int[] {12},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label"},
            new int[] {13},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(7, 
            new String[] {"text_view_label"},
            new int[] {14},
            new int[] {R.layout.text_view_label});
        sViewsWithIds = new SparseIntArray();
        // linearLayoutItems has no bindings of its own. It is only located by id and handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.linearLayoutItems, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView1ImageView;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Each of LinearLayouts 1 to 7 owns exactly one included binding. Layout 1 holds the image,
     * layout 2 the panel label, and layouts 3 to 7 show item entries 0 to 4.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView2TextViewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView3TextViewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView4TextViewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView5TextViewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView6TextViewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView7TextViewLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemExtendedMenuPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemExtendedMenuPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are locally observed, so onFieldChange never has work to do. bindings[15] is
        // the LinearLayout found by id, passed up to the superclass.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView1ImageView = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8];
        // Registers the included binding as a child of this binding. Every include below is
        // registered the same way.
        setContainedBinding(this.mboundView1ImageView);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView2TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView2TextViewLabel);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView3TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView3TextViewLabel);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView4TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView4TextViewLabel);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView5TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView5TextViewLabel);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView6TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView6TextViewLabel);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView7TextViewLabel = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView7TextViewLabel);
        setRootTag(root);
        // listeners
        mCallback3 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 3);
        // Each callback forwards clicks to _internalCallbackOnClick with its own id. Id 1 serves
        // mboundView1, and ids 2 to 6 serve mboundView3 to mboundView7, which are entries 0 to 4.
        // The pairing is made in executeBindings.
        mCallback6 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets the click listeners, the fixed image size
        // and every item-derived view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is the only bit that opens the 0x4 block for listeners and sizes,
                // and it is also in the 0x5 mask. Listeners and the 32 by 32 default size are
                // therefore applied only on a full invalidate, never by a setter.
                mDirtyFlags = 0x4L;
        }
        mboundView1ImageView.invalidateAll();
        mboundView2TextViewLabel.invalidateAll();
        mboundView3TextViewLabel.invalidateAll();
        mboundView4TextViewLabel.invalidateAll();
        mboundView5TextViewLabel.invalidateAll();
        mboundView6TextViewLabel.invalidateAll();
        mboundView7TextViewLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending while it has dirty bits of its own or while any of the seven
            // included bindings still has unbound work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1ImageView.hasPendingBindings()) {
            return true;
        }
        if (mboundView2TextViewLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView3TextViewLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView4TextViewLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView5TextViewLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView6TextViewLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView7TextViewLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are routed by BR id. An unknown id returns false.
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit, part of the 0x5 mask that recomputes every item-derived view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x2 is the listener bit, and no mask in executeBindings includes it. The click
            // handlers read mOnClickListener when a click happens, not when views are bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1ImageView.setLifecycleOwner(lifecycleOwner);
        mboundView2TextViewLabel.setLifecycleOwner(lifecycleOwner);
        mboundView3TextViewLabel.setLifecycleOwner(lifecycleOwner);
        mboundView4TextViewLabel.setLifecycleOwner(lifecycleOwner);
        mboundView5TextViewLabel.setLifecycleOwner(lifecycleOwner);
        mboundView6TextViewLabel.setLifecycleOwner(lifecycleOwner);
        mboundView7TextViewLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that setters called during this
            // pass mark bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemItemsSizeIntGreaterThan2 = false;
        boolean ItemItemsSizeIntGreaterThan4 = false;
        boolean ItemItemsSizeIntGreaterThan1 = false;
        boolean ItemItemsSizeIntGreaterThan3 = false;
        boolean ItemItemsSizeIntGreaterThan0 = false;
        MenuPanelSectionConfiguration ItemMenuPanelSectionConfiguration = null;
        Image ItemImageLeft = null;
        List<Label> ItemItems = null;
        int ItemItemsSizeInt = 0;
        Label ItemLabel = null;
        Label Item0 = null;
        Label Item1 = null;
        Label Item2 = null;
        Label Item3 = null;
        Label Item4 = null;
        ItemExtendedMenuPanel Item = mItem;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int ItemBackgroundColorInt = 0;
        int Item0BackgroundColorInt = 0;
        int Item1BackgroundColorInt = 0;
        int Item2BackgroundColorInt = 0;
        int Item3BackgroundColorInt = 0;
        int Item4BackgroundColorInt = 0;
        int ItemLeftMenuItemPaddingInt = 0;
        int Item0VisibilityInt = 0;
        int Item1VisibilityInt = 0;
        int Item2VisibilityInt = 0;
        int Item3VisibilityInt = 0;
        int Item4VisibilityInt = 0;

        // 0x5 is the item bit combined with the full-invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null item everything stays null or 0: the size is 0, so all five entry rows
            // become GONE, and the backgrounds, padding and labels get 0 or null.
            if (Item != null) {
                // read item.getImageLeft()
                ItemImageLeft = Item.getImageLeft();
                // read item.getBackgroundColor()
                ItemBackgroundColorInt = Item.getBackgroundColor();
                // read item.getLabel()
                ItemLabel = Item.getLabel();
                // read item.getItems()
                ItemItems = Item.getItems();
                // read item.getMenuPanelSectionConfiguration()
                ItemMenuPanelSectionConfiguration = Item.getMenuPanelSectionConfiguration();
            }

            // getFromList returns null for an index past the end of the list. With 2 entries, for
            // example, Item2 to Item4 are null and their colors stay 0.
            if (ItemItems != null) {
                // read item.getItems()[3]
                Item3 = getFromList(ItemItems, 3);
                // read item.getItems().size()
                ItemItemsSizeInt = ItemItems.size();
                // read item.getItems()[2]
                Item2 = getFromList(ItemItems, 2);
                // read item.getItems()[1]
                Item1 = getFromList(ItemItems, 1);
                // read item.getItems()[4]
                Item4 = getFromList(ItemItems, 4);
                // read item.getItems()[0]
                Item0 = getFromList(ItemItems, 0);
            }

            // Without a section configuration the left padding stays 0 for all five rows.
            if (ItemMenuPanelSectionConfiguration != null) {
                // read item.getMenuPanelSectionConfiguration().getLeftMenuItemPadding()
                ItemLeftMenuItemPaddingInt = ItemMenuPanelSectionConfiguration.getLeftMenuItemPadding();
            }
            // Each entry's background color is read only when that entry exists.
            if (Item3 != null) {
                // read item.getItems()[3].getBackgroundColor()
                Item3BackgroundColorInt = Item3.getBackgroundColor();
            }
                // read (item.getItems().size()) > (2)
                ItemItemsSizeIntGreaterThan2 = ((ItemItemsSizeInt) > (2));
                // read (item.getItems().size()) > (4)
                ItemItemsSizeIntGreaterThan4 = ((ItemItemsSizeInt) > (4));
                // read (item.getItems().size()) > (1)
                ItemItemsSizeIntGreaterThan1 = ((ItemItemsSizeInt) > (1));
                // read (item.getItems().size()) > (3)
                ItemItemsSizeIntGreaterThan3 = ((ItemItemsSizeInt) > (3));
                // read (item.getItems().size()) > (0)
                ItemItemsSizeIntGreaterThan0 = ((ItemItemsSizeInt) > (0));
                // These branches only record each size test as a true or false flag pair in the
                // local copy. With 3 entries, >2 sets 0x10, >3 sets 0x20 and >4 sets 0x80. The
                // visibilities below are taken straight from the booleans.
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemItemsSizeIntGreaterThan2) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemItemsSizeIntGreaterThan4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemItemsSizeIntGreaterThan1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemItemsSizeIntGreaterThan3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(ItemItemsSizeIntGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            if (Item2 != null) {
                // read item.getItems()[2].getBackgroundColor()
                Item2BackgroundColorInt = Item2.getBackgroundColor();
            }
            if (Item1 != null) {
                // read item.getItems()[1].getBackgroundColor()
                Item1BackgroundColorInt = Item1.getBackgroundColor();
            }
            if (Item4 != null) {
                // read item.getItems()[4].getBackgroundColor()
                Item4BackgroundColorInt = Item4.getBackgroundColor();
            }
            if (Item0 != null) {
                // read item.getItems()[0].getBackgroundColor()
                Item0BackgroundColorInt = Item0.getBackgroundColor();
            }
                    // read (item.getItems().size()) > (1) ? View.VISIBLE : View.GONE
                    Item1VisibilityInt = ((ItemItemsSizeIntGreaterThan1) ? (View.VISIBLE) : (View.GONE));
                    // read (item.getItems().size()) > (4) ? View.VISIBLE : View.GONE
                    Item4VisibilityInt = ((ItemItemsSizeIntGreaterThan4) ? (View.VISIBLE) : (View.GONE));
                    // read (item.getItems().size()) > (2) ? View.VISIBLE : View.GONE
                    Item2VisibilityInt = ((ItemItemsSizeIntGreaterThan2) ? (View.VISIBLE) : (View.GONE));
                    // read (item.getItems().size()) > (3) ? View.VISIBLE : View.GONE
                    Item3VisibilityInt = ((ItemItemsSizeIntGreaterThan3) ? (View.VISIBLE) : (View.GONE));
                    // read (item.getItems().size()) > (0) ? View.VISIBLE : View.GONE
                    Item0VisibilityInt = ((ItemItemsSizeIntGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Row i is VISIBLE only when size > i. With 3 entries, the rows for entries 0 to 2 show
        // and the rows for 3 and 4 are GONE. Hidden rows still receive a 0-color background and a
        // null label.
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable turns the panel's color int into a drawable for the root's
            // background. The left image and the panel label go to their included bindings.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ItemBackgroundColorInt));
            this.mboundView1ImageView.setImage(ItemImageLeft);
            this.mboundView2TextViewLabel.setLabel(ItemLabel);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(Item0BackgroundColorInt));
            this.mboundView3.setVisibility(Item0VisibilityInt);
            // Every entry row gets the same two arguments: the configuration's left padding and
            // the constant 8.
            HelperModule.setPaddingLeft(this.mboundView3, ItemLeftMenuItemPaddingInt, 8);
            this.mboundView3TextViewLabel.setLabel(Item0);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(Item1BackgroundColorInt));
            this.mboundView4.setVisibility(Item1VisibilityInt);
            HelperModule.setPaddingLeft(this.mboundView4, ItemLeftMenuItemPaddingInt, 8);
            this.mboundView4TextViewLabel.setLabel(Item1);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(Item2BackgroundColorInt));
            this.mboundView5.setVisibility(Item2VisibilityInt);
            HelperModule.setPaddingLeft(this.mboundView5, ItemLeftMenuItemPaddingInt, 8);
            this.mboundView5TextViewLabel.setLabel(Item2);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(Item3BackgroundColorInt));
            this.mboundView6.setVisibility(Item3VisibilityInt);
            HelperModule.setPaddingLeft(this.mboundView6, ItemLeftMenuItemPaddingInt, 8);
            this.mboundView6TextViewLabel.setLabel(Item3);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(Item4BackgroundColorInt));
            this.mboundView7.setVisibility(Item4VisibilityInt);
            HelperModule.setPaddingLeft(this.mboundView7, ItemLeftMenuItemPaddingInt, 8);
            this.mboundView7TextViewLabel.setLabel(Item4);
        }
        // This runs only when flag 2 is set. It attaches the six click callbacks, calls
        // setSelector on mboundView1, and fixes the image's default width and height at 32.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            HelperModule.setSelector(this.mboundView1, true);
            this.mboundView1ImageView.setDefaultWidth(32);
            this.mboundView1ImageView.setDefaultHeight(32);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        // Each included binding runs its own pending pass after it has received its new image or
        // label.
        executeBindingsOn(mboundView1ImageView);
        executeBindingsOn(mboundView2TextViewLabel);
        executeBindingsOn(mboundView3TextViewLabel);
        executeBindingsOn(mboundView4TextViewLabel);
        executeBindingsOn(mboundView5TextViewLabel);
        executeBindingsOn(mboundView6TextViewLabel);
        executeBindingsOn(mboundView7TextViewLabel);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the callback that received the click. Each case copies mItem and
        // mOnClickListener into locals, so one click sees a single pair even if a setter runs in
        // between.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // item
                ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 3 handles mboundView4, entry 1. Nothing happens when the listener, item,
                // list or entry is null, or when the list has fewer than 2 entries. Otherwise the
                // entry's dispatch and navigation dispatch go to the listener together with the
                // clicked view and the whole item.
                if (OnClickListener != null && Item != null) {
                    // item.getItems()
                    List<Label> ItemItems = Item.getItems();
                    if (ItemItems != null) {
                        // item.getItems()[1]
                        Label ItemItems1 = getFromList(ItemItems, 1);
                        if (ItemItems1 != null) {
                            OnClickListener.onClick(ItemItems1.getDispatch(), ItemItems1.getNavigationDispatch(), callbackArg_0, Item);
                        }
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 6 handles mboundView7, entry 4, and needs at least 5 entries. It makes the
                // same null checks and the same call as case 3.
                if (OnClickListener != null && Item != null) {
                    // item.getItems()
                    List<Label> ItemItems = Item.getItems();
                    if (ItemItems != null) {
                        // item.getItems()[4]
                        Label ItemItems4 = getFromList(ItemItems, 4);
                        if (ItemItems4 != null) {
                            OnClickListener.onClick(ItemItems4.getDispatch(), ItemItems4.getNavigationDispatch(), callbackArg_0, Item);
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 4 handles mboundView5, entry 2, and needs at least 3 entries.
                if (OnClickListener != null && Item != null) {
                    // item.getItems()
                    List<Label> ItemItems = Item.getItems();
                    if (ItemItems != null) {
                        // item.getItems()[2]
                        Label ItemItems2 = getFromList(ItemItems, 2);
                        if (ItemItems2 != null) {
                            OnClickListener.onClick(ItemItems2.getDispatch(), ItemItems2.getNavigationDispatch(), callbackArg_0, Item);
                        }
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean ItemNotNull = false;
                // onClickListener != null
                boolean onClickListenerNotNull = false;
                // item
                com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 1 handles the mboundView1 container. It sends the panel item's own dispatch
                // and navigation dispatch, not an entry's, so only the listener and the item must
                // be non-null.
                onClickListenerNotNull = (OnClickListener) != (null);
                if (onClickListenerNotNull) {

                    // item != null
                    ItemNotNull = (Item) != (null);

                    if (ItemNotNull) {


                        // item.getDispatch()
                        // item.getNavigationDispatch()
                        // item
                        OnClickListener.onClick(Item.getDispatch(), Item.getNavigationDispatch(), callbackArg_0, Item);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 5 handles mboundView6, entry 3, and needs at least 4 entries.
                if (OnClickListener != null && Item != null) {
                    // item.getItems()
                    List<Label> ItemItems = Item.getItems();
                    if (ItemItems != null) {
                        // item.getItems()[3]
                        Label ItemItems3 = getFromList(ItemItems, 3);
                        if (ItemItems3 != null) {
                            OnClickListener.onClick(ItemItems3.getDispatch(), ItemItems3.getNavigationDispatch(), callbackArg_0, Item);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                ItemExtendedMenuPanel Item = mItem;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener = mOnClickListener;

                // Case 2 handles mboundView3, entry 0. It fires whenever the list has at least one
                // non-null first entry.
                if (OnClickListener != null && Item != null) {
                    // item.getItems()
                    List<Label> ItemItems = Item.getItems();
                    if (ItemItems != null) {
                        // item.getItems()[0]
                        Label ItemItems0 = getFromList(ItemItems, 0);
                        if (ItemItems0 != null) {
                            OnClickListener.onClick(ItemItems0.getDispatch(), ItemItems0.getNavigationDispatch(), callbackArg_0, Item);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): (item.getItems().size()) > (2) false
        flag 4 (0x10L): (item.getItems().size()) > (2) true
        flag 5 (0x20L): (item.getItems().size()) > (3) false
        flag 6 (0x40L): (item.getItems().size()) > (3) true
        flag 7 (0x80L): (item.getItems().size()) > (4) false
        flag 8 (0x100L): (item.getItems().size()) > (4) true
        flag 9 (0x200L): (item.getItems().size()) > (0) false
        flag 10 (0x400L): (item.getItems().size()) > (0) true
        flag 11 (0x800L): (item.getItems().size()) > (1) false
        flag 12 (0x1000L): (item.getItems().size()) > (1) true
    flag mapping end*/
}
