/*
 * Keeps API 26 calls in static methods marked RequiresApi, so callers such as BaseActivity invoke
 * them only behind an SDK_INT check. registerReceiver forwards to the flag-taking overload on the
 * given activity, and createNotificationChannel only builds a channel without registering it.
 */
package com.fenbevio.iskilibrary.base;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Helper class to provide API functions for the BaseActivity class.
 */
public final class BaseActivityApiHelper {

    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static Intent registerReceiver(BaseActivity activity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int flags) {
        return activity.registerReceiver(broadcastReceiver, intentFilter, flags);
    }
}
