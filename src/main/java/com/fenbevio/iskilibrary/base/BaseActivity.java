/*
 * Common base for the library's activities: each one reads its launch extras, marks an opened push
 * notification as read, and listens for an app-wide finish broadcast. On every start it checks the
 * application's comesFromBackground flag. The first activity started after the app was in the
 * background clears that flag and, on a worker thread, opens a statistics session, records any
 * pending click, uploads sessions and refreshes checkpoints, deep links, the messaging token and a
 * start ping. Activities launched with homeScreen set act as the app's root: they ignore the
 * finish broadcast, set up app mode, launch a dispatched target and handle Back specially.
 */
package com.fenbevio.iskilibrary.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.licenceagreement.view.LicenceAgreementActivity;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.pushnotificationcenter.ItemPushNotification;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.statistic.StatisticModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * Base class for the library's activities.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected FragmentManager fragmentManager;
    protected Resources resources;
    private BaseApplication baseApplication;
    /**
     * Copy of the launch Intent's extras, null when the Intent carried none; onStart changes this
     * copy to consume the dispatch entry.
     */
    protected Bundle extras;
    protected boolean sendLoginData;

    protected String url;
    private BroadcastReceiver broadcastReceiver;
    /**
     * True only when the launching Intent said so; it decides the finish-broadcast behaviour,
     * app-mode setup, dispatch handling in onStart and the Back behaviour.
     */
    private boolean homeScreen;

    /**
     * Click type to record for this activity; both paths in onStart clear it after recording, so a
     * later restart of the same instance does not count the click again.
     */
    private String statisticType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseApplication = (BaseApplication)getApplication();

        context = getApplicationContext();
        fragmentManager = getSupportFragmentManager();
        resources = getResources();

        extras = getIntent().getExtras();

        if (extras != null) {

            url = extras.getString("url");
            sendLoginData = extras.getBoolean("sendLoginData");
            homeScreen = extras.getBoolean("homeScreen");
            statisticType = extras.getString("statisticType");

            // The extra holds the key under which the notification is stored as JSON; the stored
            // copy is rewritten with read set to true, and a missing entry is skipped.
            String pushNotificationId = extras.getString("pushNotification");
            if (pushNotificationId != null) {
                String data = SharedPreferencesModule.getString(context, "sharedPreferencesPushNotifications", pushNotificationId);
                if (data != null) {
                    ItemPushNotification itemPushNotification = new Gson().fromJson(data, ItemPushNotification.class);
                    itemPushNotification.setRead(true);

                    SharedPreferencesModule.putString(context, "sharedPreferencesPushNotifications", pushNotificationId, new Gson().toJson(itemPushNotification));
                }
            }
        }

        //non-home activities finish themselves, the home screen resets its tab position
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!homeScreen) {
                    finish();
                } else {
                    // Only TabsActivity can reset a tab position; other home-screen activities
                    // ignore the broadcast.
                    if (BaseActivity.this instanceof TabsActivity) {
                        ((TabsActivity) BaseActivity.this).resetTabPosition();
                    }
                }
            }
        };

        //register receiver which listens to Intents with our package name + .FINISH_ACTION
        IntentFilter filter = new IntentFilter();
        // The action is prefixed with the package name, so one broadcast of it closes every
        // non-home BaseActivity that is still registered.
        filter.addAction(getPackageName() + ".FINISH_ACTION");

        // From API 26 the flag-taking overload is used through the helper, which keeps the newer
        // call behind RequiresApi; RECEIVER_NOT_EXPORTED asks that broadcasts from other apps not
        // be delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseActivityApiHelper.registerReceiver(this, broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, filter);
        }

        // App mode is set up only by a home-screen activity, and only when the appMode resource
        // flag is on.
        if (homeScreen) {
            if (getResources().getBoolean(R.bool.appMode)) {
                AppMode.getInstance().setAppMode(context);
            }
        }
    }

    @Override
    protected void onStart() {

        super.onStart();

        // The flag is cleared at once so that other activities starting in the same foreground
        // period skip this block; BaseApplication sets it again after all activities have been
        // stopped for a second.
        if (baseApplication.getComesFromBackground()) {

            baseApplication.setComesFromBackground(false);

            // The steps run in order on one pool thread: the session is created before the click
            // is recorded and before sessions are sent, and only then do the network refreshes
            // start.
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {

                    StatisticModule.createSession(context);

                    if (statisticType != null) {
                        StatisticModule.addClick(context, statisticType, url);
                        statisticType = null;
                    }

                    StatisticModule.sendSessions(context, false);

                    loadCheckpoints();

                    loadDeepLink();

                    sendToken();

                    pingServer();

                    return null;
                }

            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // The start and licence screens are left out of the popup check. The popup is started
            // from onPostExecute on the main thread, only when the network is available, and it is
            // marked as shown before it is launched.
            if ((!(this instanceof StartActivity)) && (!(this instanceof LicenceAgreementActivity))) {

                //check if the popup screen must be displayed immediately when the app is opened
                new AsyncTask<Void, Void, Intent>() {

                    @Override
                    protected Intent doInBackground(Void... params) {

                        return HelperModule.getPopUpScreenIntent(context);
                    }

                    @Override
                    protected void onPostExecute(Intent intent) {
                        if (intent != null) {
                            if (HelperModule.isNetworkAvailable(context)) {
                                HelperModule.markPopUpScreenAsAlreadyShown(context);
                                startActivity(intent);
                            }
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } else {

            // Returning from another activity of the app only records the pending click, without a
            // new session.
            if (statisticType != null) {
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {

                        StatisticModule.addClick(context, statisticType, url);
                        statisticType = null;

                        return null;
                    }

                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        if (homeScreen) {
            if (extras != null) {

                // The entry is cleared in extras before the Intent is built, so a later onStart of
                // this instance does not launch the dispatch target a second time; a null Intent
                // from DispatchModule launches nothing.
                String dispatch = extras.getString("dispatch");
                if (dispatch != null) {
                    extras.putString("dispatch", null);
                    Intent intent = DispatchModule.getInstance(context).getIntent(new Gson().fromJson(dispatch, Dispatch.class), null);

                    if (intent != null) {
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Pairs with the registration in onCreate; each activity owns its own receiver.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {

        // Non-home activities use the default Back behaviour.
        if (!homeScreen) {
            super.onBackPressed();
        } else {

            //check the app's package name
            if ((context.getPackageName().compareToIgnoreCase("com.kitzbuehel") == 0) || (context.getPackageName().compareToIgnoreCase("com.ischgl") == 0) || (context.getPackageName().compareToIgnoreCase("fenbevio.saalbachhinterglemm") == 0)) {
                try {
                    // If the helper returns true, Back sends the app to the launcher instead of
                    // finishing the home activity. A null result fails the unboxing cast and, like
                    // a missing class or method, falls to the catch blocks and then to the default
                    // Back below them.
                    boolean isMobileFlowRunning = (boolean)Class.forName("com.fenbevio.iskilibrary.ticketwallet.MobileFlowHelperModule").getMethod("isMobileFlowRunning").invoke(null);

                    if (isMobileFlowRunning) {
                        //if mobile flow is currently running then minimize the app
                        //but do not close the mobile flow
                        Intent i = new Intent(Intent.ACTION_MAIN);
                        i.addCategory(Intent.CATEGORY_HOME);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        return;
                    } else {
                        super.onBackPressed();
                        return;
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    protected void setActionBarTitle(String title) {

        // Requires a support action bar; getSupportActionBar returns null for a theme without one.
        getSupportActionBar().setTitle(title);
    }

    /**
     * Refreshes the checkpoints file at most once per refresh interval, and does nothing until a
     * checkpointsUrl setting exists.
     */
    private void loadCheckpoints() {

        String checkpointsUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "checkpointsUrl");
        if (checkpointsUrl == null) {
            return;
        }

        int refreshTime = SharedPreferencesModule.getInt(context, "sharedPreferencesAppSettings", "checkpointsRefreshTime");

        // A stored interval of zero falls back to the checkpointsRefreshInterval resource; the
        // interval is in seconds, hence the multiplication by 1000 below.
        if (refreshTime == 0) {
            refreshTime = getResources().getInteger(R.integer.checkpointsRefreshInterval);
        }

        long refreshTimestamp = SharedPreferencesModule.getLong(context, "sharedPreferencesAppSettings", "checkpointsRefreshTimeTimestamp");
        // Example: with an interval of 3600 and a last fetch 70 minutes ago, 4,200,000 ms ≥
        // 3,600,000 ms, so a new GET is made; at 50 minutes the fetch is skipped.
        if ((System.currentTimeMillis() - refreshTimestamp) >= (refreshTime * 1000)) {

            HttpModule.getInstance(context).performHttpGet(checkpointsUrl, new HttpModuleListener() {

                @Override
                public void onAuthorizationFailed() {

                }

                @Override
                public void onHttpResponse(String response, boolean authorized, String cookie) {

                    // The timestamp advances only on an authorized response, so a failed or
                    // unauthorized request is tried again at the next return from background.
                    if (authorized) {

                        SharedPreferencesModule.putLong(context, "sharedPreferencesAppSettings", "checkpointsRefreshTimeTimestamp", System.currentTimeMillis());

                        InternalStorageModule.saveFile(context, null, "checkpoints", response);
                    }
                }

                @Override
                public void onHttpResponse(Bitmap image, boolean authorized) {

                }

                @Override
                public void onHttpResponse(byte[] stream, boolean authorized) {

                }

            }, false);
        }
    }

    /**
     * Same refresh scheme as loadCheckpoints, using the deepLink settings keys, the
     * deepLinkRefreshInterval resource and the file name deepLink.
     */
    private void loadDeepLink() {

        String deepLinkUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "deepLinkUrl");
        if (deepLinkUrl == null) {
            return;
        }

        int refreshTime = SharedPreferencesModule.getInt(context, "sharedPreferencesAppSettings", "deepLinkRefreshTime");

        if (refreshTime == 0) {
            refreshTime = getResources().getInteger(R.integer.deepLinkRefreshInterval);
        }

        long refreshTimestamp = SharedPreferencesModule.getLong(context, "sharedPreferencesAppSettings", "deepLinkRefreshTimeTimestamp");
        if ((System.currentTimeMillis() - refreshTimestamp) >= (refreshTime * 1000)) {

            HttpModule.getInstance(context).performHttpGet(deepLinkUrl, new HttpModuleListener() {

                @Override
                public void onAuthorizationFailed() {

                }

                @Override
                public void onHttpResponse(String response, boolean authorized, String cookie) {

                    if (authorized) {

                        SharedPreferencesModule.putLong(context, "sharedPreferencesAppSettings", "deepLinkRefreshTimeTimestamp", System.currentTimeMillis());

                        InternalStorageModule.saveFile(context, null, "deepLink", response);
                    }
                }

                @Override
                public void onHttpResponse(Bitmap image, boolean authorized) {

                }

                @Override
                public void onHttpResponse(byte[] stream, boolean authorized) {

                }

            }, false);
        }
    }

    /**
     * Two separate steps: fetch and cache the Firebase messaging token once, then, if messaging is
     * enabled, send a pending token to the registration URL.
     */
    private void sendToken() {

        String tokenAppAndDeviceInformation = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "tokenAppAndDeviceInformation");
        // The token is fetched only while none is cached. The listener stores it when the task
        // succeeds and drops failures, so a failed fetch is tried again on the next return from
        // background.
        if (tokenAppAndDeviceInformation == null) {

            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                SharedPreferencesModule.putString(getApplicationContext(), "sharedPreferencesGeneral", "tokenAppAndDeviceInformation", task.getResult());
                            }
                        }
                    });
        }

        if (getResources().getBoolean(R.bool.firebaseMessaging)) {

            // This reads the key token, not the key written above; it holds a token still waiting
            // to be registered.
            String token = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "token");
            if (token != null) {

                String registerDeviceTokenUrl = SharedPreferencesModule.getString(getApplicationContext(), "sharedPreferencesAppSettings", "registerDeviceTokenUrl");
                if (registerDeviceTokenUrl != null) {

                    HashMap<String, String> postData = new HashMap<String, String>();
                    postData.put("registration_id", token);

                    // registration_id is sent as query parameters, which HelperModule builds from
                    // the map and the base URL.
                    String url = registerDeviceTokenUrl + HelperModule.getParametersString(postData, registerDeviceTokenUrl);

                    HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {

                        @Override
                        public void onAuthorizationFailed() {

                        }

                        @Override
                        public void onHttpResponse(String response, boolean authorized, String cookie) {

                            // An authorized response removes the pending token, so it is sent only
                            // once; otherwise it stays and is sent again next time.
                            if (authorized) {
                                SharedPreferencesModule.removeKey(getApplicationContext(), "sharedPreferencesGeneral", "token");
                            }
                        }

                        @Override
                        public void onHttpResponse(Bitmap image, boolean authorized) {

                        }

                        @Override
                        public void onHttpResponse(byte[] stream, boolean authorized) {

                        }

                    }, false);
                }
            }
        }
    }

    /**
     * Fire-and-forget GET to the configured start ping URL; every listener callback ignores the
     * result.
     */
    private void pingServer() {

        String url = SharedPreferencesModule.getString(getApplicationContext(), "sharedPreferencesAppSettings", "appStartPingUrl");
        if (url == null) {
            return;
        }

        HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean authorized, String cookie) {

            }

            @Override
            public void onHttpResponse(byte[] stream, boolean authorized) {

            }

            @Override
            public void onHttpResponse(Bitmap image, boolean authorized) {

            }

            @Override
            public void onAuthorizationFailed() {

            }
        }, false);
    }
}
