/*
 * Holds typed references to the six views of the fragment_salecard_list layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_salecard_list.
 * The concrete subclass supplies the view references through the protected constructor. The layout
 * declares no variables, so callers only read the view fields.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;

/**
 * Binding for fragment_salecard_list, the editable list of the stored sale card tickets: view
 * references only, with no variables or expressions.
 */
public abstract class FragmentSalecardListBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and the subclass constructor fills it once from the
   * slot array built while mapping the layout.
   */
  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewNoTickets;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete list
   * binding passes 0.
   */
  protected FragmentSalecardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutLoading, ImageButton imageButtonEdit, ImageView
      imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textViewNoTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutLoading = frameLayoutLoading;
    this.imageButtonEdit = imageButtonEdit;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewNoTickets = textViewNoTickets;
  }

  @NonNull
  public static FragmentSalecardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalecardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentSalecardListBinding>inflateInternal(inflater, R.layout.fragment_salecard_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalecardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalecardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout parameters and
    // left unattached.
    return ViewDataBinding.<FragmentSalecardListBinding>inflateInternal(inflater, R.layout.fragment_salecard_list, null, false, component);
  }

  @NonNull
  public static FragmentSalecardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSalecardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_salecard_list; the cast
    // assumes the view came from that layout.
    return (FragmentSalecardListBinding)bind(component, view, R.layout.fragment_salecard_list);
  }
}
