/*
 * Binds an ItemButtons model and a click listener onto a list row: a root FrameLayout with an
 * included image binding, and a LinearLayout holding up to five included button bindings, each
 * inside its own FrameLayout. Each setter stores its value, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits, derives orientation, gravity,
 * per-slot buttons and slot visibility from the item, and pushes them into the views and child
 * bindings. Bit 0x1 marks the item, 0x2 the listener and 0x4 a full refresh. Higher bits are set
 * only inside one pass, to record which branch each count test took.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemButtons;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;

import java.util.List;

public class ListItemButtonsBindingImpl extends ListItemButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots: index 0 is the root, 1 the LinearLayout, 2 to 5 the
        // FrameLayouts, 6 the included image and 7 to 11 the five included buttons. The arrays
        // below place those includes under slots 0 and 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"image_view_image"}, new int[]{6}, new int[]{R.layout.image_view_image});
        sIncludes.setIncludes(1, new String[]{"frame_layout_button", "frame_layout_button", "frame_layout_button", "frame_layout_button", "frame_layout_button"}, new int[]{7, 8, 9, 10, 11},
                new int[]{R.layout.frame_layout_button, R.layout.frame_layout_button, R.layout.frame_layout_button, R.layout.frame_layout_button,
                        R.layout.frame_layout_button});
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView01;
    private final ImageViewImageBinding mboundView0;

    /**
     * Button slots in list order: mboundView11 receives the item at index 0, and so on through
     * mboundView15 with the item at index 4.
     */
    private final FrameLayoutButtonBinding mboundView11;
    private final FrameLayoutButtonBinding mboundView12;
    private final FrameLayoutButtonBinding mboundView13;
    private final FrameLayoutButtonBinding mboundView14;
    private final FrameLayoutButtonBinding mboundView15;
    /**
     * Wrappers for the second to fifth button slots: mboundView2 is shown only for two or more
     * items, mboundView3 for three or more, mboundView4 for four or more and mboundView5 for five
     * or more.
     */
    @Nullable
    private final FrameLayout mboundView2;
    @Nullable
    private final FrameLayout mboundView3;
    @Nullable
    private final FrameLayout mboundView4;
    @Nullable
    private final FrameLayout mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to the
     * full-refresh bit 0x4.
     */
    private long mDirtyFlags = -1;

    public ListItemButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a twelve-slot array using the include
        // table above; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ListItemButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        mboundView0 = (ImageViewImageBinding) bindings[6];
        // Each included binding is registered as contained here, but its values are still pushed
        // to it explicitly in executeBindings.
        setContainedBinding(this.mboundView0);
        mboundView01 = (FrameLayout) bindings[0];
        // The tags on these views served only to find them during mapping, so they are cleared
        // once the views are captured.
        this.mboundView01.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        mboundView11 = (FrameLayoutButtonBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        mboundView12 = (FrameLayoutButtonBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        mboundView13 = (FrameLayoutButtonBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        mboundView14 = (FrameLayoutButtonBinding) bindings[10];
        setContainedBinding(this.mboundView14);
        mboundView15 = (FrameLayoutButtonBinding) bindings[11];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their defaults even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-refresh bit remains. executeBindings
            // treats that bit as both item and listener changed, and it alone sets the default
            // image size.
            mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so it rebinds its own state in the next pass.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock, then each included
            // binding; if any one of them is pending, the whole row is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((ItemButtons) variable);
        } else if (BR.onClickListener == variableId) {
            setOnClickListener((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemButtons Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item bit makes the next pass recompute every item-derived value and push it to
            // every view and button slot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // The listener bit only triggers handing the listener to the five button bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is forwarded to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a local field count of 0 is passed to super), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. A setter called while this pass runs then
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemButtons item = mItem;
        OnClickListener onClickListener = mOnClickListener;
        // Nonzero when the item changed or a full refresh was requested; this gates all
        // item-derived work.
        long dirtyFlags13 = dirtyFlags & 0x5L;
        int[] itemMargins = null;

        Button item3 = null;

        Image image = null;
        Button item2 = null;
        Button item1 = null;
        int orientation = 0;
        boolean horizontalMatch = false;
        int gravity = 0;
        List<Button> items = null;
        Button item0 = null;
        int backgroundColor = 0;
        boolean hasItems = false;
        boolean itemsMinus1Count1 = false;
        boolean itemsMinus1Count2 = false;
        boolean itemsMinus1Count3 = false;
        boolean itemsMinus1Count4 = false;
        int item2Visibility = 0;
        int item3Visibility = 0;
        int item4Visibility = 0;
        int item5Visibility = 0;
        float itemAspectRatio = 0;
        String axis = null;
        String distribution = null;
        int itemHeight = 0;
        Button item4 = null;

        if (dirtyFlags13 != 0) {

            // With a null item every derived value stays at its default: no margins, height 0,
            // colour 0, no image, horizontal axis, aspect ratio 0 and no items. Every button slot
            // then gets null and mboundView2 to mboundView5 are hidden.
            if (item != null) {
                itemMargins = item.getMargins();
                itemHeight = item.getHeight();
                backgroundColor = item.getBackgroundColor();
                image = item.getImageBackground();
                axis = item.getAxis();
                itemAspectRatio = item.getAspectRatio();
                items = item.getItems();
                distribution = item.getDistribution();
            }

            // a missing axis counts as horizontal
            int axisComparison = 0;
            if (axis != null) {
                // The match ignores case, so "Horizontal" gives a horizontal row, while "vertical"
                // or any other text gives a vertical one.
                axisComparison = axis.compareToIgnoreCase("horizontal");
            }
            horizontalMatch = axisComparison == 0;

            // Only null matters here. A null distribution centres the row; any non-null
            // distribution, whatever its text, selects vertically centred, left-aligned gravity.
            boolean nullDistribution = distribution == null;
            if (dirtyFlags13 != 0) {
                if (nullDistribution) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            int count = 0;
            int countMinus1 = 0;
            if (items != null) {
                // count and countMinus1 hold the same size: the first decides which buttons are
                // fetched, the second which wrappers are shown.
                count = items.size();
                countMinus1 = items.size();
            }

            orientation = horizontalMatch ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL;
            gravity = nullDistribution ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT;
            // Worked example: three items make hasItems, count > 1 and count > 2 true but count >
            // 3 and count > 4 false. Buttons 0 to 2 are filled and 3 and 4 are null; mboundView2
            // and mboundView3 are visible while mboundView4 and mboundView5 are GONE.
            hasItems = count > 0;
            itemsMinus1Count1 = count > 1;
            itemsMinus1Count2 = count > 2;
            itemsMinus1Count3 = count > 3;
            itemsMinus1Count4 = count > 4;
            item2Visibility = countMinus1 > 1 ? View.VISIBLE : View.GONE;
            item3Visibility = countMinus1 > 2 ? View.VISIBLE : View.GONE;
            item4Visibility = countMinus1 > 3 ? View.VISIBLE : View.GONE;
            item5Visibility = countMinus1 > 4 ? View.VISIBLE : View.GONE;

            // Each test records its outcome as a branch bit, for example 0x40 for more than one
            // item and 0x20 otherwise. Below, the list lookups are gated by the bits 0x1000, 0x40,
            // 0x40000, 0x100 and 0x400000.
            if ((dirtyFlags & 0x5L) != 0) {
                if (horizontalMatch) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count2) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count4) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count3) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasItems) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count3) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemsMinus1Count4) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

        }

        // Nonzero when the listener changed or a full refresh was requested.
        long dirtyFlags8 = dirtyFlags & 0x6L;
        // An index is read only when its count test passed, so index 3 is read only from a list
        // with at least four entries.
        if ((dirtyFlags & 0x100L) != 0) {
            if (items != null) {
                item3 = getFromList(items, 3);
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (items != null) {
                item2 = getFromList(items, 2);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (items != null) {
                item1 = getFromList(items, 1);
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            if (items != null) {
                item4 = getFromList(items, 4);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (items != null) {
                item0 = getFromList(items, 0);
            }
        }
        // The count tests are applied again, so a slot whose index lies past the end of the list
        // is bound to null.
        if ((dirtyFlags & 0x5L) != 0) {

            item1 = itemsMinus1Count1 ? item1 : null;
            item3 = itemsMinus1Count3 ? item3 : null;
            item0 = hasItems ? item0 : null;
            item2 = itemsMinus1Count2 ? item2 : null;
            item4 = itemsMinus1Count4 ? item4 : null;
        } else {
            item0 = null;
            item1 = null;
            item2 = null;
            item3 = null;
            item4 = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setImage(image);
            // Colour 0, as left by a null item, becomes a transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView01, Converters.convertColorToDrawable(backgroundColor));
            // -1 and -2 equal LayoutParams.MATCH_PARENT and WRAP_CONTENT, passed alongside the
            // item's height and aspect ratio.
            HelperModule.setViewDimensions(mboundView01, itemHeight, itemAspectRatio, -1, -2);
            this.mboundView1.setOrientation(orientation);
            HelperModule.setMargins(mboundView1, itemMargins);
            HelperModule.setLayoutGravity(mboundView1, gravity);
            this.mboundView11.setButton(item0);
            this.mboundView12.setButton(item1);
            this.mboundView13.setButton(item2);
            this.mboundView14.setButton(item3);
            this.mboundView15.setButton(item4);
            this.mboundView2.setVisibility(item2Visibility);
            this.mboundView3.setVisibility(item3Visibility);
            this.mboundView4.setVisibility(item4Visibility);
            mboundView5.setVisibility(item5Visibility);
        }
        // The image's default size is constant, so it is set only on a full refresh, not on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {
            mboundView0.setDefaultWidth(-1);
            mboundView0.setDefaultHeight(-2);
        }
        if (dirtyFlags8 != 0) {
            // Every button slot gets the same listener, including slots that are hidden or bound
            // to null.
            mboundView11.setOnClickListener(onClickListener);
            mboundView12.setOnClickListener(onClickListener);
            mboundView13.setOnClickListener(onClickListener);
            mboundView14.setOnClickListener(onClickListener);
            mboundView15.setOnClickListener(onClickListener);
        }
        // The children run their pending bindings now, so the values set above reach their views
        // in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }


}
