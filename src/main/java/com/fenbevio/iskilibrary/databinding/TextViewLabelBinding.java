/*
 * Connects the text_view_label layout to a Label plus six plain values: four int defaults, a line
 * count and a flag for whether the view is styled in code. Instances come from inflate or bind
 * factories that all end in a ViewDataBinding helper keyed by R.layout.text_view_label. A fresh
 * binding reports 0 or false for the six primitives until the matching setter runs, while the
 * Label reads as null.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for text_view_label: a single TextView styled from a Label with fallback size,
 * color, width, height and line limit. The setters are abstract; the getters return the stored fields.
 */
public abstract class TextViewLabelBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected int mDefaultColor;
    @Bindable
    protected int mDefaultHeight;
    @Bindable
    protected int mDefaultSize;
    @Bindable
    protected int mDefaultWidth;
    @Bindable
    protected com.fenbevio.iskilibrary.model.Label mLabel;
    /**
     * Reads as 0 until setLines runs.
     */
    @Bindable
    protected int mLines;
    /**
     * False by default, so a binding that never receives setViewIsStyledInCode reports false.
     */
    @Bindable
    protected boolean mViewIsStyledInCode;

    protected TextViewLabelBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        // No inner views are held; only the three arguments reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDefaultColor(int DefaultColor);
    public int getDefaultColor() {
        return mDefaultColor;
    }
    public abstract void setDefaultHeight(int DefaultHeight);
    public int getDefaultHeight() {
        return mDefaultHeight;
    }
    public abstract void setDefaultSize(int DefaultSize);
    public int getDefaultSize() {
        return mDefaultSize;
    }
    public abstract void setDefaultWidth(int DefaultWidth);
    public int getDefaultWidth() {
        return mDefaultWidth;
    }
    public abstract void setLabel(@Nullable com.fenbevio.iskilibrary.model.Label Label);
    @Nullable
    public com.fenbevio.iskilibrary.model.Label getLabel() {
        return mLabel;
    }
    public abstract void setLines(int Lines);
    public int getLines() {
        return mLines;
    }
    public abstract void setViewIsStyledInCode(boolean ViewIsStyledInCode);
    public boolean getViewIsStyledInCode() {
        return mViewIsStyledInCode;
    }
    @NonNull
    public static TextViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot true gets the inflated view as a child. With
        // attachToRoot false, root only provides layout parameters.
        return (TextViewLabelBinding)androidx.databinding.ViewDataBinding.<TextViewLabelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.text_view_label, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextViewLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root view has no parent, so the caller must add it to one.
        return (TextViewLabelBinding)androidx.databinding.ViewDataBinding.<TextViewLabelBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.text_view_label, null, false, bindingComponent);
    }
    @NonNull
    public static TextViewLabelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TextViewLabelBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of a text_view_label layout, because the layout id
        // passed here picks which binding is produced.
        return (TextViewLabelBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.text_view_label);
    }
}
