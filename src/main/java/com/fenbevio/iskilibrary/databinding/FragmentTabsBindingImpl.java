/*
 * Binds the tabs layout to a TabsViewModel. Three ObservableInt visibilities drive the included
 * error binding, the included loading binding and a LinearLayout. The view model's tabs model
 * supplies three colors that are passed to HelperModule.styleTabLayout. setTabsViewModel and the
 * observable callbacks OR bits into mDirtyFlags under the lock. executeBindings then takes and
 * clears those bits, recomputes only what they cover, and re-registers listeners on the
 * observables it reads. The tab colors are read through plain getters, so they refresh only when
 * the view model is replaced or everything is invalidated.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

public class FragmentTabsBindingImpl extends FragmentTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the TabLayout, 3
        // and 4 the bindings of the view_error and view_loading layouts included under the root,
        // and 5 the ViewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_error", "view_loading"},
            new int[] {3, 4},
            new int[] {com.fenbevio.iskilibrary.R.layout.view_error, com.fenbevio.iskilibrary.R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        // The view with id R.id.viewPager is placed in slot 5. Nothing in executeBindings writes
        // to it.
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final ViewErrorBinding viewError;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots match local field ids 0 to 3 in onFieldChange. The TabLayout, the
        // loading binding and the ViewPager are handed to the base class fields.
        super(bindingComponent, root, 4
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.viewError = (ViewErrorBinding) bindings[3];
        setContainedBinding(this.viewError);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tabLayout.setTag(null);
        // Both included bindings are marked as contained: the error one above and the loading one
        // here.
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x20, which still makes the
        // first pass take every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 sits in every mask that executeBindings tests (0x3d, 0x31, 0x34, 0x30,
                // 0x38), so it forces a full pass. The two included bindings are invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        viewError.invalidateAll();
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
        // Returns true if this binding or either included binding still has changes waiting.
        if (viewError.hasPendingBindings()) {
            return true;
        }
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than tabsViewModel is rejected with false and changes nothing.
        if (BR.tabsViewModel == variableId) {
            setTabsViewModel((com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabsViewModel(@Nullable com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel TabsViewModel) {
        this.mTabsViewModel = TabsViewModel;
        synchronized(this) {
            // Bit 0x10 appears in every mask. A new view model therefore re-reads all three
            // observables and resolves the three tab colors again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tabsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewError.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots: 0 is loading, 2 is error and 3 is content. Id 1
        // is the included loading binding itself.
        switch (localFieldId) {
            case 0 :
                return onChangeTabsViewModelLoadingViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewLoading((com.fenbevio.iskilibrary.databinding.ViewLoadingBinding) object, fieldId);
            case 2 :
                return onChangeTabsViewModelErrorViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTabsViewModelContentViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsViewModelLoadingViewVisibility(androidx.databinding.ObservableInt TabsViewModelLoadingViewVisibility, int fieldId) {
        // Only BR._all, which ObservableInt uses for a new value, marks bit 0x1. Other ids return
        // false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoading(com.fenbevio.iskilibrary.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        // A change reported by the loading binding sets bit 0x2. That keeps hasPendingBindings
        // true until the next pass clears all bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsViewModelErrorViewVisibility(androidx.databinding.ObservableInt TabsViewModelErrorViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsViewModelContentViewVisibility(androidx.databinding.ObservableInt TabsViewModelContentViewVisibility, int fieldId) {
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
        // Copying and then zeroing under the lock means any bits set during this pass start a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt tabsViewModelLoadingViewVisibility = null;
        androidx.databinding.ObservableInt tabsViewModelErrorViewVisibility = null;
        com.fenbevio.iskilibrary.tabs.model.TabsModel tabsViewModelTabsModel = null;
        int tabsModelTabSelectedColor = 0;
        int tabsModelTabBackgroundColor = 0;
        int tabsModelTabForegroundColor = 0;
        androidx.databinding.ObservableInt tabsViewModelContentViewVisibility = null;
        int tabsViewModelContentViewVisibilityGet = 0;
        int getColorFromResourceTabLayoutRColorTabBackgroundColor = 0;
        com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel tabsViewModel = mTabsViewModel;
        int getColorFromResourceTabLayoutRColorTabSelectedColor = 0;
        int tabsModelTabSelectedColorTabLayoutRColorTabSelectedColor = 0;
        int tabsModelTabBackgroundColorTabLayoutRColorTabBackgroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabsModelTabSelectedColor = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabsModelTabForegroundColor = false;
        int tabsModelTabForegroundColorTabLayoutRColorTabForegroundColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabsModelTabBackgroundColor = false;
        int getColorFromResourceTabLayoutRColorTabForegroundColor = 0;

        // 0x3d covers bits 0 to 5 except 0x2. The inner masks pair one observable bit with 0x10
        // and 0x20: 0x31 is loading, 0x34 is error and 0x38 is content. 0x30 alone covers the
        // colors.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (tabsViewModel != null) {
                        // read tabsViewModel.loadingViewVisibility
                        tabsViewModelLoadingViewVisibility = tabsViewModel.loadingViewVisibility;
                    }
                    // Re-subscribes slot 0 to the current loading observable. With a null view
                    // model it passes null, which drops the previous listener.
                    updateRegistration(0, tabsViewModelLoadingViewVisibility);


            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (tabsViewModel != null) {
                        // read tabsViewModel.errorViewVisibility
                        tabsViewModelErrorViewVisibility = tabsViewModel.errorViewVisibility;
                    }
                    // The error observable is registered but never read with get(), because the
                    // object itself goes to the included error binding.
                    updateRegistration(2, tabsViewModelErrorViewVisibility);


            }
            if ((dirtyFlags & 0x30L) != 0) {

                    if (tabsViewModel != null) {
                        // read tabsViewModel.tabsModel
                        tabsViewModelTabsModel = tabsViewModel.getTabsModel();
                    }


                    // With no tabs model, all three colors stay 0 and each one falls back to its
                    // color resource.
                    if (tabsViewModelTabsModel != null) {
                        // read tabsViewModel.tabsModel.tabSelectedColor
                        tabsModelTabSelectedColor = tabsViewModelTabsModel.getTabSelectedColor();
                        // read tabsViewModel.tabsModel.tabBackgroundColor
                        tabsModelTabBackgroundColor = tabsViewModelTabsModel.getTabBackgroundColor();
                        // read tabsViewModel.tabsModel.tabForegroundColor
                        tabsModelTabForegroundColor = tabsViewModelTabsModel.getTabForegroundColor();
                    }


                    // read tabsViewModel.tabsModel.tabSelectedColor != 0
                    androidxDatabindingViewDataBindingSafeUnboxTabsModelTabSelectedColor = tabsModelTabSelectedColor != 0;
                    // read tabsViewModel.tabsModel.tabBackgroundColor != 0
                    androidxDatabindingViewDataBindingSafeUnboxTabsModelTabBackgroundColor = tabsModelTabBackgroundColor != 0;
                    // read tabsViewModel.tabsModel.tabForegroundColor != 0
                    androidxDatabindingViewDataBindingSafeUnboxTabsModelTabForegroundColor = tabsModelTabForegroundColor != 0;
                // These branches only record, in the local copy, which side of each color test was
                // taken, using bits 0x40 to 0x800 from the flag mapping. mDirtyFlags itself is not
                // touched.
                if ((dirtyFlags & 0x30L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabSelectedColor) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabBackgroundColor) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabForegroundColor) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // A resource color is looked up only when the model value is 0. For example,
                    // tabSelectedColor 0 loads R.color.tabSelectedColor through the TabLayout, so
                    // a model color of exactly 0 is never applied.
                    if (androidxDatabindingViewDataBindingSafeUnboxTabsModelTabSelectedColor) {
                    }
                    else {

                        getColorFromResourceTabLayoutRColorTabSelectedColor = getColorFromResource(tabLayout, R.color.tabSelectedColor);
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxTabsModelTabBackgroundColor) {
                    }
                    else {

                        getColorFromResourceTabLayoutRColorTabBackgroundColor = getColorFromResource(tabLayout, R.color.tabBackgroundColor);
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxTabsModelTabForegroundColor) {
                    }
                    else {

                        getColorFromResourceTabLayoutRColorTabForegroundColor = getColorFromResource(tabLayout, R.color.tabForegroundColor);
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (tabsViewModel != null) {
                        // read tabsViewModel.contentViewVisibility
                        tabsViewModelContentViewVisibility = tabsViewModel.contentViewVisibility;
                    }
                    updateRegistration(3, tabsViewModelContentViewVisibility);


                    // A null observable leaves the value at 0, which is View.VISIBLE, for the slot
                    // 1 LinearLayout.
                    if (tabsViewModelContentViewVisibility != null) {
                        // read tabsViewModel.contentViewVisibility.get()
                        tabsViewModelContentViewVisibilityGet = tabsViewModelContentViewVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // For each of the three colors, this picks the model value when nonzero and the
            // resource value otherwise. With a null view model, all three come from resources.
            if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabSelectedColor) {
                tabsModelTabSelectedColorTabLayoutRColorTabSelectedColor = tabsModelTabSelectedColor;
            } else {
                tabsModelTabSelectedColorTabLayoutRColorTabSelectedColor = getColorFromResourceTabLayoutRColorTabSelectedColor;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabBackgroundColor) {
                tabsModelTabBackgroundColorTabLayoutRColorTabBackgroundColor = tabsModelTabBackgroundColor;
            } else {
                tabsModelTabBackgroundColorTabLayoutRColorTabBackgroundColor = getColorFromResourceTabLayoutRColorTabBackgroundColor;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxTabsModelTabForegroundColor) {
                tabsModelTabForegroundColorTabLayoutRColorTabForegroundColor = tabsModelTabForegroundColor;
            } else {
                tabsModelTabForegroundColorTabLayoutRColorTabForegroundColor = getColorFromResourceTabLayoutRColorTabForegroundColor;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Hands the error observable itself, not its current int, to the included binding.
                this.viewError.setVisibility(tabsViewModelErrorViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The content visibility value is applied to the LinearLayout in slot 1.
            this.mboundView1.setVisibility(tabsViewModelContentViewVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The argument order is foreground, background, selected, which differs from the order
            // in which the colors were resolved above.
            com.fenbevio.iskilibrary.helper.HelperModule.styleTabLayout(this.tabLayout, tabsModelTabForegroundColorTabLayoutRColorTabForegroundColor, tabsModelTabBackgroundColorTabLayoutRColorTabBackgroundColor, tabsModelTabSelectedColorTabLayoutRColorTabSelectedColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The loading observable object, not its value, goes to the included loading binding.
            this.viewLoading.setVisibility(tabsViewModelLoadingViewVisibility);
        }
        // The included bindings are run after their visibility observables have been handed to them.
        executeBindingsOn(viewError);
        executeBindingsOn(viewLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabsViewModel.loadingViewVisibility
        flag 1 (0x2L): viewLoading
        flag 2 (0x4L): tabsViewModel.errorViewVisibility
        flag 3 (0x8L): tabsViewModel.contentViewVisibility
        flag 4 (0x10L): tabsViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): tabsViewModel.tabsModel.tabBackgroundColor == 0
        flag 7 (0x80L): tabsViewModel.tabsModel.tabBackgroundColor != 0
        flag 8 (0x100L): tabsViewModel.tabsModel.tabSelectedColor == 0
        flag 9 (0x200L): tabsViewModel.tabsModel.tabSelectedColor != 0
        flag 10 (0x400L): tabsViewModel.tabsModel.tabForegroundColor == 0
        flag 11 (0x800L): tabsViewModel.tabsModel.tabForegroundColor != 0
    flag mapping end*/
}
