/*
 * Binds a clickable button layout made of a root `FrameLayout`, an inner `LinearLayout` holding
 * included image and label bindings, and a `FrameLayout` at slot 2 that takes clicks. Variables
 * set through `setVariable` or the setters mark bits in `mDirtyFlags`. `executeBindings` snapshots
 * those bits, derives a 48 fallback size when `defaultWidth` is 0, and works out whether the
 * `Button` has any dispatch. It then styles the root through `HelperModule.styleFrameLayout` and
 * the click area through `HelperModule.setSelector`. A click reaches `_internalCallbackOnClick`
 * through `mCallback48`, which forwards the applicable dispatch to the current listener. No
 * observable fields are registered, so only setter calls cause rebinds.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class FrameLayoutButtonBindingImpl extends FrameLayoutButtonBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are: 0 root, 1 linear layout, 2 click frame, 3 image binding, 4 label binding.
        // Placing the includes at index 1 puts both included layouts inside the `LinearLayout`.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"image_view_image", "text_view_label"},
            new int[] {3, 4},
            new int[] {com.fenbevio.iskilibrary.R.layout.image_view_image, com.fenbevio.iskilibrary.R.layout.text_view_label});
        // With no id table, every view reached through the bindings array is located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView11;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FrameLayoutButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FrameLayoutButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches the empty switch in `onFieldChange`.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before the first `executeBindings` pass reads it under
        // flag 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in the masks 0x6d, 0x60 and 0x40, so every binding runs. The
                // one-time steps (styled-in-code marks and attaching the click listener) run only
                // under this flag.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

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
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The boxed value is unboxed by the primitive setters, so a null for `ignoreVisibility` or
        // for any of the size variables throws `NullPointerException`.
        if (BR.ignoreVisibility == variableId) {
            setIgnoreVisibility((java.lang.Boolean) variable);
        }
        else if (BR.defaultSize == variableId) {
            setDefaultSize((java.lang.Integer) variable);
        }
        else if (BR.defaultWidth == variableId) {
            setDefaultWidth((java.lang.Integer) variable);
        }
        else if (BR.defaultHeight == variableId) {
            setDefaultHeight((java.lang.Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.button == variableId) {
            setButton((com.fenbevio.iskilibrary.model.Button) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIgnoreVisibility(boolean IgnoreVisibility) {
        this.mIgnoreVisibility = IgnoreVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ignoreVisibility);
        super.requestRebind();
    }
    public void setDefaultSize(int DefaultSize) {
        this.mDefaultSize = DefaultSize;
    }
    public void setDefaultWidth(int DefaultWidth) {
        this.mDefaultWidth = DefaultWidth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.defaultWidth);
        super.requestRebind();
    }
    public void setDefaultHeight(int DefaultHeight) {
        this.mDefaultHeight = DefaultHeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.defaultHeight);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0x10 is in no mask, so this causes no view update. The click callback reads
            // `mOnClickListener` at click time, so the new listener applies at once.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setButton(@Nullable com.fenbevio.iskilibrary.model.Button Button) {
        this.mButton = Button;
        synchronized(this) {
            // Flag 0x20 is in 0x6d and 0x60, so a new button restyles the root and recomputes the
            // selector.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.button);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock; branch bits added below go only into this
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ignoreVisibility = mIgnoreVisibility;
        int defaultWidth = mDefaultWidth;
        int defaultHeight = mDefaultHeight;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Button button = mButton;

        boolean defaultWidthIsZero = false;
        int defaultWidthIsZeroSize = 0;
        com.fenbevio.iskilibrary.model.Dispatch buttonDispatch = null;
        boolean hasDispatch = false;
        com.fenbevio.iskilibrary.model.NavigationDispatch buttonNavigationDispatch = null;
        boolean hasNavigationDispatch = false;
        boolean hasAnyDispatch = false;

        // 0x6d combines `ignoreVisibility`, `defaultWidth`, `defaultHeight`, `button` and the
        // full-invalidation flag, which are the inputs to `styleFrameLayout`.
        if ((dirtyFlags & 0x6dL) != 0) {

                // read defaultWidth == 0
                defaultWidthIsZero = (defaultWidth) == (0);

                if((dirtyFlags & 0x6dL) != 0) {
                    // Example: a `defaultWidth` of 0 gives a fallback size of 48, and a width of
                    // 120 gives 0. The fallback is passed along with the raw width and height.
                    if(defaultWidthIsZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read defaultWidth == 0 ? 48 : 0
                    defaultWidthIsZeroSize = ((defaultWidthIsZero) ? (48) : (0));
            if ((dirtyFlags & 0x60L) != 0) {

                    if (button != null) {
                        // read button.getDispatch()
                        buttonDispatch = button.getDispatch();
                    }


                        // read button.getDispatch() != null
                        hasDispatch = (buttonDispatch) != (null);


                if((dirtyFlags & 0x60L) != 0) {
                    // A missing dispatch sets 0x80, which is the only way the navigation-dispatch
                    // read below runs; when a dispatch exists, that read is skipped.
                    if(hasDispatch) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {


                if (button != null) {
                    // read button.getNavigationDispatch()
                    buttonNavigationDispatch = button.getNavigationDispatch();
                }


                // read button.getNavigationDispatch() != null
                hasNavigationDispatch = (buttonNavigationDispatch) != (null);
        }

        // Example: no dispatch but a non-null navigation dispatch gives `hasAnyDispatch` true; a
        // null button leaves both checks false.
        if ((dirtyFlags & 0x60L) != 0) {

                // read button.getDispatch() != null ? true : button.getNavigationDispatch() != null
                hasAnyDispatch = ((hasDispatch) ? (true) : (hasNavigationDispatch));


            if((dirtyFlags & 0x60L) != 0) {
                if(hasAnyDispatch) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x6dL) != 0) {

            // The button may be null here; the helper receives it unchanged.
            com.fenbevio.iskilibrary.helper.HelperModule.styleFrameLayout(this.mboundView0, button, defaultWidthIsZeroSize, defaultWidth, defaultHeight, ignoreVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView11.setViewIsStyledInCode(true);
            this.mboundView12.setViewIsStyledInCode(true);
            // The click listener is attached only on full invalidation, so later rebinds never
            // replace it.
            this.mboundView2.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // This is re-evaluated whenever the button changes, with `hasAnyDispatch` false for a
            // null button.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView2, hasAnyDispatch, true);
        }
        // Included bindings run after the styled-in-code marks are set on them in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so listener or button changes apply without waiting for a
        // rebind. `sourceId` is not consulted because only callback id 1 exists.
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.Button button = mButton;

        if (button != null) {
            com.fenbevio.iskilibrary.model.Dispatch buttonDispatch = button.getDispatch();
            // a dispatch takes precedence over a navigation dispatch
            if (buttonDispatch != null) {
                // With a dispatch, the listener also receives the navigation dispatch, possibly
                // null. The method returns even when no listener is set, so the navigation branch
                // never runs.
                if (onClickListener != null) {
                    onClickListener.onClick(buttonDispatch, button.getNavigationDispatch());
                }
                return;
            }
            com.fenbevio.iskilibrary.model.NavigationDispatch buttonNavigationDispatch = button.getNavigationDispatch();
            if (buttonNavigationDispatch != null && onClickListener != null) {
                // At this point `buttonDispatch` is always null, so the listener gets null plus
                // the navigation dispatch. A null button does nothing at all.
                onClickListener.onClick(buttonDispatch, buttonNavigationDispatch);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ignoreVisibility
        flag 1 (0x2L): defaultSize
        flag 2 (0x4L): defaultWidth
        flag 3 (0x8L): defaultHeight
        flag 4 (0x10L): onClickListener
        flag 5 (0x20L): button
        flag 6 (0x40L): null
        flag 7 (0x80L): button.getDispatch() == null
        flag 8 (0x100L): button.getDispatch() != null
        flag 9 (0x200L): button has no dispatch and no navigation dispatch
        flag 10 (0x400L): button has a dispatch or a navigation dispatch
        flag 11 (0x800L): defaultWidth != 0
        flag 12 (0x1000L): defaultWidth == 0
    flag mapping end*/
}
