/*
 * Turns five plain inputs into the tab button's placement and look. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the lock and asks for a rebind. executeBindings then takes
 * and clears the bits and updates only what the set bits feed: root width, root translation,
 * button size, tint and icon. Nothing observable is watched, so only the setters or invalidateAll
 * start a pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.model.Image;

/**
 * Concrete binding: slot 0 the root FrameLayout, 1 the floating action button. Bits 0x1 size,
 * 0x2 tabWidth, 0x4 position, 0x8 backgroundColor, 0x10 image, 0x20 invalidate-all.
 */
public class FloatingActionButtonTabBindingImpl extends FloatingActionButtonTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the button is found by id, in slot 1; the root FrameLayout is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButton, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FloatingActionButtonTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FloatingActionButtonTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        // The root is kept because the layout params and translation are applied to it, not to the
        // button.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone selects every block below, since each mask includes it.
                mDirtyFlags = 0x20L;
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
        if (BR.size == variableId) {
            // The value is unboxed, so a null or non-Integer value for an int variable throws here
            // instead of returning false.
            setSize((int) variable);
        }
        else if (BR.tabWidth == variableId) {
            setTabWidth((int) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (BR.image == variableId) {
            setImage((Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit; setting a value equal to the old one still marks the bit and still
     * rebinds.
     */
    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setTabWidth(int TabWidth) {
        this.mTabWidth = TabWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabWidth);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    public void setImage(@Nullable Image Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int size = mSize;
        int tabWidth = mTabWidth;
        int position = mPosition;
        int backgroundColor = mBackgroundColor;
        Image image = mImage;
        float positionTabWidth = 0f;
        int imageResourceId = 0;
        int imageColor = 0;
        boolean imageResourceIdHasIcon = false;

        // 0x26 fires on position, tabWidth or a full pass. The product is taken in int and then
        // widened to float, so it wraps before conversion if it overflows. Example: position 2
        // with tabWidth 360 gives 720f, and position 0 gives 0.
        if ((dirtyFlags & 0x26L) != 0) {

                // read position * tabWidth
                positionTabWidth = position * tabWidth;
        }
        // 0x30 is image or a full pass; resourceId and colour are read together, so icon and tint
        // change together.
        if ((dirtyFlags & 0x30L) != 0) {

                // A null image leaves resourceId 0 and colour 0, so the block at the end sets
                // neither icon nor tint.
                if (image != null) {
                    // read image.resourceId
                    imageResourceId = image.getResourceId();
                    // read image.color
                    imageColor = image.getColor();
                }


                // read image.resourceId > 0 (-1 no name, -2 text only)
                imageResourceIdHasIcon = imageResourceId > 0;
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // android:layout_width="@{tabWidth}": the root is inflated without a parent, so its
            // layout params are set here; it sits at the bottom, over its tab.
            android.widget.FrameLayout.LayoutParams mboundView0LayoutParams = new android.widget.FrameLayout.LayoutParams(tabWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.START);
            // A new LayoutParams object is built on each tabWidth change; the height stays
            // WRAP_CONTENT.
            this.mboundView0.setLayoutParams(mboundView0LayoutParams);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // Shifts the drawn root by position * tabWidth pixels along x, without changing
                // where layout placed it.
                this.mboundView0.setTranslationX(positionTabWidth);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // setCustomSize takes the button's size in pixels.
            this.floatingActionButton.setCustomSize(size);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                // Converters wraps the single colour in a ColorStateList used for every state;
                // below API 21 no tint is applied.
                this.floatingActionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundColor));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a resourceId of 0 or below, the button keeps its previous icon and colour
            // filter.
            if (imageResourceIdHasIcon) {
                this.floatingActionButton.setImageResource(imageResourceId);
                this.floatingActionButton.setColorFilter(imageColor);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): tabWidth
        flag 2 (0x4L): position
        flag 3 (0x8L): backgroundColor
        flag 4 (0x10L): image
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
