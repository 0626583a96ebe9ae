/*
 * Tracks the device location and hands the newest fix to bound clients. `onCreate` registers
 * `locationListener` with the GPS and network providers, and each fix overwrites `location`. If
 * the location permission is missing, a `Handler` retries after a configured number of seconds.
 * The first `onStartCommand` puts the service in the foreground with a persistent notification.
 * Clients bind, get the instance through `AutoplayBinder`, and poll `getLocation`. `onDestroy`
 * removes the listener and any pending retry.
 */
package com.fenbevio.iskilibrary.audioplayback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;

public class AutoplayService extends Service{
    /**
     * Becomes `true` on the first start so that later start commands do not rebuild the
     * notification or call `startForeground` again.
     */
    private boolean onStartCommand;
    private IBinder autoplayBinder=new AutoplayBinder();
    private LocationManager locationManager;
    private Handler handler;
    private Location location;
    private Runnable requestLocationUpdates;
    /**
     * Updates from both providers arrive here, so `location` holds whichever fix came last.
     * Neither accuracy nor provider is compared.
     */
    private LocationListener locationListener=new LocationListener(){
        @Override
        public void onLocationChanged(Location location){
            AutoplayService.this.location=location;
        }
        @Override
        public void onProviderDisabled(String provider){}
        @Override
        public void onProviderEnabled(String provider){}
        @Override
        public void onStatusChanged(String provider,int status,Bundle extras){}
    };
    @Override
    public void onCreate(){
        super.onCreate();
        locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Requesting updates in `onCreate` starts tracking even when the service is only bound and
        // never started.
        requestLocationUpdates();
    }
    @Override
    public int onStartCommand(Intent intent,int flags,int startId){
        // Only the first start command reaches `initializeService`.
        if(!onStartCommand){
            onStartCommand=true;
            initializeService();
        }
        return super.onStartCommand(intent,flags,startId);
    }
    @Override
    public IBinder onBind(Intent intent){
        return autoplayBinder;
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Both null checks are needed because `handler` exists only after a start or a permission
        // retry.
        if(locationManager!=null){
            locationManager.removeUpdates(locationListener);
        }
        if(handler!=null){
            // Cancels a scheduled permission retry so it cannot fire after the service is
            // destroyed.
            handler.removeCallbacks(requestLocationUpdates);
        }
    }
    private void initializeService(){
        NotificationCompat.Builder builder=null;
        // Below API 26 there are no notification channels. From API 26 the notification needs the
        // "audio" channel, which is created here with high importance before the builder uses it.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.O){
            builder=new NotificationCompat.Builder(getApplicationContext());
        }else{
            NotificationChannel notificationChannel=new NotificationChannel("audio",getResources().getString(R.string.audioPlayback),NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager=getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
            builder=new NotificationCompat.Builder(getApplicationContext(),"audio");
        }
        builder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
        builder.setContentTitle(getResources().getString(R.string.appName));
        builder.setContentText(getResources().getString(R.string.audioguideIsActive));
        Intent intent=new Intent();
        // `FLAG_IMMUTABLE` states the mutability explicitly, which Android 12 and later require of
        // every `PendingIntent`; `FLAG_UPDATE_CURRENT` replaces the extras of an existing one with
        // request code 2.
        PendingIntent pendingIntent=PendingIntent.getActivity(getApplicationContext(),2,intent,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        //to keep the service in foreground mode, we must show a persistent notification
        startForeground(160387,builder.build());
        // `new Handler()` binds to the calling thread's `Looper`, here the main thread that runs
        // the service callbacks.
        if(handler==null){
            handler=new Handler();
        }
    }
    private void requestLocationUpdates(){
        try{
            // Minimum 2000 ms and 10 m between updates for each provider. Both calls share one
            // `try`, so if the GPS request throws, the network request is also skipped.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,2000,10,locationListener);
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,2000,10,locationListener);
        }catch(SecurityException e){
            // The `Runnable` is made once and reused, so every retry posts the same object and
            // `onDestroy`'s `removeCallbacks` matches it.
            if(requestLocationUpdates==null){
                requestLocationUpdates=new Runnable(){
                    @Override
                    public void run(){
                        requestLocationUpdates();
                    }
                };
            }
            if(handler==null){
                handler=new Handler();
            }
            // The resource holds seconds, so it is multiplied by 1000 for milliseconds; for
            // example, 30 becomes 30000 ms. A retry that throws again schedules another, so
            // retries continue until permission is granted.
            handler.postDelayed(requestLocationUpdates,getResources().getInteger(R.integer.trackingLocationRequestRetryInterval)*1000);
            e.printStackTrace();
        }
    }
    public Location getLocation(){
        // Returns `null` until the first fix arrives, so callers must handle that case.
        return location;
    }
    public class AutoplayBinder extends Binder{
        /**
         * A client binding in the same process gets this `Binder` from `onBind` and calls this
         * method to reach the service directly.
         */
        public AutoplayService getAutoplayService(){
            return AutoplayService.this;
        }
    }
}
