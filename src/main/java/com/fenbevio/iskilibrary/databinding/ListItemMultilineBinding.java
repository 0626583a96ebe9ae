/*
 * Declares the binding for the multiline list item layout. It keeps the item, the click listener
 * and the custom view-model listener as bindable fields, and holds final references to the
 * layout's image views, its sign-in button and its included right-image binding. Subclasses supply
 * the three setters, and the getters return whatever was last stored. Every static inflate or bind
 * call resolves to list_item_multiline, using the default binding component when none is given.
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
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

public abstract class ListItemMultilineBinding extends ViewDataBinding {

      /**
       * Protected so the implementing subclass can store the values its setters receive. The
       * getters below return them unchanged.
       */
      @Bindable
      protected ItemMultiline mItem;

      @Bindable
      protected OnClickListener mOnClickListener;

      @Bindable
      protected CustomViewModelListener mCustomViewModelListener;

        /**
         * Receives the views already located by the subclass. _localFieldCount goes to the base
         * class as the number of observed fields.
         */
        protected ListItemMultilineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.gms.common.SignInButton googleSignInButton, android.widget.ImageView imageViewCheckmark, android.widget.ImageView imageViewDrag, com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewImageRight, android.widget.ImageView imageViewRemove, android.widget.ImageView imageViewReset) {
        super(_bindingComponent, _root, _localFieldCount);
          this.googleSignInButton = googleSignInButton;
          this.imageViewCheckmark = imageViewCheckmark;
          this.imageViewDrag = imageViewDrag;
          this.imageViewImageRight = imageViewImageRight;
          this.imageViewRemove = imageViewRemove;
          this.imageViewReset = imageViewReset;
    }

    public abstract void setItem(@Nullable ItemMultiline Item);

    public ItemMultiline getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }


    /**
     * Delegates with the default component held by DataBindingUtil.
     */
    @NonNull
    public static ListItemMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMultilineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates list_item_multiline under root. When attachToRoot is false, root only supplies
        // layout params and the view is not added to it.
        return (ListItemMultilineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_multiline, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMultilineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMultilineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root view
        // somewhere itself.
        return (ListItemMultilineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_multiline, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemMultilineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMultilineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from list_item_multiline and casts the result to this
        // type.
        return (ListItemMultilineBinding)bind(bindingComponent, view, R.layout.list_item_multiline);
    }

  @NonNull
  public final android.widget.ImageView imageViewCheckmark;

  @NonNull
  public final com.google.android.gms.common.SignInButton googleSignInButton;

  @NonNull
  public final android.widget.ImageView imageViewDrag;

  /**
   * An included layout, exposed as its binding rather than as a plain view.
   */
  @NonNull
  public final com.fenbevio.iskilibrary.databinding.ImageViewImageBinding imageViewImageRight;

  @NonNull
  public final android.widget.ImageView imageViewRemove;

  @NonNull
  public final android.widget.ImageView imageViewReset;

}
