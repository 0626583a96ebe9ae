package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.PostBody;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.model.NavigationItemData;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingItem;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements
        OnClickListener,
        DialogOnClickListener,
        OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener,
        CustomViewModelListener,
        MapOnTouchListener,
        SensorEventListener,
        PermissionListener,
        BeaconConsumer,
        SkimapSearchOnClickListener,
        SkimapFavoritesOnClickListener,
        StartDragListener,
        LocationSource,
        P2pOnClickListener,
        ChipSelectionOnClickListener {
    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;
    private String bodyPrevious;
    private int reloadCount;
    private Handler handler;
    private String webViewUrl;
    private HashMap<String, String> parameters;
    private HashMap<String, String> textInputs;
    private HashMap<String, ListAdapter> listAdapters;
    private List<ChangingLabel> changingLabels;
    private ChangingLabel changingLabelDuration;
    private ChangingLabel changingLabelStartDate;
    private TrackingService trackingService;
    private boolean bound;
    private ActionBar actionBar;
    private String actionBarCustomDesign;
    private String searchViewSlideInPanelBottomText;
    private boolean isServiceRunning;
    private Location location;
    private ItemMap itemMap;
    private Map map;
    private Polyline polylineTracking;
    private Track track;
    private HashMap<String, List<Marker>> activeMarkers;
    private HashMap<String, List<Polyline>> activePolylines;
    private HashMap<String, List<Polygon>> activePolygons;
    private HashMap<String, List<Circle>> activeCircles;
    private Marker activeMarker;
    private String activeCategory;
    private MapItem activeMapItemSkimapSearch;
    private Marker activeMarkerSkimapSearch;
    private List<Polygon> activePolygonsSkimapSearch;
    private Polyline activePolylineSkimapSearch;
    private List<Circle> activeCirclesSkimapSearch;
    private GoogleMap googleMap;
    private boolean googleMapSetUp;
    private boolean onMapDrawn;
    private MarkerOptions markerOptionsUserLocation;
    private Marker markerUserLocation;
    private boolean userLocationSetAsDefaultValue;
    private boolean stopBeaconRanging;
    private boolean viewBound;
    private boolean listOffline;
    private boolean listP2pFavorites;
    private boolean hideProgressDialog;
    private ImageView imageViewMediaController;
    private String favoriteListId;
    private boolean navigationDispatchShowOnlyFavoritesActive;
    private NavigationItemData navigationItemDataTotal;
    private HashMap<Integer, String> navigatorMapMainTitles;
    private HashMap<Integer, NavigationItemData> navigatorMapNavigationItemData;
    private HashMap<Integer, String> navigatorMapSkimapUrls;
    private HashMap<Integer, String> navigatorMapTippIds;
    private HashMap<Integer, List<Item>> navigatorMapTippJsons;
    private HashMap<Integer, View> navigatorMapViews;
    private List<String> optionIds;
    private String p2pIdFinish;
    private String p2pIdStart;
    private String p2pTextFinish;
    private String p2pTextStart;
    private String searchText;
    private boolean timeLogs;
    private long timeTotal;
    private int navigatorMapIndex = -1;

    /**
     * Resets the fragment for a new request and, when hasCached is true, replays the cached
     * response through the view model instead of calling onPrepared. Almost every per-screen field
     * is nulled or cleared here, so any new per-screen state has to be reset here as well, or it
     * carries over to the next page.
     */
    private void reload(String url, HashMap<String, String> parameters, Object body, String method, boolean hasCached) {
        saveCreationTime();
        reloadCount++;
        if (timeLogs) timeTotal = System.currentTimeMillis();
        // A pull-to-refresh already shows its own spinner, so the loading view appears only when
        // the user did not swipe. During a swipe, frameLayoutLock is shown instead.
        if (!fragmentCustomBinding.swipeRefreshLayout.isRefreshing()) {
            customViewModel.showLoading();
            fragmentCustomBinding.frameLayoutImageScreenTitle.setVisibility(View.GONE);
        } else
            fragmentCustomBinding.frameLayoutLock.setVisibility(View.VISIBLE);
        if (locationUpdatesRequired) stopLocationUpdates();
        // For GET and DELETE the parameters are merged into the URL. For POST they are kept in
        // this.parameters and left out of the URL. Any other method leaves both url and
        // this.parameters unchanged.
        if (method.compareToIgnoreCase("get") == 0 ||
                method.compareToIgnoreCase("delete") == 0) {
            url = HelperModule.adaptUrl(context, url, parameters, searchText, null);
        } else if (method.compareToIgnoreCase("post") == 0) {
            url = HelperModule.adaptUrl(context, url, null, searchText, null);
            this.parameters = parameters;
        }
        this.url = url;
        // On a cached replay the previous method is kept, so the replayed response is handled with
        // the method of the original request.
        if (!hasCached) this.method = method;
        listAdapters = null;
        onMapDrawn = false;
        googleMapSetUp = false;
        viewBound = false;
        listOffline = false;
        listP2pFavorites = false;
        stopBeaconRanging = false;
        // A null body reuses bodyPrevious. A body containing the IM_TEXT_INPUTS marker is replaced
        // by the collected text inputs as JSON. Any other body leaves this.body unchanged.
        if (body == null)
            this.body = bodyPrevious;
        else if (body instanceof String) {
            if (((String) body).contains("IM_TEXT_INPUTS")) {
                // An empty map becomes null before serializing, so the PostBody gets null rather
                // than an empty map. textInputs must be non-null when the marker is present,
                // otherwise isEmpty throws.
                if (textInputs.isEmpty()) textInputs = null;
                this.body = new Gson().toJson(new PostBody(textInputs));
            }
        } else if (body instanceof String[]) {
            String[] strings = (String[]) body;
            for (int i = 0; i < strings.length; i++) {
                // Each matching element rebuilds the same JSON from textInputs. After the first
                // match textInputs may already be null, and later matches then pass null.
                if (strings[i].contains("IM_TEXT_INPUTS")) {
                    if (textInputs.isEmpty()) textInputs = null;
                    this.body = new Gson().toJson(new PostBody(textInputs));
                }
            }
        }
        // bodyPrevious and textInputs are used only once. Clearing them here keeps a later reload
        // from posting stale inputs.
        bodyPrevious = null;
        textInputs = null;
        PicassoModule.getInstance(context).clearCache();
        // The search views and toolbars are reset only for a fresh load. A pull-to-refresh keeps
        // what the user sees.
        if (!fragmentCustomBinding.swipeRefreshLayout.isRefreshing()) {
            fragmentCustomBinding.searchView.setQuery("", true);
            fragmentCustomBinding.searchView.setVisibility(View.GONE);
            fragmentCustomBinding.searchViewSkimapSearch.setQuery("", true);
            fragmentCustomBinding.searchViewSkimapSearch.setVisibility(View.GONE);
            fragmentCustomBinding.searchViewSlideInPanelBottom.setQuery("", true);
            fragmentCustomBinding.searchViewSlideInPanelBottom.setVisibility(View.GONE);
            fragmentCustomBinding.toolBarTop.removeAllViews();
            fragmentCustomBinding.toolBarTop.setVisibility(View.GONE);
            fragmentCustomBinding.toolBarBottom.removeAllViews();
            fragmentCustomBinding.toolBarBottom.setVisibility(View.GONE);
            fragmentCustomBinding.linearLayoutHeader.removeAllViews();
            fragmentCustomBinding.toolbar.setNavigationIcon(null);
        }
        // Unbinding from the tracking service and removing updateView must happen together, so the
        // handler does not keep calling into a service that is no longer bound.
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
            handler.removeCallbacks(updateView);
        }
        changingLabels = null;
        changingLabelDuration = null;
        changingLabelStartDate = null;
        isServiceRunning = false;
        location = null;
        itemMap = null;
        map = null;
        polylineTracking = null;
        locationUpdatesRequired = false;
        activeMapItemSkimapSearch = null;
        activeMarkerSkimapSearch = null;
        activePolygonsSkimapSearch = null;
        activePolylineSkimapSearch = null;
        activeCirclesSkimapSearch = null;
        activeMarkers = null;
        activePolygons = null;
        activePolylines = null;
        activeCircles = null;
        activeMarker = null;
        activeCategory = null;
        markerOptionsUserLocation = null;
        markerUserLocation = null;
        // The map object is kept across reloads, but its markers, polylines, polygons and circles
        // are removed. The lists that held them were nulled above.
        if (googleMap != null) googleMap.clear();
        userLocationSetAsDefaultValue = false;
        p2pIdStart = null;
        p2pTextStart = null;
        p2pIdFinish = null;
        p2pTextFinish = null;
        optionIds = null;
        searchViewSlideInPanelBottomText = null;
        navigatorMapSkimapUrls = null;
        navigatorMapTippIds = null;
        navigatorMapViews = null;
        navigatorMapTippJsons = null;
        navigatorMapMainTitles = null;
        navigatorMapNavigationItemData = null;
        // -1 means no navigator map entry is selected.
        navigatorMapIndex = -1;
        navigationItemDataTotal = null;
        fragmentCustomBinding.webView.setVisibility(View.GONE);
        fragmentCustomBinding.frameLayoutMap.setVisibility(View.GONE);
        fragmentCustomBinding.fragmentContainerView.setVisibility(View.VISIBLE);
        webFragmentLoginScreen = null;
        navigationDispatchShowOnlyFavoritesActive = false;
        favoriteListId = null;
        fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.INVISIBLE);
        // The custom action bar view is switched off only if a custom design was active.
        if (actionBarCustomDesign != null) {
            actionBarCustomDesign = null;
            actionBar.setDisplayShowCustomEnabled(false);
        }
        imageViewMediaController = null;
        if (!hasCached)
            onPrepared();
        else {
            // With p2pWebMapV2, the point-to-point panel is tagged "don't show" and hidden, and
            // the bottom sheet is made non-hideable before it is collapsed.
            if (resources.getBoolean(R.bool.p2pWebMapV2)) {
                fragmentCustomBinding.linearLayoutP2p.setTag("don't show");
                fragmentCustomBinding.linearLayoutP2p.setVisibility(View.GONE);
                BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setHideable(false);
            }
            BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_COLLAPSED);
            webViewUrl = null;
            // A cached replay must not move the user-location display on the map, so the view
            // model is told not to override it before the response is fed in.
            customViewModel.setDoNotOverrideUpdateUserLocationOnMap(true);
            customViewModel.onHttpResponse(method, true, null);
        }
    }

    /**
     * Builds this.track from the running TrackingService. Distances are divided by 1000 (for
     * example, 12500 becomes 12.5), and the duration is in whole seconds (for example, 90500 ms
     * becomes 90).
     */
    private void createTrack(String type) {
        String startdate, trackString;
        long endTime, duration, startTime;
        endTime = System.currentTimeMillis();
        startTime = trackingService.getStartTime();
        duration = (endTime - startTime) / 1000;
        startdate = DateModule.getDate(new Date(startTime), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // timeList is indexed in step with coordList, so it needs at least as many entries as
        // there are coordinates. With no coordinates the track string is empty.
        List<String> timeList = trackingService.getTimes();
        List<LatLng> coordList = trackingService.getLocations();
        // Points as "longitude,latitude,0,time", separated by spaces
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < coordList.size(); i++) {
            // Example of one point: "11.4,47.2,0,<time>". The third value is always 0.
            LatLng latLng = coordList.get(i);
            stringBuilder.append(latLng.longitude);
            stringBuilder.append(",");
            stringBuilder.append(latLng.latitude);
            stringBuilder.append(",");
            stringBuilder.append(0);
            stringBuilder.append(",");
            stringBuilder.append(timeList.get(i));
            if (i < coordList.size() - 1)
                stringBuilder.append(" ");
        }
        trackString = stringBuilder.toString();
        TrackingItem trackingItem = trackingService.getTrackingItem();
        // Altitude, speed and step values are passed on unscaled. Only the distances are
        // converted.
        track = new Track(trackingItem.getDistanceTotal() / 1000.0F, trackingItem.getDistanceUp() / 1000.0F,
                trackingItem.getDistanceDown() / 1000.0F, trackingItem.getAltitudeUp(), trackingItem.getAltitudeDown(),
                trackingService.getAltitudeMax(), trackingItem.getSpeedAverage(), trackingItem.getSpeedMax(),
                trackingItem.getStepsTotal(), duration, startdate,
                trackString, type, trackingService.getGeometrySets(),
                trackingService.getPinNames(), trackingService.getPinIds());
    }

    /**
     * Uploads the track as multipart form data. On success the autosave is deleted. On any
     * failure, including a failed body build or a failed authorization, the track is saved locally
     * and tracking stops, with a message explaining why.
     */
    private void uploadTrackAndStopTracking(Track track) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("track[distance]", String.valueOf(track.getDistance()));
        fields.put("track[distance_up]", String.valueOf(track.getDistance_up()));
        fields.put("track[distance_down]", String.valueOf(track.getDistance_down()));
        fields.put("track[altitude_up]", String.valueOf(track.getAltitude_up()));
        fields.put("track[altitude_down]", String.valueOf(track.getAltitude_down()));
        fields.put("track[speed_avg]", String.valueOf(track.getSpeed_avg()));
        fields.put("track[speed_max]", String.valueOf(track.getSpeed_max()));
        fields.put("track[duration]", String.valueOf(track.getDuration()));
        fields.put("track[startdate]", track.getStartdate());
        fields.put("track[track]", track.getTrack());
        fields.put("track[highest_point]", String.valueOf(track.getHighest_point()));
        // A step count of zero is left out of the request, not sent as 0.
        if (track.getSteps_total() != 0)
            fields.put("track[steps_total]", String.valueOf(track.getSteps_total()));
        String trackType = track.getType();
        if (trackType != null)
            fields.put("track[type]", trackType);
        String[] geometrySets = track.getGeometrySets();
        if (geometrySets != null)
            for (int i = 0; i < geometrySets.length; i++)
                fields.put("track[geometry_sets][" + i + "]", geometrySets[i]);
        int pinList[] = track.getPinIds();
        if (pinList != null)
            fields.put("track[pin_list]", Arrays.toString(pinList));
        byte[] multipartBody = HelperModule.getMultipartBody(fields, track.getImages());
        if (multipartBody == null) {
            saveTrackAndStopTracking(track, resources.getString(R.string.anErrorOccurredYourTrackHasBeenSavedLocallyUnderMenuItemUnsentTracks));
            return;
        }
        // The upload target is read from the app settings preferences on every call.
        String url = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "submitTracksUrl");
        HttpModule.getInstance(context).performHttpPost(url, multipartBody, false, new HttpModuleListener() {

            @Override
            public void onHttpResponse(String json, boolean success, String url) {
                if (success) {
                    deleteAutosaveTrackAndStopTracking();
                    hideProgressDialog();
                    showSnackbar(resources.getString(R.string.trackWasSuccessfullySaved), 5);
                } else
                    saveTrackAndStopTracking(track, resources.getString(R.string.aConnectionErrorOccurredYourTrackHasBeenSavedLocallyUnderMenuItemUnsentTracks));
            }

            @Override
            public void onAuthorizationFailed() {
                saveTrackAndStopTracking(track, resources.getString(R.string.youAreNotSignedInAtTheMomentYourTrackHasBeenSavedLocallyUnderMenuItemUnsentTracksOnceYouSignedInYouCanUploadYourTrack));
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] bytes, boolean success) {

            }
        }, true);
    }

    /**
     * Uploads a track that was stored earlier. On success the local file under tracks/ is deleted,
     * a result is set and the activity is closed. On failure the file stays, and an indefinite
     * snackbar is shown.
     */
    private void uploadTrack(Track track) {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("track[distance]", String.valueOf(track.getDistance()));
        fields.put("track[distance_up]", String.valueOf(track.getDistance_up()));
        fields.put("track[distance_down]", String.valueOf(track.getDistance_down()));
        fields.put("track[altitude_up]", String.valueOf(track.getAltitude_up()));
        fields.put("track[altitude_down]", String.valueOf(track.getAltitude_down()));
        fields.put("track[speed_avg]", String.valueOf(track.getSpeed_avg()));
        fields.put("track[speed_max]", String.valueOf(track.getSpeed_max()));
        fields.put("track[duration]", String.valueOf(track.getDuration()));
        fields.put("track[startdate]", track.getStartdate());
        fields.put("track[track]", track.getTrack());
        fields.put("track[highest_point]", String.valueOf(track.getHighest_point()));
        if (track.getSteps_total() != 0)
            fields.put("track[steps_total]", String.valueOf(track.getSteps_total()));
        String trackType = track.getType();
        if (trackType != null)
            fields.put("track[type]", trackType);
        String[] geometrySets = track.getGeometrySets();
        if (geometrySets != null)
            for (int i = 0; i < geometrySets.length; i++)
                fields.put("track[geometry_sets][" + i + "]", geometrySets[i]);
        int[] pinList = track.getPinIds();
        if (pinList != null)
            fields.put("track[pin_list]", Arrays.toString(pinList));
        byte[] multipartBody = HelperModule.getMultipartBody(fields, track.getImages());
        if (multipartBody == null) {
            hideProgressDialog();
            Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
            TextView snackBarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            snackBarTextView.setMaxLines(5);
            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            snackbar.show();
            return;
        }
        String url = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "submitTracksUrl");
        HttpModule.getInstance(context).performHttpPost(url, multipartBody, false, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String json, boolean success, String url) {
                if (success) {
                    // fileName names the stored track that is removed once the upload has
                    // succeeded.
                    InternalStorageModule.delete(context, "tracks/" + fileName);
                    hideProgressDialog();
                    setResult();
                    // The host activity is finished only if the fragment is still attached,
                    // because the response may arrive after it has been detached.
                    if (isAdded())
                        getActivity().finish();
                } else {
                    hideProgressDialog();
                    Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
                    TextView snackBarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    snackBarTextView.setMaxLines(5);
                    snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onAuthorizationFailed() {
                hideProgressDialog();
                // An authorization failure is handed on to the fragment's own handler after the
                // progress dialog is closed.
                CustomFragment.this.onAuthorizationFailed();
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean success) {

            }

            @Override
            public void onHttpResponse(byte[] bytes, boolean success) {

            }
        }, true);
    }

    /**
     * Writes the track as JSON under tracks/, named by its start date. A second track with the
     * same start date would reuse that name. Tracking stops only if the save succeeded. Otherwise
     * tracking keeps running and a generic error is shown.
     */
    private void saveTrackAndStopTracking(Track track, String info) {
        Gson gson = new Gson();
        String json = gson.toJson(track);
        if (InternalStorageModule.saveFile(context, "tracks/" + track.getStartdate(), track.getStartdate(), json) != null) {
            stopTracking();
            hideProgressDialog();
            showSnackbar(info, 20);
        } else {
            hideProgressDialog();
            Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
            TextView snackBarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            snackBarTextView.setMaxLines(5);
            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            snackbar.show();
        }
    }
}
