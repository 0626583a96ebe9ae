/*
 * Binds four variables to a framed, clickable label. A Label goes to an included text_view_label
 * binding. A selector state on the inner frame follows whether a Dispatch or NavigationDispatch is
 * set, and clicks on that frame are relayed to the OnClickListener variable. Each setter stores
 * its value, marks a dirty bit and requests a rebind. executeBindings later snapshots the bits,
 * updates only the views those bits touch, then runs the included binding. The click relay reads
 * the current fields when the click happens, so a new listener needs no rebind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;

public class ActionViewLabelBindingImpl extends ActionViewLabelBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has three slots. Slot 0 (the root) includes the text_view_label
        // layout, whose binding lands in slot 2. No views are looked up by id, so sViewsWithIds
        // stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"text_view_label"},
            new int[] {2},
            new int[] {com.fenbevio.iskilibrary.R.layout.text_view_label});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.TextViewLabelBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    // bits: 0x1 dispatch, 0x2 navigationDispatch, 0x4 label, 0x8 onClickListener, 0x10 rebind all
    private long mDirtyFlags;

    /**
     * mapBindings fills the three-slot array from the view tree (root frame, inner frame, included
     * label binding) before the private constructor takes the slots apart.
     */
    public ActionViewLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionViewLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // -1 marks every bit dirty while the fields are assigned; invalidateAll at the end narrows
        // it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[2];
        // Registers the included label binding as contained by this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the full-rebind bit 0x10 is tested alongside
                // every variable bit in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included label binding also counts here, because executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. An unknown id returns false and changes
        // nothing. A known id with an object of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.dispatch == variableId) {
            setDispatch((com.fenbevio.iskilibrary.model.Dispatch) variable);
        }
        else if (BR.navigationDispatch == variableId) {
            setNavigationDispatch((com.fenbevio.iskilibrary.model.NavigationDispatch) variable);
        }
        else if (BR.label == variableId) {
            setLabel((com.fenbevio.iskilibrary.model.Label) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers, then request a rebind. The bits are 0x1, 0x2, 0x4 and 0x8 for dispatch,
     * navigationDispatch, label and onClickListener.
     */
    public void setDispatch(@Nullable com.fenbevio.iskilibrary.model.Dispatch Dispatch) {
        this.mDispatch = Dispatch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dispatch);
        super.requestRebind();
    }
    public void setNavigationDispatch(@Nullable com.fenbevio.iskilibrary.model.NavigationDispatch NavigationDispatch) {
        this.mNavigationDispatch = NavigationDispatch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.navigationDispatch);
        super.requestRebind();
    }
    public void setLabel(@Nullable com.fenbevio.iskilibrary.model.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes zero local fields), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter called during binding sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;
        com.fenbevio.iskilibrary.model.Label label = mLabel;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        boolean dispatchNotNull = false;
        boolean dispatchOrNavigationDispatchNotNull = false;

        // 0x13 covers dispatch, navigationDispatch and full rebind. Bit 0x100 records a non-null
        // dispatch; 0x80 records a null one and means navigationDispatch must be checked next.
        if ((dirtyFlags & 0x13L) != 0) {
                dispatchNotNull = dispatch != null;
            if((dirtyFlags & 0x13L) != 0) {
                if(dispatchNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        boolean navigationDispatchNotNull = false;
        if ((dirtyFlags & 0x80L) != 0) {
                navigationDispatchNotNull = navigationDispatch != null;
        }
        // Example: dispatch null and navigationDispatch set gives 0x80, navigationDispatchNotNull
        // true, so the selector flag is true. With both null it is false. Bits 0x40 and 0x20
        // record the result, but nothing below reads them.
        if ((dirtyFlags & 0x13L) != 0) {

                // read dispatch != null || navigationDispatch != null
                dispatchOrNavigationDispatchNotNull = dispatchNotNull ? true : navigationDispatchNotNull;
            if((dirtyFlags & 0x13L) != 0) {
                if(dispatchOrNavigationDispatchNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x14 is label or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setLabel(label);
        }
        // The click callback is attached only on a full rebind, because it reads mOnClickListener
        // at click time. A new listener (0x8) therefore updates no view here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.fenbevio.iskilibrary.helper.HelperModule.setSelector(this.mboundView1, dispatchOrNavigationDispatchNotNull);
        }
        // Runs the included binding's pending work after the label has been pushed into it.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dispatch
        com.fenbevio.iskilibrary.model.Dispatch dispatch = mDispatch;
        // onClickListener
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        // navigationDispatch
        com.fenbevio.iskilibrary.model.NavigationDispatch navigationDispatch = mNavigationDispatch;



        // sourceId is not consulted. The listener is called only when dispatch or
        // navigationDispatch is non-null, matching the selector flag. For example, dispatch null
        // with navigationDispatch set calls onClick(null, navigationDispatch).
        if (dispatch != null) {

            if (onClickListener != null) { onClickListener.onClick(dispatch, navigationDispatch); }
            return ;

        }
        else {

            if (navigationDispatch != null && onClickListener != null) {
                onClickListener.onClick(dispatch, navigationDispatch);
            }
        }
    }
}
