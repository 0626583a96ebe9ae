/*
 * Declares the typed binding for the audio player row. It holds four control views fixed at
 * construction, two bindable variables whose setters a concrete subclass supplies, and static
 * factories for list_item_audio_player. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. DataBindingUtil's default component is used when the
 * caller gives none.
 */
package com.fenbevio.iskilibrary.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;

/**
 * Binding base for list_item_audio_player: the audio player row: title, play/pause and
 * download/delete buttons, seek bar and duration. The setters are abstract; the getters return the
 * stored fields.
 */
public abstract class ListItemAudioPlayerBinding extends ViewDataBinding {
    /**
     * Public and final, like the other three controls: callers reach the view directly, and it
     * always remains the one passed to the constructor.
     */
    @NonNull
    public final Button buttonDownloadDelete;

    @NonNull
    public final Button buttonPlayPause;

    @NonNull
    public final SeekBar seekBarDuration;

    @NonNull
    public final TextView textViewDuration;

    // variables
    @Bindable
    protected ItemAudioPlayer mItem;
    /**
     * The concrete binding hands the bound row to this listener; it is null until set.
     */
    @Bindable
    protected CustomViewModelListener mCustomViewModelListener;

    /**
     * The views arrive in parameter order, so a subclass must pass the download/delete button
     * first and the duration text last. Swapping two Button arguments would compile and silently
     * mix up the controls.
     */
    protected ListItemAudioPlayerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, Button buttonDownloadDelete, Button buttonPlayPause, SeekBar seekBarDuration, TextView textViewDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDownloadDelete = buttonDownloadDelete;
        this.buttonPlayPause = buttonPlayPause;
        this.seekBarDuration = seekBarDuration;
        this.textViewDuration = textViewDuration;
    }

    /**
     * The concrete binding stores the item and schedules a rebind; this class only reads the field
     * back.
     */
    public abstract void setItem(@Nullable ItemAudioPlayer Item);

    /**
     * Returns the stored item, or null before the first setItem.
     */
    @Nullable
    public ItemAudioPlayer getItem() {
        return mItem;
    }

    /**
     * Implemented like setItem, storing into mCustomViewModelListener.
     */
    public abstract void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener);

    @Nullable
    public CustomViewModelListener getCustomViewModelListener() {
        return mCustomViewModelListener;
    }

    /**
     * attachToRoot true adds the row to root at once. With false, root only lends layout
     * parameters.
     */
    @NonNull
    public static ListItemAudioPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAudioPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemAudioPlayerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_audio_player, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the row root's layout parameters apply only after it is added somewhere.
     */
    @NonNull
    public static ListItemAudioPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAudioPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemAudioPlayerBinding>inflateInternal(inflater, com.fenbevio.iskilibrary.R.layout.list_item_audio_player, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated player row using the default binding component.
     */
    @NonNull
    public static ListItemAudioPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemAudioPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root of a list_item_audio_player layout.
        return (ListItemAudioPlayerBinding)bind(bindingComponent, view, com.fenbevio.iskilibrary.R.layout.list_item_audio_player);
    }
}
