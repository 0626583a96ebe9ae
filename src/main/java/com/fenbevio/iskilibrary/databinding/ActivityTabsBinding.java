/*
 * Holds the views of the activity_tabs layout: a tab strip, a pager, a frame for floating action
 * buttons and an included loading binding. It also holds one bindable TabsViewModel variable. The
 * static inflate and bind overloads add DataBindingUtil's default component and pass the
 * activity_tabs layout id to ViewDataBinding. setTabsViewModel is left abstract for a concrete
 * subclass, while getTabsViewModel reads the shared protected field.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.tabs.view.BaseViewPager;
import com.fenbevio.iskilibrary.tabs.viewmodel.TabsViewModel;

public abstract class ActivityTabsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayoutFloatingActionButtons;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A binding for an included layout, not a plain view; the loading layout's own views are
     * reached through it.
     */
    @NonNull
    public final ViewLoadingBinding viewLoading;

    @NonNull
    public final BaseViewPager viewPager;

    @Bindable
    protected TabsViewModel mTabsViewModel;

    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout frameLayoutFloatingActionButtons, TabLayout tabLayout,
          ViewLoadingBinding viewLoading, BaseViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayoutFloatingActionButtons = frameLayoutFloatingActionButtons;
        this.tabLayout = tabLayout;
        this.viewLoading = viewLoading;
        this.viewPager = viewPager;
    }

    public abstract void setTabsViewModel(@Nullable TabsViewModel tabsViewModel);

    @Nullable
    public TabsViewModel getTabsViewModel() {
        // Returns the last stored model, or null if none was stored.
        return mTabsViewModel;
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityTabsBinding>inflateInternal(inflater, R.layout.activity_tabs, null, false, component);
    }

    public static ActivityTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_tabs.
        return (ActivityTabsBinding)bind(component, view, R.layout.activity_tabs);
    }

    @NonNull
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityTabsBinding>inflateInternal(inflater, R.layout.activity_tabs, root, attachToRoot, component);
    }
}
