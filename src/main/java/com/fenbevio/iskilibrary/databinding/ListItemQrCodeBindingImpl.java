/*
 * Binds one list row (an image, a subtitle and a title) to sixteen variables whose fields live in
 * ListItemQrCodeBinding, and turns clicks on the row into onClick calls. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the same lock and pushes only the changed values into the six mapped views
 * through HelperModule. invalidateAll sets a separate bit that forces every view update, including
 * the one-time attaching of the click callback. Clicks arrive in _internalCallbackOnClick, which
 * reads the current fields rather than the values from the last bind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import com.fenbevio.iskilibrary.BR;

/**
 * Implementing Listener lets the OnClickListener wrapper created in the constructor route clicks
 * back to _internalCallbackOnClick.
 */
public class ListItemQrCodeBindingImpl extends ListItemQrCodeBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout maps no included layouts and no extra views by id, so
        // mapBindings collects only the six tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0 is the root. mboundView1 shows the url image, mboundView2 carries the subtitle
     * background colour, and mboundView3 and mboundView4 show the subtitle and title text.
     * mboundView5 takes clicks and the selector.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags;

    public ListItemQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns six views indexed by their
        // binding tags, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        // Bits 0x1 to 0x8000 each mark one changed variable, and 0x10000 means invalidate all.
        // Bits 0x20000 to 0x100000 record branch results inside executeBindings. invalidateAll
        // below replaces this start value with 0x10000.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every variable, including
        // those still at their default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Pending single-variable bits can be dropped
                // because 0x10000 is part of every mask that executeBindings tests.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the invalidate bit alone, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not accepted.
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            // The Integer is unboxed when passed to the int setter.
            setTitleSize((java.lang.Integer) variable);
        }
        else if (BR.subtitleColor == variableId) {
            setSubtitleColor((java.lang.Integer) variable);
        }
        else if (BR.subtitleBackgroundColor == variableId) {
            setSubtitleBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.titleBackgroundColor == variableId) {
            setTitleBackgroundColor((java.lang.Integer) variable);
        }
        else if (BR.navigationDispatch == variableId) {
            setNavigationDispatch((com.fenbevio.iskilibrary.model.NavigationDispatch) variable);
        }
        else if (BR.subtitleTypeface == variableId) {
            setSubtitleTypeface((android.graphics.Typeface) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.subtitleSize == variableId) {
            setSubtitleSize((java.lang.Integer) variable);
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
        else if (BR.titleStyle == variableId) {
            setTitleStyle((java.lang.Integer) variable);
        }
        else if (BR.titleTypeface == variableId) {
            setTitleTypeface((android.graphics.Typeface) variable);
        }
        else if (BR.subtitleStyle == variableId) {
            setSubtitleStyle((java.lang.Integer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleSize(int TitleSize) {
        // The field is written before the flag is set, and executeBindings reads fields only after
        // clearing the flags, so a bind triggered by this flag sees the new value. All sixteen
        // setters follow this pattern, each with its own bit, from titleSize 0x1 up to titleColor
        // 0x8000.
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
    public void setNavigationDispatch(com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch) {
        this.mNavigationDispatch = NavigationDispatch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigationDispatch);
        super.requestRebind();
    }
    @Override
    public void setSubtitleTypeface(android.graphics.Typeface SubtitleTypeface) {
        this.mSubtitleTypeface = SubtitleTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitleTypeface);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so a new listener redraws nothing.
            // The callback reads the field at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setSubtitleSize(int SubtitleSize) {
        this.mSubtitleSize = SubtitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitleSize);
        super.requestRebind();
    }
    @Override
    public void setDispatch(com.fenbevio.iskilibrary.model.Dispatch Dispatch) {
        this.mDispatch = Dispatch;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.dispatch);
        super.requestRebind();
    }
    @Override
    public void setUrl(java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setTitleStyle(int TitleStyle) {
        this.mTitleStyle = TitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }
    @Override
    public void setTitleTypeface(android.graphics.Typeface TitleTypeface) {
        this.mTitleTypeface = TitleTypeface;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleTypeface);
        super.requestRebind();
    }
    @Override
    public void setSubtitleStyle(int SubtitleStyle) {
        this.mSubtitleStyle = SubtitleStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.subtitleStyle);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during this bind sets a fresh bit
            // and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every view update in this pass uses the same values.
        int titleSize = mTitleSize;
        int subtitleColor = mSubtitleColor;
        int subtitleBackgroundColor = mSubtitleBackgroundColor;
        int titleBackgroundColor = mTitleBackgroundColor;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;
        android.graphics.Typeface subtitleTypeface = mSubtitleTypeface;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subtitle = mSubtitle;
        int subtitleSize = mSubtitleSize;
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        int titleStyle = mTitleStyle;
        android.graphics.Typeface titleTypeface = mTitleTypeface;
        int subtitleStyle = mSubtitleStyle;
        int titleColor = mTitleColor;

        boolean dispatchNotNull = false;
        boolean navigationDispatchNotNull = false;
        // the item is selectable when it has a dispatch or a navigation dispatch
        boolean selectable = true;

        // 0x10210 combines navigationDispatch 0x10, dispatch 0x200 and invalidate 0x10000. Only
        // these changes recompute selectable.
        if ((dirtyFlags & 0x10210L) != 0) {

                // read dispatch != null
                dispatchNotNull = (dispatch) != (null);
            if ((dirtyFlags & 0x10210L) != 0) {
                if(dispatchNotNull) {
                        // 0x100000 and 0x80000 record which branch dispatch took, and 0x80000
                        // gates the navigationDispatch check below.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // read navigationDispatch != null
        navigationDispatchNotNull = (dirtyFlags & 0x80000L) != 0 && navigationDispatch != null;
        if ((dirtyFlags & 0x10210L) != 0) {

                // read dispatch != null ? true : navigationDispatch != null
                if (!dispatchNotNull) {
                    // selectable keeps its initial true when dispatch is non-null, so dispatch
                    // alone is enough. With both null it becomes false.
                    selectable = navigationDispatchNotNull;
                }
            if ((dirtyFlags & 0x10210L) != 0) {
                if(selectable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            selectable = false;
        }

        // 0x10400 means the url changed or everything was invalidated.
        if ((dirtyFlags & 0x10400L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.loadImage(this.mboundView1, url);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            // 0x10004 re-applies the subtitle background only when subtitleBackgroundColor (0x4)
            // changed or on invalidate.
            this.mboundView2.setBackgroundColor(subtitleBackgroundColor);
        }
        // 0x141a2 is subtitleStyle 0x4000, subtitleSize 0x100, subtitle 0x80, subtitleTypeface
        // 0x20, subtitleColor 0x2 and invalidate, so a change to any one of them re-applies all
        // five.
        if ((dirtyFlags & 0x141a2L) != 0) {
            com.fenbevio.iskilibrary.helper.HelperModule.setText(this.mboundView3, subtitle, subtitleSize, subtitleColor, subtitleTypeface, subtitleStyle);
        }
        if ((dirtyFlags & 0x1b809L) != 0) {
            // 0x1b809 covers the title's text, size, colour, typeface and style plus
            // titleBackgroundColor 0x8. The title's background goes through setText, while the
            // subtitle's colours mboundView2.
            com.fenbevio.iskilibrary.helper.HelperModule.setText(this.mboundView4, title, titleSize, titleColor, titleTypeface, titleStyle, titleBackgroundColor);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Runs only on invalidate. The callback reads the current fields when clicked, so
            // later variable changes need no re-attach.
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x10210L) != 0) {
            // Uses the same mask as the selectable computation, so the selector always receives
            // the value computed in this pass.
            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView5, selectable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;

        // A non-null dispatch takes precedence: the listener gets both values, and
        // navigationDispatch is not checked. Otherwise the listener is called only when
        // navigationDispatch is set, with dispatch passed as null. With both null, or with no
        // listener, the click does nothing.
        if (dispatch != null) {
            if(onClickListener!=null) {
                onClickListener.onClick(dispatch, navigationDispatch);
            }
            return;
        }
        if (navigationDispatch != null && onClickListener != null) {
            onClickListener.onClick(dispatch, navigationDispatch);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields whose changes could
        // arrive here.
        return false;
    }
}
