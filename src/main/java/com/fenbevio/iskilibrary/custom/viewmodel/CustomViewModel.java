package com.fenbevio.iskilibrary.custom.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.AsyncTask;

import com.android.volley.Cache;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseViewModel;
import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.custom.model.CustomModel;
import com.fenbevio.iskilibrary.custom.model.Header;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemScrollCollection;
import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.model.ItemStackChild;
import com.fenbevio.iskilibrary.gson.CustomDeserializer2;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.LocationModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.pushnotificationsettings.Channel;
import com.fenbevio.iskilibrary.pushnotificationsettings.ResponseData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Loads a custom screen definition over HTTP, parses it off the main thread, and reports through
 * BaseViewModelListener once the model and any follow-up data are ready.
 */
public class CustomViewModel extends BaseViewModel implements HttpModuleListener {

    private Location lastLocation;
    private CustomModel customModel;
    private Bitmap bitmapNavigationItemRight;
    /**
     * These flags are only ever set to true, never reset, so they stay true on this instance after
     * any earlier response contained the matching keyword.
     */
    private boolean detectUserLocationPlaceholderLabels, detectOfflineFavorites, detectPushChannels, detectUnitItems,
            setPermissionState, drawTrackingLineOnly, navigationDispatchShowMapLocation, p2pUserLocation;
    private boolean doNotOverrideUpdateUserLocationOnMap;
    private List<Channel> channels;
    private BaseViewModelListener baseViewModelListener;
    private boolean timeLogs;
    private boolean fromCache;
    private long timeNetwork;
    private long timeParsing;
    private Context context;
    private String responseDate;
    private String response;

    /**
     * Retrieves the URL and runs the process.
     *
     * @param context            a {@link Context} object
     * @param url                the resource URL
     * @param baseViewModelListener  a {@link BaseViewModelListener} object
     * @param lastLocation       a {@link Location} object
     * @param httpMethod         the HTTP method
     * @param postData           the POST data
     * @param headers            the HTTP headers
     * @param showProgressBar    whether the progress bar should be shown
     * @param timeLogs           whether the time logs should be displayed
     * @param silent             whether it is a silent request
     * @param performUncachedGet whether the get request should be fresh
     */
    public void run(Context context, String url, BaseViewModelListener baseViewModelListener, Location lastLocation,
                    String httpMethod, String postData, HashMap<String, String> headers, boolean showProgressBar,
                    boolean timeLogs, boolean silent, boolean performUncachedGet) {

        this.context = context;
        this.baseViewModelListener = baseViewModelListener;
        this.lastLocation = lastLocation;
        this.timeLogs = timeLogs;
        // Cache state is checked before the request, so fromCache tells whether an unexpired entry
        // already existed at that moment.
        if (timeLogs) {

            fromCache = false;
            Cache cache = HttpModule.getInstance(context).getRequestQueue().getCache();
            Cache.Entry entry = cache.get(url);
            if (entry != null && !entry.isExpired()) {

                fromCache = true;
            }

            // Holds the start time here; onHttpResponse turns it into the elapsed network time.
            timeNetwork = System.currentTimeMillis();
        }
        // Cleared before each request so a stale stamp is not reported if this request fails.
        responseDate = null;
        // Method names match case-insensitively; any other method sends no request and never calls
        // the listener back.
        if (httpMethod.compareToIgnoreCase("get") == 0) {

            HttpModule.getInstance(context).
                    performHttpGet(url, this, performUncachedGet, showProgressBar,
                            null, null);
        } else if (httpMethod.compareToIgnoreCase("post") == 0) {

            if (silent) {

                // The silent variant passes an extra null and false to the HTTP module, unlike the
                // normal call.
                HttpModule.getInstance(context).performHttpPost(url, postData, headers,
                        null, false, this, showProgressBar);
            } else {

                HttpModule.getInstance(context).performHttpPost(url, postData, headers,
                        this, showProgressBar);
            }
        } else if (httpMethod.compareToIgnoreCase("delete") == 0) {

            if (silent) {

                HttpModule.getInstance(context).
                        performHttpDelete(url, this, false, showProgressBar);
            } else {

                HttpModule.getInstance(context).
                        performHttpDelete(url, this, showProgressBar);
            }
        }
    }

    public CustomModel getCustomModel() {

        return customModel;
    }

    public Bitmap getBitmapNavigationItemRight() {

        return bitmapNavigationItemRight;
    }

    public boolean getDetectUserLocationPlaceholderLabels() {

        return detectUserLocationPlaceholderLabels;
    }

    public boolean getDetectOfflineFavorites() {

        return detectOfflineFavorites;
    }

    public boolean getDetectPushChannels() {

        return detectPushChannels;
    }

    public List<Channel> getChannels() {

        return channels;
    }

    public boolean getDetectUnitItems() {

        return detectUnitItems;
    }

    public boolean getDrawTrackingLineOnly() {

        return drawTrackingLineOnly;
    }

    public boolean getNavigationDispatchShowMapLocation() {

        return navigationDispatchShowMapLocation;
    }

    public boolean getP2pUserLocation() {

        return p2pUserLocation;
    }

    public long getTimeNetwork() {

        return timeNetwork;
    }

    public long getTimeParsing() {

        return timeParsing;
    }

    public boolean isFromCache() {

        return fromCache;
    }

    /**
     * Notifies when HTTP response is received.
     *
     * @param response the response
     * @param success  whether the request is successful
     * @param stamp    the response stamp or {@code null} if the stamp isn't available to not reuse the cache
     */
    @Override
    public void onHttpResponse(String response, boolean success, String stamp) {

        if (success) {

            if (timeLogs) {

                timeNetwork = System.currentTimeMillis() - timeNetwork;
            }

            new AsyncTask<Void, Void, Boolean>() {

                private String url;

                /**
                 * Parses the response on a secondary thread.
                 *
                 * @param voids the parameters of the asynchronous task
                 * @return {@code true} if parsed successfully, {@code false} otherwise
                 */
                @Override
                protected Boolean doInBackground(Void... voids) {

                    // Assigned in the background thread and read from the UI thread through
                    // getResponseDate.
                    responseDate = stamp;
                    try {

                        // The flags come from plain substring checks on the raw JSON, before
                        // parsing, so a keyword anywhere, even inside a text value, sets them.
                        if (response.contains("IM_USER")) {

                            detectUserLocationPlaceholderLabels = true;
                        }

                        if (response.contains("addOrRemoveFromOfflineFavorites")) {

                            detectOfflineFavorites = true;
                        }

                        if (response.contains("pushChannelSubscribe")) {

                            detectPushChannels = true;
                        }


                        if (response.contains("useSystemUnits") ||
                                response.contains("useMetricUnits") ||
                                response.contains("useImperialUnits")) {

                            detectUnitItems = true;
                        }

                        if (response.contains("IM_PERMISSION")) {

                            setPermissionState = true;
                        }

                        // Only tracking lines without a tracking buttons header count as
                        // line-only.
                        if (response.contains("showTrackingLine")) {

                            if (!response.contains("trackingButtonsHeader")) {

                                drawTrackingLineOnly = true;
                            }
                        }

                        if (response.contains("showMapLocation")) {

                            navigationDispatchShowMapLocation = true;
                        }

                        if (response.contains("p2pUserLocation")) {

                            p2pUserLocation = true;
                        }

                        // Only for the app id 2336, a response with a weather PDS header is parsed
                        // with the deserializer's workaround switched on; it is switched back off
                        // after parsing so later parses are unaffected.
                        if (context.getResources().getInteger(R.integer.appId) == 2336) {

                            if (response.contains("weatherPdsHeader")) {

                                CustomDeserializer2.getInstance().setWorkaroundWeatherPdsHeader(true);
                                // If parse throws, the workaround flag stays on, because the reset
                                // below is skipped.
                                parse(response);
                                CustomDeserializer2.getInstance().setWorkaroundWeatherPdsHeader(false);
                            } else {

                                parse(response);
                            }
                        } else {

                            parse(response);
                        }

                        // A null model, for example from an empty body, is treated as a parse
                        // failure.
                        if (customModel == null) {

                            return false;
                        }

                        // Distances are only computed when a last location was given to run.
                        if (lastLocation != null) {

                            com.fenbevio.iskilibrary.custom.model.List list = HelperModule.getList(customModel);
                            if (list != null) {

                                processItems(list.getItems());
                                Header header = list.getHeader();
                                if (header != null) {

                                    processItems(header.getItems());
                                }
                            }
                        }

                        // Placeholders are replaced only in top-level list and header items.
                        if (setPermissionState) {

                            com.fenbevio.iskilibrary.custom.model.List list = HelperModule.getList(customModel);
                            if (list != null) {

                                setPermissionState(list.getItems());
                                Header header = list.getHeader();
                                if (header != null) {

                                    setPermissionState(header.getItems());
                                }
                            }
                        }

                        // Read here and used in onPostExecute to decide whether to load the right
                        // navigation bar image.
                        url = HelperModule.getNavigationBarItemRightImageUrl(customModel);
                        return true;
                    } catch (JsonSyntaxException e) {

                        e.printStackTrace();
                        return false;
                    } catch (JsonParseException e) {

                        e.printStackTrace();
                        return false;
                    }
                }

                /**
                 * Checks the push channels and indirectly retrieves the push channel subscriptions on a
                 * secondary thread if needed. Afterwards the process continues with background task to
                 * retrieve the right navigation bar icon if needed and notifies {@link BaseViewModelListener}
                 * if the parsing was successful.
                 *
                 * @param success {@code true} if parsed successfully, {@code false} otherwise
                 */
                @Override
                protected void onPostExecute(Boolean success) {

                    if (success) {

                        // When push channels are detected, the subscriptions are fetched instead
                        // of the right navigation image, so that bitmap is not loaded in this
                        // case.
                        if (detectPushChannels) {

                            String url;
                            try {

                                // Takes the second right-hand navigation bar item; any missing
                                // level or a different item type falls back to notifying without
                                // channels.
                                url = customModel.getConfiguration().getNavigation().getNavigationBar().getItemsRight().get(1).getNavigationDispatch().getUrl();
                            } catch (Exception e) {

                                e.printStackTrace();
                                // Cleared so listeners see no channel detection when the lookup
                                // fails.
                                detectPushChannels = false;
                                baseViewModelListener.onNewData();
                                return;
                            }

                            HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {

                                        /**
                                         * Parses the response and stores subscribed channels.
                                         *
                                         * @param response the response
                                         * @param success  whether the request is successful
                                         * @param stamp    the response stamp or {@code null} if the stamp isn't available to not reuse the cache
                                         */
                                        @Override
                                        public void onHttpResponse(String response, boolean success, String stamp) {

                                            if (success) {

                                                ResponseData responseData;
                                                try {

                                                    responseData = new Gson().fromJson(response, ResponseData.class);
                                                } catch (JsonParseException e) {

                                                    e.printStackTrace();
                                                    showError();
                                                    return;
                                                }
                                                if (responseData == null || responseData.getChannels() == null) {

                                                    showError();
                                                    return;
                                                }
                                                channels = responseData.getChannels();

                                                // Keeps only the channels the user is subscribed to.
                                                Iterator<Channel> i = channels.iterator();
                                                while (i.hasNext()) {
                                                    Channel channel = i.next();
                                                    if (!channel.isSubscribed()) {
                                                        i.remove();
                                                    }
                                                }

                                                baseViewModelListener.onNewData();
                                            } else {

                                                showError();
                                            }
                                        }

                                        /**
                                         * A background task notifies there is an authorization problem.
                                         */
                                        @Override
                                        public void onAuthorizationFailed() {

                                        }

                                        /**
                                         * Unused method.
                                         *
                                         * @param response the response
                                         * @param success  whether the request is successful
                                         */
                                        @Override
                                        public void onHttpResponse(Bitmap response, boolean success) {

                                        }

                                        /**
                                         * Unused method.
                                         *
                                         * @param response the response
                                         * @param success  whether the request is successful
                                         */
                                        @Override
                                        public void onHttpResponse(byte[] response, boolean success) {

                                        }
                                    }
                                    , false);
                        } else {

                            // Without an image URL the listener is notified immediately.
                            if (url == null) {

                                baseViewModelListener.onNewData();
                            } else {

                                // start background task to load bitmap image for the right navigation bar item
                                HttpModule.getInstance(context).
                                        performImageRequest(url, new HttpModuleListener() {

                                            /**
                                             * Stores image and notifies {@link BaseViewModelListener}.
                                             *
                                             * @param response the response
                                             * @param success  whether the request is successful
                                             */
                                            @Override
                                            public void onHttpResponse(Bitmap response, boolean success) {

                                                // The listener is notified even when the image
                                                // fails, leaving the previous bitmap in place.
                                                if (success) {

                                                    bitmapNavigationItemRight = response;
                                                }

                                                baseViewModelListener.onNewData();
                                            }

                                            /**
                                             * A background task notifies there is an authorization problem.
                                             */
                                            @Override
                                            public void onAuthorizationFailed() {

                                            }

                                            /**
                                             * Unused method.
                                             *
                                             * @param response the response
                                             * @param success  whether the request is successful
                                             * @param stamp    the response stamp or {@code null} if the stamp isn't available to not reuse the cache
                                             */
                                            @Override
                                            public void onHttpResponse(String response, boolean success, String stamp) {

                                            }

                                            /**
                                             * Unused method.
                                             *
                                             * @param response the response
                                             * @param success  whether the request is successful
                                             */
                                            @Override
                                            public void onHttpResponse(byte[] response, boolean success) {

                                            }
                                        });
                            }
                        }
                    } else {

                        showError();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {

            // Failures of the main request skip parsing and go to showError.
            showError();
        }
    }

    /**
     * Unused method.
     *
     * @param response the response
     * @param success  whether the request is successful
     */
    @Override
    public void onHttpResponse(Bitmap response, boolean success) {

    }

    /**
     * Unused method.
     *
     * @param response the response
     * @param success  whether the request is successful
     */
    @Override
    public void onHttpResponse(byte[] response, boolean success) {

    }

    /**
     * A background task notifies there is an authorization problem.
     */
    @Override
    public void onAuthorizationFailed() {

        baseViewModelListener.onAuthorizationFailed();
    }

    /**
     * Parses the JSON response and stores in custom model.
     *
     * @param response the response
     */
    private void parse(String response) {

        // Holds the start time here; the end of the method turns it into the elapsed parse time in
        // milliseconds.
        timeParsing = System.currentTimeMillis();
        customModel = new GsonBuilder().registerTypeAdapter(CustomModel.class, CustomDeserializer2.getInstance()).
                create().fromJson(response, CustomModel.class);
        // The raw response is kept only after fromJson returns without throwing.
        this.response = response;
        timeParsing = System.currentTimeMillis() - timeParsing;
    }

    /**
     * Processes the items if location information is available and distance information
     * of locations is requested.
     */
    private void processItems(List<Item> items) {

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {

                Item item = items.get(i);
                if (item.getLocation() != null) {

                    // The empty provider name only marks a locally built Location.
                    Location destinationLocation = new Location("");
                    destinationLocation.setLatitude(item.getLocation().getLatitude());
                    destinationLocation.setLongitude(item.getLocation().getLongitude());

                    // calculate distance
                    float distance = LocationModule.calculateDistance(lastLocation, destinationLocation);
                    item.setDistance(distance);

                    // replace distance placeholder in observations
                    item.replaceImDistance(UnitsModule.getInstance(context).getDistance(distance));
                } else if (item instanceof ItemStack) {

                    processStackItems(((ItemStack) item).getItems());
                } else if (item instanceof ItemScrollCollection) {

                    processScrollCollectionItems(((ItemScrollCollection) item).getItems());
                }
            }
        }
    }

    /**
     * Processes the items in stacks if location information is available and
     * distance information of locations is requested.
     */
    private void processStackItems(List<ItemStackChild> stackItems) {

        if (stackItems != null) {
            for (int i = 0; i < stackItems.size(); i++) {

                ItemStackChild stackItemChild = stackItems.get(i);
                if (stackItemChild.getLocation() != null) {

                    Location destinationLocation = new Location("");
                    destinationLocation.setLatitude(stackItemChild.getLocation().getLatitude());
                    destinationLocation.setLongitude(stackItemChild.getLocation().getLongitude());

                    // calculate distance
                    float distance = LocationModule.calculateDistance(lastLocation, destinationLocation);
                    stackItemChild.setDistance(distance);

                    // replace distance placeholder in observations
                    stackItemChild.replaceImDistance(UnitsModule.getInstance(context).getDistance(distance));
                } else if (stackItemChild.getItems() != null) {

                    processStackItems(stackItemChild.getItems());
                }
            }
        }
    }

    /**
     * Processes the items in scroll collections if location information is available and
     * distance information of locations is requested.
     */
    private void processScrollCollectionItems(List<Item> scrollCollectionItems) {

        if (scrollCollectionItems != null) {
            for (int i = 0; i < scrollCollectionItems.size(); i++) {

                Item item = scrollCollectionItems.get(i);
                if (item.getLocation() != null) {

                    Location destinationLocation = new Location("");
                    destinationLocation.setLatitude(item.getLocation().getLatitude());
                    destinationLocation.setLongitude(item.getLocation().getLongitude());

                    // calculate distance
                    float distance = LocationModule.calculateDistance(lastLocation, destinationLocation);
                    item.setDistance(distance);

                    // replace distance placeholder in observations
                    item.replaceImDistance(UnitsModule.getInstance(context).getDistance(distance));
                }
            }
        }
    }

    /**
     * Replaces the permission placeholder inside observations with the correct permission state
     */
    private void setPermissionState(List<Item> items) {

        if (items != null) {
            // Looked up once per list rather than once per item.
            String[] permissions = HelperModule.getPermissions(context);
            for (int i = 0; i < items.size(); i++) {

                Item item = items.get(i);
                if (item instanceof ItemMultiline) {

                    ((ItemMultiline) item).replaceImPermission(permissions);
                }
            }
        }
    }

    public void setDoNotOverrideUpdateUserLocationOnMap(boolean doNotOverrideUpdateUserLocationOnMap) {

        this.doNotOverrideUpdateUserLocationOnMap = doNotOverrideUpdateUserLocationOnMap;
    }

    public boolean getDoNotOverrideUpdateUserLocationOnMap() {

        return doNotOverrideUpdateUserLocationOnMap;
    }

    public String getResponseDate() {

        return responseDate;
    }

    public String getResponse() {

        return response;
    }
}
