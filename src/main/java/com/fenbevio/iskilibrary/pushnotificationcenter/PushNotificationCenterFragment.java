/*
 * Work starts in onPrepared, which BaseFragment calls. Without a url the stored notifications are
 * listed at once. With a url they are listed only after the GET answers and any new notifications
 * have been written to storage. showList always rebuilds the list from the preferences, so server
 * data reaches the screen only through storage. Taps come back from ListAdapter through onClick,
 * which writes the read flag into the same preferences entry and then asks the adapter to redraw.
 */
package com.fenbevio.iskilibrary.pushnotificationcenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentPushNotificationCenterBinding;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The push notification center: the notifications stored in "sharedPreferencesPushNotifications"
 * (key: the message, value: the ItemPushNotification as JSON), newest first. With a "url" the
 * notifications sent so far are fetched first (a JSON array of ItemPushNotification) and added to
 * the stored ones, which keep their read state. Tapping a notification marks it as read and opens
 * its dispatch.
 */
public class PushNotificationCenterFragment extends BaseFragment implements OnClickListener {
    /**
     * The same preferences name is written by PushNotificationMessagingService, so notifications
     * received while the app runs appear here too; both names must stay equal.
     */
    private static final String SHARED_PREFERENCES_PUSH_NOTIFICATIONS = "sharedPreferencesPushNotifications";

    private FragmentPushNotificationCenterBinding fragmentPushNotificationCenterBinding;
    private ListAdapter listAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created only once and kept, so a view created again for this fragment
        // reuses the same view tree.
        if (fragmentPushNotificationCenterBinding == null) {
            fragmentPushNotificationCenterBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification_center, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            // The loading overlay is styled from the application's settings and stays visible
            // until showList hides it.
            HelperModule.styleLoadingView(fragmentPushNotificationCenterBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentPushNotificationCenterBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // url, context and sendLoginData are fields inherited from BaseFragment.
        if (url == null) {
            showList();
            return;
        }

        HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String errorMessage) {
                if (success) {
                    try {
                        // An empty body gives null from Gson and is skipped. Malformed JSON throws
                        // JsonSyntaxException, which is logged, and the stored list is shown
                        // anyway.
                        List<ItemPushNotification> items = new Gson().fromJson(response, new TypeToken<List<ItemPushNotification>>() {}.getType());
                        if (items != null) {
                            storePushNotifications(items);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Without an answer the stored notifications are still shown.
                if (isAdded()) {
                    showList();
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {
            }

            @Override
            public void onHttpResponse(byte[] byteArray, boolean success) {
            }

            @Override
            public void onAuthorizationFailed() {
            }
        }, sendLoginData);
    }

    /**
     * Stores notifications not stored yet; one already stored keeps its entry and so its read
     * state.
     */
    private void storePushNotifications(List<ItemPushNotification> items) {
        // Example: the server sends messages A and B, and A is already stored with read set to
        // true. Only B is written, so A stays read. When two items share a message, the first one
        // is written and the second finds it already stored.
        for (ItemPushNotification item : items) {
            // The message is the preferences key, so an item without a message cannot be stored.
            if (item.getMessage() == null) {
                continue;
            }
            if (SharedPreferencesModule.getString(context, SHARED_PREFERENCES_PUSH_NOTIFICATIONS, item.getMessage()) == null) {
                SharedPreferencesModule.putString(context, SHARED_PREFERENCES_PUSH_NOTIFICATIONS, item.getMessage(), new Gson().toJson(item));
            }
        }
    }

    /**
     * Reads every entry under the file. Values that are not strings are skipped, and values that
     * fail to parse are logged and skipped, so one bad entry does not hide the others.
     */
    private List<ItemPushNotification> getStoredPushNotifications() {
        List<ItemPushNotification> items = new ArrayList<>();
        Map<String, ?> pushNotifications = SharedPreferencesModule.getAll(context, SHARED_PREFERENCES_PUSH_NOTIFICATIONS);
        if (pushNotifications != null) {
            for (Object value : pushNotifications.values()) {
                if (!(value instanceof String)) {
                    continue;
                }
                try {
                    ItemPushNotification item = new Gson().fromJson((String) value, ItemPushNotification.class);
                    if (item != null) {
                        items.add(item);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        // The dates are yyyy-MM-dd'T'HH:mm:ss, so comparing them as text orders them in time;
        // notifications without a date come last.
        Collections.sort(items, new Comparator<ItemPushNotification>() {
            @Override
            public int compare(ItemPushNotification item1, ItemPushNotification item2) {
                if (item1.getDate() == null) {
                    return item2.getDate() == null ? 0 : 1;
                }
                if (item2.getDate() == null) {
                    return -1;
                }
                // The arguments are reversed (item2 before item1), so the later date sorts first.
                return item2.getDate().compareTo(item1.getDate());
            }
        });
        return items;
    }

    /**
     * Each call reads storage afresh and builds a new adapter over that new list.
     */
    private void showList() {
        List<ItemPushNotification> items = getStoredPushNotifications();

        listAdapter = new ListAdapter(items, this);
        fragmentPushNotificationCenterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentPushNotificationCenterBinding.recyclerView.setAdapter(listAdapter);

        // The empty text appears only when storage holds no readable notification.
        fragmentPushNotificationCenterBinding.textViewEmpty.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        fragmentPushNotificationCenterBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void onClick(ItemPushNotification itemPushNotification) {
        // Writes only when the flag actually changes. The whole item is stored again under its
        // message key, so its title, date and dispatch are kept.
        if (!itemPushNotification.isRead()) {
            itemPushNotification.setRead(true);
            SharedPreferencesModule.putString(context, SHARED_PREFERENCES_PUSH_NOTIFICATIONS, itemPushNotification.getMessage(), new Gson().toJson(itemPushNotification));
            // The adapter's list holds this same object, so redrawing the rows removes its unread
            // dot.
            listAdapter.notifyDataSetChanged();
        }

        if (itemPushNotification.getDispatch() != null) {
            // A null intent from DispatchModule means there is nothing to open, and the tap then
            // only marks the notification read.
            Intent intent = DispatchModule.getInstance(context).getIntent(itemPushNotification.getDispatch(), this);
            if (intent != null) {
                startActivity(intent);
            }
        }
    }
}
