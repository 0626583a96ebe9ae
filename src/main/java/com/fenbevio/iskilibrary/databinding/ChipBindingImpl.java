/*
 * Keeps one chip's card, icon and text in step with a Chip and a ChipSelectionOnClickListener. The
 * two setters and changes to the chip's two ObservableInt colours OR a bit into mDirtyFlags under
 * the object lock and ask for a rebind. executeBindings then takes and clears all bits in one
 * locked step and writes only the views whose inputs are marked. Clicks on the card go through
 * mCallback1 to _internalCallbackOnClick, which reads the chip and listener that are current when
 * the click happens.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;

/**
 * Binds one chip: text, icon (hidden when the chip has none), the observable foreground colour
 * (text and icon) and background colour (card), and the click on the chip.
 */
public class ChipBindingImpl extends ChipBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null: no layout is included and no view is looked up by id, so
     * mapBindings fills its slots from the views' binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root card 0, the icon 1, the text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: chip.colorForeground (local id 0) and chip.colorBackground (1).
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings; the root's tag is then set to
        // this binding.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the full pass it schedules has a callback to put on
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the -1 the field starts with. 0x10 alone
                // selects every block in executeBindings, since each mask there contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x8 from setOnClickListener, even though that bit updates
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chip == variableId) {
            setChip((com.fenbevio.iskilibrary.custom.model.Chip) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChip(@Nullable com.fenbevio.iskilibrary.custom.model.Chip Chip) {
        // Replacing the chip marks 0x4, which is in every mask except the click listener's 0x10.
        // Colours, text and icon are then read again, and the colour registrations move to the new
        // chip's fields.
        this.mChip = Chip;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chip);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener is read when a click happens, so no view is rebound for it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the first argument of updateRegistration in executeBindings: 0 is the
        // foreground field and 1 the background.
        switch (localFieldId) {
            case 0 :
                return onChangeChipColorForeground((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeChipColorBackground((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipColorForeground(androidx.databinding.ObservableInt ChipColorForeground, int fieldId) {
        // Only BR._all is handled, the id an ObservableInt reports when its value is set.
        // Returning true tells the binding that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipColorBackground(androidx.databinding.ObservableInt ChipColorBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed in one locked step, so a change that arrives during this pass
        // sets fresh bits and requests its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null chip is allowed: every value below keeps its default, so the colours become 0,
        // the text null and the icon hidden.
        com.fenbevio.iskilibrary.custom.model.Chip chip = mChip;
        androidx.databinding.ObservableInt chipColorForeground = null;
        int chipColorForegroundGet = 0;
        androidx.databinding.ObservableInt chipColorBackground = null;
        int chipColorBackgroundGet = 0;
        java.lang.String chipText = null;
        int chipResourceId = 0;
        boolean chipResourceIdHasIcon = false;
        int chipResourceIdHasIconViewVISIBLEViewGONE = 0;

        // 0x17 is every bit but 0x8, so a listener change on its own reads nothing.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (chip != null) {
                            // read chip.colorForeground
                            chipColorForeground = chip.colorForeground;
                        }
                        // Called even when chip is null, so passing null drops the watch on the
                        // previous chip's field. Otherwise, later set calls on this ObservableInt
                        // reach onFieldChange as local id 0.
                        updateRegistration(0, chipColorForeground);


                        if (chipColorForeground != null) {
                            // read chip.colorForeground.get()
                            chipColorForegroundGet = chipColorForeground.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {

                        if (chip != null) {
                            // read chip.colorBackground
                            chipColorBackground = chip.colorBackground;
                        }
                        updateRegistration(1, chipColorBackground);


                        if (chipColorBackground != null) {
                            // read chip.colorBackground.get()
                            chipColorBackgroundGet = chipColorBackground.get();
                        }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                        // Example: resourceId -1 gives hasIcon false and View.GONE, and the 0 left
                        // by a null chip does the same.
                        if (chip != null) {
                            // read chip.text
                            chipText = chip.getText();
                            // read chip.resourceId
                            chipResourceId = chip.getResourceId();
                        }


                        // read chip.resourceId > 0 (-1 no icon)
                        chipResourceIdHasIcon = chipResourceId > 0;
                        // read chip.resourceId > 0 ? View.VISIBLE : View.GONE
                        chipResourceIdHasIconViewVISIBLEViewGONE = ((chipResourceIdHasIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            // The colour is 0 when the chip or its background field is null, which gives a fully
            // transparent card background.
            this.cardView.setCardBackgroundColor(chipColorBackgroundGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full pass, because the callback object never changes for this
            // binding.
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.imageView.setVisibility(chipResourceIdHasIconViewVISIBLEViewGONE);
            // With no icon, the old drawable stays in place but the view is GONE.
            if (chipResourceIdHasIcon) {
                this.imageView.setImageResource(chipResourceId);
            }
            // Written under the same 0x14 mask as the icon, since both come from the chip object
            // rather than from an observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, chipText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Icon tint and text colour share one value; while no foreground colour is available
            // it is 0, fully transparent.
            this.imageView.setColorFilter(chipColorForegroundGet);
            this.textView.setTextColor(chipColorForegroundGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener onClickListener = mOnClickListener;
        // chip
        com.fenbevio.iskilibrary.custom.model.Chip chip = mChip;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // With no listener the click is dropped; sourceId is not checked, since 1 is the only
        // callback id created.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            onClickListener.onClick(chip, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chip.colorForeground
        flag 1 (0x2L): chip.colorBackground
        flag 2 (0x4L): chip
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
