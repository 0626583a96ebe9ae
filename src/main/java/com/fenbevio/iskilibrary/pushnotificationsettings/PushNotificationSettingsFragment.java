/*
 * onPrepared decodes the channels from the "items" extra, then GETs the url for the current
 * subscriptions, marks each item and shows either the list or an error. Two Channel lists hold the
 * state. channels is what the server confirmed; requestedChannels is what was last posted. Each
 * switch change updates requestedChannels and posts the whole set. Its answer either commits the
 * change to channels and the item, or sets the requested entry back to the confirmed state. The
 * row is bound again in both cases, so its switch matches the item.
 */
package com.fenbevio.iskilibrary.pushnotificationsettings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.databinding.FragmentPushNotificationSettingsBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The push channel settings: the channels named in the "items" extra, each with a switch. The
 * subscriptions are read from "url" (a {@link ResponseData}) and changed by posting all subscribed
 * channel ids to the same url as {"subscription_ids":[...]}, as the push channel button of the
 * custom screens does.
 */
public class PushNotificationSettingsFragment extends BaseFragment implements OnCheckedChangeListener {

    private FragmentPushNotificationSettingsBinding fragmentPushNotificationSettingsBinding;
    private ListAdapter listAdapter;
    /**
     * The same list object is given to ListAdapter and searched with indexOf when a post answers.
     */
    private List<ItemPushNotificationSettings> items;

    /**
     * The channels the device is subscribed to, as the server last confirmed them.
     */
    private List<Channel> channels = new ArrayList<>();

    /**
     * The channels as last posted, including changes whose response has not arrived yet.
     */
    private List<Channel> requestedChannels = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (fragmentPushNotificationSettingsBinding == null) {
            fragmentPushNotificationSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_notification_settings, container, false);
            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
            HelperModule.styleLoadingView(fragmentPushNotificationSettingsBinding.frameLayoutLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        }
        return fragmentPushNotificationSettingsBinding.getRoot();
    }

    @Override
    public void onPrepared() {
        // Reset first so that a repeated onPrepared starts fresh. A missing extra, or one that
        // decodes to null, leaves an empty list.
        items = null;
        if (extras != null && extras.getString("items") != null) {
            items = new Gson().fromJson(extras.getString("items"), new TypeToken<List<ItemPushNotificationSettings>>() {}.getType());
        }
        if (items == null) {
            items = new ArrayList<>();
        }

        // The GET is made even when there are no items; url and sendLoginData come from
        // BaseFragment.
        HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String errorMessage) {
                // After detaching nothing is done, and neither channel list changes.
                if (!isAdded()) {
                    return;
                }
                if (success) {
                    try {
                        ResponseData responseData = new Gson().fromJson(response, ResponseData.class);
                        // A new list each time; a response without channels counts as no
                        // subscriptions at all.
                        channels = new ArrayList<>();
                        if (responseData != null && responseData.getChannels() != null) {
                            channels.addAll(responseData.getChannels());
                        }
                        // Only the subscribed channels are kept, as the server is sent those.
                        Iterator<Channel> i = channels.iterator();
                        while (i.hasNext()) {
                            if (!i.next().isSubscribed()) {
                                i.remove();
                            }
                        }
                        // Copied so that pending posts change only requestedChannels; both lists
                        // start out equal.
                        requestedChannels = new ArrayList<>(channels);
                        for (ItemPushNotificationSettings item : items) {
                            // subscribed is transient, so it never comes from the extra's JSON and
                            // is set only here from the confirmed channels.
                            item.setSubscribed(isSubscribed(item.getId()));
                        }
                        showList();
                        return;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // Reached when the request fails or the body cannot be parsed; the list is not
                // shown, so no switch can be used.
                showError();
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
     * Since only subscribed channels are kept in channels, finding the id there means subscribed.
     */
    private boolean isSubscribed(int channelId) {
        for (Channel channel : channels) {
            if (channel.getId() == channelId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry with the id, so duplicates collapse, then adds one subscribed entry if
     * needed. Example: [3,5] with (5,false) gives [3]; (7,true) then gives [3,7]; (7,true) again
     * still gives [3,7].
     */
    private void setChannel(List<Channel> list, int channelId, boolean subscribed) {
        Iterator<Channel> i = list.iterator();
        while (i.hasNext()) {
            if (i.next().getId() == channelId) {
                i.remove();
            }
        }
        if (subscribed) {
            list.add(new Channel(channelId));
        }
    }

    private void showList() {
        // A new adapter over items, whose subscribed flags were just set from the server.
        listAdapter = new ListAdapter(items, this);
        fragmentPushNotificationSettingsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentPushNotificationSettingsBinding.recyclerView.setAdapter(listAdapter);

        fragmentPushNotificationSettingsBinding.textViewError.setVisibility(View.GONE);
        fragmentPushNotificationSettingsBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    private void showError() {
        fragmentPushNotificationSettingsBinding.textViewError.setVisibility(View.VISIBLE);
        fragmentPushNotificationSettingsBinding.frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Posts the subscribed ids with the channel added or removed. The switch keeps the new state
     * only if the server accepts it; otherwise the row is bound again with the old state.
     */
    @Override
    public void onCheckedChanged(final ItemPushNotificationSettings item, final boolean subscribed) {
        // Example: confirmed [3], the user turns on 7. requestedChannels becomes [3,7] and the
        // body is {"subscription_ids":[3,7]}, in list order.
        setChannel(requestedChannels, item.getId(), subscribed);
        JsonArray subscriptionIds = new JsonArray();
        for (Channel channel : requestedChannels) {
            subscriptionIds.add(channel.getId());
        }
        JsonObject body = new JsonObject();
        body.add("subscription_ids", subscriptionIds);

        HttpModule.getInstance(context).performHttpPost(url, body.toString(), false, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String errorMessage) {
                if (success) {
                    // The confirmed list and the item take the new state, so the rebind keeps the
                    // switch where the user put it.
                    setChannel(channels, item.getId(), subscribed);
                    item.setSubscribed(subscribed);
                } else {
                    // Sets only this channel's requested entry back to its confirmed state; other
                    // pending changes stay. Example: confirmed [3], requested [3,7];
                    // isSubscribed(7) is false, so requested becomes [3].
                    setChannel(requestedChannels, item.getId(), isSubscribed(item.getId()));
                }
                if (isAdded()) {
                    // Rebinds the row from item.isSubscribed(); after a failure the item is
                    // unchanged, so the switch flips back.
                    listAdapter.notifyItemChanged(items.indexOf(item));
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
}
