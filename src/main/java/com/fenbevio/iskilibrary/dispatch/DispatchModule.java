/*
 * Turns a Dispatch, a typed description of a screen or action, into something the caller can act
 * on. A singleton, built once with a Context, holds two string-keyed tables that map a dispatch
 * type to an Activity class and to a Fragment class. getIntent copies dispatch fields into extras
 * of an explicit Intent when the type has an Activity. For other types it builds a system Intent
 * (dialer, email, browser, calendar, settings, SMS), or it runs a side effect (logout cleanup,
 * sharing, a server request) and reports the result through a BaseFragmentListener. getFragment
 * creates the mapped Fragment by reflection and fills its arguments Bundle in the same way.
 * addClick records a statistic click for mapped types without building anything.
 */
package com.fenbevio.iskilibrary.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.base.BaseFragmentListener;
import com.fenbevio.iskilibrary.camera.view.CameraActivity;
import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletActivity;
import com.fenbevio.iskilibrary.clubcardwallet.ClubcardWalletFragment;
import com.fenbevio.iskilibrary.custom.model.InitialDispatch;
import com.fenbevio.iskilibrary.custom.view.CustomActivity;
import com.fenbevio.iskilibrary.custom.view.CustomFragment;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletActivity;
import com.fenbevio.iskilibrary.delphiticketwallet.DelphiTicketWalletFragment;
import com.fenbevio.iskilibrary.deprecated.ar.AR;
import com.fenbevio.iskilibrary.digicardwallet.DigicardWalletActivity;
import com.fenbevio.iskilibrary.digicardwallet.DigicardWalletFragment;
import com.fenbevio.iskilibrary.familyparkwallet.FamilyparkWalletActivity;
import com.fenbevio.iskilibrary.familyparkwallet.FamilyparkWalletFragment;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletActivity;
import com.fenbevio.iskilibrary.jokercardwallet.JokercardWalletFragment;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.ItemShare;
import com.fenbevio.iskilibrary.model.Login;
import com.fenbevio.iskilibrary.model.ScreenDisplay;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.pushnotificationcenter.PushNotificationCenterActivity;
import com.fenbevio.iskilibrary.pushnotificationcenter.PushNotificationCenterFragment;
import com.fenbevio.iskilibrary.pushnotificationsettings.PushNotificationSettingsActivity;
import com.fenbevio.iskilibrary.pushnotificationsettings.PushNotificationSettingsFragment;
import com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity;
import com.fenbevio.iskilibrary.salecardwallet.SalecardWalletFragment;
import com.fenbevio.iskilibrary.snowreport.view.SnowReportActivity;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.statistic.StatisticModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;
import com.fenbevio.iskilibrary.tickettutorial.TicketTutorialActivity;
import com.fenbevio.iskilibrary.tickettutorial.TicketTutorialFragment;
import com.fenbevio.iskilibrary.tracking.view.TrackingActivity;
import com.fenbevio.iskilibrary.tracking.view.TrackingFragment;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewActivity;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewFragment;
import com.fenbevio.iskilibrary.weatherforecast.view.WeatherForecastActivity;
import com.fenbevio.iskilibrary.web.view.WebActivity;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Both builders return null for a type that is in neither table and matches no fallback branch in
 * getIntent.
 */
public class DispatchModule {

    /**
     * Created lazily; the Context from the first getInstance call is kept for the life of the
     * process, and contexts passed to later calls are ignored.
     */
    private static DispatchModule instance;
    /**
     * Shared by every method for building intents, reading storage and preferences, HTTP requests
     * and MediaStore inserts.
     */
    private Context context;

    /**
     * HashMap lookup is case-sensitive, while the fallback branches compare with
     * compareToIgnoreCase. For example, "Web" misses this table, matches no fallback branch, and
     * getIntent returns null.
     */
    private HashMap<String, Class<?>> activityMapping;
    /**
     * Holds fewer keys than activityMapping: tabs, camera, start, weatherForecast and snowReport
     * have no entry, so getFragment returns null for them.
     */
    private HashMap<String, Class<?>> fragmentMapping;

    /**
     * Returns the single shared instance, creating it on first use.
     */
    public static synchronized DispatchModule getInstance(Context context) {
        // The synchronized method ensures that racing first calls create only one instance.
        if (instance == null)
            instance = new DispatchModule(context);

        return instance;
    }

    /**
     * Here the mapping between the dispatch types and the Activity / Fragment classes takes place.
     */
    private DispatchModule(Context context) {
        this.context = context;

        // For activities
        activityMapping = new HashMap<>();
        // Many keys share CustomActivity, and getIntent does not pass the type itself, so the
        // opened screen can tell these apart only through extras such as url or the p2pWebMap
        // flag.
        activityMapping.put("custom", CustomActivity.class);
        activityMapping.put("webSkimap", CustomActivity.class);
        activityMapping.put("webSlide", CustomActivity.class);
        activityMapping.put("webMap", CustomActivity.class);
        activityMapping.put("p2pWebMap", CustomActivity.class);
        activityMapping.put("workoutActivityImport", CustomActivity.class);
        activityMapping.put("navigatorMap", CustomActivity.class);
        activityMapping.put("p2pSavedRoutesList", CustomActivity.class);
        activityMapping.put("p2pFavorite", CustomActivity.class);
        activityMapping.put("tracking", TrackingActivity.class);
        activityMapping.put("tabs", TabsActivity.class);
        activityMapping.put("web", WebActivity.class);
        activityMapping.put("camera", CameraActivity.class);
        activityMapping.put("arpoi", AR.class);
        activityMapping.put("pushNotificationSettings", PushNotificationSettingsActivity.class);
        activityMapping.put("pushNotificationCenter", PushNotificationCenterActivity.class);
        activityMapping.put("ticketTutorial", TicketTutorialActivity.class);
        activityMapping.put("familyparkWallet", FamilyparkWalletActivity.class);
        activityMapping.put("jokercardWallet", JokercardWalletActivity.class);
        activityMapping.put("digicardWallet", DigicardWalletActivity.class);
        activityMapping.put("salecardWallet", SalecardWalletActivity.class);
        activityMapping.put("guestMobilityTicketWallet", SalecardWalletActivity.class);
        activityMapping.put("clubcardWallet", ClubcardWalletActivity.class);
        activityMapping.put("delphiTicketWallet", DelphiTicketWalletActivity.class);
        activityMapping.put("imWallet", WalletOverviewActivity.class);
        activityMapping.put("weatherForecast", WeatherForecastActivity.class);
        activityMapping.put("snowReport", SnowReportActivity.class);

        // Dynamic classes
        try {
            // Resolved by name at run time instead of through a class literal. If the class is
            // absent, the stack trace is printed and the key stays unmapped, so a "ticketWallet"
            // dispatch reaches the fallback chain, matches no branch there and yields null.
            activityMapping.put("ticketWallet", Class.forName("com.fenbevio.iskilibrary.ticketwallet.TicketWalletActivity"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // Others
        activityMapping.put("start", StartActivity.class);

        // For fragments
        fragmentMapping = new HashMap<>();
        fragmentMapping.put("custom", CustomFragment.class);
        fragmentMapping.put("webSkimap", CustomFragment.class);
        fragmentMapping.put("webSlide", CustomFragment.class);
        fragmentMapping.put("webMap", CustomFragment.class);
        fragmentMapping.put("p2pWebMap", CustomFragment.class);
        fragmentMapping.put("workoutActivityImport", CustomFragment.class);
        fragmentMapping.put("navigatorMap", CustomFragment.class);
        fragmentMapping.put("p2pSavedRoutesList", CustomFragment.class);
        fragmentMapping.put("p2pFavorite", CustomFragment.class);
        fragmentMapping.put("tracking", TrackingFragment.class);
        fragmentMapping.put("web", WebFragment.class);
        fragmentMapping.put("pushNotificationSettings", PushNotificationSettingsFragment.class);
        fragmentMapping.put("pushNotificationCenter", PushNotificationCenterFragment.class);
        fragmentMapping.put("ticketTutorial", TicketTutorialFragment.class);
        fragmentMapping.put("familyparkWallet", FamilyparkWalletFragment.class);
        fragmentMapping.put("jokercardWallet", JokercardWalletFragment.class);
        fragmentMapping.put("digicardWallet", DigicardWalletFragment.class);
        fragmentMapping.put("salecardWallet", SalecardWalletFragment.class);
        fragmentMapping.put("guestMobilityTicketWallet", SalecardWalletFragment.class);
        fragmentMapping.put("clubcardWallet", ClubcardWalletFragment.class);
        fragmentMapping.put("delphiTicketWallet", DelphiTicketWalletFragment.class);
        fragmentMapping.put("imWallet", WalletOverviewFragment.class);

        // Dynamic classes
        try {
            // This lookup is independent of the activity lookup, so either table can hold
            // "ticketWallet" without the other.
            fragmentMapping.put("ticketWallet", Class.forName("com.fenbevio.iskilibrary.ticketwallet.TicketWalletFragment"));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an Intent object containing the information from a {@link Dispatch}.
     * @param dispatch The {@link Dispatch}
     * @param baseFragmentListener The listener notified about share and server dispatch results.
     * @return An Intent representing the {@link Dispatch} or null if no intent is created for it.
     */
    public Intent getIntent(final Dispatch dispatch, final BaseFragmentListener baseFragmentListener) {
        // A null dispatch skips every branch and ends at the final return null.
        if (dispatch != null) {
            // Mapped types get an explicit Intent for their Activity. Every other type goes
            // through the case-insensitive fallback chain below.
            if (activityMapping.containsKey(dispatch.getType())) {
                // When a ticket wallet dispatch arrives without its configuration, the stored
                // ticket wallet dispatch provides it. Font and menu items are then overwritten
                // from the stored copy too, even if this dispatch had its own.
                if (dispatch.getType().compareToIgnoreCase("ticketWallet") == 0
                    && dispatch.getNoTicketConfiguration() == null) {
                    // Take the missing configuration from the stored ticket wallet dispatch
                    String ticketWalletData = InternalStorageModule.openFile(context, "ticketWalletDispatch",
                            "ticketWalletDispatch");
                    // Gson returns null for null or empty text, which leaves the dispatch
                    // unchanged. Malformed JSON throws JsonSyntaxException, which is not caught
                    // here and propagates to the caller.
                    Dispatch ticketWalletDispatch = new Gson().fromJson(ticketWalletData, Dispatch.class);

                    if (ticketWalletDispatch != null) {
                        dispatch.setNoTicketConfiguration(ticketWalletDispatch.getNoTicketConfiguration());
                        dispatch.setFont(ticketWalletDispatch.getFont());
                        dispatch.setMenuItems(ticketWalletDispatch.getMenuItems());
                    }
                }

                Intent intent = new Intent(context, activityMapping.get(dispatch.getType()));

                // adaptUrl combines the raw URL with the parameters, search text and list id. When
                // it returns null, no url extra is added, except for the fixed file name of the
                // saved routes list below.
                String url = HelperModule.adaptUrl(context, dispatch.getUrl(), dispatch.getParameters(), dispatch.getSearchText(), dispatch.getListId());

                if (url != null) {
                    intent.putExtra("url", url);

                    // Add the needed information for the offline case via favorites
                    if(dispatch.getUrl().contains("IM_OFFLINE_FAVORITES_LIST_ID") && dispatch.getUrl().contains("IM_OFFLINE_FAVORITES_ITEM_IDS")) {
                        // urlOriginal is the URL as it was before adaptUrl, with both offline
                        // favorites placeholders still in it; the list id is sent with it.
                        intent.putExtra("urlOriginal", dispatch.getUrl());
                        intent.putExtra("listId", dispatch.getListId());
                    }
                }
                else
                    // Without a url the saved routes list uses a fixed file name
                    if(dispatch.getType().compareToIgnoreCase("p2pSavedRoutesList") == 0)
                        intent.putExtra("url", "p2p-favorites.json");

                String method = dispatch.getMethod();
                if (method != null)
                    intent.putExtra("method", method);

                // A body can be a single string or a string array. An array is sent as one JSON
                // string, so {"a","b"} becomes ["a","b"]. Any other body type is dropped.
                Object body = dispatch.getBody();
                if (body != null) {
                    if (body instanceof String) {
                        intent.putExtra("body", (String) body);
                    } else if (body instanceof String[]) {
                        intent.putExtra("body", new Gson().toJson((String[]) body));
                    }
                }

                // The presence of a Login object alone turns on sendLoginData; showLoginScreen is
                // copied from it.
                Login login = dispatch.getLogin();
                if (login != null) {
                    intent.putExtra("sendLoginData", true);
                    intent.putExtra("showLoginScreen", login.getShowLoginScreen());
                }

                String fileName = dispatch.getFileName();
                if(fileName != null)
                    intent.putExtra("fileName", fileName);

                String statisticType = dispatch.getStatisticType();
                if (statisticType != null)
                    intent.putExtra("statisticType", statisticType);

                ScreenDisplay screenDisplay = dispatch.getScreenDisplay();
                if (screenDisplay != null)
                    intent.putExtra("screenDisplay", new Gson().toJson(screenDisplay));

                // Added unconditionally, unlike the optional extras around it, so the receiving
                // screen always gets a value.
                intent.putExtra("cacheDestinationUrl", dispatch.getCacheDestinationUrl());

                if (dispatch.getItemId() != null) {
                    intent.putExtra("itemId", dispatch.getItemId());
                }

                if (dispatch.getItems() != null) {
                    List<Object> objectList = dispatch.getItems();
                    // The item list is sent as a JSON string, for the same reason as the screen
                    // display.
                    intent.putExtra("items", new Gson().toJson(objectList));
                }

                // Ticket Wallet
                if (dispatch.getFont() != null)
                    intent.putExtra("font", dispatch.getFont());

                if (dispatch.getMenuItems() != null)
                    intent.putExtra("menuItems", new Gson().toJson(dispatch.getMenuItems()));

                if (dispatch.getNoTicketConfiguration() != null)
                    intent.putExtra("noTicketConfiguration", new Gson().toJson(dispatch.getNoTicketConfiguration()));

                // Both p2pWebMap and p2pFavorite set this flag on the Intent, whereas getFragment
                // sets it only for p2pWebMap.
                if (dispatch.getType().compareToIgnoreCase("p2pWebMap") == 0
                    || dispatch.getType().compareToIgnoreCase("p2pFavorite") == 0)
                    intent.putExtra("p2pWebMap", true);

                if(dispatch.getNavigationEnabled())
                    intent.putExtra("navigationEnabled", true);

                // The guest mobility ticket wallet reuses the Salecard wallet with its own type
                if(dispatch.getType().compareToIgnoreCase("guestMobilityTicketWallet") == 0)
                    intent.putExtra("type", "guestMobilityTicket");

                // Records the click with the adapted URL, which may be null, just before
                // returning.
                StatisticModule.addClick(context, dispatch.getStatisticType(), url);

                // Building the Intent also saves the app id in the general preferences, so this
                // happens even if the caller never starts the Intent.
                if(dispatch.getAppId() != null)
                    SharedPreferencesModule.putString(context, "sharedPreferencesGeneral", "appId", dispatch.getAppId());

                return intent;
            }
            else {
                // Every unmapped type records its click with the raw, unadapted URL before
                // branching, so types that end in null, such as logout or an unknown type, are
                // counted too.
                StatisticModule.addClick(context, dispatch.getStatisticType(), dispatch.getUrl());

                if (dispatch.getType().compareToIgnoreCase("call") == 0) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + dispatch.getPhoneNumber()));
                    return intent;
                } else if (dispatch.getType().compareToIgnoreCase("email") == 0) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps;
                    // recipients, subject and text travel as standard extras.
                    intent.setData(Uri.parse("mailto:"));

                    String[] recipients = dispatch.getRecipients();
                    if(recipients != null)
                        intent.putExtra(Intent.EXTRA_EMAIL, recipients);

                    String subject = dispatch.getSubject();
                    if(subject != null)
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

                    Object body = dispatch.getBody();
                    // Only a String body becomes the email text; a string array body is ignored
                    // here, unlike in the mapped path.
                    if(body != null && body instanceof String)
                        intent.putExtra(Intent.EXTRA_TEXT, (String) body);

                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("webExternal") == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Hands the raw URL to whichever external app handles ACTION_VIEW.
                    intent.setData(Uri.parse(dispatch.getUrl()));
                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("logout") == 0) {
                    // Clear cookies
                    CookieManager.getInstance().removeAllCookie();
                    CookieManager.getInstance().removeSessionCookie();
                    // createInstance must run before CookieSyncManager.getInstance, which throws
                    // IllegalStateException if no instance has been created yet.
                    CookieSyncManager.createInstance(context);
                    CookieSyncManager.getInstance().sync();

                    // Clear Web View cache
                    new WebView(context).clearCache(true);

                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "token");
                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "tokenSecret");
                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "rawResponse");
                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "resortFavorites");
                    SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "accessKeyId");
                }
                else if (dispatch.getType().compareToIgnoreCase("share") == 0) {
                    // Sharing never returns an Intent. The chooser reaches the caller only through
                    // baseFragmentListener, so a listener is required. An item list that cannot be
                    // converted returns null without notifying the listener.
                    List<ItemShare> itemShareList = HelperModule.convertObjectToShareItemList(dispatch.getItems());
                    if (itemShareList == null)
                        return null;

                    // Collect the text and the images to share
                    StringBuilder shareMessage = new StringBuilder();
                    List<String> imageUrls = new ArrayList<>();
                    final ArrayList<Uri> imageUris = new ArrayList<>();

                    // Text and url items are each added as one line of the message. Image items
                    // with a URL are queued for download; an image item with only a name is turned
                    // into a resource bitmap and saved at once. Other item types are skipped. For
                    // example, text "Hi", url "u" and a named image produce "Hi\nu\n" and one Uri.
                    for (int i = 0; i < itemShareList.size(); i++) {
                        ItemShare itemShare = itemShareList.get(i);
                        if (itemShare.getType().compareToIgnoreCase("text") == 0) {
                            shareMessage.append(itemShare.getText());
                            shareMessage.append("\n");
                        }
                        else if (itemShare.getType().compareToIgnoreCase("url") == 0) {
                            shareMessage.append(itemShare.getUrl());
                            shareMessage.append("\n");
                        }
                        else if (itemShare.getType().compareToIgnoreCase("image") == 0) {
                            String url = itemShare.getUrl();
                            if(url != null)
                                imageUrls.add(url);
                            else {
                                String imageName = itemShare.getName();
                                if(imageName != null) {
                                    Bitmap bitmap = HelperModule.getBitmap(imageName, context.getResources());

                                    if(bitmap != null) {
                                        // The image is saved to MediaStore with the current time
                                        // in milliseconds as its title, which gives a content Uri
                                        // that other apps can read. A null path means the insert
                                        // failed, and the image is dropped.
                                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, String.valueOf(System.currentTimeMillis()), null);
                                        if (path != null)
                                            imageUris.add(Uri.parse(path));
                                    }
                                }
                            }
                        }
                    }

                    final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("*/*");

                    // Add the string based configurations
                    if (shareMessage.length() != 0)
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage.toString());

                    // With no remote images, everything is ready and the chooser is sent at once.
                    // Otherwise it is sent after every download has reported back.
                    if (imageUrls.size() == 0) {
                        if (imageUris.size() != 0) {
                            // One image goes into EXTRA_STREAM with ACTION_SEND. Several images
                            // need an ArrayList extra and ACTION_SEND_MULTIPLE, because
                            // ACTION_SEND carries only one stream.
                            if (imageUris.size() == 1)
                                intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
                            else {
                                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            }
                        }
                        else
                            intent.setType("text/plain");

                        // Show the chooser user interface
                        dispatch.setPermissionGranted(false);
                        // The listener receives the same pair of calls as in the download path:
                        // first (null, true), then the chooser with false, so the caller handles
                        // both paths alike.
                        baseFragmentListener.onShareIntentUpdated(null, true, null);
                        baseFragmentListener.onShareIntentUpdated(Intent.createChooser(intent, null), false, null);
                    }
                    else {
                        // The first notification goes out before any download starts; the chooser
                        // follows from the last callback.
                        baseFragmentListener.onShareIntentUpdated(null, true, null);

                        // The counter is a field because the anonymous listener must change it,
                        // and Java lambdas and inner classes can capture only effectively final
                        // locals. It must be reset before the requests start.
                        shareImagesLoadedCount = 0;

                        for (int i = 0; i < imageUrls.size(); i++) {
                            HttpModule.getInstance(context).performImageRequest(imageUrls.get(i), new HttpModuleListener() {

                                @Override
                                public void onHttpResponse(Bitmap imageBitmap, boolean isSuccess) {
                                    // The counter also counts failed downloads, so the chooser
                                    // still appears when some images fail. With 3 URLs and 1
                                    // failure, the count reaches 3 with 2 saved Uris, plus any
                                    // local images, and ACTION_SEND_MULTIPLE is used.
                                    shareImagesLoadedCount++;

                                    if (isSuccess) {
                                        // Save the image to the phone's media storage
                                        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), imageBitmap, String.valueOf(System.currentTimeMillis()), null);
                                        if (path != null)
                                            imageUris.add(Uri.parse(path));
                                    }

                                    // Only the callback that brings the count up to the number of
                                    // URLs finishes the Intent and sends the chooser.
                                    if (shareImagesLoadedCount == imageUrls.size()) {
                                        if (imageUris.size() != 0) {
                                            if (imageUris.size() == 1)
                                                intent.putExtra(Intent.EXTRA_STREAM, imageUris.get(0));
                                            else {
                                                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                                                intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                                            }
                                        }
                                        else
                                            intent.setType("text/*");

                                        // Show the chooser user interface
                                        dispatch.setPermissionGranted(false);
                                        baseFragmentListener.onShareIntentUpdated(Intent.createChooser(intent, null), false, null);
                                    }
                                }

                                @Override
                                public void onHttpResponse(String result, boolean isSuccess, String error) { }
                                @Override
                                public void onHttpResponse(byte[] rawData, boolean isSuccess) { }

                                @Override
                                public void onAuthorizationFailed() { }
                            });
                        }
                    }
                }
                else if (dispatch.getType().compareToIgnoreCase("calendarEvent") == 0) {
                    try {
                        // Both dates must match this pattern with milliseconds and a numeric zone
                        // offset. A null Date makes getTime throw NullPointerException, and the
                        // catch below turns that into a null result.
                        Date startDate = DateModule.getDate(dispatch.getStartDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                        Date endDate = DateModule.getDate(dispatch.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

                        // ACTION_INSERT on the events URI opens the calendar app's editor with
                        // begin time, end time and title filled in; nothing is saved without the
                        // user.
                        Intent intent = new Intent(Intent.ACTION_INSERT)
                                .setData(CalendarContract.Events.CONTENT_URI)
                                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.getTime())
                                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.getTime())
                                .putExtra(CalendarContract.Events.TITLE, dispatch.getTitle());

                        return intent;
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        return null;
                    }
                }
                else if (dispatch.getType().compareToIgnoreCase("deepLink") == 0) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(dispatch.getLink()));
                    // The store link is carried as an extra next to the deep link for the screen
                    // that handles it.
                    intent.putExtra("storeLink", dispatch.getStoreLink());
                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("dispatchFromServer") == 0) {
                    // The first listener call with true comes before the request starts; each
                    // request outcome then produces one final call with false.
                    baseFragmentListener.onDispatchFromServerUpdated(true, null, false);

                    if(dispatch == null)
                        baseFragmentListener.onDispatchFromServerUpdated(false, null, false);

                    // Maps each outcome to one final listener call. Valid JSON passes on the
                    // Dispatch wrapped in InitialDispatch. A failed request or bad JSON passes
                    // null. An authorization failure passes null with the third argument set to
                    // true.
                    HttpModuleListener httpModuleListener = new HttpModuleListener() {

                        @Override
                        public void onHttpResponse(String result, boolean isSuccess, String error) {
                            if (isSuccess) {
                                try {
                                    InitialDispatch initialDispatch = new Gson().fromJson(result, InitialDispatch.class);

                                    baseFragmentListener.onDispatchFromServerUpdated(false, initialDispatch != null ? initialDispatch.getDispatch() : null, false);
                                } catch (JsonSyntaxException e) {
                                    e.printStackTrace();

                                    baseFragmentListener.onDispatchFromServerUpdated(false, null, false);
                                }
                            }
                            else
                                baseFragmentListener.onDispatchFromServerUpdated(false, null, false);
                        }

                        @Override
                        public void onHttpResponse(byte[] rawData, boolean isSuccess) { }
                        @Override
                        public void onHttpResponse(Bitmap imageBitmap, boolean isSuccess) { }

                        @Override
                        public void onAuthorizationFailed() {
                            baseFragmentListener.onDispatchFromServerUpdated(false, null, true);
                        }
                    };

                    // Whether credentials are sent depends only on whether a Login object is
                    // present.
                    boolean sendLoginData = dispatch.getLogin() != null;

                    String method = dispatch.getMethod();
                    // A missing method means GET. For a method other than GET, POST or DELETE, no
                    // request is sent and the listener gets no final call.
                    if (method == null || method.compareToIgnoreCase("get") == 0)
                        HttpModule.getInstance(context).performHttpGet(dispatch.getUrl(), httpModuleListener, sendLoginData);
                    else if (method.compareToIgnoreCase("post") == 0) {
                        // Only POST sends the dispatch parameters; GET and DELETE use the URL
                        // alone.
                        HttpModule.getInstance(context).performHttpPost(dispatch.getUrl(), dispatch.getParameters(), httpModuleListener, sendLoginData);
                    }
                    else if (method.compareToIgnoreCase("delete") == 0) {
                        HttpModule.getInstance(context).performHttpDelete(dispatch.getUrl(), httpModuleListener, sendLoginData);
                    }
                }
                else if (dispatch.getType().compareToIgnoreCase("openAppSettings") == 0 ||
                        dispatch.getType().compareToIgnoreCase("clearCache") == 0) {
                    // Both types open this app's system details screen; clearCache deletes nothing
                    // itself and leaves any clearing to the user there.
                    Intent intent = new Intent();
                    intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);

                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("sms") == 0) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setType("text/plain");

                    String[] recipients = dispatch.getRecipients();
                    if (recipients != null) {
                        StringBuilder uriString = new StringBuilder();
                        uriString.append("smsto:");

                        // Recipients are joined with commas and no trailing separator, so
                        // ["123","456"] becomes "smsto:123,456".
                        for (int i = 0; i < recipients.length; i++) {
                            uriString.append(recipients[i]);
                            if (i != recipients.length - 1)
                                uriString.append(",");
                        }

                        intent.setData(Uri.parse(uriString.toString()));
                    }
                    else
                        intent.setData(Uri.parse("smsto:"));

                    String textPlaceholderReplaced = dispatch.getTextPlaceholderReplaced();
                    // The placeholder-replaced text becomes the prefilled message body under the
                    // sms_body extra key.
                    if (textPlaceholderReplaced != null)
                        intent.putExtra("sms_body", textPlaceholderReplaced);

                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("dismissScreen") == 0) {
                    // The Intent has no action or component; it carries only the dismissScreen
                    // flag.
                    Intent intent = new Intent();
                    intent.putExtra("dismissScreen", true);

                    return intent;
                }
                else if (dispatch.getType().compareToIgnoreCase("imWalletOrJokercardWallet") == 0) {
                    // Defaults to the wallet overview and narrows to a single wallet when only one
                    // kind of ticket is stored.
                    String dispatchType = "imWallet";

                    if (HelperModule.areOnlyJokercardTicketsStored(context))
                        dispatchType = "jokercardWallet";
                    else if (HelperModule.areOnlySalecardTicketsStored(context))
                        dispatchType = "salecardWallet";

                    Dispatch dispatch2 = new Dispatch();
                    dispatch2.setStatisticType(dispatch.getStatisticType());
                    dispatch2.setType(dispatchType);

                    // The new dispatch carries only the type and statistic type. All three
                    // possible types are mapped, so the recursive call takes the mapped path and
                    // never uses the null listener. The click is recorded twice: once above with
                    // the raw URL and once by the mapped path.
                    return getIntent(dispatch2, null);
                }
            }
        }

        return null;
    }

    /**
     * Number of finished image downloads in the current share; it is compared with the number of
     * image URLs.
     */
    private int shareImagesLoadedCount;

    /**
     * Creates a Fragment object containing the information from a {@link Dispatch}.
     * @param dispatch The {@link Dispatch}
     * @return The Fragment to be shown or null if no fragment is mapped to the dispatch type
     * or it could not be created
     */
    public Fragment getFragment(Dispatch dispatch) {
        // Mapped classes must have a public no-argument constructor, and reflection failures end
        // in a null result. Unlike getIntent, this path records no click, saves no app id, adds no
        // fileName or statisticType and does not load the stored ticket wallet configuration.
        if (dispatch != null && fragmentMapping.containsKey(dispatch.getType())) {
            try {
                Fragment fragment = (Fragment) fragmentMapping.get(dispatch.getType()).getConstructor().newInstance();

                Bundle bundle = new Bundle();

                String url = HelperModule.adaptUrl(context, dispatch.getUrl(), dispatch.getParameters(), dispatch.getSearchText(), dispatch.getListId());
                if (url != null) {
                    // The Bundle keys match the Intent extra keys, so a screen can read the same
                    // names whether it was started as an Activity or added as a Fragment.
                    bundle.putString("url", url);

                    // Add the needed information for the offline case via favorites
                    if(dispatch.getUrl().contains("IM_OFFLINE_FAVORITES_LIST_ID") && dispatch.getUrl().contains("IM_OFFLINE_FAVORITES_ITEM_IDS")) {
                        bundle.putString("urlOriginal", dispatch.getUrl());
                        bundle.putString("listId", dispatch.getListId());
                    }
                }

                String method = dispatch.getMethod();
                if (method != null)
                    bundle.putString("method", method);

                Object body = dispatch.getBody();
                if (body != null) {
                    if (body instanceof String) {
                        bundle.putString("body", (String) body);
                    } else if (body instanceof String[]) {
                        bundle.putString("body", new Gson().toJson((String[]) body));
                    }
                }

                Login login = dispatch.getLogin();
                if (login != null) {
                    bundle.putBoolean("sendLoginData", true);
                    bundle.putBoolean("showLoginScreen", login.getShowLoginScreen());
                }

                ScreenDisplay screenDisplay = dispatch.getScreenDisplay();
                if (screenDisplay != null)
                    bundle.putString("screenDisplay", new Gson().toJson(screenDisplay));

                // Stored as a boolean under the same key that getIntent uses for its extra.
                bundle.putBoolean("cacheDestinationUrl", dispatch.getCacheDestinationUrl());

                if (dispatch.getItemId() != null) {
                    bundle.putString("itemId", dispatch.getItemId());
                }

                if (dispatch.getItems() != null) {
                    List<Object> objectList = dispatch.getItems();
                    bundle.putString("items", new Gson().toJson(objectList));
                }

                // Ticket Wallet
                if (dispatch.getFont() != null)
                    bundle.putString("font", dispatch.getFont());

                if(dispatch.getMenuItems() != null)
                    bundle.putString("menuItems", new Gson().toJson(dispatch.getMenuItems()));

                if (dispatch.getNoTicketConfiguration() != null)
                    bundle.putString("noTicketConfiguration", new Gson().toJson(dispatch.getNoTicketConfiguration()));

                // Unlike getIntent, only p2pWebMap sets the flag here; p2pFavorite does not.
                if (dispatch.getType().compareToIgnoreCase("p2pWebMap") == 0)
                    bundle.putBoolean("p2pWebMap", true);

                if(dispatch.getNavigationEnabled())
                    bundle.putBoolean("navigationEnabled", true);

                // The guest mobility ticket wallet reuses the Salecard wallet with its own type
                if(dispatch.getType().compareToIgnoreCase("guestMobilityTicketWallet") == 0)
                    bundle.putString("type", "guestMobilityTicket");

                if (!bundle.isEmpty())
                    fragment.setArguments(bundle);

                return fragment;
            } catch (NoSuchMethodException |
                    InstantiationException |
                    IllegalAccessException |
                    InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Records a click like the mapped path of getIntent, with the adapted URL, for types that have
     * an Activity mapping. getFragment itself records no click.
     */
    public void addClick(Dispatch dispatch) {
        if (dispatch != null && activityMapping.containsKey(dispatch.getType()))
            StatisticModule.addClick(context, dispatch.getStatisticType(),
                    HelperModule.adaptUrl(context, dispatch.getUrl(), dispatch.getParameters(), dispatch.getSearchText(), dispatch.getListId()));
    }

}
