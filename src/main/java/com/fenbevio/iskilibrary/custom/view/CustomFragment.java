package com.fenbevio.iskilibrary.custom.view;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.Menu;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;
import com.fenbevio.iskilibrary.audioplayback.AutoplayService;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Chip;
import com.fenbevio.iskilibrary.custom.model.Color;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.model.SkimapInfo;
import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
import com.fenbevio.iskilibrary.custom.model.TrackType;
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
import com.fenbevio.iskilibrary.helper.MediaControllerCustom;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.model.NavigationItemData;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.pushnotificationsettings.Channel;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;

/**
 * Screen fragment that acts as listener for its own views, the map, sensors, beacons, permissions
 * and services, and keeps the resulting UI and map state in the fields below.
 */
public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
    private TrackingService trackingService;
    private boolean bound;
    private boolean isServiceRunning;
    private List<TrackType> trackTypes;

    private ChangingLabel changingLabelDuration;
    private ChangingLabel changingLabelStartDate;
    private List<ChangingLabel> changingLabels;

    private String activeCategory;
    private boolean inclinometer;
    private boolean mockGps;
    private int reloadCount;
    private boolean timeLogs;
    private long timeTotal;
    private long screenRefreshTime;

    private ActionBar actionBar;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private boolean actionBarInitialized;
    private int actionBarTintColor;
    private String actionBarCustomDesign;
    private String filterText;
    private float[] orientation;
    private boolean optionsMenuCreated;
    private Menu menu_2;

    private Label labelTextBox;
    private Label labelTrackType;
    private Color colorChipGroup;
    private List<Chip> chips;

    private Track track;

    private boolean subscribed;

    private Image imageTrackType;
    private ImageView imageViewTrackTypes;
    private TextView textViewTrackTypes;

    private String activeTrackType;

    private BeaconManager beaconManager;
    private String beaconUuid = "94a507c8-534b-4f0a-bc0e-df3af86a3b42";
    private boolean stopBeaconRanging;

    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;
    private View view;
    private boolean viewBound;
    private boolean isVisibleToUser;
    private String[] pinNames;
    private boolean audioguide;

    private FrameLayout buttonCamera;
    private boolean trackingPhotos;

    /**
     * -1 means no right navigation item resource has been set yet.
     */
    private int resourceIdNavigationItemRight = -1;

    private int screenOrientation;

    private Map map;
    private MapView mapView;
    private MapView mapFragment;
    private TextView p2pActiveTextView;

    private double tileHeight;
    private double tileWidth;
    private List<ItemMultiline> unitItems;
    private List<ActionSheetItem> audioguideItems;
    private boolean locationReceived;

    private ItemMap itemMap;

    private Handler handler;
    private Location location;

    private MarkerOptions markerOptionsUserLocation;
    private Marker markerUserLocation;
    private boolean disableMarkerCentering;
    private Image imageUserLocationMarker;

    private Camera camera;
    private CameraPreview cameraPreview;
    private CameraUpdate cameraUpdate;
    private CameraUpdate cameraUpdateSkimapGpsCategory;

    private HashMap<String, Integer> beacons;

    private boolean maximized;
    private long creationTime;

    private boolean onMapDrawn;

    //ProgressDialogFragment
    private boolean showProgressDialog;
    private boolean hideProgressDialog;
    private ProgressDialogFragment progressDialogFragment;

    //ActionBottomSheet
    private ActionSheetDialogFragment actionSheetDialogFragment;
    private List<ActionSheetItem> actionSheetItems;
    private List<ActionSheetItem> actionSheetItemsAlert;

    //Dispatch
    private Dispatch dispatch;

    private boolean multipleSelectionPrevious;
    private int activePositionBefore;
    private int activePositionAfter;
    private String singleSelectionCategoryPrevious;

    private List<Image> activeBorderImages;
    private List<AnimatedCircleView> activeAnimatedCircleViews;
    private List<ImageView> activeImageViews;
    private List<Image> activeImages;
    private List<ItemMultiline> activeItems;
    private HashMap<String, List<Circle>> activeCircles;
    private HashMap<String, List<Marker>> activeMarkers;
    private Marker activeMarker;
    private HashMap<String, List<Polyline>> activePolylines;
    private HashMap<String, List<Polygon>> activePolygons;

    private boolean detectUserLocationPlaceholderLabels;

    private Selector selector;
    private int additionalIntegersSelectorPosition;
    private String textBoxTextStart;
    private String textBoxTextIntermediate;
    private boolean adjustSkimap;
    private boolean skimap;
    private String searchText;
    private String searchViewSlideInPanelBottomText;
    private LinearLayout linearLayoutAdvancedSearch;
    private boolean backNavigationShouldReloadScreen;

    private Uri trackingImageUri;

    private List<TrackingImage> trackingImages;

    private NavigationItemData navigationItemDataTotal;

    private Button buttonRiddles;
    private Button buttonStartStop;
    private Button buttonPlayPause;
    private Button buttonDownloadDelete;
    private FrameLayout buttonStartTracking;
    private FrameLayout buttonStopTracking;

    private GoogleMap googleMap;
    private boolean googleMapSetUp;

    private boolean responseFromJavascript;
    private boolean disableCaching;
    private String webViewUrl;
    private GeolocationPermissions.Callback geolocationCallback;
    private String geolocationRequestOrigin;

    private String textBoxTextFinish;

    private LocationSource.OnLocationChangedListener onLocationChangedListenerTracking;
    private Polyline polylineTracking;
    private int trackingLineColor;
    private int trackingLineWidth;

    private NavigationDispatch navigationDispatchTemp;

    private boolean showMapLocationClicked;

    private ImageView imageViewFilippo;
    private Bitmap bitmapNavigationItemRight;

    private boolean navigationDispatchShowMapLocation;

    private int navigationBarItemRightOfflineFavoriteColor = 0;
    /**
     * -1 marks the favorite resource id as unset, matching the other resource id fields.
     */
    private int navigationBarItemRightOfflineFavoriteResourceId = -1;
    private long timestampOfflineFavorites;
    private boolean navigationDispatchShowOnlyFavoritesActive;
    private boolean navigationDispatchShowAllMapFavoritesActive;
    private boolean navigationDispatchShowHideTippsActive;
    private List<MapItem> mapItems;
    private List<SkimapSearchItem> skimapSearchItems;
    private HashMap<String, String> parameters;
    private HashMap<String, String> textInputs;
    private List<String> uuids;
    private List<String> optionIds;

    private HashMap<String, Polyline> polylinesFavorites;
    private DataFavorite mapFavoriteNotFavorite;
    private DataFavorite mapFavoriteIsFavorite;
    private boolean mapFavoriteEnabled;
    private boolean mapFilterVisible;
    private NavigationBarItem navigationBarItemRight;
    private List<Integer> activeP2pMarkers;
    private List<TileOverlay> tileOverlays;
    private float zoom;
    private float zoomMin;
    private int zoomMax;
    private float zoomPercentage;
    private MediaBrowserCompat mediaBrowserCompat;
    private MediaBrowserCompat.ConnectionCallback mediaBrowserCompatConnectionCallback;
    private MediaControllerCompat.Callback mediaControllerCompatCallback;
    private MediaControllerCompat mediaControllerCompat;
    private MediaControllerCustom mediaController;
    private ImageView imageViewMediaController;
    private VideoView videoView;
    private FrameLayout frameLayoutVideoView;
    private int videoViewWidth;
    private int videoViewHeight;
    private List<String> favoriteIdsOnStartup;
    private String favoriteListId;
    private int heightBeforeMaximizing;
    private int mapItemPosition;
    private AnimatedCircleView activeAnimatedCircleViewSingleSelection;
    private int firstVisibleItemPosition;
    private int firstVisibleItemOffset;
    private int currentPageItemPosition;
    private List<Item> pageItems;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;
    private ListAdapterP2p listAdapterP2p;
    private ListAdapter listAdapterP2pNavigationOptions;
    private ListAdapter listAdapterScrollCollection;
    private ListAdapter listAdapterSlideInPanelBottom;
    private HashMap<String, ListAdapter> listAdapters;
    private ItemTouchHelper touchHelper;

    private GoogleSignInAccount account;
    private FitnessOptions fitnessOptions;

    private boolean startActivityForResult;

    private AutoplayService autoplayService;

    private boolean audioguidePaused;
    private boolean playAfterDownload;

    private Image activeImageSingleSelection;
    private ImageView activeImageViewSingleSelection;
    private ItemMultiline activeItemSingleSelection;
    private boolean userLocationSetAsDefaultValue;

    private LatLngBounds latLngBounds;
    private P2pItemV2 p2pActiveItem;
    private boolean p2pUserLocation;
    private boolean p2pButtonPressed;
    private String p2pMarkerColorStart;
    private String p2pMarkerColorFinish;
    private String p2pTextStart;
    private String p2pTextFinish;
    private String p2pIdStart;
    private String p2pIdFinish;
    private String p2pTextHeadingStart;
    private String p2pTextHeadingFinish;
    private Label p2pTextHeadingLabel;
    private TextView textViewP2pTextHeading;
    private TextView textViewP2pStart;
    private TextView textViewP2pFinish;
    private ImageView imageViewP2pStart;
    private ImageView imageViewP2pFinish;
    private int maxNumberOfWaypoints;
    private boolean ignoreAudio;
    private ImageView imageViewStatefulTicketAction;
    private String statefulTicketActionType;
    /**
     * -1 marks the action color as unset.
     */
    private int colorStatefulTicketAction = -1;
    private int p2pActiveItemPosition;

    private int navigationBarItemRightPushChannelColor;
    /**
     * -1 marks the push channel resource id as unset.
     */
    private int navigationBarItemRightPushChannelResourceId = -1;
    private List<Channel> channels;
    private TextView textViewNotificationCounter;

    private SeekBar seekBarDuration;
    private TextView textViewDuration;
    private TextView textViewSteps;

    private boolean editMode;
    private boolean listOffline;

    private float[] valuesAccelerometer;
    private float[] valuesMagneticField;
    private float[] rotationMatrix;
    private SensorManager sensorManager;
    private boolean insideCoveredArea;

    private TextView textViewLabel;
    private TextView textViewLabelCounter;
    private FrameLayout frameLayoutChecklistCounter;
    private ItemChecklistCounter itemChecklistCounter;

    private List<UserLocationMappingItem> userLocationMapping;
    private boolean updateUserLocationOnMap;
    private UserLocationMappingItem coveredArea;

    private List<Pin> selectedPins;

    private String bodyPrevious;

    private List<Integer> secondaryIntegerSelectorValues;
    private int secondaryIntegerSelectorCount;

    /**
     * Static, so these values are shared by every instance of this fragment, not held per screen.
     */
    public static Bitmap bitmapNavigationItemRightGlobal;
    public static int resourceIdNavigationItemRightGlobal;

    private ImageView imageViewItemRight0;
    private ImageView imageViewItemRight1;

    private String mapFavoriteListId;
    private String mapFavoriteId;
    private String mapFavoriteJson;

    private boolean listP2pFavorites;

    private HashMap<Integer, String> navigatorMapSkimapUrls;
    private HashMap<Integer, String> navigatorMapMainTitles;
    private HashMap<Integer, View> navigatorMapViews;
    private HashMap<Integer, NavigationItemData> navigatorMapNavigationItemData;
    private HashMap<Integer, String> navigatorMapTippIds;
    private HashMap<Integer, List<Item>> navigatorMapTippJsons;
    /**
     * -1 means no navigator map entry is selected yet.
     */
    private int navigatorMapIndex = -1;

    private HashMap<String, List<MapItem>> skimapFavorites;
    private List<Circle> activeCirclesSkimapSearch;
    private HashMap<String, List<Line>> skimapFavoritesLines;
    private HashMap<String, HashMap<String, Line>> skimapFavoritesLinesTotal;
    private HashMap<String, Circle> startCirclesFavorites;
    private HashMap<String, Circle> endCirclesFavorites;
    private List<Polygon> activePolygonsSkimapSearch;
    private Polyline activePolylineSkimapSearch;
    private MapItem mapItemFavorite;
    private Marker markerFavorite;
    private MapItem activeMapItemSkimapSearch;
    private Marker activeMarkerSkimapSearch;
    private HashMap<String, Line> skimapSearchLines;
    private SkimapInfo skimapInfo;
    private HashMap<String, List<ItemMultiline>> hashMapTipps;
    private int skimapWidth;
    private int skimapHeight;

    /**
     * Connection to the tracking service; once bound it starts the one-second polling loop and
     * restores the track type and riddle state from the service.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast without a check, so this connection must only be used to bind the
            // tracking service.
            TrackingService.TrackingBinder trackingBinder = (TrackingService.TrackingBinder) iBinder;
            trackingService = trackingBinder.getTrackingService();
            // Set before posting updateView, which reads trackingService on every tick.
            bound = true;

            // Starts the self-repeating updateView loop; each run posts itself again, so posting
            // this a second time would run two loops side by side.
            handler.post(updateView);

            // The start date label is only filled in when the screen defines one.
            if (changingLabelStartDate != null)
                updateTrackingPlaceholderLabelStartDate(trackingService.getStartTime());

            // The service's track type overrides the local one, so a screen reopened during
            // tracking shows the type already in use.
            if (trackingService.getTrackType() != null) {
                activeTrackType = trackingService.getTrackType();

                TrackType trackType = HelperModule.getTrackType(activeTrackType, trackTypes);

                // Null when the service's type is not among trackTypes; the views then keep their
                // previous icon and text.
                if (trackType != null) {
                    imageViewTrackTypes.setImageResource(trackType.getIcon().getResourceId());
                    textViewTrackTypes.setText(trackType.getLabel().getText());

                    // The label and image models are kept in step with the views so that later
                    // rebinding shows the same type.
                    if (labelTrackType != null)
                        labelTrackType.setText(trackType.getLabel().getText());

                    if (imageTrackType != null)
                        imageTrackType.setResourceId(trackType.getIcon().getResourceId());
                }
            }

            // Pin names are only taken when the riddle button exists; otherwise they stay unset
            // and the button stays hidden.
            if (trackingService.getPinNames() != null) {
                if (buttonRiddles != null) {
                    pinNames = trackingService.getPinNames();
                    buttonRiddles.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the flag is cleared; trackingService keeps its last reference, and updateView
            // keeps reading from it.
            bound = false;
        }
    };

    /**
     * Connection to the autoplay service; once connected it starts the two-second audioguide
     * polling loop.
     */
    private ServiceConnection serviceConnectionAudioguide = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast without a check, so this connection must only be used for the
            // autoplay service.
            AutoplayService.AutoplayBinder autoplayBinder = (AutoplayService.AutoplayBinder) service;
            autoplayService = autoplayBinder.getAutoplayService();

            handler.post(updateViewAudioguide);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Runs once per second while the tracking service is bound, refreshing labels, the tracking
     * line and step counts.
     */
    private Runnable updateView = new Runnable() {
        @Override
        public void run() {
            // The location field is shared with updateViewAudioguide, so both loops compare
            // against whichever location was stored last.
            Location newLocation = trackingService.getLocation();

            // Labels and the line are only redrawn when the location changed; an unchanged or null
            // fix skips that work but still updates the duration below.
            if (newLocation != null && !newLocation.equals(location)) {
                location = newLocation;

                updateTrackingPlaceholderLabels(trackingService.getTrackingItem());

                // A map item takes precedence over the screen map; the screen map is only drawn
                // when no map item is present.
                if (itemMap != null) {
                    if (itemMap.getMap().getShowTrackingLine())
                        drawTrackingLine(itemMap.getMap(), trackingService.getLocations(), trackingService.getLocation());
                } else if (map != null) {
                    if (map.getShowTrackingLine()) {
                        // The screen map is only drawn while its frame is visible, so hidden maps
                        // cost no redraws.
                        if (fragmentCustomBinding.frameLayoutMap.getVisibility() == View.VISIBLE) {
                            // Drawing errors are caught so one failed draw does not stop the loop
                            // from posting itself again.
                            try {
                                drawTrackingLine(map, trackingService.getLocations(), trackingService.getLocation());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // The duration label is refreshed on every tick, not only on location changes, so the
            // elapsed time keeps counting while standing still.
            if (changingLabelDuration != null)
                updateTrackingPlaceholderLabelDuration(trackingService.getStartTime());

            // Step totals are only pushed when the start/stop button exists on this screen.
            if (buttonStartStop != null)
                updateFamilyparkTracking(trackingService.getTrackingItem().getStepsTotal());

            // Re-posts itself: one tick every 1000 ms until the callbacks are removed from
            // handler.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Runs every two seconds and plays or downloads the audio of the first audioguide item whose
     * radius contains the current location.
     */
    private Runnable updateViewAudioguide = new Runnable() {
        @Override
        public void run() {
            // While paused the loop keeps ticking but reads no location, so playback resumes
            // within about two seconds of unpausing.
            if (audioguidePaused) {
                handler.postDelayed(this, 2000);
                return;
            }

            Location newLocation = autoplayService.getLocation();

            // Items are only checked when the location changed, so standing inside one radius does
            // not retrigger it on every tick.
            if (newLocation != null && !newLocation.equals(location)) {
                location = newLocation;

                if (audioguideItems == null)
                    return;

                for (int i = 0; i < audioguideItems.size(); i++) {
                    ActionSheetItem actionSheetItem = audioguideItems.get(i);

                    // Compared with distanceTo, which returns meters, so radius is treated as
                    // meters; for example a 50 m radius matches at 49.9 m but not at 50.1 m.
                    int radius = actionSheetItem.getRadius();

                    double distance = location.distanceTo(actionSheetItem.getLocation());

                    // Equal distance counts as inside the radius.
                    if (distance <= radius) {
                        // shouldAudioFileBePlayed decides whether this item plays now; the item
                        // still ends the search below even when it does not play.
                        if (shouldAudioFileBePlayed(actionSheetItem)) {
                            // A locally stored file is played directly; a missing one is
                            // downloaded instead of played.
                            if (InternalStorageModule.doesFileExist(context, "audio", actionSheetItem.getFileName()) != null)
                                playAudioFile(actionSheetItem);
                            else
                                downloadAudioFile(actionSheetItem);
                        }

                        // Only the first matching item in list order is handled, so with
                        // overlapping radii the earlier item wins and later ones are never
                        // reached.
                        break;
                    }
                }
            }

            // Re-posts itself every 2000 ms, the same interval as the paused branch.
            handler.postDelayed(this, 2000);
        }
    };

}
