/*
 * Binds a map row: a FrameLayout root holding a custom map view and two FrameLayout slots, each
 * wrapping an included button layout. When the item or full-rebind bit is dirty, executeBindings
 * reads the item and its map. It picks the larger height and the larger aspect ratio of the two to
 * size the root. It fills the left and right slots from the first and second badges, using their
 * positions as gravity. The map view is styled from the item and the custom view-model listener,
 * and the click listener is handed to both button includes. Setters only record bits and request a
 * rebind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;

public class ListItemMapBindingImpl extends ListItemMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the map view, 2 and 3 the left and right button slots, and 4
        // and 5 the button includes placed inside slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"frame_layout_button"},
            new int[] {4},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sIncludes.setIncludes(3, 
            new String[] {"frame_layout_button"},
            new int[] {5},
            new int[] {com.fenbevio.iskilibrary.R.layout.frame_layout_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * mboundView21 shows the first badge and mboundView31 the second, and both receive the same
     * click listener.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView21;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding mboundView31;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The map view comes from slot 1 and is stored by the superclass as map, which is why
        // map.setTag can run next.
        super(bindingComponent, root, 0
            , (com.fenbevio.iskilibrary.custom.view.MapViewCustom) bindings[1]
            );
        this.map.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags: 0x1 is the item, 0x2 the custom view-model listener, 0x4 the click
     * listener and 0x8 a full rebind. Bits from 0x10 up are set only on the local copy in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemMap) variable);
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

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemMap Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the styleMap call (mask 0xb), so a new listener restyles the map
     * without recomputing sizes or badges.
     */
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the listener hand-off (mask 0xc).
     */
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called mid-pass set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemMap item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        int height = 0;
        float aspectRatio = 0f;
        int backgroundInt = 0;
        com.fenbevio.iskilibrary.custom.model.Map map = null;
        java.util.List<com.fenbevio.iskilibrary.model.Button> badges = null;
        int gravityInt = 0;
        com.fenbevio.iskilibrary.model.Button buttonLeft = null;
        int mapHeight = 0;
        int gravityInt2 = 0;
        com.fenbevio.iskilibrary.model.Button buttonRight = null;
        boolean itemIsAspectRatio = false;
        float androidxDatabindingViewDataBindingSafeUnboxAspectRatio = 0f;
        float mapAspectRatio = 0f;
        boolean itemHeightGreaterThanMapHeight = false;
        int androidxDatabindingViewDataBindingSafeUnboxHeight = 0;
        int sizeBadges = 0;
        boolean sizeOfBadgesGreaterThanInt0 = false;
        boolean sizeOfBadgesGreaterThanInt1 = false;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

        // Effectively tests 0x9: values are read only when the item changed or a full rebind is
        // due. A listener-only change leaves them at their defaults and skips every block that
        // uses them.
        if ((dirtyFlags & 0xbL) != 0 && (dirtyFlags & 0x9L) != 0) {



                // A null item leaves the height, ratio and color at 0 and the map null.
                if (item != null) {
                    // read item.height
                    height = item.getHeight();
                    // read item.aspectRatio
                    aspectRatio = item.getAspectRatio();
                    // read item.backgroundColor
                    backgroundInt = item.getBackgroundColor();
                    // read item.map
                    map = item.getMap();
                }
                // A null map leaves badges null and the map's height and ratio at 0, so the item's
                // values win the comparisons below whenever they are positive.
                if (map != null) {
                    // read item.map.badges
                    badges = map.getBadges();
                    // read item.map.aspectRatio
                    mapAspectRatio = map.getAspectRatio();
                    // read item.map.height
                    mapHeight = map.getHeight();
                }


                // read ((item.map.badges) == (null)) ? (0) : (item.map.badges.size())
                sizeBadges = (badges) == (null) ? 0 : badges.size();
                // read (item.aspectRatio) > (item.map.aspectRatio)
                itemIsAspectRatio = (aspectRatio) > (mapAspectRatio);
                // read (item.height) > (item.map.height)
                itemHeightGreaterThanMapHeight = (height) > (mapHeight);
            // Bits 0x200/0x100 and 0x80/0x40 record which side of each comparison won, but later
            // code uses the booleans, not these bits.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemIsAspectRatio) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemHeightGreaterThanMapHeight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (sizeBadges) > (0)
                sizeOfBadgesGreaterThanInt0 = (sizeBadges) > (0);
                // read (sizeBadges) > (1)
                sizeOfBadgesGreaterThanInt1 = (sizeBadges) > (1);
            // A non-empty list sets 0x800 and 0x8000, so the first badge and its position are read
            // below. Otherwise 0x400 and 0x4000 are set and both reads are skipped.
            if((dirtyFlags & 0x9L) != 0) {
                if(sizeOfBadgesGreaterThanInt0) {
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }
            // The same rule for the second badge, using 0x20 and 0x2000. Example: one badge gives
            // 0x8800 and 0x1010, so buttonLeft is badges[0] with its position as gravityInt, while
            // buttonRight stays null and gravityInt2 stays 0.
            if((dirtyFlags & 0x9L) != 0) {
                if(sizeOfBadgesGreaterThanInt1) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }
        }
        // Takes the larger value of item and map for each: an item height of 200 against a map
        // height of 150 gives 200, and an item ratio of 0 against a map ratio of 1.5 gives 1.5. On
        // a tie the map's value is taken, which is the same number.
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.height > item.map.height ? item.height : item.map.height
            androidxDatabindingViewDataBindingSafeUnboxHeight = itemHeightGreaterThanMapHeight ? (height) : (mapHeight);
            // read item.aspectRatio > item.map.aspectRatio ? item.aspectRatio : item.map.aspectRatio
            androidxDatabindingViewDataBindingSafeUnboxAspectRatio = itemIsAspectRatio ? (aspectRatio) : (mapAspectRatio);
        }
        // Bit 0x2020 is set only when the list holds at least two badges, so index 1 exists here.
        if ((dirtyFlags & 0x2020L) != 0) {
                if (badges != null) {
                    // read item.map.badges[1]
                    buttonRight = getFromList(badges, 1);
                }
            if ((dirtyFlags & 0x20L) != 0) {
                if (buttonRight != null) {
                    // read item.map.badges[1].position
                    gravityInt2 = buttonRight.getPosition();
                }
            }
        }
        // Bit 0x8800 is set only when the list holds at least one badge, so index 0 exists here.
        if ((dirtyFlags & 0x8800L) != 0) {
                if (badges != null) {
                    // read item.map.badges[0]
                    buttonLeft = getFromList(badges, 0);
                }
            if ((dirtyFlags & 0x800L) != 0) {
                if (buttonLeft != null) {
                    // read item.map.badges[0].position
                    gravityInt = buttonLeft.getPosition();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // badges missing from the list leave their slot empty
                gravityInt2 = sizeOfBadgesGreaterThanInt1 ? gravityInt2 : 0;
                gravityInt = sizeOfBadgesGreaterThanInt0 ? gravityInt : 0;
                buttonRight = sizeOfBadgesGreaterThanInt1 ? buttonRight : null;
                buttonLeft = sizeOfBadgesGreaterThanInt0 ? buttonLeft : null;
        }
        // Mask 0xb restyles the map when the item, the custom listener or everything changed.
        // styleMap receives the raw item, so a null item reaches it as null.
        if ((dirtyFlags & 0xbL) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.styleMap(this.map, item, customViewModelListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The color int is turned into a drawable. setViewDimensions gets the chosen height
            // and aspect ratio together with the MATCH_PARENT and WRAP_CONTENT constants.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundInt));
            com.fenbevio.iskilibrary.helper.HelperModule.setViewDimensions(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxHeight, androidxDatabindingViewDataBindingSafeUnboxAspectRatio, (int) (ViewGroup.LayoutParams.MATCH_PARENT), (int) (ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each slot's gravity is its badge's position, or 0 when that badge is absent. Its
            // button include shows that badge, or null.
            com.fenbevio.iskilibrary.helper.HelperModule.setGravity(this.mboundView2, gravityInt);
            this.mboundView21.setButton(buttonLeft);
            com.fenbevio.iskilibrary.helper.HelperModule.setGravity(this.mboundView3, gravityInt2);
            this.mboundView31.setButton(buttonRight);
        }
        // Mask 0xc gives both buttons the same listener when the listener or everything changed. A
        // null listener is passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView21.setOnClickListener(onClickListener);
            this.mboundView31.setOnClickListener(onClickListener);
        }
        // Each include runs its own pending work after its button and listener were set above, so
        // it updates in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
}
