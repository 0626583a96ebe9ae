/*
 * Fetches the app configuration from a URL, stores it, and signals the view when it is ready. The
 * constructor makes sure a device UUID exists, clears all saved checklists, and then starts the
 * HTTP GET with this object as listener. On a successful response, the body is parsed with Gson on
 * a background thread and also written to internal storage. The app settings are then copied into
 * shared preferences on the main thread before onNewData fires. A failed request or unreadable
 * JSON calls showError instead.
 */
package com.fenbevio.iskilibrary.start.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.base.BaseViewModel;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.AppSettings;
import com.fenbevio.iskilibrary.start.model.ConfigurationModel;
import com.fenbevio.iskilibrary.start.model.PopUpScreen;
import com.fenbevio.iskilibrary.start.model.TrackingNotifications;
import com.fenbevio.iskilibrary.start.model.WorkoutActivityImport;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * ViewModel zum Laden der URLs für das Backend, andere Einstellungen und des Info Screens.
 */

public class ConfigurationViewModel extends BaseViewModel implements HttpModuleListener {

    /**
     * Kept because the background task and its completion step use it after the constructor has
     * returned.
     */
    private Context context;
    /**
     * Receives onNewData only after every setting has been written, so the view can read the
     * preferences at once. On failure it is not called; showError runs instead.
     */
    private BaseViewModelListener baseViewModelListener;
    /**
     * Stays null until a response parses; it is written on the worker thread and read in
     * onPostExecute.
     */
    private ConfigurationModel configurationModel;

    /**
     * Ruft die Konfiguration (URLs für das Backend und weitere Einstellungen) von der
     * übergebenen URL ab.
     * @param context
     * @param startUrl URL der Konfiguration
     * @param baseViewModelListener
     */
    public ConfigurationViewModel(Context context, String startUrl, BaseViewModelListener baseViewModelListener) {
        this.context = context;
        this.baseViewModelListener = baseViewModelListener;

        // UUID anlegen, falls noch keine vorhanden ist
        String uuid = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "uuid");
        // The UUID is created once and reused by later starts; StatisticModule puts this same key
        // into every session it creates.
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "uuid", uuid);
        }

        // Gespeicherte Checklisten entfernen
        final Map<String,?> checklists = SharedPreferencesModule.getAll(context, "sharedPreferencesChecklist");
        // Each key in sharedPreferencesChecklist names a separate preference file. That file is
        // emptied first, then its index entry is removed, so no checklist data survives a new
        // start.
        if (checklists != null && !checklists.isEmpty()) {
            for (Map.Entry<String, ?> entry : checklists.entrySet()) {
                String checklistId = entry.getKey();
                SharedPreferencesModule.removeAll(context, checklistId);
                SharedPreferencesModule.removeKey(context, "sharedPreferencesChecklist", checklistId);
            }
        }

        // Konfiguration abrufen
        HttpModule.getInstance(context).performHttpGet(startUrl, this, false);
    }

    /**
     * Gibt die für das Backend nötigen URLs etc zurück.
     *
     * @return Backend-konfiguration
     */
    public ConfigurationModel getConfigurationModel() {
        // Returns null while the request is still running, after an empty response, or after a
        // JSON syntax error.
        return configurationModel;
    }

    /**
     * Only a successful text response is parsed; any failure goes straight to showError.
     */
    @Override
    public void onHttpResponse(String response, boolean success, String errorMessage) {
        if (success) {
            // Antwort im Hintergrund auswerten und speichern
            new AsyncTask<Void, Void, Boolean>() {
                // Parsing and file writing run off the main thread; the Boolean result tells
                // onPostExecute which path to take.
                @Override
                protected Boolean doInBackground(Void... voids) {
                    // JSON formatieren und gleich testen
                    try {
                        Gson gson = new Gson();
                        // The result is assigned to the field before the null check. An empty body
                        // makes Gson return null, which is treated as a bad response.
                        configurationModel = gson.fromJson(response, ConfigurationModel.class);

                        if (configurationModel == null) {
                            // Fehlerhafte Antwort
                            return false;
                        } else {
                            // JSON Datei abspeichern
                            InternalStorageModule.saveFile(context, null, "configuration", response);
                        }
                    } catch (JsonSyntaxException e) {
                        // On a syntax error the assignment never happens, so the field keeps its
                        // earlier value.
                        e.printStackTrace();
                        return false;
                    }
                    return true;
                }

                // Runs on the main thread, so the listener and AppMode are called from the UI
                // thread.
                @Override
                protected void onPostExecute(Boolean result) {
                    // Konnte die Konfiguration gelesen werden?
                    if (result) {
                        // Without appSettings no preference is touched, yet onNewData still fires
                        // because the model itself was read.
                        AppSettings appSettings = configurationModel.getAppSettings();
                        if (appSettings != null) {
                            // Integer settings are stored as-is under the same key names they have
                            // in the configuration.
                            SharedPreferencesModule.putInt(context, "sharedPreferencesAppSettings", "screenRefreshTime", appSettings.getScreenRefreshTime());
                            SharedPreferencesModule.putInt(context, "sharedPreferencesAppSettings", "checkpointsRefreshTime", appSettings.getCheckpointsRefreshTime());
                            SharedPreferencesModule.putInt(context, "sharedPreferencesAppSettings", "deepLinkRefreshTime", appSettings.getDeepLinkRefreshTime());
                            SharedPreferencesModule.putInt(context, "sharedPreferencesAppSettings", "requestTimeoutInterval", appSettings.getRequestTimeoutInterval());
                            SharedPreferencesModule.putInt(context, "sharedPreferencesAppSettings", "requestOAuthTimeoutInterval", appSettings.getRequestOAuthTimeoutInterval());
                            // The URLs are read back by other code; StatisticModule, for example,
                            // posts sessions to statisticsUrl and calls favoritesUrl and
                            // offlineFavoritesUrl.
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "statisticsUrl", appSettings.getStatisticsUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "loginCheckUrl", appSettings.getLoginCheckUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "submitTracksUrl", appSettings.getSubmitTracksUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "checkpointsUrl", appSettings.getCheckpointsUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "favoritesUrl", appSettings.getFavoritesUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "offlineFavoritesUrl", appSettings.getOfflineFavoritesUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "registerDeviceTokenUrl", appSettings.getRegisterDeviceTokenUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "appStartPingUrl", appSettings.getAppStartPingUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "deepLinkUrl", appSettings.getDeepLinkUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "requestTokenUrl", appSettings.getRequestTokenUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "authenticateUrl", appSettings.getAuthenticateUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "accessTokenUrl", appSettings.getAccessTokenUrl());
                            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "userInfoUrl", appSettings.getUserInfoUrl());
                            List<String> specialWebsites = appSettings.getSpecialWebsites();
                            if (specialWebsites != null) {
                                // The list is kept as a JSON array string, e.g. two sites become
                                // ["a","b"]. When the list is absent, the previously stored value
                                // stays.
                                SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "specialWebsites", new Gson().toJson(specialWebsites));
                            }
                            PopUpScreen popUpScreen = appSettings.getPopUpScreen();
                            if (popUpScreen != null) {
                                Dispatch popUpScreenDispatch = popUpScreen.getDispatch();
                                // The dispatch is stored even when it is null, so the key always
                                // reflects the latest pop-up entry.
                                String popUpScreenDispatchString = null;
                                if (popUpScreenDispatch != null) {
                                    popUpScreenDispatchString = new Gson().toJson(popUpScreenDispatch);
                                }
                                SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "popUpScreenDispatch", popUpScreenDispatchString);

                                // A stored value of zero counts as "no time planned yet".
                                long timestamp = SharedPreferencesModule.getLong(context, "sharedPreferencesGeneral", "popUpScreenTimestamp");
                                // Nur setzen, wenn noch kein Zeitpunkt gespeichert wurde
                                if (timestamp == 0) {
                                    // The configured time is in seconds and is turned into
                                    // milliseconds, e.g. 60 gives now + 60000. Because this is set
                                    // only once, later configurations with a different time do not
                                    // move the pop-up.
                                    timestamp = System.currentTimeMillis() + popUpScreen.getTime() * 1000;
                                    SharedPreferencesModule.putLong(context, "sharedPreferencesGeneral", "popUpScreenTimestamp", timestamp);
                                }
                            }
                            WorkoutActivityImport workoutActivityImport = appSettings.getWorkoutActivityImport();
                            if (workoutActivityImport != null) {
                                // Serialized back to JSON so readers can rebuild the object with
                                // Gson.
                                String activityJSON = new Gson().toJson(workoutActivityImport);
                                SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "workoutActivityImport", activityJSON);
                            }
                            TrackingNotifications trackingNotifications = appSettings.getTrackingNotifications();
                            // Unlike the other optional blocks, a missing entry deletes the stored
                            // value, so removing it from the configuration turns the notifications
                            // off.
                            if (trackingNotifications != null) {
                                // Benachrichtigungseinstellungen speichern
                                String json = new Gson().toJson(trackingNotifications);
                                SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "trackingNotifications", json);
                            } else {
                                // Benachrichtigungseinstellungen entfernen
                                SharedPreferencesModule.removeKey(context, "sharedPreferencesAppSettings", "trackingNotifications");
                            }
                            // UI Style
                            final String activeUserInterfaceStyle = appSettings.getActiveUserInterfaceStyle();
                            if (activeUserInterfaceStyle != null) {
                                // Einen bereits gespeicherten Stil nicht überschreiben
                                final String storedStyle = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle");
                                // A style that is already stored, for example one the user picked,
                                // wins over the server value. The app mode is applied only when
                                // the style is saved here for the first time.
                                if (storedStyle == null) {
                                    SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle", activeUserInterfaceStyle);
                                    AppMode.getInstance().setAppMode(context);
                                }
                            }
                            List<String> userInterfaceExceptionColors = appSettings.getUserInterfaceExceptionColors();
                            if (userInterfaceExceptionColors != null) {
                                // Stored as a JSON array string in the same way as
                                // specialWebsites; if it is absent, the old value is kept.
                                String colorsJSON = new Gson().toJson(userInterfaceExceptionColors);
                                SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "userInterfaceExceptionColors", colorsJSON);
                            }
                        }
                        // ViewModel der Ansicht Bescheid geben
                        baseViewModelListener.onNewData();
                    } else {
                        // JSON konnte nicht gelesen werden
                        showError();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Anfrage nicht erfolgreich
            showError();
        }
    }

    /**
     * Only a text GET is sent from here, so the image, byte and authorization callbacks have
     * nothing to handle.
     */
    @Override
    public void onHttpResponse(Bitmap bitmap, boolean success) {
    }

    @Override
    public void onHttpResponse(byte[] response, boolean success) {
    }

    @Override
    public void onAuthorizationFailed() {
    }
}
