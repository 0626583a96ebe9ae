/*
 * Runs a started, bindable Android service that records a GPS track, taking fixes either from
 * LocationManager's GPS provider or from the fused location API, depending on a resource flag and
 * a mock-GPS developer option. Each accepted fix goes through processLocation, which accumulates
 * distance, climb, speed and the point list, and raises checkpoint proximity alerts, while a
 * step-counter sensor adds step counts in parallel. onCreate sets up the sources and fresh
 * counters. onStartCommand then takes the launch extras or, after a sticky restart with a null
 * intent, reloads the whole state from internal storage, and initializeService starts the
 * foreground notification and two self-rescheduling handler tasks that periodically write the
 * track file and the state file. Bound clients read the live values through TrackingBinder and the
 * getters.
 */
package com.fenbevio.iskilibrary.tracking;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.LocationModule;
import com.fenbevio.iskilibrary.helper.NotificationModule;
import com.fenbevio.iskilibrary.model.AlternativeCheckpoint;
import com.fenbevio.iskilibrary.model.Checkpoint;
import com.fenbevio.iskilibrary.model.Checkpoints;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemCheckpoint;
import com.fenbevio.iskilibrary.start.model.ItemTrackingNotification;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.start.model.TrackingNotifications;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingItem;
import com.fenbevio.iskilibrary.tracking.model.TrackingServiceState;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The service is its own fused-location connection and location callback; the legacy path uses the
 * separate locationListener field, so onLocationChanged here only fires on the fused path.
 */
public class TrackingService extends Service implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Only created on the fused path; stays null when onCreate picks the LocationManager path.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Most recent fix that passed the accuracy filter; exposed through getLocation and saved with
     * the state.
     */
    private android.location.Location location;
    /**
     * Last accepted fix, from which processLocation measures each step; once processLocation has
     * run it holds the newest fix, which is also the point checkpoint distances are measured from.
     */
    private android.location.Location locationPrevious;

    /**
     * Read once in onCreate. It forces the fused path and turns on the mock-fix filter in
     * onLocationChanged, and onDestroy uses it again to pick which source to stop.
     */
    private boolean mockGps;
    /**
     * isTabContent and tabPosition decide where the notifications reopen the app; when
     * isTabContent is false, a custom Dispatch for url is built instead.
     */
    private boolean isTabContent;
    private int tabPosition;

    /**
     * Running totals, updated only from the second accepted fix on; distanceUp and distanceDown
     * take a step's distance only when altitude rose or fell, so level steps count toward
     * distanceTotal alone.
     */
    private float distanceTotal;
    private float distanceUp;
    private float distanceDown;
    private double altitudeCurrent;
    private double altitudeUp;
    private double altitudeDown;
    private double altitudeMax;
    private float speedCurrent;
    private float speedAverage;
    private float speedMax;
    /**
     * speedSum and speedCount make speedAverage the mean of the per-fix reported speeds in km/h,
     * not total distance over elapsed time.
     */
    private float speedSum;
    private float speedCount;
    /**
     * Set in onCreate and replaced by the saved value on a sticky restart, so the duration, the
     * reminder hours and the due times of tracking notifications keep counting from the original
     * start.
     */
    private long startTime;
    /**
     * Also used as the track file name under tracks/, so one session keeps overwriting the same
     * file.
     */
    private String startDate;

    /**
     * Null unless the trackingLogs developer option is set or a restored state carried logs.
     */
    private StringBuilder trackingLogs;

    /**
     * locations and times are parallel lists with one entry per accepted fix; saveTrack pairs them
     * by index.
     */
    private List<LatLng> locations;
    private List<String> times;
    private TrackingItem trackingItem;
    private String url;
    private String trackType;
    private String[] geometrySets;
    private String[] pinNames;
    private int[] pinIds;

    /**
     * stepsInitial is the first counter reading seen, and stepsTotal is counted from it.
     */
    private int stepsTotal;
    private int stepsInitial;
    private SensorManager sensorManager;

    /**
     * Key into the stored checkpoints map; items holds the checkpoints not reached yet, and
     * entries are removed as they are reached.
     */
    private String checkpointsId;
    private List<ItemCheckpoint> items;
    /**
     * Sound file for checkpoint alerts that name no sound of their own.
     */
    private String alertSoundDefault;

    /**
     * Pending time-based notifications; each is removed from the list once shown.
     */
    private List<ItemTrackingNotification> itemsTrackingNotification;

    private Handler handler;
    /**
     * The runnables are kept in fields so onDestroy can remove them from handler;
     * requestLocationUpdates is shared by both retry paths, and only one of them runs in a given
     * instance.
     */
    private Runnable saveTrack;
    private Runnable saveTrackingServiceState;
    private Runnable requestLocationUpdates;

    private BaseApplication baseApplication;

    private LocationManager locationManager;

    /**
     * Set on the first start command so later startService calls neither reset the extras nor
     * repeat the initialization.
     */
    private boolean onStartCommand;

    private IBinder trackingBinder = new TrackingBinder();

    /**
     * Handed to bound clients so they can call the getters on the running instance directly.
     */
    public class TrackingBinder extends Binder {

        public TrackingService getTrackingService() {
            return TrackingService.this;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created first, so the location retry below and every later callback can post to it.
        handler = new Handler();

        // Read before the branch because a mock GPS setting overrides the resource flag and forces
        // the fused client.
        mockGps = SharedPreferencesModule.getBoolean(getApplicationContext(), "sharedPreferencesDeveloperOptions", "mockGps");

        // The legacy LocationManager is used only when the resource flag is set and mock GPS is
        // off; otherwise the fused client connects and updates are requested later in onConnected.
        if (getResources().getBoolean(R.bool.useOldTracking) && !mockGps) {
            locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
            requestLocationUpdates();
        }
        else {
            // Create an instance of GoogleAPIClient.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }

        // These fresh values are replaced by restoreTrackingService when the system restarts the
        // service with a null intent.
        startTime = System.currentTimeMillis();
        startDate = DateModule.getDate(new Date(startTime), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        locations = new ArrayList<>();
        times = new ArrayList<>();
        trackingItem = new TrackingItem();
        // Registered here, before onStartCommand, so steps count from service creation.
        registerSensorEventListener();

        // When enabled, the log starts with the start time on its own line.
        if (SharedPreferencesModule.getBoolean(getApplicationContext(), "sharedPreferencesDeveloperOptions", "trackingLogs")) {
            trackingLogs = new StringBuilder();
            trackingLogs.append(DateModule.getDateTime(startTime, DateFormat.LONG));
            trackingLogs.append("\n");
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!onStartCommand) {
            onStartCommand = true;
            if (intent != null) {
                // Extras are read only on a real start. The state is saved right away so a restart
                // can find url, type and checkpoint id even before the first periodic save; items
                // is still null at that point.
                url = intent.getExtras().getString("url");
                isTabContent = intent.getExtras().getBoolean("isTabContent");
                tabPosition = intent.getExtras().getInt("tabPosition");
                trackType = intent.getExtras().getString("trackType");
                checkpointsId = intent.getExtras().getString("checkpointsId");
                geometrySets = intent.getExtras().getStringArray("geometrySets");
                pinNames = intent.getExtras().getStringArray("pinNames");
                pinIds = intent.getExtras().getIntArray("pinIds");
                saveTrackingServiceState();
            }
            else {
                // Restart due to the flag START_STICKY
                restoreTrackingService();
            }
            // Runs for both launch and restart, after the fields it reads (isTabContent, url,
            // checkpointsId, items, startDate) have been set.
            initializeService();
        }
        // Service's default return keeps the service sticky, which is what produces the
        // null-intent restart handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return trackingBinder;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The resource holds seconds; a value of 5 gives 5000 ms for both the normal and the
        // fastest interval, and fixes less than 1 m apart are not delivered.
        long locationRequestInterval = getResources().getInteger(R.integer.trackingLocationRequestInterval) * 1000;
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(locationRequestInterval);
        locationRequest.setFastestInterval(locationRequestInterval);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(1);
        requestLocationUpdates(locationRequest);
    }

    /**
     * Reconnecting leads back to onConnected, which requests the updates again.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // The failure is only logged and no retry is scheduled, so no fixes arrive on the fused
        // path after it.
        Exception e = new Exception("Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
        e.printStackTrace();
    }

    @Override
    public void onLocationChanged(android.location.Location location) {
        // With mock GPS only locations carrying the mock accuracy and altitude are accepted.
        if (!mockGps || (location.getAccuracy() == 2.0F && location.getAltitude() == 55.0)) {
            // Reminders and due notifications are checked on every delivered fix, even one
            // rejected just below, so they appear only while fixes keep arriving.
            showNotifications();
            // Fixes without an accuracy or with accuracy above trackingMaxDeviation are dropped;
            // with a limit of 20, accuracy 20 is kept and 25 is dropped.
            if (location.hasAccuracy() && !(location.getAccuracy() > getResources().getInteger(R.integer.trackingMaxDeviation))) {
                this.location = location;
                processLocation(location);
            }
        }
    }

    /**
     * Hour count of the next reminder; it starts at 4 and rises by one after each reminder, so
     * reminders come at 4, 5, 6 hours and so on.
     */
    private int reminderNotificationNextHour = 4;

    /**
     * Shows at most one duration reminder and at most one time-based notification per call, both
     * reopening StartActivity with a StartupBehavior serialized as JSON.
     */
    private void showNotifications() {
        // Show tracking duration reminder.
        if (System.currentTimeMillis() - startTime >= TimeUnit.HOURS.toMillis(reminderNotificationNextHour)) {
            NotificationCompat.Builder notificationBuilder;
            // Channels exist only from Android O on; the channel is created before the builder
            // refers to its id.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            }
            else {
                NotificationChannel channel = new NotificationChannel("tracking", getResources().getString(R.string.tracking), NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "tracking");
            }
            notificationBuilder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
            notificationBuilder.setContentTitle(getResources().getString(R.string.appName));
            String contentText = getResources().getString(R.string.youAreTrackingForXHoursNow, reminderNotificationNextHour);
            notificationBuilder.setContentText(contentText);
            Dispatch dispatch = null;
            // Tab content reopens its tab; other content reopens url as a custom dispatch.
            if (!isTabContent) {
                dispatch = new Dispatch();
                dispatch.setUrl(url);
                dispatch.setType("custom");
            }
            StartupBehavior startupBehavior = new StartupBehavior(isTabContent, tabPosition, dispatch);
            Intent resultIntent = new Intent(getApplicationContext(), StartActivity.class);
            resultIntent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(getApplicationContext());
            // The parent stack from the manifest is added so back navigation from StartActivity
            // behaves as if it had been opened inside the app.
            taskStackBuilder.addParentStack(resultIntent.getComponent());
            taskStackBuilder.addNextIntent(resultIntent);
            // The fixed reminder id replaces the previous reminder instead of stacking reminders.
            // onDestroy cancels the same id.
            notificationBuilder.setContentIntent(taskStackBuilder.getPendingIntent(8, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(NotificationModule.NOTIFICATION_ID_TRACKING_REMINDER_NOTIFICATIONS, notificationBuilder.build());
            reminderNotificationNextHour++;
        }

        // Show tracking notification.
        if (itemsTrackingNotification != null) {
            for (int i = 0; i < itemsTrackingNotification.size(); i++) {
                ItemTrackingNotification itemTrackingNotification = itemsTrackingNotification.get(i);
                // Tracking notification is due to be shown.
                if (System.currentTimeMillis() - startTime >= TimeUnit.SECONDS.toMillis(itemTrackingNotification.getTime())) {
                    NotificationCompat.Builder notificationBuilder;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    }
                    else {
                        NotificationChannel channel = new NotificationChannel("tracking", getResources().getString(R.string.tracking), NotificationManager.IMPORTANCE_DEFAULT);
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        notificationManager.createNotificationChannel(channel);
                        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "tracking");
                    }
                    notificationBuilder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
                    notificationBuilder.setContentTitle(getResources().getString(R.string.appName));
                    notificationBuilder.setContentText(itemTrackingNotification.getTitle());
                    StartupBehavior startupBehavior = new StartupBehavior(false, 0, itemTrackingNotification.getDispatch());
                    Intent resultIntent = new Intent(getApplicationContext(), StartActivity.class);
                    resultIntent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(getApplicationContext());
                    taskStackBuilder.addParentStack(resultIntent.getComponent());
                    taskStackBuilder.addNextIntent(resultIntent);
                    // A random id from 100 to 10100 keeps each tracking notification separate and,
                    // used as the request code, gives each its own PendingIntent.
                    int notificationId = (int)(Math.random() * 10001.0 + 100.0);
                    notificationBuilder.setContentIntent(taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(notificationId, notificationBuilder.build());
                    // Only one due tracking notification is shown per call; the remaining ones follow on later calls.
                    itemsTrackingNotification.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Same condition as in onCreate, so the source that was started is the one stopped.
        if (getResources().getBoolean(R.bool.useOldTracking) && !mockGps) {
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        }
        else {
            // Updates are removed and the client disconnected only while it is connected.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
            }
        }
        unregisterSensorEventListener();
        // Removing the pending runnables stops the periodic saves and any pending location retry,
        // which would otherwise keep running after the service is gone.
        handler.removeCallbacks(saveTrack);
        handler.removeCallbacks(saveTrackingServiceState);
        handler.removeCallbacks(requestLocationUpdates);
        // Cleared so the application no longer reports an active session start.
        baseApplication.setStartDate(null);

        NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the reminder is cancelled here; the foreground notification goes away with the
        // service.
        notificationManager.cancel(NotificationModule.NOTIFICATION_ID_TRACKING_REMINDER_NOTIFICATIONS);
    }

    /**
     * Legacy GPS callback with the same accuracy filter as the fused callback but without the
     * mock-fix check, because this path runs only with mock GPS off.
     */
    private android.location.LocationListener locationListener = new android.location.LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(android.location.Location location) {
            showNotifications();
            if (location.hasAccuracy() && !(location.getAccuracy() > getResources().getInteger(R.integer.trackingMaxDeviation))) {
                TrackingService.this.location = location;
                processLocation(location);
            }
        }
    };

    public android.location.Location getLocation() {
        return location;
    }

    public android.location.Location getLocationPrevious() {
        return locationPrevious;
    }

    public float getDistanceTotal() {
        return distanceTotal;
    }

    public float getDistanceUp() {
        return distanceUp;
    }

    public float getDistanceDown() {
        return distanceDown;
    }

    public double getAltitudeCurrent() {
        return altitudeCurrent;
    }

    public double getAltitudeUp() {
        return altitudeUp;
    }

    public double getAltitudeDown() {
        return altitudeDown;
    }

    public double getAltitudeMax() {
        return altitudeMax;
    }

    public float getSpeedCurrent() {
        return speedCurrent;
    }

    public float getSpeedAverage() {
        return speedAverage;
    }

    public float getSpeedMax() {
        return speedMax;
    }

    public float getSpeedSum() {
        return speedSum;
    }

    public float getSpeedCount() {
        return speedCount;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Returns the live list, not a copy, so callers see it grow as fixes arrive.
     */
    public List<LatLng> getLocations() {
        return locations;
    }

    public List<String> getTimes() {
        return times;
    }

    public TrackingItem getTrackingItem() {
        return trackingItem;
    }

    public String getUrl() {
        return url;
    }

    public String getTrackType() {
        return trackType;
    }

    public String[] getGeometrySets() {
        return geometrySets;
    }

    public String[] getPinNames() {
        return pinNames;
    }

    public int[] getPinIds() {
        return pinIds;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Null when tracking logs are off.
     */
    public StringBuilder getTrackingLogs() {
        return trackingLogs;
    }

    /**
     * Must run after the extras or the restored state are in place, because the notification
     * target, the start date and checkpoint loading all read those fields.
     */
    private void initializeService() {
        // Create and show notification to make sure that the operating system won't interrupt or suspend the service while it's running.
        NotificationCompat.Builder notificationBuilder;
        // Below Android O no channel is needed; above it the tracking channel is created with high
        // importance for the ongoing notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
        }
        else {
            NotificationChannel channel = new NotificationChannel("tracking", getResources().getString(R.string.tracking), NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "tracking");
        }
        notificationBuilder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
        notificationBuilder.setContentTitle(getResources().getString(R.string.appName));
        String contentText = getResources().getString(R.string.trackingIsActive);
        notificationBuilder.setContentText(contentText);
        Dispatch dispatch = null;
        if (!isTabContent) {
            dispatch = new Dispatch();
            dispatch.setUrl(url);
            dispatch.setType("custom");
        }
        StartupBehavior startupBehavior = new StartupBehavior(isTabContent, tabPosition, dispatch);
        Intent resultIntent = new Intent(getApplicationContext(), StartActivity.class);
        resultIntent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
        // NEW_TASK with CLEAR_TASK makes a tap replace the app's task with a fresh StartActivity;
        // request code 1 keeps this PendingIntent apart from the others.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationBuilder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        startForeground(NotificationModule.NOTIFICATION_ID_TRACKING, notificationBuilder.build());

        baseApplication = (BaseApplication) getApplication();
        // startDate is null here only if a restored state lacked it.
        if (startDate != null) {
            baseApplication.setStartDate(startDate);
        }

        // Each run saves and then schedules its own next run, so saving repeats every
        // trackingAutosaveInterval seconds until onDestroy removes it.
        saveTrack = new Runnable() {
            @Override
            public void run() {
                saveTrack();
                handler.postDelayed(this, getResources().getInteger(R.integer.trackingAutosaveInterval) * 1000);
            }
        };
        handler.postDelayed(saveTrack, getResources().getInteger(R.integer.trackingAutosaveInterval) * 1000);

        // Same self-rescheduling pattern with its own interval; together with the immediate save
        // in onStartCommand this keeps the state file close to current.
        saveTrackingServiceState = new Runnable() {
            @Override
            public void run() {
                saveTrackingServiceState();
                handler.postDelayed(this, getResources().getInteger(R.integer.trackingServiceStateSavingInterval) * 1000);
            }
        };
        handler.postDelayed(saveTrackingServiceState, getResources().getInteger(R.integer.trackingServiceStateSavingInterval) * 1000);

        // On a restart, items were already restored with visited checkpoints removed, so the file
        // is only loaded when no items are present yet.
        if (checkpointsId != null && items == null) {
            // Open checkpoints from internal storage.
            String jsonString = InternalStorageModule.openFile(getApplicationContext(), null, "checkpoints");
            // A missing file, an unknown id or malformed JSON leave items null, which turns
            // checkpoint alerts off.
            if (jsonString != null) {
                try {
                    Checkpoints checkpoints = new Gson().fromJson(jsonString, Checkpoints.class);
                    if (checkpoints != null && checkpoints.containsKey(checkpointsId)) {
                        Checkpoint checkpoint = checkpoints.get(checkpointsId);
                        // Reached entries are later removed from this list in processLocation, and
                        // the shortened list is what the state file saves.
                        items = checkpoint.getItems();
                        alertSoundDefault = checkpoint.getAlertSound();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }

        // Load TrackingNotifications object from shared preferences
        String jsonString = SharedPreferencesModule.getString(getApplicationContext(), "sharedPreferencesAppSettings", "trackingNotifications");
        if (jsonString != null) {
            try {
                TrackingNotifications trackingNotifications = new Gson().fromJson(jsonString, TrackingNotifications.class);
                if (trackingNotifications != null) {
                    // An empty list is treated the same as none, leaving itemsTrackingNotification
                    // null.
                    if (trackingNotifications.getItems() != null && trackingNotifications.getItems().size() != 0) {
                        itemsTrackingNotification = trackingNotifications.getItems();
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fused request; a SecurityException schedules a retry after
     * trackingLocationRequestRetryInterval seconds instead of ending the attempt. The runnable is
     * built once and reposted on each failure.
     */
    private void requestLocationUpdates(LocationRequest locationRequest) {
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        } catch (SecurityException e) {
            // Retry delayed.
            if (requestLocationUpdates == null) {
                requestLocationUpdates = new Runnable() {
                    @Override
                    public void run() {
                        requestLocationUpdates(locationRequest);
                    }
                };
            }
            handler.postDelayed(requestLocationUpdates, getResources().getInteger(R.integer.trackingLocationRequestRetryInterval) * 1000);
            e.printStackTrace();
        }
    }

    private void requestLocationUpdates() {
        try {
            // GPS updates with at least 2000 ms and 10 m between them; a SecurityException is
            // retried the same way as on the fused path.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListener);
        } catch (SecurityException e) {
            // Retry delayed.
            if (requestLocationUpdates == null) {
                requestLocationUpdates = new Runnable() {
                    @Override
                    public void run() {
                        requestLocationUpdates();
                    }
                };
            }
            handler.postDelayed(requestLocationUpdates, getResources().getInteger(R.integer.trackingLocationRequestRetryInterval) * 1000);
            e.printStackTrace();
        }
    }

    private void registerSensorEventListener() {
        sensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
        // TYPE_STEP_COUNTER reports a cumulative count, so steps are derived as differences from
        // the first reading.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensorEventListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Example: a first reading of 1200 sets the baseline and gives 0, and a later 1250
            // gives 50. Because stepsInitial is restored on restart, the count continues from the
            // old baseline.
            int stepsCurrent = (int)event.values[0];
            if (stepsInitial == 0) {
                stepsInitial = stepsCurrent;
            }
            stepsTotal = stepsCurrent - stepsInitial;
            trackingItem.setStepsTotal(stepsTotal);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    };

    /**
     * Turns one accepted fix into updated totals, a new track point and a TrackingItem snapshot,
     * then raises alerts for any unreached checkpoint within its radius.
     */
    private void processLocation(android.location.Location location) {
        // The first fix has no predecessor, so it is only recorded; distance, climb and speed
        // start with the second.
        if (locationPrevious != null) {
            float distance = LocationModule.calculateDistance(locationPrevious, location);
            distanceTotal += distance;
            if (location.hasAltitude()) {
                altitudeCurrent = location.getAltitude();
                if (locationPrevious.hasAltitude()) {
                    // Example: previous altitude 100 m, current 104 m, step 10 gives distanceUp
                    // +10 and altitudeUp +4; equal altitudes add to neither.
                    if (altitudeCurrent > locationPrevious.getAltitude()) {
                        distanceUp += distance;
                        altitudeUp += altitudeCurrent - locationPrevious.getAltitude();
                    }
                    else if (altitudeCurrent < locationPrevious.getAltitude()) {
                        distanceDown += distance;
                        altitudeDown += locationPrevious.getAltitude() - altitudeCurrent;
                    }
                }
                // altitudeMax only considers fixes that carry an altitude.
                altitudeMax = Math.max(altitudeMax, altitudeCurrent);
            }
            if (location.hasSpeed()) {
                // m/s to km/h
                speedCurrent = location.getSpeed() * 3.6F;
                speedCount++;
                speedSum += speedCurrent;
                // Example: speeds of 2 and 4 m/s become 7.2 and 14.4 km/h, giving an average of
                // 10.8.
                speedAverage = speedSum / speedCount;
                if (speedCurrent > speedMax) {
                    speedMax = speedCurrent;
                }
            }
        }
        locations.add(new LatLng(location.getLatitude(), location.getLongitude()));
        String time = Long.toString(location.getTime());
        // Inserts a dot before the last three digits, turning milliseconds into seconds with a
        // fraction: 12345 becomes "12.345".
        time = new StringBuilder(time).insert(time.length() - 3, ".").toString();
        times.add(time);
        trackingItem.setDistanceTotal(distanceTotal);
        trackingItem.setDistanceUp(distanceUp);
        trackingItem.setDistanceDown(distanceDown);
        trackingItem.setAltitudeCurrent(altitudeCurrent);
        trackingItem.setAltitudeUp(altitudeUp);
        trackingItem.setAltitudeDown(altitudeDown);
        trackingItem.setSpeedCurrent(speedCurrent);
        trackingItem.setSpeedAverage(speedAverage);
        trackingItem.setSpeedMax(speedMax);
        // Must be set before the checkpoint check, which measures from locationPrevious.
        locationPrevious = location;

        // Check if there are checkpoints nearby.
        if (items != null) {
            Iterator<ItemCheckpoint> iterator = items.iterator();
            while (iterator.hasNext()) {
                ItemCheckpoint itemCheckpoint = iterator.next();
                // A checkpoint counts as reached when the newest fix lies within its radius.
                if (LocationModule.calculateDistance(locationPrevious, itemCheckpoint.getLocation()) <= itemCheckpoint.getRadius()) {
                    String title = itemCheckpoint.getTitle();
                    Dispatch dispatch = itemCheckpoint.getDispatch();
                    List<AlternativeCheckpoint> alternatives = itemCheckpoint.getAlternatives();
                    // The first alternative whose condition holds wins, and within each
                    // alternative the all-visited test comes before the one-visited test. The
                    // current checkpoint is still in items during these checks, so its own id
                    // counts as not visited.
                    if (alternatives != null) {
                        for (int i = 0; i < alternatives.size(); i++) {
                            AlternativeCheckpoint alternativeCheckpoint = alternatives.get(i);
                            if (checkIfAllOfThesesIdsArePreviouslyVisited(alternativeCheckpoint.getIdsWhereAllMustBeVisited())) {
                                title = alternativeCheckpoint.getTitle();
                                dispatch = alternativeCheckpoint.getDispatch();
                                break;
                            }
                            else if (checkIfOneOfTheseIdsIsPreviouslyVisited(alternativeCheckpoint.getIdsWhereOneMustBeVisited())) {
                                title = alternativeCheckpoint.getTitle();
                                dispatch = alternativeCheckpoint.getDispatch();
                                break;
                            }
                        }
                    }
                    NotificationCompat.Builder notificationBuilder;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
                    } else {
                        NotificationChannel channel = new NotificationChannel("checkpoints", getResources().getString(R.string.checkpoints), NotificationManager.IMPORTANCE_DEFAULT);
                        NotificationManager notificationManager = getSystemService(NotificationManager.class);
                        notificationManager.createNotificationChannel(channel);
                        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "checkpoints");
                    }
                    notificationBuilder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
                    notificationBuilder.setContentTitle(getResources().getString(R.string.appName));
                    notificationBuilder.setContentText(title);
                    // The checkpoint's own sound wins over alertSoundDefault; if neither exists,
                    // or the file URI can't be resolved, the default sound, vibration and lights
                    // are all used.
                    if (alertSoundDefault == null && itemCheckpoint.getAlertSound() == null) {
                        notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
                    }
                    else {
                        String alertSoundFilename = itemCheckpoint.getAlertSound() != null ? itemCheckpoint.getAlertSound() : alertSoundDefault;
                        Uri sound = HelperModule.getFileUri(alertSoundFilename, getApplicationContext());
                        if (sound != null) {
                            notificationBuilder.setSound(sound);
                            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                        }
                        else {
                            notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
                        }
                    }
                    StartupBehavior startupBehavior = new StartupBehavior(false, 0, dispatch);
                    Intent resultIntent = new Intent(getApplicationContext(), StartActivity.class);
                    resultIntent.putExtra("startupBehavior", new Gson().toJson(startupBehavior));
                    TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(getApplicationContext());
                    taskStackBuilder.addParentStack(resultIntent.getComponent());
                    taskStackBuilder.addNextIntent(resultIntent);
                    // The checkpoint id serves as both request code and notification id, so each
                    // checkpoint gets its own notification and intent.
                    notificationBuilder.setContentIntent(taskStackBuilder.getPendingIntent(itemCheckpoint.getId(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(itemCheckpoint.getId(), notificationBuilder.build());
                    // Removing through the iterator avoids a ConcurrentModificationException and
                    // makes each checkpoint alert only once.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Rewrites the whole track each time from the in-memory lists and totals.
     */
    private void saveTrack() {
        // With fewer than two points nothing is written.
        if (locations.size() < 2) {
            return;
        }

        // Seconds since startTime.
        long duration = (System.currentTimeMillis() - startTime) / 1000;

        if (baseApplication.getStartDate() == null) {
            baseApplication.setStartDate(startDate);
        }

        // Coordinates are "lon,lat,0,time" groups joined by single spaces; two fixes give, for
        // example, "8.1,47.2,0,12.345 8.2,47.3,0,14.345".
        StringBuilder coordinates = new StringBuilder();
        for (int i = 0; i < locations.size(); i++) {
            LatLng latLng = locations.get(i);
            coordinates.append(latLng.longitude);
            coordinates.append(",");
            coordinates.append(latLng.latitude);
            coordinates.append(",0");
            coordinates.append(",");
            coordinates.append(times.get(i));
            if (i < locations.size() - 1) {
                coordinates.append(" ");
            }
        }

        // Distances are divided by 1000; altitudes and speeds are stored as they are kept.
        Track track = new Track(distanceTotal / 1000, distanceUp / 1000, distanceDown / 1000, altitudeUp, altitudeDown, altitudeMax, speedAverage, speedMax, stepsTotal, duration, startDate, coordinates.toString(), trackType, geometrySets, pinNames, pinIds);
        InternalStorageModule.saveFile(getApplicationContext(), "tracks/" + startDate, startDate, new Gson().toJson(track));
    }

    /**
     * Snapshot of every field needed to resume, written to the single file trackingService and
     * replaced on each save.
     */
    private void saveTrackingServiceState() {
        TrackingServiceState trackingServiceState;
        if (trackingLogs != null) {
            // Identical to the other branch except that the log text is included.
            trackingServiceState = new TrackingServiceState(convertFromAndroidLocation(location), convertFromAndroidLocation(locationPrevious), distanceTotal, distanceUp, distanceDown, altitudeCurrent, altitudeUp, altitudeDown, altitudeMax, speedCurrent, speedAverage, speedMax, speedSum, speedCount, stepsTotal, stepsInitial, startTime, locations, times, trackingItem, url, trackType, startDate, checkpointsId, items, alertSoundDefault, geometrySets, pinNames, pinIds, itemsTrackingNotification, trackingLogs.toString());
        }
        else {
            trackingServiceState = new TrackingServiceState(convertFromAndroidLocation(location), convertFromAndroidLocation(locationPrevious), distanceTotal, distanceUp, distanceDown, altitudeCurrent, altitudeUp, altitudeDown, altitudeMax, speedCurrent, speedAverage, speedMax, speedSum, speedCount, stepsTotal, stepsInitial, startTime, locations, times, trackingItem, url, trackType, startDate, checkpointsId, items, alertSoundDefault, geometrySets, pinNames, pinIds, itemsTrackingNotification, null);
        }
        InternalStorageModule.saveFile(getApplicationContext(), null, "trackingService", new Gson().toJson(trackingServiceState));
    }

    /**
     * Only called on a sticky restart; if no saved file exists, the fresh values from onCreate
     * stay.
     */
    private void restoreTrackingService() {
        String jsonString = InternalStorageModule.openFile(getApplicationContext(), null, "trackingService");
        if (jsonString != null) {
            TrackingServiceState trackingServiceState = new Gson().fromJson(jsonString, TrackingServiceState.class);
            // The restored Location has provider "" and has altitude, speed and accuracy marked as
            // present, because its setters mark them.
            location = convertToAndroidLocation(trackingServiceState.getLocation());
            locationPrevious = convertToAndroidLocation(trackingServiceState.getLocationPrevious());
            distanceTotal = trackingServiceState.getDistanceTotal();
            distanceUp = trackingServiceState.getDistanceUp();
            distanceDown = trackingServiceState.getDistanceDown();
            altitudeCurrent = trackingServiceState.getAltitudeCurrent();
            altitudeUp = trackingServiceState.getAltitudeUp();
            altitudeDown = trackingServiceState.getAltitudeDown();
            altitudeMax = trackingServiceState.getAltitudeMax();
            speedCurrent = trackingServiceState.getSpeedCurrent();
            speedAverage = trackingServiceState.getSpeedAverage();
            speedMax = trackingServiceState.getSpeedMax();
            speedSum = trackingServiceState.getSpeedSum();
            speedCount = trackingServiceState.getSpeedCount();
            stepsTotal = trackingServiceState.getStepsTotal();
            stepsInitial = trackingServiceState.getStepsInitial();
            startTime = trackingServiceState.getStartTime();
            locations = trackingServiceState.getLocations();
            times = trackingServiceState.getTimes();
            trackingItem = trackingServiceState.getTrackingItem();
            url = trackingServiceState.getUrl();
            trackType = trackingServiceState.getTrackType();
            startDate = trackingServiceState.getStartDate();
            checkpointsId = trackingServiceState.getCheckpointsId();
            items = trackingServiceState.getItems();
            alertSoundDefault = trackingServiceState.getAlertSoundDefault();
            geometrySets = trackingServiceState.getGeometrySets();
            pinNames = trackingServiceState.getPinNames();
            pinIds = trackingServiceState.getPinIds();
            itemsTrackingNotification = trackingServiceState.getItemsTrackingNotification();
            if (trackingServiceState.getTrackingLogs() != null) {
                // Marks the restart time in the log and saves at once so the marker is kept.
                trackingLogs = new StringBuilder(trackingServiceState.getTrackingLogs());
                trackingLogs.append(DateModule.getDateTime(System.currentTimeMillis(), DateFormat.LONG));
                trackingLogs.append("\n");
                saveTrackingServiceState();
            }
        }
    }

    /**
     * Copies only the fields the stored model keeps; null stays null, so a session without fixes
     * saves null locations.
     */
    private com.fenbevio.iskilibrary.tracking.model.Location convertFromAndroidLocation(android.location.Location androidLocation) {
        if (androidLocation == null) {
            return null;
        }
        com.fenbevio.iskilibrary.tracking.model.Location trackingLocation = new com.fenbevio.iskilibrary.tracking.model.Location(androidLocation.getLatitude(), androidLocation.getLongitude(), androidLocation.getAltitude(), androidLocation.getAccuracy(), androidLocation.getSpeed(), androidLocation.getTime());
        return trackingLocation;
    }

    private android.location.Location convertToAndroidLocation(com.fenbevio.iskilibrary.tracking.model.Location trackingLocation) {
        if (trackingLocation == null) {
            return null;
        }
        android.location.Location androidLocation = new android.location.Location("");
        androidLocation.setLatitude(trackingLocation.getLatitude());
        androidLocation.setLongitude(trackingLocation.getLongitude());
        androidLocation.setAltitude(trackingLocation.getAltitude());
        androidLocation.setAccuracy(trackingLocation.getAccuracy());
        androidLocation.setSpeed(trackingLocation.getSpeed());
        androidLocation.setTime(trackingLocation.getTime());
        return androidLocation;
    }

    // Visited checkpoints are removed from items, so an id still in items has not been visited yet.
    private boolean checkIfAllOfThesesIdsArePreviouslyVisited(List<Integer> ids) {
        // Returns false when the ids list is null.
        if (ids == null) {
            // Without ids the alternative does not apply.
            return false;
        }
        // Returns false as soon as any listed id is still in items, and true otherwise; an empty
        // list gives true. Example: with items {3,5}, ids [1,2] gives true and [1,3] gives false.
        for (int i = 0; i < items.size(); i++) {
            ItemCheckpoint itemCheckpoint = items.get(i);
            for (int j = 0; j < ids.size(); j++) {
                if (ids.get(j) == itemCheckpoint.getId()) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean checkIfOneOfTheseIdsIsPreviouslyVisited(List<Integer> ids) {
        if (ids == null) {
            // Without ids the alternative does not apply.
            return false;
        }
        // counter counts items whose id appears in ids, and the result is true when that count is
        // below the number of ids. Example: with items {3,5}, ids [1,3] gives 1 against 2, so
        // true; [3,5] gives false, and so does an empty list.
        int counter = 0;
        for (int i = 0; i < items.size(); i++) {
            ItemCheckpoint itemCheckpoint = items.get(i);
            for (int j = 0; j < ids.size(); j++) {
                if (ids.get(j) == itemCheckpoint.getId()) {
                    counter++;
                    break;
                }
            }
        }
        if (counter != ids.size()) {
            return true;
        }
        else {
            return false;
        }
    }
}
