/*
 * Binds the start screen layout to a ConfigurationViewModel. The layout is a FrameLayout root with
 * two ImageViews and an included error layout, and the model's three ObservableInt fields set view
 * visibilities. Setters and observable callbacks only OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose masks match. Each pass that reads an observable re-points its listener through
 * updateRegistration, so replacing the view model moves the subscriptions with it. The included
 * error binding shares invalidation, lifecycle owner and pending-work checks with this one.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class FragmentStartBindingImpl extends FragmentStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root, 1 and 2 are the image views, and 3 receives
        // the binding of the view_error layout included under the root (index 0).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_error"},
            new int[] {3},
            new int[] {com.fenbevio.iskilibrary.R.layout.view_error});
        // No slot is filled by looking up a view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ViewErrorBinding viewError;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching local field ids 0 to 2 in onFieldChange.
        // Array slot 2 is the ImageView exposed through the base class.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            );
        // The bound views have their tags cleared once mapBindings has used them.
        this.imageViewLoadingScreen.setTag(null);
        this.viewError = (ViewErrorBinding) bindings[3];
        // Marks the included error binding as contained in this one.
        setContainedBinding(this.viewError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call replaces that
        // with 0x10, which still makes the first pass take every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c), and
                // no other method here sets it. So it forces a full pass, including the scale type
                // setup.
                mDirtyFlags = 0x10L;
        }
        viewError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is still set here or if the included error binding has
            // its own queued changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the configurationViewModel id is accepted. Any other id changes nothing and returns
        // false.
        if (BR.configurationViewModel == variableId) {
            setConfigurationViewModel((com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigurationViewModel(@Nullable com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel ConfigurationViewModel) {
        this.mConfigurationViewModel = ConfigurationViewModel;
        synchronized(this) {
            // Bit 0x8 lies in the content, error and loading masks. A new view model therefore
            // re-reads and re-registers all three observables, but it does not redo the scale
            // types.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.configurationViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so both bindings follow one lifecycle.
        viewError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings: 0 is content, 1
        // is error and 2 is loading. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigurationViewModelContentViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeConfigurationViewModelErrorViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeConfigurationViewModelLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigurationViewModelContentViewVisibility(androidx.databinding.ObservableInt ConfigurationViewModelContentViewVisibility, int fieldId) {
        // ObservableInt reports a new value with BR._all, and only that id marks bit 0x1.
        // Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigurationViewModelErrorViewVisibility(androidx.databinding.ObservableInt ConfigurationViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigurationViewModelLoadingViewVisibility(androidx.databinding.ObservableInt ConfigurationViewModelLoadingViewVisibility, int fieldId) {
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
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt configurationViewModelContentViewVisibility = null;
        int configurationViewModelContentViewVisibilityGet = 0;
        androidx.databinding.ObservableInt configurationViewModelErrorViewVisibility = null;
        androidx.databinding.ObservableInt configurationViewModelLoadingViewVisibility = null;
        int configurationViewModelLoadingViewVisibilityGet = 0;
        com.fenbevio.iskilibrary.start.viewmodel.ConfigurationViewModel configurationViewModel = mConfigurationViewModel;

        // 0x1f covers bits 0 to 4. Each inner mask pairs one observable bit with the view model
        // bit 0x8 and the full-invalidate bit 0x10; for example, 0x19 is 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the observable stays null, so updateRegistration drops
                    // the previous listener and the value stays 0, which is View.VISIBLE.
                    if (configurationViewModel != null) {
                        // read configurationViewModel.contentViewVisibility
                        configurationViewModelContentViewVisibility = configurationViewModel.contentViewVisibility;
                    }
                    updateRegistration(0, configurationViewModelContentViewVisibility);


                    if (configurationViewModelContentViewVisibility != null) {
                        // read configurationViewModel.contentViewVisibility.get()
                        configurationViewModelContentViewVisibilityGet = configurationViewModelContentViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (configurationViewModel != null) {
                        // read configurationViewModel.errorViewVisibility
                        configurationViewModelErrorViewVisibility = configurationViewModel.errorViewVisibility;
                    }
                    // The error observable is registered but its value is never read here, because
                    // the object itself is handed to the included binding.
                    updateRegistration(1, configurationViewModelErrorViewVisibility);


            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (configurationViewModel != null) {
                        // read configurationViewModel.loadingViewVisibility
                        configurationViewModelLoadingViewVisibility = configurationViewModel.loadingViewVisibility;
                    }
                    updateRegistration(2, configurationViewModelLoadingViewVisibility);


                    if (configurationViewModelLoadingViewVisibility != null) {
                        // read configurationViewModel.loadingViewVisibility.get()
                        configurationViewModelLoadingViewVisibilityGet = configurationViewModelLoadingViewVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The boolean resource cropLoadingImage picks the scale type: true gives CENTER_CROP
            // and false gives FIT_CENTER. Only bit 0x10 reaches this branch.
            this.imageViewLoadingScreen.setScaleType(imageViewLoadingScreen.getResources().getBoolean(R.bool.cropLoadingImage) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            this.mboundView1.setScaleType(mboundView1.getResources().getBoolean(R.bool.cropLoadingImage) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The content visibility value goes to imageViewLoadingScreen, and the loading value
            // below goes to the image view in slot 1.
            this.imageViewLoadingScreen.setVisibility(configurationViewModelContentViewVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.viewError.setVisibility(configurationViewModelErrorViewVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(configurationViewModelLoadingViewVisibilityGet);
        }
        // The included error binding is run last, with the visibility observable handed to it here.
        executeBindingsOn(viewError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configurationViewModel.contentViewVisibility
        flag 1 (0x2L): configurationViewModel.errorViewVisibility
        flag 2 (0x4L): configurationViewModel.loadingViewVisibility
        flag 3 (0x8L): configurationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
