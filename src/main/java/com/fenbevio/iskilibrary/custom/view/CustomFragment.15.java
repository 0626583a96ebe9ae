package com.fenbevio.iskilibrary.custom.view;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.InitialDispatch;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.UserLocationMappingItem;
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
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.LocationModule;
import com.fenbevio.iskilibrary.helper.MapTileProvider;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
    private Location location;
    private FragmentCustomBinding fragmentCustomBinding;
    private MapView mapView;
    private View view;
    private SensorManager sensorManager;
    private Camera camera;
    private CameraPreview cameraPreview;
    private CustomViewModel customViewModel;
    private int skimapWidth;
    private int skimapHeight;
    private double tileWidth;
    private double tileHeight;
    private boolean insideCoveredArea;
    private Map map;
    private GoogleMap googleMap;
    private boolean onMapDrawn;
    private UserLocationMappingItem coveredArea;
    private CameraUpdate cameraUpdate;
    private List<MapItem> mapItems;
    private List<TileOverlay> tileOverlays;
    private Polyline polylineTracking;
    private int trackingLineColor;
    private int trackingLineWidth;
    private List<UserLocationMappingItem> userLocationMapping;
    private MarkerOptions markerOptionsUserLocation;
    private Marker markerUserLocation;
    private Image imageUserLocationMarker;
    private String searchText;
    private String geolocationRequestOrigin;
    private GeolocationPermissions.Callback geolocationCallback;
    private com.fenbevio.iskilibrary.custom.model.List list;
    private boolean isServiceRunning;
    private LocationSource.OnLocationChangedListener onLocationChangedListenerTracking;

    public class LightBoxHandler {
        @JavascriptInterface
        public void postMessage(String dispatch) {
            if (dispatch == null) {
                return;
            }
            try {
                Gson gson;
                InitialDispatch initialDispatch;
                gson = new Gson();
                initialDispatch = gson.fromJson(dispatch, InitialDispatch.class);
                onClick(initialDispatch.getDispatch(), initialDispatch.getNavigationDispatch());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class TippHandler {
        @JavascriptInterface
        public void postMessage(String item) {
            if (item == null) {
                return;
            }
            Type type;

            type = new TypeToken<HashMap<String, List<ItemMultiline>>>() {
            }.getType();
            hashMapTipps = new Gson().fromJson(item, type);
        }
    }

    public class P2pHandler {
        @JavascriptInterface
        public void postMessage(String url) {
            if (url == null || url.length() == 0 || url.compareToIgnoreCase("{}") == 0) {
                showSnackbar(resources.getString(com.fenbevio.iskilibrary.R.string.dataCouldNotBeLoaded), 5);
                return;
            }
            if (!isAdded()) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    responseFromJavascript = true;
                    if (itemId == null) {
                        backNavigationShouldReloadScreen = true;
                    }
                    reload(CustomFragment.this.url, null, null, url, responseFromJavascript);
                }
            });
        }
    }

    private void setUpWebItems(String url) {
        setUpWebItems(url, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebItems(String url, boolean onlyReload) {
        WebSettings webSettings;
        java.util.Map<String, String> headers;

        webSettings = fragmentCustomBinding.webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(fragmentCustomBinding.webView, true);
        headers = new HashMap<>();
        HelperModule.addHeaders(context, headers);
        final String baseUrl = url;
        fragmentCustomBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (hasSameHost(url, baseUrl)) {
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fragmentCustomBinding.webView.setVisibility(View.VISIBLE);
            }
        });
        fragmentCustomBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                geolocationRequestOrigin = origin;
                geolocationCallback = callback;
                checkPermissions(9, "android.permission.ACCESS_FINE_LOCATION", CustomFragment.this);
            }
        });
        fragmentCustomBinding.webView.addJavascriptInterface(new LightBoxHandler(), "lightBoxHandler");
        fragmentCustomBinding.webView.addJavascriptInterface(new FavoritesHandler(), "favoritesHandler");
        fragmentCustomBinding.webView.addJavascriptInterface(new FavoritesHandlerV2(), "favoritesHandlerV2");
        fragmentCustomBinding.webView.addJavascriptInterface(new P2pHandler(), "p2pHandler");
        fragmentCustomBinding.webView.addJavascriptInterface(new ApiReadyHandler(), "apiReadyHandler");
        fragmentCustomBinding.webView.addJavascriptInterface(new TippHandler(), "tippHandler");
        if (!onlyReload) {
            fragmentCustomBinding.webView.loadUrl(url, headers);
            fragmentCustomBinding.webView.setVisibility(View.VISIBLE);
        } else {
            fragmentCustomBinding.webView.reload();
        }
    }

    private static boolean hasSameHost(String url, String baseUrl) {
        if (url == null || baseUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(baseUrl).getHost());
    }

    private void setUpTextItem(ItemText itemText) {
        fragmentCustomBinding.listItemText.setItem(itemText);
        fragmentCustomBinding.listItemText.setOnClickListener(this);
        fragmentCustomBinding.frameLayoutTextItem.setVisibility(View.VISIBLE);
    }

    private LatLng matchUserLocation(Location location) {
        LatLng latLng;

        insideCoveredArea = false;
        latLng = null;
        if (coveredArea != null) {
            if (location.getLatitude() <= coveredArea.getMaxLatitude() && location.getLatitude() >= coveredArea.getMinLatitude() && location.getLongitude() <= coveredArea.getMaxLongitude() && location.getLongitude() >= coveredArea.getMinLongitude()) {
                insideCoveredArea = true;
            } else {
                // User location is not inside the covered area!
                return null;
            }
        }
        for (int i = 0; i < userLocationMapping.size(); i++) {
            UserLocationMappingItem itemUserLocationMapping = userLocationMapping.get(i);
            if (location.getLatitude() <= itemUserLocationMapping.getMaxLatitude() && location.getLatitude() >= itemUserLocationMapping.getMinLatitude() && location.getLongitude() <= itemUserLocationMapping.getMaxLongitude() && location.getLongitude() >= itemUserLocationMapping.getMinLongitude()) {
                double latitude;
                double longitude;

                latitude = 0.0 - (float) itemUserLocationMapping.getY() / skimapHeight * tileHeight;
                longitude = (float) itemUserLocationMapping.getX() / skimapWidth * tileWidth + 0.0;
                latLng = new LatLng(latitude, longitude);
                break;
            }
        }
        return latLng;
    }

    private void updateUserLocationMarker(LatLng latLng) {
        if (latLng != null) {
            if (markerUserLocation != null) {
                markerUserLocation.setPosition(latLng);
            } else {
                if (markerOptionsUserLocation == null) {
                    markerOptionsUserLocation = new MarkerOptions();
                    markerOptionsUserLocation.zIndex(2.0f);
                    if (imageUserLocationMarker != null) {
                        Bitmap bitmap = imageUserLocationMarker.getMarkerIcon(context);
                        if (bitmap != null) {
                            markerOptionsUserLocation.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            markerOptionsUserLocation.anchor(0.5f, 0.5f);
                        }
                    }
                }
                markerOptionsUserLocation.position(latLng);
                markerUserLocation = googleMap.addMarker(markerOptionsUserLocation);
            }
        } else {
            if (markerUserLocation != null) {
                markerUserLocation.remove();
                markerUserLocation = null;
            }
        }
    }

    private void openCamera() {
        try {
            camera = Camera.open();
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        if (camera != null) {
            if (cameraPreview == null) {
                cameraPreview = new CameraPreview(context, camera);
            }
            if (fragmentCustomBinding.frameLayoutCameraPreview.getChildCount() == 0) {
                fragmentCustomBinding.frameLayoutCameraPreview.addView(cameraPreview);
                fragmentCustomBinding.frameLayoutCameraPreview.setVisibility(View.VISIBLE);
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (fragmentCustomBinding.frameLayoutCameraPreview.getChildCount() == 1) {
            fragmentCustomBinding.frameLayoutCameraPreview.removeView(cameraPreview);
        }
        cameraPreview = null;
    }

    private void registerSensorEventListener() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void unregisterSensorEventListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    private void drawOnMap(Map map) {
        if (googleMap != null) {
            Marker marker;
            LatLngBounds.Builder latLngBoundsBuilder;
            boolean drawMarker;
            String itemType;
            int i;
            boolean drawLine;
            List<Line> lines;

            latLngBoundsBuilder = new LatLngBounds.Builder();
            drawMarker = false;
            googleMap.clear();
            tileOverlays = new ArrayList<>();
            if (map.getMapType() == 0) {
                List<String> customTilesUrls;

                customTilesUrls = map.getCustomTilesUrls();
                if (customTilesUrls == null) {
                    return;
                }
                for (i = 0; i < customTilesUrls.size(); i++) {
                    MapTileProvider tileProvider;

                    tileProvider = new MapTileProvider(customTilesUrls.get(i));
                    tileOverlays.add(googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider)));
                }
            }
            mapItems = map.getItems();
            if (mapItems != null) {
                itemType = map.getItemType();
                for (i = 0; i < mapItems.size(); i++) {
                    MapItem mapItem;
                    MarkerOptions markerOptions;
                    String markerItemType;

                    markerOptions = null;
                    mapItem = mapItems.get(i);
                    markerItemType = mapItem.getItemType();
                    if (markerItemType == null) {
                        if (itemType != null) {
                            markerItemType = itemType;
                        } else {
                            continue;
                        }
                    }
                    if (markerItemType.compareToIgnoreCase("default") == 0) {
                        boolean addMarkerIcon;

                        addMarkerIcon = false;
                        if (searchText != null && searchText.length() != 0) {
                            String keywords[];

                            keywords = mapItem.getKeywords();
                            if (keywords != null) {
                                for (String keyword : keywords) {
                                    // If keyword contains searchText, add marker to map!
                                    if (keyword.toLowerCase().contains(searchText.toString().toLowerCase())) {
                                        addMarkerIcon = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            addMarkerIcon = true;
                        }
                        if (addMarkerIcon) {
                            com.fenbevio.iskilibrary.model.Location location;

                            location = mapItem.getLocation();
                            if (location != null) {
                                LatLng latLng;

                                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                                markerOptions = new MarkerOptions();
                                markerOptions.position(latLng);
                                if (mapItem.getLabelTitle() != null) {
                                    markerOptions.title(mapItem.getLabelTitle().getText());
                                }
                                if (mapItem.getLabelSubtitle() != null) {
                                    markerOptions.snippet(mapItem.getLabelSubtitle().getText());
                                }
                                if (mapItem.getImageMarker() != null) {
                                    Bitmap bitmap;

                                    bitmap = mapItem.getImageMarker().getMarkerIcon(context);
                                    if (bitmap != null) {
                                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                        markerOptions.anchor(0.5f, 0.5f);
                                        if (mapItem.getImageMarker().getColorHasAlpha()) {
                                            markerOptions.alpha(0.0f);
                                        }
                                    }
                                }
                                latLngBoundsBuilder.include(latLng);
                            }
                        }
                    }
                    if (markerOptions != null) {
                        marker = googleMap.addMarker(markerOptions);
                        marker.setTag(String.valueOf(i));
                        drawMarker = true;
                    }
                }
            }
            lines = map.getLines();
            drawLine = false;
            if (lines != null) {
                for (i = 0; i < lines.size(); i++) {
                    Line line;
                    List<List<Double>> coordinatesList;

                    line = lines.get(i);
                    coordinatesList = line.getCoordinates();
                    if (coordinatesList != null) {
                        PolylineOptions polylineOptions;

                        drawLine = true;
                        polylineOptions = new PolylineOptions();
                        polylineOptions.color(line.getColor());
                        polylineOptions.width(line.getWidth());
                        polylineOptions.zIndex(0.1f);
                        for (int j = 0; j < coordinatesList.size(); j++) {
                            List<Double> innerList;
                            LatLng latLng;

                            innerList = coordinatesList.get(j);
                            latLng = new LatLng(innerList.get(1), innerList.get(0));
                            polylineOptions.add(latLng);
                            latLngBoundsBuilder.include(latLng);
                        }
                        googleMap.addPolyline(polylineOptions);
                    }
                }
            }
            // If a tracking polygon is active, draw it as well!
            if (polylineTracking != null) {
                PolylineOptions polylineOptions;

                polylineOptions = new PolylineOptions();
                polylineOptions.color(trackingLineColor);
                polylineOptions.width(trackingLineWidth);
                polylineOptions.addAll(polylineTracking.getPoints());
                polylineTracking = googleMap.addPolyline(polylineOptions);
            }
            if (drawMarker || drawLine || cameraUpdate != null) {
                if (cameraUpdate == null) {
                    try {
                        float zoomLevel;
                        Location location;

                        location = null;
                        if (map.getZoomLevel() != 0) {
                            try {
                                location = googleMap.getMyLocation();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            if (location == null) {
                                location = lastLocation;
                            }
                        }
                        if (location != null) {
                            zoomLevel = Math.min(map.getZoomLevel(), googleMap.getMaxZoomLevel());
                            cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoomLevel);
                        } else {
                            cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), HelperModule.getPxFromDp(48));
                        }
                    } catch (Exception exception) {
                        cameraUpdate = CameraUpdateFactory.zoomBy(0.0f);
                        exception.printStackTrace();
                    }
                }
                View targetView;

                targetView = mapView;
                if (targetView == null) {
                    targetView = fragmentCustomBinding.map;
                }
                if (targetView.getWidth() != 0 && targetView.getHeight() != 0) {
                    googleMap.moveCamera(cameraUpdate);
                } else {
                    ViewTreeObserver viewTreeObserver;

                    viewTreeObserver = targetView.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        final View view = targetView;
                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                googleMap.moveCamera(cameraUpdate);
                            }
                        });
                    }
                }
            }
            if (customViewModel.getDrawTrackingLineOnly()) {
                isServiceRunning = HelperModule.isServiceRunning(context, TrackingService.class.getName(), (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE));
                if (isServiceRunning) {
                    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
                }
            }
            onMapDrawn = true;
        }
    }

    /**
     * Draws the tracking line, or updates its points if it is already shown.
     */
    private void drawTrackingLine(Map trackingLine, List<LatLng> routeValues, Location location) {
        if (googleMap == null) {
            return;
        }
        if (polylineTracking != null) {
            if (onLocationChangedListenerTracking != null) {
                onLocationChangedListenerTracking.onLocationChanged(location);
            } else {
                googleMap.setLocationSource(CustomFragment.this);
            }
            polylineTracking.setPoints(routeValues);
        } else {
            googleMap.setLocationSource(this);
            Line line;
            PolylineOptions polylineOptions;

            line = trackingLine.getTrackingLine();
            trackingLineColor = line.getColor();
            trackingLineWidth = line.getWidth();
            polylineOptions = new PolylineOptions();
            polylineOptions.color(trackingLineColor);
            polylineOptions.width(trackingLineWidth);
            polylineOptions.zIndex(0.1f);
            polylineOptions.addAll(routeValues);
            polylineTracking = googleMap.addPolyline(polylineOptions);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(LocationModule.calculateBounds(routeValues.get(routeValues.size() - 1), 100), 0));
        }
    }
}
