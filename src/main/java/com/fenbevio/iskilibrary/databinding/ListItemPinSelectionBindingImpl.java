/*
 * Inflation maps the row's three views into an array: the root layout, the checkmark image and the
 * name text. The constructor stores those views, clears their tags and creates the click callback,
 * and its final invalidateAll schedules the first executeBindings pass. Each setter stores its
 * variable, raises a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and writes only the views those bits reach. A click goes through the
 * callback object back into _internalCallbackOnClick, which passes the current pin and row view to
 * the listener.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds a Pin: its name and its colour as the checkmark's background tint. A click on the row
 * hands the pin and the row view to the PinSelectionOnClickListener, which looks the checkmark up
 * in that view. Dirty bits: 0x1 pin, 0x2 onClickListener, 0x4 full invalidation.
 */
public class ListItemPinSelectionBindingImpl extends ListItemPinSelectionBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemPinSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base class for three bound views, matching indices 0 to 2 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemPinSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags carried markers used by mapBindings to find the views; they are cleared once
        // the views are held in fields.
        this.imageViewCheckmark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with bit 0x4 alone, so the first pass writes the
        // pin views and attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x4 alone already reaches every view update
                // in executeBindings: both of its masks, 0x5 and 0x4, include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since executeBindings last cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than pin or onClickListener returns false and changes nothing, so a caller
        // can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.pin == variableId) {
            setPin((com.fenbevio.iskilibrary.custom.model.Pin) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPin(@Nullable com.fenbevio.iskilibrary.custom.model.Pin Pin) {
        // The field is written before the bit is raised, so the pass that sees 0x1 reads the new
        // pin.
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pin);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Only marks the bit; the click callback reads mOnClickListener when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // raises a fresh bit and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both getters below use the same pin even if setPin runs
        // meanwhile.
        com.fenbevio.iskilibrary.custom.model.Pin pin = mPin;
        int pinColor = 0;
        java.lang.String pinName = null;

        // 0x5 is pin changed or full invalidation. Example: only setOnClickListener ran, so the
        // flags are 0x2, and 0x2 & 0x5 is 0, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null pin the colour stays 0 and the name null, and the next block still
                // writes both to the views.
                if (pin != null) {
                    // read pin.color
                    pinColor = pin.getColor();
                    // read pin.name
                    pinName = pin.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Skipped below API 21, where View has no setBackgroundTintList; the name text is
                // still set.
                this.imageViewCheckmark.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(pinColor));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, pinName);
        }
        // Only full invalidation attaches the callback, so this normally runs on the first pass;
        // later pin or listener changes keep the same callback in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pin
        com.fenbevio.iskilibrary.custom.model.Pin pin = mPin;
        // onClickListener
        com.fenbevio.iskilibrary.custom.viewmodel.PinSelectionOnClickListener onClickListener = mOnClickListener;

        // With no listener the click is dropped; the pin handed on may be null.
        if ((onClickListener) != (null)) {

            onClickListener.onClick(pin, callbackArg_0);
        }
    }
}
