/*
 * Exposes the views of the activity_developer_options layout as final fields and offers static
 * factories that inflate that layout or bind an existing view to it. The overloads without a
 * component fill in DataBindingUtil's default component. They delegate to the component-taking
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass supplies the view
 * references through the constructor. No bindable variable is declared, so the class serves as
 * typed access to the views.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;

public abstract class ActivityDeveloperOptionsBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAppAndDeviceInformation;

    @NonNull
    public final LinearLayout linearLayoutCapcornTestServer;

    @NonNull
    public final LinearLayout linearLayoutMockGps;

    @NonNull
    public final LinearLayout linearLayoutShowUrls;

    @NonNull
    public final LinearLayout linearLayoutWebViewDebugging;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final Switch switchCapcornTestServer;

    @NonNull
    public final Switch switchMockGps;

    @NonNull
    public final Switch switchShowUrls;

    @NonNull
    public final Switch switchTimeLogs;

    @NonNull
    public final Switch switchTrackingLogs;

    @NonNull
    public final Switch switchWebViewDebugging;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textViewPermanentCheckpoints;

    /**
     * Parameters are positional and many share a type (six Switch, four LinearLayout). A subclass
     * passing two of them in swapped order still compiles but fills the wrong fields.
     */
    protected ActivityDeveloperOptionsBinding(Object _bindingComponent, View _root,
          int _localFieldCount, Button buttonAppAndDeviceInformation,
          LinearLayout linearLayoutCapcornTestServer, LinearLayout linearLayoutMockGps,
          LinearLayout linearLayoutShowUrls, LinearLayout linearLayoutWebViewDebugging,
          ScrollView scrollView2, Switch switchCapcornTestServer, Switch switchMockGps,
          Switch switchShowUrls, Switch switchTimeLogs, Switch switchTrackingLogs,
          Switch switchWebViewDebugging, TextView textView3,
          TextView textViewPermanentCheckpoints) {
        // _localFieldCount tells the base how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAppAndDeviceInformation = buttonAppAndDeviceInformation;
        this.linearLayoutCapcornTestServer = linearLayoutCapcornTestServer;
        this.linearLayoutMockGps = linearLayoutMockGps;
        this.linearLayoutShowUrls = linearLayoutShowUrls;
        this.linearLayoutWebViewDebugging = linearLayoutWebViewDebugging;
        this.scrollView2 = scrollView2;
        this.switchCapcornTestServer = switchCapcornTestServer;
        this.switchMockGps = switchMockGps;
        this.switchShowUrls = switchShowUrls;
        this.switchTimeLogs = switchTimeLogs;
        this.switchTrackingLogs = switchTrackingLogs;
        this.switchWebViewDebugging = switchWebViewDebugging;
        this.textView3 = textView3;
        this.textViewPermanentCheckpoints = textViewPermanentCheckpoints;
    }

    @NonNull
    public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and no parent layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout id selects which layout is inflated and bound; the result is typed by the
        // explicit generic argument.
        return ViewDataBinding.<ActivityDeveloperOptionsBinding>inflateInternal(inflater, R.layout.activity_developer_options, null, false, component);
    }

    public static ActivityDeveloperOptionsBinding bind(@NonNull View view) {
        // Binds views that already exist, for example ones inflated elsewhere, instead of
        // inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeveloperOptionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from activity_developer_options.
        return (ActivityDeveloperOptionsBinding)bind(component, view, R.layout.activity_developer_options);
    }

    @NonNull
    public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the two-argument inflate, but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ActivityDeveloperOptionsBinding>inflateInternal(inflater, R.layout.activity_developer_options, root, attachToRoot, component);
    }
}
