/*
 * Declares the bound-view handle for the fragment_web layout. It exposes eleven views as final
 * fields, among them a WebView, a Toolbar, a ProgressBar, several TextViews, a reload Button and
 * the binding of an included loading layout. A subclass stores the WebViewModel through
 * setWebViewModel, and getWebViewModel reads it back. Every static inflate and bind overload goes
 * through ViewDataBinding with R.layout.fragment_web, supplying
 * DataBindingUtil.getDefaultComponent() where the caller gives no component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.web.viewmodel.WebViewModel;

public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReload;

  @NonNull
  public final FrameLayout frameLayoutRoot;

  @NonNull
  public final LinearLayout linearLayoutError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewErrorCode;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUrl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewLoadingBinding viewLoading;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebViewModel mWebViewModel;

  /**
   * The view arguments are stored unchanged. _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonReload, FrameLayout frameLayoutRoot, LinearLayout linearLayoutError,
      ProgressBar progressBar, TextView textViewErrorCode, TextView textViewHint,
      TextView textViewTitle, TextView textViewUrl, Toolbar toolbar, ViewLoadingBinding viewLoading,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReload = buttonReload;
    this.frameLayoutRoot = frameLayoutRoot;
    this.linearLayoutError = linearLayoutError;
    this.progressBar = progressBar;
    this.textViewErrorCode = textViewErrorCode;
    this.textViewHint = textViewHint;
    this.textViewTitle = textViewTitle;
    this.textViewUrl = textViewUrl;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

  @Nullable
  public WebViewModel getWebViewModel() {
    return mWebViewModel;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload that inflates with no parent, so the root is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_web. The cast assumes that layout.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
