/*
 * Shows points of interest from a JSON document in three switchable modes: a camera overlay drawn
 * by ARView, a list, and a map with pins. onCreate reads the header of a bundled altitude grid and
 * starts LoadXmlTask, which checks that a location provider is on and fetches the document over
 * HTTP. LoadXmlTask2 then parses it into categories and waits until userLocation is set.
 * createView builds the interface once both the data and the GoogleMap are ready. After that,
 * location updates and orientation sensor events update the POI directions and the overlay, and
 * DrawPinsTask rebuilds the map markers after each change.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.view.CameraPreview;
import com.fenbevio.iskilibrary.deprecated.infowindow.InfoWindowAdapterCustom;
import com.fenbevio.iskilibrary.deprecated.manager.UnitsManager;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AR extends FragmentActivity implements OnMapReadyCallback {

    /**
     * Used for each of the three permission requests in onResume; onRequestPermissionsResult acts
     * only on this code.
     */
    private static final int REQUEST_CODE_LOCATION_CAMERA = 0;

    /**
     * View of the map fragment. The map button adds it to frameLayoutMapView and the AR button
     * takes it out again.
     */
    private View googleMapView;
    private GoogleMap googleMap;
    /**
     * mapReady and dataLoaded are set by onMapReady and by LoadXmlTask2.onPostExecute. Whichever
     * of the two comes second sees the other flag set and calls createView.
     */
    private boolean mapReady;
    private boolean dataLoaded;
    /**
     * Volatile because LoadXmlTask2 and DrawPinsTask read it on background threads to stop waiting
     * or drawing after back is pressed.
     */
    private volatile boolean backPressed = false;

    /**
     * Set from the active network before parsing; generateList keeps a POI's state only while it
     * is true.
     */
    private boolean online = false;
    private ListView listViewCategories;
    private ListView listViewPOIs;
    private ARCategoriesAdapter adapterCategories;
    private ARPOIsAdapter adapterPOIs;
    private Context context;
    private LocationManager locationManager;
    private FrameLayout frameLayoutLoadingMap;
    private FrameLayout frameLayoutMapView;
    private FrameLayout frameLayoutCategoriesView;
    private FrameLayout frameLayoutAR;
    private ImageView imageViewGps;
    private TextView textViewCurrentAltitude;
    /**
     * Raw response text handed to LoadXmlTask2, which stores it here for generateList to parse.
     */
    private String data;
    /**
     * Holds the maxPois of the category being parsed, then the one of the category shown; it is
     * passed to every ARPOIsAdapter built.
     */
    private int maxPois;
    private ARView arView;
    /**
     * Static, so the camera view angles are read once per process. -1 marks them as not yet read,
     * and getCameraInstance fills both on its first successful open.
     */
    private static float horizontalViewAngle = -1;
    private static float verticalViewAngle;
    private SensorManager sensorManager;
    /**
     * Read from the root of the JSON document and passed to every POI. If the key is absent it
     * keeps its previous value, 0 at first.
     */
    private float poiAltitudeOffset;
    private List<Category> listCategories;
    /**
     * Points to the list owned by the shown category, so setDirection calls change those POI
     * objects. It stays null until createView runs, because generateList fills a local list of the
     * same name.
     */
    private ArrayList<POI> listPOIs;
    private FrameLayout frameLayoutLoading;
    private FrameLayout frameLayoutTextField;
    private FrameLayout frameLayoutClose;
    private TextView textViewTitle;
    private TextView textViewDescription;
    private ScrollView scrollView;
    /**
     * True only when the whole altitude header was read in onCreate; it gates adjustAltitude in
     * the location listener.
     */
    private boolean altitudeDataAvailable;
    /**
     * Bounds of the altitude grid in degrees, in the order they are stored in the asset header.
     */
    private double north;
    private double east;
    private double south;
    private double west;
    /**
     * Metres covered by one grid column and by one grid row, derived in onCreate.
     */
    private float tileWidth;
    private float tileHeight;
    /**
     * Grid size from the header; after the header the asset holds rowCount times columnCount
     * shorts.
     */
    private short rowCount;
    private short columnCount;
    private FrameLayout frameLayoutCategories;
    private FrameLayout frameLayoutAr;
    private FrameLayout frameLayoutList;
    private FrameLayout frameLayoutMap;
    private FrameLayout frameLayoutZoomIn;
    private FrameLayout frameLayoutZoomOut;
    private FrameLayout frameLayoutUserLocation;
    private ImageView imageViewZoomIn;
    private ImageView imageViewZoomOut;
    private ImageView imageViewCategories;
    private ImageView imageViewAr;
    private ImageView imageViewList;
    private ImageView imageViewMap;
    private FrameLayout frameLayoutIndicatorAr;
    private FrameLayout frameLayoutIndicatorList;
    private FrameLayout frameLayoutIndicatorMap;
    /**
     * Set once a permission result has a denial or no entries. onResume then asks no more, and
     * LoadXmlTask2 reports the refusal.
     */
    private boolean locationCameraPermissionRefused;
    /**
     * activeCategory is the index last picked in the category list, and activeCategoryPrev is
     * never changed from -1 in this class. Setting activeCategory to -1 marks the pins of the
     * current category as drawn, so the map button redraws only after a new pick. It starts at 0,
     * so the first switch to the map draws.
     */
    private int activeCategory = 0;
    private int activeCategoryPrev = -1;
    private DrawPinsTask drawPinsTask;
    /**
     * True from DrawPinsTask.onPreExecute until its onPostExecute. Each redraw request checks it
     * to decide whether to cancel a running task before starting a new one.
     */
    private boolean drawPinsTaskIsRunning = false;
    /**
     * Shown mode: 0 for AR, 1 for list, 2 for map. A category pick redraws the pins at once only
     * in mode 2.
     */
    private int activeButton = 0;
    /**
     * Whether minLat/maxLat and minLon/maxLon hold a first value in the current DrawPinsTask run;
     * both flags are reset at the start of each run.
     */
    private boolean maxMinLatitudeSet = false;
    private boolean maxMinLongitudeSet = false;
    private double maxLat;
    private double minLat;
    private double maxLon;
    private double minLon;
    /**
     * Smallest box around all pins placed, built in the background and used to frame the map in
     * onPostExecute.
     */
    private LatLngBounds latLngBounds;
    private Camera camera = null;
    private CameraPreview cameraPreview = null;
    /**
     * Remember whether the zoom buttons are drawn as enabled, so the camera move listener swaps
     * their drawables only when the state changes.
     */
    private boolean zoomInActive;
    private boolean zoomOutActive;
    /**
     * While true, onLocationChanged ignores new locations and userLocation keeps the position set
     * by a debug location button.
     */
    private boolean usePredefinedLocation = false;
    private boolean showValues = false;
    private boolean usePredefinedDirection = false;
    /**
     * Heading in degrees typed in the debug panel; it replaces the sensor azimuth while
     * usePredefinedDirection is true.
     */
    private int direction = 0;
    private LayoutParams layoutParamsButton;
    private LinearLayout linearLayoutButtons1;
    private LinearLayout linearLayoutButtons2;
    private LoadXmlTask loadXmlTask;
    /**
     * False when the device lacks the camera feature. onResume and onPause then do nothing beyond
     * the superclass calls.
     */
    private boolean featureCamera = true;
    private LinearLayout linearLayoutDebug;
    private Button buttonDebug;
    private Button buttonLocation1;
    private Button buttonLocation2;
    private Button buttonLocation3;
    private Button buttonLocationNo;
    private TextView textViewLocation;
    private ToggleButton toggleButtonShowValues;
    private TextView textViewAltitude;
    private ToggleButton toggleButtonDirection;
    private EditText editTextDirection;
    private Button buttonApplyDirection;
    private TextView textViewDirection;
    /**
     * Screen width divided by height, passed to every CameraPreview.
     */
    private float aspectRatio;
    /**
     * Volatile because LoadXmlTask2 waits on a background thread until it is set, either by the
     * location listener or by a refused permission.
     */
    private volatile Location userLocation;
    private MarkerOptions markerOptionsUserLocation;
    private Marker markerUserLocation = null;
    /**
     * POI whose marker was clicked last; DrawPinsTask reopens its info window after a redraw. A
     * map click or a category pick clears it.
     */
    private POI activePOI = null;
    /**
     * Filled together in DrawPinsTask, so the same index gives a marker's options and its POI.
     */
    private List<MarkerOptions> listMarkerOptions;
    private List<POI> listMarkerPOIs;
    /**
     * Maps a marker id to its POI. It is rebuilt on every redraw, since clearing the map replaces
     * all markers and their ids.
     */
    private HashMap<String, POI> hashMapMarkerMapping;
    private UnitsManager unitsManager;
    /**
     * Address of the JSON document, taken from the intent extra "url".
     */
    private String url;

    //This value defines the weight of the low-pass filter used for orientation.
    //Decreasing the value adds more smoothing which results in a delay between user change
    //and rotation change of the camera.
    static final float ALPHA = 0.15f;

    // Called upon activity invocation
    protected void onCreate(Bundle savedInstanceState) {
        // Without a back camera, only a message is shown. Otherwise the altitude header is read
        // and loading starts; the views themselves are looked up later, in LoadXmlTask2.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deprecated_ar);

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
        {
            // No task is started and featureCamera stays false, so the activity only shows the
            // message.
            featureCamera = false;

            TextView textViewMessage = (TextView) findViewById(R.id.textViewMessage);
            LinearLayout linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
            LinearLayout linearLayoutMessage = (LinearLayout) findViewById(R.id.linearLayoutMessage);

            textViewMessage.setText(getResources().getString(R.string.we_are_sorry_a_camera_on_the_back_is_required_to_use_this_feature));

            linearLayoutLoading.setVisibility(View.GONE);
            linearLayoutMessage.setVisibility(View.VISIBLE);
        }
        else
        {
            this.context = this;

            WindowManager wm = getWindowManager();
            Display display = wm.getDefaultDisplay();
            // For example, a 1080 by 1920 display gives 0.5625.
            aspectRatio = (float) display.getWidth() / (float) display.getHeight();

            InputStream inputStream = null;
            DataInputStream dataInputStream = null;

            //initialize altitude data information
            try
            {
                // Header: four doubles for north, east, south and west, then two shorts for rows
                // and columns, 36 bytes in all. The altitude shorts follow, and adjustAltitude
                // reads them one at a time.
                inputStream = getAssets().open("altitude_data.bin");
                dataInputStream = new DataInputStream(inputStream);

                north = dataInputStream.readDouble();
                east = dataInputStream.readDouble();
                south = dataInputStream.readDouble();
                west = dataInputStream.readDouble();

                rowCount = dataInputStream.readShort();
                columnCount = dataInputStream.readShort();

                float[] result = new float[3];

                // The east-west extent is measured along the middle latitude, and the north-south
                // extent along the middle longitude. They are divided by the column and the row
                // count to give the metres per cell used in adjustAltitude.
                Location.distanceBetween((north + south)/2, west, (north + south)/2, east, result);
                // For example, 6000 m across and 120 columns give tileWidth 50 m; 4000 m north to
                // south and 80 rows give tileHeight 50 m.
                tileWidth = result[0]/columnCount;

                Location.distanceBetween(north, (east + west)/2, south, (east + west)/2, result);
                tileHeight = result[0]/rowCount;

                dataInputStream.close();
                inputStream.close();

                altitudeDataAvailable = true;
            }
            catch (IOException e) {
                // Without the grid, locations keep the altitude that their provider reported.
                altitudeDataAvailable = false;
                e.printStackTrace();
            }

            // The thread pool executor lets this task run alongside other AsyncTasks rather than
            // queue behind them on the serial executor.
            loadXmlTask = new LoadXmlTask();
            loadXmlTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;

        mapReady = true;

        // If the data arrived first, the view is built now; otherwise LoadXmlTask2.onPostExecute
        // builds it.
        if(dataLoaded)
        {
            createView();
        }
    }

    /**
     * Looks up every view used later and fetches the location and sensor managers. It inflates the
     * category, AR, list and map buttons from one layout, each with its own icon and indicator. It
     * is called from LoadXmlTask2.doInBackground before the data is parsed.
     */
    private void findViewsByID() {
        LayoutInflater li = this.getLayoutInflater();

        int buttonWidth = getResources().getDimensionPixelSize(R.dimen.bottom_bar_button_width_icon);
        // Shared by all four bottom bar buttons: a fixed width from a dimension resource and full
        // height.
        layoutParamsButton = new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);

        linearLayoutButtons1 = (LinearLayout) findViewById(R.id.linearLayoutButtons1);
        linearLayoutButtons2 = (LinearLayout) findViewById(R.id.linearLayoutButtons2);
        frameLayoutCategories = (FrameLayout) li.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);
        imageViewCategories = (ImageView) frameLayoutCategories.findViewById(R.id.imageViewIcon);

        frameLayoutAr = (FrameLayout) li.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);
        frameLayoutList = (FrameLayout) li.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);
        frameLayoutMap = (FrameLayout) li.inflate(R.layout.deprecated_frame_layout_bottom_bar_button_icon, null);

        imageViewAr = (ImageView) frameLayoutAr.findViewById(R.id.imageViewIcon);
        imageViewList = (ImageView) frameLayoutList.findViewById(R.id.imageViewIcon);
        imageViewMap = (ImageView) frameLayoutMap.findViewById(R.id.imageViewIcon);

        frameLayoutIndicatorAr = (FrameLayout) frameLayoutAr.findViewById(R.id.frameLayoutIndicator);
        frameLayoutIndicatorList = (FrameLayout) frameLayoutList.findViewById(R.id.frameLayoutIndicator);
        frameLayoutIndicatorMap = (FrameLayout) frameLayoutMap.findViewById(R.id.frameLayoutIndicator);

        listViewCategories = (ListView) findViewById(R.id.listViewCategories);
        listViewPOIs = (ListView) findViewById(R.id.listViewPOIs);
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        frameLayoutLoadingMap = (FrameLayout) findViewById(R.id.frameLayoutLoadingMap);
        frameLayoutMapView = (FrameLayout) findViewById(R.id.frameLayoutMapView);
        frameLayoutCategoriesView = (FrameLayout) findViewById(R.id.frameLayoutCategoriesView);
        frameLayoutAR = (FrameLayout) findViewById(R.id.frameLayoutAR);
        imageViewGps = (ImageView) findViewById(R.id.imageViewGps);
        textViewCurrentAltitude = (TextView) findViewById(R.id.textViewCurrentAltitude);
        arView = (ARView) findViewById(R.id.arView);
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);

        frameLayoutTextField = (FrameLayout) findViewById(R.id.frameLayoutTextField);
        frameLayoutClose = (FrameLayout) findViewById(R.id.frameLayoutClose);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        textViewDescription = (TextView) findViewById(R.id.textViewDescription);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        frameLayoutLoading = (FrameLayout) findViewById(R.id.frameLayoutLoading);

        buttonDebug = (Button) findViewById(R.id.buttonDebug);
        linearLayoutDebug = (LinearLayout) findViewById(R.id.linearLayoutDebug);
        buttonLocation1 = (Button) findViewById(R.id.buttonLocation1);
        buttonLocation2 = (Button) findViewById(R.id.buttonLocation2);
        buttonLocation3 = (Button) findViewById(R.id.buttonLocation3);
        buttonLocationNo = (Button) findViewById(R.id.buttonLocationNo);
        textViewLocation = (TextView) findViewById(R.id.textViewLocation);
        toggleButtonShowValues = (ToggleButton) findViewById(R.id.toggleButtonShowValues);
        textViewAltitude = (TextView) findViewById(R.id.textViewAltitude);
        textViewDirection = (TextView) findViewById(R.id.textViewDirection);
        toggleButtonDirection = (ToggleButton) findViewById(R.id.toggleButtonDirection);
        editTextDirection = (EditText) findViewById(R.id.editTextDirection);
        buttonApplyDirection = (Button) findViewById(R.id.buttonApplyDirection);

        frameLayoutZoomIn = (FrameLayout) findViewById(R.id.frameLayoutZoomIn);
        imageViewZoomIn = (ImageView) findViewById(R.id.ImageViewZoomIn);
        frameLayoutZoomOut = (FrameLayout) findViewById(R.id.frameLayoutZoomOut);
        imageViewZoomOut = (ImageView) findViewById(R.id.imageViewZoomOut);
        frameLayoutUserLocation = (FrameLayout) findViewById(R.id.frameLayoutUserLocation);
    }

    /**
     * Parses data into listCategories and returns false if any JSONException occurs or the top
     * value is not a JSON object. A non-object root, such as an array, is rejected before any
     * field is read. Each category with a pois array becomes a Category of POIs, and the root's
     * poiAltitudeOffset and ignoreVerticalData apply to all of them.
     */
    private boolean generateList() {
        POI.initialize(context);
        listCategories = new ArrayList<Category>();

        try {
            // This first tokener only checks the type of the top value; a fresh tokener then
            // parses the object from the start.
            JSONTokener tokener = new JSONTokener(data);
            Object jsonValue = tokener.nextValue();

            if (jsonValue instanceof JSONObject) {
                tokener = new JSONTokener(data);
                JSONObject jsonRoot = (JSONObject) tokener.nextValue();

                if (!jsonRoot.isNull("poiAltitudeOffset")) {
                    poiAltitudeOffset = (float) jsonRoot.getDouble("poiAltitudeOffset");
                }

                // An absent key means 0; the float is cast to int for each Category.
                float ignoreVerticalData = jsonRoot.isNull("ignoreVerticalData") ? 0 : (float) jsonRoot.getDouble("ignoreVerticalData");

                if (!jsonRoot.isNull("category")) {
                    JSONArray jsonArrayCategories = jsonRoot.getJSONArray("category");

                    // type, name, icon and maxPois are only reset after a category with POIs has been processed
                    String type = "";
                    String name = "";
                    String iconCategory = "";

                    for (int x = 0; x < jsonArrayCategories.length(); x++) {
                        JSONObject jsonObjectCategories = jsonArrayCategories.getJSONObject(x);
                        // Process each element of category

                        if (!jsonObjectCategories.isNull("type")) {
                            type = jsonObjectCategories.getString("type");
                        }

                        if (!jsonObjectCategories.isNull("name")) {
                            name = jsonObjectCategories.getString("name");
                        }

                        if (!jsonObjectCategories.isNull("maxPois")) {
                            maxPois = jsonObjectCategories.getInt("maxPois");
                        }

                        if (!jsonObjectCategories.isNull("icon")) {
                            iconCategory = jsonObjectCategories.getString("icon");
                        }

                        // Only entries with a pois key produce a Category; for one without it, the
                        // loop reads the settings and moves on.
                        if (!jsonObjectCategories.isNull("pois")) {
                            JSONArray jsonArrayPois = jsonObjectCategories.getJSONArray("pois");
                            ArrayList<POI> listPOIs = new ArrayList<>();

                            String title = "";
                            String description = "";
                            String iconPOI = "";
                            String color = "";
                            double latitude;
                            double longitude;
                            double altitude;
                            String state = "";
                            String number = "";

                            // Reset for each POI, so an absent key gives an empty string or 0,
                            // never a value left from the POI before.
                            for (int y = 0; y < jsonArrayPois.length(); y++) {
                                title = "";
                                description = "";
                                iconPOI = "";
                                color = "";
                                latitude = 0;
                                longitude = 0;
                                altitude = 0;
                                state = "";
                                number = "";
                                JSONObject jsonObjectPois = jsonArrayPois.getJSONObject(y);
                                // Process each element of pois

                                if (!jsonObjectPois.isNull("title")) {
                                    title = jsonObjectPois.getString("title");
                                }

                                if (!jsonObjectPois.isNull("description")) {
                                    description = jsonObjectPois.getString("description");
                                }

                                if (!jsonObjectPois.isNull("icon")) {
                                    iconPOI = jsonObjectPois.getString("icon");
                                }

                                if (!jsonObjectPois.isNull("color")) {
                                    color = jsonObjectPois.getString("color");
                                }

                                if (!jsonObjectPois.isNull("latitude")) {
                                    latitude = jsonObjectPois.getDouble("latitude");
                                }

                                if (!jsonObjectPois.isNull("longitude")) {
                                    longitude = jsonObjectPois.getDouble("longitude");
                                }

                                if (!jsonObjectPois.isNull("altitude")) {
                                    // Read with getInt, so a fractional altitude loses its
                                    // decimals.
                                    altitude = jsonObjectPois.getInt("altitude");
                                }

                                if (!jsonObjectPois.isNull("state")) {
                                    // Offline, state stays empty even if the document has one.
                                    if (online) {
                                        state = String.valueOf(jsonObjectPois.getInt("state"));
                                    }
                                }

                                if (!jsonObjectPois.isNull("number")) {
                                    number = jsonObjectPois.getString("number");
                                }

                                try
                                {
                                    // The drawable name is the icon up to its first dot, so
                                    // "pin.png" gives "pin"; getIdentifier yields 0 for an unknown
                                    // name. If a POI fails to build, only that POI is skipped and
                                    // the rest are kept.
                                    listPOIs.add(new POI(latitude, longitude, altitude, poiAltitudeOffset, title, description, getResources().getIdentifier(iconPOI.split("\\.")[0], "drawable", getPackageName()), color, state, number));
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            try
                            {
                                // The category icon is looked up as a field of R.drawable by
                                // reflection. If there is no such field, the exception is caught
                                // and the whole category, POIs included, is left out.
                                listCategories.add(new Category(listPOIs, type, name, getResources().getDrawable(R.drawable.class.getField(iconCategory.split("\\.")[0]).getInt(null)), (int) ignoreVerticalData, maxPois));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                            type = "";
                            name = "";
                            iconCategory = "";
                            maxPois = 0;
                        }
                    }
                }
            }
            else
            {
                // The text parsed, but its root is not an object.
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds the interface once the data is parsed, userLocation is set and the map is ready. It
     * sets up the map and its listeners, the GPS icon, the camera preview, the adapters and first
     * category, the bottom bar buttons and the debug controls. It expects at least one entry in
     * listCategories and ends by hiding the loading overlay.
     */
    private void createView() {
        if (googleMap != null) {
            googleMap.getUiSettings().setZoomControlsEnabled(false);
            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            googleMap.setInfoWindowAdapter(new InfoWindowAdapterCustom(this, false));

            frameLayoutZoomIn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    googleMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
            });
            frameLayoutZoomOut.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    googleMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
            });
            frameLayoutUserLocation.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // markerUserLocation is added at the end of this block, before any click can
                    // reach this listener.
                    if (markerUserLocation.getPosition() != null) {
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(markerUserLocation.getPosition()));
                    }
                }
            });

            this.googleMap.setOnCameraMoveListener(new OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    // At max zoom the zoom-in button loses its foreground and gets the inactive
                    // background; it is restored once, on the first move below max. Zoom-out
                    // mirrors this at min zoom.
                    if (googleMap.getCameraPosition().zoom >= googleMap.getMaxZoomLevel()) {
                        frameLayoutZoomIn.setForeground(null);
                        imageViewZoomIn.setBackgroundResource(R.drawable.deprecated_background_map_button_inactive);;
                        zoomInActive = false;
                    }
                    else if (!zoomInActive) {
                        frameLayoutZoomIn.setForeground(getResources().getDrawable(R.drawable.deprecated_foreground_button_selector));
                        imageViewZoomIn.setBackgroundResource(R.drawable.deprecated_background_map_button);;
                        zoomInActive = true;
                    }
                    if (googleMap.getCameraPosition().zoom <= googleMap.getMinZoomLevel()) {
                        frameLayoutZoomOut.setForeground(null);
                        imageViewZoomOut.setBackgroundResource(R.drawable.deprecated_background_map_button_inactive);;
                        zoomOutActive = false;
                    }
                    else if (!zoomOutActive) {
                        frameLayoutZoomOut.setForeground(getResources().getDrawable(R.drawable.deprecated_foreground_button_selector));
                        imageViewZoomOut.setBackgroundResource(R.drawable.deprecated_background_map_button);;
                        zoomOutActive = true;
                    }
                }
            });

            googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Marker ids are resolved through hashMapMarkerMapping. Returning false keeps
                    // the map's default click handling, which opens the info window and centres
                    // the marker.
                    activePOI = hashMapMarkerMapping.get(marker.getId());

                    return false;
                }
            });
            googleMap.setOnMapClickListener(new OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Clearing it keeps the next redraw from reopening an info window.
                    activePOI = null;
                }
            });
            // The options were built in LoadXmlTask2 at the first known position.
            markerUserLocation = googleMap.addMarker(markerOptionsUserLocation);
        }

        // Bands as coded: above gps_accuracy_3 shows gps_1; above gps_accuracy_2 up to
        // gps_accuracy_3 shows gps_2; above gps_accuracy up to gps_accuracy_2 shows gps_3; up to
        // gps_accuracy shows gps_0. A location without accuracy reports 0 and falls in the last
        // band.
        if (userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_3)) {

            imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_1));
            imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

        } else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_2)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_3))) {

            imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_2));
            imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

        } else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_2))) {

            imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_3));
            imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

        } else if (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy)) {

            imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));
            imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

        }

        // onResume may already have opened the camera and made the preview. A frameLayoutAR with
        // three children has no preview yet, and index 0 puts the preview beneath the other
        // children.
        if (camera == null) {
            camera = getCameraInstance();
        }
        if (camera != null && cameraPreview == null) {
            cameraPreview = new CameraPreview(context, camera, aspectRatio);
        }
        if (camera != null && frameLayoutAR.getChildCount() == 3) {
            frameLayoutAR.addView(cameraPreview, 0);
        }

        adapterCategories = new ARCategoriesAdapter(context, listCategories);
        listViewCategories.setAdapter(adapterCategories);

        // Switching category resets the selection and rebuilds the POI adapter with the category's
        // maxPois. It then recomputes every direction from userLocation and hands the sorted list
        // to ARView.
        listViewCategories.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                activePOI = null;
                Category category = (Category)parent.getItemAtPosition(position);
                maxPois = category.getMaxPois();
                frameLayoutCategoriesView.setVisibility(View.GONE);
                activeCategory = position;
                adapterPOIs = new ARPOIsAdapter(context, category.getListPOIs(), maxPois);
                listViewPOIs.setAdapter(adapterPOIs);
                // From here listPOIs is the category's own list, which the location listener and
                // the debug buttons also update.
                listPOIs = category.getListPOIs();

                for (int i = 0; i < listPOIs.size(); i++)
                {
                    listPOIs.get(i).setDirection(userLocation);
                }

                arView.setPOIs(listPOIs);
                arView.sortPOIs();

                // A category whose type is "point", in any letter case, turns navigation off; any
                // other type turns it on.
                if (category.getType().compareToIgnoreCase("point") == 0) {
                    arView.disableNavigation();
                } else {
                    arView.enableNavigation();
                }

                frameLayoutTextField.setVisibility(View.GONE);
                arView.updateRadar();
                if (listPOIs.size() != 0) {
                    // After sorting, the radar radius is the distance of the last POI listed: the
                    // maxPois-th, or the last if there are fewer or maxPois is 0. With maxPois 5
                    // and 3 POIs, index 2 is used.
                    // The value is rounded up to whole units.
                    arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
                }

                // Outside map mode no redraw happens here. activeCategory now differs from -1, so
                // the next press of the map button draws.
                if(activeButton == 2)
                {
                    if(activeCategory != activeCategoryPrev)
                    {
                        // activeCategoryPrev is -1, so this marks the new category's pins as
                        // drawn.
                        activeCategory = activeCategoryPrev;

                        if(!drawPinsTaskIsRunning)
                        {
                            drawPinsTask = new DrawPinsTask();
                            // true asks the task to frame the map around the new pins.
                            drawPinsTask.execute(true);
                        }
                        else
                        {
                            // The running DrawPinsTask is cancelled, so it stops its loop and its
                            // post-step does not run, and a new task is started at once. All
                            // other redraw requests do the same.
                            drawPinsTask.cancel(false);

                            drawPinsTask = new DrawPinsTask();
                            drawPinsTask.execute(true);
                        }
                    }
                }
            }
        });

        // The first category is shown at start; the category list click repeats these steps for
        // any other.
        Category category = listCategories.get(0);
        maxPois = category.getMaxPois();
        adapterPOIs = new ARPOIsAdapter(context, category.getListPOIs(), maxPois);
        listViewPOIs.setAdapter(adapterPOIs);
        // Clicks on POI list rows have no effect.
        listViewPOIs.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        listPOIs = new ArrayList<POI>();
        // The new ArrayList above is replaced at once by the category's own list.
        listPOIs = category.getListPOIs();

        for (int i = 0; i < listPOIs.size(); i++)
        {
            listPOIs.get(i).setDirection(userLocation);
        }

        arView.setPOIs(listPOIs);
        arView.sortPOIs();

        if (category.getType().compareToIgnoreCase("point") == 0) {
            arView.disableNavigation();
        } else {
            arView.enableNavigation();
        }
        arView.updateRadar();
        if (listPOIs.size() != 0) {
            arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
        }
        arView.gpsPositionReceived();
        // horizontalViewAngle is still -1 here if no camera has opened yet.
        arView.setViewAngles(horizontalViewAngle, verticalViewAngle, getResources().getInteger(R.integer.horizontal_view_angle_navigation));
        arView.setIgnoreVerticalDataRadius(category.getIgnoreVerticalData());

        // The category toggle goes into the first bar; AR, list and map go into the second, in
        // that order.
        frameLayoutCategories.setLayoutParams(layoutParamsButton);
        linearLayoutButtons1.addView(frameLayoutCategories);

        imageViewCategories.setImageResource(R.drawable.icon_list_2);

        frameLayoutCategories.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) {
                    frameLayoutCategoriesView.setVisibility(View.GONE);
                } else {
                    frameLayoutCategoriesView.setVisibility(View.VISIBLE);
                }
            }
        });

        frameLayoutAr.setLayoutParams(layoutParamsButton);
        linearLayoutButtons2.addView(frameLayoutAr);

        imageViewAr.setImageResource(R.drawable.icon_ar);
        // AR is the starting mode, so only its indicator is shown.
        frameLayoutIndicatorAr.setVisibility(View.VISIBLE);

        frameLayoutAr.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activeButton = 0;

                if (googleMapView.getParent() != null) {
                    frameLayoutMapView.removeView(googleMapView);
                }

                // Map mode releases the camera and drops the preview, so coming back opens a new
                // camera and adds a new preview. If the camera cannot be opened, no preview is
                // added.
                if (cameraPreview == null || cameraPreview.getParent() == null) {

                    camera = getCameraInstance();

                    if (camera != null) {
                        cameraPreview = new CameraPreview(context, camera, aspectRatio);
                        frameLayoutAR.addView(cameraPreview, 0);
                    }
                }

                frameLayoutIndicatorList.setVisibility(View.GONE);
                frameLayoutIndicatorMap.setVisibility(View.GONE);
                frameLayoutIndicatorAr.setVisibility(View.VISIBLE);
                listViewPOIs.setVisibility(View.GONE);
                frameLayoutMapView.setVisibility(View.GONE);

                if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) {
                    frameLayoutCategoriesView.setVisibility(View.GONE);
                }
            }
        });

        frameLayoutList.setLayoutParams(layoutParamsButton);
        linearLayoutButtons2.addView(frameLayoutList);

        imageViewList.setImageResource(R.drawable.icon_list);

        frameLayoutList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // List mode leaves the camera and its preview attached; only the indicators, the
                // list and the map visibility change.
                activeButton = 1;
                frameLayoutIndicatorAr.setVisibility(View.GONE);
                frameLayoutIndicatorMap.setVisibility(View.GONE);
                frameLayoutIndicatorList.setVisibility(View.VISIBLE);

                listViewPOIs.setVisibility(View.VISIBLE);
                frameLayoutMapView.setVisibility(View.GONE);

                if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) {
                    frameLayoutCategoriesView.setVisibility(View.GONE);
                }

            }
        });

        frameLayoutMap.setLayoutParams(layoutParamsButton);
        linearLayoutButtons2.addView(frameLayoutMap);

        imageViewMap.setImageResource(R.drawable.icon_map);

        frameLayoutMap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activeButton = 2;

                // The camera is released while the map shows, and the preview is dropped so that
                // the AR button builds a new one.
                if (cameraPreview != null && cameraPreview.getParent() != null) {
                    releaseCamera();
                    frameLayoutAR.removeView(cameraPreview);
                    cameraPreview = null;
                }

                if (googleMapView.getParent() == null) {
                    // Index 0 places the map beneath the layout's other children.
                    frameLayoutMapView.addView(googleMapView, 0);
                }

                frameLayoutIndicatorAr.setVisibility(View.GONE);
                frameLayoutIndicatorList.setVisibility(View.GONE);
                frameLayoutIndicatorMap.setVisibility(View.VISIBLE);
                frameLayoutMapView.setVisibility(View.VISIBLE);
                listViewPOIs.setVisibility(View.GONE);

                if (frameLayoutCategoriesView.getVisibility() == View.VISIBLE) {
                    frameLayoutCategoriesView.setVisibility(View.GONE);
                }

                // Redraws only if a category was picked since the pins were last drawn; see
                // activeCategory.
                if(activeCategory != activeCategoryPrev)
                {
                    activeCategory = activeCategoryPrev;

                    if(!drawPinsTaskIsRunning)
                    {
                        drawPinsTask = new DrawPinsTask();
                        drawPinsTask.execute(true);
                    }
                    else
                    {
                        drawPinsTask.cancel(false);

                        drawPinsTask = new DrawPinsTask();
                        drawPinsTask.execute(true);
                    }
                }
            }
        });

        // Hides the panel opened by setVisibleScrollView and refreshes the radar.
        frameLayoutClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                frameLayoutTextField.setVisibility(View.GONE);
                arView.updateRadar();
            }
        });

        buttonDebug.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                if (linearLayoutDebug.getVisibility() == View.VISIBLE)
                {
                    linearLayoutDebug.setVisibility(View.GONE);
                }
                else
                {
                    linearLayoutDebug.setVisibility(View.VISIBLE);
                }
            }
        });

        toggleButtonShowValues.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                showValues = isChecked;
            }
        });

        // Debug location: the button text is read as latitude;longitude;altitude, so
        // "47.1;8.5;450" gives those three values. usePredefinedLocation makes the location
        // listener ignore real updates. userLocation is changed in place, then the same refresh
        // steps as the listener run.
        buttonLocation1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                usePredefinedLocation = true;

                textViewLocation.setText("Active Location: " + buttonLocation1.getText());

                String[] temp = ((String) buttonLocation1.getText()).split(";");

                userLocation.setLatitude(Double.parseDouble(temp[0]));
                userLocation.setLongitude(Double.parseDouble(temp[1]));
                userLocation.setAltitude(Double.parseDouble(temp[2]));

                markerUserLocation.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));

                // A set position is treated as exact, so the best GPS icon is shown.
                imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));
                imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                for (int i = 0; i < listPOIs.size(); i++)
                {
                    listPOIs.get(i).setDirection(userLocation);
                }

                arView.setPOIs(listPOIs);
                arView.sortPOIs();

                if (listPOIs.size() != 0)
                {
                    arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
                }

                adapterPOIs.notifyDataSetChanged();

                if (!drawPinsTaskIsRunning)
                {
                    drawPinsTask = new DrawPinsTask();
                    // false keeps the map's current camera position.
                    drawPinsTask.execute(false);
                }
                else
                {
                    drawPinsTask.cancel(false);

                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
            }
        });

        // Same steps as the first location button, using this button's text.
        buttonLocation2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                usePredefinedLocation = true;

                textViewLocation.setText("Active Location: " + buttonLocation2.getText());

                String[] temp = ((String) buttonLocation2.getText()).split(";");

                userLocation.setLatitude(Double.parseDouble(temp[0]));
                userLocation.setLongitude(Double.parseDouble(temp[1]));
                userLocation.setAltitude(Double.parseDouble(temp[2]));

                markerUserLocation.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));

                imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));
                imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                for (int i = 0; i < listPOIs.size(); i++)
                {
                    listPOIs.get(i).setDirection(userLocation);
                }

                arView.setPOIs(listPOIs);
                arView.sortPOIs();

                if (listPOIs.size() != 0)
                {
                    arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
                }

                adapterPOIs.notifyDataSetChanged();

                if (!drawPinsTaskIsRunning)
                {
                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
                else
                {
                    drawPinsTask.cancel(false);

                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
            }
        });

        // Same steps again, using the third button's text.
        buttonLocation3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                usePredefinedLocation = true;

                textViewLocation.setText("Active Location: " + buttonLocation3.getText());

                String[] temp = ((String) buttonLocation3.getText()).split(";");

                userLocation.setLatitude(Double.parseDouble(temp[0]));
                userLocation.setLongitude(Double.parseDouble(temp[1]));
                userLocation.setAltitude(Double.parseDouble(temp[2]));

                markerUserLocation.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));

                imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));
                imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                for (int i = 0; i < listPOIs.size(); i++)
                {
                    listPOIs.get(i).setDirection(userLocation);
                }

                arView.setPOIs(listPOIs);
                arView.sortPOIs();

                if (listPOIs.size() != 0)
                {
                    arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
                }

                adapterPOIs.notifyDataSetChanged();

                if (!drawPinsTaskIsRunning)
                {
                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
                else
                {
                    drawPinsTask.cancel(false);

                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
            }
        });

        buttonLocationNo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Real updates are used again, but userLocation keeps the debug position until the
                // next update arrives.
                usePredefinedLocation = false;

                textViewLocation.setText("Active Location: " + buttonLocationNo.getText());
            }
        });

        toggleButtonDirection.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                usePredefinedDirection = isChecked;
            }
        });

        buttonApplyDirection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The typed heading is taken only while the override is on, and an empty field
                // keeps the previous value. The sensor listener picks it up on its next event.
                if (usePredefinedDirection == true)
                {
                    if (editTextDirection.getText() != null && editTextDirection.getText().length() != 0)
                    {
                        direction = Integer.parseInt(editTextDirection.getText().toString());
                    }
                }
            }
        });

        // No altitude is known yet, so a dash and the unit are shown until the first location with
        // an altitude.
        textViewCurrentAltitude.setText("- " + unitsManager.getMeterFoot());

        frameLayoutLoading.setVisibility(View.GONE);
    }

    /**
     * Opens the camera with Camera.open and returns it; if open throws or returns null, the result
     * is null. On the first success in the process it also stores the camera's horizontal and
     * vertical view angles in the static fields.
     */
    public static Camera getCameraInstance(){
        Camera camera = null;

        try {
            camera = Camera.open();

            if(horizontalViewAngle == -1)
            {
                horizontalViewAngle = camera.getParameters().getHorizontalViewAngle();
                verticalViewAngle = camera.getParameters().getVerticalViewAngle();
            }
        }
        catch (Exception e){
            //camera is not available
        }

        return camera;
    }

    private void releaseCamera(){
        if (camera != null){
            camera.release();        // release the camera for other applications
            // Nulling the field lets onResume and createView open the camera again.
            camera = null;
        }
    }

    /**
     * Fills the text panel with a title and description, scrolls it back to the top and shows it;
     * frameLayoutClose hides it again.
     */
    public void setVisibleScrollView(String title, String description)
    {
        textViewTitle.setText(title);
        textViewDescription.setText(description);
        scrollView.scrollTo(0, 0);
        frameLayoutTextField.setVisibility(View.VISIBLE);
    }

    //used for orientation, the lower the alpha value, the stronger the smoothing (and lag).
    protected float[] lowPass( float[] input, float[] output ) {
        // With no previous output, the first sample is taken as it is.
        if(output == null) return input;
        for(int i = 0; i < input.length; i++) {
            // Each value moves ALPHA of the way towards the new sample: old 10 and new 20 give 10
            // + 0.15 * 10 = 11.5. The output array is updated in place and returned.
            output[i] = output[i] + ALPHA * (input[i] - output[i]);
        }
        return output;
    }

    //used for altitude adjusting
    private boolean checkIfLocationIsInsideBounds(Location location)
    {
        // Edges count as inside, and the longitude test treats west to east as a plain range.
        if(location.getLatitude() <= north && location.getLongitude() <= east && location.getLatitude() >= south && location.getLongitude() >= west)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    //used for altitude adjusting
    private Location adjustAltitude(Location location)
    {
        // Replaces the location's altitude with the grid value of the cell it falls in, reading
        // that one short from the asset. The location listener calls it only for locations inside
        // the grid bounds.
        float[] result = new float[3];
        int i;
        int j;
        int idx;

        InputStream inputStream = null;
        DataInputStream dataInputStream = null;

        Location.distanceBetween(location.getLatitude(), location.getLongitude(), south, location.getLongitude(), result);
        // The row comes from the distance north of the south edge, rounded down; min clamps a
        // point on the north edge to the last row. With tileHeight 50 m, 175 m gives row 3.
        i = Math.min(rowCount - 1, (int)(result[0]/tileHeight));

        Location.distanceBetween(location.getLatitude(), location.getLongitude(), location.getLatitude(), west, result);
        // The column comes from the distance east of the west edge along the location's own
        // latitude, clamped the same way.
        j = Math.min(columnCount - 1, (int)(result[0]/tileWidth));

        // Rows are stored one after another starting at the south edge: with 120 columns, row 3,
        // column 7 is index 367.
        idx = j + i*columnCount;

        try {
            inputStream = getAssets().open("altitude_data.bin");
            dataInputStream = new DataInputStream(inputStream);
            // Skips the 36-byte header and two bytes per earlier cell; index 367 skips 36 + 734 =
            // 770 bytes.
            dataInputStream.skip(8 + 8 + 8 + 8 + 2 + 2 + idx * 2);
            // setAltitude also makes hasAltitude true for this location.
            location.setAltitude((double) dataInputStream.readShort());
            dataInputStream.close();
            inputStream.close();
        }
        catch (IOException e) {
            // On a read error, the location keeps the altitude its provider gave.
            e.printStackTrace();
        }

        return location;
    }

    private LocationListener locationListener = new LocationListener()
    {

        @Override
        public void onLocationChanged(Location location)
        {
            // A null location, or any location while a debug position is active, changes nothing.
            if (location == null || usePredefinedLocation == true) {
                return;
            }

            // Inside the grid, the provider altitude is replaced by the grid value.
            if(altitudeDataAvailable && checkIfLocationIsInsideBounds(location) )
            {
                location = adjustAltitude(location);
            }

            // Setting userLocation also ends the wait in LoadXmlTask2 on the first update.
            userLocation = location;

            // markerUserLocation and imageViewGps may not exist yet when updates arrive during
            // loading.
            if (markerUserLocation != null)
            {
                markerUserLocation.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
            }

            if (imageViewGps != null) {

                if (userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_3)) {

                    imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_1));
                    imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                } else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy_2)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_3))) {

                    imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_2));
                    imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                } else if ((userLocation.getAccuracy() > getResources().getInteger(R.integer.gps_accuracy)) && (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy_2))) {

                    imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_3));
                    imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                } else if (userLocation.getAccuracy() <= getResources().getInteger(R.integer.gps_accuracy)) {

                    imageViewGps.setImageDrawable(getResources().getDrawable(R.drawable.deprecated_gps_0));
                    imageViewGps.setColorFilter(Color.parseColor("#000000"), android.graphics.PorterDuff.Mode.SRC_ATOP);

                }
            }
            if (textViewCurrentAltitude != null && location.hasAltitude()) {
                // Formatted by unitsManager with its unit label; the debug label below shows plain
                // metres.
                textViewCurrentAltitude.setText(unitsManager.getAltitude((int) Math.round(location.getAltitude())) + " " + unitsManager.getMeterFoot());

            }

            // listPOIs is set only in createView, so this refresh waits until the view is built,
            // when adapterPOIs exists too.
            if (listPOIs != null) {

                for (int i = 0; i < listPOIs.size(); i++) {
                    listPOIs.get(i).setDirection(userLocation);
                }

                arView.setPOIs(listPOIs);

                arView.sortPOIs();
                if (listPOIs.size() != 0) {
                    arView.setMaxRadius((int) Math.ceil(listPOIs.get(adapterPOIs.getCount() - 1).getDistanceFloat()));
                }

                adapterPOIs.notifyDataSetChanged();

                if (!drawPinsTaskIsRunning) {
                    drawPinsTask = new DrawPinsTask();
                    // Location updates redraw with false, so the map does not jump to the pins on
                    // every update.
                    drawPinsTask.execute(false);
                } else {
                    drawPinsTask.cancel(false);

                    drawPinsTask = new DrawPinsTask();
                    drawPinsTask.execute(false);
                }
            }

            if(showValues)
            {
                // Whole metres, shown only while the debug values toggle is on.
                textViewAltitude.setText((int)location.getAltitude() + " m");
            }
        }

        @Override
        public void onProviderDisabled(String provider)
        {
        }

        @Override
        public void onProviderEnabled(String provider)
        {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras)
        {
        }
    };

    private SensorEventListener sensorEventListener = new SensorEventListener() {

        // Filtered sensor readings; each stays null until the first event of its type.
        private float valuesAccelerometer[] = null;
        private float valuesMagneticField[] = null;
        // Sixteen entries, the 4 by 4 form that getRotationMatrix and remapCoordinateSystem
        // accept.
        private float rotationMatrix[] = new float[16];
        private int azimuth;
        private int pitch;

        @Override
        public void onSensorChanged(SensorEvent event) {

            if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Cloned because the system may reuse the event's values array.
                valuesAccelerometer = lowPass(event.values.clone(), valuesAccelerometer);
            } else if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                valuesMagneticField = lowPass(event.values.clone(), valuesMagneticField);
            }

            // Orientation needs both readings, so nothing happens until each sensor has reported
            // once.
            if(valuesAccelerometer != null && valuesMagneticField != null) {
                SensorManager.getRotationMatrix(rotationMatrix, null, valuesAccelerometer, valuesMagneticField);

                float[] remappedRotationMatrix = new float[16];
                // Remapping X to X and Y to Z gives angles for a device held upright rather than
                // lying flat.
                SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedRotationMatrix);

                // Orientation has azimuth, pitch and roll
                float orientation[] = new float[3];
                SensorManager.getOrientation(remappedRotationMatrix, orientation);

                // Azimuth in degrees runs from -180 to 180 and is shifted to 0 to 359, so -90
                // becomes 270.
                azimuth = (int)Math.round(Math.toDegrees(orientation[0]));;

                azimuth = (azimuth + 360) % 360;
                pitch = -(int)Math.round(Math.toDegrees(orientation[1]));

                if(arView != null)
                {
                    // The debug heading replaces only the azimuth; the pitch still comes from the
                    // sensors.
                    if(usePredefinedDirection)
                    {
                        azimuth = direction;
                    }

                    arView.setDirection(azimuth, pitch);
                }
                if(showValues)
                {
                    textViewDirection.setText(", " + azimuth + "\u00b0" + " (" + pitch + "\u00b0" + ")");
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // Not in use
        }
    };

    public void onResume()
    {
        // When the device has a camera, this asks for any permissions not yet granted and starts
        // location updates if both are granted. It also registers the sensors and reopens the
        // camera that onPause released.
        super.onResume();

        if(featureCamera)
        {
            // The first onResume runs before LoadXmlTask2 calls findViewsByID, so the managers may
            // still be null here.
            if(locationManager == null)
            {
                locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            }

            boolean fineLocationAllowed = ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean cameraAllowed = ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            // Updates start here only with both permissions; otherwise they start from
            // onRequestPermissionsResult.
            if(fineLocationAllowed && cameraAllowed)
            {
                startLocationUpdates();
            }
            else
            {
                // After a refusal, later resumes make no further requests.
                if(!locationCameraPermissionRefused)
                {
                    if(fineLocationAllowed)
                    {
                        // Only the permissions not yet granted are requested, and all three
                        // requests share one code.
                        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, REQUEST_CODE_LOCATION_CAMERA);
                    }
                    else if(!fineLocationAllowed && cameraAllowed)
                    {
                        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_CAMERA);
                    }
                    else
                    {
                        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, REQUEST_CODE_LOCATION_CAMERA);
                    }
                }
            }

            if(sensorManager == null)
            {
                sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
            }

            // Both sensors feed the same listener at the normal delay.
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);

            if (camera == null) {
                camera = getCameraInstance();
            }
            if (camera != null && cameraPreview == null) {
                cameraPreview = new CameraPreview(context, camera, aspectRatio);
            }
            // frameLayoutAR is null until findViewsByID has run; three children means the preview
            // is not attached yet.
            if (camera != null && frameLayoutAR != null && frameLayoutAR.getChildCount() == 3) {
                frameLayoutAR.addView(cameraPreview, 0);
            }
        }
    }

    @Override
    public void onPause()
    {
        // Stops location and sensor updates and releases the camera, so that onResume can rebuild
        // the preview.
        super.onPause();

        if(featureCamera)
        {
            if (locationManager != null) {
                try {
                    // A SecurityException here is caught and printed.
                    locationManager.removeUpdates(locationListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            if (sensorManager != null) {
                sensorManager.unregisterListener(sensorEventListener);
            }

            releaseCamera();

            if (frameLayoutAR != null) {
                frameLayoutAR.removeView(cameraPreview);

            }

            // Dropping the preview makes onResume build a new one around the next camera.
            cameraPreview = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        // Read by the wait loop in LoadXmlTask2 and by the DrawPinsTask loop, which then stop with
        // -1.
        backPressed = true;
    }

    private void startLocationUpdates()
    {
        // request gps coordinates
        try
        {
            // Registers the same listener with the GPS provider and then the network provider,
            // each with the interval and minimum distance from integer resources, so updates from
            // both reach onLocationChanged. An IllegalArgumentException from the GPS request, as
            // when that provider does not exist, is caught, and the network request still runs.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, getResources().getInteger(R.integer.gps_interval), getResources().getInteger(R.integer.gps_distance), locationListener);
        } catch (IllegalArgumentException e)
        {
            e.printStackTrace();
        }
        // request network coordinates
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, getResources().getInteger(R.integer.gps_interval), getResources().getInteger(R.integer.gps_distance), locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch(requestCode)
        {
            case REQUEST_CODE_LOCATION_CAMERA:
                // An empty result array, as when the request is interrupted, is treated as a
                // refusal.
                if(grantResults.length > 0)
                {
                    for(int i = 0; i < grantResults.length; i++)
                    {
                        // One denial is enough: location updates never start.
                        if(grantResults[i] == PackageManager.PERMISSION_DENIED)
                        {
                            locationCameraPermissionRefused = true;

                            // An empty Location ends the wait in LoadXmlTask2, which then sees the
                            // refusal flag and returns 2.
                            userLocation = new Location("");

                            return;
                        }
                    }

                    // With every permission granted, location updates start, and the first update
                    // releases LoadXmlTask2.
                    startLocationUpdates();
                }
                else
                {
                    // Handled the same way as a denial.
                    locationCameraPermissionRefused = true;

                    userLocation = new Location("");

                }
                break;
        }
    }

    /**
     * First loading step. It fails with 2 when neither GPS nor network location is enabled;
     * otherwise it starts the HTTP request and returns 0. The response is handed to LoadXmlTask2,
     * so result 0 needs no further work here.
     */
    private class LoadXmlTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {

            LocationManager locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);

            // With both providers off no location could arrive, so loading stops with a message.
            if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
            {
                return 2;
            }
            else
            {
                // unitsManager is set here and used later in createView and in the location
                // listener.
                unitsManager = UnitsManager.getInstance(context);
                Bundle extras = getIntent().getExtras();
                // The activity expects a "url" string extra in its intent.
                url = extras.getString("url");
                HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {

                    @Override
                    public void onHttpResponse(String response, boolean successful,
                                               String status_message) {
                        // The successful flag and the status message are not checked; the response
                        // goes on to LoadXmlTask2 as it is.
                        new LoadXmlTask2().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, response);
                    }

                    @Override
                    public void onHttpResponse(Bitmap bitmap, boolean successful) {

                    }

                    @Override
                    public void onAuthorizationFailed() {

                    }

                    @Override
                    public void onHttpResponse(byte[] data, boolean successful) {

                    }
                }, false);

                return 0;

            }
        }

        protected void onPostExecute(Integer result) {
            // Result 2 stops the spinner and shows the text about turning on location services.
            if (result == 2)
            {
                ProgressBar progressBarLoading = (ProgressBar)findViewById(R.id.progressBarLoading);
                TextView textViewLoading = (TextView)findViewById(R.id.textViewLoading);

                progressBarLoading.setVisibility(View.GONE);
                textViewLoading.setText(getResources().getString(R.string.location_determination_failed_activate_the_location_services));
            }
        }
    }

    /**
     * Second loading step: it parses the response, waits for a position and builds the user marker
     * options. Results: 0 success, 1 no response or bad data, 2 permissions refused, -1 back
     * pressed.
     */
    private class LoadXmlTask2 extends AsyncTask<String, Void, Integer> {

        @Override
        protected void onPreExecute()
        {
            // Requests the map with this activity as the callback, which leads to onMapReady, and
            // keeps the map's view for the mode buttons.
            if(getSupportFragmentManager().findFragmentById(R.id.map) != null)
            {
                ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(AR.this);
                googleMapView = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView();
            }
        }

        @Override
        protected Integer doInBackground(String... responses) {

            // A null response leads to the error message, result 1.
            data = responses[0];

            if (data != null) {

                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm.getActiveNetworkInfo();

                // online decides whether generateList keeps POI state values.
                if(info != null && info.isConnected())
                {
                    online = true;
                }
                else
                {
                    online = false;
                }

                // Views and managers are looked up here, before the data is parsed.
                findViewsByID();
                if (!generateList()) {
                    return 1;
                }
            } else {
                return 1;
            }

            // Shows the location text on the main thread through onProgressUpdate.
            publishProgress();

            // Loops until a location arrives, a permission refusal sets an empty location, or back
            // is pressed. userLocation and backPressed are volatile, so this thread sees the
            // change.
            while (userLocation == null && backPressed == false) {
            }
            ;

            // Checked before backPressed and before the marker is built, since a refusal also sets
            // userLocation.
            if (locationCameraPermissionRefused) {
                return 2;
            }

            if (backPressed) {
                return -1;
            }

            markerOptionsUserLocation = new MarkerOptions();
            markerOptionsUserLocation.icon(BitmapDescriptorFactory.fromResource(R.drawable.deprecated_user_location));
            // An anchor of 0.5, 0.5 centres the icon on the position.
            markerOptionsUserLocation.anchor(0.5f, 0.5f);
            markerOptionsUserLocation.position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));

            return 0;
        }

        protected void onProgressUpdate(Void... progress) {
            TextView textViewLoading = (TextView)findViewById(R.id.textViewLoading);
            textViewLoading.setText(getResources().getString(R.string.location_determination));
        }

        protected void onPostExecute(Integer result) {
            // Second half of the handshake with onMapReady.
            if (result == 0) {
                dataLoaded = true;
                if (mapReady)
                {
                    createView();
                }
            } else if (result == 1) {
                // Result 1 swaps the loading area for the message area.
                LinearLayout linearLayoutLoading = (LinearLayout) findViewById(R.id.linearLayoutLoading);
                LinearLayout linearLayoutMessage = (LinearLayout) findViewById(R.id.linearLayoutMessage);

                linearLayoutLoading.setVisibility(View.GONE);
                linearLayoutMessage.setVisibility(View.VISIBLE);

            } else if (result == 2) {
                // Result 2 stops the spinner and replaces the loading text with the permission
                // text.
                ProgressBar progressBarLoading = (ProgressBar) findViewById(R.id.progressBarLoading);
                TextView textViewLoading = (TextView) findViewById(R.id.textViewLoading);

                progressBarLoading.setVisibility(View.GONE);
                textViewLoading.setText(getResources().getString(R.string.the_required_permissions_were_not_granted));
            } else {
                //result == -1
            }
        }
    }

    /**
     * Rebuilds the map markers for the POIs in adapterPOIs; the execute argument says whether to
     * move the camera to the new pins. Any new request cancels a running task first, and a
     * cancelled task leaves its loop with -1.
     */
    private class DrawPinsTask extends AsyncTask<Boolean, Void, Integer> {

        /**
         * Taken from the execute argument: true after a category pick or the map button, false
         * after location changes.
         */
        private boolean moveCamera;

        @Override
        protected void onPreExecute() {
            // Set on the main thread before the background loop starts; the loading overlay stays
            // visible until onPostExecute.
            drawPinsTaskIsRunning = true;
            frameLayoutLoadingMap.setVisibility(View.VISIBLE);
            // Clearing removes every marker, the user marker too, so it is added again at the
            // current position.
            googleMap.clear();

            markerOptionsUserLocation.position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
            markerUserLocation = googleMap.addMarker(markerOptionsUserLocation);
        }

        @Override
        protected Integer doInBackground(Boolean... params) {

            moveCamera = params[0];
            // New lists are made on each run; onPostExecute reads them to fill the map.
            listMarkerOptions = new ArrayList<MarkerOptions>();
            listMarkerPOIs = new ArrayList<POI>();
            hashMapMarkerMapping = new HashMap<String, POI>();
            maxMinLatitudeSet = false;
            maxMinLongitudeSet = false;

            // adapterPOIs.getCount decides how many POIs get pins, the same count that sets the
            // radar radius.
            for (int i = 0; i < adapterPOIs.getCount(); i++)
            {
                if (backPressed)
                {
                    return -1;
                }
                else if (isCancelled())
                {
                    return -1;
                }
                else
                {
                    POI poi = adapterPOIs.getItem(i);

                    // POIs whose latitude or longitude equals -1 get no marker and do not widen
                    // the bounds.
                    if (poi.getLatitude() != -1 && poi.getLongitude() != -1)
                    {
                        double latitude = poi.getLatitude();
                        double longitude = poi.getLongitude();

                        listMarkerOptions.add(new MarkerOptions().position(new LatLng(poi.getLatitude(), poi.getLongitude())).title(poi.getTitle()).snippet("").icon(BitmapDescriptorFactory.fromResource(R.drawable.deprecated_pin_blue_small)));
                        listMarkerPOIs.add(poi);

                        // Running extremes: the first pin sets both ends, and later pins widen one
                        // side. Latitudes 47.2, 47.4 and 47.1 end with min 47.1 and max 47.4.
                        if (maxMinLatitudeSet)
                        {
                            if (latitude > maxLat)
                            {
                                maxLat = latitude;
                            }
                            else if (latitude < minLat)
                            {
                                minLat = latitude;
                            }
                        }
                        else
                        {
                            maxLat = latitude;
                            minLat = latitude;
                            maxMinLatitudeSet = true;
                        }

                        if (maxMinLongitudeSet)
                        {
                            if (longitude > maxLon)
                            {
                                maxLon = longitude;
                            }
                            else if (longitude < minLon)
                            {
                                minLon = longitude;
                            }
                        }
                        else
                        {
                            maxLon = longitude;
                            minLon = longitude;
                            maxMinLongitudeSet = true;
                        }
                    }
                }
            }

            // If no POI had coordinates, the extremes are those of an earlier run, or 0 at first;
            // the camera is not moved then, since no marker exists.
            latLngBounds = new LatLngBounds(new LatLng(minLat, minLon), new LatLng(maxLat, maxLon));

            return 0;
        }

        protected void onPostExecute(Integer result) {

            // Markers are added on the main thread, and the mapping from marker id to POI serves
            // the marker click listener.
            for (int i = 0; i < listMarkerOptions.size(); i++) {

                Marker marker = googleMap.addMarker(listMarkerOptions.get(i));
                POI poi = listMarkerPOIs.get(i);
                // The POI clicked before the redraw gets its info window back; it is matched by
                // object identity.
                if(activePOI != null && poi == activePOI)
                {
                    marker.showInfoWindow();
                }

                hashMapMarkerMapping.put(marker.getId(), poi);
            }

            if (moveCamera && (listMarkerOptions.size() > 0))
            {
                if (listMarkerOptions.size() > 1)
                {
                    // For several pins, the map is fitted with 24 dp of padding converted to
                    // pixels and rounded; at density 2.0, 24 * 2 + 0.5 = 48.5 becomes 48.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f)));
                }
                else
                {
                    // For one pin, the map centres on it at the default zoom from resources, since
                    // bounds around a single point have no extent.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(listMarkerOptions.get(0).getPosition(), getResources().getInteger(R.integer.default_zoom)));
                }
            }

            frameLayoutLoadingMap.setVisibility(View.GONE);
            // Marks the task as done, so the next request starts without cancelling anything.
            drawPinsTaskIsRunning = false;
        }
    }
}
