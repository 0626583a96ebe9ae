/*
 * Holds typed references to the views of fragment_clubcard_wallet: error and loading frames,
 * refresh and more buttons, an image, a text view, and a RecyclerView with a
 * ScrollingPagerIndicator. It also offers static inflate and bind factories. The overloads without
 * a component supply DataBindingUtil's default component. The deprecated overloads call
 * inflateInternal or bind with R.layout.fragment_clubcard_wallet. No bindable variable is
 * declared, so the binding only gives typed access to views.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentClubcardWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutError;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageButton imageButtonRefresh;

  @NonNull
  public final ImageView imageView;

  /**
   * A ScrollingPagerIndicator from an external library, placed in the layout next to recyclerView.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * FragmentClubcardWalletBindingImpl passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentClubcardWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutError, FrameLayout frameLayoutLoading,
      ImageButton imageButtonMore, ImageButton imageButtonRefresh, ImageView imageView,
      ScrollingPagerIndicator indicator, LinearLayout linearLayoutRoot, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutError = frameLayoutError;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonMore = imageButtonMore;
    this.imageButtonRefresh = imageButtonRefresh;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearLayoutRoot = linearLayoutRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * root supplies layout params and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentClubcardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is forwarded unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentClubcardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubcardWalletBinding>inflateInternal(inflater, R.layout.fragment_clubcard_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached and gets no container layout
   * params.
   */
  @NonNull
  public static FragmentClubcardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClubcardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClubcardWalletBinding>inflateInternal(inflater, R.layout.fragment_clubcard_wallet, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_clubcard_wallet instead of inflating a new one.
   */
  @NonNull
  public static FragmentClubcardWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClubcardWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClubcardWalletBinding)bind(component, view, R.layout.fragment_clubcard_wallet);
  }
}
