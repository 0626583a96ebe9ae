/*
 * Typed handle for the ticket tutorial list item. It exposes the check button, its frame, the
 * included image binding and the check text, plus the item and onClickListener variables that the
 * subclass sets. Every inflate and bind overload resolves to R.layout.list_item_ticket_tutorial.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.tickettutorial.ItemTicketTutorial;

public abstract class ListItemTicketTutorialBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonCheck;

    @NonNull
    public final FrameLayout frameLayoutCheck;

    /**
     * This is the binding of an included layout, not a view, so the image is set through its own
     * setters.
     */
    @NonNull
    public final ImageViewImageBinding imageViewImage;

    @NonNull
    public final TextView textViewCheck;

    /**
     * getItem returns this field. Only the subclass setter writes it and schedules a rebind.
     */
    @Bindable
    protected ItemTicketTutorial mItem;

    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks.
     */
    protected ListItemTicketTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonCheck, FrameLayout frameLayoutCheck, ImageViewImageBinding imageViewImage, TextView textViewCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCheck = buttonCheck;
        this.frameLayoutCheck = frameLayoutCheck;
        this.imageViewImage = imageViewImage;
        this.textViewCheck = textViewCheck;
    }

    public abstract void setItem(@Nullable ItemTicketTutorial item);

    @Nullable
    public ItemTicketTutorial getItem() {
        return mItem;
    }

    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (ListItemTicketTutorialBinding)ViewDataBinding.<com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding>inflateInternal(inflater, R.layout.list_item_ticket_tutorial, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemTicketTutorialBinding)ViewDataBinding.<com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding>inflateInternal(inflater, R.layout.list_item_ticket_tutorial, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated root view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ListItemTicketTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemTicketTutorialBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ListItemTicketTutorialBinding)bind(bindingComponent, view, R.layout.list_item_ticket_tutorial);
    }
}
