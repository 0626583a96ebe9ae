/*
 * Fills in the list_item_weather_feratel binding: the five id views are located through
 * sViewsWithIds and handed to the base constructor, while the root FrameLayout is kept privately.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * sets the root's background from the item colour and passes the root and the item to
 * HelperModule.styleItemWeatherFeratel.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ListItemWeatherFeratelBindingImpl extends ListItemWeatherFeratelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; each child is found by its view id and stored at the slot
        // number given, with slot 0 being the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewWeatherIcon, 1);
        sViewsWithIds.put(R.id.textViewTemperature, 2);
        sViewsWithIds.put(R.id.textViewWind, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.textViewSource, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemWeatherFeratelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemWeatherFeratelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order rather than slot order, so
        // slots 1, 4, 5, 2 and 3 feed the icon, list, source, temperature and wind views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and 0x1 an item change; both lead to the same
                // writes because executeBindings tests them together with the 0x3 mask.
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
        // There are no included bindings to ask, so only this binding's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than BR.item are refused with false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.fenbevio.iskilibrary.custom.model.ItemWeatherFeratel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fenbevio.iskilibrary.custom.model.ItemWeatherFeratel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass is kept for the next one.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Setters that run during this pass start a fresh set of bits.
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.custom.model.ItemWeatherFeratel item = mItem;
        int androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item the colour stays 0.
                if (item != null) {
                    // read Item.backgroundColor
                    androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor = item.getBackgroundColor();
                }


        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterGetBackgroundItemGetBackgroundColor));
            // Called with the item even when it is null, after the background has been set.
            com.fenbevio.iskilibrary.helper.HelperModule.styleItemWeatherFeratel(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
