package com.fenbevio.iskilibrary.statistic;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Erstellt Statistik-Sessions und vermerkt Klicks darin. Die Sessions werden im
 * sharedPreferencesSessions Speicher abgelegt und erst später an das Backend geschickt; dort
 * liegen alle noch nicht vom Backend bestätigten Sessions.
 * Zusammen mit den Sessions werden die Ortsfavoriten abgefragt und die Offline-Favoriten an das
 * Backend gesendet.
 */

public class StatisticModule {

    /**
     * Legt eine neue Session an
     *
     * @param context Context mit dem die Session erzeugt wird.
     */
    public static void createSession(Context context) {
        // Each call builds a new session with its own sessionId and makes it the current one; the
        // one before stays stored until sendSessions sends it.
        JSONObject jsonObject = new JSONObject();
        try {
            // App ID
            jsonObject.put("appId", context.getResources().getInteger(R.integer.appId));
            // Nachschauen ob appId überschrieben wurde
            String appId = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "appId");
            if (appId != null) {
                // Überschreibe appId
                jsonObject.put("appId", Integer.valueOf(appId));
            }
            // App Version
            try {
                jsonObject.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // If the package lookup fails, the session is still stored, only without
                // "appVersion".
                e.printStackTrace();
            }
            // UUID
            String uuid = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "uuid");
            // If no uuid is stored, JSONObject.put with null removes the key, so "uuid" is left
            // out.
            jsonObject.put("uuid", uuid);
            // Gerätehersteller und Modell
            jsonObject.put("deviceId", Build.MANUFACTURER + " " + Build.MODEL);
            // Android Version
            jsonObject.put("osVersion", Build.VERSION.RELEASE);
            // Sprache
            jsonObject.put("language", Locale.getDefault().getLanguage());
            // Locale
            jsonObject.put("locale", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            // Timestamp
            String timestamp = DateModule.getCurrentDateInUtc();
            jsonObject.put("timestamp", timestamp);
            // Eindeutige Session ID
            String sessionId = UUID.randomUUID().toString();
            jsonObject.put("sessionId", sessionId);

            // Position ?
            Double latitude = SharedPreferencesModule.getDouble(context, "sharedPreferencesGeneral", "latitude");
            Double longitude = SharedPreferencesModule.getDouble(context, "sharedPreferencesGeneral", "longitude");
            // A location is sent only when both coordinates are stored.
            if (latitude != null && longitude != null) {
                JSONObject coordinatesJSONObject = new JSONObject();
                coordinatesJSONObject.put("latitude", latitude);
                coordinatesJSONObject.put("longitude", longitude);
                jsonObject.put("location", coordinatesJSONObject);
            }
            // Settings ?
            JSONObject units = new JSONObject(); // Einheiten
            // The unit flags are always true; no stored user setting is read here.
            units.put("usesCelsius", true);
            units.put("usesKilometers", true);
            JSONObject settings = new JSONObject();
            settings.put("units", units);
            jsonObject.put("settings", settings);

            JSONArray regionFavorites = getOfflineFavorites(context);
            JSONArray resortFavorites = getResortFavorites(context);
            // "favorites" is added only when at least one list is non-empty; each helper returns
            // null for an empty list.
            if (regionFavorites != null || resortFavorites != null) {
                JSONObject favorites = new JSONObject();
                // Offline-Favoriten
                if (regionFavorites != null) {
                    favorites.put("items", regionFavorites);
                }
                // Ortsfavoriten
                if (resortFavorites != null) {
                    favorites.put("regionIds", resortFavorites);
                }
                jsonObject.put("favorites", favorites);
            }
            // Ist angemeldet
            if (HelperModule.isUserLoggedIn(context)) {
                jsonObject.put("signedIn", true);
            }
            // Die aktuelle sessionId merken
            SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "currentSessionId", sessionId);
            // Session speichern
            SharedPreferencesModule.putString(context, "sharedPreferencesSessions", sessionId, jsonObject.toString());
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fügt der aktuellen Session einen Klick hinzu.
     *
     * @param context Context dessen Session benutzt wird
     * @param type    Typ des Klicks
     * @param url     URL der Seite die aufgerufen wird
     */
    public static void addClick(Context context, String type, String url) {
        if (type != null) {
            String sessionId = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "currentSessionId");
            if (sessionId != null) {
                // If the session entry is missing, new JSONObject(null) is given null, which is
                // not a JSONException.
                String sessionJSON = SharedPreferencesModule.getString(context, "sharedPreferencesSessions", sessionId);
                try {
                    JSONObject jsonObject = new JSONObject(sessionJSON);
                    // Klick-Liste anlegen, falls noch nicht vorhanden
                    if (!jsonObject.has("clicks")) {
                        // The click list is made on the first click, so a session without clicks
                        // has no "clicks" key.
                        jsonObject.put("clicks", new JSONArray());
                    }
                    JSONArray clicks = jsonObject.getJSONArray("clicks");
                    JSONObject click = new JSONObject();
                    click.put("type", type);
                    if (url != null) {
                        click.put("url", url);
                    }
                    // Timestamp automatisch
                    String timestamp = DateModule.getCurrentDateInUtc();
                    click.put("timestamp", timestamp);
                    clicks.put(click);
                    // Each click rewrites the whole session string, so the cost grows with the
                    // number of clicks in that session.
                    SharedPreferencesModule.putString(context, "sharedPreferencesSessions", sessionId, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sendet die gespeicherten Sessions an das Backend
     *
     * @param context       Context auf dessen Speicher die Suche durchgeführt wird
     * @param useCurrentSession Soll auch die aktuelle Session versendet werden
     */
    public static void sendSessions(final Context context, final boolean useCurrentSession) {
        final Map<String, ?> sessions = SharedPreferencesModule.getAll(context, "sharedPreferencesSessions");
        if (sessions != null && !sessions.isEmpty()) {
            String sessionId;
            if (useCurrentSession) {
                // Removing the current id here makes the next addClick do nothing until
                // createSession is called again.
                sessionId = null;
                // Aktuelle Session beenden, damit sie ebenfalls versendet wird
                SharedPreferencesModule.removeKey(context, "sharedPreferencesGeneral", "currentSessionId");
            } else {
                sessionId = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "currentSessionId");
            }
            for (final Iterator<? extends Map.Entry<String, ?>> iterator = sessions.entrySet().iterator(); iterator.hasNext(); ) {
                final Map.Entry<String, ?> entry = iterator.next();
                // Wenn die Session in Nutzung ist -> Überspringen
                if (sessionId != null && entry.getKey().compareToIgnoreCase(sessionId) == 0) {
                    continue;
                }
                Log.d("log", "### " + entry.getValue());
                // One POST is sent per stored session; a session is deleted only on success, so
                // failed ones are tried again on the next call.
                HttpModule.getInstance(context).performHttpPost(SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "statisticsUrl"), (String) entry.getValue(), false, new HttpModuleListener() {
                    @Override
                    public void onHttpResponse(String response, boolean success, String errorMessage) {
                        // Wenn geklappt -> Löschen
                        if (success) {
                            SharedPreferencesModule.removeKey(context, "sharedPreferencesSessions", entry.getKey());
                        }
                        Log.d("log", "### sessionId: " + entry.getKey());
                        Log.d("log", "### response: " + response + ", " + success);
                    }

                    @Override
                    public void onHttpResponse(Bitmap bitmap, boolean success) {
                    }

                    @Override
                    public void onHttpResponse(byte[] response, boolean success) {
                    }

                    @Override
                    public void onAuthorizationFailed() {
                    }
                }, false);
            }
            // Ortsfavoriten abfragen
            requestResortFavorites(context);
            // ...und schicke alle Favoriten
            sendOfflineFavorites(context);
        }
    }

    /**
     * Sammelt die offline Favoriten
     *
     * @param context Context auf dem gearbeitet wird
     * @return Offline-Favoriten mit URL und Statistiktyp oder null, wenn es keine gibt
     */
    private static JSONArray getOfflineFavorites(final Context context) {
        Map<String, ?> favorites = SharedPreferencesModule.getAll(context, "sharedPreferencesOfflineFavorites");
        if (favorites == null || favorites.isEmpty()) {
            return null;
        } else {
            JSONArray jsonArray = new JSONArray();
            // File für File durchsuchen wir den Speicher
            for (final Map.Entry<String, ?> fileEntry : favorites.entrySet()) {
                // Each key in sharedPreferencesOfflineFavorites names a preferences file that
                // holds the favorite entries.
                Map<String, ?> favoritesFile = SharedPreferencesModule.getAll(context, fileEntry.getKey());
                if (favoritesFile != null && !favoritesFile.isEmpty()) {
                    for (Map.Entry<String, ?> jsonFile : favoritesFile.entrySet()) {
                        // Entries that are not favorites, such as the stored timestamps, come here
                        // as well; a Long turns into a number string.
                        String jsonGson = jsonFile.getValue().toString();
                        try {
                            // Hier können ruhig Fehler auftreten, wenn nicht alle Einträge Favoriten sind
                            Gson gson = new Gson();
                            // A number string can parse without a syntax error to a Gson object or
                            // fail; a failed entry is only skipped.
                            OfflineFavorite offlineFavorite = gson.fromJson(jsonGson, OfflineFavorite.class);
                            // Daten sind korrekt repräsentiert
                            String url = offlineFavorite.getUrl();
                            String type = offlineFavorite.getStatisticType();
                            // Nur Favoriten mit Statistiktyp übernehmen
                            if (type != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("url", url);
                                    jsonObject.put("type", type);
                                    jsonArray.put(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Wenn die Liste leer ist
            if (jsonArray.length() == 0) {
                return null;
            } else {
                return jsonArray;
            }
        }
    }

    /**
     * Liest die gespeicherten Ortsfavoriten (JSON Array)
     *
     * @param context Context auf dem gearbeitet wird
     * @return Favoriten (IDs) die der Nutzer markiert hat
     */
    private static JSONArray getResortFavorites(final Context context) {
        String favoritesJSON = SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "resortFavorites");
        if (favoritesJSON == null) {
            return null;
        }
        JSONArray favoritesJSONArray;
        try {
            JSONTokener tokener = new JSONTokener(favoritesJSON);
            // The cast assumes the stored text is a JSON array; any other value throws
            // ClassCastException, which is not caught here.
            favoritesJSONArray = (JSONArray) tokener.nextValue();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (favoritesJSONArray.length() == 0) {
            return null;
        }
        return favoritesJSONArray;
    }

    /**
     * Ruft die aktuellen Favoriten im Backend ab
     *
     * @param context Context auf dem gearbeitet wird
     */
    private static void requestResortFavorites(final Context context) {
        // The favorites are fetched only for a signed-in user, and the request is made with the
        // last flag set to true.
        if (HelperModule.isUserLoggedIn(context)) {
            // Favoriten anfragen
            String url = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "favoritesUrl");
            if (url != null) {
                // Request initiieren
                HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {
                    @Override
                    public void onHttpResponse(String response, boolean success, String errorMessage) {
                        if (success) {
                            JSONObject jsonObject;
                            try {
                                JSONTokener tokener = new JSONTokener(response);
                                jsonObject = (JSONObject) tokener.nextValue();
                                // Kann null sein wenn es keine Favoriten gibt
                                if (jsonObject.isNull("region_ids")) {
                                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "resortFavorites");
                                    return;
                                }
                                JSONArray jsonArray = jsonObject.getJSONArray("region_ids");
                                SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "resortFavorites", jsonArray.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onHttpResponse(Bitmap bitmap, boolean success) {
                    }

                    @Override
                    public void onHttpResponse(byte[] response, boolean success) {
                    }

                    @Override
                    public void onAuthorizationFailed() {
                    }
                }, true);
            }
        }
    }

    /**
     * Schickt die lokalen Offline-Favoriten an das Backend, wenn seit dem letzten Versand
     * neuere Einträge hinzugekommen sind.
     *
     * @param context Context dessen Favoriten gesendet werden sollen.
     */
    private static void sendOfflineFavorites(final Context context) {
        String offlineFavoritesUrl = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "offlineFavoritesUrl");
        if (offlineFavoritesUrl == null) {
            // Falsche Konfiguration
            return;
        }
        Map<String, ?> favorites = SharedPreferencesModule.getAll(context, "sharedPreferencesOfflineFavorites");
        if (favorites == null || favorites.isEmpty()) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        // File für File durchsuchen wir den Speicher
        List<Long> timestampList = new ArrayList<>();
        for (Map.Entry<String, ?> fileEntry : favorites.entrySet()) {
            Map<String, ?> favoritesFile = SharedPreferencesModule.getAll(context, fileEntry.getKey());
            if (favoritesFile != null && !favoritesFile.isEmpty()) {
                JSONArray ids = new JSONArray();
                for (Map.Entry<String, ?> jsonFile : favoritesFile.entrySet()) {
                    String jsonGson = jsonFile.getValue().toString();
                    try {
                        // Hier können ruhig Fehler auftreten, wenn nicht alle Einträge Favoriten sind
                        Gson gson = new Gson();
                        // The parse result is not used; a parse that succeeds only marks the key
                        // as a favorite id.
                        gson.fromJson(jsonGson, OfflineFavorite.class);
                        // Daten sind korrekt repräsentiert
                        ids.put(jsonFile.getKey());
                    } catch (JsonSyntaxException e) {
                        // Einträge, die keine Favoriten sind, enthalten Zeitstempel
                        Long timestamp = (Long) jsonFile.getValue();
                        timestampList.add(timestamp);
                        e.printStackTrace();
                    }
                }
                if (ids.length() > 0) {
                    try {
                        // The payload maps each favorites file name to the keys of its favorites;
                        // files without favorites are left out.
                        jsonObject.put(fileEntry.getKey(), ids);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Nur senden, wenn sich seit dem letzten Versand etwas geändert hat
        long timestampOfflineFavoritesSent = SharedPreferencesModule.getLong(context, "sharedPreferencesGeneral", "timestampOfflineFavoritesSent");
        // A single timestamp newer than the last send is enough, so the whole payload is sent at
        // most once per call.
        for (int i = 0; i < timestampList.size(); i++) {
            // Wenn der Timestamp neuer als das letzte Versenden ist
            if (timestampList.get(i) > timestampOfflineFavoritesSent) {
                HttpModule.getInstance(context).performHttpPost(offlineFavoritesUrl, jsonObject.toString(), false, new HttpModuleListener() {
                    @Override
                    public void onHttpResponse(String response, boolean success, String errorMessage) {
                        // Wenn geklappt -> Speichere Sendezeit
                        if (success) {
                            // The send time is taken when the response arrives, so a change made
                            // between building the payload and the response counts as already
                            // sent.
                            SharedPreferencesModule.putLong(context, "sharedPreferencesGeneral", "timestampOfflineFavoritesSent", System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onHttpResponse(Bitmap bitmap, boolean success) {
                    }

                    @Override
                    public void onHttpResponse(byte[] response, boolean success) {
                    }

                    @Override
                    public void onAuthorizationFailed() {
                    }
                }, false);
                // Stops after the first POST so a single call sends no duplicates.
                break;
            }
        }
    }
}
