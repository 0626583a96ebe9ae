/*
 * Binds each ItemPushNotificationSettings to a row whose switch shows the item's subscribed flag,
 * and reports the user's switching to the OnCheckedChangeListener. The adapter never writes the
 * flag itself. The owner decides whether the change stands, updates the item and calls
 * notifyItemChanged. The rebind then puts the switch back to the item's state if the change was
 * refused.
 */
package com.fenbevio.iskilibrary.pushnotificationsettings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ItemPushNotificationSettingsBinding;

import java.util.List;

/**
 * Lists the push channels, each with a switch showing and changing its subscription.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.PushNotificationSettingsViewHolder> {
    /**
     * Held by reference; the fragment finds a row with indexOf on this same list, so both must
     * refer to one list.
     */
    private List<ItemPushNotificationSettings> items;
    private OnCheckedChangeListener onCheckedChangeListener;

    public ListAdapter(List<ItemPushNotificationSettings> items, OnCheckedChangeListener onCheckedChangeListener) {
        this.items = items;
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @NonNull
    @Override
    public PushNotificationSettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPushNotificationSettingsBinding itemPushNotificationSettingsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_push_notification_settings, parent, false);
        return new PushNotificationSettingsViewHolder(itemPushNotificationSettingsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PushNotificationSettingsViewHolder holder, int position) {
        // Final so that this row's listener captures this row's item and not whatever the holder
        // shows later.
        final ItemPushNotificationSettings item = items.get(position);
        ItemPushNotificationSettingsBinding binding = holder.getItemPushNotificationSettingsBinding();
        // The listener is removed while the switch is bound, so binding a recycled row does not
        // count as the user switching.
        binding.switchSubscribed.setOnCheckedChangeListener(null);
        // executePendingBindings sets the switch now, while no listener is attached, so the item's
        // own state never triggers a callback.
        binding.setItem(item);
        binding.executePendingBindings();
        // Attached only after binding is done, so from here every change of the switch is a user
        // change and gets reported.
        binding.switchSubscribed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The item is left unchanged here. Until the owner answers, the switch can show a
                // state the item does not yet have.
                onCheckedChangeListener.onCheckedChanged(item, checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list, for example when no "items" extra was given, shows no rows.
        return items.size();
    }

    /**
     * Holds the binding of one channel row.
     */
    public static class PushNotificationSettingsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created in onCreateViewHolder and kept for each rebind of this row.
         */
        private ItemPushNotificationSettingsBinding itemPushNotificationSettingsBinding;

        public PushNotificationSettingsViewHolder(ItemPushNotificationSettingsBinding itemPushNotificationSettingsBinding) {
            super(itemPushNotificationSettingsBinding.getRoot());
            this.itemPushNotificationSettingsBinding = itemPushNotificationSettingsBinding;
        }

        public ItemPushNotificationSettingsBinding getItemPushNotificationSettingsBinding() {
            return itemPushNotificationSettingsBinding;
        }
    }
}
