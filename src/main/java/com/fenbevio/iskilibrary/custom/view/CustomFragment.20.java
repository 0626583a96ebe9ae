package com.fenbevio.iskilibrary.custom.view;
import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.GeolocationPermissions;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.maps.android.SphericalUtil;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Arrow;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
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
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener,
        CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener,
        StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;

    private MediaBrowserCompat mediaBrowserCompat;
    private boolean audioguide;

    private CameraUpdate cameraUpdateSkimapGpsCategory;

    private Location location;
    private float[] orientation;

    private Dispatch dispatch;

    private GeolocationPermissions.Callback geolocationCallback;
    private String geolocationRequestOrigin;

    private BeaconManager beaconManager;
    private HashMap<String, Integer> beacons;
    private boolean stopBeaconRanging;
    private String beaconUuid = "94a507c8-534b-4f0a-bc0e-df3af86a3b42";

    private Uri trackingImageUri;

    private Handler handler;

    private float zoom, zoomMin;
    private int zoomMax, screenOrientation;
    private boolean adjustSkimap;
    private int skimapWidth, skimapHeight;
    private double tileWidth, tileHeight;

    private GoogleMap googleMap;
    private MapView mapView, mapFragment;

    private LocationSource.OnLocationChangedListener onLocationChangedListenerTracking;
    private HashMap<String, Line> skimapSearchLines;
    private MapItem activeMapItemSkimapSearch;
    private Marker activeMarkerSkimapSearch;
    private Polyline activePolylineSkimapSearch;
    private List<Circle> activeCirclesSkimapSearch;
    private List<Polygon> activePolygonsSkimapSearch;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ItemTouchHelper touchHelper;

    private boolean startActivityForResult;

    @Override
    public void onPermissionRequested(int requestCode, boolean isPermissionGranted) {
        if (requestCode == 2) {
            if (isPermissionGranted) {
                dispatch.setPermissionGranted(true);
                DispatchModule.getInstance(context).getIntent(dispatch, this);
            }
        } else if (requestCode == 3) {
            if (isPermissionGranted) {
                openCamera();
            } else {
                cameraPermissionRefused = true;
            }
        } else if (requestCode == 4) {
            if (isPermissionGranted) {
                if (resources.getBoolean(R.bool.useOldTracking)) {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    boolean isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (isGpsProviderEnabled) {
                        onActivityResult(2, Activity.RESULT_OK, null);
                    } else {
                        onActivityResult(2, Activity.RESULT_CANCELED, null);
                    }
                } else {
                    locationSettingsCheckRequired = true;
                    buildGoogleApiClient(true);
                }
            } else {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage(R.string.trackingDialog);
                alertDialogBuilder.setNegativeButton(R.string.done, null);
                alertDialogBuilder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        getActivity().startActivity(intent);
                    }
                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        } else if (requestCode == 5) {
            if (isPermissionGranted) {
                checkPermissions(6, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
            }
        } else if (requestCode == 6) {
            // From API 33 on, the storage permission is no longer granted, so the camera is opened anyway
            if (isPermissionGranted || Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = HelperModule.getTrackingImageFile();
                if (file != null) {
                    trackingImageUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                    try {
                        startActivityForResult(intent, 3);
                    } catch (ActivityNotFoundException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 8) {
            if (isPermissionGranted) {
                checkBluetoothForBeaconScanning();
            } else {
                fragmentCustomBinding.viewError.textView.setText(resources.getString(R.string.thePermissionToAccessTheDevicesLocationWasNotGranted));
                customViewModel.showError();
            }
        } else if (requestCode == 9) {
            if (isPermissionGranted) {
                geolocationCallback.invoke(geolocationRequestOrigin, true, true);
            } else {
                geolocationCallback.invoke(geolocationRequestOrigin, false, false);
            }
        } else if (requestCode == 10) {
            if (isPermissionGranted) {
                checkBatterySettings();
            }
        }
    }

    @Override
    public void onBeaconServiceConnect() {
        beaconManager.addRangeNotifier(new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<org.altbeacon.beacon.Beacon> collection, Region region) {
                if (stopBeaconRanging) {
                    return;
                }
                if (collection != null && collection.size() != 0) {
                    for (org.altbeacon.beacon.Beacon beacon : collection) {
                        beacons.put(beacon.getId2() + ";" + beacon.getId3(), beacon.getRssi());
                    }
                }
            }
        });
        final Region region = new Region("beaconScanning", Identifier.parse(beaconUuid), null, null);
        beacons = new HashMap<>();
        try {
            beaconManager.startRangingBeaconsInRegion(region);
            // Stop ranging after the configured scan duration and send the collected beacons
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        beaconManager.stopRangingBeaconsInRegion(region);
                        stopBeaconRanging = true;
                        beaconManager.unbind(CustomFragment.this);
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                createBeaconPostBody();
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (RemoteException exception) {
                        exception.printStackTrace();
                        fragmentCustomBinding.viewError.textView.setText(resources.getString(R.string.anErrorOccurred));
                        customViewModel.showError();
                    }
                }
            }, resources.getInteger(R.integer.beaconScanDuration) * 1000);
        } catch (RemoteException exception) {
            exception.printStackTrace();
            fragmentCustomBinding.viewError.textView.setText(resources.getString(R.string.anErrorOccurred));
            customViewModel.showError();
        }
    }

    public void onRestoreInstanceState() {
        if (zoomMin != 0) {
            int orientation = resources.getConfiguration().orientation;
            if (orientation != screenOrientation) {
                screenOrientation = orientation;
                adjustSkimap = true;
            }
        }
    }

    @Override
    public Context getApplicationContext() {
        if (isAdded()) {
            return getActivity().getApplicationContext();
        } else {
            return null;
        }
    }

    @Override
    public void unbindService(ServiceConnection serviceConnection) {
        if (isAdded()) {
            getActivity().unbindService(serviceConnection);
        }
    }

    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int flags) {
        if (isAdded()) {
            return getActivity().bindService(intent, serviceConnection, flags);
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleMap != null) {
            googleMap.clear();
            if (mapView != null) {
                mapView.onDestroy();
                mapView = null;
            }
        }
        if (mapFragment != null) {
            mapFragment.onDestroy();
            mapFragment = null;
        }
        if (mediaBrowserCompat != null) {
            if (mediaBrowserCompat.isConnected()) {
                mediaBrowserCompat.disconnect();
            }
        }
        if (beaconManager != null) {
            if (beaconManager.isBound(this)) {
                beaconManager.unbind(this);
            }
        }
        if (audioguide) {
            try {
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            context.unbindService(serviceConnectionAudioguide);
            context.stopService(intent);
            handler.removeCallbacks(updateViewAudioguide);
        }
    }

    @Override
    public void onClick(SkimapSearchItem skimapSearchItem) {
        MapItem mapItem = skimapSearchItem.getMapItem();
        fragmentCustomBinding.searchViewSkimapSearch.setQuery("", true);
        fragmentCustomBinding.searchViewSkimapSearch.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        if (focus == null) {
            focus = new View(getActivity());
        }
        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        if (activeMarkerSkimapSearch != null) {
            activeMarkerSkimapSearch.remove();
            activeMarkerSkimapSearch = null;
        }
        if (activePolylineSkimapSearch != null) {
            activePolylineSkimapSearch.remove();
            activePolylineSkimapSearch = null;
        }
        if (activeCirclesSkimapSearch != null) {
            for (int i = 0; i < activeCirclesSkimapSearch.size(); i++) {
                Circle circle = activeCirclesSkimapSearch.get(i);
                circle.remove();
            }
            activeCirclesSkimapSearch = null;
        }
        if (activePolygonsSkimapSearch != null) {
            for (int i = 0; i < activePolygonsSkimapSearch.size(); i++) {
                Polygon polygon = activePolygonsSkimapSearch.get(i);
                polygon.remove();
            }
            activePolygonsSkimapSearch = null;
        }
        String itemType = mapItem.getItemType();
        if (itemType == null) {
            itemType = "default";
        }
        LatLng latLng = null;
        MarkerOptions markerOptions = null;
        int iconScale = (int) Math.min(4, Math.max(0, Math.floor(zoom) - 8));
        if (itemType.compareToIgnoreCase("default") == 0) {
            com.fenbevio.iskilibrary.model.Location location = mapItem.getLocation();
            if (location == null) {
                return;
            }
            double lat = location.getY();
            lat = 0 - ((float) lat / (float) skimapHeight * tileHeight);
            double lng = location.getX();
            lng = (float) lng / (float) skimapWidth * tileWidth + 0;
            latLng = new LatLng(lat, lng);
            markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.zIndex(1);
            Label label = mapItem.getLabelTitle();
            if (label != null) {
                markerOptions.title(label.getText());
            }
            Label label1 = mapItem.getLabelSubtitle();
            if (label1 != null) {
                markerOptions.snippet(label1.getText());
            }
            Image image = mapItem.getImageMarker();
            label = mapItem.getLabelMarker();
            Bitmap bitmap = null;
            if (image != null) {
                bitmap = image.getMarkerIcon(null, null, iconScale);
            } else if (label != null) {
                bitmap = label.getMarkerIcon(null, null, iconScale);
            }
            if (bitmap != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                markerOptions.anchor(0.5f, 0.5f);
            }
        }
        if (markerOptions != null) {
            activeMapItemSkimapSearch = mapItem;
            activeMarkerSkimapSearch = googleMap.addMarker(markerOptions);
            activeMarkerSkimapSearch.setTag("skimapSearch");
            activeMarkerSkimapSearch.showInfoWindow();
            cameraUpdateSkimapGpsCategory = CameraUpdateFactory.newLatLngZoom(latLng, zoomMax);
            Line line = skimapSearchLines.get(skimapSearchItem.getKeyword());
            if (line != null) {
                List<List<Double>> coordinates = line.getCoordinates();
                if (coordinates != null) {
                    activeCirclesSkimapSearch = new ArrayList<>();
                    activePolygonsSkimapSearch = new ArrayList<>();
                    PolylineOptions polylineOptions = new PolylineOptions();
                    polylineOptions.color(line.getColor());
                    polylineOptions.width(line.getWidth(null, iconScale));
                    polylineOptions.zIndex(1);
                    double heading;
                    LatLng currentLatLng, previousLatLng = null;
                    Arrow lineArrow = line.getLineArrow();
                    for (int i = 0; i < coordinates.size(); i++) {
                        List<Double> coordinate = coordinates.get(i);
                        double lat = coordinate.get(1);
                        lat = 0 - lat / skimapHeight * tileHeight;
                        double lng = coordinate.get(0);
                        lng = lng / skimapWidth * tileWidth + 0;
                        currentLatLng = new LatLng(lat, lng);
                        polylineOptions.add(currentLatLng);
                        if (i == 0) {
                            com.fenbevio.iskilibrary.custom.model.Circle beginningCircle = line.getStartCircle();
                            if (beginningCircle != null) {
                                CircleOptions circleOptions = new CircleOptions();
                                circleOptions.fillColor(beginningCircle.getFillColor());
                                circleOptions.strokeColor(beginningCircle.getStrokeColor());
                                circleOptions.strokeWidth(HelperModule.getPxFromDp(1));
                                circleOptions.radius(line.getWidth(null, 4) * 10);
                                circleOptions.center(currentLatLng);
                                circleOptions.zIndex(2);
                                activeCirclesSkimapSearch.add(googleMap.addCircle(circleOptions));
                                if (zoom < 11) {
                                    activeCirclesSkimapSearch.get(activeCirclesSkimapSearch.size() - 1).setVisible(false);
                                }
                            }
                        } else if (i == coordinates.size() - 1) {
                            com.fenbevio.iskilibrary.custom.model.Circle endingCircle = line.getEndCircle();
                            if (endingCircle != null) {
                                CircleOptions circleOptions = new CircleOptions();
                                circleOptions.fillColor(endingCircle.getFillColor());
                                circleOptions.strokeColor(endingCircle.getStrokeColor());
                                circleOptions.strokeWidth(HelperModule.getPxFromDp(1));
                                circleOptions.radius(line.getWidth(null, 4) * 10);
                                circleOptions.center(currentLatLng);
                                circleOptions.zIndex(2);
                                activeCirclesSkimapSearch.add(googleMap.addCircle(circleOptions));
                                if (zoom < 11) {
                                    activeCirclesSkimapSearch.get(activeCirclesSkimapSearch.size() - 1).setVisible(false);
                                }
                            }
                        }
                        if (lineArrow != null) {
                            if (i % lineArrow.getFrequency() == 0) {
                                if (previousLatLng != null) {
                                    PolygonOptions polygonOptions = new PolygonOptions();
                                    polygonOptions.fillColor(lineArrow.getFillColor());
                                    polygonOptions.strokeColor(lineArrow.getStrokeColor());
                                    polygonOptions.zIndex(2);
                                    heading = SphericalUtil.computeHeading(previousLatLng, currentLatLng);
                                    polygonOptions.add(SphericalUtil.computeOffset(currentLatLng, 450, heading + 180 - 12));
                                    polygonOptions.add(currentLatLng);
                                    polygonOptions.add(SphericalUtil.computeOffset(currentLatLng, 450, heading - 180 + 12));
                                    polygonOptions.add(SphericalUtil.computeOffset(currentLatLng, 450, heading + 180 - 12));
                                    activePolygonsSkimapSearch.add(googleMap.addPolygon(polygonOptions));
                                    if (zoom < 12) {
                                        activePolygonsSkimapSearch.get(activePolygonsSkimapSearch.size() - 1).setVisible(false);
                                    }
                                }
                            }
                        }
                        previousLatLng = currentLatLng;
                    }
                    activePolylineSkimapSearch = googleMap.addPolyline(polylineOptions);
                    activePolylineSkimapSearch.setTag(line.getWidths());
                }
            }
            googleMap.animateCamera(cameraUpdateSkimapGpsCategory);
        }
    }

    @Override
    public void onClick(boolean enabled) {
        addOrRemoveSkimapFavorite(enabled);
    }

    @Override
    public void requestDrag(RecyclerView.ViewHolder viewHolder) {
        if (touchHelper != null) {
            touchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        onLocationChangedListenerTracking = onLocationChangedListener;
        onLocationChangedListenerTracking.onLocationChanged(location);
    }

    @Override
    public void deactivate() {
        onLocationChangedListenerTracking = null;
    }

    private void showSnackbar(String msg, int maxLines) {
        this.showSnackbar(msg, maxLines, Snackbar.LENGTH_INDEFINITE, true);
    }

    private void showSnackbar(String msg, int maxLines, int length, boolean showActionButton) {
        Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, msg, length);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(maxLines);
        if (showActionButton) {
            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        snackbar.show();
    }
}
