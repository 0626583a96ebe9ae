/*
 * Fills the start and finish row from an ItemP2pStartFinishContainer and a
 * CustomViewModelListener. Each setter stores its value, sets one dirty bit (0x1 for the item, 0x2
 * for the listener; invalidateAll uses 0x4) and asks for a rebind. executeBindings later takes and
 * clears the bits under the lock and applies them. The view properties are redone only for an item
 * change or a full invalidation, while the listener callbacks run on any dirty bit. No observable
 * field is watched, so a change made inside the item shows only after setItem or invalidateAll.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds an ItemP2pStartFinishContainer: a start and a finish row, each with the place chosen on
 * the map (the label's text is the hint until then) and the marker image that clears it. The
 * screen is handed both text views and both images with their marker colours.
 */
public class ListItemP2pStartFinishContainerBindingImpl extends ListItemP2pStartFinishContainerBinding {

    /**
     * There are no included layouts; sViewsWithIds maps each view id to its slot in the array that
     * mapBindings returns, and slot 0 holds the root LinearLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.imageViewP2pStart, 1);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewP2pStart, 2);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.imageViewP2pFinish, 3);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewP2pFinish, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots: the root plus the four id-mapped views listed in the static block.
     */
    public ListItemP2pStartFinishContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemP2pStartFinishContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the numbers in sViewsWithIds, so bindings[3] is the finish image and
        // bindings[1] the start image; localFieldCount is 0 because no observable field is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped, and setRootTag then ties root to this
        // binding.
        this.mboundView0.setTag(null);
        this.imageViewP2pFinish.setTag(null);
        this.imageViewP2pStart.setTag(null);
        this.textViewP2pFinish.setTag(null);
        this.textViewP2pStart.setTag(null);
        setRootTag(root);
        // A full pass is left pending, so the first executeBindings applies every view property
        // even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x4 alone is enough, because both
                // masks tested in executeBindings (0x5 and 0x7) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies and zeroes the flags.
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
            setItem((com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else {
            // Any other id returns false and changes nothing; a known id with an object of the
            // wrong type throws ClassCastException at the cast, while null passes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in, so bits that other setters set since the last pass are kept.
            mDirtyFlags |= 0x1L;
        }
        // Bindable observers of item are notified first, and the rebind pass is only scheduled
        // here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // This is only the listener bit: 0x2 & 0x5 is 0, so the next pass skips the view
            // properties, but 0x2 & 0x7 is not 0, so the listener is still called.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both are read once into locals, so the whole pass uses one item and one listener.
        com.fenbevio.iskilibrary.custom.model.ItemP2pStartFinishContainer item = mItem;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.model.Label itemLabelStart = null;
        com.fenbevio.iskilibrary.model.Label itemLabelFinish = null;
        com.fenbevio.iskilibrary.model.Image itemImageStart = null;
        com.fenbevio.iskilibrary.model.Image itemImageFinish = null;
        java.lang.String itemP2pMarkerColorStart = null;
        java.lang.String itemP2pMarkerColorFinish = null;
        java.lang.String itemLabelStartText = null;
        java.lang.String itemLabelFinishText = null;
        int itemLabelStartColor = 0;
        int itemLabelFinishColor = 0;
        int itemBackgroundColor = 0;

        // Any bit triggers the reads, because the listener calls below need the marker colours
        // even when only the listener changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null item every value stays null or 0: the hints become null, the
                // background colour is 0, and the text colours are left untouched.
                if (item != null) {
                    // read item.labelStart
                    itemLabelStart = item.getLabelStart();
                    // read item.labelFinish
                    itemLabelFinish = item.getLabelFinish();
                    // read item.imageStart
                    itemImageStart = item.getImageStart();
                    // read item.imageFinish
                    itemImageFinish = item.getImageFinish();
                    // read item.p2pMarkerColorStart
                    itemP2pMarkerColorStart = item.getP2pMarkerColorStart();
                    // read item.p2pMarkerColorFinish
                    itemP2pMarkerColorFinish = item.getP2pMarkerColorFinish();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }

                // A missing label keeps the text null and the colour 0 for that side only.
                if (itemLabelStart != null) {
                    // read item.labelStart.text
                    itemLabelStartText = itemLabelStart.getText();
                    // read item.labelStart.color
                    itemLabelStartColor = itemLabelStart.getColor();
                }
                if (itemLabelFinish != null) {
                    // read item.labelFinish.text
                    itemLabelFinishText = itemLabelFinish.getText();
                    // read item.labelFinish.color
                    itemLabelFinishColor = itemLabelFinish.getColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Colour 0, as from a null item, yields a transparent ColorDrawable instead of keeping
            // the old background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            // The text itself is the chosen place, which the screen sets; the label is the hint.
            this.textViewP2pStart.setHint(itemLabelStartText);
            this.textViewP2pFinish.setHint(itemLabelFinishText);
            // A colour of 0 leaves the view's current text colour in place, so a label whose
            // colour is 0 changes nothing here.
            if (itemLabelStartColor != 0) {
                this.textViewP2pStart.setTextColor(itemLabelStartColor);
            }
            if (itemLabelFinishColor != 0) {
                this.textViewP2pFinish.setTextColor(itemLabelFinishColor);
            }
            // The images are styled before the visibility check below, so that check sees whatever
            // visibility the helper leaves.
            com.fenbevio.iskilibrary.helper.HelperModule.styleImageView(this.imageViewP2pStart, itemImageStart, -2, -2);
            com.fenbevio.iskilibrary.helper.HelperModule.styleImageView(this.imageViewP2pFinish, itemImageFinish, -2, -2);
            // The marker image only shows once a point is chosen, i.e. while its text is set.
            if (this.imageViewP2pStart.getVisibility() != android.view.View.GONE) {
                // For example, a start text of length 0 gives INVISIBLE, which keeps the row's
                // space, and "Main Square" gives VISIBLE; an image already GONE is not touched.
                // The length read is the text as it stands before this pass's listener calls.
                this.imageViewP2pStart.setVisibility(((this.textViewP2pStart.length() == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            }
            if (this.imageViewP2pFinish.getVisibility() != android.view.View.GONE) {
                this.imageViewP2pFinish.setVisibility(((this.textViewP2pFinish.length() == 0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // No calls are made without a listener; a row bound before its listener gets them on
            // the pass that setCustomViewModelListener schedules.
            if ((customViewModelListener) != (null)) {

                customViewModelListener.onBindItemP2pStartFinishContainerText(this.textViewP2pStart, "start");
                customViewModelListener.onBindItemP2pStartFinishContainerText(this.textViewP2pFinish, "finish");
                // The colour string is null when the item is null, and the "start" and "finish"
                // keys tell the listener which side each view belongs to.
                customViewModelListener.onBindItemP2pStartFinishContainerImage(this.imageViewP2pStart, itemP2pMarkerColorStart, "start");
                customViewModelListener.onBindItemP2pStartFinishContainerImage(this.imageViewP2pFinish, itemP2pMarkerColorFinish, "finish");
            }
        }
    }
}
