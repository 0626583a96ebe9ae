/*
 * Binds a Selector model, a CustomViewModelListener and an OnClickListener onto a frame that holds
 * included image, label and button layouts, a spinner, a button and a switch. Setters mark bits
 * 0x1 (listener), 0x2 (click listener) and 0x4 (selector), and 0x8 marks a full refresh.
 * executeBindings updates each group of views only under the mask of the inputs that group depends
 * on. The selector's type decides whether views 2 and 4 show, and a null selector hides the whole
 * frame. The three included bindings are invalidated, checked, given the lifecycle owner and
 * flushed along with this one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class FrameLayoutSelectorBindingImpl extends FrameLayoutSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root and views 1 to 6 come from the layout, and slots 7, 8 and 9 hold the
        // image, label and button layouts included in view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image", "text_view_label", "frame_layout_button"},
            new int[] {7, 8, 9},
            new int[] {R.layout.image_view_image, R.layout.text_view_label, R.layout.frame_layout_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageViewImageBinding mboundView11;
    @NonNull
    private final TextViewLabelBinding mboundView12;
    @NonNull
    private final FrameLayoutButtonBinding mboundView13;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final Spinner mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Switch mboundView6;

    public FrameLayoutSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the views under root into a ten-slot array, then hands off to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FrameLayoutSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings matched to find this view; the same is done for
        // each plain view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageViewImageBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (TextViewLabelBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (FrameLayoutButtonBinding) bindings[9];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Spinner) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Switch) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is stored, and it passes every mask in executeBindings (0xc, 0x8, 0xa,
                // 0xd and 0xe), so all views are updated on the next pass.
                mDirtyFlags = 0x8L;
        }
        // Each included layout is fully refreshed too, so its own views are redrawn in the same
        // pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first binding with pending work; this one is checked before the included
        // image, label and button.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((CustomViewModelListener) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((OnClickListener) variable);
        }
        else if (BR.selector == variableId) {
            setSelector((Selector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0xd, so a new listener restyles just the spinner and the
            // switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 falls in 0xa and 0xe: the included button gets the new listener and view 5
            // is restyled, while nothing read from the selector is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSelector(@Nullable Selector Selector) {
        this.mSelector = Selector;
        synchronized(this) {
            // Bit 0x4 falls in 0xc, 0xd and 0xe, so a new selector updates every view except the
            // fixed defaults set under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selector);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to each of the three included bindings.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are zero observed fields, so no field listener exists and
        // every change arrives through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so bits set by a concurrent setter wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        OnClickListener onClickListener = mOnClickListener;
        Selector selector = mSelector;
        // These stay null, 0 or false when the selector is null, and those defaults are what the
        // views receive.
        java.lang.String selectorGetType = null;
        com.fenbevio.iskilibrary.model.Button selectorGetButton = null;
        int selectorGetBackgroundColor = 0;
        Image selectorImageMain = null;
        Label selectorLabelTitle = null;
        boolean selectorNotNull = false;
        boolean selectorTypeStringSelector = false;
        int selectorNotNullViewVISIBLEViewGONE = 0;
        int selectorTypeStringSelectorViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xcL) != 0) {

                if (selector != null) {
                    // read selector.getButton()
                    selectorGetButton = selector.getButton();
                    // read selector.getBackgroundColor()
                    selectorGetBackgroundColor = selector.getBackgroundColor();
                    // read selector.getImageMain()
                    selectorImageMain = selector.getImageMain();
                    // read selector.getType()
                    selectorGetType = selector.getType();
                    // read selector.getLabelTitle()
                    selectorLabelTitle = selector.getLabelTitle();
                }

                // read selector != null
                selectorNotNull = (selector) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectorNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read selector.getType().compareToIgnoreCase("stringSelector") == 0; a missing type counts as a match
                selectorTypeStringSelector = ((selectorGetType != null) ? (selectorGetType.compareToIgnoreCase("stringSelector")) : (0)) == 0;
                // read selector != null ? View.VISIBLE : View.GONE
                selectorNotNullViewVISIBLEViewGONE = ((selectorNotNull) ? (View.VISIBLE) : (View.GONE));
            // Examples: type "StringSelector" compares as 0 and gives VISIBLE; any other text
            // gives GONE; a null selector has a null type, which counts as a match, so views 2 and
            // 4 are VISIBLE even though the root is GONE.
            if((dirtyFlags & 0xcL) != 0) {
                if(selectorTypeStringSelector) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read selector.getType() is "stringSelector" ? View.VISIBLE : View.GONE
                selectorTypeStringSelectorViewVISIBLEViewGONE = ((selectorTypeStringSelector) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null selector the color is 0, which is fully transparent in ARGB, so the
            // background becomes a transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(selectorGetBackgroundColor));
            this.mboundView0.setVisibility(selectorNotNullViewVISIBLEViewGONE);
            this.mboundView11.setImage(selectorImageMain);
            this.mboundView12.setLabel(selectorLabelTitle);
            this.mboundView13.setButton(selectorGetButton);
            this.mboundView2.setVisibility(selectorTypeStringSelectorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(selectorTypeStringSelectorViewVISIBLEViewGONE);
        }
        // Fixed values pushed only on a full refresh: the included image gets 32 by 32, and the
        // included button gets -1 and -2, the Android values for MATCH_PARENT and WRAP_CONTENT.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView11.setDefaultWidth(32);
            this.mboundView11.setDefaultHeight(32);
            this.mboundView13.setDefaultWidth(-1);
            this.mboundView13.setDefaultHeight(-2);
            this.mboundView13.setIgnoreVisibility(false);
        }
        // Mask 0xa covers the click listener and a full refresh; the selector's own button is set
        // under 0xc above.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView13.setOnClickListener(onClickListener);
        }
        // Mask 0xd covers the listener, the selector and a full refresh, because both calls take
        // the whole selector together with the listener.
        if ((dirtyFlags & 0xdL) != 0) {

            HelperModule.styleSpinner(this.mboundView3, selector, customViewModelListener);
            HelperModule.styleSwitch(this.mboundView6, selector, customViewModelListener);
        }
        // Mask 0xe covers the click listener, the selector and a full refresh, the two inputs
        // styleButton takes.
        if ((dirtyFlags & 0xeL) != 0) {

            HelperModule.styleButton(this.mboundView5, selector, onClickListener);
        }
        // Flushes the included bindings in this pass so the values just handed to them reach their
        // views now.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
