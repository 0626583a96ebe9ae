/*
 * Exposes typed references to the eleven members of the fragment_salecard_wallet layout, one of
 * them the binding of an included list_item_ticket_tutorial layout, plus static factories to
 * inflate the layout or bind an existing view. Overloads without a component fetch
 * DataBindingUtil's default and delegate to the deprecated overloads. Those call inflateInternal
 * or bind with R.layout.fragment_salecard_wallet. The concrete subclass resolves each member and
 * passes them to the protected constructor in a fixed order.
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

/**
 * Binding for the fragment_salecard_wallet layout, shaped like the joker card wallet: it exposes
 * frameLayoutRefresh and the included no-ticket tutorial page. Fields are set once in the
 * constructor.
 */
public abstract class FragmentSalecardWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutError;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final FrameLayout frameLayoutRefresh;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  /**
   * Container view whose child is the included tutorial layout.
   */
  @NonNull
  public final LinearLayout linearLayoutRoot;

  /**
   * A binding rather than a view; the parent binding forwards invalidation, pending-binding
   * checks, lifecycle owner and execution to it.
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
   * Parameter order must match the cast order in the subclass's super call, where _localFieldCount
   * is 1 for the included binding.
   */
  protected FragmentSalecardWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutError, FrameLayout frameLayoutLoading,
      FrameLayout frameLayoutRefresh, ImageButton imageButtonMore,
      ImageView imageView, ScrollingPagerIndicator indicator, LinearLayout linearLayoutRoot,
      ListItemTicketTutorialBinding noTicketConfiguration, ProgressBar progressBar,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutError = frameLayoutError;
    this.frameLayoutLoading = frameLayoutLoading;
    this.frameLayoutRefresh = frameLayoutRefresh;
    this.imageButtonMore = imageButtonMore;
    this.imageView = imageView;
    this.indicator = indicator;
    this.linearLayoutRoot = linearLayoutRoot;
    this.noTicketConfiguration = noTicketConfiguration;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static FragmentSalecardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalecardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragmentSalecardWalletBinding>inflateInternal(inflater, R.layout.fragment_salecard_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalecardWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalecardWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<FragmentSalecardWalletBinding>inflateInternal(inflater, R.layout.fragment_salecard_wallet, null, false, component);
  }

  public static FragmentSalecardWalletBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSalecardWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout than
    // fragment_salecard_wallet.
    return (FragmentSalecardWalletBinding)bind(component, view, R.layout.fragment_salecard_wallet);
  }
}
