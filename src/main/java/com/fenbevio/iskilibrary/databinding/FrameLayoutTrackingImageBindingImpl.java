/*
 * Shows a TrackingImage's bitmap in imageView and shows imageViewCheckmark only while the image's
 * selected ObservableBoolean is true. Besides the setter bit (0x2) and the full-refresh bit (0x4),
 * the binding listens to that ObservableBoolean as observed field 0. Each change there sets bit
 * 0x1 through onFieldChange and causes a rebind that touches only the checkmark. Each pass
 * re-registers the listener on the current selected object, so replacing the TrackingImage moves
 * the listener to the new one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;

public class FrameLayoutTrackingImageBindingImpl extends FrameLayoutTrackingImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no extra id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FrameLayoutTrackingImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, imageView and imageViewCheckmark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FrameLayoutTrackingImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used by updateRegistration(0, ...) below; the
        // two image views are stored in superclass fields.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.imageViewCheckmark.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks 0x7 and 0x6, so the next pass sets the bitmap and the
                // checkmark.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trackingImage == variableId) {
            setTrackingImage((TrackingImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackingImage(@Nullable TrackingImage TrackingImage) {
        this.mTrackingImage = TrackingImage;
        synchronized(this) {
            // Bit 0x2 falls in 0x7 and 0x6: a new tracking image refreshes both the bitmap and the
            // checkmark.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trackingImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, the selected flag; any other id returns
                // false and triggers nothing.
                return onChangeTrackingImageSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackingImageSelected(ObservableBoolean TrackingImageSelected, int fieldId) {
        // Only a whole-object change (BR._all) is handled, which is what an ObservableBoolean
        // sends when set; returning true makes the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change during this pass schedules the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean trackingImageSelected = null;
        TrackingImage trackingImage = mTrackingImage;
        Bitmap trackingImageGetBitmap = null;
        int trackingImageSelectedViewVISIBLEViewGONE = 0;
        boolean trackingImageSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null tracking image leaves selected null and the flag false, so the checkmark
                // ends up GONE.
                if (trackingImage != null) {
                    // read trackingImage.selected
                    trackingImageSelected = trackingImage.selected;
                }
                // Runs on every pass that gets here, even with null, so a previously observed
                // selected object stops being observed once the image is replaced or cleared.
                updateRegistration(0, trackingImageSelected);

                if (trackingImageSelected != null) {
                    // read trackingImage.selected.get()
                    trackingImageSelectedGet = trackingImageSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(trackingImageSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read trackingImage.selected.get() ? View.VISIBLE : View.GONE
                trackingImageSelectedViewVISIBLEViewGONE = ((trackingImageSelectedGet) ? (View.VISIBLE) : (View.GONE));

            // The bitmap is read only when the tracking image changed or on a full refresh; a
            // selection change alone does not reach here.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (trackingImage != null) {
                        // read trackingImage.getBitmap()
                        trackingImageGetBitmap = trackingImage.getBitmap();
                    }
            }
        }
        // Example: selected.set(true) alone yields 0x1; 0x1 & 0x6 is 0, so the bitmap is not
        // restyled, but 0x1 & 0x7 is 1, so the checkmark becomes VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            HelperModule.styleTrackingImage(this.imageView, trackingImageGetBitmap);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.imageViewCheckmark.setVisibility(trackingImageSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
