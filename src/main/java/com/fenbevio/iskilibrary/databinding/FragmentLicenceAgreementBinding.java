/*
 * Declares the typed handle for the licence agreement layout: one accept button field and one
 * bindable LicenceAgreement variable. It also provides static factories that either inflate the
 * layout or wrap an existing view tree. The abstract setter is where a subclass turns a new
 * agreement into view updates, and the getter simply returns what was last stored.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.start.model.LicenceAgreement;

/**
 * Binding for the fragment_licence_agreement layout: the accept button and one bindable
 * LicenceAgreement whose title and text the layout shows.
 */
public abstract class FragmentLicenceAgreementBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it never changes after the binding is built.
   */
  @NonNull
  public final Button buttonAccept;

  @Bindable
  protected LicenceAgreement mLicenceAgreement;

  protected FragmentLicenceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
  }

  /**
   * Implementations must keep the value in mLicenceAgreement, because getLicenceAgreement reads
   * that field.
   */
  public abstract void setLicenceAgreement(@Nullable LicenceAgreement licenceAgreement);

  @Nullable
  public LicenceAgreement getLicenceAgreement() {
    return mLicenceAgreement;
  }

  /**
   * Inflates through the default binding component. When attachToRoot is true, the new tree is
   * added to root.
   */
  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenceAgreementBinding>inflateInternal(inflater, R.layout.fragment_licence_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters yet.
   */
  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenceAgreementBinding>inflateInternal(inflater, R.layout.fragment_licence_agreement, null, false, component);
  }

  /**
   * Wraps views that already exist. The view is expected to be the root of
   * fragment_licence_agreement.
   */
  @NonNull
  public static FragmentLicenceAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLicenceAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLicenceAgreementBinding)bind(component, view, R.layout.fragment_licence_agreement);
  }
}
