/*
 * Binds one heading row in the webcam list: a background color on the root frame, a title with
 * separate text, size and color, and an optional icon drawn with a color. It uses the same scheme
 * as the webcam row: each setter marks one dirty bit and requests a rebind, and executeBindings
 * applies only the changed parts. 0x200 is the full-rebind bit. A single click listener on the row
 * forwards taps to the shared listener whenever a dispatch target is set.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemWebcamHeadingBindingImpl extends ListItemWebcamHeadingBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView iconView;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;
    /**
     * Bits 0x1 to 0x100 follow the order of the setters below, and 0x200 marks a full rebind. The
     * initial -1 sets them all.
     */
    private long mDirtyFlags = -1L;

    public ListItemWebcamHeadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must match the indexes 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemWebcamHeadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        this.itemClickListener = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Required so that the first pass attaches the row listener, which happens only under bit
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Casting an int variable unboxes it, so a null for an int id throws NullPointerException.
        // Unknown ids return false.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((int) variable);
        }
        else if (BR.resourceId == variableId) {
            setResourceId((int) variable);
        }
        else if (BR.navigationDispatch == variableId) {
            setNavigationDispatch((com.fenbevio.iskilibrary.model.NavigationDispatch) variable);
        }
        else if (BR.backgroundColor == variableId) {
            setBackgroundColor((int) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.dispatch == variableId) {
            setDispatch((com.fenbevio.iskilibrary.model.Dispatch) variable);
        }
        else if (BR.color == variableId) {
            setColor((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleSize(int TitleSize) {
        // Each setter stores its value before marking its bit, then notifies observers and
        // schedules a rebind.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    @Override
    public void setResourceId(int ResourceId) {
        this.mResourceId = ResourceId;
        synchronized(this) {
            // Bit 0x2 feeds both the visibility mask 0x202 and the icon mask 0x242.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resourceId);
        super.requestRebind();
    }
    @Override
    public void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch) {
        this.mNavigationDispatch = NavigationDispatch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigationDispatch);
        super.requestRebind();
    }
    @Override
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backgroundColor);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x10 is in no binding mask. The listener is read only when a click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch) {
        this.mDispatch = Dispatch;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dispatch);
        super.requestRebind();
    }
    @Override
    public void setColor(int Color) {
        this.mColor = Color;
        // Bit 0x40 appears only in the icon mask 0x242, so a new color redraws the icon without
        // changing its visibility.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.color);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so setter calls made during
            // this pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleSize = mTitleSize;
        int resourceId = mResourceId;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;
        // Converted to a drawable and set as the root frame background when bit 0x8 or the
        // full-rebind bit is set (mask 0x208).
        int backgroundColor = mBackgroundColor;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        int color = mColor;
        java.lang.String title = mTitle;
        int titleColor = mTitleColor;
        int iconViewVISIBLEGONE = 0;
        boolean rootViewSelected = false;

        // Example: setResourceId(-1) sets bit 0x2, so the icon becomes GONE. Any other value makes
        // it VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {
            // a resource id of -1 means there is no icon
            iconViewVISIBLEGONE = resourceId == -1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // resourceId becomes 0 when it is -1, or when no icon bit is set, in which case the value
        // is not used at all. For example, -1 reaches setIcon as 0 while the icon view is GONE.
        if ((dirtyFlags & 0x242L) == 0 || resourceId == -1) {
            resourceId = 0;
        }

        // Mask 0x224 is navigationDispatch 0x4 or dispatch 0x20, plus the full-rebind bit.
        if ((dirtyFlags & 0x224L) != 0) {
            // the item is shown as selectable when there is any dispatch target
            rootViewSelected = dispatch != null || navigationDispatch != null;
        }
        // batch finished
        if ((dirtyFlags & 0x208L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.itemLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.itemLayout, rootViewSelected);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.titleView.setText(title);
        }
        // Only bit 0x1 restyles the title. Its text and color have their own masks, 0x280 and
        // 0x300, so changing one does not reapply the others.
        if ((dirtyFlags & 0x201L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.styleTextView(this.titleView, titleSize);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.titleView.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // api target 1

            this.iconView.setVisibility(iconViewVISIBLEGONE);
        }
        // Receives resourceId after the -1 substitution above, together with the current color.
        if ((dirtyFlags & 0x242L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.setIcon(this.iconView, resourceId, color);
        }
    }

    // forwards the click to the listener when a dispatch target exists
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        // All reads happen at click time. The listener is called only when it is non-null and
        // dispatch or navigationDispatch is set. In the else branch, dispatch is passed as null.
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;

        if (dispatch != null) {
            if (onClickListener != null) {
                onClickListener.onClick(dispatch, navigationDispatch);
            }
        }
        else {
            if (navigationDispatch != null) {
                if (onClickListener != null) {
                    onClickListener.onClick(dispatch, navigationDispatch);
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
