package com.fenbevio.iskilibrary.pushnotificationcenter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivityApiHelper;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Date;
import java.util.Map;

/**
 * Receives the app's Firebase messages. A new device token is stored under
 * "sharedPreferencesGeneral"/"token", which BaseActivity registers on its next start. A message's
 * data (title, message, date, dispatch as JSON) is stored as an ItemPushNotification for the
 * push notification center and shown as a notification; tapping it opens the start screen with
 * the extras "pushNotification" (the message, which marks it read) and "dispatch", and the start
 * hands the dispatch on to the home screen, which opens it.
 */
public class PushNotificationMessagingService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "push";

    @Override
    public void onNewToken(@NonNull String token) {
        SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesGeneral", "token", token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            // FCM data values are all strings; "dispatch" is parsed so that Gson maps it onto the
            // dispatch object instead of reading it as one string.
            if (entry.getKey().equals("dispatch"))
                json.add("dispatch", JsonParser.parseString(entry.getValue()));
            else
                json.addProperty(entry.getKey(), entry.getValue());
        }
        // A message without a date is dated now, so the center lists it among the newest.
        if (!json.has("date"))
            json.addProperty("date", DateModule.getDate(new Date(), DateModule.YYYYMMDDTHHMMSS));
        Gson gson = new Gson();
        ItemPushNotification itemPushNotification = gson.fromJson(json, ItemPushNotification.class);
        // Without a message text nothing is stored or shown, because that text is both the storage
        // key and the notification id.
        if (itemPushNotification.getMessage() == null)
            return;
        // A later message with the same text overwrites this entry, including its read state.
        SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesPushNotifications", itemPushNotification.getMessage(), gson.toJson(itemPushNotification));

        Intent intent = new Intent(this, StartActivity.class);
        intent.putExtra("pushNotification", itemPushNotification.getMessage());
        if (itemPushNotification.getDispatch() != null) {
            intent.putExtra("dispatch", gson.toJson(itemPushNotification.getDispatch()));
            intent.putExtra("startupBehavior", gson.toJson(new StartupBehavior(false, 0, itemPushNotification.getDispatch())));
        }
        // CLEAR_TASK takes effect only together with NEW_TASK; the tap replaces the app's task
        // with a fresh start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Each message gets its own request code, so the pending intents keep their own extras.
        int id = itemPushNotification.getMessage().hashCode();
        // UPDATE_CURRENT gives an existing pending intent with the same request code these new
        // extras. IMMUTABLE is required for pending intents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Channels exist from Android 8 on. Creating an existing channel again keeps the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(BaseActivityApiHelper.createNotificationChannel(CHANNEL_ID, getString(R.string.pushNotifications), NotificationManager.IMPORTANCE_DEFAULT));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(HelperModule.getResourceIdNotificationIcon())
                .setContentTitle(itemPushNotification.getTitle() != null ? itemPushNotification.getTitle() : getString(R.string.appName))
                .setContentText(itemPushNotification.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(itemPushNotification.getMessage()))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // This uses the same id as the request code, so a repeated message text replaces its
        // earlier notification instead of adding one.
        notificationManager.notify(id, builder.build());
    }
}
