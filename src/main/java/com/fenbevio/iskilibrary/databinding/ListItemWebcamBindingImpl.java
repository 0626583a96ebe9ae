/*
 * Binds one webcam list row: an image loaded from a URL, a title and a subtitle that each have
 * their own text, size, color and background, and a clickable row plus a separate clickable action
 * frame. Each setter stores its value, sets one bit in mDirtyFlags and asks the data binding
 * framework for a rebind. executeBindings then takes and clears those bits under the object's lock
 * and updates only the views whose inputs changed. Both click listeners call back into
 * _internalCallbackOnClick, which reads the dispatch targets and the listener at the moment of the
 * click.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class ListItemWebcamBindingImpl extends ListItemWebcamBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds views only through their binding tags, with no included
     * layouts and no views looked up by id alone.
     */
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
    private final android.widget.ImageView webcamImage;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.FrameLayout actionFrame;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;
    private final android.view.View.OnClickListener actionClickListener;
    /**
     * Holds one bit per variable, 0x1 to 0x800 in the order of the setters below, plus 0x1000 for
     * a full rebind. It starts at -1, so every bit is set until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ListItemWebcamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the indexes 0 to 5 that the private constructor reads from the
        // mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemWebcamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast by its index in the mapped array, and its tag is cleared once the view
        // has been found.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.webcamImage = (android.widget.ImageView) bindings[2];
        this.webcamImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.actionFrame = (android.widget.FrameLayout) bindings[5];
        this.actionFrame.setTag(null);
        // Links this binding to the root view so the framework can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        this.actionClickListener = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        this.itemClickListener = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Needed for the first pass, because the click listeners are attached only when the 0x1000
        // bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x1000 on its own still matches every mask in
                // executeBindings, because each mask includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Casts to int unbox the argument, so a null for an int variable throws
        // NullPointerException and a wrong type throws ClassCastException. An unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((int) variable);
        }
        else if (BR.subtitleColor == variableId) {
            setSubtitleColor((int) variable);
        }
        else if (BR.subtitleBackgroundColor == variableId) {
            setSubtitleBackgroundColor((int) variable);
        }
        else if (BR.titleBackgroundColor == variableId) {
            setTitleBackgroundColor((int) variable);
        }
        else if (BR.navigationDispatch == variableId) {
            setNavigationDispatch((com.fenbevio.iskilibrary.model.NavigationDispatch) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.subtitleSize == variableId) {
            setSubtitleSize((int) variable);
        }
        else if (BR.dispatch == variableId) {
            setDispatch((com.fenbevio.iskilibrary.model.Dispatch) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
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
        // Every setter follows this pattern. It stores the field, sets its bit under the lock,
        // notifies observers of that BR id and schedules a rebind. The value is written before the
        // bit is set, so a pass that sees the bit also reads the new value.
        this.mTitleSize = TitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    @Override
    public void setSubtitleColor(int SubtitleColor) {
        this.mSubtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }
    @Override
    public void setSubtitleBackgroundColor(int SubtitleBackgroundColor) {
        this.mSubtitleBackgroundColor = SubtitleBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitleBackgroundColor);
        super.requestRebind();
    }
    @Override
    public void setTitleBackgroundColor(int TitleBackgroundColor) {
        this.mTitleBackgroundColor = TitleBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleBackgroundColor);
        super.requestRebind();
    }
    @Override
    public void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch) {
        this.mNavigationDispatch = NavigationDispatch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigationDispatch);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        // Bit 0x20 is in no mask in executeBindings. The listener is read only when a click
        // arrives.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setSubtitleSize(int SubtitleSize) {
        this.mSubtitleSize = SubtitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.subtitleSize);
        super.requestRebind();
    }
    @Override
    public void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch) {
        // Bit 0x100, together with 0x10 from setNavigationDispatch, makes up mask 0x1110, which
        // recomputes the selector state of the action frame.
        this.mDispatch = Dispatch;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.dispatch);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Bit 0x200 appears only in mask 0x1200, so a new URL reloads the image and leaves the
        // text views alone.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during the pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock. A value changed after this point is picked up on
        // the next pass.
        int titleSize = mTitleSize;
        int subtitleColor = mSubtitleColor;
        int subtitleBackgroundColor = mSubtitleBackgroundColor;
        int titleBackgroundColor = mTitleBackgroundColor;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;
        java.lang.String subtitle = mSubtitle;
        int subtitleSize = mSubtitleSize;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        int titleColor = mTitleColor;
        // These defaults are used only under the same masks that compute them, so they never reach
        // a view unchanged.
        int subtitleVISIBLEGONE = 0;
        boolean rootViewSelected = false;

        // Mask 0x1040 is the subtitle bit 0x40 or a full rebind. For example, setSubtitle("") sets
        // 0x40, and the subtitle view becomes GONE.
        if ((dirtyFlags & 0x1040L) != 0) {
            // a missing or empty subtitle hides its view
            boolean subtitleEmpty = subtitle == null || subtitle.length() == 0;
            subtitleVISIBLEGONE = subtitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x1110L) != 0) {
            // the action frame is shown as selectable when there is any dispatch target
            rootViewSelected = dispatch != null || navigationDispatch != null;
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.itemLayout.setOnClickListener(itemClickListener);
            this.actionFrame.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.loadImage(this.webcamImage, url);
        }
        // Mask 0x1c09 combines title 0x400, titleColor 0x800, titleBackgroundColor 0x8 and
        // titleSize 0x1. Changing any one of them passes all four current values to setText again.
        if ((dirtyFlags & 0x1c09L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.setText(this.titleView, title, titleSize, titleColor, titleBackgroundColor);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            // api target 1

            this.subtitleView.setVisibility(subtitleVISIBLEGONE);
        }
        // Mask 0x10c6 combines subtitle 0x40, subtitleSize 0x80, subtitleColor 0x2 and
        // subtitleBackgroundColor 0x4. The subtitle text is applied even when the view was just
        // made GONE.
        if ((dirtyFlags & 0x10c6L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.setText(this.subtitleView, subtitle, subtitleSize, subtitleColor, subtitleBackgroundColor);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            // api target 1

            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.actionFrame, rootViewSelected);
        }
    }

    // both click sources forward to the listener when a dispatch target exists
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The row and the action frame run identical logic. The listener is called only when it is
        // non-null and at least one target is set. For example, dispatch null with
        // navigationDispatch set gives onClick(null, navigationDispatch), and both null gives no
        // call.
        if(sourceId == 1) {
            // localize variables for thread safety
            com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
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
            return;
        }
        else if(sourceId == 2) {
            // localize variables for thread safety
            com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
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
            return;
        }
    }

    /**
     * Zero local fields were passed to the superclass, so no observable field is tracked and a
     * field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
