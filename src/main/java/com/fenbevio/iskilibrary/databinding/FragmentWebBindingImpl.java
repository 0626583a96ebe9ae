/*
 * Binds a web fragment layout to a `WebViewModel`. Three `ObservableInt` fields of the model drive
 * three views: the progress bar value, the visibility of the frame layout at slot 1, and the
 * visibility of the included loading view. Setters and observable change callbacks set bits in
 * `mDirtyFlags` under the instance lock and request a rebind. `executeBindings` snapshots and
 * clears those bits, re-registers observers for the dirty model fields, reads their values,
 * applies only the matching view updates, and then runs the included loading binding. The
 * constructor calls `invalidateAll`, so the first rebind applies every value.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 12 equals the total number of binding slots. Index 0, the root, includes
        // `view_loading`, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading"},
            new int[] {3},
            new int[] {com.fenbevio.iskilibrary.R.layout.view_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 11, and the constructor casts them from those same
        // slots; for example, `buttonReload` at slot 11 is passed first to the superclass.
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.webView, 5);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.linearLayoutError, 6);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewTitle, 7);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewHint, 8);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewUrl, 9);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.textViewErrorCode, 10);
        sViewsWithIds.put(com.fenbevio.iskilibrary.R.id.buttonReload, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the view tree and fills a 12-slot array with the views and included
        // bindings described by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 local observable fields matches ids 0 to 3, used by `updateRegistration`
        // and `onFieldChange`.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.frameLayoutRoot.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        // Registers the included binding as a child, so its changes arrive in `onFieldChange` as
        // local field 1.
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in `executeBindings` (0x3d, 0x31,
                // 0x34, 0x38), so a full invalidation refreshes all three view updates.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
        viewLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending while this object or the included loading binding still has
        // dirty bits.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the `webViewModel` id is accepted; any other id returns false, so the caller can
        // tell the variable was not taken.
        if (BR.webViewModel == variableId) {
            setWebViewModel((com.fenbevio.iskilibrary.web.viewmodel.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebViewModel(@Nullable com.fenbevio.iskilibrary.web.viewmodel.WebViewModel WebViewModel) {
        this.mWebViewModel = WebViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in all three masks. A new model therefore re-reads all three fields
            // and moves the observer registrations off the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.webViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeWebViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewLoading((com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) object, fieldId);
        case 2 :
            return onChangeWebViewModelLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeWebViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebViewModelProgress(androidx.databinding.ObservableInt WebViewModelProgress, int fieldId) {
        // `ObservableInt.set` notifies with `BR._all`, which is the only id that marks the field
        // dirty; other ids return false and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(com.fenbevio.iskilibrary.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewModelLoadingViewVisibility(androidx.databinding.ObservableInt WebViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebViewModelProgressBarVisibility(androidx.databinding.ObservableInt WebViewModelProgressBarVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int webViewModelProgressGet = 0;
        com.fenbevio.iskilibrary.web.viewmodel.WebViewModel webViewModel = mWebViewModel;
        androidx.databinding.ObservableInt webViewModelProgress = null;
        int webViewModelProgressBarVisibilityGet = 0;
        androidx.databinding.ObservableInt webViewModelProgressBarVisibility = null;
        androidx.databinding.ObservableInt webViewModelLoadingViewVisibility = null;

        // The outer guard covers flags 0, 2, 3, 4 and 5; a change to the included binding alone
        // (flag 1) skips all model reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Example: `progress.set(50)` sets 0x1. Because 0x1 & 0x31 is nonzero, 50 is read and
            // passed to `setProgress`, while the 0x34 and 0x38 blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (webViewModel != null) {
                        // read webViewModel.progress
                        webViewModelProgress = webViewModel.progress;
                    }
                    // With a null model this registers null in slot 0, which drops any earlier
                    // listener, and the progress stays 0.
                    updateRegistration(0, webViewModelProgress);


                    if (webViewModelProgress != null) {
                        // read webViewModel.progress.get()
                        webViewModelProgressGet = webViewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (webViewModel != null) {
                        // read webViewModel.loadingViewVisibility
                        webViewModelLoadingViewVisibility = webViewModel.loadingViewVisibility;
                    }
                    // Only the registration happens here; the loading view receives the
                    // `ObservableInt` itself, not its current value.
                    updateRegistration(2, webViewModelLoadingViewVisibility);


            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (webViewModel != null) {
                        // read webViewModel.progressBarVisibility
                        webViewModelProgressBarVisibility = webViewModel.progressBarVisibility;
                    }
                    updateRegistration(3, webViewModelProgressBarVisibility);


                    if (webViewModelProgressBarVisibility != null) {
                        // read webViewModel.progressBarVisibility.get()
                        webViewModelProgressBarVisibilityGet = webViewModelProgressBarVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The visibility goes to the frame layout at slot 1, not to the progress bar. With a
            // null model the value is 0, which is `View.VISIBLE`.
            this.mboundView1.setVisibility(webViewModelProgressBarVisibilityGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setProgress(webViewModelProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value passed may be null when there is no model.
            this.viewLoading.setVisibility(webViewModelLoadingViewVisibility);
        }
        // The included binding's pending updates run after this binding's own view updates.
        executeBindingsOn(viewLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewModel.progress
        flag 1 (0x2L): viewLoading
        flag 2 (0x4L): webViewModel.loadingViewVisibility
        flag 3 (0x8L): webViewModel.progressBarVisibility
        flag 4 (0x10L): webViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
