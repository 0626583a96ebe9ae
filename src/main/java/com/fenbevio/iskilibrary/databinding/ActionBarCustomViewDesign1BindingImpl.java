/*
 * Binds an action-bar row: a LinearLayout root holding a title TextView and five included
 * image_view_image layouts, one left item and four right items. Setters store a NavigationBarItem,
 * Label or listener, OR a bit into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and pushes only the matching images, view-model listener and title text
 * and color into the views and included bindings. Bit 0x800 marks a full refresh, which also
 * attaches the click callbacks and default sizes. A click on any image goes through
 * _internalCallbackOnClick, which reads the current item and listener at click time and forwards
 * that item's dispatch pair.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class ActionBarCustomViewDesign1BindingImpl extends ActionBarCustomViewDesign1Binding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    /**
     * Describes the five image_view_image layouts included under the root at binding index 0,
     * placed at binding slots 2 through 6; the 7 is the total slot count and matches the 7 passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone, so every view used here comes through the
     * binding slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"image_view_image", "image_view_image", "image_view_image", "image_view_image", "image_view_image"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image,
                R.layout.image_view_image});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView0;
    /**
     * Root LinearLayout from slot 0. mboundView0 (slot 2) is the left item and mboundView02 (slot
     * 4) is the right-2 item; unlike the other three includes, onFieldChange does not handle them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding mboundView02;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback carries a source id from 1 to 5, which _internalCallbackOnClick maps to an
     * item: 1 left, 2 right 3, 3 right 2, 4 right 1, 5 right 0. The numeric suffixes of the field
     * names do not follow that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into 7 binding slots using the include table, then hands the slot
     * array to the private constructor.
     */
    public ActionBarCustomViewDesign1BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionBarCustomViewDesign1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observer slots for the three includes that onFieldChange handles as local
        // ids 0, 1 and 2. Slots 6, 5, 3 and 1 are passed in the parent's order for
        // imageViewItemRight0, imageViewItemRight1, imageViewItemRight3 and textViewTitle.
        super(bindingComponent, root, 3
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[6]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[5]
            , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers each include as a child of this binding, so that it is driven from this
        // binding's rebinds.
        setContainedBinding(this.imageViewItemRight0);
        setContainedBinding(this.imageViewItemRight1);
        setContainedBinding(this.imageViewItemRight3);
        this.mboundView0 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 4);
        mCallback41 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches callbacks and sizes
        // and applies any values set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1, 0x2 and 0x4 flag changes in the observed right-0, right-1 and
                // right-3 includes. 0x8 through 0x400 each mark one setter (right 3, right 1,
                // view-model listener, left, click listener, right 2, right 0, title label). 0x800
                // forces every block in executeBindings to run. Assigning rather than OR-ing drops
                // the all-ones starting value.
                mDirtyFlags = 0x800L;
        }
        // Each include is invalidated too, so a full refresh also re-runs every child's own
        // bindings.
        mboundView0.invalidateAll();
        imageViewItemRight3.invalidateAll();
        mboundView02.invalidateAll();
        imageViewItemRight1.invalidateAll();
        imageViewItemRight0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five includes still has
     * pending bindings, and returns at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight3.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight1.hasPendingBindings()) {
            return true;
        }
        if (imageViewItemRight0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.navigationBarItemRight3 == variableId) {
            setNavigationBarItemRight3((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.navigationBarItemRight1 == variableId) {
            setNavigationBarItemRight1((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.customViewModelListener == variableId) {
            setCustomViewModelListener((com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener) variable);
        }
        else if (BR.navigationBarItemLeft == variableId) {
            setNavigationBarItemLeft((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.fenbevio.iskilibrary.dispatch.OnClickListener) variable);
        }
        else if (BR.navigationBarItemRight2 == variableId) {
            setNavigationBarItemRight2((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.navigationBarItemRight0 == variableId) {
            setNavigationBarItemRight0((com.fenbevio.iskilibrary.custom.model.NavigationBarItem) variable);
        }
        else if (BR.labelScreenTitle == variableId) {
            setLabelScreenTitle((com.fenbevio.iskilibrary.model.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its own bit under the lock,
     * announce the property change, then ask for a rebind. The new value reaches the views on the
     * next executeBindings, not right away. Right 3 uses bit 0x8.
     */
    @Override
    public void setNavigationBarItemRight3(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight3) {
        this.mNavigationBarItemRight3 = NavigationBarItemRight3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight3);
        super.requestRebind();
    }
    @Override
    public void setNavigationBarItemRight1(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight1) {
        this.mNavigationBarItemRight1 = NavigationBarItemRight1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight1);
        super.requestRebind();
    }
    @Override
    public void setCustomViewModelListener(@Nullable com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener CustomViewModelListener) {
        this.mCustomViewModelListener = CustomViewModelListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.customViewModelListener);
        super.requestRebind();
    }
    @Override
    public void setNavigationBarItemLeft(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemLeft) {
        this.mNavigationBarItemLeft = NavigationBarItemLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.navigationBarItemLeft);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is set here, but no block in executeBindings tests it, because clicks read
     * mOnClickListener when they happen.
     */
    @Override
    public void setOnClickListener(@Nullable com.fenbevio.iskilibrary.dispatch.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setNavigationBarItemRight2(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight2) {
        this.mNavigationBarItemRight2 = NavigationBarItemRight2;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight2);
        super.requestRebind();
    }
    @Override
    public void setNavigationBarItemRight0(@Nullable com.fenbevio.iskilibrary.custom.model.NavigationBarItem NavigationBarItemRight0) {
        this.mNavigationBarItemRight0 = NavigationBarItemRight0;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.navigationBarItemRight0);
        super.requestRebind();
    }
    @Override
    public void setLabelScreenTitle(@Nullable com.fenbevio.iskilibrary.model.Label LabelScreenTitle) {
        this.mLabelScreenTitle = LabelScreenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.labelScreenTitle);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to all five includes, so they follow the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight3.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight1.setLifecycleOwner(lifecycleOwner);
        imageViewItemRight0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 are the observer slots reserved in the constructor; any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageViewItemRight0((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 1 :
                return onChangeImageViewItemRight1((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
            case 2 :
                return onChangeImageViewItemRight3((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of the right-0 include counts. It sets bit 0x1 and
     * returns true; any single-field id returns false.
     */
    private boolean onChangeImageViewItemRight0(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the right-1 include, using bit 0x2.
     */
    private boolean onChangeImageViewItemRight1(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the right-3 include, using bit 0x4.
     */
    private boolean onChangeImageViewItemRight3(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewItemRight3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every read in this pass sees one consistent set of
        // values.
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight3 = mNavigationBarItemRight3;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight1 = mNavigationBarItemRight1;
        com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener customViewModelListener = mCustomViewModelListener;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemLeft = mNavigationBarItemLeft;
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight2 = mNavigationBarItemRight2;
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItemRight0 = mNavigationBarItemRight0;
        com.fenbevio.iskilibrary.model.Label labelScreenTitle = mLabelScreenTitle;

        com.fenbevio.iskilibrary.model.Image navigationBarItemRight3Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight1Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemLeftImage = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight2Image = null;
        com.fenbevio.iskilibrary.model.Image navigationBarItemRight0Image = null;
        String labelScreenTitleText = null;
        int labelScreenTitleTextColorInt = 0;

        // Each mask pairs the full-refresh bit 0x800 with one setter bit. For example, after only
        // setNavigationBarItemRight2, dirtyFlags is 0x100, so 0x100 & 0x900 is nonzero and only
        // the right-2 image is read and applied, while the other images are left alone. A null
        // item leaves its image null.
        if (((dirtyFlags & 0x808L) != 0) && (navigationBarItemRight3 != null)) {
            // read navigationBarItemRight3.image
            navigationBarItemRight3Image = navigationBarItemRight3.getImage();
        }
        if (((dirtyFlags & 0x810L) != 0) && (navigationBarItemRight1 != null)) {
            // read navigationBarItemRight1.image
            navigationBarItemRight1Image = navigationBarItemRight1.getImage();
        }
        if (((dirtyFlags & 0x840L) != 0) && (navigationBarItemLeft != null)) {
            // read navigationBarItemLeft.image
            navigationBarItemLeftImage = navigationBarItemLeft.getImage();
        }
        if (((dirtyFlags & 0x900L) != 0) && (navigationBarItemRight2 != null)) {
            // read navigationBarItemRight2.image
            navigationBarItemRight2Image = navigationBarItemRight2.getImage();
        }
        if (((dirtyFlags & 0xa00L) != 0) && (navigationBarItemRight0 != null)) {
            // read navigationBarItemRight0.image
            navigationBarItemRight0Image = navigationBarItemRight0.getImage();
        }
        // A null label leaves the text null and the color 0, and both are still applied below.
        if (((dirtyFlags & 0xc00L) != 0) && (labelScreenTitle != null)) {
            // read labelScreenTitle.text
            labelScreenTitleText = labelScreenTitle.getText();
            // read labelScreenTitle.color
            labelScreenTitleTextColorInt = labelScreenTitle.getColor();
        }

        // Runs only on a full refresh. It wires the click callbacks onto each include's root and
        // sets the default sizes: 48 by 48 for the left item and 40 by 40 for the four right
        // items.
        if ((dirtyFlags & 0x800L) != 0) {
            this.imageViewItemRight0.getRoot().setOnClickListener(mCallback45);
            this.imageViewItemRight0.setDefaultWidth(40);
            this.imageViewItemRight0.setDefaultHeight(40);
            this.imageViewItemRight1.getRoot().setOnClickListener(mCallback44);
            this.imageViewItemRight1.setDefaultWidth(40);
            this.imageViewItemRight1.setDefaultHeight(40);
            this.imageViewItemRight3.getRoot().setOnClickListener(mCallback42);
            this.imageViewItemRight3.setDefaultWidth(40);
            this.imageViewItemRight3.setDefaultHeight(40);
            this.mboundView0.getRoot().setOnClickListener(mCallback41);
            this.mboundView0.setDefaultWidth(48);
            this.mboundView0.setDefaultHeight(48);
            this.mboundView02.getRoot().setOnClickListener(mCallback43);
            this.mboundView02.setDefaultWidth(40);
            this.mboundView02.setDefaultHeight(40);
        }
        // setImage is called whenever the full-refresh bit or the item's bit is set, even when the
        // item or its image is null.
        if ((dirtyFlags & 0xa00L) != 0) {
            this.imageViewItemRight0.setImage(navigationBarItemRight0Image);
        }
        // The view-model listener bit 0x20 pushes one listener into all five includes.
        if ((dirtyFlags & 0x820L) != 0) {
            this.imageViewItemRight0.setCustomViewModelListener(customViewModelListener);
            this.imageViewItemRight1.setCustomViewModelListener(customViewModelListener);
            this.imageViewItemRight3.setCustomViewModelListener(customViewModelListener);
            this.mboundView0.setCustomViewModelListener(customViewModelListener);
            this.mboundView02.setCustomViewModelListener(customViewModelListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.imageViewItemRight1.setImage(navigationBarItemRight1Image);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.imageViewItemRight3.setImage(navigationBarItemRight3Image);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.mboundView0.setImage(navigationBarItemLeftImage);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.mboundView02.setImage(navigationBarItemRight2Image);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, labelScreenTitleText);
            this.textViewTitle.setTextColor(labelScreenTitleTextColorInt);
        }
        // Child bindings run after this binding has pushed their new variables, so each include
        // renders with the values set in this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(imageViewItemRight3);
        executeBindingsOn(mboundView02);
        executeBindingsOn(imageViewItemRight1);
        executeBindingsOn(imageViewItemRight0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenbevio.iskilibrary.custom.model.NavigationBarItem navigationBarItem;
        // sourceId is the id given to each callback in the constructor; an unknown id returns
        // without action.
        switch(sourceId) {
            case 1: {
                navigationBarItem = mNavigationBarItemLeft;
                break;
            }
            case 2: {
                navigationBarItem = mNavigationBarItemRight3;
                break;
            }
            case 3: {
                navigationBarItem = mNavigationBarItemRight2;
                break;
            }
            case 4: {
                navigationBarItem = mNavigationBarItemRight1;
                break;
            }
            case 5: {
                navigationBarItem = mNavigationBarItemRight0;
                break;
            }
            default: {
                return;
            }
        }
        // The listener and item are read at click time, so a newly set item or listener takes
        // effect on the next click even before a rebind. If either is null, the click does
        // nothing; otherwise the item's dispatch and navigation dispatch are passed as a pair.
        com.fenbevio.iskilibrary.dispatch.OnClickListener onClickListener = mOnClickListener;
        if ((onClickListener != null) && (navigationBarItem != null)) {
            onClickListener.onClick(navigationBarItem.getDispatch(), navigationBarItem.getNavigationDispatch());
        }
    }
}
