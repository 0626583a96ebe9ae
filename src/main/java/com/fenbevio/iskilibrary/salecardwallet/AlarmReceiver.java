/*
 * Handles a scheduled broadcast carrying a card number and posts a reminder notification, but only
 * if a ticket with that number is still stored in the wallet folder. The notification opens the
 * start screen routed to the wallet. onReceive checks the intent and its extras, isTicketDeleted
 * scans the stored ticket files, and showReminder builds and posts the notification. A missing
 * intent, missing extras or a missing card number end the call silently.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.NotificationModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent != null){
            Bundle extras = intent.getExtras();
            if(extras != null){
                String cardNumber = extras.getString("cardNumber");

                if(cardNumber != null){
                    if(isTicketDeleted(context, cardNumber)){
                        return;
                    }

                    showReminder(context);
                }
            }
        }
    }

    /**
     * Returns false on the first stored ticket whose card number, as a string, equals the given
     * one ignoring case. A null file list or no match counts as deleted. For example, a stored
     * number 12345 matches the extra "12345".
     */
    private boolean isTicketDeleted(Context context, String cardNumber){
        String[] files = InternalStorageModule.listFilesByLastModified(context, "salecardWallet");
        if (files == null) {
            return true;
        }else{
            for (int i = 0; i < files.length; i++) {
                String content = InternalStorageModule.openFile(context, "salecardWallet", files[i]);
                // Files that parse to null are skipped, and the scan goes on with the next file.
                SalecardTicket salecardTicket = new Gson().fromJson(content, SalecardTicket.class);

                if (salecardTicket != null) {
                    if(String.valueOf(salecardTicket.getCardNumber()).compareToIgnoreCase(cardNumber) == 0){
                        return false;
                    }
                }
            }
            return true;
        }
    }

    private void showReminder(Context context){
        NotificationCompat.Builder builder;
        // Before API 26 there are no notification channels, so the builder without a channel is
        // used. From 26 on the channel must exist before posting, and creating it again with the
        // same id on every reminder is harmless.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context);
        }else{
            NotificationChannel channel = new NotificationChannel("salecard", "Saalfelden Leogang Card", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(context, "salecard");
        }
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
        builder.setContentTitle(context.getResources().getString(R.string.appName));
        builder.setContentText(context.getResources().getString(R.string.yourSaalfeldenLeogangCardIsValidFromToday));
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(context.getResources().getString(R.string.yourSaalfeldenLeogangCardIsValidFromToday)));
        builder.setAutoCancel(true);

        Dispatch dispatch = new Dispatch();
        dispatch.setType("salecardWallet");

        // The startup behavior goes into the intent as JSON, and its dispatch type tells the start
        // activity to route to the wallet.
        StartupBehavior startupBehavior = new StartupBehavior(false, 0, dispatch);

        Intent notifyIntent = new Intent(context, StartActivity.class);
        notifyIntent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
        // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TASK
        // replaces any existing task so the app starts again from the start screen.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Creates pending intent
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                7,
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Request code 7 with FLAG_UPDATE_CURRENT makes each reminder overwrite the extras of the
        // previous pending intent instead of creating a separate one.
        builder.setContentIntent(pendingIntent);

        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses a fixed id, so a later reminder replaces an earlier one instead of stacking.
        mgr.notify(NotificationModule.NOTIFICATION_ID_SALECARD, builder.build());
    }

}
