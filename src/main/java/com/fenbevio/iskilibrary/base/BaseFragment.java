/*
 * Provides the shared base for screens: it reads launch settings from the fragment arguments or,
 * failing that, from the host activity's intent, and sends the user to a login screen when one is
 * required. It also runs a Google Play services location client. onCreate builds the client,
 * onStart connects it, and onConnected uses two flags to choose between reading the last known
 * location once, streaming updates, or checking device location settings. Each path first goes
 * through checkPermissions. Permission results and dialogs come back either into setLastLocation
 * or startLocationUpdates, or to a caller's PermissionListener. The one-shot path caches
 * coordinates and a geolocation string in shared preferences, then discards the client and calls
 * the onPrepared hook.
 */
package com.fenbevio.iskilibrary.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.view.CustomFragment;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.licenceagreement.view.LicenceAgreementFragment;
import com.fenbevio.iskilibrary.memoryleak.WeakLocationListener;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.start.view.StartFragment;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.fenbevio.iskilibrary.web.view.WebFragment;

/**
 * The fragment is its own connection callback, failure listener and fused location listener. The
 * interface methods onNewData, onPrepared, onLocationChanged and the two update callbacks are
 * empty here, so they do nothing unless a subclass overrides them.
 */
public class BaseFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, BaseFragmentListener, BaseViewModelListener {

    /**
     * Of these public codes, only REQUEST_CODE_LOCATION_SETTINGS_CHECK is used in this class, as
     * the request code for the location settings resolution dialog.
     */
    public static final int REQUEST_CODE_LOCATION_SETTINGS_CHECK = 2;
    public static final int REQUEST_CODE_LICENCE_AGREEMENT = 4;
    public static final int REQUEST_CODE_POP_UP_SCREEN = 5;
    public static final int REQUEST_CODE_GOOGLE_FIT_PERMISSION = 7;
    public static final int REQUEST_CODE_BATTERY_DIALOG = 6;
    /**
     * REQUEST_CODE_LOGIN is an activity-result code. The permission routing below forwards SHARE,
     * IMAGE_CAPTURE, LOCATION_UPDATES_TRACKING, CAMERA_TRACKING_1, CAMERA_TRACKING_2,
     * LOCATION_BEACON, WEB_VIEW and STEP_COUNTER_TRACKING to the caller's PermissionListener.
     */
    protected static final int REQUEST_CODE_LOGIN = 0;
    protected static final int REQUEST_CODE_OFFLINE_LIST = 1;
    protected static final int REQUEST_CODE_SHARE = 2;
    protected static final int REQUEST_CODE_IMAGE_CAPTURE = 3;
    protected static final int REQUEST_CODE_CAMERA = 3;
    protected static final int REQUEST_CODE_LOCATION_UPDATES_TRACKING = 4;
    protected static final int REQUEST_CODE_CAMERA_TRACKING_1 = 5;
    protected static final int REQUEST_CODE_CAMERA_TRACKING_2 = 6;
    protected static final int REQUEST_CODE_GALLERY_WEB = 7;
    protected static final int REQUEST_CODE_LOCATION_BEACON = 8;
    protected static final int REQUEST_CODE_WEB_VIEW = 9;
    protected static final int REQUEST_CODE_STEP_COUNTER_TRACKING = 10;
    protected static final int REQUEST_CODE_LOCATION_MOBILE_FLOW = 11;
    protected static final int REQUEST_CODE_BLUETOOTH_MOBILE_FLOW = 12;
    protected static final int REQUEST_CODE_NOTIFICATIONS = 13;
    protected static final int REQUEST_CODE_CAMERA_MOBILE_FLOW = 14;
    protected static final int REQUEST_CODE_CAMERA_JOKER_CARD = 15;
    /**
     * These are permission-request codes for the fine-location check. Code 0 reads the last known
     * location once, and code 1 starts continuous updates. onRequestPermissionsResult tests them
     * before any other code.
     */
    private static final int REQUEST_CODE_LOCATION_UPDATES = 1;
    private static final int REQUEST_CODE_LAST_LOCATION = 0;
    /**
     * Null until buildGoogleApiClient runs, and null again after resetGoogleApiClient, so the
     * lifecycle methods check it before connecting or disconnecting.
     */
    protected GoogleApiClient googleApiClient;
    /**
     * Filled only on the last-location path when permission is granted, and stays null when the
     * fused provider has no fix.
     */
    protected Location lastLocation;
    /**
     * Set these before the client connects, because onConnected reads them to pick a path.
     * locationUpdatesRequired wins over locationSettingsCheckRequired, and with both false only
     * the last location is read.
     */
    protected boolean locationSettingsCheckRequired;
    protected boolean locationUpdatesRequired;
    /**
     * Fragment arguments, falling back to the activity intent's extras. It may be null, and then
     * every field below keeps its default.
     */
    protected Bundle extras;
    protected String url;
    protected String urlOriginal;
    protected String listId;
    protected String method;
    protected String body;
    protected String fileName;
    protected String statisticType;
    protected String itemId;
    protected boolean sendLoginData;
    protected boolean cacheDestinationUrl;
    protected boolean isOfflineFavorite;
    protected boolean cameraPermissionRefused;
    /**
     * The launching intent of the host activity, kept so onActivityResult can restart the same
     * screen after a successful login.
     */
    protected Intent intent;
    /**
     * Decides whether login is shown inside the tab through a child fragment or through a separate
     * activity. tabPosition is passed back as activeTabPosition after login.
     */
    protected boolean isTabContent;
    protected int tabPosition;
    /**
     * Set only on the in-tab login path of onAuthorizationFailed.
     */
    protected WebFragment webFragmentLoginScreen;
    protected Resources resources;
    protected Context context;
    /**
     * Set when the user denies the updates permission. From then on it stops onResume and the
     * rationale branch from asking again for the life of this instance, and the instance is
     * retained across recreation.
     */
    private boolean locationPermissionRefused;
    /**
     * Created once and reused, so that removeLocationUpdates gets the same instance that
     * requestLocationUpdates registered.
     */
    private WeakLocationListener weakLocationListener;
    /**
     * Stored only when a system permission dialog is started, so onRequestPermissionsResult can
     * report to it. When the permission is already granted, the passed listener is called directly
     * instead.
     */
    private PermissionListener permissionListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * If set to true, the state of the Fragment retained. This means, that Fragment will
         * not be destroyed and re-created, instead the Fragment will be retained.
         * If set to false, the Fragment will always be destroyed and re-created.
         **/
        setRetainInstance(true);
        // The application context outlives the activity, which matters because setRetainInstance
        // keeps this fragment across activity recreation.
        context = getActivity().getApplicationContext();
        resources = getResources();
        intent = getActivity().getIntent();
        extras = getArguments();
        if (extras == null) {
            extras = intent.getExtras();
        }
        if (extras != null) {
            isTabContent = extras.getBoolean("isTabContent");
            tabPosition = extras.getInt("tabPosition");
            // Login gate. When login is required and the user is not logged in, the login flow
            // starts and the rest of onCreate is skipped. That includes parsing the fields and
            // building the API client, so googleApiClient stays null.
            if (extras.getBoolean("showLoginScreen") && !HelperModule.isUserLoggedIn(context)) {
                onAuthorizationFailed();
                return;
            }

            url = extras.getString("url");
            urlOriginal = extras.getString("urlOriginal");
            listId = extras.getString("listId");
            // method defaults to "get" when the key is absent. The other strings stay null when
            // missing.
            method = extras.getString("method", "get");
            body = extras.getString("body");
            fileName = extras.getString("fileName");
            statisticType = extras.getString("statisticType");
            sendLoginData = extras.getBoolean("sendLoginData");
            isOfflineFavorite = extras.getBoolean("isOfflineFavorite");
            cacheDestinationUrl = extras.getBoolean("cacheDestinationUrl");
            itemId = extras.getString("itemId");
        }
        // Instances of StartFragment or LicenceAgreementFragment get no location client, so none
        // of the connection callbacks fire for them.
        if (!(this instanceof StartFragment) && !(this instanceof LicenceAgreementFragment)) {
            buildGoogleApiClient(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is absent when it was never built or after the one-shot path reset it.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the updates that onPause stopped. It goes through checkPermissions again rather
        // than starting directly, and is skipped once the user has refused. If the client is not
        // connected yet, onConnected starts the updates instead.
        if (locationUpdatesRequired) {
            if (googleApiClient != null && googleApiClient.isConnected() && !locationPermissionRefused) {
                checkPermissions(REQUEST_CODE_LOCATION_UPDATES);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops updates while the fragment is not in the foreground. onResume requests them again.
        if (locationUpdatesRequired) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                stopLocationUpdates();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the connect in onStart, which reconnects the same client object the next time
        // the fragment starts.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Requires an AppCompatActivity host that has a support action bar. Otherwise the cast throws,
     * or setTitle is called on null.
     */
    protected void setActionBarTitle(String title) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
    }

    @Override
    public void onConnected(Bundle data) {
        // Choice of path: with both flags false, the last location is read once. With updates
        // required, updates start and any settings check is skipped. With only the settings flag
        // set, checkLocationSettings runs.
        if (!locationUpdatesRequired && !locationSettingsCheckRequired) {
            checkPermissions(REQUEST_CODE_LAST_LOCATION);
            return;
        }
        if (locationUpdatesRequired) {
            checkPermissions(REQUEST_CODE_LOCATION_UPDATES);
        } else if (locationSettingsCheckRequired) {
            checkLocationSettings();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Tries to reconnect the same client after a suspension.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        new Exception("Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode()).printStackTrace();
        // Drops the client and still calls onPrepared, so the subclass continues without location,
        // just as it would after a denied permission.
        resetGoogleApiClient();
        onPrepared();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, counts as a denial.
        if (requestCode == REQUEST_CODE_LAST_LOCATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setLastLocation(true);
            } else {
                // A denial clears the cached latitude, longitude and geolocation.
                setLastLocation(false);
            }
            // Ends the one-shot path. The client is no longer needed, and onPrepared signals that
            // location preparation is finished.
            resetGoogleApiClient();
            onPrepared();
        } else if (requestCode == REQUEST_CODE_LOCATION_UPDATES) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                // Remembers the refusal so that later onResume calls do not prompt again.
                locationPermissionRefused = true;
            }
        } else if (requestCode == REQUEST_CODE_SHARE
                || requestCode == REQUEST_CODE_IMAGE_CAPTURE
                || requestCode == REQUEST_CODE_LOCATION_UPDATES_TRACKING
                || requestCode == REQUEST_CODE_CAMERA_TRACKING_1
                || requestCode == REQUEST_CODE_CAMERA_TRACKING_2
                || requestCode == REQUEST_CODE_LOCATION_BEACON
                || requestCode == REQUEST_CODE_WEB_VIEW
                || requestCode == REQUEST_CODE_STEP_COUNTER_TRACKING) {
            // Reports to the listener stored when checkPermissions started the dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionListener.onPermissionRequested(requestCode, true);
            } else {
                permissionListener.onPermissionRequested(requestCode, false);
            }
        }
    }

    @Override
    public void onAuthorizationFailed() {
        // Tab content inside a CustomFragment shows the login WebFragment in place in
        // fragment_container_view. Every other case launches WebActivity for a result, and
        // onActivityResult handles the REQUEST_CODE_LOGIN that comes back.
        if (isTabContent && this instanceof CustomFragment) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("usedAsLoginScreen", true);
            bundle.putBoolean("isTabContent", true);
            webFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment_container_view, webFragment);
            fragmentTransaction.commit();
            webFragmentLoginScreen = webFragment;
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("usedAsLoginScreen", true);
            startActivityForResult(intent, REQUEST_CODE_LOGIN);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After login returns, the host activity is always finished. On RESULT_OK the original
        // intent is launched first, so the screen restarts and the login gate in onCreate now
        // passes.
        if (requestCode == REQUEST_CODE_LOGIN) {
            if (!isTabContent) {
                if (resultCode == Activity.RESULT_OK) {
                    startActivity(intent);
                }
                // Guards getActivity, which is null if the fragment was detached while the login
                // screen was showing.
                if (isAdded()) {
                    getActivity().finish();
                }
            } else {
                if (resultCode == Activity.RESULT_OK) {
                    // Makes the restarted activity reopen the tab this fragment was shown in.
                    intent.putExtra("activeTabPosition", tabPosition);
                    startActivity(intent);
                }
                if (isAdded()) {
                    getActivity().finish();
                }
            }
        }
    }

    private void setLastLocation(boolean permissionGranted) {
        if (permissionGranted) {
            if (googleApiClient != null) {
                // This may return null when the provider has no recent fix. In that case nothing
                // is cached or cleared.
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                if (lastLocation != null) {
                    Double sharedPreferencesLatitude = SharedPreferencesModule.getDouble(context, "sharedPreferencesGeneral", "latitude");
                    Double sharedPreferencesLongitude = SharedPreferencesModule.getDouble(context, "sharedPreferencesGeneral", "longitude");
                    // Writes only when nothing is cached yet or a coordinate changed, using exact
                    // double equality. For example, cached 48.1/11.5 and new 48.1/11.5 skip both
                    // the write and the geocode lookup.
                    if (sharedPreferencesLatitude == null
                            || lastLocation.getLatitude() != sharedPreferencesLatitude
                            || sharedPreferencesLongitude == null
                            || lastLocation.getLongitude() != sharedPreferencesLongitude) {
                        SharedPreferencesModule.putDouble(context, "sharedPreferencesGeneral", "latitude", lastLocation.getLatitude());
                        SharedPreferencesModule.putDouble(context, "sharedPreferencesGeneral", "longitude", lastLocation.getLongitude());
                        // The geolocation lookup runs on the shared thread pool. A null result
                        // leaves any earlier geolocation string in place.
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                String geolocation = HelperModule.getGeolocation(context, lastLocation.getLatitude(), lastLocation.getLongitude());
                                if (geolocation != null) {
                                    SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "geolocation", geolocation);
                                }
                                return null;
                            }

                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        } else {
            // A denial removes all three keys, so no stale location stays cached.
            SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "latitude");
            SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "longitude");
            SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "geolocation");
        }
    }

    /**
     * onCreate passes false because onStart connects the client. Passing true connects it at once,
     * which is needed when the client is rebuilt after onStart has already run.
     */
    protected void buildGoogleApiClient(boolean connect) {
        googleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        if (connect) {
            googleApiClient.connect();
        }
    }

    /**
     * After this, the null checks make onStart, onResume, onPause and onStop do nothing for
     * location.
     */
    private void resetGoogleApiClient() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.disconnect();
            }
            googleApiClient = null;
        }
    }

    /**
     * Fine-location shorthand with no listener. It is used only for codes 0 and 1, whose branches
     * never call the listener.
     */
    private void checkPermissions(int requestCode) {
        checkPermissions(requestCode, Manifest.permission.ACCESS_FINE_LOCATION, null);
    }

    /**
     * Does nothing while the fragment is detached. There are three cases: already granted means
     * act now; no rationale needed means ask the system, with the answer arriving in
     * onRequestPermissionsResult; a rationale would be shown means per-code handling below.
     */
    protected void checkPermissions(int requestCode, String permission, PermissionListener permissionListener) {
        if (isAdded()) {
            if (ContextCompat.checkSelfPermission(getActivity().getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                // Same steps as a granted result in onRequestPermissionsResult, without showing a
                // dialog.
                if (requestCode == REQUEST_CODE_LAST_LOCATION) {
                    setLastLocation(true);
                    resetGoogleApiClient();
                    onPrepared();
                } else if (requestCode == REQUEST_CODE_LOCATION_UPDATES) {
                    startLocationUpdates();
                } else if (requestCode == REQUEST_CODE_SHARE
                        || requestCode == REQUEST_CODE_IMAGE_CAPTURE
                        || requestCode == REQUEST_CODE_LOCATION_UPDATES_TRACKING
                        || requestCode == REQUEST_CODE_CAMERA_TRACKING_1
                        || requestCode == REQUEST_CODE_CAMERA_TRACKING_2
                        || requestCode == REQUEST_CODE_LOCATION_BEACON
                        || requestCode == REQUEST_CODE_WEB_VIEW
                        || requestCode == REQUEST_CODE_STEP_COUNTER_TRACKING) {
                    /** Permission previously granted. **/
                    permissionListener.onPermissionRequested(requestCode, true);
                }
            } else if (!shouldShowRequestPermissionRationale(permission)) {
                /** Request permission. It's possible this can be auto answered if device policy sets the permission in a given state or the user denied the permission previously and checked "Never ask again". **/
                this.permissionListener = permissionListener;
                requestPermissions(new String[]{permission}, requestCode);
            } else {
                // When a rationale would be shown for the last location, this is treated as a
                // denial without asking, and the one-shot path ends the same way.
                if (requestCode == REQUEST_CODE_LAST_LOCATION) {
                    setLastLocation(false);
                    resetGoogleApiClient();
                    onPrepared();
                } else if (requestCode == REQUEST_CODE_LOCATION_UPDATES) {
                    // The updates permission is asked for again unless the user already refused it
                    // in this instance.
                    if (!locationPermissionRefused) {
                        requestPermissions(new String[]{permission}, requestCode);
                    }
                } else if (requestCode == REQUEST_CODE_IMAGE_CAPTURE) {
                    // A camera request is skipped silently once cameraPermissionRefused is true.
                    if (!cameraPermissionRefused) {
                        this.permissionListener = permissionListener;
                        requestPermissions(new String[]{permission}, requestCode);
                    }
                } else if (requestCode == REQUEST_CODE_SHARE
                        || requestCode == REQUEST_CODE_LOCATION_UPDATES_TRACKING
                        || requestCode == REQUEST_CODE_CAMERA_TRACKING_1
                        || requestCode == REQUEST_CODE_CAMERA_TRACKING_2
                        || requestCode == REQUEST_CODE_LOCATION_BEACON
                        || requestCode == REQUEST_CODE_WEB_VIEW
                        || requestCode == REQUEST_CODE_STEP_COUNTER_TRACKING) {
                    this.permissionListener = permissionListener;
                    requestPermissions(new String[]{permission}, requestCode);
                }
            }

        }
    }

    private void startLocationUpdates() {
        // Requests a fix every 2000 ms, and no faster, at high accuracy, delivered only after the
        // device moves at least 1 metre.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(2000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(1);
        if (weakLocationListener == null) {
            weakLocationListener = new WeakLocationListener(this);
        }
        // The request is made only while connected. Otherwise onConnected calls this again through
        // checkPermissions.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, weakLocationListener);
        }
    }

    protected void stopLocationUpdates() {
        // Unregisters the same listener instance that startLocationUpdates registered.
        if (weakLocationListener != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, weakLocationListener);
        }
    }

    private void checkLocationSettings() {
        // Uses the same interval and priority as the updates request. The check asks whether the
        // current device settings can satisfy it.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(2000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                com.google.android.gms.common.api.Status status = locationSettingsResult.getStatus();
                int statusCode = status.getStatusCode();
                if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Shows the system dialog through the activity. Its result goes to the
                        // activity's onActivityResult with REQUEST_CODE_LOCATION_SETTINGS_CHECK.
                        status.startResolutionForResult(getActivity(), REQUEST_CODE_LOCATION_SETTINGS_CHECK);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any status other than RESOLUTION_REQUIRED, including settings that cannot be
                    // changed, is reported as RESULT_OK. The base onActivityResult acts only on
                    // REQUEST_CODE_LOGIN, so this has an effect only in an override.
                    onActivityResult(REQUEST_CODE_LOCATION_SETTINGS_CHECK, Activity.RESULT_OK, null);
                }
            }
        });
    }

    /**
     * Returns null unless the in-tab login screen was shown.
     */
    public WebFragment getWebFragmentLoginScreen() {
        return webFragmentLoginScreen;
    }

    @Override
    public void onNewData() {

    }

    /**
     * Called when location preparation ends, with a location, after a denial, or after a
     * connection failure.
     */
    @Override
    public void onPrepared() {

    }

    /**
     * Empty here, so location updates have no effect unless a subclass overrides it.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    /**
     * Empty hook, so share-intent updates do nothing unless a subclass overrides it.
     */
    @Override
    public void onShareIntentUpdated(Intent intent, boolean showProgressDialog, Dispatch dispatch) {

    }

    /**
     * Empty hook, so server dispatch updates, including an authorization failure flag, are ignored
     * unless a subclass overrides it.
     */
    @Override
    public void onDispatchFromServerUpdated(boolean showProgressDialog, Dispatch dispatch, boolean authorizationFailed) {

    }

}
