/*
 * Declares the abstract binding for the list_item_checklist_counter layout. It holds the included
 * label binding and two bindable variables, an ItemChecklistCounter and a CustomViewModelListener;
 * subclasses implement the two setters and the binding pass. The static inflate and bind methods
 * are the entry points. The non-deprecated overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding internals with this layout's id.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

public abstract class ListItemChecklistCounterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewLabelBinding textViewLabelCounter;

  /**
   * Exposed through getItem; subclasses assign it in their setItem implementation.
   */
  @Bindable
  protected ItemChecklistCounter mItem;

  @Bindable
  protected CustomViewModelListener mCustomViewModelListener;

  protected ListItemChecklistCounterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewLabelBinding textViewLabelCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewLabelCounter = textViewLabelCounter;
  }

  @Nullable
  public ItemChecklistCounter getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable ItemChecklistCounter Item);

  @Nullable
  public CustomViewModelListener getCustomViewModelListener() {
    return mCustomViewModelListener;
  }

  public abstract void setCustomViewModelListener(
      @Nullable CustomViewModelListener CustomViewModelListener);

  @NonNull
  public static ListItemChecklistCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChecklistCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type; with
    // attachToRoot false, the view is not added to root.
    return (ListItemChecklistCounterBinding)ViewDataBinding.<ListItemChecklistCounterBinding>inflateInternal(inflater, R.layout.list_item_checklist_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChecklistCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChecklistCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no parent until the caller
    // adds it somewhere.
    return (ListItemChecklistCounterBinding)ViewDataBinding.<ListItemChecklistCounterBinding>inflateInternal(inflater, R.layout.list_item_checklist_counter, null, false, component);
  }

  @NonNull
  public static ListItemChecklistCounterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChecklistCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ListItemChecklistCounterBinding)bind(component, view, R.layout.list_item_checklist_counter);
  }
}
