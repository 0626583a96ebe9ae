/*
 * Binds a MenuSection to a menu layout: a clickable header row with an image, a headline label and
 * up to five item rows, each showing one Label from the section's item list. Setting the section
 * or the click listener stores it, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads those bits, writes colors, visibility, the image and the labels into
 * the views, and then runs the seven included image and label bindings. Click handlers are
 * attached on a full refresh, and each routes to _internalCallbackOnClick with its own source id;
 * that method reads the current section and listener when the click happens. Bit 0x1 marks the
 * section, 0x2 the listener and 0x4 a full refresh, and the constructor sets 0x4 so the first pass
 * fills every view.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Implements the callback Listener so that the six OnClickListener wrappers built in the
 * constructor, each holding this binding and a source id from 1 to 6, can route their clicks back
 * into _internalCallbackOnClick.
 */
public class MenuSectionBindingImpl extends MenuSectionBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which binding slots hold included layouts; the 16 matches the slot count
     * passed to mapBindings, so valid slots run from 0 to 15.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 1, the header row, includes one image_view_image layout whose binding is stored in
        // slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image"},
            new int[] {8},
            new int[] {R.layout.image_view_image});
        // Slots 2 to 7 each include one text_view_label layout, and the binding for slot n is
        // stored in slot n + 7. Slot 2, the headline row, maps to 9, and slot 7, the fifth item
        // row, maps to 14.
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
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayoutItems is located by its id rather than by a binding tag and lands in slot
        // 15, which the constructor hands to the superclass.
        sViewsWithIds.put(R.id.linearLayoutItems, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Image binding included inside mboundView1; a full refresh gives it a default size of 32 by
     * 32.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Label binding inside mboundView2 that shows the section headline.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Label bindings mboundView31 through mboundView71 show items 0 through 4 of the section list,
     * inside rows mboundView3 through mboundView7.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView51;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView71;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Each callback wraps this binding with one source id: mCallback58 is id 1 for the header row,
     * and mCallback59 to mCallback63 are ids 2 to 6 for item rows mboundView3 to mboundView7.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    // holds number for bitmask definition - 1 per unique bitmask value
    private long mDirtyFlags = -1L;



    /**
     * Inflation entry point. mapBindings walks the root view and fills a 16-slot array using the
     * tags and ids described by sIncludes and sViewsWithIds.
     */
    public MenuSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MenuSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that this binding observes no fields, so onFieldChange never
        // has anything to handle. bindings[15] is the item container that was found by id.
        super(bindingComponent, root, 0
            ,(android.widget.LinearLayout) bindings[15]
            );
        // bindings[0] is the root FrameLayout, which receives the section background color.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag held the binding marker used while mapping. Clearing it here, and on each row
        // below, returns the view tags to null once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[8];
        // Registers the included binding as a child of this one, so the parent binding tracks and
        // drives its updates.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[9];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[10];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[11];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[12];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[13];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[14];
        setContainedBinding(this.mboundView71);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 4);
        // Marks a full refresh so the first executeBindings sets every view. This includes the
        // click listeners, which are attached only when bit 0x4 is set.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1 with every bit set until this method runs from the constructor.
     * Assigning 0x4, rather than OR-ing it in, is enough because executeBindings tests the 0x5
     * mask, so 0x4 alone recomputes all section data and also reattaches listeners. Each included
     * binding is invalidated as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when any of the seven included bindings has
     * pending work of its own. It returns at the first true it finds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id. A value of the wrong type makes the cast throw ClassCastException. An
     * unrecognised id changes nothing and returns false, so the caller can tell the variable is
     * not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menuSection == variableId) {
            setMenuSection((com.fenbevio.iskilibrary.custom.model.MenuSection) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the section, sets bit 0x1 under the same lock that executeBindings uses, and
     * schedules a rebind. A null section is accepted: the next pass clears the image and headline,
     * gives every row background color 0 and hides all five item rows.
     */
    @Override
    public void setMenuSection(@Nullable com.fenbevio.iskilibrary.custom.model.MenuSection MenuSection) {
        this.mMenuSection = MenuSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding that the menuSection property changed before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.menuSection);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests only the 0x5 and 0x4 masks, so no view is rewritten
     * for it. The new listener still takes effect because _internalCallbackOnClick reads
     * mOnClickListener at the moment of each click.
     */
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to all seven included bindings so they follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The constructor registers no observed fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs pending updates on the binding's update pass. The flags are copied and cleared together
     * under the lock. A setter that runs while the views are being written therefore sets its bit
     * again and causes another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view written in this pass sees the same
        // section and listener.
        com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = mMenuSection;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        int boundView0BackgroundColor = 0;
        int boundView3BackgroundColor = 0;
        int boundView4BackgroundColor = 0;
        int boundView5BackgroundColor = 0;
        int boundView6BackgroundColor = 0;
        int boundView7BackgroundColor = 0;
        int boundView3Visibility = 0;
        int boundView4Visibility = 0;
        int boundView5Visibility = 0;
        int boundView6Visibility = 0;
        int boundView7Visibility = 0;
        boolean showItem0 = false;
        boolean showItem1 = false;
        boolean showItem2 = false;
        boolean showItem3 = false;
        boolean showItem4 = false;
        int size = 0;
        java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
        com.fenbevio.iskilibrary.model.Label item0 = null;
        com.fenbevio.iskilibrary.model.Label item1 = null;
        com.fenbevio.iskilibrary.model.Label item2 = null;
        com.fenbevio.iskilibrary.model.Label item3 = null;
        com.fenbevio.iskilibrary.model.Label item4 = null;
        com.fenbevio.iskilibrary.model.Image image = null;
        com.fenbevio.iskilibrary.model.Label menuSectionHeadline = null;

        // Section-derived values are computed only when the section changed (0x1) or a full
        // refresh is pending (0x4). The block that writes them to views uses the same mask, so the
        // defaults above never reach the views on their own.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null section every derived value keeps its default: a null list, size 0,
                // color 0, and a null image and headline.
                if (menuSection != null) {
                    // read menuSection.headline
                    menuSectionHeadline = menuSection.getHeadline();
                    // read menuSection.sectionItems
                    menuSectionSectionItems = menuSection.getSectionItems();
                    // read menuSection.backgroundColor
                    boundView0BackgroundColor = menuSection.getBackgroundColor();
                    // read menuSection.imageLeft
                    image = menuSection.getImageLeft();
                }


                // getFromList returns null for an index outside the list. A list of two entries
                // therefore yields item0 and item1 and leaves item2 to item4 null.
                if (menuSectionSectionItems != null) {
                    // read sectionItems[4]
                    item4 = getFromList(menuSectionSectionItems, 4);
                    // read sectionItems[0]
                    item0 = getFromList(menuSectionSectionItems, 0);
                    // read sectionItems[2]
                    item2 = getFromList(menuSectionSectionItems, 2);
                    // read sectionItems.size()
                    size = menuSectionSectionItems.size();
                    // read sectionItems[1]
                    item1 = getFromList(menuSectionSectionItems, 1);
                    // read sectionItems[3]
                    item3 = getFromList(menuSectionSectionItems, 3);
                }


                // A missing item keeps the default color 0, which becomes a fully transparent
                // ColorDrawable when it is applied below.
                if(item4 != null) {
                    // read sectionItems[4].backgroundColor
                    boundView7BackgroundColor = item4.getBackgroundColor();
                }


                if(item0 != null) {
                    // read sectionItems[0].backgroundColor
                    boundView3BackgroundColor = item0.getBackgroundColor();
                }


                if(item2 != null) {
                    // read sectionItems[2].backgroundColor
                    boundView5BackgroundColor = item2.getBackgroundColor();
                }
                // read sectionItems.size() > 1
                showItem1 = (size) > (1);
                // read sectionItems.size() > 4
                showItem4 = (size) > (4);
                // read sectionItems.size() > 0
                showItem0 = (size) > (0);
                // read sectionItems.size() > 2
                showItem2 = (size) > (2);
                // read sectionItems.size() > 3
                showItem3 = (size) > (3);
            if((dirtyFlags & 0x5L) != 0) {
                if(showItem1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showItem4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showItem0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showItem2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showItem3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if(item1 != null) {
                    // read sectionItems[1].backgroundColor
                    boundView4BackgroundColor = item1.getBackgroundColor();
                }


                if(item3 != null) {
                    // read sectionItems[3].backgroundColor
                    boundView6BackgroundColor = item3.getBackgroundColor();
                }
                // read sectionItems.size() > 1 ? View.VISIBLE : View.GONE
                 boundView4Visibility = ((showItem1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sectionItems.size() > 4 ? View.VISIBLE : View.GONE
                 boundView7Visibility = ((showItem4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sectionItems.size() > 0 ? View.VISIBLE : View.GONE
                 boundView3Visibility = ((showItem0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sectionItems.size() > 2 ? View.VISIBLE : View.GONE
                 boundView5Visibility = ((showItem2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sectionItems.size() > 3 ? View.VISIBLE : View.GONE
                 boundView6Visibility = ((showItem3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Every row gets a new background on each section pass, with color 0 when it has no
            // item. A color from an earlier, longer list therefore does not stay on a row after
            // the list shrinks.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(boundView0BackgroundColor));
            // The image and labels go to the included bindings, which apply them to their own
            // views when executeBindingsOn runs at the end of this method.
            this.mboundView11.setImage(image);
            this.mboundView21.setLabel(menuSectionHeadline);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(boundView3BackgroundColor));
            // Row mboundView3 shows item 0 and is VISIBLE only when the list size is above 0. In
            // general, row 3 + i needs a size above i. With size 3, rows 3 to 5 are VISIBLE, and
            // rows 6 and 7 are GONE and take no layout space.
            this.mboundView3.setVisibility(boundView3Visibility);
            this.mboundView31.setLabel(item0);
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(boundView4BackgroundColor));
            this.mboundView4.setVisibility(boundView4Visibility);
            this.mboundView41.setLabel(item1);
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(boundView5BackgroundColor));
            this.mboundView5.setVisibility(boundView5Visibility);
            this.mboundView51.setLabel(item2);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(boundView6BackgroundColor));
            this.mboundView6.setVisibility(boundView6Visibility);
            this.mboundView61.setLabel(item3);
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(boundView7BackgroundColor));
            this.mboundView7.setVisibility(boundView7Visibility);
            this.mboundView71.setLabel(item4);
        }
        // Listeners and fixed settings do not depend on the variables, so they are applied only on
        // a full refresh (bit 0x4), which the constructor triggers. The wrappers read current
        // values when a click happens, so they never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback58);
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, true);
            // Gives the image binding a fixed default size of 32 by 32 before its own pass runs
            // below.
            this.mboundView11.setDefaultWidth(32);
            this.mboundView11.setDefaultHeight(32);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView4.setOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback62);
            this.mboundView7.setOnClickListener(mCallback63);
        }
        // The included bindings run after this binding has handed them their values, so they apply
        // data set in this same pass. Binding 11 runs first and binding 71 last.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with. Id 1 is the header row. Ids 2 to 6 are
        // item rows whose item index is sourceId minus 2; for example, id 4 is the third item row
        // and reads item 2.
        switch(sourceId) {
            // A header click passes the section's own dispatch and navigation dispatch, the
            // clicked view and the section itself. Nothing happens if the listener or the section
            // is null.
            case 1: {
                // localize variables for thread safety
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = mMenuSection;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;

                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;



                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                menuSectionJavaLangObjectNull = (menuSection) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    if (menuSectionJavaLangObjectNull) {



                        onClickListener.onClick(menuSection.getDispatch(), menuSection.getNavigationDispatch(), callbackArg_0, menuSection);
                    }
                }
                break;
            }
            // A click on the first item row passes item 0's dispatch and navigation dispatch, with
            // the enclosing section as the last argument. The list is fetched again at click time.
            // If any of the listener, section, list or item is null, the click is ignored.
            case 2: {
                // localize variables for thread safety
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;
                // sectionItems
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = mMenuSection;
                // menuSection != null ? sectionItems : null
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems1 = null;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // sectionItems != null ? getFromList(sectionItems, 0) : null
                com.fenbevio.iskilibrary.model.Label sectionItemsItem = null;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // onClickListener != null && menuSection != null
                boolean onClickListenerJavaLangObjectMenuSectionJav = false;
                // sectionItems != null
                boolean menuSectionSectionItemsJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 0) : null != null
                boolean sectionItemsItemJavaLangObjectNull = false;



                menuSectionJavaLangObjectNull = (menuSection) != (null);
                if (menuSectionJavaLangObjectNull) {



                    menuSectionSectionItems = menuSection.getSectionItems();



                    menuSectionSectionItems1 = menuSectionSectionItems;
                }



                // menuSectionSectionItems1 holds the list only when the section was non-null, so
                // getFromList is called only on a list obtained from a real section.
                if(menuSectionSectionItems1 != null) {
                    sectionItemsItem = getFromList(menuSectionSectionItems1, 0);
                }
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                // Both the listener and the section must be present; the list and item checks
                // below are nested inside this one.
                onClickListenerJavaLangObjectMenuSectionJav = (onClickListenerJavaLangObjectNull) && (menuSectionJavaLangObjectNull);
                menuSectionSectionItemsJavaLangObjectNull = (menuSectionSectionItems) != (null);
                sectionItemsItemJavaLangObjectNull = (sectionItemsItem) != (null);


                if (onClickListenerJavaLangObjectMenuSectionJav) {
                    if (menuSectionSectionItemsJavaLangObjectNull) {
                        if(sectionItemsItemJavaLangObjectNull) {

                            onClickListener.onClick(sectionItemsItem.getDispatch(), sectionItemsItem.getNavigationDispatch(), callbackArg_0, menuSection);
                        }
                    }
                }
                break;
            }
            // Handles the second item row with item 1. The null checks are nested in a different
            // order than for id 2, but all four values must still be non-null before onClick is
            // called.
            case 3: {
                // localize variables for thread safety
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;
                // sectionItems
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = mMenuSection;
                // menuSection != null ? sectionItems : null
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems1 = null;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // sectionItems != null ? getFromList(sectionItems, 1) : null
                com.fenbevio.iskilibrary.model.Label sectionItemsItem = null;
                // sectionItems != null
                boolean menuSectionSectionItemsJavaLangObjectNull = false;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 1) : null != null
                boolean sectionItemsItemJavaLangObjectNull = false;
                // onClickListener != null && menuSection != null
                boolean onClickListenerJavaLangObjectMenuSectionJav = false;



                menuSectionJavaLangObjectNull = (menuSection) != (null);
                if (menuSectionJavaLangObjectNull) {



                    menuSectionSectionItems = menuSection.getSectionItems();



                    menuSectionSectionItems1 = menuSectionSectionItems;
                }



                if(menuSectionSectionItems1 != null) {
                    sectionItemsItem = getFromList(menuSectionSectionItems1, 1);
                }
                menuSectionSectionItemsJavaLangObjectNull = (menuSectionSectionItems) != (null);
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                sectionItemsItemJavaLangObjectNull = (sectionItemsItem) != (null);
                onClickListenerJavaLangObjectMenuSectionJav = (onClickListenerJavaLangObjectNull) && (menuSectionJavaLangObjectNull);


                if (menuSectionSectionItemsJavaLangObjectNull) {
                    if (onClickListenerJavaLangObjectMenuSectionJav) {
                        if(sectionItemsItemJavaLangObjectNull) {

                            onClickListener.onClick(sectionItemsItem.getDispatch(), sectionItemsItem.getNavigationDispatch(), callbackArg_0, menuSection);
                        }
                    }
                }
                break;
            }
            // Handles the third item row with item 2. Here the item is looked up only after the
            // list, listener and section checks pass, which gives the same outcome as looking it
            // up first.
            case 4: {
                // localize variables for thread safety
                // sectionItems
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
                // onClickListener != null && menuSection != null
                boolean onClickListenerJavaLangObjectMenuSectionJav = false;
                // sectionItems != null
                boolean menuSectionSectionItemsJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 2) : null
                com.fenbevio.iskilibrary.model.Label sectionItemsItem = null;
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection1 = mMenuSection;
                // menuSection != null ? sectionItems : null
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems1 = null;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 2) : null != null
                boolean sectionItemsItemJavaLangObjectNull = false;



                menuSectionJavaLangObjectNull = (menuSection1) != (null);
                if (menuSectionJavaLangObjectNull) {



                    menuSectionSectionItems = menuSection1.getSectionItems();



                    menuSectionSectionItems1 = menuSectionSectionItems;
                }
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                menuSectionSectionItemsJavaLangObjectNull = (menuSectionSectionItems) != (null);
                onClickListenerJavaLangObjectMenuSectionJav = (onClickListenerJavaLangObjectNull) && (menuSectionJavaLangObjectNull);


                if (menuSectionSectionItemsJavaLangObjectNull) {
                    if (onClickListenerJavaLangObjectMenuSectionJav) {


                        // read sectionItems != null ? getFromList(sectionItems, 2) : null
                        sectionItemsItem = getFromList(menuSectionSectionItems1, 2);

                        sectionItemsItemJavaLangObjectNull = (sectionItemsItem) != (null);
                        if(sectionItemsItemJavaLangObjectNull) {

                            // menuSection1 is the section read when the click happened, and it
                            // goes to the listener as the last argument together with the tapped
                            // item's dispatch pair.
                            onClickListener.onClick(sectionItemsItem.getDispatch(), sectionItemsItem.getNavigationDispatch(), callbackArg_0, menuSection1);
                        }
                    }
                }
                break;
            }
            // Handles the fourth item row with item 3, using the same order as id 4: list,
            // listener and section are checked first, then the item is fetched.
            case 5: {
                // localize variables for thread safety
                // sectionItems != null
                boolean menuSectionSectionItemsJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 3) : null
                com.fenbevio.iskilibrary.model.Label sectionItemsItem = null;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // menuSection != null ? sectionItems : null
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems1 = null;
                // sectionItems
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection1 = mMenuSection;
                // sectionItems != null ? getFromList(sectionItems, 3) : null != null
                boolean sectionItemsItemJavaLangObjectNull = false;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null && menuSection != null
                boolean onClickListenerJavaLangObjectMenuSectionJav = false;
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;



                menuSectionJavaLangObjectNull = (menuSection1) != (null);
                if (menuSectionJavaLangObjectNull) {



                    menuSectionSectionItems = menuSection1.getSectionItems();



                    menuSectionSectionItems1 = menuSectionSectionItems;
                }
                menuSectionSectionItemsJavaLangObjectNull = (menuSectionSectionItems) != (null);
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                onClickListenerJavaLangObjectMenuSectionJav = (onClickListenerJavaLangObjectNull) && (menuSectionJavaLangObjectNull);


                if (menuSectionSectionItemsJavaLangObjectNull) {
                    if (onClickListenerJavaLangObjectMenuSectionJav) {


                        // read sectionItems != null ? getFromList(sectionItems, 3) : null
                        sectionItemsItem = getFromList(menuSectionSectionItems1, 3);

                        sectionItemsItemJavaLangObjectNull = (sectionItemsItem) != (null);
                        if(sectionItemsItemJavaLangObjectNull) {

                            onClickListener.onClick(sectionItemsItem.getDispatch(), sectionItemsItem.getNavigationDispatch(), callbackArg_0, menuSection1);
                        }
                    }
                }
                break;
            }
            // Handles the fifth item row with item 4. For a list of four or fewer entries,
            // getFromList returns null and the click does nothing, which matches the GONE state
            // that executeBindings gives this row for such lists.
            case 6: {
                // localize variables for thread safety
                // menuSection != null
                boolean menuSectionJavaLangObjectNull = false;
                // sectionItems != null ? getFromList(sectionItems, 4) : null
                com.fenbevio.iskilibrary.model.Label sectionItemsItem = null;
                // menuSection
                com.fenbevio.iskilibrary.custom.model.MenuSection menuSection = mMenuSection;
                // sectionItems != null ? getFromList(sectionItems, 4) : null != null
                boolean sectionItemsItemJavaLangObjectNull1 = false;
                // onClickListener
                com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // menuSection != null ? sectionItems : null
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems1 = null;
                // sectionItems != null
                boolean menuSectionSectionItemsJavaLangObjectNull = false;
                // sectionItems
                java.util.List<com.fenbevio.iskilibrary.model.Label> menuSectionSectionItems = null;
                // onClickListener != null && menuSection != null
                boolean onClickListenerJavaLangObjectMenuSectionJav = false;



                menuSectionJavaLangObjectNull = (menuSection) != (null);
                if (menuSectionJavaLangObjectNull) {



                    menuSectionSectionItems = menuSection.getSectionItems();



                    menuSectionSectionItems1 = menuSectionSectionItems;
                }


                if(menuSectionSectionItems1 != null) {
                    sectionItemsItem = getFromList(menuSectionSectionItems1, 4);
                }
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                menuSectionSectionItemsJavaLangObjectNull = (menuSectionSectionItems) != (null);
                sectionItemsItemJavaLangObjectNull1 = (sectionItemsItem) != (null);
                onClickListenerJavaLangObjectMenuSectionJav = (onClickListenerJavaLangObjectNull) && (menuSectionJavaLangObjectNull);


                // The list, the listener together with the section, and finally the item must all
                // be non-null before the tap is dispatched.
                if (menuSectionSectionItemsJavaLangObjectNull) {
                    if (onClickListenerJavaLangObjectMenuSectionJav) {
                        if(sectionItemsItemJavaLangObjectNull1) {

                            onClickListener.onClick(sectionItemsItem.getDispatch(), sectionItemsItem.getNavigationDispatch(), callbackArg_0, menuSection);
                        }
                    }
                }
                break;
            }
        }
    }
}
