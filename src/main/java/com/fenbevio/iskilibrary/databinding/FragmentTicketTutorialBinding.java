/*
 * Gives typed references to the five views of fragment_ticket_tutorial: a loading frame with a
 * progress bar and an image, a scrolling page indicator and a RecyclerView. It also offers static
 * factories that inflate the layout or attach to an already inflated view. Overloads without a
 * component take DataBindingUtil's default and delegate to the deprecated ones, which pass
 * R.layout.fragment_ticket_tutorial to inflateInternal or bind.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding for fragment_ticket_tutorial, the paging list of tutorial pages: view references only,
 * with no variables or expressions.
 */
public abstract class FragmentTicketTutorialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageView imageView;

  /**
   * Page indicator view from the ScrollingPagerIndicator library.
   */
  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in the order the subclass casts them from its slot array; the subclass passes
   * 0 observed fields.
   */
  protected FragmentTicketTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutLoading, ImageView imageView,
      ScrollingPagerIndicator indicator, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageView = imageView;
    this.indicator = indicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTicketTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentTicketTutorialBinding>inflateInternal(inflater, R.layout.fragment_ticket_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is inflated without parent layout parameters and not attached.
    return ViewDataBinding.<FragmentTicketTutorialBinding>inflateInternal(inflater, R.layout.fragment_ticket_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTicketTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ticket_tutorial.
    return (FragmentTicketTutorialBinding)bind(component, view, R.layout.fragment_ticket_tutorial);
  }
}
