/*
 * Gives typed access to the views of the fragment_delphi_ticket_wallet layout: three image
 * buttons, a RecyclerView with a ScrollingPagerIndicator, loading and error frames, and the
 * binding of an included ticket tutorial layout. Instances come only from the static inflate and
 * bind factories, which pass R.layout.fragment_delphi_ticket_wallet to ViewDataBinding. The class
 * declares no variables, so it has no setters or getters, and its fields are fixed once the
 * constructor returns.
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

public abstract class FragmentDelphiTicketWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutError;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton imageButtonAdd;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageButton imageButtonRefresh;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * This is the binding of an included layout, not a view; its views are reached through its
   * fields, and the Impl class rebinds it together with this binding.
   */
  @NonNull
  public final ListItemTicketTutorialBinding noTicketConfiguration;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the references after the required superclass call; the three ImageButtons share a type,
   * so only the argument order decides which button each field holds.
   */
  protected FragmentDelphiTicketWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutError, FrameLayout frameLayoutLoading,
      ImageButton imageButtonAdd, ImageButton imageButtonMore, ImageButton imageButtonRefresh,
      ImageView imageView, ScrollingPagerIndicator indicator, LinearLayout linearLayoutRoot,
      ListItemTicketTutorialBinding noTicketConfiguration, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutError = frameLayoutError;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonAdd = imageButtonAdd;
    this.imageButtonMore = imageButtonMore;
    this.imageButtonRefresh = imageButtonRefresh;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearLayoutRoot = linearLayoutRoot;
    this.noTicketConfiguration = noTicketConfiguration;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentDelphiTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelphiTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wallet layout and returns its binding; component may be null.
    return ViewDataBinding.<FragmentDelphiTicketWalletBinding>inflateInternal(inflater, R.layout.fragment_delphi_ticket_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDelphiTicketWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDelphiTicketWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDelphiTicketWalletBinding>inflateInternal(inflater, R.layout.fragment_delphi_ticket_wallet, null, false, component);
  }

  public static FragmentDelphiTicketWalletBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the wallet layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDelphiTicketWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the superclass returns ViewDataBinding.
    return (FragmentDelphiTicketWalletBinding)bind(component, view, R.layout.fragment_delphi_ticket_wallet);
  }
}
