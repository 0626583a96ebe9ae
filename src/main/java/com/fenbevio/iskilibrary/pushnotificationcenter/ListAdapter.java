/*
 * Shows each ItemPushNotification in a data-bound row and passes a tap on a row to the
 * OnClickListener given at construction. The adapter keeps a reference to the list it was given
 * and reads it again on every bind. A change to that list or to its items therefore appears once
 * the owner calls a notify method, as the fragment does after marking a notification read.
 */
package com.fenbevio.iskilibrary.pushnotificationcenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemPushNotificationBinding;

import java.util.List;

/**
 * Lists the stored push notifications, newest first as given; unread ones carry a dot.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.PushNotificationViewHolder> {
    /**
     * Positions index straight into this list, in the order the owner sorted it.
     */
    private List<ItemPushNotification> items;
    private OnClickListener onClickListener;

    public ListAdapter(List<ItemPushNotification> items, OnClickListener onClickListener) {
        this.items = items;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public PushNotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemPushNotificationBinding listItemPushNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_push_notification, parent, false);
        return new PushNotificationViewHolder(listItemPushNotificationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PushNotificationViewHolder holder, int position) {
        // Final so that the click listener captures the notification bound here instead of looking
        // up a position later. A recycled holder gets a new listener on each bind, which replaces
        // the old one.
        final ItemPushNotification item = items.get(position);
        holder.getListItemPushNotificationBinding().setItem(item);
        // Bound at once, so the row is measured with its texts.
        holder.getListItemPushNotificationBinding().executePendingBindings();
        holder.getListItemPushNotificationBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the item object itself, so the listener can change it (for example
                // its read flag) and the change shows at the next bind.
                onClickListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows, and the owner shows its own empty text for that case.
        return items.size();
    }

    /**
     * Holds the binding of one notification row.
     */
    public static class PushNotificationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created in onCreateViewHolder and kept, so onBindViewHolder only sets the item and needs
         * no view lookups.
         */
        private ListItemPushNotificationBinding listItemPushNotificationBinding;

        public PushNotificationViewHolder(ListItemPushNotificationBinding listItemPushNotificationBinding) {
            super(listItemPushNotificationBinding.getRoot());
            this.listItemPushNotificationBinding = listItemPushNotificationBinding;
        }

        public ListItemPushNotificationBinding getListItemPushNotificationBinding() {
            return listItemPushNotificationBinding;
        }
    }
}
