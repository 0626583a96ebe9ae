/*
 * Binds an ItemResortMultiImage to a list row built from a root FrameLayout, seven LinearLayouts
 * and thirteen included image and label bindings. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads the item once and works out which
 * of five thumbnail slots get an image, which top-section colour to use and whether the row is
 * selectable. It then pushes these values into the included bindings and runs their pending work
 * in the same pass. Clicks on the first LinearLayout come back through _internalCallbackOnClick,
 * which reads the item and listener only at click time.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage;

/**
 * Implements the callback Listener so that the one click callback built in the constructor routes
 * back into this instance's _internalCallbackOnClick.
 */
public class ListItemResortMultiImageBindingImpl extends ListItemResortMultiImageBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Maps each container view index (1 to 7) to the layouts included inside it and to the binding
     * slots they fill. The 21 passed to the constructor is the total number of slots, indexes 0 to
     * 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Container 1 holds one image include in slot 8, which the constructor reads as
        // mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {8},
            new int[] {R.layout.image_view_image});
        // Container 2 holds two label includes in slots 9 and 10, read as mboundView21 and
        // mboundView22.
        sIncludes.setIncludes(2, 
            new String[] {"text_view_label", "text_view_label"},
            new int[] {9, 10},
            new int[] {R.layout.text_view_label,
                R.layout.text_view_label});
        // Container 3's image include sits in slot 20, after every other slot, so the constructor
        // reads bindings[20] for mboundView31 rather than a number following container 2's.
        sIncludes.setIncludes(3, 
            new String[] {"image_view_image"},
            new int[] {20},
            new int[] {R.layout.image_view_image});
        sIncludes.setIncludes(4, 
            new String[] {"text_view_label"},
            new int[] {11},
            new int[] {R.layout.text_view_label});
        // Container 5 holds the five thumbnail images in slots 12 to 16. executeBindings fills
        // them from list indexes 0 to 4.
        sIncludes.setIncludes(5, 
            new String[] {"image_view_image", "image_view_image", "image_view_image", "image_view_image", "image_view_image"},
            new int[] {12, 13, 14, 15, 16},
            new int[] {R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image});
        sIncludes.setIncludes(6, 
            new String[] {"text_view_label"},
            new int[] {17},
            new int[] {R.layout.text_view_label});
        sIncludes.setIncludes(7, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {18, 19},
            new int[] {R.layout.image_view_image,
                R.layout.text_view_label});
        // No plain view is looked up by id alone, so no id table is supplied.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included bindings are named by container, then by position: mboundView52 is the second
     * include inside container 5.
     */
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView51;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView52;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView53;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView54;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView55;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView71;
    @Nullable
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView72;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    /**
     * mapBindings walks the view tree under root and fills a 21-entry array with views and
     * included bindings, placing each at the slot index given in sIncludes. The private
     * constructor then casts each slot to its type.
     */
    public ListItemResortMultiImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemResortMultiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding registers, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing each bound view's tag removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8];
        // setContainedBinding links the child to this binding, so a rebind the child requests goes
        // through this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[20];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[13];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[14];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[15];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[16];
        setContainedBinding(this.mboundView55);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[17];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[18];
        setContainedBinding(this.mboundView71);
        this.mboundView72 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[19];
        setContainedBinding(this.mboundView72);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // This call must stay after the callback and every included binding are assigned.
        // invalidateAll touches each included binding, and the full-refresh pass installs
        // mCallback69 on the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It assigns rather than ORs, but executeBindings
                // treats 0x4 both as an item change (mask 0x5) and as the one-time setup of the
                // click handler, label line counts and default image sizes.
                mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated as well, so it redraws with its current values and
        // not just the values this parent pushes.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView31.invalidateAll();
        // This schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each included
            // binding in turn. It returns true as soon as any of them has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare. A known id paired with a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemResortMultiImage) variable);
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
    public void setItem(@Nullable ItemResortMultiImage Item) {
        // The field is written outside the lock; only the dirty bit is set under it. Views change
        // only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks an item change, and it falls inside the 0x5 mask that drives every
            // item-derived read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask executeBindings tests, so a new listener changes
            // nothing on screen. The click callback reads mOnClickListener when a click happens,
            // so the new listener applies from the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all thirteen included bindings so they share this row's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView72.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock. A setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null item produces: background colour 0, visibility 0, no
        // images and no dispatch. A null item therefore gives the fallback top colour, five empty
        // thumbnails and a row that is not selectable.
        int itemBackgroundColor = 0;
        int itemLowerSectionVisibility = 0;
        com.fenbevio.iskilibrary.model.Image imagesGet0 = null;
        java.util.List<com.fenbevio.iskilibrary.model.Image> itemImages = null;
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        boolean itemBackgroundColorTopColorMissing = false;
        int itemImagesSize = 0;
        com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage item = mItem;
        int itemBackgroundColorTop = 0;
        com.fenbevio.iskilibrary.model.Image itemImageRight = null;
        boolean itemDispatchNotNull = false;
        boolean itemNavigationDispatchNotNull = false;
        com.fenbevio.iskilibrary.model.Label itemLabelTopRight = null;
        boolean itemImagesSizeGreaterThan2 = false;
        com.fenbevio.iskilibrary.model.Image imagesGet2 = null;
        boolean itemImagesSizeGreaterThan3 = false;
        com.fenbevio.iskilibrary.model.Image imagesGet4 = null;
        boolean itemImagesSizeGreaterThan1 = false;
        com.fenbevio.iskilibrary.model.Image imagesGet1 = null;
        boolean itemSelectable = false;
        int colorTop = 0;
        com.fenbevio.iskilibrary.model.Image itemImageBottomRight = null;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Label itemLabelBottomRight = null;
        com.fenbevio.iskilibrary.model.Label itemLabelCenterRight = null;
        com.fenbevio.iskilibrary.model.Image itemImageTop = null;
        com.fenbevio.iskilibrary.model.Label itemLabelTopLeft = null;
        com.fenbevio.iskilibrary.model.Label itemLabelCenterLeft = null;
        boolean itemImagesSizeGreaterThan4 = false;
        com.fenbevio.iskilibrary.model.Image imagesGet3 = null;
        boolean itemImagesSizeGreaterThan0 = false;

        // Mask 0x5 is true for an item change (0x1) or a full refresh (0x4). All values taken from
        // the item are read only in this case.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                    // read item.backgroundColorTop
                    itemBackgroundColorTop = item.getBackgroundColorTop();
                    // read item.dispatch
                    itemDispatch = item.getDispatch();
                    // read item.images
                    itemImages = item.getImages();
                    // read item.lowerSectionVisibility
                    itemLowerSectionVisibility = item.getLowerSectionVisibility();
                    // read item.imageTop
                    itemImageTop = item.getImageTop();
                    // read item.imageRight
                    itemImageRight = item.getImageRight();
                    // read item.imageBottomRight
                    itemImageBottomRight = item.getImageBottomRight();
                    // read item.labelTopLeft
                    itemLabelTopLeft = item.getLabelTopLeft();
                    // read item.labelTopRight
                    itemLabelTopRight = item.getLabelTopRight();
                    // read item.labelBottomRight
                    itemLabelBottomRight = item.getLabelBottomRight();
                    // read item.labelCenterLeft
                    itemLabelCenterLeft = item.getLabelCenterLeft();
                    // read item.labelCenterRight
                    itemLabelCenterRight = item.getLabelCenterRight();
                }


            // read item.backgroundColorTop == 0
            itemBackgroundColorTopColorMissing = (itemBackgroundColorTop) == (0);
            // read item.dispatch != null
            itemDispatchNotNull = (itemDispatch) != (null);
            // The top-colour choice is also recorded in the dirty bits, 0x4000 when the colour is
            // 0 and 0x2000 otherwise. colorTop below uses the boolean itself.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemBackgroundColorTopColorMissing) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x20 (no dispatch) enables the navigationDispatch lookup further down. Bit 0x40
            // (dispatch present) skips that lookup, because a dispatch alone already makes the row
            // selectable.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDispatchNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // A null image list is treated as size 0, so every thumbnail slot ends up empty.
            if (itemImages != null) {
                    // read item.images.size()
                    itemImagesSize = itemImages.size();
            }


                // read item.images.size() > 2
                itemImagesSizeGreaterThan2 = (itemImagesSize) > (2);
                // read item.images.size() > 0
                itemImagesSizeGreaterThan0 = (itemImagesSize) > (0);
                // read item.images.size() > 1
                itemImagesSizeGreaterThan1 = (itemImagesSize) > (1);
                // read item.images.size() > 4
                itemImagesSizeGreaterThan4 = (itemImagesSize) > (4);
                // read item.images.size() > 3
                itemImagesSizeGreaterThan3 = (itemImagesSize) > (3);
            // Each size test sets a bit when it passes, and that bit gates the matching list read
            // later: >0 sets 0x1000 for index 0, >1 sets 0x10000 for index 1, >2 sets 0x400 for
            // index 2, >3 sets 0x40000 for index 3, and >4 sets 0x10 for index 4.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImagesSizeGreaterThan2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImagesSizeGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImagesSizeGreaterThan1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The "more than four" test guards index 4, the fifth and last thumbnail. It uses the
            // low bits 0x10 and 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImagesSizeGreaterThan4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemImagesSizeGreaterThan3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // The size bits keep every read inside the list. For example, with 3 images the tests >0,
        // >1 and >2 pass, so get(0), get(1) and get(2) run while get(3) and get(4) are skipped.
        if ((dirtyFlags & 0x10L) != 0) {
                if (itemImages != null) {
                    // read images.get(4)
                    imagesGet4 = getFromList(itemImages, 4);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                if (itemImages != null) {
                    // read images.get(0)
                    imagesGet0 = getFromList(itemImages, 0);
                }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                if (itemImages != null) {
                    // read images.get(3)
                    imagesGet3 = getFromList(itemImages, 3);
                }
        }
        // A top colour of exactly 0 counts as unset. For example, backgroundColorTop 0 yields the
        // fallback colour, and any other value is used unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // light grey fallback when no top background color is set
            colorTop = itemBackgroundColorTopColorMissing ? -4210753 : itemBackgroundColorTop;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (itemImages != null) {
                    // read images.get(1)
                    imagesGet1 = getFromList(itemImages, 1);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (itemImages != null) {
                    // read images.get(2)
                    imagesGet2 = getFromList(itemImages, 2);
                }
        }
        // This lookup runs only when there is no dispatch (bit 0x20). On a full refresh with a
        // null item it yields false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read item.navigationDispatch != null
                itemNavigationDispatchNotNull = ((item != null) ? item.getNavigationDispatch() : null) != null;
        }

        // Each thumbnail keeps its image only if its size test passed, otherwise it gets null.
        // itemSelectable is true when either dispatch or navigationDispatch is present, which is
        // the same rule the click callback uses to decide whether to call the listener.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (item.images.size() > 4) ? images.get(4) : null
                imagesGet4 = itemImagesSizeGreaterThan4 ? imagesGet4 : null;
                // read item.dispatch != null ? true : item.navigationDispatch != null
                itemSelectable = itemDispatchNotNull ? true : itemNavigationDispatchNotNull;
                // read (item.images.size() > 2) ? images.get(2) : null
                imagesGet2 = itemImagesSizeGreaterThan2 ? imagesGet2 : null;
                // read (item.images.size() > 0) ? images.get(0) : null
                imagesGet0 = itemImagesSizeGreaterThan0 ? imagesGet0 : null;
                // read (item.images.size() > 1) ? images.get(1) : null
                imagesGet1 = itemImagesSizeGreaterThan1 ? imagesGet1 : null;
                // read (item.images.size() > 3) ? images.get(3) : null
                imagesGet3 = itemImagesSizeGreaterThan3 ? imagesGet3 : null;
            // The selectable result is recorded as 0x100 (true) or 0x80 (false). setSelector below
            // reads the boolean itself.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelectable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Pushes the item-derived values into the root, the containers and the included bindings.
        // The included bindings apply them when their own bindings run at the end of this method.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBackgroundColor));
            // The selector and the click handler both rest on itemSelectable's rule, so a row
            // shown as selectable is one whose click reaches the listener.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, itemSelectable);
            this.mboundView11.setImage(itemImageTop);
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(colorTop));
            this.mboundView21.setLabel(itemLabelTopLeft);
            this.mboundView22.setLabel(itemLabelTopRight);
            // The visibility int comes straight from the item, so it must be a View visibility
            // constant.
            this.mboundView3.setVisibility(itemLowerSectionVisibility);
            this.mboundView31.setImage(itemImageRight);
            this.mboundView41.setLabel(itemLabelCenterLeft);
            this.mboundView51.setImage(imagesGet0);
            this.mboundView52.setImage(imagesGet1);
            this.mboundView53.setImage(imagesGet2);
            this.mboundView54.setImage(imagesGet3);
            this.mboundView55.setImage(imagesGet4);
            this.mboundView61.setLabel(itemLabelCenterRight);
            this.mboundView71.setImage(itemImageBottomRight);
            this.mboundView72.setLabel(itemLabelBottomRight);
        }
        // Runs only on a full refresh (0x4). It applies settings that never depend on the item:
        // the click handler, one-line labels and default image sizes (top image 64 high, right
        // image 48 by 48, thumbnails 32 by 32, bottom-right image 16 by 16).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback69);
            this.mboundView11.setDefaultWidth(-1);
            this.mboundView11.setDefaultHeight(64);
            this.mboundView21.setLines(1);
            this.mboundView31.setDefaultWidth(48);
            this.mboundView31.setDefaultHeight(48);
            this.mboundView41.setLines(1);
            this.mboundView51.setDefaultWidth(32);
            this.mboundView51.setDefaultHeight(32);
            this.mboundView52.setDefaultWidth(32);
            this.mboundView52.setDefaultHeight(32);
            this.mboundView53.setDefaultWidth(32);
            this.mboundView53.setDefaultHeight(32);
            this.mboundView54.setDefaultWidth(32);
            this.mboundView54.setDefaultHeight(32);
            this.mboundView55.setDefaultWidth(32);
            this.mboundView55.setDefaultHeight(32);
            this.mboundView71.setDefaultWidth(16);
            this.mboundView71.setDefaultHeight(16);
        }
        // Runs each included binding's pending work now, so the values set above reach the screen
        // in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView72);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item
        com.fenbevio.iskilibrary.custom.model.ItemResortMultiImage item = mItem;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // item != null
        boolean itemNotNull = false;
        // item.dispatch
        com.fenbevio.iskilibrary.model.Dispatch itemDispatch = null;
        // item.navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch itemNavigationDispatch = null;



        // sourceId is not checked because only one callback, id 1, exists. Item and listener are
        // read at click time, and a null item makes the click do nothing.
        itemNotNull = (item) != (null);
        if (itemNotNull) {



            itemDispatch = item.getDispatch();


            boolean itemDispatchNavigationDispatchItemDispatchNavigationDispatchNull = (itemDispatch) != (null);
            // When a dispatch is present, the listener gets that dispatch plus the item's
            // navigationDispatch, which may be null.
            if (itemDispatchNavigationDispatchItemDispatchNavigationDispatchNull) {


                // A null listener makes the click do nothing, even on a selectable row.
                if (onClickListener != null) {


                    onClickListener.onClick(itemDispatch, item.getNavigationDispatch());
                }
            }
            else {


                // With no dispatch, the listener is called only if a navigationDispatch exists,
                // and it is passed a null dispatch. If both are absent the click is dropped, which
                // matches itemSelectable being false.
                itemNavigationDispatch = item.getNavigationDispatch();
                if (itemNavigationDispatch != null) {


                    if (onClickListener != null) {


                        onClickListener.onClick(itemDispatch, itemNavigationDispatch);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
