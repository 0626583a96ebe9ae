/*
 * Abstract binding base for list_item_workout_activity, exposing the icon ImageView and two
 * bindable variables: the ItemWorkoutActivity and an OnClickListener. Subclasses implement the
 * setters and keep the protected fields that the getters return. The static inflate and bind
 * methods resolve through ViewDataBinding with this layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;

/**
 * Binding base for list_item_workout_activity: the workout activity row: icon, text and an upload
 * button. The setters are abstract; the getters return the stored fields.
 */
public abstract class ListItemWorkoutActivityBinding extends ViewDataBinding {
    /**
     * The only view exposed publicly; the text labels and the button container stay private to the
     * subclass.
     */
    @NonNull
    public final ImageView imageViewIcon;

    // variables
    @Bindable
    protected ItemWorkoutActivity mItem;
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * imageViewIcon is whichever ImageView the subclass found for the imageViewIcon id.
     */
    protected ListItemWorkoutActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ImageView imageViewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
    }

    public abstract void setItem(@Nullable ItemWorkoutActivity Item);

    @Nullable
    public ItemWorkoutActivity getItem() {
        return mItem;
    }

    /**
     * ListItemWorkoutActivityBindingImpl does not attach the listener to a view in this setter; it
     * reads the listener when the button is clicked.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener OnClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemWorkoutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWorkoutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding registered for list_item_workout_activity; root supplies layout
        // params and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ListItemWorkoutActivityBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_workout_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemWorkoutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWorkoutActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment: the caller decides where the root goes.
        return ViewDataBinding.<ListItemWorkoutActivityBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_workout_activity, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemWorkoutActivityBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemWorkoutActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_workout_activity layout.
        return (ListItemWorkoutActivityBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_workout_activity);
    }
}
