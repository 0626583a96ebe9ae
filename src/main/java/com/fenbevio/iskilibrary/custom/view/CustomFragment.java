package com.fenbevio.iskilibrary.custom.view;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.audioplayback.AutoplayService;
import com.fenbevio.iskilibrary.audioplayback.BackgroundAudioService;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.AccessKeyView;
import com.fenbevio.iskilibrary.custom.model.ActionSheet;
import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;
import com.fenbevio.iskilibrary.custom.model.Arrow;
import com.fenbevio.iskilibrary.custom.model.Beacon;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Chip;
import com.fenbevio.iskilibrary.custom.model.ChipGroup;
import com.fenbevio.iskilibrary.custom.model.Competition;
import com.fenbevio.iskilibrary.custom.model.Configuration;
import com.fenbevio.iskilibrary.custom.model.CustomModel;
import com.fenbevio.iskilibrary.custom.model.GoogleFitConnection;
import com.fenbevio.iskilibrary.custom.model.GoogleFitConnectionStatus;
import com.fenbevio.iskilibrary.custom.model.GoogleFitSettingsConfiguration;
import com.fenbevio.iskilibrary.custom.model.Header;
import com.fenbevio.iskilibrary.custom.model.ImportListConfiguration;
import com.fenbevio.iskilibrary.custom.model.ImportedTracks;
import com.fenbevio.iskilibrary.custom.model.InitialDispatch;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.custom.model.ItemInclinometer;
import com.fenbevio.iskilibrary.custom.model.ItemListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemListP2pFavorites;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemSkimap;
import com.fenbevio.iskilibrary.custom.model.ItemStack;
import com.fenbevio.iskilibrary.custom.model.ItemStackChild;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader;
import com.fenbevio.iskilibrary.custom.model.ItemVideoPlayer;
import com.fenbevio.iskilibrary.custom.model.ItemWeb;
import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapFavorite;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.model.P2pButton;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.model.P2pParameters;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMask;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMaskGeneral;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMaskGeneralTextBoxTexts;
import com.fenbevio.iskilibrary.custom.model.P2pStartFinishParameter;
import com.fenbevio.iskilibrary.custom.model.Pages;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.PopOver;
import com.fenbevio.iskilibrary.custom.model.PostBody;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.model.Separator;
import com.fenbevio.iskilibrary.custom.model.SkimapInfo;
import com.fenbevio.iskilibrary.custom.model.SkimapSearchItem;
import com.fenbevio.iskilibrary.custom.model.SlideInPanel;
import com.fenbevio.iskilibrary.custom.model.SlideLimits;
import com.fenbevio.iskilibrary.custom.model.Structure;
import com.fenbevio.iskilibrary.custom.model.ToolBar;
import com.fenbevio.iskilibrary.custom.model.ToolBarItem;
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
import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewBinding;
import com.fenbevio.iskilibrary.databinding.ActionBarCustomViewDesign1Binding;
import com.fenbevio.iskilibrary.databinding.ActionView2Binding;
import com.fenbevio.iskilibrary.databinding.ActionViewLabelBinding;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.databinding.FrameLayoutSelectorBinding;
import com.fenbevio.iskilibrary.databinding.ListItemImageBinding;
import com.fenbevio.iskilibrary.developeroptions.DeveloperOptionsActivity;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.fit.ComparatorSessions;
import com.fenbevio.iskilibrary.gson.CustomDeserializer2;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.Comparator;
import com.fenbevio.iskilibrary.helper.ComparatorFavorites;
import com.fenbevio.iskilibrary.helper.ComparatorFavoritesTimestamp;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.LocationModule;
import com.fenbevio.iskilibrary.helper.MapTileProvider;
import com.fenbevio.iskilibrary.helper.MediaControllerCustom;
import com.fenbevio.iskilibrary.helper.PicassoModule;
import com.fenbevio.iskilibrary.helper.SkimapTileProvider;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Alert;
import com.fenbevio.iskilibrary.model.AnimatedCircle;
import com.fenbevio.iskilibrary.model.Border;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Insets;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.Login;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.model.NavigationItemData;
import com.fenbevio.iskilibrary.model.Option;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.pushnotificationsettings.Channel;
import com.fenbevio.iskilibrary.recyclerview.DividerItemDecoration;
import com.fenbevio.iskilibrary.start.model.ActivityType;
import com.fenbevio.iskilibrary.start.model.WorkoutActivityImport;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.statistic.StatisticModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;
import com.fenbevio.iskilibrary.tracking.model.TrackingItem;
import com.fenbevio.iskilibrary.tracking.view.TrackingImageDialogFragment;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.SessionsClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.SphericalUtil;
import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

/**
 * Screen fragment that acts as listener for its own views, the map, sensors, beacons, permissions
 * and services, and keeps the resulting UI and map state in the fields below.
 */
public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
  private static final int REQUEST_GPS_ENABLE = 0;
  private static final int REQUEST_START_ACTIVITY = 1;
  private static final int REQUEST_GPS_ENABLE_AUDIOGUIDE = 2;
  private static final int REQUEST_IMAGE_CAPTURE = 3;
  private static final int REQUEST_BATTERY_SETTINGS = 6;
  private static final int REQUEST_GOOGLE_FIT = 7;
  private static final int REQUEST_ACTIVITY_RECOGNITION = 10;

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
    private Menu optionsMenu;

    private Label labelTextBox;
    private Label labelTrackType;
    private com.fenbevio.iskilibrary.custom.model.Color colorChipGroup;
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
    private @DrawableRes
    int navigationBarItemRightOfflineFavoriteResourceId = -1;
    private long timestampOfflineFavorites;
    private boolean navigationDispatchShowOnlyFavoritesActive;
    private boolean navigationDispatchShowAllMapFavoritesActive;
    private boolean navigationDispatchShowHideTippsActive;
    private List<MapItem> mapItems;
    private List<SkimapSearchItem> skimapSearchItems;
    private HashMap<String, String> parameters;
    /**
     * Holds the latest text for each input id. It is created lazily on the first bind that has an
     * id.
     */
    private HashMap<String, String> textInputs;
    private List<String> uuids;
    private List<String> optionIds;

    private HashMap<String, Polyline> polylinesFavorites;
    private DataFavorite mapFavoriteNotFavorite;
    private DataFavorite mapFavoriteIsFavorite;
    private boolean mapFavoriteEnabled;
    private boolean mapFilterVisible;
    private NavigationBarItem navigationBarItemRight;
    /**
     * Indices of P2P markers shown on the web map; index 0 is added when the user location is set
     * as start.
     */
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
    /**
     * Set once the user location has been used as the default start, so it is not applied again.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saveCreationTime();

        /* developer options */
        timeLogs = SharedPreferencesModule.getBoolean(context,
                "sharedPreferencesDeveloperOptions",
                "timeLogs");

        mockGps = SharedPreferencesModule.getBoolean(context,
                "sharedPreferencesDeveloperOptions",
                "mockGps");

        if (timeLogs)
            timeTotal = System.currentTimeMillis();

        if (!isTabContent) {
            setHasOptionsMenu(true);
        }

        /* view model */
        customViewModel = new CustomViewModel();

        handler = new Handler();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater,
                             @Nullable ViewGroup viewGroup,
                             @Nullable Bundle savedInstanceState) {

        if (fragmentCustomBinding == null) {
            fragmentCustomBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.fragment_custom, viewGroup, false);

            /* google map */
            mapFragment = fragmentCustomBinding.map;
            mapFragment.onCreate(null);
            mapFragment.getMapAsync(this);

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            /* style the loading view */
            HelperModule.styleLoadingView((FrameLayout) fragmentCustomBinding.viewLoading.getRoot(),
                    baseApplication.getIconLoading(),
                    baseApplication.getBackgroundColorLoading(),
                    baseApplication.getIconLoadingWidth(),
                    baseApplication.getIconLoadingHeight());

            /* style the error view */
            HelperModule.styleErrorView((FrameLayout) fragmentCustomBinding.viewError.getRoot());

            /* set the view model */
            fragmentCustomBinding.setCustomViewModel(customViewModel);
        }

        return fragmentCustomBinding.getRoot();
    }

    @Override
    public void onNewData() {

        if (isAdded()) {

            fragmentCustomBinding.fragmentContainerView.setVisibility(View.GONE);

            /* swipe refresh layout */
            if (fragmentCustomBinding.swipeRefreshLayout.isRefreshing()) {
                /* close the search view */
                fragmentCustomBinding.searchView.setQuery("", true);
                fragmentCustomBinding.searchView.setVisibility(View.GONE);

                /* close the search view */
                fragmentCustomBinding.searchViewSkimapSearch.setQuery("", true);
                fragmentCustomBinding.searchViewSkimapSearch.setVisibility(View.GONE);

                /* remove the toolbars and the header */
                fragmentCustomBinding.toolBarTop.removeAllViews();
                fragmentCustomBinding.toolBarTop.setVisibility(View.GONE);

                fragmentCustomBinding.toolBarBottom.removeAllViews();
                fragmentCustomBinding.toolBarBottom.setVisibility(View.GONE);

                fragmentCustomBinding.linearLayoutHeader.removeAllViews();

                /* hide the refreshing indicator */
                fragmentCustomBinding.swipeRefreshLayout.setRefreshing(false);

                /* hide the lock */
                fragmentCustomBinding.frameLayoutLock.setVisibility(View.GONE);
            }

            /* click listeners */
            fragmentCustomBinding.setOnClickListener(this);

            /* view model */
            fragmentCustomBinding.setCustomViewModelListener(this);

            /* access key */
            HelperModule.storeAccessKeyId(customViewModel.getCustomModel().getConfiguration(), context);
            HelperModule.checkAccessKeyBools(customViewModel.getCustomModel().getConfiguration(), context);

            /* favorites */
            if (customViewModel.getCustomModel().getConfiguration() != null)
                favoriteListId = customViewModel.getCustomModel().getConfiguration().getFavoriteListId();

            /* LIST */
            list = HelperModule.getList(customViewModel.getCustomModel());

            if (list != null) {
                /* check if this is a track (from filesDir) */
                if (fileName != null) {
                    // A track page reads its JSON from the "tracks" folder under the file name; if
                    // the file cannot be read the error view is shown and the rest of the setup is
                    // skipped.
                    String trackJson = InternalStorageModule.openFile(context, "tracks/" + fileName, fileName);
                    if (trackJson == null) {
                        customViewModel.showError();
                        return;
                    }

                    track = new Gson().fromJson(trackJson, Track.class);

                    /* header items */
                    Header header = list.getHeader();
                    if (header != null) {
                        detectOfflineTrackPlaceholderLabels(header.getItems(), track);
                    }

                    detectOfflineTrackPlaceholderLabels(list.getItems(), track);
                }

                /* list */
                initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);
            }

            /* ITEMS */
            Pages pages = HelperModule.getPages(customViewModel.getCustomModel());
            if (pages != null) {
                List<Item> items = pages.getItems();

                // Only the first page item chooses the page type; later items are not looked at
                // here.
                if (items != null && items.size() != 0) {
                    Item item = items.get(0);

                    if (item instanceof ItemTrackListOffline) {
                        // startActivityForResult is set for the offline track list, the offline
                        // list and the P2P favorites list.
                        startActivityForResult = true;

                        ItemTrackListOffline itemTrackListOffline = (ItemTrackListOffline) item;
                        setUpOfflineTrackList(itemTrackListOffline);
                    } else if (item instanceof ItemInclinometer) {
                        setUpInclinometer();
                    } else if (item instanceof ItemListOffline) {
                        startActivityForResult = true;

                        ItemListOffline itemListOffline = (ItemListOffline) item;
                        setUpOfflineList(itemListOffline);
                    } else if (item instanceof ItemListP2pFavorites) {
                        startActivityForResult = true;

                        setUpP2pFavoritesList();
                    } else if (item instanceof ItemSkimap) {
                        skimap = true;

                        ItemSkimap itemSkimap = (ItemSkimap) item;
                        setUpSkimap(itemSkimap);
                    } else if (item instanceof ItemWeb) {
                        this.pageItems = items;

                        /* set up the web items */
                        ItemWeb itemWeb = (ItemWeb) item;
                        setUpWebItems(itemWeb.getUrl());
                    } else if (item instanceof ItemText) {
                        ItemText itemText = (ItemText) item;
                        setUpTextItem(itemText);
                    } else if (item instanceof ItemMap) {
                        customViewModel.getCustomModel().getStructure().setMap(((ItemMap) item).getMap());

                        List<Item> subHeadersTop = ((ItemMap) item).getMap().getSubHeadersTop();
                        if (subHeadersTop != null) {
                            com.fenbevio.iskilibrary.custom.model.List listSubHeadersTop = new com.fenbevio.iskilibrary.custom.model.List();
                            listSubHeadersTop.setItems(subHeadersTop);

                            Separator separator = new Separator();
                            separator.setStyle("none");
                            listSubHeadersTop.setSeparator(separator);

                            /* fill the recycler view */
                            initializeRecyclerView(fragmentCustomBinding.recyclerViewSubHeadersTop,
                                    listSubHeadersTop,
                                    true);
                        }
                    }
                }
            }

            /* check if remote tracks are imported */
            if (customViewModel.getCustomModel().getImportListConfiguration() != null) {
                // When an import list is configured, the imported track uuids are loaded first; an
                // empty response or no uuids in it leaves an empty list instead of null, and only
                // then is the Google Fit permission checked.
                HttpModule.getInstance(context)
                        .performHttpGet(resources.getString(R.string.importedTracksUrl), new HttpModuleListener() {

                            @Override
                            public void onHttpResponse(String response, boolean success, String message) {
                                if (success) {
                                    uuids = new ArrayList<>();

                                    if (response != null) {
                                        ImportedTracks importedTracks = new Gson().fromJson(response, ImportedTracks.class);
                                        if (importedTracks.getUuids() != null) {
                                            uuids = importedTracks.getUuids();
                                        }
                                    }

                                    checkGoogleFitPermission();
                                } else {
                                    customViewModel.showError();
                                }
                            }

                            @Override
                            public void onHttpResponse(byte[] response, boolean success) {
                            }

                            @Override
                            public void onHttpResponse(Bitmap response, boolean success) {
                            }

                            @Override
                            public void onAuthorizationFailed() {
                                customViewModel.showError();
                            }

                        }, true);
            } else {
                /* get the web view URL */
                String newWebViewUrl = HelperModule.getWebViewUrl(customViewModel.getCustomModel());

                /* set up the web items unless the new data came from javascript */
                if (newWebViewUrl != null) {
                    // New data that was asked for from JavaScript does not reload the web view; it
                    // only shows it again and clears the flag.
                    if (!responseFromJavascript) {
                        if (p2pButtonPressed) {
                            p2pButtonPressed = false;

                            setUpWebItems(newWebViewUrl, true);
                        } else {
                            // The URL is compared ignoring case; the one-argument setUpWebItems is
                            // only used for a new URL, while a P2P button press and an unchanged
                            // URL both use the two-argument form.
                            if (webViewUrl == null || webViewUrl.compareToIgnoreCase(newWebViewUrl) != 0) {
                                webViewUrl = newWebViewUrl;
                                setUpWebItems(newWebViewUrl);
                            } else {
                                /* same URL as before */
                                setUpWebItems(newWebViewUrl, true);
                            }
                        }

                    } else {
                        responseFromJavascript = false;

                        /* show the web view */
                        fragmentCustomBinding.webView.setVisibility(View.VISIBLE);
                    }
                }
            }

            /* HEADER */
            Header header = HelperModule.getHeader(customViewModel.getCustomModel());
            if (header != null) {
                List<Item> items = header.getItems();

                if (items != null && items.size() != 0) {
                    for (int i = 0; i < items.size(); i++) {
                        Item item = items.get(i);

                        if (item instanceof ItemImage) {
                            /* inflate the view */
                            ListItemImageBinding listItemImageBinding = ListItemImageBinding.inflate(getActivity().getLayoutInflater());

                            ItemImage itemImage = (ItemImage) item;
                            listItemImageBinding.setItem(itemImage);
                            listItemImageBinding.setOnClickListener(this);

                            /* add the view to the linear layout */
                            fragmentCustomBinding.linearLayoutHeader.addView(listItemImageBinding.getRoot());
                        }
                    }
                }
            }

            /* setup the search view */
            if (HelperModule.getSearch(customViewModel.getCustomModel())) {
                initializeSearchView(HelperModule.getSearchUrl(customViewModel.getCustomModel()),
                        HelperModule.getSearchHint(customViewModel.getCustomModel()));
            }

            if (customViewModel.getDetectOfflineFavorites()) {
                detectOfflineFavorites();
            }

            if (customViewModel.getDetectPushChannels()) {
                detectPushChannels();
            }

            /* init the toolbar */
            if (!HelperModule.getNavigationBarHidden(customViewModel.getCustomModel())) {
                initializeActionBar();
            }

            /* init the navigation drawer */
            initializeNavigationDrawer(HelperModule.getSidePanelLeftList(customViewModel.getCustomModel()),
                    HelperModule.getSidePanelRightList(customViewModel.getCustomModel()));

            /* check if bottom slide in panel is needed */
            SlideInPanel slideInPanel = HelperModule.getSlideInPanelBottom(customViewModel.getCustomModel());

            // On the first load of a page opened with an item id the bottom slide-in panel is
            // skipped; it is only built once reloadCount is above 0.
            if (itemId != null && reloadCount == 0) {
                slideInPanel = null;
            }

            if (slideInPanel != null) {
                Structure structure = slideInPanel.getStructure();

                if (structure != null) {
                    String[] initialLoadingParams = slideInPanel.getInitialLoadingParams();
                    if (initialLoadingParams != null) {
                        /* list items */
                        com.fenbevio.iskilibrary.custom.model.List list = structure.getList();
                        if (list != null) {
                            /* set active state for the items of the list */
                            HelperModule.setActiveState(list.getItems(), initialLoadingParams);

                            com.fenbevio.iskilibrary.custom.model.Header listHeader = list.getHeader();
                            if (listHeader != null) {
                                activeBorderImages = HelperModule.setActiveState(listHeader.getItems(), initialLoadingParams);
                            }
                        }
                    }

                    /* p2p user location label */
                    Configuration configuration = slideInPanel.getConfiguration();
                    if (configuration != null) {
                        ItemMultiline p2pUserLocation = configuration.getP2pUserLocation();
                        if (p2pUserLocation != null) {
                            Label label = p2pUserLocation.getLabel();
                            List<Label> labels = new ArrayList<>();
                            labels.add(label);
                            p2pUserLocation.setLines(labels);


                            // Without P2P web map V2 the user location item goes into the list
                            // header; with V2 it is put first in the list items.
                            if (!resources.getBoolean(R.bool.p2pWebMapV2)) {
                                com.fenbevio.iskilibrary.custom.model.Header listHeader = structure.getList().getHeader();

                                if (listHeader != null) {
                                    listHeader.addItem(p2pUserLocation);
                                }
                            } else {
                                List items = structure.getList().getItems();

                                if (items != null) {
                                    items.add(0, p2pUserLocation);
                                }
                            }
                        }

                        /* setup the search view */
                        if (configuration.getSearch()) {
                            initializeSearchViewSlideInPanelBottom();
                        }
                    }

                    /* recycler view */
                    initializeRecyclerViewSlideInPanelBottom(fragmentCustomBinding.recyclerViewSlideInPanelBottom, structure.getList());

                    if (initialLoadingParams != null) {
                        ((ListAdapter.FilterCustom) listAdapterSlideInPanelBottom.getFilter()).setActiveParams(new ArrayList<>());

                        // The filter is run once after each added param, so with n params it runs
                        // n times; only the last run sees the full set of active params.
                        for (int i = 0; i < initialLoadingParams.length; i++) {
                            ((ListAdapter.FilterCustom) listAdapterSlideInPanelBottom.getFilter()).getActiveParams().add(initialLoadingParams[i]);
                            listAdapterSlideInPanelBottom.getFilter().filter(searchViewSlideInPanelBottomText);
                        }
                    }

                    /* mapFavorite */
                    configuration = customViewModel.getCustomModel().getConfiguration();
                    if (configuration != null) {
                        MapFavorite mapFavorite = configuration.getMapFavorite();
                        if (mapFavorite != null) {
                            /* initially hide the image */
                            fragmentCustomBinding.imageViewMapFavorite.setImageAlpha(0);

                            /* show map favorite */
                            fragmentCustomBinding.linearLayoutMapFavorite.setVisibility(View.VISIBLE);
                            mapFavoriteEnabled = true;

                            mapFavoriteListId = mapFavorite.getListId();

                            mapFavoriteIsFavorite = mapFavorite.getDataIsFavorite();
                            mapFavoriteNotFavorite = mapFavorite.getDataNotFavorite();

                            fragmentCustomBinding.imageViewMapFavorite.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // When a favorite JSON is set, the stored key is the item id
                                    // parsed from that JSON and the stored value is the whole
                                    // JSON; otherwise mapFavoriteId is used as both key and value.
                                    // A missing key means "not a favorite", so one tap adds it and
                                    // the next removes it.
                                    if (mapFavoriteJson != null) {
                                        /* JSON */
                                        String id = new Gson().fromJson(mapFavoriteJson, OfflineFavorite.class).getItemId();

                                        if (SharedPreferencesModule.getString(context, mapFavoriteListId, id) == null) {
                                            SharedPreferencesModule.putString(context, mapFavoriteListId, id, mapFavoriteJson);

                                            fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                                            fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
                                        } else {
                                            SharedPreferencesModule.removeKey(context, mapFavoriteListId, id);

                                            fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                                            fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
                                        }
                                    } else {
                                        /* ID */
                                        if (SharedPreferencesModule.getString(context, mapFavoriteListId, mapFavoriteId) == null) {
                                            SharedPreferencesModule.putString(context, mapFavoriteListId, mapFavoriteId, mapFavoriteId);

                                            fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                                            fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
                                        } else {
                                            SharedPreferencesModule.removeKey(context, mapFavoriteListId, mapFavoriteId);

                                            fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                                            fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
                                        }
                                    }

                                    if (navigationDispatchShowAllMapFavoritesActive) {
                                        String mapFavoriteParams = HelperModule.getMapFavoriteParams(context, mapFavoriteListId);

                                        // A null result is turned into an empty string so
                                        // setActiveIds always gets a string, which clears the
                                        // active ids when the list holds no favorites.
                                        if (mapFavoriteParams == null) {
                                            mapFavoriteParams = "";
                                        }

                                        /* set active state for the items of the list */
                                        ((ListAdapter.FilterCustom) (listAdapterSlideInPanelBottom.getFilter())).setActiveIds(mapFavoriteParams);

                                        /* filter the list */
                                        listAdapterSlideInPanelBottom.getFilter().filter(searchViewSlideInPanelBottomText);
                                    }
                                }
                            });
                        }
                    }

                    /* slide limits */
                    if (configuration != null) {
                        SlideLimits slideLimits = configuration.getSlideLimits();
                        if (slideLimits != null) {
                            // The peek height is 36 dp when map favorites are shown, 56 dp when a
                            // p2p submit button is configured, and 0 otherwise.
                            int peekHeight = 0;
                            if (mapFavoriteEnabled) {
                                peekHeight = HelperModule.getPxFromDp(36);
                            } else if (configuration.getP2pSubmitButton() != null) {
                                peekHeight = HelperModule.getPxFromDp(56);
                            }

                            /* show the arrow when the panel is collapsed, the dash otherwise */
                            BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                @Override
                                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                        fragmentCustomBinding.frameLayoutSlideInPanelBottomDash.setVisibility(View.GONE);
                                        fragmentCustomBinding.frameLayoutSlideInPanelBottomArrow.setVisibility(View.VISIBLE);
                                    } else {
                                        fragmentCustomBinding.frameLayoutSlideInPanelBottomArrow.setVisibility(View.GONE);
                                        fragmentCustomBinding.frameLayoutSlideInPanelBottomDash.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                                }
                            });

                            // The callback only fires on state changes, so the arrow and dash are
                            // set once here for a panel that is already collapsed.
                            if (BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                                fragmentCustomBinding.frameLayoutSlideInPanelBottomDash.setVisibility(View.GONE);
                                fragmentCustomBinding.frameLayoutSlideInPanelBottomArrow.setVisibility(View.VISIBLE);
                            }

                            HelperModule.setSlideLimits3Positions(fragmentCustomBinding.linearLayoutSlideInPanelBottom,
                                    slideLimits.getTop(),
                                    slideLimits.getBottom(),
                                    peekHeight);
                        }
                    }

                    /* setup the expand button */
                    fragmentCustomBinding.frameLayoutSlideInPanelBottomExpandCollapse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    });

                    // The P2P search mask is built only once per view: after the first time the
                    // tag of linearLayoutP2p is checked so that a reload does not add the
                    // listeners and items again.
                    if (extras != null &&
                            extras.getBoolean("p2pWebMap") &&
                            resources.getBoolean(R.bool.p2pWebMapV2) &&
                            fragmentCustomBinding.linearLayoutP2p.getTag() == null) {

                        /* P2P */
                        P2pSearchMask p2pSearchMask = HelperModule.getP2pSearchMask(customViewModel.getCustomModel());

                        fragmentCustomBinding.linearLayoutP2p.setVisibility(View.VISIBLE);

                        /* search button */
                        fragmentCustomBinding.frameLayoutP2pSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (p2pSearchMask != null) {
                                    P2pButton buttonSubmit = p2pSearchMask.getButtonSubmit();
                                    if (buttonSubmit != null) {
                                        NavigationDispatch navigationDispatch = buttonSubmit.getNavigationDispatch();
                                        if (navigationDispatch != null) {
                                            CustomFragment.this.onClick(null, navigationDispatch);
                                        }
                                    }
                                }
                            }
                        });

                        /* add waypoint button */
                        fragmentCustomBinding.frameLayoutP2pAddWaypoint.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                P2pItemV2 item = new P2pItemV2(textBoxTextStart, textBoxTextIntermediate, textBoxTextFinish, labelTextBox);
                                // The new waypoint gets position n and number n + 1, following the
                                // two initial items at (0, 1) and (1, 2). Example: with 2 items
                                // the new one gets (2, 3).
                                item.setPosition(listAdapterP2p.getItemCount(), listAdapterP2p.getItemCount() + 1);
                                listAdapterP2p.addItem(item);
                                listAdapterP2p.showRemoveButton();

                                /* hide the add waypoint button */
                                fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.INVISIBLE);

                                /* remove the marker in the web map */
                                fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(4)");

                                /* show previous location */
                                String w = listAdapterP2p.getItems().get(listAdapterP2p.getItemCount() - 2).getId();
                                // A waypoint id with three ";" separated parts is sent as an
                                // object id (first part), any other id is sent as a coordinate
                                // pair with the first part as latitude and the second as
                                // longitude.
                                if (w.split(";").length == 3) {
                                    /* ID */
                                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(" + (listAdapterP2p.getItemCount() - 2) + ", \"object\",\"" + w.split(";")[0] + "\")");
                                } else {
                                    /* coordinates */
                                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(" + (listAdapterP2p.getItemCount() - 2) + ", \"position\",{\"latitude\":" + w.split(";")[0] + ",\"longitude\":" + w.split(";")[1] + "})");
                                }

                                if (p2pSearchMask != null) {
                                    P2pButton buttonAddIntermediateStop = p2pSearchMask.getButtonAddIntermediateStop();
                                    if (buttonAddIntermediateStop != null) {
                                        NavigationDispatch navigationDispatch = buttonAddIntermediateStop.getNavigationDispatch();
                                        if (navigationDispatch != null) {
                                            String statisticType = navigationDispatch.getStatisticType();
                                            if (statisticType != null) {
                                                StatisticModule.addClick(context, statisticType, null);
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        /* navigation options button */
                        fragmentCustomBinding.frameLayoutP2pNavigationOptions.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                /* use the Navigation Options adapter */
                                fragmentCustomBinding.recyclerViewSlideInPanelBottom.setAdapter(listAdapterP2pNavigationOptions);

                                /* store the search view visibility state */
                                if (fragmentCustomBinding.searchViewSlideInPanelBottom.getVisibility() == View.VISIBLE) {
                                    fragmentCustomBinding.searchViewSlideInPanelBottom.setVisibility(View.GONE);
                                    fragmentCustomBinding.searchViewSlideInPanelBottom.setTag("show");
                                }

                                /* set the height of the panel */
                                BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_EXPANDED);

                                if (p2pSearchMask != null) {
                                    P2pButton buttonNavigationOptions = p2pSearchMask.getButtonNavigationOptions();
                                    if (buttonNavigationOptions != null) {
                                        NavigationDispatch navigationDispatch = buttonNavigationOptions.getNavigationDispatch();
                                        if (navigationDispatch != null) {
                                            String statisticType = navigationDispatch.getStatisticType();
                                            if (statisticType != null) {
                                                StatisticModule.addClick(context, statisticType, null);
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        /* callback to detect hiding the panel and switching back to list adapter */
                        BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            // Hiding the panel switches the recycler view back from the navigation
                            // options adapter to the normal list adapter.
                            @Override
                            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    /* use the normal list adapter */
                                    if (fragmentCustomBinding.recyclerViewSlideInPanelBottom.getAdapter() == listAdapterP2pNavigationOptions) {
                                        fragmentCustomBinding.recyclerViewSlideInPanelBottom.setAdapter(listAdapterSlideInPanelBottom);

                                        /* restore the visibility state of the search view */
                                        if (fragmentCustomBinding.searchViewSlideInPanelBottom.getTag() != null) {
                                            fragmentCustomBinding.searchViewSlideInPanelBottom.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                            }
                        });

                        activeP2pMarkers = new ArrayList<>();

                        fragmentCustomBinding.recyclerViewP2p.setHasFixedSize(true);
                        fragmentCustomBinding.recyclerViewP2p.setLayoutManager(new LinearLayoutManagerCustom(context));

                        /* set the default texts for the P2P text boxes */
                        textBoxTextStart = "";
                        textBoxTextIntermediate = "";
                        textBoxTextFinish = "";

                        if (p2pSearchMask != null) {
                            P2pSearchMaskGeneral p2pSearchMaskGeneral = p2pSearchMask.getGeneral();

                            if (p2pSearchMaskGeneral != null) {
                                /* textbox texts */
                                P2pSearchMaskGeneralTextBoxTexts p2pSearchMaskGeneralTextBoxTexts = p2pSearchMaskGeneral.getTextBoxTexts();
                                if (p2pSearchMaskGeneralTextBoxTexts != null) {
                                    if (p2pSearchMaskGeneralTextBoxTexts.getStart() != null) {
                                        textBoxTextStart = p2pSearchMaskGeneralTextBoxTexts.getStart();
                                    }

                                    if (p2pSearchMaskGeneralTextBoxTexts.getIntermediate() != null) {
                                        textBoxTextIntermediate = p2pSearchMaskGeneralTextBoxTexts.getIntermediate();
                                    }

                                    if (p2pSearchMaskGeneralTextBoxTexts.getFinish() != null) {
                                        textBoxTextFinish = p2pSearchMaskGeneralTextBoxTexts.getFinish();
                                    }
                                }

                                List<String> markerColors = p2pSearchMaskGeneral.getMarkerColors();
                                if (markerColors != null) {
                                    // The number of marker colors sets the maximum number of
                                    // waypoints.
                                    maxNumberOfWaypoints = markerColors.size();
                                }
                            }

                            /* label for the text boxes */
                            labelTextBox = p2pSearchMask.getLabelTextBox();
                        }

                        /* add 2 initial P2P items */
                        List<P2pItemV2> p2pItems = new ArrayList<>();
                        // The list always starts with two waypoints, start and finish, with their
                        // remove buttons hidden so neither of them can be removed.
                        P2pItemV2 item = new P2pItemV2(textBoxTextStart, textBoxTextIntermediate, textBoxTextFinish, labelTextBox);
                        item.setRemoveButtonVisibility(View.INVISIBLE);
                        item.setPosition(0, 1);
                        p2pItems.add(item);

                        item = new P2pItemV2(textBoxTextStart, textBoxTextIntermediate, textBoxTextFinish, labelTextBox);
                        item.setRemoveButtonVisibility(View.INVISIBLE);
                        item.setPosition(1, 2);
                        p2pItems.add(item);

                        /* define and set the adapter for the list */
                        RecyclerView.Adapter adapter = new ListAdapterP2p(p2pItems, this);
                        listAdapterP2p = (ListAdapterP2p) adapter;
                        listAdapterP2p.setStartDragListener(this);

                        /* swipe & drag-and-drop */
                        ItemTouchHelper.Callback callback = new ItemMoveCallback(listAdapterP2p);
                        touchHelper = new ItemTouchHelper(callback);
                        touchHelper.attachToRecyclerView(fragmentCustomBinding.recyclerViewP2p);

                        fragmentCustomBinding.recyclerViewP2p.setAdapter(adapter);

                        /* define and set the adapter for the navigation options */
                        com.fenbevio.iskilibrary.custom.model.List listNavigationOptions = new com.fenbevio.iskilibrary.custom.model.List();

                        if (p2pSearchMask != null) {
                            P2pButton p2pButtonNavigationOptions = p2pSearchMask.getButtonNavigationOptions();
                            if (p2pButtonNavigationOptions != null) {
                                List items = p2pButtonNavigationOptions.getItems();
                                if (items != null) {
                                    List<Item> itemsNavigationOptions = new ArrayList<>();

                                    for (int i = 0; i < items.size(); i++) {
                                        // Every navigation option is cast to ItemMultiline, so the
                                        // configured items have to be multiline items.
                                        itemsNavigationOptions.add((Item) items.get(i));

                                        ItemMultiline itemMultiline = (ItemMultiline) items.get(i);
                                        if (itemMultiline.isActive()) {
                                            NavigationDispatch navigationDispatch = itemMultiline.getNavigationDispatch();
                                            if (navigationDispatch != null) {
                                                String navigationDispatchType = navigationDispatch.getType();
                                                if (navigationDispatchType != null) {
                                                    // Only active options whose dispatch type is
                                                    // "optionsId", ignoring case, are counted and
                                                    // ticked; their ids become the number shown on the
                                                    // counter.
                                                    if (navigationDispatchType.compareToIgnoreCase("optionsId") == 0) {
                                                        /* collect option IDs */
                                                        if (optionIds == null) {
                                                            optionIds = new ArrayList<>();
                                                        }

                                                        optionIds.add(navigationDispatch.getId());

                                                        /* tick the checkmark */
                                                        itemMultiline.setCheckmarkVisibility(View.VISIBLE);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    listNavigationOptions.setItems(itemsNavigationOptions);
                                }
                            }
                        }

                        /* style the navigation options button */
                        HelperModule.styleNavigationOptionsCounter(fragmentCustomBinding.textViewNavigationOptionsCounter, p2pSearchMask);

                        /* active options counter */
                        if (optionIds != null && optionIds.size() > 0) {
                            fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(optionIds.size()));
                            fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(View.VISIBLE);
                        }

                        listAdapterP2pNavigationOptions = new ListAdapter(listNavigationOptions, this, this, context.getResources().getInteger(R.integer.appId));

                        /* hide the panel */
                        BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setSkipCollapsed(true);
                        BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setHideable(true);
                        BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_HIDDEN);
                    }

                    fragmentCustomBinding.coordinatorLayoutSlideInPanelBottom.setVisibility(View.VISIBLE);
                }
            }

            ToolBar toolBarTop = HelperModule.getToolBarTop(customViewModel.getCustomModel());
            if (toolBarTop != null) {
                /* initialize the top tool bar */
                initializeToolbar(fragmentCustomBinding.toolBarTop, toolBarTop);
            }

            ToolBar toolBarBottom = HelperModule.getToolBarBottom(customViewModel.getCustomModel());
            if (toolBarBottom != null) {
                /* initialize the bottom tool bar */
                initializeToolbar(fragmentCustomBinding.toolBarBottom, toolBarBottom);
            }

            /* MAP */
            if (!skimap) {
                map = HelperModule.getMap(customViewModel.getCustomModel());
            }

            // The Google map is only set up when the page has no list, a map was found and it is
            // not a skimap page.
            if (list == null && map != null && !skimap) {
                setUpGoogleMap(map);
                drawOnMap(map);

                /* show the frame layout */
                fragmentCustomBinding.frameLayoutMap.setVisibility(View.VISIBLE);
            }

            /* labels used to display the user's location */
            detectUserLocationPlaceholderLabels = customViewModel.getDetectUserLocationPlaceholderLabels();
            if (detectUserLocationPlaceholderLabels) {
                changingLabels = new ArrayList<>();

                // These scans use listAdapter, so they expect the page to have set up a list
                // adapter.
                List<Item> headerItems = listAdapter.getHeaderItems();
                List<Item> items = listAdapter.getItems();

                // The offsets give each scan its adapter position: header items start at 0, list
                // items after the header, footer items after both. When there is no header the
                // list starts at 0 and its size becomes the footer offset.
                int headerAndAdapter = 0;
                int adapter = 0;

                /* scan the header */
                if (headerItems != null) {
                    headerAndAdapter = headerItems.size();
                    detectUserLocationPlaceholderLabels(headerItems, 0);

                    /* scan the adapter */
                    detectUserLocationPlaceholderLabels(items, headerAndAdapter);
                } else {
                    if (items != null) {
                        adapter = items.size();
                        detectUserLocationPlaceholderLabels(items, headerAndAdapter);
                    }
                }

                /* scan the footer */
                detectUserLocationPlaceholderLabels(listAdapter.getFooterItems(), headerAndAdapter + adapter);

                initializeUserLocationPlaceholderLabels();

                locationUpdatesRequired = true;
                buildGoogleApiClient(true);
            }

            /* unit items */
            if (customViewModel.getDetectUnitItems()) {
                unitItems = new ArrayList<>();
                detectUnitItems(listAdapter.getHeaderItems());
                detectUnitItems(listAdapter.getItems());
                detectUnitItems(listAdapter.getFooterItems());
                updateUnitItems();
            }

            /* check if the showMapLocationWithDispatch was used - and is active */
            navigationDispatchShowMapLocation = customViewModel.getNavigationDispatchShowMapLocation();

            /* check for p2p user location item */
            p2pUserLocation = customViewModel.getP2pUserLocation();

            /* check if the dispatch "updateUserLocationOnMap was used - and is active */
            if (!customViewModel.getDoNotOverrideUpdateUserLocationOnMap()) {
                updateUserLocationOnMap = HelperModule.getUpdateUserLocationOnMap(customViewModel.getCustomModel());
            }

            /* build the Google API client when showMapLocationDispatch or p2pUserLocation or updateUserLocationOnMap are active */
            if (navigationDispatchShowMapLocation ||
                p2pUserLocation ||
                updateUserLocationOnMap) {

                locationUpdatesRequired = true;
                buildGoogleApiClient(true);
            }

            /* check when favorites where changed for the last time */
            if (listId != null)
                timestampOfflineFavorites = SharedPreferencesModule.getLong(context, listId, "timestamp");

            /* access key button */
            AccessKeyView accessKeyView = HelperModule.getAccessKeyView(customViewModel.getCustomModel());
            if (accessKeyView != null) {
                Dispatch dispatch = accessKeyView.getDispatch();

                /* detect login */
                if (dispatch != null) {
                    dispatch.setLogin(new Login());
                }

                NavigationDispatch navigationDispatch = accessKeyView.getNavigationDispatch();

                /* size */
                int w = accessKeyView.getWidth();
                int h = accessKeyView.getHeight();

                // The size is only changed when both width and height are non-zero; otherwise the
                // layout size stays.
                if (w != 0 && h != 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentCustomBinding.imageViewAccessKey.getLayoutParams();

                    layoutParams.width = w;
                    layoutParams.height = h;

                    fragmentCustomBinding.imageViewAccessKey.setLayoutParams(layoutParams);
                }

                /* relative position */
                float ry = accessKeyView.getRelativePosition();

                // A relative position of 0 keeps the layout's top margin; any other value sets the
                // top margin to that fraction of the display height. Example: 0.25 on a 2000 px
                // display gives 500 px.
                if (ry != 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentCustomBinding.imageViewAccessKey.getLayoutParams();

                    layoutParams.topMargin = (int) (HelperModule.getDisplayHeight() * ry);

                    fragmentCustomBinding.imageViewAccessKey.setLayoutParams(layoutParams);
                }

                final Dispatch finalDispatch = dispatch;
                final NavigationDispatch finalNavigationDispatch = navigationDispatch;

                fragmentCustomBinding.imageViewAccessKey.setOnTouchListener(new View.OnTouchListener() {
                    int prevX;
                    int prevY;
                    long timestamp;

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                timestamp = System.currentTimeMillis();

                                prevX = (int) motionEvent.getRawX();
                                prevY = (int) motionEvent.getRawY();

                                /* negative bottom margin while dragging */
                                layoutParams.bottomMargin = -2 * view.getHeight();
                                view.setLayoutParams(layoutParams);

                                return true;

                            case MotionEvent.ACTION_MOVE:
                                // Clamps the new top margin to the parent: never above 0 and never
                                // lower than parent height minus view height, so the button stays
                                // fully inside the frame. Example: parent 1000 px, view 100 px,
                                // margin 850, finger moves down 200 px gives min(max(1050, 0),
                                // 900) = 900.
                                layoutParams.topMargin = Math.min(Math.max(layoutParams.topMargin + (int) motionEvent.getRawY() - prevY, 0), ((FrameLayout) view.getParent()).getHeight() - view.getHeight());
                                prevY = (int) motionEvent.getRawY();

                                view.setLayoutParams(layoutParams);

                                return true;

                            // prevY was updated on every move, so the y test compares against the
                            // last move position, while prevX is still the touch-down position; a
                            // slow vertical drag whose last step is small can still pass the y
                            // test, and then only the 200 ms limit stops it from counting as a
                            // click.
                            case MotionEvent.ACTION_UP:
                                /* a move of at most 4 pixels within 200 ms counts as a click */
                                if (Math.abs(motionEvent.getRawX() - prevX) <= 4 && Math.abs(motionEvent.getRawY() - prevY) <= 4 &&
                                        (System.currentTimeMillis() - timestamp) <= 200) {
                                    if (finalDispatch != null || finalNavigationDispatch != null) {
                                        onClick(finalDispatch, finalNavigationDispatch);
                                    }
                                }

                                // The same clamp is applied once more so that a final finger step
                                // between the last move and the lift still moves the button and
                                // keeps it inside the parent.
                                layoutParams.topMargin = Math.min(Math.max(layoutParams.topMargin + (int) motionEvent.getRawY() - prevY, 0), ((FrameLayout) view.getParent()).getHeight() - view.getHeight());
                                view.setLayoutParams(layoutParams);

                                return true;
                        }

                        return false;
                    }
                });

                String accessKey = SharedPreferencesModule.getString(context,
                        "sharedPreferencesCommunity",
                        "accessKeyId");

                // A stored access key id shows the green button image.
                if (accessKey != null)
                    fragmentCustomBinding.imageViewAccessKey.setImageResource(R.drawable.access_key_button_green);

                fragmentCustomBinding.imageViewAccessKey.setVisibility(View.VISIBLE);
            }

            /* moveable button */
            AccessKeyView moveableView = HelperModule.getMoveableButtonView(customViewModel.getCustomModel());
            if (moveableView != null) {
                final Dispatch dispatch = moveableView.getDispatch();

                final NavigationDispatch navigationDispatch = moveableView.getNavigationDispatch();

                /* size */
                int w = moveableView.getWidth();
                int h = moveableView.getHeight();

                if (w != 0 && h != 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentCustomBinding.imageViewMoveableButtonView.getLayoutParams();

                    layoutParams.width = w;
                    layoutParams.height = h;

                    fragmentCustomBinding.imageViewMoveableButtonView.setLayoutParams(layoutParams);
                }

                /* relative position */
                float ry = moveableView.getRelativePosition();

                if (ry != 0) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragmentCustomBinding.imageViewMoveableButtonView.getLayoutParams();

                    layoutParams.topMargin = (int) (HelperModule.getDisplayHeight() * ry);

                    fragmentCustomBinding.imageViewMoveableButtonView.setLayoutParams(layoutParams);
                }

                fragmentCustomBinding.imageViewMoveableButtonView.setOnTouchListener(new View.OnTouchListener() {
                    int prevX;
                    int prevY;
                    long timestamp;

                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();

                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                timestamp = System.currentTimeMillis();

                                prevX = (int) motionEvent.getRawX();
                                prevY = (int) motionEvent.getRawY();

                                /* negative bottom margin while dragging */
                                layoutParams.bottomMargin = -2 * view.getHeight();
                                view.setLayoutParams(layoutParams);

                                return true;

                            case MotionEvent.ACTION_MOVE:
                                // Same clamp as the access key button: the top margin stays
                                // between 0 and parent height minus view height.
                                layoutParams.topMargin = Math.min(Math.max(layoutParams.topMargin + (int) motionEvent.getRawY() - prevY, 0), ((FrameLayout) view.getParent()).getHeight() - view.getHeight());
                                prevY = (int) motionEvent.getRawY();

                                view.setLayoutParams(layoutParams);

                                return true;

                            case MotionEvent.ACTION_UP:
                                /* a move of at most 4 pixels within 200 ms counts as a click */
                                if (Math.abs(motionEvent.getRawX() - prevX) <= 4 && Math.abs(motionEvent.getRawY() - prevY) <= 4 &&
                                        (System.currentTimeMillis() - timestamp) <= 200) {
                                    if (dispatch != null || navigationDispatch != null) {
                                        onClick(dispatch, navigationDispatch);
                                    }
                                }

                                // Final clamp on lift, as for the access key button, so the last
                                // finger step is not lost.
                                layoutParams.topMargin = Math.min(Math.max(layoutParams.topMargin + (int) motionEvent.getRawY() - prevY, 0), ((FrameLayout) view.getParent()).getHeight() - view.getHeight());
                                view.setLayoutParams(layoutParams);

                                return true;
                        }

                        return false;
                    }
                });

                HelperModule.loadImage(fragmentCustomBinding.imageViewMoveableButtonView, moveableView.getImageUrl());

                fragmentCustomBinding.imageViewMoveableButtonView.setVisibility(View.VISIBLE);
            }

            /* pop over */
            PopOver popOver = HelperModule.getPopOver(customViewModel.getCustomModel());
            if (popOver != null) {
                String id = popOver.getId();

                if (id != null) {
                    String previousId = SharedPreferencesModule.getString(context,
                            "sharedPreferencesGeneral",
                            "popOverId");

                    // The pop over is shown only when its id differs from the last stored id,
                    // ignoring case. The id is stored right away, so each pop over appears only
                    // once.
                    if (previousId == null || id.compareToIgnoreCase(previousId) != 0) {
                        /* show the pop over */
                        List<Item> items = popOver.getItems();
                        if (items != null) {
                            com.fenbevio.iskilibrary.custom.model.List list = new com.fenbevio.iskilibrary.custom.model.List();
                            list.setItems(items);

                            /* fill the recycler view */
                            initializeRecyclerView(fragmentCustomBinding.recyclerViewPopOver, list, false);

                            fragmentCustomBinding.floatingActionButtonPopOver.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    /* hide the pop over */
                                    fragmentCustomBinding.frameLayoutPopOver.setVisibility(View.GONE);
                                }
                            });

                            /* store the id of the pop over */
                            SharedPreferencesModule.putString(context,
                                    "sharedPreferencesGeneral",
                                    "popOverId",
                                    id);

                            if (isTabContent) {
                                ViewGroup.LayoutParams layoutParams = fragmentCustomBinding.frameLayoutPopOver.getLayoutParams();

                                // Inside a tab the pop over is 72 dp shorter than its configured
                                // height.
                                layoutParams.height = popOver.getHeight() - HelperModule.getPxFromDp(72);

                                fragmentCustomBinding.frameLayoutPopOver.setLayoutParams(layoutParams);
                            }

                            fragmentCustomBinding.frameLayoutPopOver.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            InitialDispatch initialDispatch = HelperModule.getInitialDispatch(customViewModel.getCustomModel());
            if (initialDispatch != null) {
                onClick(null, initialDispatch.getNavigationDispatch());
            }

            /* rebind the view model */
            fragmentCustomBinding.setCustomViewModel(customViewModel);

            // A skimap page without a map shows the error view and stops before the content is
            // shown.
            if (skimap && map == null) {
                customViewModel.showError();

                return;
            }

            /* show when the content was last updated */
            if (customViewModel.getResponseDate() != null) {
                showSnackbar(resources.getString(R.string.lastUpdated) + " " + customViewModel.getResponseDate(), 5, 0, false);
            }

            // The same rule as for the panel: with an item id, the content is only shown from the
            // second load on, so the first load keeps the loading view.
            if (itemId == null || reloadCount > 0) {
                /* hide the loading symbol and show the content */
                customViewModel.showContent();
            }

            if (timeLogs) {
                timeTotal = System.currentTimeMillis() - timeTotal;

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("TOTAL: ").append(timeTotal).append(" ms\n\n");
                stringBuilder.append("NETWORK: ").append(customViewModel.getTimeNetwork()).append(" ms (");
                if (customViewModel.isFromCache()) {
                    stringBuilder.append("CACHE)\n");
                } else {
                    stringBuilder.append("INTERNET)\n");
                }
                stringBuilder.append("PARSING: ").append(customViewModel.getTimeParsing()).append(" ms\n");
                // OTHER is the total time minus network and parsing time.
                stringBuilder.append("OTHER: ").append(timeTotal - customViewModel.getTimeNetwork() - customViewModel.getTimeParsing()).append(" ms");

                fragmentCustomBinding.floatingActionButtonTimeLogs.setVisibility(View.VISIBLE);
                fragmentCustomBinding.floatingActionButtonTimeLogs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, stringBuilder.toString(), Snackbar.LENGTH_INDEFINITE);

                        /* get the text view */
                        TextView snackbarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);

                        /* set max lines */
                        snackbarTextView.setMaxLines(20);

                        /* add an action to dismiss the snack bar */
                        snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        snackbar.show();
                    }
                });
            }

            // With the showUrls developer option the page URL is copied to the clipboard and shown
            // in a snackbar.
            if (SharedPreferencesModule.getBoolean(context, "sharedPreferencesDeveloperOptions", "showUrls")) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("url", url);
                clipboardManager.setPrimaryClip(clipData);

                Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, url, Snackbar.LENGTH_INDEFINITE);

                /* get the text view */
                TextView snackbarTextView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);

                /* set max lines */
                snackbarTextView.setMaxLines(20);

                /* add an action to dismiss the snack bar */
                snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                snackbar.show();
            }
        }
    }
    
    @Override
    public void onClick(Dispatch dispatch, NavigationDispatch navigationDispatch, View view, Item item) {
        // A plain dispatch is handled here, and it takes priority: when both arguments are set,
        // navigationDispatch is ignored.
        if (dispatch != null) {
            // The current search text is attached first, so the intent built below can use it.
            if (this.searchText != null) {
                dispatch.setSearchText(this.searchText);
            }
            String text = dispatch.getText();
            // The IM_USER placeholder is filled from lastLocation before the intent is built. The
            // raw text is kept unchanged.
            if (text != null && text.contains("IM_USER")) {
                dispatch.setTextPlaceholderReplaced(HelperModule.replaceImUserPlaceholders(text, this.lastLocation));
            }
            Intent intent = DispatchModule.getInstance(this.context).getIntent(dispatch, this);
            if (intent != null) {
                Bundle extras = intent.getExtras();
                // A dismissScreen extra closes this screen without starting the intent. finish()
                // only runs while the fragment is added, because getActivity() is null after
                // detaching.
                if (extras == null || !extras.getBoolean("dismissScreen")) {
                    if (!this.startActivityForResult) {
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            if (intent.getExtras() == null || intent.getExtras().getString("storeLink") == null) {
                                e.printStackTrace();
                            } else {
                                intent.setData(Uri.parse(intent.getExtras().getString("storeLink")));
                                try {
                                    startActivity(intent);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    } else {
                        intent.putExtra("isOfflineFavorite", true);
                        startActivityForResult(intent, REQUEST_START_ACTIVITY);
                    }
                } else if (isAdded()) {
                    getActivity().finish();
                }
            }
            // Logout shows a confirmation whose button and dismissal both finish the activity. The
            // user therefore cannot stay on this screen after signing out.
            if (dispatch.getType() != null && dispatch.getType().compareToIgnoreCase("logout") == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(R.string.youHaveSuccessfullySignedOut);
                builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CustomFragment.this.getActivity().finish();
                    }
                });
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialogInterface) {
                        CustomFragment.this.getActivity().finish();
                    }
                });
                builder.create().show();
            } else if (dispatch.getType() != null && dispatch.getType().compareToIgnoreCase("webCustomExternal") == 0) {
                int actionBarBackgroundColor = ((BaseApplication) getActivity().getApplication()).getActionBarBackgroundColor();
                // A background color of 0 means none is configured, so -1 is used in its place,
                // because a fully transparent toolbar color would be unreadable.
                if (actionBarBackgroundColor == 0) {
                    actionBarBackgroundColor = -1;
                }
                new CustomTabsIntent.Builder().setShowTitle(true).setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(actionBarBackgroundColor).build()).build().launchUrl(getActivity(), Uri.parse(dispatch.getUrl()));
            }
            // Any dispatch closes both drawers and the pop-over, so the new content is not
            // covered.
            if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
            }
            if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
            }
            if (this.fragmentCustomBinding.frameLayoutPopOver.getVisibility() == View.VISIBLE) {
                this.fragmentCustomBinding.frameLayoutPopOver.setVisibility(View.GONE);
            }
        } else if (navigationDispatch != null) {
            // Every navigation dispatch is counted for statistics before it is handled, including
            // ones that return early below.
            StatisticModule.addClick(this.context, navigationDispatch.getStatisticType(), navigationDispatch.getUrl());
            // Sorting also hides the map and ends the favorites-only filter, because sortList
            // rebuilds the full list.
            if (navigationDispatch.getType().compareToIgnoreCase("sort") == 0) {
                sortList(navigationDispatch.getSortKey(), navigationDispatch.getOrder());
                this.fragmentCustomBinding.frameLayoutMap.setVisibility(View.GONE);
                this.navigationDispatchShowOnlyFavoritesActive = false;
            } else if (navigationDispatch.getType().startsWith("sidePanel")) {
                // The suffix selects the drawer. Opening one side first closes the other, and
                // tapping an open side closes it. Only one drawer is open at a time.
                if (navigationDispatch.getType().endsWith("Left")) {
                    if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                        this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                    } else {
                        if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                            this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                        }
                        this.fragmentCustomBinding.drawerLayout.openDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                    }
                } else if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                    this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                } else {
                    if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                        this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                    }
                    this.fragmentCustomBinding.drawerLayout.openDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                }
            } else if (navigationDispatch.getType().compareToIgnoreCase("actionSheet") == 0) {
                // The action sheet dialog is built once and reused. actionSheetItems keeps the
                // item list so a later click callback can resolve the index it gets back.
                ActionSheetDialogFragment actionSheetDialogFragment = this.actionSheetDialogFragment;
                if (actionSheetDialogFragment != null) {
                    actionSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                    return;
                }
                ActionSheet actionSheet = HelperModule.getActionSheet(this.customViewModel.getCustomModel());
                // If there is no action sheet in the model, nothing is shown and the drawers stay
                // as they are.
                if (actionSheet == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                Label labelTitle = actionSheet.getLabelTitle();
                if (labelTitle != null) {
                    bundle.putString("title", labelTitle.getText());
                }
                Label labelMessage = actionSheet.getLabelMessage();
                if (labelMessage != null) {
                    bundle.putString("message", labelMessage.getText());
                }
                this.actionSheetItems = actionSheet.getItems();
                bundle.putCharSequenceArray("items", HelperModule.getCharSequenceArray(this.actionSheetItems));
                this.actionSheetDialogFragment = new ActionSheetDialogFragment();
                this.actionSheetDialogFragment.setArguments(bundle);
                // Target request code 0 marks action sheet clicks. Alerts use 1 so the callback
                // can tell the two apart.
                this.actionSheetDialogFragment.setTargetFragment(this, 0);
                this.actionSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                    this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                }
                if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                    this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                }
            } else if (navigationDispatch.getType().compareToIgnoreCase("alert") == 0) {
                Bundle bundle = new Bundle();
                Label labelTitle = navigationDispatch.getLabelTitle();
                if (labelTitle != null) {
                    bundle.putString("title", labelTitle.getText());
                }
                Label labelMessage = navigationDispatch.getLabelMessage();
                if (labelMessage != null) {
                    bundle.putString("message", labelMessage.getText());
                }
                Image image = navigationDispatch.getImage();
                if (image != null) {
                    String url = image.getUrl();
                    if (url != null) {
                        bundle.putString("url", url);
                    }
                }
                final int displayTime = navigationDispatch.getDisplayTime();
                // The items are kept in actionSheetItemsAlert so the callback for request code 1
                // can look up the clicked entry.
                this.actionSheetItemsAlert = navigationDispatch.getItems();
                bundle.putCharSequenceArray("items", HelperModule.getCharSequenceArray(this.actionSheetItemsAlert));
                final ActionSheetDialogFragment alertDialogFragment = new ActionSheetDialogFragment();
                alertDialogFragment.setArguments(bundle);
                alertDialogFragment.setTargetFragment(this, 1);
                alertDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                // A display time of 0 keeps the alert until the user closes it. Any other value is
                // in seconds, for example 5 gives a 5000 ms timer. The timer only dismisses a
                // dialog that is still showing.
                if (displayTime != 0) {
                    new CountDownTimer((long) (displayTime * 1000), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            if (alertDialogFragment != null && alertDialogFragment.getDialog() != null) {
                                alertDialogFragment.getDialog().dismiss();
                            }
                        }
                    }.start();
                }
                if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                    this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                }
                if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                    this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                }
            } else if (navigationDispatch.getType().compareToIgnoreCase("reload") == 0 || navigationDispatch.getType().compareToIgnoreCase("reloadSkimap") == 0 || navigationDispatch.getType().compareToIgnoreCase("reloadWebSkimap") == 0 || navigationDispatch.getType().compareToIgnoreCase("reloadWebSlide") == 0 || navigationDispatch.getType().compareToIgnoreCase("reloadWebMap") == 0 || navigationDispatch.getType().compareToIgnoreCase("reloadP2pWebMap") == 0) {
                // disableCaching is stored before reload so the request made by reload can read
                // it.
                this.disableCaching = navigationDispatch.getDisableCaching();
                reload(navigationDispatch.getUrl(), navigationDispatch.getParameters(), navigationDispatch.getBody(), navigationDispatch.getMethod(), false);
            } else if (navigationDispatch.getType().compareToIgnoreCase("mapType") == 0) {
                if (this.googleMap == null) {
                    return;
                }
                // Existing tile overlays are removed before the map type changes, so custom tiles
                // are never layered on top of a standard map.
                for (int i = 0; i < this.tileOverlays.size(); i++) {
                    this.tileOverlays.get(i).remove();
                }
                this.tileOverlays = new ArrayList<>();
                this.googleMap.setMapType(navigationDispatch.getMapType());
                if (this.itemMap != null) {
                    // The map type is mirrored into the ItemMap model so that rebuilding the list
                    // keeps the chosen type.
                    this.itemMap.getMap().setMapType(navigationDispatch.getMapType());
                }
                // Map type 0 (none) shows only custom tiles. Each URL becomes its own overlay,
                // added in list order.
                if (navigationDispatch.getMapType() == 0) {
                    List<String> customTilesUrls = navigationDispatch.getCustomTilesUrls();
                    // With no tile URLs the map stays blank after its overlays were removed above.
                    if (customTilesUrls == null) {
                        return;
                    }
                    if (this.itemMap != null) {
                        this.itemMap.getMap().setCustomTilesUrls(customTilesUrls);
                    }
                    for (int i = 0; i < customTilesUrls.size(); i++) {
                        this.tileOverlays.add(this.googleMap.addTileOverlay(new TileOverlayOptions().tileProvider(new MapTileProvider(customTilesUrls.get(i)))));
                    }
                }
            } else {
                if (navigationDispatch.getType().compareToIgnoreCase("map") == 0) {
                    this.navigationDispatchShowOnlyFavoritesActive = false;
                    Map currentMap = this.map;
                    if (currentMap == null) {
                        return;
                    }
                    // The Google map is set up lazily on first use. Overlays are drawn once, and
                    // later visits only move the camera.
                    if (!this.googleMapSetUp) {
                        setUpGoogleMap(currentMap);
                    }
                    if (!this.onMapDrawn) {
                        drawOnMap(this.map);
                    } else {
                        moveCamera();
                    }
                    this.fragmentCustomBinding.frameLayoutMap.setVisibility(View.VISIBLE);
                } else if (navigationDispatch.getType().compareToIgnoreCase("list") == 0) {
                    this.fragmentCustomBinding.frameLayoutMap.setVisibility(View.GONE);
                } else if (navigationDispatch.getType().compareToIgnoreCase("maximize") == 0) {
                    // Toggles between the map filling the list and the map at its saved height.
                    // The first visible row and its pixel offset are kept so the list returns to
                    // the same scroll position.
                    if (this.maximized) {
                        this.itemMap.getMap().setHeight(this.heightBeforeMaximizing);
                        this.listAdapter.notifyDataSetChanged();
                        ((LinearLayoutManager) this.fragmentCustomBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(this.firstVisibleItemPosition, this.firstVisibleItemOffset);
                    } else {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.fragmentCustomBinding.recyclerView.getLayoutManager();
                        this.heightBeforeMaximizing = this.itemMap.getMap().getHeight();
                        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        this.firstVisibleItemPosition = findFirstVisibleItemPosition;
                        // Assumes the first visible row is laid out. findViewByPosition returns
                        // null when no row is visible.
                        this.firstVisibleItemOffset = linearLayoutManager.findViewByPosition(findFirstVisibleItemPosition).getTop();
                        this.itemMap.getMap().setHeight(this.fragmentCustomBinding.recyclerView.getHeight());
                        this.listAdapter.notifyDataSetChanged();
                        // After the map grows to the list's height, the map row is scrolled to the
                        // top so it covers the screen.
                        linearLayoutManager.scrollToPositionWithOffset(this.mapItemPosition, 0);
                    }
                    this.maximized = !this.maximized;
                } else {
                    if (navigationDispatch.getType().compareToIgnoreCase("startTracking") == 0) {
                        // Tracking parameters are put on the fragment's intent before the
                        // permission request. The permission callback with code 4 starts tracking
                        // with these extras.
                        this.intent.putExtra("checkpointsId", navigationDispatch.getCheckpointsId());
                        this.intent.putExtra("geometrySets", navigationDispatch.getGeometrySets());
                        this.pinNames = null;
                        int[] pinIds = null;
                        List<Pin> pins = this.selectedPins;
                        // Pin names and ids are built in the same order, so index i refers to the
                        // same pin in both arrays. Without selected pins both extras are null.
                        if (pins != null) {
                            this.pinNames = new String[pins.size()];
                            pinIds = new int[this.selectedPins.size()];
                            for (int i = 0; i < this.selectedPins.size(); i++) {
                                Pin pin = this.selectedPins.get(i);
                                this.pinNames[i] = pin.getName();
                                pinIds[i] = pin.getId();
                            }
                        }
                        this.intent.putExtra("pinNames", this.pinNames);
                        this.intent.putExtra("pinIds", pinIds);
                        checkPermissions(4, Manifest.permission.ACCESS_FINE_LOCATION, this);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("stopTrackingWithSaving") == 0) {
                        // A track needs at least 2 GPS points. With fewer points tracking is
                        // stopped without saving, and an indefinite snackbar explains why.
                        if (this.trackingService.getLocations().size() < 2) {
                            stopTracking();
                            Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, this.resources.getString(R.string.theTrackCouldNotBeSavedBecauseItDoesntContainTheMinimumOf2GpsPoints), Snackbar.LENGTH_INDEFINITE);
                            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                            snackbar.setAction(this.resources.getString(R.string.dismiss), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).show();
                            return;
                        }
                        // A track type given by the dispatch replaces the active one. Without one,
                        // the previous value stays.
                        String trackType = navigationDispatch.getTrackType();
                        if (trackType != null) {
                            this.activeTrackType = trackType;
                        }
                        // Track creation and file listing run off the main thread. The progress
                        // dialog is shown before and hidden only once image selection starts.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected void onPreExecute() {
                                CustomFragment.this.showProgressDialog();
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                CustomFragment.this.createTrack(CustomFragment.this.activeTrackType);
                                String[] listFiles = InternalStorageModule.listFiles(CustomFragment.this.context, String.format("tracks/%s/images", CustomFragment.this.trackingService.getStartDate()));
                                // Without captured images the track is uploaded straight away.
                                // With images, they are loaded here and the user chooses which
                                // ones to keep in the dialog that opens in onPostExecute.
                                if (listFiles == null || listFiles.length == 0) {
                                    CustomFragment.this.uploadTrackAndStopTracking(CustomFragment.this.track);
                                } else {
                                    CustomFragment.this.trackingImages = HelperModule.getTrackingImages(String.format("%s/tracks/%s/images", InternalStorageModule.getAbsolutePath(CustomFragment.this.context), CustomFragment.this.trackingService.getStartDate()), listFiles);
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void result) {
                                // The dialog opens only when images were found. Otherwise
                                // uploadTrackAndStopTracking has already handled the upload.
                                if (CustomFragment.this.trackingImages != null) {
                                    TrackingImageDialogFragment trackingImageDialogFragment = new TrackingImageDialogFragment();
                                    Bundle bundle = new Bundle();
                                    // maximumImageNumber limits how many pictures can be picked in
                                    // the dialog.
                                    bundle.putInt("maximumImageNumber", navigationDispatch.getMaxNumberOfPictures());
                                    trackingImageDialogFragment.setArguments(bundle);
                                    trackingImageDialogFragment.setTargetFragment(CustomFragment.this, 0);
                                    CustomFragment.this.hideProgressDialog();
                                    trackingImageDialogFragment.show(CustomFragment.this.getActivity().getSupportFragmentManager(), "");
                                }
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("stopTrackingWithoutSaving") == 0) {
                        deleteAutosaveTrackAndStopTracking();
                    } else if (navigationDispatch.getType().compareToIgnoreCase("uploadOfflineTrack") == 0) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected void onPreExecute() {
                                CustomFragment.this.showProgressDialog();
                            }

                            @Override
                            protected Void doInBackground(Void... voids) {
                                CustomFragment.this.uploadTrack(CustomFragment.this.track);
                                return null;
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("deleteOfflineTrack") == 0) {
                        // Deleting removes the whole track folder named by fileName, sets the
                        // result so the caller refreshes, and closes the screen.
                        InternalStorageModule.delete(this.context, String.format("tracks/%s", this.fileName));
                        setResult();
                        if (isAdded()) {
                            getActivity().finish();
                        }
                    } else if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromChecklist") == 0) {
                        String itemId = navigationDispatch.getItemId();
                        String listId = navigationDispatch.getListId();
                        Image checkImage = null;
                        // The checklist state is one preferences entry per item under the list id.
                        // A missing entry means unchecked. A check stores the id and sets the
                        // selected image; an uncheck removes the entry and leaves the image null.
                        if (SharedPreferencesModule.getString(this.context, listId, itemId) == null) {
                            SharedPreferencesModule.putString(this.context, listId, itemId, itemId);
                            checkImage = navigationDispatch.getImageIsSelected();
                            this.itemChecklistCounter.incrementNumberOfCheckedItems();
                        } else {
                            SharedPreferencesModule.removeKey(this.context, listId, itemId);
                            this.itemChecklistCounter.decrementNumberOfCheckedItems();
                        }
                        ((ItemMultiline) item).setImageRight(checkImage);
                        HelperModule.styleImageView((ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0), checkImage, 32, 32);
                        // The percentage is recomputed after each toggle so the counter and the
                        // progress always match.
                        setPercentage(true);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromOfflineFavorites") == 0) {
                        DataFavorite dataFavorite = null;
                        String itemId = navigationDispatch.getItemId();
                        String listId = navigationDispatch.getListId();
                        // A favorite is stored as JSON under its list id. The list id itself is
                        // registered in the offline favorites index, and the list timestamp is
                        // updated on add and remove alike.
                        if (SharedPreferencesModule.getString(this.context, listId, itemId) == null) {
                            SharedPreferencesModule.putString(this.context, listId, itemId, HelperModule.convertToJson(this.url, "custom", this.statisticType, navigationDispatch.getTitle(), navigationDispatch.getSubtitle()));
                            SharedPreferencesModule.putString(this.context, "sharedPreferencesOfflineFavorites", listId, listId);
                            SharedPreferencesModule.putLong(this.context, listId, "timestamp", System.currentTimeMillis());
                            dataFavorite = navigationDispatch.getDataIsFavorite();
                            // Opened as an offline favorite, the result logic is inverted:
                            // removing from favorites sets the result, adding clears it. This way
                            // the calling list only refreshes when this entry disappears from it.
                            if (this.isOfflineFavorite) {
                                removeResult();
                            } else {
                                setResult();
                            }
                        } else {
                            SharedPreferencesModule.removeKey(this.context, listId, itemId);
                            SharedPreferencesModule.putLong(this.context, listId, "timestamp", System.currentTimeMillis());
                            dataFavorite = navigationDispatch.getDataNotFavorite();
                            if (this.isOfflineFavorite) {
                                setResult();
                            } else {
                                removeResult();
                            }
                        }
                        if (dataFavorite != null) {
                            Image favoriteImage = dataFavorite.getImage();
                            if (favoriteImage != null) {
                                int resourceId = favoriteImage.getResourceId();
                                // A resource id of -1 means the image has no local drawable, so
                                // the icon is left unchanged.
                                if (resourceId != -1) {
                                    if (view != null) {
                                        // With a view, only stack child images are updated.
                                        // Without a view, the toolbar menu item or the right image
                                        // view is used, in that order.
                                        if (view.getTag().toString().compareToIgnoreCase("stackChildImage") == 0) {
                                            ImageView childImageView = (ImageView) ((FrameLayout) ((FrameLayout) view.getParent()).getChildAt(0)).getChildAt(0);
                                            int color = favoriteImage.getColor();
                                            // Color 0 means untinted, so any earlier tint is
                                            // cleared.
                                            if (color == 0) {
                                                childImageView.clearColorFilter();
                                            } else {
                                                childImageView.setColorFilter(color);
                                            }
                                            if (resourceId != -1) {
                                                childImageView.setImageResource(resourceId);
                                            }
                                        }
                                    } else if (this.optionsMenu.findItem(R.id.itemRight) != null) {
                                        if (favoriteImage.getColor() == 0) {
                                            this.optionsMenu.findItem(R.id.itemRight).setIcon(resourceId);
                                        } else {
                                            this.optionsMenu.findItem(R.id.itemRight).setIcon(HelperModule.getColoredDrawable(resourceId, favoriteImage.getColor(), this.resources));
                                        }
                                    } else if (this.imageViewItemRight0 != null) {
                                        if (favoriteImage.getColor() == 0) {
                                            this.imageViewItemRight0.setImageResource(resourceId);
                                        } else {
                                            this.imageViewItemRight0.setImageDrawable(HelperModule.getColoredDrawable(resourceId, favoriteImage.getColor(), this.resources));
                                        }
                                    }
                                }
                            }
                        }
                    } else if (navigationDispatch.getType().compareToIgnoreCase("pushChannelSubscribe") == 0) {
                        int channelId = navigationDispatch.getChannelId();
                        DataFavorite dataSubscribed;
                        String pushChannels;
                        // Toggles the subscription. The resulting channel list and the matching
                        // icon data are sent together, so the icon follows the server state.
                        if (!this.subscribed) {
                            dataSubscribed = navigationDispatch.getDataSubscribed();
                            pushChannels = addPushChannel(channelId);
                        } else {
                            dataSubscribed = navigationDispatch.getDataUnsubscribed();
                            pushChannels = removePushChannel(channelId);
                        }
                        sendPushChannelsToServer(navigationDispatch.getUrl(), pushChannels, this.imageViewItemRight1, dataSubscribed);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("addRemoveP2PFavorite") == 0) {
                        Image image;
                        // A P2P favorite stores its metadata in preferences and the raw response
                        // in a file with the same item id. Both are removed together when toggled
                        // off.
                        if (SharedPreferencesModule.getString(this.context, "sharedPreferencesP2pFavorites", navigationDispatch.getItemId()) == null) {
                            // Integer.MAX_VALUE is passed as the last constructor argument
                            // unchanged.
                            OfflineFavorite offlineFavorite = new OfflineFavorite(this.url, "p2pFavorite", null, navigationDispatch.getTitle(), navigationDispatch.getSubtitle(), Integer.MAX_VALUE);
                            offlineFavorite.setP2pParameters(HelperModule.getP2pSubmitParameters(this.customViewModel.getCustomModel()));
                            offlineFavorite.setP2pRouteParams(HelperModule.getP2pRouteParams(this.customViewModel.getCustomModel()));
                            offlineFavorite.setTimestamp(System.currentTimeMillis());
                            String json = new Gson().toJson(offlineFavorite);
                            SharedPreferencesModule.putString(this.context, "sharedPreferencesP2pFavorites", navigationDispatch.getItemId(), json);
                            InternalStorageModule.saveFile(this.context, "p2p-favorites", navigationDispatch.getItemId(), this.customViewModel.getResponse());
                            image = navigationDispatch.getDataIsFavorite().getImage();
                            if (this.isOfflineFavorite) {
                                removeResult();
                            } else {
                                setResult();
                            }
                        } else {
                            SharedPreferencesModule.removeKey(this.context, "sharedPreferencesP2pFavorites", navigationDispatch.getItemId());
                            InternalStorageModule.delete(this.context, String.format("p2p-favorites/%s", navigationDispatch.getItemId()));
                            image = navigationDispatch.getDataNotFavorite().getImage();
                            if (this.isOfflineFavorite) {
                                setResult();
                            } else {
                                removeResult();
                            }
                        }
                        // Assumes the tapped view is the favorite ImageView itself. The icon is
                        // tinted with SRC_ATOP so its transparent areas stay transparent.
                        ImageView favoriteImageView = (ImageView) view;
                        favoriteImageView.setImageResource(image.getResourceId());
                        favoriteImageView.setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        if (navigationDispatch.getType().compareToIgnoreCase("skimapGpsCategory") == 0) {
                            if (this.map == null) {
                                return;
                            }
                            // In single selection mode the item gets selected unless its category was already the selected one
                            boolean selectItem = false;
                            if (!navigationDispatch.getMultipleSelection()) {
                                String previousCategory = this.singleSelectionCategoryPrevious;
                                // A repeated tap on the already selected category yields false, so
                                // the second tap deselects. A null previous category means nothing
                                // has been selected yet.
                                selectItem = previousCategory == null || previousCategory.compareToIgnoreCase(navigationDispatch.getCategory()) != 0;
                            }
                            // A category that the map's own category table does not know is looked
                            // up among the user's skimap favorites. If it is in neither, an empty
                            // Map is drawn, which clears what that category showed before.
                            if (this.map.getCategories() == null || !this.map.getCategories().containsKey(navigationDispatch.getCategory())) {
                                List<MapItem> favoriteItems = this.skimapFavorites.get(navigationDispatch.getCategory());
                                if (favoriteItems != null) {
                                    Map favoritesMap = new Map();
                                    favoritesMap.setFavorites(true);
                                    favoritesMap.setItems(favoriteItems);
                                    // Items tagged "deleted" are dropped from the favorites list
                                    // before drawing, and their tag is cleared. This removes them
                                    // from skimapFavorites itself, because favoritesMap shares the
                                    // same list instance, so each item is removed only once.
                                    Iterator<MapItem> it = favoriteItems.iterator();
                                    while (it.hasNext()) {
                                        MapItem next = it.next();
                                        if (next.getTag() != null && next.getTag().compareToIgnoreCase("deleted") == 0) {
                                            it.remove();
                                            next.setTag(null);
                                        }
                                    }
                                    List<Line> favoriteLines = this.skimapFavoritesLines.get(navigationDispatch.getCategory());
                                    if (favoriteLines != null) {
                                        favoritesMap.setLines(favoriteLines);
                                        // Lines get the same purge of "deleted" entries as the
                                        // items above, again on the shared list.
                                        Iterator<Line> lineIterator = favoriteLines.iterator();
                                        while (lineIterator.hasNext()) {
                                            Line line = lineIterator.next();
                                            if (line.getTag() != null && line.getTag().compareToIgnoreCase("deleted") == 0) {
                                                lineIterator.remove();
                                                line.setTag(null);
                                            }
                                        }
                                    }
                                    drawOnSkimap(favoritesMap, navigationDispatch.getCategory(), navigationDispatch.getMultipleSelection());
                                } else {
                                    drawOnSkimap(new Map(), navigationDispatch.getCategory(), navigationDispatch.getMultipleSelection());
                                }
                            } else {
                                drawOnSkimap(this.map.getCategories().get(navigationDispatch.getCategory()), navigationDispatch.getCategory(), navigationDispatch.getMultipleSelection());
                            }
                            if (navigationDispatch.getLocation() != null) {
                                // Converts the category's pixel position on the ski map into the
                                // fake lat/lng space the tiles are laid out in. Y grows downward
                                // in pixels but latitude must fall, so it is negated. The cast to
                                // float before dividing avoids integer division. Example: y = 512,
                                // skimapHeight = 1024, tileHeight = 80 gives latitude -40.0.
                                double latitude = 0.0d - (float) navigationDispatch.getLocation().getY() / this.skimapHeight * this.tileHeight;
                                // Same scaling for the horizontal axis, with no sign flip.
                                // Example: x = 256, skimapWidth = 1024, tileWidth = 120 gives
                                // longitude 30.0. The result is kept in
                                // cameraUpdateSkimapGpsCategory so the same camera update can be
                                // reused later.
                                double longitude = (float) navigationDispatch.getLocation().getX() / this.skimapWidth * this.tileWidth + 0.0d;
                                this.cameraUpdateSkimapGpsCategory = CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), (float) this.zoomMax);
                                this.googleMap.animateCamera(this.cameraUpdateSkimapGpsCategory);
                            } else if (navigationDispatch.getFillScreen()) {
                                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                                // Builds bounds that span only the shorter side, so the camera
                                // fits that side and the longer side fills the screen. When the
                                // map is wider than it is tall, the three points lie on a vertical
                                // line at half the width, from the top (0) to the bottom
                                // (-tileHeight). Example: tileHeight 80 and tileWidth 120 give
                                // bounds from lat -80 to 0 at lng 60.
                                if (this.tileHeight <= this.tileWidth) {
                                    boundsBuilder.include(new LatLng(-this.tileHeight, this.tileWidth / 2.0d));
                                    double halfWidth = this.tileWidth / 2.0d;
                                    boundsBuilder.include(new LatLng(-this.tileHeight / 2.0d, halfWidth));
                                    boundsBuilder.include(new LatLng(0.0d, halfWidth));
                                } else {
                                    boundsBuilder.include(new LatLng((-this.tileHeight) / 2.0d, 0.0d));
                                    double halfHeight = this.tileHeight / 2.0d;
                                    boundsBuilder.include(new LatLng(-halfHeight, this.tileWidth / 2.0d));
                                    boundsBuilder.include(new LatLng(-halfHeight, this.tileWidth));
                                }
                                // zoomMin stays 0 until the skimap has been set up. Before that,
                                // moving the camera has no defined zoom range, so the bounds are
                                // kept in latLngBounds and applied later.
                                if (this.zoomMin != 0.0f) {
                                    this.googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));
                                } else {
                                    this.latLngBounds = boundsBuilder.build();
                                }
                            } else if (navigationDispatch.getZoomPercentage() != 0.0f) {
                                if (this.zoomMin != 0.0f) {
                                    // Interpolates linearly between the skimap's zoom limits.
                                    // Example: zoomMin 14, zoomMax 20, percentage 0.5 gives 17.0.
                                    // Bearing, target and tilt are copied from the current
                                    // position so that only the zoom changes.
                                    float targetZoom = this.zoomMin + ((((float) this.zoomMax) - this.zoomMin) * navigationDispatch.getZoomPercentage());
                                    CameraPosition cameraPosition = this.googleMap.getCameraPosition();
                                    this.cameraUpdateSkimapGpsCategory = CameraUpdateFactory.newCameraPosition(CameraPosition.builder().bearing(cameraPosition.bearing).target(cameraPosition.target).tilt(cameraPosition.tilt).zoom(targetZoom).build());
                                    this.googleMap.animateCamera(this.cameraUpdateSkimapGpsCategory);
                                } else {
                                    // Without a zoom range yet, the percentage is kept and applied
                                    // once the skimap has its limits.
                                    this.zoomPercentage = navigationDispatch.getZoomPercentage();
                                }
                            }
                            // Clears the previous single selection marker, either the right hand
                            // image of a row or the animated circle of a stack child. At most one
                            // of the two is set at a time, so else-if is enough.
                            if (this.activeImageViewSingleSelection != null) {
                                this.activeItemSingleSelection.setImageRight(null);
                                HelperModule.styleImageView(this.activeImageViewSingleSelection, null, 32, 32);
                                this.activeImageViewSingleSelection = null;
                                this.activeItemSingleSelection = null;
                            } else if (this.activeAnimatedCircleViewSingleSelection != null) {
                                this.activeImageSingleSelection.setAnimatedCircle(null);
                                this.activeAnimatedCircleViewSingleSelection.setVisibility(View.GONE);
                                this.activeAnimatedCircleViewSingleSelection = null;
                                this.activeImageSingleSelection = null;
                            }
                            // A single selection tap, or a call without an item, resets every
                            // multiple selection marker first. Each list is replaced with a new
                            // one after its views or models have been reset, so no stale
                            // references remain.
                            if (!navigationDispatch.getMultipleSelection() || item == null) {
                                // An iterator is used so each image view can be removed while it
                                // is being reset.
                                Iterator<ImageView> imageViewIterator = this.activeImageViews.iterator();
                                while (imageViewIterator.hasNext()) {
                                    HelperModule.styleImageView(imageViewIterator.next(), null, 32, 32);
                                    imageViewIterator.remove();
                                }
                                for (int i = 0; i < this.activeItems.size(); i++) {
                                    this.activeItems.get(i).setImageRight(null);
                                }
                                this.activeItems = new ArrayList<>();
                                for (int i = 0; i < this.activeAnimatedCircleViews.size(); i++) {
                                    this.activeAnimatedCircleViews.get(i).setVisibility(View.GONE);
                                }
                                this.activeAnimatedCircleViews = new ArrayList<>();
                                for (int i = 0; i < this.activeImages.size(); i++) {
                                    this.activeImages.get(i).setAnimatedCircle(null);
                                }
                                this.activeImages = new ArrayList<>();
                                // Only marks the new item when selectItem is true. A second tap on
                                // the same category therefore leaves everything cleared.
                                if (item instanceof ItemMultiline) {
                                    if (selectItem) {
                                        Image imageIsSelected = navigationDispatch.getImageIsSelected();
                                        ((ItemMultiline) item).setImageRight(imageIsSelected);
                                        HelperModule.styleImageView((ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0), imageIsSelected, 32, 32);
                                        this.activeItemSingleSelection = (ItemMultiline) item;
                                        this.activeImageViewSingleSelection = (ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0);
                                    }
                                } else if ((item instanceof ItemStackChild) && selectItem) {
                                    // The circle model is set on the image so that it is drawn
                                    // again when the row is rebound. The view is updated directly
                                    // as well, so the change shows at once.
                                    AnimatedCircle animatedCircle = new AnimatedCircle(0, 0, navigationDispatch.getColorIsSelected(), HelperModule.getPxFromDp(1));
                                    ((ItemStackChild) item).getImageMain().setAnimatedCircle(animatedCircle);
                                    View circleView = ((View) view.getParent()).findViewById(R.id.animatedCircleView);
                                    // The circle view can be missing from the layout. In that case
                                    // only the model is updated, and the single selection fields
                                    // stay null.
                                    if (circleView != null) {
                                        AnimatedCircleView animatedCircleView = (AnimatedCircleView) circleView;
                                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((View) view.getParent()).findViewById(R.id.imageView).getLayoutParams();
                                        // Sizes the circle to the image's layout params so the
                                        // ring matches the image.
                                        HelperModule.setViewDimensions(animatedCircleView, layoutParams.width, layoutParams.height, 0, 0);
                                        animatedCircleView.initialize(animatedCircle);
                                        animatedCircleView.setVisibility(View.VISIBLE);
                                        this.activeImageSingleSelection = ((ItemStackChild) item).getImageMain();
                                        this.activeAnimatedCircleViewSingleSelection = animatedCircleView;
                                    }
                                }
                            } else {
                                String category = navigationDispatch.getCategory();
                                Image imageIsSelected;
                                AnimatedCircle animatedCircle;
                                // After drawOnSkimap, a category that has overlays of any kind
                                // counts as selected, and one with none counts as deselected. That
                                // is why this check follows the drawing step and does not read the
                                // item's previous state.
                                if (this.activeMarkers.containsKey(category) || this.activePolylines.containsKey(category) || this.activeCircles.containsKey(category) || this.activePolygons.containsKey(category)) {
                                    imageIsSelected = navigationDispatch.getImageIsSelected();
                                    animatedCircle = new AnimatedCircle(0, 0, navigationDispatch.getColorIsSelected(), HelperModule.getPxFromDp(1));
                                    // Rows with a right hand image frame are multiline items.
                                    // Everything else reached through a parent view is treated as
                                    // a stack child with an animated circle.
                                    if (view.findViewById(R.id.imageViewImageRight) != null) {
                                        this.activeImageViews.add((ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0));
                                        this.activeItems.add((ItemMultiline) item);
                                    } else if (view.getParent() != null) {
                                        this.activeAnimatedCircleViews.add((AnimatedCircleView) ((View) view.getParent()).findViewById(R.id.animatedCircleView));
                                        this.activeImages.add(((ItemStackChild) item).getImageMain());
                                    }
                                } else {
                                    // Removing uses object equality, so removing a view that is
                                    // not in the list does nothing.
                                    if (view.findViewById(R.id.imageViewImageRight) != null) {
                                        this.activeImageViews.remove((ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0));
                                        this.activeItems.remove((ItemMultiline) item);
                                    } else if (view.getParent() != null) {
                                        this.activeAnimatedCircleViews.remove((AnimatedCircleView) ((View) view.getParent()).findViewById(R.id.animatedCircleView));
                                        this.activeImages.remove(((ItemStackChild) item).getImageMain());
                                    }
                                    imageIsSelected = null;
                                    animatedCircle = null;
                                }
                                if (item instanceof ItemMultiline) {
                                    ((ItemMultiline) item).setImageRight(imageIsSelected);
                                    HelperModule.styleImageView((ImageView) ((FrameLayout) view.findViewById(R.id.imageViewImageRight)).getChildAt(0), imageIsSelected, 32, 32);
                                } else if (item instanceof ItemStackChild) {
                                    ((ItemStackChild) item).getImageMain().setAnimatedCircle(animatedCircle);
                                    View circleView = ((View) view.getParent()).findViewById(R.id.animatedCircleView);
                                    if (circleView != null) {
                                        AnimatedCircleView animatedCircleView = (AnimatedCircleView) circleView;
                                        // A null circle means the category was just deselected, so
                                        // the view is hidden and not initialized.
                                        if (animatedCircle != null) {
                                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((View) view.getParent()).findViewById(R.id.imageView).getLayoutParams();
                                            HelperModule.setViewDimensions(animatedCircleView, layoutParams.width, layoutParams.height, 0, 0);
                                            animatedCircleView.initialize(animatedCircle);
                                            animatedCircleView.setVisibility(View.VISIBLE);
                                        } else {
                                            animatedCircleView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("skimapGpsZoomToUserLocation") == 0) {
                            if (this.markerUserLocation != null) {
                                this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.markerUserLocation.getPosition(), (float) this.zoomMax));
                            } else {
                                // Picks the reason shown when there is no user marker on the
                                // skimap. Permission is checked first, then whether any fix has
                                // arrived, then whether the fix lies in the covered area. If it
                                // does and there is still no marker, the user is inside the area
                                // but outside its localized zones.
                                String message = ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? this.locationReceived ? !this.insideCoveredArea ? this.resources.getString(R.string.youAreOutsideTheCoveredArea) : this.resources.getString(R.string.youAreWithinTheAreaButOutsideTheLocalizedZonesOfTheMap) : this.resources.getString(R.string.positioningIsStillInProgress) : this.resources.getString(R.string.thePermissionToAccessTheDevicesLocationWasNotGranted);
                                Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, message, Snackbar.LENGTH_INDEFINITE);
                                ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                                snackbar.setAction(this.resources.getString(R.string.dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).show();
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("pagesNext") == 0) {
                            List<Item> pages = this.pageItems;
                            // Moves to the next page only while one exists. Only web pages load a
                            // URL, other item types just move the index.
                            if (pages != null && this.currentPageItemPosition + 1 < pages.size()) {
                                this.currentPageItemPosition = this.currentPageItemPosition + 1;
                                if (this.pageItems.get(this.currentPageItemPosition) instanceof ItemWeb) {
                                    this.fragmentCustomBinding.webView.loadUrl(((ItemWeb) this.pageItems.get(this.currentPageItemPosition)).getUrl());
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("pagesPrevious") == 0) {
                            List<Item> pages = this.pageItems;
                            // Stops at index 0, so the position never goes negative.
                            if (pages != null && this.currentPageItemPosition - 1 >= 0) {
                                this.currentPageItemPosition = this.currentPageItemPosition - 1;
                                if (pages.get(this.currentPageItemPosition) instanceof ItemWeb) {
                                    this.fragmentCustomBinding.webView.loadUrl(((ItemWeb) this.pageItems.get(this.currentPageItemPosition)).getUrl());
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("captureTrackingImage") == 0) {
                            // A photo needs at least one GPS point to be attached to. The camera
                            // permission is requested with code 5, and its callback takes the
                            // picture.
                            if (this.trackingService.getLocations().size() > 0) {
                                checkPermissions(5, Manifest.permission.CAMERA, this);
                            } else {
                                Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, this.resources.getString(R.string.photosCanOnlyBeTakenWhenAGpsPointIsAvailable), Snackbar.LENGTH_INDEFINITE);
                                ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                                snackbar.setAction(this.resources.getString(R.string.dismiss), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).show();
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("mapShowUserLocation") == 0) {
                            GoogleMap currentGoogleMap = this.googleMap;
                            if (currentGoogleMap == null) {
                                return;
                            }
                            Location myLocation = null;
                            // getMyLocation can throw when the my-location layer is not enabled.
                            // That case is treated the same as having no location.
                            try {
                                myLocation = currentGoogleMap.getMyLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (myLocation == null) {
                                return;
                            }
                            // Zooms to one third below the maximum. Example: maxZoom 21 and
                            // minZoom 2 give 21 - 19/3 ≈ 14.67.
                            this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), this.googleMap.getMaxZoomLevel() - ((this.googleMap.getMaxZoomLevel() - this.googleMap.getMinZoomLevel()) / 3.0f)));
                        } else if (navigationDispatch.getType().matches("use.*Units")) {
                            // The dispatch type itself, matching use…Units, is stored as the unit
                            // setting. The units module is reset so the new units apply at once.
                            SharedPreferencesModule.putString(this.context, "sharedPreferencesGeneral", "units", navigationDispatch.getType());
                            UnitsModule.getInstance(this.context).reset(this.context);
                            updateUnitItems();
                        } else if (navigationDispatch.getType().compareToIgnoreCase("goToHomeScreen") == 0) {
                            Intent finishIntent = new Intent();
                            // The broadcast is scoped by package name, so only this app's
                            // activities receive it and finish to return home.
                            finishIntent.setAction(String.format("%s.FINISH_ACTION", getActivity().getPackageName()));
                            getActivity().sendBroadcast(finishIntent);
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showHideSkimap") == 0) {
                            // Any active tipps or map favorites filter is turned off first, so
                            // this map toggle does not mix with it. All borders are cleared and
                            // the web map hides everything.
                            if (this.navigationDispatchShowAllMapFavoritesActive || this.navigationDispatchShowHideTippsActive) {
                                if (this.activeBorderImages != null) {
                                    for (int i = 0; i < this.activeBorderImages.size(); i++) {
                                        this.activeBorderImages.get(i).getActiveBorder().setActive(false);
                                        this.activeBorderImages.get(i).setBackgroundDrawable(null);
                                    }
                                    ListAdapter scrollCollectionAdapter = this.listAdapterScrollCollection;
                                    if (scrollCollectionAdapter != null) {
                                        scrollCollectionAdapter.notifyItemRangeChanged(0, scrollCollectionAdapter.getItemCount());
                                    }
                                }
                                this.navigationDispatchShowAllMapFavoritesActive = false;
                                this.navigationDispatchShowHideTippsActive = false;
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideAll()");
                            }
                            boolean hide = false;
                            // Tapping an image with an active border hides it. A tap without an
                            // active border shows it and sets the border.
                            if (item != null && item.getItemType().compareToIgnoreCase("image") == 0) {
                                Image imageMain = ((ItemImage) item).getImageMain();
                                if (imageMain != null) {
                                    Border activeBorder = imageMain.getActiveBorder();
                                    if (activeBorder != null) {
                                        if (activeBorder.isActive()) {
                                            activeBorder.setActive(false);
                                            hide = true;
                                        } else {
                                            activeBorder.setActive(true);
                                        }
                                        if (view != null) {
                                            View imageContainer = ((View) view.getParent()).findViewById(R.id.imageViewImage);
                                            if (imageContainer != null) {
                                                // The cached background drawable is dropped first,
                                                // so getBackgroundDrawable rebuilds it for the new
                                                // border state.
                                                ImageView borderImageView = (ImageView) imageContainer.findViewById(R.id.imageView);
                                                imageMain.setBackgroundDrawable(null);
                                                borderImageView.setBackground(imageMain.getBackgroundDrawable(this.context));
                                            }
                                        }
                                    }
                                }
                            }
                            String params = navigationDispatch.getParams();
                            // With params, only those objects are toggled and the slide-in list
                            // filter follows. Its active params become null again when the last
                            // one is removed, which turns the filter off.
                            if (params != null) {
                                if (hide) {
                                    this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideObjects([" + params + "])");
                                    ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).getActiveParams().remove(params);
                                    if (((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).getActiveParams().size() == 0) {
                                        ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveParams(null);
                                    }
                                    this.listAdapterSlideInPanelBottom.getFilter().filter(this.searchViewSlideInPanelBottomText);
                                } else {
                                    this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showObjects([" + params + "])");
                                    ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveIds(null);
                                    this.listAdapterSlideInPanelBottom.removeTipps(this.searchViewSlideInPanelBottomText);
                                    if (((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).getActiveParams() == null) {
                                        ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveParams(new ArrayList<>());
                                    }
                                    ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).getActiveParams().add(params);
                                    this.listAdapterSlideInPanelBottom.getFilter().filter(this.searchViewSlideInPanelBottomText);
                                }
                            } else if (hide) {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideObjects()");
                            } else {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showObjects()");
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showHideTipps") == 0) {
                            String tippId = navigationDispatch.getTippId();
                            // Only known tipp ids react. Showing one tipp clears every other
                            // border, and all map objects are hidden before the chosen tipp is
                            // shown.
                            if (tippId != null && this.hashMapTipps.containsKey(tippId)) {
                                boolean hide = false;
                                if (item != null && item.getItemType().compareToIgnoreCase("image") == 0) {
                                    Image imageMain = ((ItemImage) item).getImageMain();
                                    if (imageMain != null) {
                                        Border activeBorder = imageMain.getActiveBorder();
                                        if (activeBorder != null) {
                                            if (activeBorder.isActive()) {
                                                activeBorder.setActive(false);
                                                this.navigationDispatchShowHideTippsActive = false;
                                                hide = true;
                                            } else {
                                                if (this.activeBorderImages != null) {
                                                    for (int i = 0; i < this.activeBorderImages.size(); i++) {
                                                        this.activeBorderImages.get(i).getActiveBorder().setActive(false);
                                                        this.activeBorderImages.get(i).setBackgroundDrawable(null);
                                                    }
                                                    ListAdapter scrollCollectionAdapter = this.listAdapterScrollCollection;
                                                    if (scrollCollectionAdapter != null) {
                                                        scrollCollectionAdapter.notifyItemRangeChanged(0, scrollCollectionAdapter.getItemCount());
                                                    }
                                                }
                                                this.navigationDispatchShowHideTippsActive = true;
                                                activeBorder.setActive(true);
                                            }
                                            if (view != null) {
                                                View imageContainer = ((View) view.getParent()).findViewById(R.id.imageViewImage);
                                                if (imageContainer != null) {
                                                    ImageView borderImageView = (ImageView) imageContainer.findViewById(R.id.imageView);
                                                    imageMain.setBackgroundDrawable(null);
                                                    borderImageView.setBackground(imageMain.getBackgroundDrawable(this.context));
                                                }
                                            }
                                        }
                                    }
                                }
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideAll()");
                                if (hide) {
                                    this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideTipp('" + tippId + "')");
                                    // Hiding a tipp removes its entries from the slide-in list.
                                    // Showing one resets both filters and then adds that tipp's
                                    // items.
                                    this.listAdapterSlideInPanelBottom.removeTipps(this.searchViewSlideInPanelBottomText);
                                } else {
                                    this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showTipp('" + tippId + "')");
                                    ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveParams(null);
                                    ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveIds(null);
                                    this.listAdapterSlideInPanelBottom.removeTipps(this.searchViewSlideInPanelBottomText);
                                    this.listAdapterSlideInPanelBottom.addTipps(this.hashMapTipps.get(tippId), this.searchViewSlideInPanelBottomText);
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showHideMapFilter") == 0) {
                            // The filter visibility flag and the image border are kept in step, so
                            // the border shows whether the filter is open.
                            if (this.mapFilterVisible) {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideFilter()");
                                this.mapFilterVisible = false;
                            } else {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showFilter()");
                                this.mapFilterVisible = true;
                            }
                            if (item != null && item.getItemType().compareToIgnoreCase("image") == 0) {
                                Image imageMain = ((ItemImage) item).getImageMain();
                                if (imageMain != null) {
                                    Border activeBorder = imageMain.getActiveBorder();
                                    if (activeBorder != null) {
                                        activeBorder.setActive(this.mapFilterVisible);
                                        if (view != null) {
                                            View imageContainer = ((View) view.getParent()).findViewById(R.id.imageViewImage);
                                            if (imageContainer != null) {
                                                ImageView borderImageView = (ImageView) imageContainer.findViewById(R.id.imageView);
                                                imageMain.setBackgroundDrawable(null);
                                                borderImageView.setBackground(imageMain.getBackgroundDrawable(this.context));
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showOnlyFavorites") == 0) {
                            // This filter only works when a favorites list id is configured.
                            // Otherwise the tap does nothing.
                            if (this.favoriteListId != null) {
                                filterListByFavorites();
                                this.navigationDispatchShowOnlyFavoritesActive = true;
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showAllMapFavorites") == 0) {
                            boolean hide = false;
                            if (item != null && item.getItemType().compareToIgnoreCase("image") == 0) {
                                Image imageMain = ((ItemImage) item).getImageMain();
                                if (imageMain != null) {
                                    Border activeBorder = imageMain.getActiveBorder();
                                    if (activeBorder != null) {
                                        if (activeBorder.isActive()) {
                                            activeBorder.setActive(false);
                                            this.navigationDispatchShowAllMapFavoritesActive = false;
                                            hide = true;
                                        } else {
                                            if (this.activeBorderImages != null) {
                                                for (int i = 0; i < this.activeBorderImages.size(); i++) {
                                                    this.activeBorderImages.get(i).getActiveBorder().setActive(false);
                                                    this.activeBorderImages.get(i).setBackgroundDrawable(null);
                                                }
                                                ListAdapter scrollCollectionAdapter = this.listAdapterScrollCollection;
                                                if (scrollCollectionAdapter != null) {
                                                    scrollCollectionAdapter.notifyItemRangeChanged(0, scrollCollectionAdapter.getItemCount());
                                                }
                                            }
                                            this.navigationDispatchShowAllMapFavoritesActive = true;
                                            activeBorder.setActive(true);
                                        }
                                        if (view != null) {
                                            View imageContainer = ((View) view.getParent()).findViewById(R.id.imageViewImage);
                                            if (imageContainer != null) {
                                                ImageView borderImageView = (ImageView) imageContainer.findViewById(R.id.imageView);
                                                imageMain.setBackgroundDrawable(null);
                                                borderImageView.setBackground(imageMain.getBackgroundDrawable(this.context));
                                            }
                                        }
                                    }
                                }
                            }
                            this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideAll()");
                            // A null param list becomes empty, which makes the JavaScript call an
                            // empty array and not a syntax error.
                            String mapFavoriteParams = HelperModule.getMapFavoriteParams(this.context, this.mapFavoriteListId);
                            if (mapFavoriteParams == null) {
                                mapFavoriteParams = "";
                            }
                            // Showing favorites filters the list by favorite ids. Hiding clears
                            // the id filter and re-runs the current search.
                            if (hide) {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.hideObjects([" + mapFavoriteParams + "])");
                                ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveIds(null);
                                this.listAdapterSlideInPanelBottom.getFilter().filter(this.searchViewSlideInPanelBottomText);
                            } else {
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showObjects([" + mapFavoriteParams + "])");
                                ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveParams(null);
                                ((ListAdapter.FilterCustom) this.listAdapterSlideInPanelBottom.getFilter()).setActiveIds(mapFavoriteParams);
                                this.listAdapterSlideInPanelBottom.getFilter().filter(this.searchViewSlideInPanelBottomText);
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showMapLocation") == 0) {
                            // The flag is set before the call and cleared when the web map answers
                            // "false", meaning it could not show the position.
                            this.showMapLocationClicked = true;
                            if (this.lastLocation != null) {
                                this.fragmentCustomBinding.webView.evaluateJavascript("appApi.showPosition(" + this.lastLocation.getLatitude() + "," + this.lastLocation.getLongitude() + ")", new ValueCallback<String>() {
                                    public void onReceiveValue(String str) {
                                        if (str != null && str.compareToIgnoreCase("false") == 0) {
                                            CustomFragment.this.showMapLocationClicked = false;
                                        }
                                    }
                                });
                                // The bottom sheet is collapsed so the map position is visible,
                                // but only when the P2P panel is hidden.
                                if (this.fragmentCustomBinding.coordinatorLayoutSlideInPanelBottom.getVisibility() == View.VISIBLE && this.fragmentCustomBinding.linearLayoutP2p.getVisibility() == View.GONE) {
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                            }
                        } else if (navigationDispatch.getType().compareToIgnoreCase("showSearchItem") == 0) {
                            String id = navigationDispatch.getId();
                            if (id != null) {
                                // The id is quoted as a JavaScript string literal unless it is
                                // already quoted.
                                if (!id.startsWith("'")) {
                                    id = "'" + id + "'";
                                }
                                this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showSearchItem(" + id + ")");
                                if (this.fragmentCustomBinding.coordinatorLayoutSlideInPanelBottom.getVisibility() == View.VISIBLE) {
                                    if (this.fragmentCustomBinding.searchViewSlideInPanelBottom.getVisibility() == View.VISIBLE) {
                                        this.fragmentCustomBinding.searchViewSlideInPanelBottom.clearFocus();
                                        // The keyboard is hidden using any focused view's token. A
                                        // fresh View stands in when nothing has focus.
                                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        View currentFocus = getActivity().getCurrentFocus();
                                        if (currentFocus == null) {
                                            currentFocus = new View(getActivity());
                                        }
                                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                    }
                                    // Collapsing is delayed by 200 ms so it follows the keyboard
                                    // hiding and does not conflict with it.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            BottomSheetBehavior.from(CustomFragment.this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_COLLAPSED);
                                        }
                                    }, 200);
                                }
                            }
                        } else {
                            if (navigationDispatch.getType().compareToIgnoreCase("p2pId") == 0) {
                                if (this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                    this.p2pActiveItem.setId(navigationDispatch.getId());
                                    this.p2pActiveItem.setText(navigationDispatch.getTitle());
                                    this.p2pActiveItem.setHintText();
                                    this.p2pActiveTextView.setText(this.p2pActiveItem.getText());
                                    // The last waypoint row always uses marker slot 4, the finish.
                                    // Other rows use their own position. The old marker in the
                                    // slot is removed before a new one is drawn.
                                    if (this.p2pActiveItemPosition == this.listAdapterP2p.getItemCount() - 1) {
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(4)");
                                        // Only the part of the id before the first ';' is passed
                                        // as the object id.
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(4, \"object\",\"" + this.p2pActiveItem.getId().split(";")[0] + "\", true)");
                                        this.activeP2pMarkers.add(4);
                                    } else {
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + this.p2pActiveItemPosition + ")");
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(" + this.p2pActiveItemPosition + ", \"object\",\"" + this.p2pActiveItem.getId().split(";")[0] + "\", true)");
                                        this.activeP2pMarkers.add(Integer.valueOf(this.p2pActiveItemPosition));
                                    }
                                    // The add-waypoint button appears only when the waypoint limit
                                    // allows more and every existing row has an id.
                                    if (this.listAdapterP2p.getItemCount() < this.maxNumberOfWaypoints) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= this.listAdapterP2p.getItemCount()) {
                                                this.fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.VISIBLE);
                                                break;
                                            } else if (this.listAdapterP2p.getItems().get(index).getId() == null) {
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                    // The bottom sheet is hidden after a point is chosen, so the
                                    // route panel is visible.
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_HIDDEN);
                                } else {
                                    // In the older P2P mode the first pick sets the start and the
                                    // second the finish. Further picks are ignored until one is
                                    // cleared.
                                    if (this.p2pIdStart == null) {
                                        this.p2pIdStart = navigationDispatch.getId();
                                        TextView startTextView = this.textViewP2pStart;
                                        if (startTextView != null) {
                                            startTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pStart.setVisibility(View.VISIBLE);
                                        }
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"object\",\"" + this.p2pIdStart.split(";")[0] + "\")");
                                    } else if (this.p2pIdFinish == null) {
                                        this.p2pIdFinish = navigationDispatch.getId();
                                        TextView finishTextView = this.textViewP2pFinish;
                                        if (finishTextView != null) {
                                            finishTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pFinish.setVisibility(View.VISIBLE);
                                        }
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(false, \"object\",\"" + this.p2pIdFinish.split(";")[0] + "\")");
                                    }
                                    TextView headingTextView = this.textViewP2pTextHeading;
                                    if (headingTextView != null) {
                                        // The heading asks for the finish until it is set, and is
                                        // emptied once both points exist.
                                        if (this.p2pIdFinish == null) {
                                            headingTextView.setText(this.p2pTextHeadingFinish);
                                            this.p2pTextHeadingLabel.setTextStartActive(false);
                                            this.p2pTextHeadingLabel.setTextFinishActive(true);
                                        } else {
                                            headingTextView.setText("");
                                            this.p2pTextHeadingLabel.setTextStartActive(false);
                                            this.p2pTextHeadingLabel.setTextFinishActive(false);
                                        }
                                    }
                                    this.fragmentCustomBinding.recyclerViewSlideInPanelBottom.smoothScrollToPosition(0);
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("p2pSubmit") == 0) {
                                if (this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                    // Routing starts only when every waypoint row has an id. The
                                    // first empty row shows the warning and ends the check.
                                    boolean allFieldsFilled = true;
                                    for (int index = 0; index < this.listAdapterP2p.getItemCount(); index++) {
                                        if (this.listAdapterP2p.getItems().get(index).getId() == null) {
                                            Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, "Es sind nicht alle Felder ausgefüllt", Snackbar.LENGTH_LONG);
                                            ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                                            snackbar.show();
                                            allFieldsFilled = false;
                                            break;
                                        }
                                    }
                                    if (allFieldsFilled) {
                                        this.fragmentCustomBinding.webView.evaluateJavascript("appApi.startRouting(" + HelperModule.getP2pParameters(this.listAdapterP2p.getItems(), this.optionIds) + ", false)", null);
                                    }
                                } else {
                                    String startId = this.p2pIdStart;
                                    if (startId != null && this.p2pIdFinish != null) {
                                        String[] startParts = startId.split(";");
                                        P2pStartFinishParameter startParameter;
                                        // An id with two parts is a raw "lat;lng" position with no
                                        // name or object id. Three parts are "objectId;lat;lng",
                                        // and their label comes from the start text.
                                        if (startParts.length == 2) {
                                            com.fenbevio.iskilibrary.model.Location startLocation = new com.fenbevio.iskilibrary.model.Location();
                                            startLocation.setLatitude(Double.parseDouble(startParts[0]));
                                            startLocation.setLongitude(Double.parseDouble(startParts[1]));
                                            startParameter = new P2pStartFinishParameter(null, null, startLocation);
                                        } else {
                                            com.fenbevio.iskilibrary.model.Location startLocation = new com.fenbevio.iskilibrary.model.Location();
                                            startLocation.setLatitude(Double.parseDouble(startParts[1]));
                                            startLocation.setLongitude(Double.parseDouble(startParts[2]));
                                            // p2pWebMapV2 is already false on this branch, so the
                                            // text view label is the one used.
                                            startParameter = this.resources.getBoolean(R.bool.p2pWebMapV2) ? new P2pStartFinishParameter(this.p2pTextStart, startParts[0], startLocation) : new P2pStartFinishParameter(this.textViewP2pStart.getText().toString(), startParts[0], startLocation);
                                        }
                                        String[] finishParts = this.p2pIdFinish.split(";");
                                        P2pStartFinishParameter finishParameter;
                                        if (finishParts.length == 2) {
                                            com.fenbevio.iskilibrary.model.Location finishLocation = new com.fenbevio.iskilibrary.model.Location();
                                            finishLocation.setLatitude(Double.parseDouble(finishParts[0]));
                                            finishLocation.setLongitude(Double.parseDouble(finishParts[1]));
                                            finishParameter = new P2pStartFinishParameter(null, null, finishLocation);
                                        } else {
                                            com.fenbevio.iskilibrary.model.Location finishLocation = new com.fenbevio.iskilibrary.model.Location();
                                            finishLocation.setLatitude(Double.parseDouble(finishParts[1]));
                                            finishLocation.setLongitude(Double.parseDouble(finishParts[2]));
                                            finishParameter = new P2pStartFinishParameter(this.textViewP2pFinish.getText().toString(), finishParts[0], finishLocation);
                                        }
                                        // The start, the finish and the selected option ids are
                                        // sent to the web map as one JSON object.
                                        String json = new Gson().toJson(new P2pParameters(startParameter, finishParameter, this.optionIds));
                                        this.fragmentCustomBinding.webView.evaluateJavascript("appApi.startRouting(" + json + ", false)", null);
                                    }
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("p2pUserLocation") == 0) {
                                if (this.lastLocation == null) {
                                    String message;
                                    if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                        message = this.resources.getString(R.string.positioningIsStillInProgress);
                                    } else {
                                        message = this.resources.getString(R.string.thePermissionToAccessTheDevicesLocationWasNotGranted);
                                    }
                                    Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, message, Snackbar.LENGTH_INDEFINITE);
                                    ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                                    snackbar.setAction(this.resources.getString(R.string.dismiss), new View.OnClickListener() {
                                        public void onClick(View view) {
                                        }
                                    }).show();
                                } else if (this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                    // The user position is stored as "lat;lng", the same two-part
                                    // form that submit parses as a raw position.
                                    this.p2pActiveItem.setId(this.lastLocation.getLatitude() + ";" + this.lastLocation.getLongitude());
                                    this.p2pActiveItem.setText(navigationDispatch.getTitle());
                                    this.p2pActiveItem.setHintText();
                                    this.p2pActiveTextView.setText(this.p2pActiveItem.getText());
                                    if (this.p2pActiveItemPosition == this.listAdapterP2p.getItemCount() - 1) {
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(4)");
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(4, \"position\",{\"latitude\":" + this.p2pActiveItem.getId().split(";")[0] + ",\"longitude\":" + this.p2pActiveItem.getId().split(";")[1] + "}, true)");
                                        this.activeP2pMarkers.add(4);
                                    } else {
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + this.p2pActiveItemPosition + ")");
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(" + this.p2pActiveItemPosition + ", \"position\",{\"latitude\":" + this.p2pActiveItem.getId().split(";")[0] + ",\"longitude\":" + this.p2pActiveItem.getId().split(";")[1] + "}, true)");
                                        this.activeP2pMarkers.add(Integer.valueOf(this.p2pActiveItemPosition));
                                    }
                                    if (this.listAdapterP2p.getItemCount() < this.maxNumberOfWaypoints) {
                                        int index = 0;
                                        while (true) {
                                            if (index >= this.listAdapterP2p.getItemCount()) {
                                                this.fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.VISIBLE);
                                                break;
                                            } else if (this.listAdapterP2p.getItems().get(index).getId() == null) {
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_HIDDEN);
                                } else {
                                    if (this.p2pIdStart == null) {
                                        this.p2pIdStart = this.lastLocation.getLatitude() + ";" + this.lastLocation.getLongitude();
                                        TextView startTextView = this.textViewP2pStart;
                                        if (startTextView != null) {
                                            startTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pStart.setVisibility(View.VISIBLE);
                                        }
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"position\",{\"latitude\":" + this.p2pIdStart.split(";")[0] + ",\"longitude\":" + this.p2pIdStart.split(";")[1] + "})");
                                    } else if (this.p2pIdFinish == null) {
                                        this.p2pIdFinish = this.lastLocation.getLatitude() + ";" + this.lastLocation.getLongitude();
                                        TextView finishTextView = this.textViewP2pFinish;
                                        if (finishTextView != null) {
                                            finishTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pFinish.setVisibility(View.VISIBLE);
                                        }
                                        // The finish marker is drawn with the first argument true
                                        // here, as for the start marker above.
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"position\",{\"latitude\":" + this.p2pIdFinish.split(";")[0] + ",\"longitude\":" + this.p2pIdFinish.split(";")[1] + "})");
                                    }
                                    TextView headingTextView = this.textViewP2pTextHeading;
                                    if (headingTextView != null) {
                                        if (this.p2pIdFinish == null) {
                                            headingTextView.setText(this.p2pTextHeadingFinish);
                                            this.p2pTextHeadingLabel.setTextStartActive(false);
                                            this.p2pTextHeadingLabel.setTextFinishActive(true);
                                        } else {
                                            headingTextView.setText("");
                                            this.p2pTextHeadingLabel.setTextStartActive(false);
                                            this.p2pTextHeadingLabel.setTextFinishActive(false);
                                        }
                                    }
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("audioguideCheckpoints") == 0) {
                                GoogleMap currentGoogleMap = this.googleMap;
                                if (currentGoogleMap != null) {
                                    currentGoogleMap.getUiSettings().setMapToolbarEnabled(false);
                                }
                                // The play button has three states, kept in its tag. Null starts
                                // the audioguide through the location permission. "play" pauses,
                                // and is only sent when playback is playing. "pause" resumes, and
                                // only when playback is paused.
                                this.fragmentCustomBinding.imageViewPlayPause.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        ImageView imageView = (ImageView) view;
                                        if (view.getTag() == null) {
                                            CustomFragment.this.fragmentCustomBinding.textViewAudioguideHint.setVisibility(View.GONE);
                                            CustomFragment.this.audioguideItems = navigationDispatch.getItems();
                                            CustomFragment.this.audioguide = true;
                                            CustomFragment.this.checkPermissions(4, Manifest.permission.ACCESS_FINE_LOCATION, CustomFragment.this);
                                        } else if (view.getTag().toString().compareToIgnoreCase("play") == 0) {
                                            CustomFragment.this.audioguidePaused = true;
                                            // The media controller can be absent, so a missing
                                            // controller is logged and only the button changes.
                                            try {
                                                if (MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                                                    MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getTransportControls().pause();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            imageView.setImageResource(R.drawable.play);
                                            imageView.setBackgroundColor(0xFF2BD35B);
                                            view.setTag("pause");
                                        } else {
                                            CustomFragment.this.audioguidePaused = false;
                                            try {
                                                if (MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED) {
                                                    MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getTransportControls().play();
                                                }
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                            imageView.setImageResource(R.drawable.pause);
                                            imageView.setBackgroundColor(0xFFFD0000);
                                            view.setTag("play");
                                        }
                                    }
                                });
                                this.fragmentCustomBinding.linearLayoutAudioguide.setVisibility(View.VISIBLE);
                                this.fragmentCustomBinding.textViewAudioguideHint.setVisibility(View.VISIBLE);
                            } else if (navigationDispatch.getType().compareToIgnoreCase("extendedMenuPanel") == 0) {
                                LinearLayout itemsLayout = (LinearLayout) ((LinearLayout) view.getParent()).findViewById(R.id.linearLayoutItems);
                                if (itemsLayout.getVisibility() == View.VISIBLE) {
                                    itemsLayout.setVisibility(View.GONE);
                                } else {
                                    itemsLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("optionsId") == 0) {
                                // Toggles the option id. showAlert can veto the change, in which
                                // case nothing is changed. An empty list is stored as null, so
                                // null always means no options.
                                if (this.optionIds != null) {
                                    int index = 0;
                                    while (true) {
                                        if (index >= this.optionIds.size()) {
                                            if (showAlert("activating", navigationDispatch, view, item)) {
                                                return;
                                            }
                                            this.optionIds.add(navigationDispatch.getId());
                                            if (!this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                                // Older P2P mode marks the row with the section's
                                                // selected color. V2 shows a checkmark and a counter
                                                // instead.
                                                int selectedBackgroundColor = HelperModule.getSelectedBackgroundColor(((ItemExtendedMenuPanel) item).getMenuPanelSectionConfiguration());
                                                view.setBackgroundColor(selectedBackgroundColor);
                                                ((LinearLayout) view).getChildAt(0).setBackgroundColor(selectedBackgroundColor);
                                            } else {
                                                ((ItemMultiline) item).setCheckmarkVisibility(View.VISIBLE);
                                                this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                                this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(View.VISIBLE);
                                            }
                                            break;
                                        } else if (this.optionIds.get(index).compareToIgnoreCase(navigationDispatch.getId()) == 0) {
                                            if (showAlert("deactivating", navigationDispatch, view, item)) {
                                                return;
                                            }
                                            this.optionIds.remove(index);
                                            if (this.optionIds.size() == 0) {
                                                this.optionIds = null;
                                            }
                                            if (!this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                                view.setBackground(null);
                                                ((LinearLayout) view).getChildAt(0).setBackground(null);
                                            } else {
                                                ((ItemMultiline) item).setCheckmarkVisibility(View.GONE);
                                                List<String> remainingOptionIds = this.optionIds;
                                                if (remainingOptionIds == null || remainingOptionIds.size() <= 0) {
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(View.GONE);
                                                } else {
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(View.VISIBLE);
                                                }
                                            }
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                } else if (!showAlert("activating", navigationDispatch, view, item)) {
                                    this.optionIds = new ArrayList<>();
                                    this.optionIds.add(navigationDispatch.getId());
                                    if (!this.resources.getBoolean(R.bool.p2pWebMapV2)) {
                                        int selectedBackgroundColor = HelperModule.getSelectedBackgroundColor(((ItemExtendedMenuPanel) item).getMenuPanelSectionConfiguration());
                                        view.setBackgroundColor(selectedBackgroundColor);
                                        ((LinearLayout) view).getChildAt(0).setBackgroundColor(selectedBackgroundColor);
                                    } else {
                                        ((ItemMultiline) item).setCheckmarkVisibility(View.VISIBLE);
                                        this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                        this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    return;
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("navigationSelectionMenu") == 0) {
                                LinearLayout parentLayout = (LinearLayout) view.getParent();
                                if (((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).getVisibility() == View.VISIBLE) {
                                    ((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).setVisibility(View.GONE);
                                } else {
                                    ((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).setVisibility(View.VISIBLE);
                                }
                                // Stores the skimap URL chosen for each selection menu position,
                                // keyed by position.
                                if (this.navigatorMapSkimapUrls == null) {
                                    this.navigatorMapSkimapUrls = new HashMap<>();
                                }
                                this.navigatorMapSkimapUrls.put(Integer.valueOf(navigationDispatch.getPosition()), navigationDispatch.getParams());
                            } else if (navigationDispatch.getType().compareToIgnoreCase("navigationId") == 0) {
                                // The four navigator maps are created together and share the
                                // position key, so they always hold the same positions.
                                if (this.navigatorMapTippIds == null) {
                                    this.navigatorMapTippIds = new HashMap<>();
                                    this.navigatorMapViews = new HashMap<>();
                                    this.navigatorMapMainTitles = new HashMap<>();
                                    this.navigatorMapNavigationItemData = new HashMap<>();
                                }
                                // Tapping the selected entry again at a position deselects it.
                                // Tapping another entry moves the highlight there from the
                                // previous view.
                                if (this.navigatorMapTippIds.containsKey(Integer.valueOf(navigationDispatch.getPosition())) && this.navigatorMapTippIds.get(Integer.valueOf(navigationDispatch.getPosition())).compareToIgnoreCase(navigationDispatch.getId()) == 0) {
                                    this.navigatorMapTippIds.remove(Integer.valueOf(navigationDispatch.getPosition()));
                                    this.navigatorMapViews.remove(Integer.valueOf(navigationDispatch.getPosition()));
                                    this.navigatorMapMainTitles.remove(Integer.valueOf(navigationDispatch.getPosition()));
                                    this.navigatorMapNavigationItemData.remove(Integer.valueOf(navigationDispatch.getPosition()));
                                    view.setBackground(null);
                                    ((LinearLayout) view).getChildAt(0).setBackground(null);
                                } else {
                                    View previousView = this.navigatorMapViews.get(Integer.valueOf(navigationDispatch.getPosition()));
                                    if (previousView != null) {
                                        previousView.setBackground(null);
                                        ((LinearLayout) previousView).getChildAt(0).setBackground(null);
                                    }
                                    this.navigatorMapTippIds.put(Integer.valueOf(navigationDispatch.getPosition()), navigationDispatch.getId());
                                    this.navigatorMapViews.put(Integer.valueOf(navigationDispatch.getPosition()), view);
                                    this.navigatorMapMainTitles.put(Integer.valueOf(navigationDispatch.getPosition()), navigationDispatch.getParams());
                                    this.navigatorMapNavigationItemData.put(Integer.valueOf(navigationDispatch.getPosition()), navigationDispatch.getNavigationItemData());
                                    view.setBackgroundColor(-1);
                                    ((LinearLayout) view).getChildAt(0).setBackgroundColor(-1);
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("navigationSubmit") == 0) {
                                if (this.navigatorMapTippIds != null) {
                                    // Submission needs a selection at exactly 3 positions. It then
                                    // starts by loading the skimap for index 0.
                                    if (this.navigatorMapTippIds.size() == 3) {
                                        showProgressDialog();
                                        this.navigatorMapIndex = 0;
                                        setUpWebItems(this.navigatorMapSkimapUrls.get(0), true);
                                    } else {
                                        showSnackbar("Unvollständige Auswahl", 5);
                                    }
                                } else {
                                    showSnackbar("Unvollständige Auswahl", 5);
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("goToIndex") == 0) {
                                if (this.navigatorMapTippIds != null) {
                                    this.navigatorMapIndex = navigationDispatch.getIndex();
                                    // Index -1 leaves the navigator and reloads the original
                                    // screen.
                                    if (this.navigatorMapIndex != -1) {
                                        showProgressDialog();
                                        setUpWebItems(this.navigatorMapSkimapUrls.get(Integer.valueOf(this.navigatorMapIndex)), false);
                                    } else {
                                        reload(this.url, null, this.method);
                                    }
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("uploadWorkoutActivity") == 0) {
                                uploadWorkoutActivity(navigationDispatch.getParams(), (ItemWorkoutActivity) item, view);
                            } else if (navigationDispatch.getType().compareToIgnoreCase("connectToGoogleFit") == 0) {
                                GoogleSignIn.requestPermissions(getActivity(), REQUEST_GOOGLE_FIT, this.account, this.fitnessOptions);
                            } else if (navigationDispatch.getType().compareToIgnoreCase("selectUserInterfaceStyle") == 0) {
                                final List<Option> options = navigationDispatch.getOptions();
                                if (options != null) {
                                    CharSequence[] optionTexts = new CharSequence[options.size()];
                                    String activeStyle = SharedPreferencesModule.getString(this.context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle");
                                    // With no saved style, "system" is treated as active. Position
                                    // 0 is the fallback when no option matches.
                                    if (activeStyle == null) {
                                        activeStyle = "system";
                                    }
                                    this.activePositionBefore = 0;
                                    for (int i = 0; i < options.size(); i++) {
                                        optionTexts[i] = options.get(i).getText();
                                        if (activeStyle.compareToIgnoreCase(options.get(i).getStyle()) == 0) {
                                            this.activePositionBefore = i;
                                        }
                                    }
                                    this.activePositionAfter = this.activePositionBefore;
                                    AlertDialog.Builder styleDialogBuilder = new AlertDialog.Builder(getActivity());
                                    styleDialogBuilder.setSingleChoiceItems(optionTexts, this.activePositionBefore, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            CustomFragment.this.activePositionAfter = i;
                                        }
                                    }).setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // A style change needs a restart. Choosing the current
                                            // style does nothing, and the new style is saved only
                                            // once the user confirms the restart.
                                            if (CustomFragment.this.activePositionAfter != CustomFragment.this.activePositionBefore) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(CustomFragment.this.getActivity());
                                                builder.setMessage(R.string.aRestartIsRequiredForTheChange).setPositiveButton(R.string.restart, new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        SharedPreferencesModule.putString(CustomFragment.this.context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle", options.get(CustomFragment.this.activePositionAfter).getStyle());
                                                        AppMode.getInstance().setAppMode(CustomFragment.this.context);
                                                        if (CustomFragment.this.isAdded()) {
                                                            // All activities are finished and the start screen
                                                            // is launched, so the new style applies from a clean
                                                            // start.
                                                            CustomFragment.this.getActivity().finishAffinity();
                                                            CustomFragment.this.startActivity(new Intent(CustomFragment.this.context, StartActivity.class));
                                                        }
                                                    }
                                                });
                                                builder.create().show();
                                            }
                                        }
                                    });
                                    styleDialogBuilder.create().show();
                                }
                            }
                        }
                    }
                }
            }
            // Like plain dispatches, every navigation dispatch that returns normally closes both
            // drawers and the pop-over. Branches that return early leave them as they are.
            if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft)) {
                this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
            }
            if (this.fragmentCustomBinding.drawerLayout.isDrawerOpen(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight)) {
                this.fragmentCustomBinding.drawerLayout.closeDrawer(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
            }
            if (this.fragmentCustomBinding.frameLayoutPopOver.getVisibility() == View.VISIBLE) {
                this.fragmentCustomBinding.frameLayoutPopOver.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(Dispatch dispatch, NavigationDispatch navigationDispatch) {
        onClick(dispatch, navigationDispatch, null, null);
    }

    @Override
    public void onClick(View view, Selector selector) {
        // Only calendar selectors open a date picker. view and selector are kept so the result
        // callback onClick(year, month, dayOfMonth) knows which parameter and button to update.
        if (selector.getType().compareToIgnoreCase("calendarSelector") == 0) {
            this.view = view;
            this.selector = selector;
            String date = parameters.get(selector.getParameterName());
            int[] yearMonthDay = DateModule.getYearMonthDay(date);
            DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("year", yearMonthDay[0]);
            bundle.putInt("month", yearMonthDay[1]);
            bundle.putInt("day", yearMonthDay[2]);
            datePickerDialogFragment.setArguments(bundle);
            // Request code 3 identifies this picker's result back to the fragment.
            datePickerDialogFragment.setTargetFragment(CustomFragment.this, 3);
            datePickerDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onClick(Item item) {
        if (item instanceof ItemMultiline) {
            // A multiline item whose p2p button is visible reloads the p2p screen instead of being
            // deleted.
            if (((ItemMultiline) item).getP2pButtonVisibility().get() == View.VISIBLE) {
                reloadP2p();
                return;
            }
        }
        // removeAt returns the number of items left in the list. When it reaches 0, the right-hand
        // menu item (edit) is removed because there is nothing left to edit.
        int position = list.getItems().indexOf(item);
        position = listAdapter.removeAt(position);
        // Offline-list favorites are stored under their own list id, while p2p favorites share one
        // fixed preferences file. Either way the file's "timestamp" key is refreshed so readers
        // can tell the content changed.
        if (!listP2pFavorites) {
            SharedPreferencesModule.removeKey(context, ((ItemMultiline) item).getListId(), ((ItemMultiline) item).getItemId());
            SharedPreferencesModule.putLong(context, ((ItemMultiline) item).getListId(), "timestamp", System.currentTimeMillis());
        } else {
            SharedPreferencesModule.removeKey(context, "sharedPreferencesP2pFavorites", ((ItemMultiline) item).getItemId());
            SharedPreferencesModule.putLong(context, "sharedPreferencesP2pFavorites", "timestamp", System.currentTimeMillis());
        }
        if (position == 0) {
            optionsMenu.removeItem(R.id.itemRight);
        }
    }

    /**
     * Clearing itemId and the layout tag makes the reload fetch the p2p screen fresh, and
     * backNavigationShouldReloadScreen is reset so going back does not trigger a second reload.
     */
    private void reloadP2p() {
        if (fragmentCustomBinding.linearLayoutP2p.getTag() != null) {
            fragmentCustomBinding.linearLayoutP2p.setTag(null);
        }
        p2pButtonPressed = true;
        itemId = null;
        backNavigationShouldReloadScreen = false;
        reload(url, null, method);
    }

    @Override
    public void onClick(int pos, int section) {
        // Sections 0 and 1 are the two action-sheet lists, and any higher section picks a track
        // type. The track type is persisted and mirrored into the toolbar views and into the
        // optional label and image models.
        if (section < 2) {
            ActionSheetItem actionSheetItem;
            if (section == 0) {
                actionSheetItem = actionSheetItems.get(pos);
            } else {
                actionSheetItem = actionSheetItemsAlert.get(pos);
            }
            onClick(actionSheetItem.getDispatch(), actionSheetItem.getNavigationDispatch());
        } else {
            TrackType trackType = trackTypes.get(pos);
            HelperModule.storeTrackType(context, trackType);
            activeTrackType = trackType.getTrackType();
            imageViewTrackTypes.setImageResource(trackType.getIcon().getResourceId());
            textViewTrackTypes.setText(trackType.getLabel().getText());
            if (labelTrackType != null) {
                labelTrackType.setText(trackType.getLabel().getText());
            }
            if (imageTrackType != null) {
                imageTrackType.setResourceId(trackType.getIcon().getResourceId());
            }
        }
    }

    /**
     * The picked date is stored in parameters as a raw value, then reformatted through DateModule
     * for the selector and its button text. The stored and displayed forms therefore differ.
     */
    @Override
    public void onClick(int year, int month, int dayOfMonth) {
        String date = DateModule.getDate(year, month, dayOfMonth);
        parameters.put(selector.getParameterName(), date);
        date = DateModule.getDate(date, "yyyy-MM-dd", DateModule.STYLE_SHORT);
        selector.setDate(date);
        ((Button) view).setText(date);
    }

    @Override
    public void onClick(List<Pin> pins) {
        // An empty pin selection keeps the earlier selectedPins, and the stored navigation
        // dispatch still runs.
        if (pins.size() != 0) {
            selectedPins = pins;
        }
        onClick(null, navigationDispatchTemp);
    }

    @Override
    public void onPrepared() {
        // A body containing the IM_DETECTED_BEACONS placeholder needs a beacon scan before the
        // request can be sent. The body is saved so it can be filled in once scanning is
        // permitted.
        if (body != null && body.contains("IM_DETECTED_BEACONS")) {
            bodyPrevious = body;
            checkPermissionForBeaconScanning();
        } else {
            customViewModel.run(context, url, this, lastLocation, method, body, parameters, sendLoginData, timeLogs, disableCaching, cacheDestinationUrl);
            // disableCaching applies to a single request only and is reset right after the run.
            disableCaching = false;
        }
    }

    @Override
    public void onShareIntentUpdated(Intent intent, boolean showProgressDialog, Dispatch dispatch) {
        if (showProgressDialog) {
            showProgressDialog();
        } else {
            // A share that brings a dispatch first needs storage permission, which is requested
            // with code 2. The dispatch is kept for the permission callback.
            if (dispatch != null) {
                this.dispatch = dispatch;
                checkPermissions(2, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
            } else {
                hideProgressDialog();
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDispatchFromServerUpdated(boolean showProgressDialog, Dispatch dispatch, boolean authorizationFailed) {
        if (showProgressDialog) {
            showProgressDialog();
        } else {
            hideProgressDialog();
            if (dispatch != null) {
                onClick(dispatch, null);
            } else {
                // A failed load with no dispatch shows an indefinite snackbar unless the cause was
                // authorization, which goes to onAuthorizationFailed instead. The empty action
                // only dismisses the snackbar.
                if (!authorizationFailed) {
                    Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, resources.getString(R.string.dataCouldNotBeLoaded), Snackbar.LENGTH_INDEFINITE);
                    ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
                    snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.show();
                } else {
                    onAuthorizationFailed();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (actionBarDrawerToggle != null) {
            actionBarDrawerToggle.onConfigurationChanged(newConfig);
        }
        if (videoView != null) {
            if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // The toolbar is hidden only if it was visible, and it is tagged so that portrait
                // mode restores only a toolbar this code hid.
                if (fragmentCustomBinding.toolbar.getVisibility() == View.VISIBLE) {
                    fragmentCustomBinding.toolbar.setVisibility(View.GONE);
                    fragmentCustomBinding.toolbar.setTag("showInPortraitMode");
                }
                ViewGroup.LayoutParams layoutParams = frameLayoutVideoView.getLayoutParams();
                // The portrait size of the video frame is captured once, on the first switch to
                // landscape. A width of 0 means it has not been saved yet, so later rotations do
                // not overwrite it with MATCH_PARENT.
                if (videoViewWidth == 0) {
                    videoViewWidth = layoutParams.width;
                    videoViewHeight = layoutParams.height;
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                frameLayoutVideoView.requestLayout();
                fragmentCustomBinding.recyclerView.scrollToPosition(0);
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                layoutParams1.gravity = Gravity.CENTER;
                layoutParams1.leftMargin = 0;
                videoView.setLayoutParams(layoutParams1);
                mediaController.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (imageViewMediaController != null) {
                    imageViewMediaController.setVisibility(View.GONE);
                }
                frameLayoutVideoView.setBackgroundColor(Color.BLACK);
                ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(true);
                fragmentCustomBinding.swipeRefreshLayout.setEnabled(false);
            } else if (newConfig.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT) {
                // Portrait reverses the landscape steps, restores the saved frame size and brings
                // back the fullscreen toggle icon.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                if (fragmentCustomBinding.toolbar.getTag() != null && fragmentCustomBinding.toolbar.getTag().toString().compareToIgnoreCase("showInPortraitMode") == 0) {
                    fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = frameLayoutVideoView.getLayoutParams();
                layoutParams.width = videoViewWidth;
                layoutParams.height = videoViewHeight;
                frameLayoutVideoView.requestLayout();
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                layoutParams1.gravity = Gravity.TOP;
                videoView.setLayoutParams(layoutParams1);
                if (imageViewMediaController != null) {
                    imageViewMediaController.setImageResource(R.drawable.icon_fullscreen);
                    imageViewMediaController.setTag(R.drawable.icon_fullscreen);
                    imageViewMediaController.setVisibility(View.VISIBLE);
                }
                frameLayoutVideoView.setBackgroundColor(Color.TRANSPARENT);
                ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(false);
                fragmentCustomBinding.swipeRefreshLayout.setEnabled(true);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.custom_menu, menu);
        optionsMenu = menu;
        optionsMenuCreated = true;
        // The right-hand item is added first, then removed again when a custom action bar design
        // draws its own controls.
        addNavigationItemRight();
        if (actionBarCustomDesign != null) {
            menu.removeItem(R.id.itemRight);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.itemRight) {
            if (!listOffline) {
                if (navigationBarItemRight != null) {
                    onClick(navigationBarItemRight.getDispatch(), navigationBarItemRight.getNavigationDispatch());
                }
            } else {
                // In offline lists the right-hand item toggles edit mode. Each item updates its
                // delete-button visibility, and the icon switches between done and edit in the
                // action bar tint.
                editMode = !editMode;
                List<Item> items = list.getItems();
                for (int i = 0; i < items.size(); i++) {
                    ((ItemMultiline) items.get(i)).setErrorButtonVisibility();
                }
                if (editMode) {
                    item.setIcon(HelperModule.getColoredDrawable(R.drawable.favorites_done, actionBarTintColor, resources));
                } else {
                    item.setIcon(HelperModule.getColoredDrawable(R.drawable.favorites_edit, actionBarTintColor, resources));
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The map is set up and drawn only when map content has already arrived. Otherwise drawing
        // waits for that data.
        if (itemMap != null) {
            setUpGoogleMap(itemMap.getMap());
            drawOnMap(itemMap.getMap());
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // With centering enabled, returning false lets the map apply its default behaviour (center
        // on the marker and show its info window), and only the active marker is recorded.
        if (!disableMarkerCentering) {
            activeMarker = marker;
            return false;
        }
        boolean clickConsumed;
        // With centering disabled, tapping the same marker again toggles its info window off and
        // clears activeMarker. Tapping any other marker shows that marker's window. Both branches
        // consume the click, so the camera never moves.
        if (marker.equals(activeMarker)) {
            clickConsumed = true;
            marker.hideInfoWindow();
            activeMarker = null;
        } else {
            clickConsumed = true;
            marker.showInfoWindow();
            activeMarker = marker;
        }
        return clickConsumed;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        MapItem mapItem;
        String tag = marker.getTag().toString();
        // Marker tags come in three shapes. A tag that starts with a digit and has no ';' is an
        // index into mapItems, so "7" selects mapItems.get(7). A tag of "skimapSearch" selects the
        // last search result. Anything else is a "key;index" pair.
        if (tag.charAt(0) >= '0' && tag.charAt(0) <= '9' && !tag.contains(";")) {
            mapItem = mapItems.get(Integer.parseInt(tag));
        } else if (tag.compareToIgnoreCase("skimapSearch") == 0) {
            mapItem = activeMapItemSkimapSearch;
        } else {
            String[] tags = tag.split(";");
            if (map.getCategories().containsKey(tags[0])) {
                mapItem = map.getCategories().get(tags[0]).getItems().get(Integer.parseInt(tags[1]));
            } else {
                // Any tag that is neither a plain index nor "skimapSearch" is split on ';' as
                // "categoryKey;index". A category key found in the map wins; otherwise the first
                // part is taken as a favorites list id.
                mapItem = skimapFavorites.get(tags[0]).get(Integer.parseInt(tags[1]));
            }
        }
        onClick(mapItem.getDispatch(), mapItem.getNavigationDispatch());
    }

    /**
     * Adds or removes mapItemFavorite from the in-memory favorites and from shared preferences. A
     * removed item is only tagged "deleted" and stays in the lists, so adding it again clears the
     * tag instead of inserting a duplicate.
     */
    public void addOrRemoveSkimapFavorite(boolean add) {
        HashMap<String, Line> map = skimapFavoritesLinesTotal.get(mapItemFavorite.getListId());
        Line line = null;
        if (map != null) {
            line = map.get(mapItemFavorite.getItemId());
        }
        if (add) {
            mapItemFavorite.setTag(null);
            if (line != null) {
                line.setTag(null);
            }
            List<MapItem> favorites = skimapFavorites.get(mapItemFavorite.getListId());
            if (favorites == null) {
                favorites = new ArrayList<>();
                skimapFavorites.put(mapItemFavorite.getListId(), favorites);
            }
            boolean alreadyFavorite = false;
            // Item ids are compared case-insensitively. A favorite that is already present
            // (possibly tagged "deleted") is revived in place rather than appended a second time.
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getItemId().compareToIgnoreCase(mapItemFavorite.getItemId()) == 0) {
                    alreadyFavorite = true;
                    favorites.get(i).setTag(null);
                    break;
                }
            }
            if (!alreadyFavorite) {
                favorites.add(mapItemFavorite);
                // The line is appended only together with a newly added favorite, so
                // skimapFavoritesLines never gets a second entry for the same item.
                if (line != null) {
                    List<Line> lines = skimapFavoritesLines.get(mapItemFavorite.getListId());
                    if (lines == null) {
                        lines = new ArrayList<>();
                        skimapFavoritesLines.put(mapItemFavorite.getListId(), lines);
                    }
                    lines.add(line);
                }
            }
            SharedPreferencesModule.putString(context, mapItemFavorite.getListId(), mapItemFavorite.getItemId(), mapItemFavorite.getItemType());
        } else {
            mapItemFavorite.setTag("deleted");
            List<MapItem> favorites = skimapFavorites.get(mapItemFavorite.getListId());
            if (favorites != null) {
                for (int i = 0; i < favorites.size(); i++) {
                    if (mapItemFavorite.getItemId().compareToIgnoreCase(favorites.get(i).getItemId()) == 0) {
                        favorites.get(i).setTag("deleted");
                        break;
                    }
                }
            }
            if (line != null) {
                line.setTag("deleted");
            }
            // Map overlays are removed only when a favorite marker is currently shown. Polylines
            // and circles are keyed as "listId;itemId", the same joined form used when building
            // the lookup key below.
            if (markerFavorite != null) {
                markerFavorite.remove();
                // The marker also has to leave the active-category bookkeeping, or later redraws
                // or clears of that category would touch a marker that has already been removed.
                activeMarkers.get(activeCategory).remove(markerFavorite);
                if (line != null) {
                    if (polylinesFavorites != null) {
                        Polyline polylineFavorite = polylinesFavorites.get(mapItemFavorite.getListId() + ";" + mapItemFavorite.getItemId());
                        if (polylineFavorite != null) {
                            polylineFavorite.remove();
                            activePolylines.get(activeCategory).remove(polylineFavorite);
                        }
                    }
                    if (startCirclesFavorites != null) {
                        Circle startCircleFavorite = startCirclesFavorites.get(mapItemFavorite.getListId() + ";" + mapItemFavorite.getItemId());
                        if (startCircleFavorite != null) {
                            startCircleFavorite.remove();
                            activeCircles.get(activeCategory).remove(startCircleFavorite);
                        }
                    }
                    if (endCirclesFavorites != null) {
                        Circle endCircleFavorite = endCirclesFavorites.get(mapItemFavorite.getListId() + ";" + mapItemFavorite.getItemId());
                        if (endCircleFavorite != null) {
                            endCircleFavorite.remove();
                            activeCircles.get(activeCategory).remove(endCircleFavorite);
                        }
                    }
                }
            }
            SharedPreferencesModule.removeKey(context, mapItemFavorite.getListId(), mapItemFavorite.getItemId());
        }
    }

    @Override
    public void onParameterChanged(String name, String value) {
        parameters.put(name, value);
    }
    @Override
    public void onParameterChanged(String parameter, String value, Selector selector) {
        String type = selector.getType();
        if (type.compareToIgnoreCase("additionalIntegersSelector") == 0) {
            // Add or remove secondary selectors so that their number matches the chosen value
            int count = Integer.parseInt(value) - secondaryIntegerSelectorCount;
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    FrameLayoutSelectorBinding frameLayoutSelectorBinding = FrameLayoutSelectorBinding.inflate(getActivity().getLayoutInflater());
                    frameLayoutSelectorBinding.setCustomViewModelListener(this);
                    frameLayoutSelectorBinding.setOnClickListener(this);
                    // The additionalIntegersSelector template is copied through a JSON round trip.
                    // Each generated selector then gets its own object, so setting its type and
                    // position does not change the template or its siblings.
                    Gson gson = new Gson();
                    String selectorJson = gson.toJson(selector.getAdditionalIntegersSelector());
                    Selector generatedSelector = gson.fromJson(selectorJson, Selector.class);
                    generatedSelector.setType("secondaryIntegerSelector");
                    generatedSelector.setParameterName(selector.getParameterName());
                    // This records the index that the selector's value will occupy in
                    // secondaryIntegerSelectorValues. It is read back when that selector reports a
                    // change.
                    generatedSelector.setSecondaryIntegerSelectorPosition(secondaryIntegerSelectorCount);
                    frameLayoutSelectorBinding.setSelector(generatedSelector);
                    // New selectors go directly after the additionalIntegersSelector row, in
                    // creation order. With the selector at position 2 and one secondary already
                    // present, the next one is inserted at child index 4.
                    linearLayoutAdvancedSearch.addView(frameLayoutSelectorBinding.getRoot(), additionalIntegersSelectorPosition + 1 + secondaryIntegerSelectorCount);
                    secondaryIntegerSelectorCount++;
                    // The default value is read as a Double because that is how Gson yields
                    // numbers when the declared type is Object. A missing default would fail here.
                    secondaryIntegerSelectorValues.add(((Double) generatedSelector.getDefaultValue()).intValue());
                }
            } else if (count < 0) {
                count = Math.abs(count);
                for (int i = 0; i < count; i++) {
                    // Each pass removes the last secondary selector. Its child index is
                    // additionalIntegersSelectorPosition + secondaryIntegerSelectorCount, matching
                    // the insert index used above before the count was incremented. Removing from
                    // the end keeps the positions stored in the remaining selectors valid as
                    // indexes into secondaryIntegerSelectorValues.
                    linearLayoutAdvancedSearch.removeViewAt(additionalIntegersSelectorPosition + secondaryIntegerSelectorCount);
                    secondaryIntegerSelectorCount--;
                    secondaryIntegerSelectorValues.remove(secondaryIntegerSelectorValues.size() - 1);
                }
            }
            // The parameter holds the secondary values as one comma-separated string, for example
            // "3,5,1". When no secondary selectors remain, the key is removed rather than sent
            // empty.
            if (secondaryIntegerSelectorValues.size() != 0) {
                String csv = HelperModule.getCommaSeparatedString(secondaryIntegerSelectorValues);
                parameters.put(parameter, csv);
            } else if (parameters.containsKey(parameter)) {
                parameters.remove(parameter);
            }
        } else if (type.compareToIgnoreCase("secondaryIntegerSelector") == 0) {
            // The selector's stored position indexes into the value list. The matching entry is
            // replaced, and then the whole list is re-serialised into the parameter.
            secondaryIntegerSelectorValues.set(selector.getSecondaryIntegerSelectorPosition(), Integer.parseInt(value));
            String values = HelperModule.getCommaSeparatedString(secondaryIntegerSelectorValues);
            parameters.put(parameter, values);
        }
    }

    @Override
    public void onBindItemChecklistCounter(FrameLayout view, ItemChecklistCounter item) {
        frameLayoutChecklistCounter = view;
        textViewLabelCounter = view.findViewById(R.id.textViewLabelCounter);
        itemChecklistCounter = item;
        SharedPreferencesModule.putString(context, "sharedPreferencesChecklist", item.getListId(), item.getListId());

        List<Item> headeritems = listAdapter.getHeaderItems();
        List<Item> items = listAdapter.getItems();
        List<Item> footerItems = listAdapter.getFooterItems();
        int headerItemsSize = 0;
        int itemsSize = 0;

        if (headeritems != null) {
            headerItemsSize = headeritems.size();
            detectCheckedItems(headeritems, 0);
            // When headers exist, itemsSize stays 0, so the footer offset counts only the header
            // items.
            detectCheckedItems(items, headerItemsSize);
            itemsSize = 0;
        } else if (items != null) {
            itemsSize = items.size();
            detectCheckedItems(items, 0);
        }

        detectCheckedItems(footerItems, headerItemsSize + itemsSize);
    }

    @Override
    public void onBindItemAdvancedSearch(LinearLayout view, ItemAdvancedSearch item) {
        if (parameters == null) {
            linearLayoutAdvancedSearch = view;
            parameters = new HashMap<>();
            List<Selector> items = item.getItems();
            for (int i = 0; i < items.size(); i++) {
                Selector selector = items.get(i);
                String type = selector.getType();
                // Each selector type seeds the shared parameter map with its default. When no
                // default is given, the fallback is the minimum value, the matching key for the
                // label text, the first key, today's date or false.
                if (type.compareToIgnoreCase("integerSelector") == 0) {
                    Object defaultValue = selector.getDefaultValue();
                    if (defaultValue != null)
                        parameters.put(selector.getParameterName(), String.valueOf(defaultValue));
                    else
                        parameters.put(selector.getParameterName(), String.valueOf(selector.getMinimumValue()));
                } else if (type.compareToIgnoreCase("additionalIntegersSelector") == 0) {
                    // Records the row index of this selector in the layout. Secondary selectors
                    // are inserted relative to it.
                    additionalIntegersSelectorPosition = i;
                    secondaryIntegerSelectorValues = new ArrayList<>();
                } else if (type.compareToIgnoreCase("stringSelector") == 0) {
                    Object defaultValue = selector.getDefaultValue();
                    if (defaultValue != null)
                        parameters.put(selector.getParameterName(), String.valueOf(defaultValue));
                    else if (selector.getLabelTitle() != null && selector.getLabelTitle().getText() != null) {
                        if (selector.getLabelTitle().getColor() != 0)
                            selector.setForegroundColor(selector.getLabelTitle().getColor());
                        String text = selector.getLabelTitle().getText();
                        String[] spinnerItems = selector.getSpinnerItems();
                        // The label text is matched against the spinner items, and the key at the
                        // same index is stored. If nothing matches, no parameter is put for this
                        // selector.
                        for (int c = 0; c < spinnerItems.length; c++) {
                            if (text.compareTo(spinnerItems[c]) == 0) {
                                parameters.put(selector.getParameterName(), selector.getKeys()[c]);
                                break;
                            }
                        }
                    }
                    else
                        parameters.put(selector.getParameterName(), selector.getKeys()[0]);

                    // The label title is cleared after it has been used to pick the initial key.
                    selector.setLabelTitle(null);
                } else if (type.compareToIgnoreCase("calendarSelector") == 0) {
                    Object defaultValue = selector.getDefaultValue();
                    if (defaultValue != null)
                        parameters.put(selector.getParameterName(), String.valueOf(defaultValue));
                    else
                        parameters.put(selector.getParameterName(), DateModule.getCurrentDate());
                } else if (type.compareToIgnoreCase("boolSelector") == 0) {
                    Object defaultValue = selector.getDefaultValue();
                    if (defaultValue != null) {
                        String value = String.valueOf(defaultValue);
                        parameters.put(selector.getParameterName(), value);
                        if (Boolean.parseBoolean(value)) {
                            selector.setState(true);
                        }
                    } else
                        parameters.put(selector.getParameterName(), String.valueOf(false));
                } else if (type.compareToIgnoreCase("searchButton") == 0) {
                    com.fenbevio.iskilibrary.model.Button button = selector.getButton();
                    Dispatch dispatch = button.getDispatch();
                    if (dispatch != null) {
                        // The search button's dispatch receives the same map instance, not a copy.
                        // Later edits made in onParameterChanged are therefore included when the
                        // search runs.
                        dispatch.setParameters(parameters);
                    } else {
                        NavigationDispatch navigationDispatch = button.getNavigationDispatch();
                        navigationDispatch.setParameters(parameters);
                    }
                }
            }
        }
    }
    @Override
    public void onBindItemTrackingButtonsFamilyparkHeader(LinearLayout view, ItemTrackingButtonsFamilyparkHeader item) {
        if (viewBound)
            return;

        activeTrackType = "walking";
        imageViewFilippo = view.findViewById(R.id.imageViewFilippo);
        buttonRiddles = view.findViewById(R.id.buttonRiddles);
        buttonStartStop = view.findViewById(R.id.buttonStartStop);
        textViewDuration = view.findViewById(R.id.textViewDuration);
        textViewLabel = view.findViewById(R.id.textViewLabel);
        textViewSteps = view.findViewById(R.id.textViewSteps);

        Typeface montserrat = HelperModule.getTypeface(context, "Montserrat");
        Typeface montserratBold = HelperModule.getTypeface(context, "MontserratBold");
        if (montserrat != null) {
            textViewDuration.setTypeface(montserrat);
            textViewSteps.setTypeface(montserrat);
        }
        if (montserratBold != null) {
            textViewLabel.setTypeface(montserratBold);
            buttonStartStop.setTypeface(montserratBold);
        }

        buttonStartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isServiceRunning) {
                    // While tracking is active the button stops it. Otherwise, if the item has a
                    // URL, pins are loaded first so the user can choose them before tracking
                    // starts.
                    CustomFragment.this.onClick(null, item.getButtonStopTracking().getNavigationDispatch());
                } else {
                    String url = item.getUrl();
                    if (url != null) {
                        showPins(url, item.getButtonStartTracking().getNavigationDispatch());
                    } else {
                        CustomFragment.this.onClick(null, item.getButtonStartTracking().getNavigationDispatch());
                    }
                }
            }
        });

        buttonRiddles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.selectedRiddles));
                builder.setItems(pinNames, null);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

        // The intent carries the fragment's own URL and tab info to the tracking service.
        intent = new Intent(context, TrackingService.class);
        intent.putExtra("url", this.url);
        intent.putExtra("isTabContent", isTabContent);
        intent.putExtra("tabPosition", tabPosition);

        isServiceRunning = HelperModule.isServiceRunning(context, TrackingService.class.getName(), (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE));
        if (isServiceRunning) {
            // When tracking is already running, the fragment binds to the service so it can read
            // progress. trackingService may still be null right after this call, which is why the
            // following update is guarded.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            imageViewFilippo.setImageResource(R.drawable.filippo_active);
            textViewDuration.setVisibility(View.VISIBLE);
            textViewLabel.setTextColor(0xfff50602);
            textViewSteps.setVisibility(View.VISIBLE);
            buttonStartStop.setText(R.string.stop);
            buttonStartStop.setBackgroundResource(R.drawable.button_familypark_tracking_stop);

            if (trackingService != null) {
                updateFamilyparkTracking(0);
                if (trackingService.getPinNames() != null) {
                    pinNames = trackingService.getPinNames();
                    buttonRiddles.setVisibility(View.VISIBLE);
                }
            }
        } else {
            imageViewFilippo.setImageResource(R.drawable.filippo_inactive);
            textViewDuration.setVisibility(View.INVISIBLE);
            textViewLabel.setTextColor(0xff2fb3e3);
            textViewSteps.setVisibility(View.INVISIBLE);
            buttonStartStop.setText(R.string.start);
            buttonStartStop.setBackgroundResource(R.drawable.button_familypark_tracking_start);
        }

        viewBound = true;
    }

    private void showPins(String url, NavigationDispatch navigationDispatch) {
        // Fetches the competition pins. If the list is non-empty, a selection dialog is shown and
        // the start dispatch is held in navigationDispatchTemp for later. On failure, parse errors
        // or an empty list, the start dispatch runs directly.
        showProgressDialog();
        HttpModule.getInstance(context).performHttpGet(url, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean successful, String statusMessage) {
                if (successful && (response != null)) {
                    try {
                        Gson gson = new Gson();
                        Competition competition = gson.fromJson(response, Competition.class);
                        List<Pin> pins = competition.getPins();
                        if (pins != null && pins.size() != 0) {
                            hideProgressDialog();
                            PinSelectionDialogFragment pinSelectionDialogFragment = new PinSelectionDialogFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("response", response);
                            pinSelectionDialogFragment.setArguments(arguments);
                            pinSelectionDialogFragment.setTargetFragment(CustomFragment.this, 0);
                            pinSelectionDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                            // This is kept so the dispatch can be run once the user finishes pin
                            // selection in the target dialog.
                            navigationDispatchTemp = navigationDispatch;
                            return;
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                // All non-dialog outcomes reach this point, so the progress dialog is always
                // hidden before tracking starts.
                hideProgressDialog();
                onClick(null, navigationDispatch);
            }

            @Override
            public void onAuthorizationFailed() {
                hideProgressDialog();
                onClick(null, navigationDispatch);
            }

            @Override
            public void onHttpResponse(Bitmap itemBitmap, boolean successful) {

            }

            @Override
            public void onHttpResponse(byte[] bytes, boolean successful) {
            }

        }, true);
    }

    /**
     * Binds the tracking header: track type selector, start/stop/camera buttons and the
     * placeholder labels. Later calls do nothing until viewBound is reset, so views found here
     * stay the ones used by the listeners.
     */
    @Override
    public void onBindItemTrackingButtonsHeader(final LinearLayout linearLayout, final boolean trackingPhotos, final List<TrackType> trackTypes, final Label labelTrackType, final Image imageTrackType, boolean decreaseScreenSize)
    {
        // Make sure that we do this process only once for each fragment.
        if (!viewBound)
        {
            // Without track types the whole top row is hidden and the selector gets no listeners,
            // so the fields for the selector views stay unset.
            if (trackTypes == null || trackTypes.size() == 0)
            {
                linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.linearLayoutTop).setVisibility(View.GONE);
            }
            else
            {
                //Last tracktype and last image.
                Image image = HelperModule.getLastImageTrackType(context, trackTypes, decreaseScreenSize);
                // A null image leaves the resource id passed in by the caller unchanged.
                if (image != null)
                {
                    imageTrackType.setResourceId(image.getResourceId());
                }

                this.trackTypes = trackTypes;
                textViewTrackTypes = linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.textViewTrackTypes);
                final FrameLayout frameLayoutTrackTypes = linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.frameLayoutTrackTypes);
                imageViewTrackTypes = (ImageView) ((FrameLayout) linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.imageViewTrackTypes)).getChildAt(0);

                // On the first run no track type is active yet, so the last used
                // track type sets the label and the image.
                if (activeTrackType == null)
                {
                    /*
                     * Set the last track in the text that appears as label.
                     */
                    activeTrackType = HelperModule.getLastTrackType(context, trackTypes, decreaseScreenSize).getTrackType();
                    // labelTrackType may be null; then the text view keeps its own text and
                    // this.labelTrackType stays null, which the else branch below handles on a
                    // later bind.
                    if (labelTrackType != null)
                    {
                        this.labelTrackType = labelTrackType;
                        labelTrackType.setText(HelperModule.getLastTrackType(context, trackTypes, decreaseScreenSize).getLabel().getText());
                        textViewTrackTypes.setText(labelTrackType.getText());
                    }
                    this.imageTrackType = imageTrackType;
                    imageViewTrackTypes.setImageResource(imageTrackType.getResourceId());
                }
                else
                {
                    // Keep the label and the image that were shown before.
                    if (labelTrackType != null)
                    {
                        // The text comes from the label held before, so a track type chosen in the
                        // action sheet survives a rebind with a fresh Label object.
                        String text;
                        if (this.labelTrackType != null)
                        {
                            text = this.labelTrackType.getText();
                        }
                        else
                        {
                            text = HelperModule.getLastTrackType(context, trackTypes, decreaseScreenSize).getLabel().getText();
                        }

                        this.labelTrackType = labelTrackType;
                        labelTrackType.setText(text);
                        textViewTrackTypes.setText(labelTrackType.getText());
                    }

                    // The image shown before wins over the resource id passed in, for the same
                    // reason as the label text above.
                    if (this.imageTrackType!=null)
                    {
                        imageTrackType.setResourceId(this.imageTrackType.getResourceId());
                    }
                    this.imageTrackType = imageTrackType;
                    imageViewTrackTypes.setImageResource(imageTrackType.getResourceId());
                }

                frameLayoutTrackTypes.setOnTouchListener(new View.OnTouchListener()
                {
                    @Override
                    public boolean onTouch(View v, MotionEvent event)
                    {
                        // Clickability is decided on ACTION_DOWN, before the click is dispatched,
                        // so the selector cannot be opened while a recording runs. Returning false
                        // lets the normal click handling go on.
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                        {
                            if(buttonStopTracking.getVisibility() == View.VISIBLE)
                            {
                                frameLayoutTrackTypes.setClickable(false);
                            }
                            else
                            {
                                frameLayoutTrackTypes.setClickable(true);
                            }
                        }
                        return false;
                    }
                });

                frameLayoutTrackTypes.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Second check in case the click arrives without a preceding ACTION_DOWN
                        // while tracking is active.
                        if(buttonStopTracking.getVisibility() == View.VISIBLE)
                        {
                            return;
                        }
                        Bundle bundle = new Bundle();

                        // The item order matches trackTypes, so the index the action sheet reports
                        // maps straight back to trackTypes.get(index).
                        CharSequence[] items = new CharSequence[trackTypes.size()];
                        for (int i = 0; i < trackTypes.size(); i++)
                        {
                            items[i] = trackTypes.get(i).getLabel().getText();
                        }
                        bundle.putCharSequenceArray("items", items);

                        ActionSheetDialogFragment actionSheetDialogFragment = new ActionSheetDialogFragment();
                        actionSheetDialogFragment.setArguments(bundle);
                        // Request code 2 identifies the track type sheet when its result comes
                        // back to this fragment.
                        actionSheetDialogFragment.setTargetFragment(CustomFragment.this, 2);
                        actionSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                    }
                });
            }

            this.trackingPhotos = trackingPhotos;
            buttonStartTracking = linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.buttonStartTracking);
            buttonStopTracking = linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.buttonStopTracking);
            buttonCamera = linearLayout.findViewById(com.fenbevio.iskilibrary.R.id.buttonCamera);

            changingLabels = new ArrayList<>();

            // Placeholder labels are searched with a running index offset. With 3 left header
            // items, the right items start at offset 3, and the footer items start after both
            // lists.
            if (listAdapter != null)
            {
                List<Item> leftHeaderItems = listAdapter.getHeaderItems();
                List<Item> rightHeaderItems = listAdapter.getItems();

                // In the right-only case detector2 holds the right list size and detector stays 0.
                // In the left case the footer offset is only the left size, because detector2 is
                // reset to 0 there.
                int detector = 0;
                int detector2 = 0;
                if (leftHeaderItems != null)
                {
                    detectTrackingPlaceholderLabels(leftHeaderItems, detector);
                    detector = leftHeaderItems.size();
                    detectTrackingPlaceholderLabels(rightHeaderItems, detector);
                    detector2 = 0;
                }
                else
                {
                    if (rightHeaderItems != null)
                    {
                        detectTrackingPlaceholderLabels(rightHeaderItems, detector);
                        detector = 0;
                        detector2 = rightHeaderItems.size();
                    }
                }

                List<Item> items = listAdapter.getFooterItems();
                detectTrackingPlaceholderLabels(items, detector + detector2);
            }

            // The top sub-header list is a separate adapter, so its positions start at 0.
            if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null)
            {
                ListAdapter adapter = (ListAdapter) fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter();
                List<Item> items = adapter.getItems();
                detectTrackingPlaceholderLabels(items, 0);
            }

            // This removes the blinking effect on the ChangingLabel's.
            fragmentCustomBinding.recyclerView.getItemAnimator().setChangeDuration(0);

            // This is only for the initialization of the labels having zeros.
            updateTrackingPlaceholderLabels(new TrackingItem());
            // The start date and duration labels are set only if the placeholder search above
            // found them.
            if (changingLabelStartDate != null)
            {
                updateTrackingPlaceholderLabelStartDate(0);
            }
            if (changingLabelDuration != null)
            {
                updateTrackingPlaceholderLabelDuration(0);
            }

            // The same intent is used to bind here and, through the inherited field, elsewhere.
            // The extras let the service refer back to this tab and url.
            intent = new Intent(context, TrackingService.class);
            intent.putExtra("url", url);
            intent.putExtra("isTabContent", isTabContent);
            intent.putExtra("tabPosition", tabPosition);

            ActivityManager activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            // The running state is read from the system, not from a field, so a recording started
            // before the fragment was recreated is still detected.
            isServiceRunning = HelperModule.isServiceRunning(context, TrackingService.class.getName(), activityManager);

            if (!isServiceRunning)
            {
                buttonStopTracking.setVisibility(View.GONE);
                buttonCamera.setVisibility(View.GONE);
                buttonStartTracking.setVisibility(View.VISIBLE);
            }
            else
            {
                // The service is already running: bind to it again.
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

                buttonStartTracking.setVisibility(View.GONE);
                buttonStopTracking.setVisibility(View.VISIBLE);

                if (trackingPhotos)
                {
                    buttonCamera.setVisibility(View.VISIBLE);
                }

                // bindService connects asynchronously, so trackingService is usually still null
                // right after the call. Labels then keep the zero values set above until the
                // connection updates them.
                if (trackingService != null)
                {
                    // Both the start date and the tracking values are refreshed only when a start
                    // date label exists.
                    if(changingLabelStartDate != null)
                    {
                        updateTrackingPlaceholderLabelStartDate(trackingService.getStartTime());
                        updateTrackingPlaceholderLabels(trackingService.getTrackingItem());
                    }
                }
            }

            // This is set only after the service state is applied. An exception before this point
            // would let the next bind run the whole setup again.
            viewBound = true;

            // A developer option, read from shared preferences, that shows a button for viewing
            // the tracking logs.
            boolean trackingLogs = SharedPreferencesModule.getBoolean(context, "sharedPreferencesDeveloperOptions", "trackingLogs");
            if (trackingLogs)
            {
                fragmentCustomBinding.floatingActionButtonTrackingLogs.setVisibility(View.VISIBLE);
                fragmentCustomBinding.floatingActionButtonTrackingLogs.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // trackingLogs stays null when no service is bound, and that null is what
                        // the Snackbar gets as its text.
                        String trackingLogs = null;
                        if (trackingService != null)
                        {
                            trackingLogs = trackingService.getTrackingLogs().toString();
                        }

                        Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, trackingLogs, Snackbar.LENGTH_INDEFINITE);
                        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                        // Allows up to 20 lines of log text instead of the Snackbar's default
                        // short text.
                        textView.setMaxLines(20);
                        // The empty action handler still dismisses the Snackbar, because tapping
                        // any Snackbar action closes it.
                        snackbar.setAction(resources.getString(com.fenbevio.iskilibrary.R.string.dismiss), new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {

                            }
                        });
                        snackbar.show();
                    }
                });
            }
        }
    }

    /**
     * Binds the map item. This may run again when the list rebinds, so state from the earlier bind
     * is carried over.
     */
    @Override
    public void onBindItemMap(final MapView mapView, ItemMap itemMap)
    {
        // Keep the current camera position when the map is bound again.
        if (this.itemMap != null)
        {
            // On a rebind googleMap is expected to be set already; the saved position is applied
            // once the new map is ready.
            cameraUpdate = CameraUpdateFactory.newCameraPosition(googleMap.getCameraPosition());
        }
        else
        {
            // First bind only: finds the map item's list position, with right items offset by the
            // left header size.
            if (listAdapter != null)
            {
                List<Item> leftHeaderItems = listAdapter.getHeaderItems();
                List<Item> rightHeaderItems = listAdapter.getItems();

                if (leftHeaderItems != null)
                {
                    int leftHeaderItemsSize = leftHeaderItems.size();
                    detectMapItemPosition(leftHeaderItems, 0);
                    detectMapItemPosition(rightHeaderItems, leftHeaderItemsSize);
                }
                else if (rightHeaderItems != null)
                {
                    detectMapItemPosition(rightHeaderItems, 0);
                }
            }
        }

        this.itemMap = itemMap;

        this.mapView = mapView;
        ((MapViewCustom) mapView).setMapOnTouchListener(this);
        // Calls onCreate and onResume by hand because the MapView lives in a list row, not in a
        // layout managed by the fragment's lifecycle. A null bundle means no saved map state is
        // restored.
        mapView.onCreate(null);
        mapView.onResume();
        // The map arrives later in onMapReady on this fragment, so googleMap is not set yet when
        // this method returns.
        mapView.getMapAsync(this);
    }

    @Override
    public void onBindItemAudioPlayer(final LinearLayout linearLayout,
                                      final ItemAudioPlayer item) {
        buttonPlayPause = linearLayout.findViewById(R.id.buttonPlayPause);
        buttonPlayPause.setTag("paused");
        seekBarDuration = linearLayout.findViewById(R.id.seekBarDuration);
        textViewDuration = linearLayout.findViewById(R.id.textViewDuration);
        buttonDownloadDelete = linearLayout.findViewById(R.id.buttonDownloadDelete);
        // Both callbacks are created once per fragment and reused on later binds. They capture the
        // item from the first bind, while the view fields above are re-read on every bind.
        if (mediaBrowserCompatConnectionCallback == null) {
            if (mediaControllerCompatCallback == null) {
                mediaControllerCompatCallback = new MediaControllerCompat.Callback() {
                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {
                        super.onPlaybackStateChanged(state);
                        // While ignoreAudio is set, the session belongs to a different track, so
                        // its state must not change this item's button, label or seek bar.
                        if (!ignoreAudio && state != null) {
                            int stateValue = state.getState();
                            if (stateValue == PlaybackStateCompat.STATE_PAUSED) {
                                buttonPlayPause.setTag("paused");
                                buttonPlayPause.setText(resources.getString(R.string.play));
                            } else if (stateValue == PlaybackStateCompat.STATE_PLAYING) {
                                buttonPlayPause.setTag("playing");
                                buttonPlayPause.setText(resources.getString(R.string.pause));
                            } else if (stateValue == PlaybackStateCompat.STATE_STOPPED) {
                                buttonPlayPause.setTag("paused");
                                buttonPlayPause.setText(resources.getString(R.string.play));
                                textViewDuration.setText("00:00");
                                seekBarDuration.setProgress(0);
                            }
                        }
                    }

                    @Override
                    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
                        super.onMetadataChanged(mediaMetadataCompat);
                        if (!ignoreAudio) {
                            long duration = mediaMetadataCompat.getLong(MediaMetadataCompat
                                    .METADATA_KEY_DURATION);
                            if (duration != 0L) {
                                // A duration update arrives first and only sets the seek bar's
                                // maximum. Later metadata with the same duration is treated as a
                                // position tick. So the position is applied only once the bar's
                                // maximum equals the reported duration, in milliseconds.
                                if (seekBarDuration.getMax() == duration) {
                                    long position = mediaMetadataCompat.getLong("currentPosition");
                                    // The position is in milliseconds. Dividing by 1000 gives
                                    // whole seconds for the label, for example 83500 ms gives 83
                                    // seconds.
                                    textViewDuration.setText(createDurationText2(position / 1000));
                                    seekBarDuration.setProgress((int) position);
                                } else {
                                    seekBarDuration.setMax((int) duration);
                                }
                            }
                        }
                    }
                };
            }
            mediaBrowserCompatConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    super.onConnected();
                    mediaControllerCompat = new MediaControllerCompat(context, mediaBrowserCompat.getSessionToken());
                    mediaControllerCompat.registerCallback(mediaControllerCompatCallback);
                    MediaControllerCompat.setMediaController(getActivity(), mediaControllerCompat);
                    // A null playback state means the service has not played anything yet. In that
                    // case this item's file is loaded right after connecting, but only if it was
                    // already downloaded.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() == null) {
                        String filePath = InternalStorageModule.doesFileExist(context,
                                "audio", item.getFileName());
                        if (filePath == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("artist", item.getArtist());
                        bundle.putString("album", item.getAlbum());
                        bundle.putString("url", item.getUrl());
                        if (item.getImageThumbnail() != null) {
                            bundle.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                        }
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(filePath), bundle);
                    } else {
                        MediaMetadataCompat mediaMetadataCompat = MediaControllerCompat.getMediaController(getActivity()).getMetadata();
                        // Comparing the session's media URI with this item's URL, ignoring case,
                        // decides whether the running session is this item. Only then are the
                        // button, duration and position restored from it.
                        if (mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).compareToIgnoreCase(item.getUrl()) == 0) {
                            if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                                buttonPlayPause.setTag("playing");
                                buttonPlayPause.setText(resources.getString(R.string.pause));
                            }
                            long duration = mediaMetadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                            seekBarDuration.setMax((int) duration);
                            long position = mediaMetadataCompat.getLong("currentPosition");
                            textViewDuration.setText(createDurationText2(position / 1000));
                            seekBarDuration.setProgress((int) position);
                        } else {
                            // The service is already playing another item's URL. This item's
                            // controls stay detached from that session until the user presses play
                            // here, which clears the flag and starts this file.
                            ignoreAudio = true;
                        }
                    }
                }
            };
        }
        // The service is started explicitly before connecting, so it keeps running after the
        // browser disconnects. It is started only when it is not already running.
        if (!HelperModule.isServiceRunning(context, BackgroundAudioService.class.getName(), ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)))) {
            Intent intent = new Intent(context, BackgroundAudioService.class);
            context.startService(intent);
        }
        // A new browser is created and connected on every bind. onConnected then builds the
        // controller and registers it with the activity, which the click handlers below look up
        // through getMediaController.
        mediaBrowserCompat = new MediaBrowserCompat(context, new ComponentName(context, BackgroundAudioService.class), mediaBrowserCompatConnectionCallback, null);
        mediaBrowserCompat.connect();

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, not the label, holds the button state: "paused" means the next tap
                // starts or resumes playback, anything else means the next tap pauses. The tag is
                // set to "paused" on bind so the first tap always takes this branch.
                if (v.getTag().toString().compareToIgnoreCase("paused") == 0) {
                    String filePath = InternalStorageModule.doesFileExist(context,
                            "audio", item.getFileName());
                    // If the file is not stored yet, pressing play triggers the download instead.
                    // playAfterDownload makes the download callback press play again once the file
                    // is saved.
                    if (filePath == null) {
                        playAfterDownload = true;
                        buttonDownloadDelete.callOnClick();
                    } else {
                        // A fresh playFromUri is needed when no session exists yet or when the
                        // session holds another track. Otherwise a plain play resumes the current
                        // position.
                        if (ignoreAudio || MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() == null) {
                            ignoreAudio = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getTitle());
                            bundle.putString("artist", item.getArtist());
                            bundle.putString("album", item.getAlbum());
                            bundle.putString("url", item.getUrl());
                            if (item.getImageThumbnail() != null) {
                                bundle.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                            }
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(filePath), bundle);
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
                            v.setTag("playing");
                            ((Button) v).setText(resources.getString(R.string.pause));
                        } else {
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
                            v.setTag("playing");
                        }
                    }
                } else {
                    // The session is paused only if it is actually playing. The tag flips to
                    // "paused" either way, so the next tap tries to play again.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().pause();
                    }
                    v.setTag("paused");
                }
            }
        });

        seekBarDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (ignoreAudio) {
                    return;
                }
                // The service is told that a drag has started, and seekTo is sent only when the
                // drag ends, with the bar's progress in milliseconds. No seek request is sent
                // while the thumb moves.
                MediaControllerCompat.getMediaController(getActivity()).sendCommand("onStartTrackingTouch", null, null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ignoreAudio) {
                    return;
                }
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().seekTo(seekBar.getProgress());
            }
        });

        if (InternalStorageModule.doesFileExist(context, "audio", item.getFileName()) != null) {
            buttonDownloadDelete.setText(resources.getString(R.string.delete));
        }

        buttonDownloadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button does both jobs: it downloads when the file is missing and deletes
                // when it exists. The label set just above reflects which action applies.
                if (InternalStorageModule.doesFileExist(context, "audio", item.getFileName()) == null) {
                    showProgressDialog();
                    HttpModule.getInstance(context).performByteArrayRequest(item.getUrl(),
                            new HttpModuleListener() {
                                @Override
                                public void onAuthorizationFailed() {

                                }

                                @Override
                                public void onHttpResponse(Bitmap bitmap, boolean isSuccess) {

                                }

                                @Override
                                public void onHttpResponse(String response, boolean isSuccess, String tag) {

                                }

                                @Override
                                public void onHttpResponse(byte[] response, boolean isSuccess) {
                                    // The progress dialog is hidden before the result is examined,
                                    // so it closes on success, save failure and network failure
                                    // alike.
                                    hideProgressDialog();
                                    if (isSuccess) {
                                        if (InternalStorageModule.saveFile(context, "audio",
                                                item.getFileName(), response) != null) {
                                            buttonDownloadDelete.setText(resources.getString(R.string.delete));
                                            if(playAfterDownload) {
                                                buttonPlayPause.callOnClick();
                                            }
                                        } else {
                                            Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot,
                                                    resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
                                            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                                            // Up to five lines of the message are shown instead of
                                            // the default limit. The dismiss action has an empty
                                            // handler because tapping an action already closes the
                                            // snackbar.
                                            textView.setMaxLines(5);
                                            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                            snackbar.show();
                                        }
                                    } else {
                                        Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot,
                                                resources.getString(R.string.dataCouldNotBeLoaded), Snackbar.LENGTH_INDEFINITE);
                                        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                                        textView.setMaxLines(5);
                                        snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                                        snackbar.show();
                                    }
                                    // The flag is cleared after every download result, so a failed
                                    // download does not cause a later manual download to start
                                    // playback.
                                    playAfterDownload = false;
                                }
                            });
                } else {
                    // Playback is stopped, and the service is told about the deletion, only when
                    // the session is playing this item's URL. Deleting another item's file leaves
                    // the current playback alone.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() != null) {
                        MediaMetadataCompat mediaMetadataCompat = MediaControllerCompat.getMediaController(getActivity()).getMetadata();
                        if(mediaMetadataCompat != null) {
                            if (mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).compareToIgnoreCase(item.getUrl()) == 0) {
                                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
                                MediaControllerCompat.getMediaController(getActivity()).sendCommand("onDeleteClick", null, null);
                            }
                        }
                    }
                    // The path passed to delete joins the "audio" directory and the file name with
                    // a slash, while doesFileExist and saveFile take the directory and the name
                    // separately.
                    InternalStorageModule.delete(context, "audio/" + item.getFileName());
                    ((Button) v).setText(resources.getString(R.string.download));
                }
            }
        });
    }

    @Override
    public void onBindItemTextInput(final SearchView searchView, final String inputId, String text) {
        if(inputId != null) {
            if (textInputs == null) {
                textInputs = new HashMap<>();
            }
            // A null initial text is not stored, so the input id has no entry until the user
            // types.
            if(text != null) {
                textInputs.put(inputId, text);
            }
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Returning false lets the SearchView carry out its default submit handling after
                // the keyboard focus is cleared.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (inputId != null) {
                    // Every change is recorded, including an empty string when the field is
                    // cleared. Returning true marks the change as handled.
                    textInputs.put(inputId, newText);
                }
                return true;
            }
        });
    }

    @Override
    public void onBindItemVideoPlayer(VideoView videoView, ItemVideoPlayer itemVideoPlayer) {
        this.frameLayoutVideoView = (FrameLayout) videoView.getParent();
        this.videoView = videoView;
        if (itemVideoPlayer.getUrl() != null) {
            videoView.setVideoURI(Uri.parse(itemVideoPlayer.getUrl()));
            mediaController = new MediaControllerCustom(getActivity());
            mediaController.setMediaPlayer(videoView);
            videoView.setMediaController(mediaController);
            mediaController.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The attach callback fires every time the controller is shown. The null check
                    // installs the click listener only once.
                    if (imageViewMediaController == null) {
                        imageViewMediaController = mediaController.getImageView();
                        // Toggles the video between fullscreen and inline display
                        imageViewMediaController.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The media controller icon's tag stores the drawable id that is
                                // currently shown, so it must be an Integer before the first
                                // click. The toggle reads the tag and not the image, and each
                                // branch writes the image and the tag together so they stay in
                                // step.
                                if ((int) imageViewMediaController.getTag() == R.drawable.icon_fullscreen) {
                                    imageViewMediaController.setImageResource(R.drawable.icon_minimize);
                                    imageViewMediaController.setTag(R.drawable.icon_minimize);
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    if (fragmentCustomBinding.toolbar.getVisibility() == View.VISIBLE) {
                                        fragmentCustomBinding.toolbar.setVisibility(View.GONE);
                                        // This marks that the toolbar was visible before going
                                        // fullscreen, so minimizing shows it again only in that
                                        // case.
                                        fragmentCustomBinding.toolbar.setTag("showInPortraitMode");
                                    }
                                    ViewGroup.LayoutParams frameLayoutParams = frameLayoutVideoView.getLayoutParams();
                                    // Save the inline size before it is overwritten, because the
                                    // minimize branch restores exactly these values.
                                    videoViewWidth = frameLayoutParams.width;
                                    videoViewHeight = frameLayoutParams.height;
                                    frameLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                                    frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                                    // Scales the frame so its height fills the display height
                                    // while the inline aspect is kept. For example, with an inline
                                    // height of 600 and a display of 1920x1080, the ratio is 1.8
                                    // and the frame becomes 3456x1080. The inline height must be a
                                    // positive pixel size, since a MATCH_PARENT height of -1 would
                                    // give a negative ratio. The MATCH_PARENT values set just
                                    // above are replaced here.
                                    float ratio = (float) HelperModule.getDisplayHeight() / videoViewHeight;
                                    frameLayoutParams.width = (int) Math.ceil(HelperModule.getDisplayWidth() * ratio);
                                    frameLayoutParams.height = (int) Math.ceil(videoViewHeight * ratio);
                                    frameLayoutVideoView.requestLayout();
                                    // Scroll to the top so the enlarged video frame is in view.
                                    fragmentCustomBinding.recyclerView.scrollToPosition(0);
                                    FrameLayout.LayoutParams videoViewLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                                    videoViewLayoutParams.gravity = Gravity.CENTER;
                                    // A negative left margin shifts the oversized frame so its
                                    // centre lines up with the screen centre. With the numbers
                                    // above it is -(1728 - 960) = -768.
                                    videoViewLayoutParams.leftMargin = (frameLayoutParams.width / 2 - HelperModule.getDisplayWidth() / 2) * -1;
                                    videoView.setLayoutParams(videoViewLayoutParams);
                                    // The controller is kept at display width so its buttons stay
                                    // on screen while the video frame is wider.
                                    mediaController.getLayoutParams().width = HelperModule.getDisplayWidth();
                                    mediaController.requestLayout();
                                    frameLayoutVideoView.setBackgroundColor(Color.BLACK);
                                    ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(true);
                                    fragmentCustomBinding.swipeRefreshLayout.setEnabled(false);
                                } else if ((int) imageViewMediaController.getTag() == R.drawable.icon_minimize) {
                                    imageViewMediaController.setImageResource(R.drawable.icon_fullscreen);
                                    imageViewMediaController.setTag(R.drawable.icon_fullscreen);
                                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                                    if (fragmentCustomBinding.toolbar.getTag() != null && fragmentCustomBinding.toolbar.getTag().toString().compareToIgnoreCase("showInPortraitMode") == 0) {
                                        fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);
                                    }
                                    ViewGroup.LayoutParams frameLayoutParams = frameLayoutVideoView.getLayoutParams();
                                    frameLayoutParams.width = videoViewWidth;
                                    frameLayoutParams.height = videoViewHeight;
                                    frameLayoutVideoView.requestLayout();
                                    FrameLayout.LayoutParams videoViewLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                                    videoViewLayoutParams.gravity = Gravity.TOP;
                                    videoViewLayoutParams.leftMargin = 0;
                                    videoView.setLayoutParams(videoViewLayoutParams);
                                    mediaController.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
                                    mediaController.requestLayout();
                                    frameLayoutVideoView.setBackgroundColor(Color.TRANSPARENT);
                                    ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setFullScreenVideo(false);
                                    fragmentCustomBinding.swipeRefreshLayout.setEnabled(true);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View view) {

                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    frameLayoutVideoView.findViewById(R.id.progressBar).setVisibility(View.GONE);
                    // Playback starts muted and right away once the stream is prepared.
                    mediaPlayer.setVolume(0, 0);
                    videoView.start();
                }
            });
            // The orientation is unlocked only when this fragment is not inside a tab and is still
            // attached, since getActivity() is non-null only while it is added.
            if (!isTabContent) {
                if (isAdded()) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                }
            }
        }
    }

    @Override
    public void onBindItemP2pTextHeading(TextView textViewP2pTextHeading, Label label) {
        this.textViewP2pTextHeading = textViewP2pTextHeading;
        p2pTextHeadingStart = label.getTextStart();
        p2pTextHeadingFinish = label.getTextFinish();
        p2pTextHeadingLabel = label;
    }

    @Override
    public void onBindItemP2pStartFinishContainerText(TextView textViewP2pStartFinish, String type) {
        // Any type other than "start", compared ignoring case, is treated as finish.
        if (type.compareToIgnoreCase("start") == 0) {
            textViewP2pStart = textViewP2pStartFinish;
        } else {
            textViewP2pFinish = textViewP2pStartFinish;
        }
    }

    @Override
    public void onBindItemP2pStartFinishContainerImage(ImageView imageViewP2pStartFinish, String p2pMarkerColor, String type) {
        if (type.compareToIgnoreCase("start") == 0) {
            imageViewP2pStart = imageViewP2pStartFinish;
            imageViewP2pStartFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the start point resets the heading to the start prompt and blanks
                    // its text and icon. The marker removal on the web view runs even when no
                    // heading view is bound.
                    p2pIdStart = null;
                    if (textViewP2pTextHeading != null) {
                        textViewP2pTextHeading.setText(p2pTextHeadingStart);
                        p2pTextHeadingLabel.setTextStartActive(true);
                        p2pTextHeadingLabel.setTextFinishActive(false);
                        textViewP2pStart.setText("");
                        imageViewP2pStart.setVisibility(View.INVISIBLE);
                    }
                    // true asks the map page to remove the start marker, and false (below) the
                    // finish marker.
                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + true + ")");
                }
            });
            p2pMarkerColorStart = p2pMarkerColor;
        } else {
            imageViewP2pFinish = imageViewP2pStartFinish;
            imageViewP2pStartFinish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    p2pIdFinish = null;
                    if (textViewP2pTextHeading != null) {
                        textViewP2pTextHeading.setText(p2pTextHeadingFinish);
                        p2pTextHeadingLabel.setTextStartActive(false);
                        p2pTextHeadingLabel.setTextFinishActive(true);
                        textViewP2pFinish.setText("");
                        imageViewP2pFinish.setVisibility(View.INVISIBLE);
                    }
                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + false + ")");
                }
            });
            p2pMarkerColorFinish = p2pMarkerColor;
        }
    }

    @Override
    public void onBindGoogleSignInButton(SignInButton signInButton, final NavigationDispatch navigationDispatch) {
        signInButton.setSize(SignInButton.SIZE_WIDE);
        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null view is passed, so the dispatch is handled as though the click came
                // without a source view.
                CustomFragment.this.onClick(null, navigationDispatch);
            }
        });
    }

    @Override
    public void onScrollCollectionListAdapterSet(ListAdapter listAdapter) {
        listAdapterScrollCollection = listAdapter;
    }

    @Override
    public void displayImageIsSelected(final ImageView imageView, final ItemMultiline item) {
        // A delay of 0 defers the work until after the current binding pass. The runnable then
        // runs on the looper of the thread that created this Handler.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                NavigationDispatch navigationDispatch = item.getNavigationDispatch();
                navigationDispatch.setInitialDispatch(false);
                Image image = navigationDispatch.getImageIsSelected();
                activeImageViews.add(imageView);
                activeItems.add(item);
                item.setImageRight(image);
                // The selected image is drawn at a fixed 32x32 size.
                HelperModule.styleImageView(imageView, image, 32, 32);
            }
        }, 0);
    }

    @Override
    public void displayColorIsSelected(final AnimatedCircleView animatedCircleView, final Image image) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                NavigationDispatch navigationDispatch = image.getNavigationDispatch();
                navigationDispatch.setInitialDispatch(false);
                // The selection circle uses a 1 dp stroke in the dispatch's selected colour.
                AnimatedCircle animatedCircle = new AnimatedCircle(0, 0, navigationDispatch.getColorIsSelected(), HelperModule.getPxFromDp(1));
                activeAnimatedCircleViews.add(animatedCircleView);
                activeImages.add(image);
                image.setAnimatedCircle(animatedCircle);
                View parentView = (View) animatedCircleView.getParent();
                View imageView = parentView.findViewById(R.id.imageView);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                // The circle takes the size of the sibling image view so it outlines the image
                // exactly.
                HelperModule.setViewDimensions(animatedCircleView, layoutParams.width, layoutParams.height, 0, 0);
                animatedCircleView.initialize(animatedCircle);
                animatedCircleView.setVisibility(View.VISIBLE);
            }
        }, 0);
    }

    @Override
    public void onBindNotificationCounter(TextView textView) {
        textViewNotificationCounter = textView;
    }

    @Override
    public void onTouch(boolean onTouch) {
        ((LinearLayoutManagerCustom) fragmentCustomBinding.recyclerView.getLayoutManager()).setMapTouched(onTouch);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isServiceRunning) {
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        if (mapFavoriteEnabled && mapFavoriteJson != null) {
            String itemId = new Gson().fromJson(mapFavoriteJson, OfflineFavorite.class).getItemId();
            // A null stored value means the item is not a favorite, so the "not favorite" icon and
            // tint are shown.
            if (SharedPreferencesModule.getString(context, mapFavoriteListId, itemId) == null) {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            } else {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            }
            if (navigationDispatchShowAllMapFavoritesActive) {
                String activeIds = HelperModule.getMapFavoriteParams(context, mapFavoriteListId);
                // No stored ids becomes an empty string, so the filter always gets a non-null
                // value.
                if (activeIds == null) {
                    activeIds = "";
                }
                ((ListAdapter.FilterCustom) listAdapterSlideInPanelBottom.getFilter()).setActiveIds(activeIds);
                // The filter is re-run with the last search text so that favorites changed
                // elsewhere are reflected.
                listAdapterSlideInPanelBottom.getFilter().filter(searchViewSlideInPanelBottomText);
            }
        }
        if (navigationDispatchShowOnlyFavoritesActive) {
            filterListByFavorites();
        }
        checkScreenAge();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        if (inclinometer) {
            if (camera == null) {
                // The camera is requested under permission request code 3 only when none is held
                // yet.
                checkPermissions(3, Manifest.permission.CAMERA, this);
            }
            registerSensorEventListener();
        }
        // This is a one-shot flag. Moving the camera to its own current position makes the map
        // apply any pending adjustment.
        if (adjustSkimap) {
            adjustSkimap = false;
            if (googleMap != null) {
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(googleMap.getCameraPosition()));
            }
        }
        if (listId != null) {
            long timestamp = SharedPreferencesModule.getLong(context, listId, "timestamp");
            // A timestamp that differs from the one recorded for the offline favorites means the
            // list changed while this screen was away, so the URL is rebuilt and the list is
            // reloaded.
            if (timestamp != timestampOfflineFavorites) {
                url = HelperModule.adaptUrl(context, urlOriginal, parameters, searchText, listId);
                reload(url, parameters, method);
            }
        }
        // A dialog request that arrived while the fragment was not resumed is applied now. A
        // pending show takes precedence over a pending hide, and each flag is cleared so it fires
        // only once.
        if (showProgressDialog) {
            showProgressDialog = false;
            showProgressDialog();
        } else if (hideProgressDialog) {
            hideProgressDialog = false;
            hideProgressDialog();
        }
        if (fragmentCustomBinding.imageViewAccessKey.getVisibility() == View.VISIBLE) {
            // The access key button is red when no access key id is stored and green otherwise.
            if (SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "accessKeyId") == null) {
                fragmentCustomBinding.imageViewAccessKey.setImageResource(R.drawable.access_key_button_red);
            } else {
                fragmentCustomBinding.imageViewAccessKey.setImageResource(R.drawable.access_key_button_green);
            }
        }
        if (textViewNotificationCounter != null) {
            HelperModule.styleNotificationCounter(textViewNotificationCounter, true, null);
        }
        executeStatefulTicketActionType();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        if (inclinometer) {
            if (camera != null) {
                releaseCamera();
            }
            unregisterSensorEventListener();
        }
        // Before Android N the video is paused here. From N on, a paused activity can stay visible
        // in multi-window mode, so playback is left to stop in onStop.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            if (videoView != null) {
                videoView.pause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The periodic updateView callback is removed together with the unbind, so it does not run
        // against a disconnected service.
        if (bound) {
            context.unbindService(serviceConnection);

            bound = false;

            handler.removeCallbacks(updateView);
        }
        if (videoView != null) {
            // stopPlayback releases the player. Any later playback needs the URI to be set again
            // by a new bind.
            videoView.stopPlayback();
        }
        if (listOffline) {
            List<Item> items = listAdapter.getItems();
            // The current items are compared in order, ignoring case, with the ids captured at
            // startup. If the size and every id match, nothing changed and nothing is saved.
            if (items.size() == favoriteIdsOnStartup.size()) {
                int i = 0;
                while (true) {
                    if (i < items.size()) {
                        // Items in an offline list are expected to be ItemMultiline, since the
                        // cast assumes it.
                        if (((ItemMultiline) items.get(i)).getItemId().compareToIgnoreCase(favoriteIdsOnStartup.get(i)) != 0) {
                            break;
                        }
                        i++;
                    } else {
                        return;
                    }
                }
            }
            // The changed order or content is saved either as offline favorites or as
            // point-to-point favorites, depending on the kind of list.
            if (!listP2pFavorites) {
                updateOfflineFavorite(items);
            } else {
                updateP2pFavorite(items);
            }
        }
    }

    private void updateOfflineFavorite(List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(i);

            String url = null;
            String type = null;
            String statisticType = null;
            String textMainLabel = null;
            String textSideLabel = null;

            Dispatch dispatch = itemMultiline.getDispatch();
            if (dispatch != null) {
                url = dispatch.getUrl();
                type = dispatch.getType();
                statisticType = dispatch.getStatisticType();
            }

            List<Label> labels = itemMultiline.getLines();
            if (labels != null) {
                textMainLabel = labels.get(0).getText();
                if (labels.size() >= 2) {
                    textSideLabel = labels.get(1).getText();
                }
            }

            // The loop index is stored as the position, so the order of items becomes the saved
            // order.
            String json = HelperModule.convertToJson(url, type, statisticType, textMainLabel, textSideLabel, i);
            // Each entry is keyed by the item's own list id and item id, overwriting any earlier
            // entry for that item.
            SharedPreferencesModule.putString(context, itemMultiline.getListId(), itemMultiline.getItemId(), json);
        }

        // timestamp
        if (items.size() > 0) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(0);
            // The timestamp goes under the list id of the first item only; all items are treated
            // as belonging to the same list.
            SharedPreferencesModule.putLong(context, itemMultiline.getListId(), "timestamp", System.currentTimeMillis());
        }
    }

    private void updateP2pFavorite(List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            ItemMultiline itemMultiline = (ItemMultiline) items.get(i);

            // The stored favorite is read back, given its new index and written again, so the
            // order of items is what is persisted as the favorites order.
            String response = SharedPreferencesModule.getString(context, "sharedPreferencesP2pFavorites", itemMultiline.getItemId());
            OfflineFavorite offlineFavorite = new Gson().fromJson(response, OfflineFavorite.class);
            offlineFavorite.setPosition(i);
            SharedPreferencesModule.putString(context, "sharedPreferencesP2pFavorites", itemMultiline.getItemId(), new Gson().toJson(offlineFavorite));
        }

        // timestamp
        if (items.size() > 0) {
            // The timestamp is written once per reorder and only when there is at least one item.
            SharedPreferencesModule.putLong(context, "sharedPreferencesP2pFavorites", "timestamp", System.currentTimeMillis());
        }
    }

    private void updateFamilyparkTracking(int steps) {
        // Start time is in milliseconds; dividing by 1000 gives whole seconds for formatting.
        String duration = createDurationTextFamilypark((System.currentTimeMillis() - trackingService.getStartTime()) / 1000);
        textViewDuration.setText(resources.getString(com.fenbevio.iskilibrary.R.string.activeX, duration));
        textViewSteps.setText(resources.getString(com.fenbevio.iskilibrary.R.string.xSteps, steps));
    }

    private void detectCheckedItems(List<Item> items, int firstVisiblePosition) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;
                NavigationDispatch navigationDispatch = itemMultiline.getNavigationDispatch();
                if (navigationDispatch == null) {
                    continue;
                }

                if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromChecklist") == 0) {
                    String itemIdChecklist = SharedPreferencesModule.getString(context, navigationDispatch.getListId(), navigationDispatch.getItemId());
                    // Any stored entry for the item counts as checked. The counter is incremented
                    // per call, so it adds to whatever count is already held.
                    if (itemIdChecklist != null) {
                        itemMultiline.setImageRight(navigationDispatch.getImageIsSelected());
                        itemChecklistCounter.incrementNumberOfCheckedItems();
                        // The adapter index is offset by firstVisiblePosition because items is a
                        // slice starting at that position.
                        listAdapter.notifyItemChanged(i + firstVisiblePosition);
                    }
                }
            }
        }

        setPercentage(false);
    }

    private void setPercentage(boolean update) {
        int iNumberOfCheckedItems = itemChecklistCounter.getNumberOfCheckedItems();
        int iTotalNumberOfItems = itemChecklistCounter.getTotalNumberOfItems();
        // Example: 3 checked of 8 gives 3 / 8 * 100 = 37.5, which rounds to "38 %". The float
        // casts keep the integer division from truncating to 0.
        itemChecklistCounter.getLabelCounter().setText(Math.round((float) iNumberOfCheckedItems / (float) iTotalNumberOfItems * 100) + " %");

        // Without update only the complete color is applied, never reset, so the first pass leaves
        // the default background untouched until all items are checked.
        if (iNumberOfCheckedItems == iTotalNumberOfItems) {
            frameLayoutChecklistCounter.setBackgroundColor(itemChecklistCounter.getBackgroundColorComplete());
        }

        // The update pass also restores the normal color when the count drops below the total, and
        // copies the new text into the label view shown earlier.
        if (update) {
            if (iNumberOfCheckedItems != iTotalNumberOfItems) {
                frameLayoutChecklistCounter.setBackgroundColor(itemChecklistCounter.getBackgroundColor());
            }

            // Update earlier set label
            textViewLabelCounter.setText(itemChecklistCounter.getLabelCounter().getText());
        }
    }

    private void detectOfflineTrackPlaceholderLabels(List<Item> items, Track track) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;

                List<Label> labels = itemMultiline.getLines();
                if (labels == null) {
                    continue;
                }

                for (int j = 0; j < labels.size(); j++) {
                    Label label = labels.get(j);
                    if (label == null) {
                        continue;
                    }

                    String text = label.getText();
                    if (text == null) {
                        continue;
                    }

                    // The short key is tested but the full token is replaced, so a text whose key
                    // does not match the full token is left as it is.
                    if (text.contains("IM_OFFLINE_TRACK")) {
                        if (text.contains("START_DATE")) {
                            text = text.replace("IM_OFFLINE_TRACK_START_DATE", DateModule.getDateTime(track.getStartdate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.text.DateFormat.MEDIUM));
                        }

                        if (text.contains("DURATION")) {
                            text = text.replace("IM_OFFLINE_TRACK_DURATION", createDurationText(track.getDuration()));
                        }

                        if (text.contains("DISTANCE_TOTAL")) {
                            // Track distances are multiplied by 1000 before formatting, while live
                            // tracking values are passed unscaled.
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_TOTAL", UnitsModule.getInstance(context).getDistance(track.getDistance() * 1000));
                        }

                        if (text.contains("DISTANCE_UP")) {
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_UP", UnitsModule.getInstance(context).getDistance(track.getDistance_up() * 1000));
                        }

                        if (text.contains("DISTANCE_DOWN")) {
                            text = text.replace("IM_OFFLINE_TRACK_DISTANCE_DOWN", UnitsModule.getInstance(context).getDistance(track.getDistance_down() * 1000));
                        }

                        if (text.contains("ALTITUDE_UP")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_UP", UnitsModule.getInstance(context).getAltitude(track.getAltitude_up()));
                        }

                        if (text.contains("ALTITUDE_DOWN")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_DOWN", UnitsModule.getInstance(context).getAltitude(track.getAltitude_down()));
                        }

                        if (text.contains("ALTITUDE_MAX")) {
                            text = text.replace("IM_OFFLINE_TRACK_ALTITUDE_MAX", UnitsModule.getInstance(context).getAltitude(track.getHighest_point()));
                        }

                        if (text.contains("SPEED_AVERAGE")) {
                            text = text.replace("IM_OFFLINE_TRACK_SPEED_AVERAGE", UnitsModule.getInstance(context).getSpeed(track.getSpeed_avg()));
                        }

                        if (text.contains("SPEED_MAX")) {
                            text = text.replace("IM_OFFLINE_TRACK_SPEED_MAX", UnitsModule.getInstance(context).getSpeed(track.getSpeed_max()));
                        }

                        if (text.contains("STEPS_TOTAL")) {
                            text = text.replace("IM_OFFLINE_TRACK_STEPS_TOTAL", String.valueOf(track.getSteps_total()));
                        }

                        // The label is overwritten in place, so its placeholders are gone after
                        // the first pass.
                        label.setText(text);
                    }
                }
            }
        }
    }

    private void detectTrackingPlaceholderLabels(List<Item> items, int firstVisiblePosition) {
        if (items == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);

            if (item.getItemType().compareToIgnoreCase("multiline") == 0) {
                ItemMultiline itemMultiline = (ItemMultiline) item;

                List<Label> labels = itemMultiline.getLines();
                if (labels == null) {
                    continue;
                }

                for (int j = 0; j < labels.size(); j++) {
                    Label label = labels.get(j);
                    if (label == null) {
                        continue;
                    }

                    String text = label.getText();
                    if (text == null) {
                        continue;
                    }

                    if (text.contains("IM_TRACKING")) {
                        // START_DATE is tested before DURATION, so a text holding both is tracked
                        // only as the start date. Each new match replaces the previous one, so
                        // only the last start date and duration labels found are updated live.
                        if (text.contains("START_DATE") || text.contains("DURATION")) {
                            if (text.contains("START_DATE")) {
                                // The stored text is the unreplaced template, so each later update
                                // replaces the placeholder afresh instead of working on
                                // already-filled text.
                                changingLabelStartDate = new ChangingLabel(label, i + firstVisiblePosition, text);
                            } else if (text.contains("DURATION")) {
                                changingLabelDuration = new ChangingLabel(label, i + firstVisiblePosition, text);
                            }
                        } else {
                            // All other tracking placeholders accumulate here and are refreshed
                            // together on every tracking update.
                            changingLabels.add(new ChangingLabel(label, i + firstVisiblePosition, text));
                        }
                    }
                }
            } else if (item.getItemType().compareToIgnoreCase("text") == 0) {
                ItemText itemText = (ItemText) item;
                Label label = itemText.getTextMain();
                if (label == null) {
                    continue;
                }

                String text = label.getText();
                if (text == null) {
                    continue;
                }

                if (text.contains("IM_TRACKING")) {
                    if (text.contains("START_DATE") || text.contains("DURATION")) {
                        if (text.contains("START_DATE")) {
                            changingLabelStartDate = new ChangingLabel(label, i + firstVisiblePosition, text);
                        } else if (text.contains("DURATION")) {
                            changingLabelDuration = new ChangingLabel(label, i + firstVisiblePosition, text);
                        }
                    } else {
                        changingLabels.add(new ChangingLabel(label, i + firstVisiblePosition, text));
                    }
                }
            } else if (item.getItemType().compareToIgnoreCase("stack") == 0) {
                ItemStack itemStack = (ItemStack) item;
                List<ItemStackChild> itemStackChildren = itemStack.getItems();
                if (itemStackChildren != null) {
                    // Children of a stack have no adapter position of their own, so the stack's
                    // position is passed down and used for every nested label.
                    detectNestedTrackingPlaceholderLabels(itemStackChildren, i + firstVisiblePosition);
                }
            } else if (item.getItemType().compareToIgnoreCase("map") == 0) {
                // Only the last map item found is remembered.
                mapItemPosition = i + firstVisiblePosition;
            }
        }
    }

    /**
     * Recurses into nested stacks, keeping the outer stack's position for all levels.
     */
    private void detectNestedTrackingPlaceholderLabels(List<ItemStackChild> itemStackChildren, int position) {
        if (itemStackChildren == null) {
            return;
        }

        for (int i = 0; i < itemStackChildren.size(); i++) {
            ItemStackChild itemStackChild = itemStackChildren.get(i);

            if (itemStackChild.getItemType().compareToIgnoreCase("image") == 0) {
                Image image = itemStackChild.getImageMain();
                if (image == null) {
                    continue;
                }

                Label labelBottom = image.getLabelBottom();
                if (labelBottom != null) {
                    String text = labelBottom.getText();
                    if (text != null) {
                        if (text.contains("IM_TRACKING")) {
                            if (text.contains("START_DATE") || text.contains("DURATION")) {
                                if (text.contains("START_DATE")) {
                                    changingLabelStartDate = new ChangingLabel(labelBottom, position, text);
                                } else if (text.contains("DURATION")) {
                                    changingLabelDuration = new ChangingLabel(labelBottom, position, text);
                                }
                            } else {
                                changingLabels.add(new ChangingLabel(labelBottom, position, text));
                            }
                        }
                    }
                }

                List<Label> labelsTop = image.getLabelsTop();
                if (labelsTop != null) {
                    for (int j = 0; j < labelsTop.size(); j++) {
                        Label label = labelsTop.get(j);
                        if (label == null) {
                            continue;
                        }

                        String text = label.getText();
                        if (text == null) {
                            continue;
                        }

                        if (text.contains("IM_TRACKING")) {
                            if (text.contains("START_DATE") || text.contains("DURATION")) {
                                if (text.contains("START_DATE")) {
                                    changingLabelStartDate = new ChangingLabel(label, position, text);
                                } else if (text.contains("DURATION")) {
                                    changingLabelDuration = new ChangingLabel(label, position, text);
                                }
                            } else {
                                changingLabels.add(new ChangingLabel(label, position, text));
                            }
                        }
                    }
                }
            } else if (itemStackChild.getItemType().compareToIgnoreCase("text") == 0) {
                Label label = itemStackChild.getTextMain();
                if (label == null) {
                    continue;
                }

                String text = label.getText();
                if (text == null) {
                    continue;
                }

                if (text.contains("IM_TRACKING")) {
                    if (text.contains("START_DATE") || text.contains("DURATION")) {
                        if (text.contains("START_DATE")) {
                            changingLabelStartDate = new ChangingLabel(label, position, text);
                        } else if (text.contains("DURATION")) {
                            changingLabelDuration = new ChangingLabel(label, position, text);
                        }
                    } else {
                        changingLabels.add(new ChangingLabel(label, position, text));
                    }
                }
            } else if (itemStackChild.getItemType().compareToIgnoreCase("stack") == 0) {
                // A nested stack's children are handled with the same position as the top-level
                // stack.
                detectNestedTrackingPlaceholderLabels(itemStackChild.getItems(), position);
            }
        }
    }

    private void updateTrackingPlaceholderLabelStartDate(long startTime) {
        String newText;
        // A start time of 0 means tracking has not started; the placeholder is then blanked.
        if (startTime != 0) {
            newText = changingLabelStartDate.getText().replace("IM_TRACKING_START_DATE", DateModule.getDateTime(startTime, java.text.DateFormat.MEDIUM));
        } else {
            newText = changingLabelStartDate.getText().replace("IM_TRACKING_START_DATE", "");
        }

        changingLabelStartDate.getLabel().setText(newText);
        if (listAdapter != null) {
            // The same position is notified in the list and in the sub header list, as both may
            // show the label.
            listAdapter.notifyItemChanged(changingLabelStartDate.getPosition());
        }

        // For sub headers
        if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
            fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabelStartDate.getPosition());
        }
    }

    private void updateTrackingPlaceholderLabelDuration(long startTime) {
        String newText;
        if (startTime != 0) {
            // Elapsed seconds from the start time to now, formatted as hh:mm:ss.
            newText = changingLabelDuration.getText().replace("IM_TRACKING_DURATION", createDurationText((System.currentTimeMillis() - startTime) / 1000));
        } else {
            // With no start time the duration shows zero rather than a blank.
            newText = changingLabelDuration.getText().replace("IM_TRACKING_DURATION", "00:00:00");
        }

        changingLabelDuration.getLabel().setText(newText);
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(changingLabelDuration.getPosition());
        }

        // For sub headers
        if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
            fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabelDuration.getPosition());
        }
    }

    /**
     * Example: 3725 s gives "1 h 2 min", 3600 s gives "1 h", 45 s gives "45 s". Seconds appear
     * only when under a minute.
     */
    private String createDurationTextFamilypark(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int hours = (int) (secondsTotal / 3600);
        long secondsRaw = secondsTotal % 3600;
        int minutes = (int) (secondsRaw / 60);
        long secondsDelta = (secondsRaw % 60);

        if (hours > 0) {
            stringBuilderDuration.append(hours).append(" h");

            // The space is added only if a minutes part follows.
            if (minutes > 0) {
                stringBuilderDuration.append(" ");
            }
        }

        if (minutes > 0) {
            stringBuilderDuration.append(minutes).append(" min");
        }

        if (hours == 0 && minutes == 0) {
            stringBuilderDuration.append(secondsDelta).append(" s");
        }

        return stringBuilderDuration.toString();
    }

    /**
     * Example: 3725 s gives "01:02:05". Hours are not capped, so 360000 s gives "100:00:00".
     */
    private String createDurationText(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int hours = (int) (secondsTotal / 3600);
        long secondsRaw = secondsTotal % 3600;
        int minutes = (int) (secondsRaw / 60);
        long secondsDelta = (secondsRaw % 60);

        if (hours < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(hours);
        stringBuilderDuration.append(":");
        if (minutes < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(minutes);
        stringBuilderDuration.append(":");
        if (secondsDelta < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(secondsDelta);

        return stringBuilderDuration.toString();
    }

    /**
     * Example: 125 s gives "02:05". Minutes are not wrapped into hours, so 3725 s gives "62:05".
     */
    private String createDurationText2(long secondsTotal) {
        StringBuilder stringBuilderDuration = new StringBuilder();
        int minutes = (int) (secondsTotal / 60);
        long secondsDelta = secondsTotal % 60;

        if (minutes < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(minutes);
        stringBuilderDuration.append(":");
        if (secondsDelta < 10) {
            stringBuilderDuration.append("0");
        }
        stringBuilderDuration.append(secondsDelta);

        return stringBuilderDuration.toString();
    }

    /**
     * Each label is rebuilt from its stored template on every tracking update, then both adapters
     * are notified at its position.
     */
    private void updateTrackingPlaceholderLabels(TrackingItem trackingItem) {
        if (changingLabels != null) {
            for (int i = 0; i < changingLabels.size(); i++) {
                ChangingLabel changingLabel = changingLabels.get(i);
                String text = changingLabel.getText();

                if (text.contains("IM_TRACKING_DISTANCE_TOTAL")) {
                    text = text.replace("IM_TRACKING_DISTANCE_TOTAL", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceTotal()));
                }

                if (text.contains("IM_TRACKING_DISTANCE_UP")) {
                    text = text.replace("IM_TRACKING_DISTANCE_UP", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceUp()));
                }

                if (text.contains("IM_TRACKING_DISTANCE_DOWN")) {
                    text = text.replace("IM_TRACKING_DISTANCE_DOWN", UnitsModule.getInstance(context).getDistance(trackingItem.getDistanceDown()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_CURRENT")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_CURRENT", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeCurrent()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_UP")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_UP", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeUp()));
                }

                if (text.contains("IM_TRACKING_ALTITUDE_DOWN")) {
                    text = text.replace("IM_TRACKING_ALTITUDE_DOWN", UnitsModule.getInstance(context).getAltitude(trackingItem.getAltitudeDown()));
                }

                if (text.contains("IM_TRACKING_SPEED_CURRENT")) {
                    text = text.replace("IM_TRACKING_SPEED_CURRENT", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedCurrent()));
                }

                if (text.contains("IM_TRACKING_SPEED_AVERAGE")) {
                    text = text.replace("IM_TRACKING_SPEED_AVERAGE", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedAverage()));
                }

                if (text.contains("IM_TRACKING_SPEED_MAX")) {
                    text = text.replace("IM_TRACKING_SPEED_MAX", UnitsModule.getInstance(context).getSpeed(trackingItem.getSpeedMax()));
                }

                if (text.contains("IM_TRACKING_STEPS_TOTAL")) {
                    text = text.replace("IM_TRACKING_STEPS_TOTAL", String.valueOf(trackingItem.getStepsTotal()));
                }

                // The template in the ChangingLabel stays unchanged; only the displayed label gets
                // the filled text.
                changingLabel.getLabel().setText(text);
                if (listAdapter != null) {
                    listAdapter.notifyItemChanged(changingLabel.getPosition());
                }

                // For sub headers
                if (fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter() != null) {
                    fragmentCustomBinding.recyclerViewSubHeadersTop.getAdapter().notifyItemChanged(changingLabel.getPosition());
                }
            }
        }
    }


    /**
     * position is the offset of this block inside the adapter, so i + position is the row to
     * refresh later. Only text items whose main text holds an IM_USER placeholder are kept.
     */
    private void detectUserLocationPlaceholderLabels(List<Item> items, int position) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                if (item.getItemType().compareToIgnoreCase("text") == 0) {
                    Label label = ((ItemText) item).getTextMain();
                    if (label != null) {
                        String text = label.getText();
                        if (text != null && text.contains("IM_USER")) {
                            // The original text is stored as a template so every location update
                            // replaces placeholders from scratch rather than from an already
                            // substituted string.
                            changingLabels.add(new ChangingLabel(label, i + position, text));
                        }
                    }
                }
            }
        }
    }

    private void detectUnitItems(List<Item> items) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                if (item instanceof ItemMultiline) {
                    NavigationDispatch navigationDispatch = item.getNavigationDispatch();
                    if (navigationDispatch != null) {
                        String type = navigationDispatch.getType();
                        // matches needs the whole type to fit, for example useSystemUnits or
                        // useMetricUnits, not just contain Units.
                        if (type != null && type.matches("use.*Units")) {
                            unitItems.add(((ItemMultiline)item));
                        }
                    }
                }
            }
        }
    }

    private void detectOfflineFavorites() {
        CustomModel customModel = customViewModel.getCustomModel();

        // With a single navigation bar item that item alone is checked; otherwise the right-hand
        // items are searched and the first one with an image wins.
        NavigationBarItem navigationBarItem = HelperModule.getNavigationBarItem(customModel, false);
        if (navigationBarItem != null) {
            NavigationDispatch navigationDispatch = navigationBarItem.getNavigationDispatch();
            if (navigationDispatch != null) {
                if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromOfflineFavorites") == 0) {
                    // A stored value under the list id and item id marks the item as an offline
                    // favorite; null means it is not one.
                    String favoriteItemId = SharedPreferencesModule.getString(context, navigationDispatch.getListId(), navigationDispatch.getItemId());
                    DataFavorite dataFavorite;
                    if (favoriteItemId == null) {
                        dataFavorite = navigationDispatch.getDataNotFavorite();
                    } else {
                        dataFavorite = navigationDispatch.getDataIsFavorite();
                    }
                    if (dataFavorite != null) {
                        Image image = dataFavorite.getImage();
                        if (image != null) {
                            navigationBarItemRightOfflineFavoriteResourceId = image.getResourceId();
                            navigationBarItemRightOfflineFavoriteColor = image.getColor();
                        }
                    }
                }
            }
        } else {
            List<NavigationBarItem> navigationBarItemsRight = HelperModule.getNavigationBarItemsRight(customViewModel.getCustomModel());
            if (navigationBarItemsRight != null) {
                for (int i = 0; i < navigationBarItemsRight.size(); i++) {
                    NavigationDispatch navigationDispatch = navigationBarItemsRight.get(i).getNavigationDispatch();
                    if (navigationDispatch != null) {
                        if (navigationDispatch.getType().compareToIgnoreCase("addOrRemoveFromOfflineFavorites") == 0) {
                            String favoriteItemId = SharedPreferencesModule.getString(context, navigationDispatch.getListId(), navigationDispatch.getItemId());
                            DataFavorite dataFavorite;
                            if (favoriteItemId == null) {
                                dataFavorite = navigationDispatch.getDataNotFavorite();
                            } else {
                                dataFavorite = navigationDispatch.getDataIsFavorite();
                            }
                            if (dataFavorite != null) {
                                Image image = dataFavorite.getImage();
                                if (image != null) {
                                    navigationBarItemRightOfflineFavoriteResourceId = image.getResourceId();
                                    navigationBarItemRightOfflineFavoriteColor = image.getColor();
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void detectPushChannels() {
        // Reset for each matching item, so subscribed ends up reflecting only the channel of the
        // last pushChannelSubscribe item examined before the loop breaks.
        List<NavigationBarItem> navigationBarItemsRight = HelperModule.getNavigationBarItemsRight(customViewModel.getCustomModel());
        if (navigationBarItemsRight != null) {
            for (int i = 0; i < navigationBarItemsRight.size(); i++) {
                NavigationDispatch navigationDispatch = navigationBarItemsRight.get(i).getNavigationDispatch();
                if (navigationDispatch != null) {
                    if (navigationDispatch.getType().compareToIgnoreCase("pushChannelSubscribe") == 0) {
                        channels = customViewModel.getChannels();
                        subscribed = false;
                        for (int j = 0; j < channels.size(); j++) {
                            Channel channel = channels.get(j);
                            // The flag becomes true if any stored channel has the same id and is
                            // subscribed; later non-matching channels never clear it.
                            if (channel.getId() == navigationDispatch.getChannelId() && channel.isSubscribed()) {
                                subscribed = true;
                            }
                        }
                        DataFavorite dataFavorite;
                        if (subscribed == false) {
                            dataFavorite = navigationDispatch.getDataUnsubscribed();
                        } else {
                            dataFavorite = navigationDispatch.getDataSubscribed();
                        }
                        if (dataFavorite != null) {
                            Image image = dataFavorite.getImage();
                            if (image != null) {
                                navigationBarItemRightPushChannelResourceId = image.getResourceId();
                                navigationBarItemRightPushChannelColor = image.getColor();
                                // Stops at the first push channel item that yields an image, so
                                // only one such item drives the stored resource id and color.
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    // Builds the subscription ids JSON body with the given channel added
    private String addPushChannel(int channelId) {
        // Example: channels 3 and 7, adding 5 gives {"subscription_ids":[3,7,5]}; adding 7 gives
        // {"subscription_ids":[3,7]}; with no channels, adding 5 gives {"subscription_ids":[5]}. A
        // new id is also appended to channels, so the in-memory list already holds it before the
        // server answers.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"subscription_ids\":[");
        boolean ignoreChannel = false;
        if (channels.size() > 0) {
            for (int i = 0; i < channels.size(); i++) {
                stringBuilder.append(channels.get(i).getId());
                stringBuilder.append(",");
                if (channelId == channels.get(i).getId()) {
                    ignoreChannel = true;
                }
            }
        }
        // Every existing id was written with a trailing comma, so either the new id follows that
        // comma or, when the id is already present, the last comma is dropped. With an empty list
        // and a present id this branch cannot be reached.
        if (ignoreChannel == false) {
            channels.add(new Channel(channelId));
            stringBuilder.append(channelId);
        } else {
            stringBuilder = stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("]}");
        return stringBuilder.toString();
    }

    // Builds the subscription ids JSON body with the given channel removed
    private String removePushChannel(int channelId) {
        // Example: channels 3, 7 and 5, removing 7 gives {"subscription_ids":[3,5]} and leaves 3
        // and 5 in channels. Removing an id that is not present sends all ids unchanged.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"subscription_ids\":[");
        int index = -1;
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getId() != channelId) {
                stringBuilder.append(channels.get(i).getId());
                stringBuilder.append(",");
            } else {
                // If an id appears more than once, every copy is left out of the body but only the
                // last index is removed from channels.
                index = i;
            }
        }
        if (index != -1) {
            channels.remove(index);
        }
        // The list is checked after the removal: when it is now empty no id and no comma were
        // written, so there is nothing to trim.
        if (channels.size() > 0) {
            stringBuilder = stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append("]}");
        return stringBuilder.toString();
    }

    /**
     * The icon and the subscribed flag change only after a successful POST, so a failed request
     * leaves both as they were. Byte, bitmap and authorization callbacks are ignored.
     */
    private void sendPushChannelsToServer(String url, String parameter, ImageView imageView, DataFavorite dataChannel) {
        // Send push channel ids to server
        HttpModule.getInstance(context).performHttpPost(url, parameter, false, new HttpModuleListener() {
            @Override
            public void onHttpResponse(final String response, final boolean success, final String contentType) {
                if (success == true) {
                    // Flips the state read by detectPushChannels, so the caller must pass the
                    // DataFavorite for the new state, not the current one.
                    subscribed = !subscribed;
                    if (dataChannel != null) {
                        Image image = dataChannel.getImage();
                        if (image != null) {
                            int imageResourceId = image.getResourceId();
                            if (imageResourceId != -1) {
                                if (imageView != null) {
                                    // A color of 0 means the plain resource is shown without tint;
                                    // any other value tints both the filter and the drawable.
                                    if (image.getColor() == 0) {
                                        imageView.clearColorFilter();
                                        imageView.setImageResource(imageResourceId);
                                    } else {
                                        imageView.setColorFilter(image.getColor());
                                        imageView.setImageDrawable(HelperModule.getColoredDrawable(imageResourceId, image.getColor(), resources));
                                    }
                                }
                            }
                        }
                    }
                    // Only subscribing shows a confirmation; unsubscribing stays silent.
                    if (subscribed == true) {
                        showSnackbar(resources.getString(com.fenbevio.iskilibrary.R.string.successfullySubscribedToThePushChannel), 5, 0, false);
                    }
                }
            }
            @Override
            public void onHttpResponse(final byte[] response, final boolean success) {
            }
            @Override
            public void onHttpResponse(final Bitmap bitmap, final boolean success) {
            }
            @Override
            public void onAuthorizationFailed() {
            }
        }, false);
    }

    /**
     * Before a location is known each placeholder is shown as a dash.
     */
    private void initializeUserLocationPlaceholderLabels() {
        for (int i = 0; i < changingLabels.size(); i++) {
            ChangingLabel changingLabel = changingLabels.get(i);
            String text = changingLabel.getText();
            if (text.contains("IM_USER_LATITUDE")) {
                text = text.replace("IM_USER_LATITUDE", "-");
            }
            if (text.contains("IM_USER_LONGITUDE")) {
                text = text.replace("IM_USER_LONGITUDE", "-");
            }
            if (text.contains("IM_USER_FORMATTED_LATITUDE")) {
                text = text.replace("IM_USER_FORMATTED_LATITUDE", "-");
            }
            if (text.contains("IM_USER_FORMATTED_LONGITUDE")) {
                text = text.replace("IM_USER_FORMATTED_LONGITUDE", "-");
            }
            changingLabel.getLabel().setText(text);
            listAdapter.notifyItemChanged(changingLabel.getPosition());
        }
    }

    /**
     * Latitude and longitude are written with String.valueOf, for example 47.2692; the formatted
     * variants go through HelperModule.
     */
    private void updateUserLocationPlaceholderLabels(Location location) {
        for (int i = 0; i < changingLabels.size(); i++) {
            ChangingLabel changingLabel = changingLabels.get(i);
            String text = changingLabel.getText();
            if (text.contains("IM_USER_LATITUDE")) {
                text = text.replace("IM_USER_LATITUDE", String.valueOf(location.getLatitude()));
            }
            if (text.contains("IM_USER_LONGITUDE")) {
                text = text.replace("IM_USER_LONGITUDE", String.valueOf(location.getLongitude()));
            }
            if (text.contains("IM_USER_FORMATTED_LATITUDE")) {
                text = text.replace("IM_USER_FORMATTED_LATITUDE", HelperModule.getLatitude(location.getLatitude()));
            }
            if (text.contains("IM_USER_FORMATTED_LONGITUDE")) {
                text = text.replace("IM_USER_FORMATTED_LONGITUDE", HelperModule.getLongitude(location.getLongitude()));
            }
            changingLabel.getLabel().setText(text);
            listAdapter.notifyItemChanged(changingLabel.getPosition());
        }
    }

    private void updateUnitItems() {
        String selectedUnits = SharedPreferencesModule.getString(context, "sharedPreferencesGeneral", "units");
        // With nothing stored, the system units item is the one shown as checked.
        if (selectedUnits == null) {
            selectedUnits = "useSystemUnits";
        }
        for (int i = 0; i < unitItems.size(); i++) {
            ItemMultiline unitItem = unitItems.get(i);
            // Case-sensitive comparison, so the stored value must equal the dispatch type exactly.
            // Exactly one item is checked only if one type matches.
            if (unitItem.getNavigationDispatch().getType().compareTo(selectedUnits) == 0) {
                unitItem.setCheckmarkVisibility(View.VISIBLE);
            } else {
                unitItem.setCheckmarkVisibility(View.GONE);
            }
        }
    }

    private void initializeRecyclerView(RecyclerView recyclerView, com.fenbevio.iskilibrary.custom.model.List list, boolean appChooser) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManagerCustom linearLayoutManager = new LinearLayoutManagerCustom(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        addDivider(recyclerView, list);
        if (appChooser == false) {
            listAdapter = new ListAdapter(list, this, this, context.getResources().getInteger(com.fenbevio.iskilibrary.R.integer.appId));
            // Favorites are sorted before their ids are recorded, so favoriteIdsOnStartup holds
            // the order the user first sees. Every item is cast to ItemMultiline, so an offline
            // list may contain only that type.
            if (listOffline == true) {
                // Sort the favorites
                Collections.sort(listAdapter.getItems(), new ComparatorFavorites());
                // Remember the item ids on startup
                favoriteIdsOnStartup = new ArrayList<>();
                List<Item> items = listAdapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    favoriteIdsOnStartup.add(((ItemMultiline)items.get(i)).getItemId());
                }
                // Passes the listener to the adapter
                listAdapter.setStartDragListener(this);
                // Initialize the recyclerView's itemTouchHelper
                ItemMoveCallback callback = new ItemMoveCallback(listAdapter);
                touchHelper = new ItemTouchHelper(callback);
                touchHelper.attachToRecyclerView(recyclerView);
            }
            recyclerView.setAdapter(listAdapter);
            // Pull to refresh reloads with the fragment's current url, parameters and method; the
            // app chooser list gets no refresh and no field reference to its adapter.
            fragmentCustomBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    reload(url, parameters, method);
                }
            });
        } else {
            recyclerView.setAdapter(new ListAdapter(list, this, this, context.getResources().getInteger(com.fenbevio.iskilibrary.R.integer.appId)));
        }
    }

    private void initializeRecyclerViewSlideInPanelBottom(RecyclerView recyclerView, com.fenbevio.iskilibrary.custom.model.List list) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManagerCustom linearLayoutManager = new LinearLayoutManagerCustom(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        addDivider(recyclerView, list);
        listAdapterSlideInPanelBottom = new ListAdapter(list, this, this, context.getResources().getInteger(com.fenbevio.iskilibrary.R.integer.appId));
        recyclerView.setAdapter(listAdapterSlideInPanelBottom);
    }

    /**
     * If several map items exist, the last one's adapter position is kept.
     */
    private void detectMapItemPosition(List<Item> items, int position) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                if (item.getItemType().compareToIgnoreCase("map") == 0) {
                    mapItemPosition = i + position;
                }
            }
        }
    }

    private void initializeRecyclerViewSkimapSearch(RecyclerView recyclerView, List<SkimapSearchItem> skimapSearchItems) {
        recyclerView.setHasFixedSize(true);
        LinearLayoutManagerCustom linearLayoutManager = new LinearLayoutManagerCustom(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new ListAdapterSkimapSearch(skimapSearchItems, this));
    }

    private void initializeSearchViewSkimapSearch() {
        ((ListAdapterSkimapSearch) fragmentCustomBinding.recyclerViewSkimapSearch.getAdapter()).getFilter().filter("");
        fragmentCustomBinding.searchViewSkimapSearch.setIconifiedByDefault(false);
        fragmentCustomBinding.searchViewSkimapSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                fragmentCustomBinding.searchViewSkimapSearch.clearFocus();
                // Returning false lets the SearchView keep its default submit handling after the
                // keyboard is hidden.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                ((ListAdapterSkimapSearch) fragmentCustomBinding.recyclerViewSkimapSearch.getAdapter()).getFilter().filter(newText);
                return true;
            }
        });

        applyDarkMode(fragmentCustomBinding.searchViewSkimapSearch);

        fragmentCustomBinding.searchViewSkimapSearch.setVisibility(View.VISIBLE);
    }

    private void initializeSearchView(String url, String hint) {
        fragmentCustomBinding.searchView.setIconifiedByDefault(false);
        if (hint != null) {
            fragmentCustomBinding.searchView.setQueryHint(hint);
        }
        fragmentCustomBinding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                fragmentCustomBinding.searchView.clearFocus();
                // With a url the search is done by the server and only on submit; the query is
                // kept in searchText for the reload.
                if (url != null) {
                    searchText = query;
                    reload(url, null, "get");
                }
                return false;
            }
            @Override
            public boolean onQueryTextChange(String searchText) {
                // Without a url every keystroke filters locally, both the main adapter and all
                // adapters in listAdapters.
                if (url == null) {
                    CustomFragment.this.searchText = searchText;
                    // Cleared so the map is drawn again for the filtered items.
                    onMapDrawn = false;
                    if (listAdapter != null) {
                        listAdapter.getFilter().filter(searchText);
                    }
                    if (listAdapters != null) {
                        for (ListAdapter listAdapter : listAdapters.values()) {
                            listAdapter.getFilter().filter(searchText);
                        }
                    }
                }
                return true;
            }
        });

        applyDarkMode(fragmentCustomBinding.searchView);

        fragmentCustomBinding.searchView.setVisibility(View.VISIBLE);
    }

    private void initializeSearchViewSlideInPanelBottom() {
        fragmentCustomBinding.searchViewSlideInPanelBottom.setIconifiedByDefault(false);
        fragmentCustomBinding.searchViewSlideInPanelBottom.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                fragmentCustomBinding.searchViewSlideInPanelBottom.clearFocus();
                return false;
            }
            @Override
            public boolean onQueryTextChange(String searchText) {
                // The text is kept so the panel filter can be restored; this listener assumes
                // listAdapterSlideInPanelBottom was already created.
                CustomFragment.this.searchViewSlideInPanelBottomText = searchText;
                listAdapterSlideInPanelBottom.getFilter().filter(searchText);
                return true;
            }
        });

        applyDarkMode(fragmentCustomBinding.searchViewSlideInPanelBottom);

        fragmentCustomBinding.searchViewSlideInPanelBottom.setVisibility(View.VISIBLE);
    }




    /**
     * This method initializes the Action Bar.
     * <p>
     * Depending on the custom model, a specific action bar design may be created.
     */
    private void initializeActionBar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(fragmentCustomBinding.toolbar);
        actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // A non-null custom design takes this branch and replaces the standard title, navigation
        // icon and drawer handling below; a null design falls through to the standard toolbar path
        // in the else branch.
        if ((actionBarCustomDesign = HelperModule.getNavigationBarCustomDesign(customViewModel.getCustomModel())) != null) {
            int color;

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            // Sets the background color
            color = HelperModule.getNavigationBarBackgroundColor(customViewModel.getCustomModel());
            // The background color is stored on the application even when it is 0, so later
            // screens read 0 as "no override" rather than a stale value from an earlier screen.
            baseApplication.setActionBarBackgroundColor(color);
            if (color != 0) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

            // Set the tint color
            actionBarTintColor = HelperModule.getNavigationBarTintColor(customViewModel.getCustomModel());
            baseApplication.setActionBarTintColor(actionBarTintColor);
            // Destroy the right navigation bar items, if necessary, before inflating them
            if (optionsMenu != null) {
                optionsMenu.removeItem(R.id.itemRight);
            }

            // Only the "navigationBar_d1" design is built here; any other non-null design name
            // gets the colors set above but no custom view, toolbar visibility or listeners.
            if (actionBarCustomDesign.compareToIgnoreCase("navigationBar_d1") == 0) {
                actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                actionBar.setDisplayShowCustomEnabled(true);

                ActionBarCustomViewDesign1Binding actionBarCustomViewDesign1Binding =
                        DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.action_bar_custom_view_design_1, null, false);

                actionBarCustomViewDesign1Binding.setCustomViewModelListener(this);

                NavigationBarItem navigationBarItemLeft = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), true);

                // With a left item, the design handles it itself; only when no left item is
                // configured does the toolbar get the standard up button, and tab content gets
                // none at all.
                if (navigationBarItemLeft != null) {
                    // An image marked for navigation bar overflow is drawn in a separate frame
                    // outside the custom view, so it can extend past the bar's height; otherwise
                    // the design binding draws the item inline.
                    if (navigationBarItemLeft.getImage() != null &&
                            navigationBarItemLeft.getNavigationBarOverflow()) {

                        Image imageLeft = navigationBarItemLeft.getImage();

                        // The shadow is a 4dp elevation on the overflow frame; without the shadow
                        // flag the frame keeps its layout elevation.
                        if (imageLeft.getShadow()) {
                            fragmentCustomBinding.frameLayoutItemLeft.setElevation(HelperModule.getPxFromDp(4));
                        }

                        fragmentCustomBinding.frameLayoutItemLeft.setVisibility(View.VISIBLE);
                        fragmentCustomBinding.imageViewItemLeft.setImage(imageLeft);

                        Dispatch dispatch = navigationBarItemLeft.getDispatch();
                        NavigationDispatch navigationDispatch = navigationBarItemLeft.getNavigationDispatch();

                        // A click listener is attached only when there is something to dispatch,
                        // so an item with neither dispatch stays non-clickable.
                        if (dispatch != null || navigationDispatch != null) {
                            fragmentCustomBinding.frameLayoutItemLeft.findViewById(R.id.imageViewItemLeft).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    CustomFragment.this.onClick(dispatch, navigationDispatch);
                                }
                            });
                        }
                    } else {
                        actionBarCustomViewDesign1Binding.setNavigationBarItemLeft(navigationBarItemLeft);
                    }
                } else {
                    if (!isTabContent) {
                        actionBar.setDisplayHomeAsUpEnabled(true);
                        actionBar.setHomeButtonEnabled(true);

                        // Only the first ImageButton among the toolbar children is tinted, on the
                        // assumption that it is the navigation button; the loop stops there so
                        // other buttons keep their colors.
                        if (actionBarTintColor != 0) {
                            for (int i = 0; i < fragmentCustomBinding.toolbar.getChildCount(); ++i) {
                                View view = fragmentCustomBinding.toolbar.getChildAt(i);
                                if (view instanceof ImageButton) {
                                    ((ImageButton) view).getDrawable().setColorFilter(actionBarTintColor, PorterDuff.Mode.SRC_ATOP);
                                    break;
                                }
                            }
                        }

                        fragmentCustomBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // When backNavigationShouldReloadScreen is set, back reloads the
                                // current P2P content instead of closing the activity.
                                if (!backNavigationShouldReloadScreen) {
                                    getActivity().finish();
                                } else {
                                    reloadP2p();
                                }
                            }
                        });
                    }
                }

                Label labelScreenTitle = HelperModule.getNavigationBarLabelScreenTitle(customViewModel.getCustomModel());
                if (labelScreenTitle != null) {
                    actionBarCustomViewDesign1Binding.setLabelScreenTitle(labelScreenTitle);
                }

                // A list of right items takes priority; a single right item is used only when no
                // list exists, and is wrapped in a one-element list so both cases share the loop
                // below.
                List<NavigationBarItem> navigationBarItemsRight = HelperModule.getNavigationBarItemsRight(customViewModel.getCustomModel());
                if (navigationBarItemsRight == null) {
                    NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
                    if (navigationBarItemRight != null) {
                        navigationBarItemsRight = new ArrayList<>();
                        navigationBarItemsRight.add(navigationBarItemRight);
                    }
                }

                if (navigationBarItemsRight != null) {
                    int index = 0;
                    // At most four right items are shown. index counts only items with a usable
                    // image resource (not -1), so skipped items do not use up a slot; with items
                    // [A(no image), B, C] B goes to slot 0 and C to slot 1.
                    for (int i = 0; i < navigationBarItemsRight.size() && index != 4; i++) {
                        if (navigationBarItemsRight.get(i).getImage() != null &&
                                navigationBarItemsRight.get(i).getImage().getResourceId() != -1) {
                            if (index == 0) {
                                // Slot 0 is reserved for the offline favorite indicator: when a
                                // favorite resource id was set, it replaces the configured icon
                                // and color, and the image view is kept so its state can be
                                // updated later.
                                if (navigationBarItemRightOfflineFavoriteResourceId != -1) {
                                    navigationBarItemsRight.get(i).getImage().overrideResourceId(navigationBarItemRightOfflineFavoriteResourceId);
                                    navigationBarItemsRight.get(i).getImage().overrideColor(navigationBarItemRightOfflineFavoriteColor);
                                    imageViewItemRight0 = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight0).findViewById(R.id.imageView));
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight0(navigationBarItemsRight.get(i));
                            } else if (index == 1) {
                                // Slot 1 works the same way for the push channel indicator, using
                                // its own resource id and color.
                                if (navigationBarItemRightPushChannelResourceId != -1) {
                                    navigationBarItemsRight.get(i).getImage().overrideResourceId(navigationBarItemRightPushChannelResourceId);
                                    navigationBarItemsRight.get(i).getImage().overrideColor(navigationBarItemRightPushChannelColor);
                                    imageViewItemRight1 = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight1).findViewById(R.id.imageView));
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight1(navigationBarItemsRight.get(i));
                            } else if (index == 2) {
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight2(navigationBarItemsRight.get(i));
                            } else if (index == 3) {
                                // Slot 3 is the only slot that can hold a stateful ticket action;
                                // items placed earlier are never treated as stateful even if
                                // flagged.
                                if (navigationBarItemsRight.get(i).getStatefulTicketAction() ||
                                        navigationBarItemsRight.get(i).getStatefulTicketActionType() != null) {

                                    imageViewStatefulTicketAction = ((ImageView) actionBarCustomViewDesign1Binding.getRoot().findViewById(R.id.imageViewItemRight3).findViewById(R.id.imageView));
                                    statefulTicketActionType = navigationBarItemsRight.get(i).getStatefulTicketActionType();
                                    // A stateful item with no explicit type defaults to
                                    // "adjustVisibilityColor".
                                    statefulTicketActionType = statefulTicketActionType != null ? statefulTicketActionType : "adjustVisibilityColor";
                                    int statefulColor = executeStatefulTicketActionType();
                                    Image imageStatefulTicketAction = navigationBarItemsRight.get(i).getImage();
                                    if (imageStatefulTicketAction != null) {
                                        // The configured color is saved before it is overridden,
                                        // so the original color is still known when the stateful
                                        // color is applied again later.
                                        colorStatefulTicketAction = imageStatefulTicketAction.getColor();
                                        imageStatefulTicketAction.setAppModeException(true);
                                        // -1 from executeStatefulTicketActionType means no
                                        // stateful color applies, and the item then keeps its
                                        // configured color.
                                        if (statefulColor != -1) {
                                            imageStatefulTicketAction.overrideColor(statefulColor);
                                        } else {
                                            imageStatefulTicketAction.overrideColor(imageStatefulTicketAction.getColor());
                                        }
                                    }
                                }
                                actionBarCustomViewDesign1Binding.setNavigationBarItemRight3(navigationBarItemsRight.get(i));
                            }
                            index++;
                        }
                    }
                }

                actionBarCustomViewDesign1Binding.setOnClickListener(this);

                ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT);

                actionBar.setCustomView(actionBarCustomViewDesign1Binding.getRoot(), layoutParams);

                // Content insets are cleared so the custom view fills the toolbar edge to edge
                // instead of starting after the default start inset.
                fragmentCustomBinding.toolbar.setContentInsetsAbsolute(0, 0);
                fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);

                Image imageScreenTitle = HelperModule.getNavigationBarImageScreenTitle(customViewModel.getCustomModel());
                if (imageScreenTitle != null && imageScreenTitle.getNavigationBarOverflow()) {
                    if (imageScreenTitle.getShadow()) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.setElevation(HelperModule.getPxFromDp(4));
                    }
                    fragmentCustomBinding.frameLayoutImageScreenTitle.setVisibility(View.VISIBLE);
                    fragmentCustomBinding.imageViewScreenTitle.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }
                }
            }
        } else {
            // As tab content the right item is not drawn here; its resource id and bitmap are
            // kept, and copied to the static globals only while this tab is visible, so a hidden
            // tab does not override the icon of the visible one.
            if (isTabContent) {
                NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
                if (navigationBarItemRight != null) {
                    Image imageRight = navigationBarItemRight.getImage();

                    if (imageRight != null) {
                        resourceIdNavigationItemRight = imageRight.getResourceId();

                        bitmapNavigationItemRight = customViewModel.getBitmapNavigationItemRight();

                        if (isVisibleToUser) {
                            resourceIdNavigationItemRightGlobal = resourceIdNavigationItemRight;
                            bitmapNavigationItemRightGlobal = bitmapNavigationItemRight;
                        }
                    }
                }
            } else {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }

            BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();

            // Try to acquire the Label that will be used as the text for the title
            Label labelScreenTitle = HelperModule.getNavigationBarLabelScreenTitle(customViewModel.getCustomModel());
            Image imageScreenTitle = HelperModule.getNavigationBarImageScreenTitle(customViewModel.getCustomModel());
            if (imageScreenTitle != null) {
                if (imageScreenTitle.getNavigationBarOverflow()) {
                    // The title is set to an empty string so the toolbar's default title text does
                    // not show under the overflow image.
                    actionBar.setTitle("");

                    if (imageScreenTitle.getShadow()) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.setElevation(HelperModule.getPxFromDp(4));
                    }
                    fragmentCustomBinding.frameLayoutImageScreenTitle.setVisibility(View.VISIBLE);
                    fragmentCustomBinding.imageViewScreenTitle.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        fragmentCustomBinding.frameLayoutImageScreenTitle.findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }
                } else {
                    // A screen title image without overflow is shown as the toolbar's custom view,
                    // replacing the text title.
                    ActionBarCustomViewBinding actionBarCustomViewBinding =
                            DataBindingUtil.inflate(LayoutInflater.from(context),
                                    R.layout.action_bar_custom_view, null, false);

                    actionBarCustomViewBinding.setImage(imageScreenTitle);

                    Dispatch dispatch = imageScreenTitle.getDispatch();
                    NavigationDispatch navigationDispatch = imageScreenTitle.getNavigationDispatch();

                    if (dispatch != null || navigationDispatch != null) {
                        actionBarCustomViewBinding.getRoot().findViewById(R.id.imageViewScreenTitle).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CustomFragment.this.onClick(dispatch, navigationDispatch);
                            }
                        });
                    }

                    ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                            ActionBar.LayoutParams.MATCH_PARENT,
                            ActionBar.LayoutParams.MATCH_PARENT);

                    actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
                    actionBar.setDisplayShowCustomEnabled(true);
                    actionBar.setCustomView(actionBarCustomViewBinding.getRoot(), layoutParams);
                }
            } else if (labelScreenTitle != null) {
                String screenTitle = labelScreenTitle.getText();

                // A label with null text clears the title instead of leaving the previous screen's
                // title.
                if (screenTitle != null) {
                    int screenTitleColor = labelScreenTitle.getColor();
                    baseApplication.setActionBarTextColor(screenTitleColor);

                    // Must change the text color?
                    if (screenTitleColor != 0) {
                        Spannable spannableABTitle = new SpannableString(screenTitle);
                        spannableABTitle.setSpan(
                                new ForegroundColorSpan(screenTitleColor),
                                0, screenTitle.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        actionBar.setTitle(spannableABTitle);
                    } else {
                        actionBar.setTitle(screenTitle);
                    }
                } else {
                    actionBar.setTitle("");
                }
            } else {
                actionBar.setTitle("");
            }

            // Define the background color
            int color = HelperModule.getNavigationBarBackgroundColor(customViewModel.getCustomModel());
            baseApplication.setActionBarBackgroundColor(color);
            if (color != 0) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }

            // Set the tint color
            actionBarTintColor = HelperModule.getNavigationBarTintColor(customViewModel.getCustomModel());
            baseApplication.setActionBarTintColor(actionBarTintColor);
            if (actionBarTintColor != 0) {
                for (int i = 0; i < fragmentCustomBinding.toolbar.getChildCount(); ++i) {
                    View view = fragmentCustomBinding.toolbar.getChildAt(i);
                    if (view instanceof ImageButton) {
                        ((ImageButton) view).getDrawable().setColorFilter(actionBarTintColor, PorterDuff.Mode.SRC_ATOP);
                        break;
                    }
                }
            }

            NavigationBarItem navigationBarItemLeft = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), true);

            // With no left item, back closes the activity or reloads P2P content; a configured
            // left item runs its own dispatch instead.
            fragmentCustomBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (navigationBarItemLeft == null) {
                        if (!backNavigationShouldReloadScreen) {
                            getActivity().finish();
                        } else {
                            reloadP2p();
                        }
                    } else {
                        CustomFragment.this.onClick(navigationBarItemLeft.getDispatch(), navigationBarItemLeft.getNavigationDispatch());
                    }
                }
            });

            // This is set before addNavigationItemRight, which may depend on the action bar
            // already being initialized.
            actionBarInitialized = true;

            addNavigationItemRight();

            // Tapping the toolbar ten times opens the developer options
            fragmentCustomBinding.toolbar.setOnClickListener(new View.OnClickListener() {
                int count;

                @Override
                public void onClick(View view) {
                    // count is kept in the anonymous listener, so taps add up across clicks and
                    // reset to 0 after each opening of the developer options.
                    if (++count >= 10) {
                        count = 0;
                        startActivity(new Intent(context, DeveloperOptionsActivity.class));
                    }
                }
            });

            fragmentCustomBinding.toolbar.setVisibility(View.VISIBLE);

            if (navigationBarItemLeft != null) {

                if (isTabContent) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                }

                Image imageLeft = navigationBarItemLeft.getImage();
                Label labelLeft = navigationBarItemLeft.getLabel();
                if (labelLeft != null) {
                    // The label is drawn off-screen first, then its drawing cache is captured into
                    // a bitmap and used as the navigation icon, since a navigation icon must be a
                    // drawable and cannot be a text view.
                    final ViewTreeObserver viewTreeObserver = fragmentCustomBinding.textViewNavigationBarItemLeft.getRoot().getViewTreeObserver();
                    final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
                        @Override
                        public void onDraw() {
                            fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.setDrawingCacheEnabled(true);
                            fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.buildDrawingCache();

                            // The cache is copied with createBitmap because the drawing cache
                            // bitmap belongs to the view and can be recycled or rebuilt.
                            Bitmap overlayBitmap = Bitmap.createBitmap(fragmentCustomBinding.frameLayoutNavigationBarItemLeftLabel.getDrawingCache());

                            BitmapDrawable customIcon = new BitmapDrawable(resources, overlayBitmap);
                            fragmentCustomBinding.toolbar.setNavigationIcon(customIcon);

                            final ViewTreeObserver.OnDrawListener self = this;

                            // The listener is removed 100ms later instead of inside onDraw,
                            // because ViewTreeObserver listeners cannot be removed while a draw is
                            // being dispatched; until then each frame recaptures the icon.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    viewTreeObserver.removeOnDrawListener(self);
                                }
                            }, 100);
                        }
                    };
                    viewTreeObserver.addOnDrawListener(onDrawListener);

                    fragmentCustomBinding.textViewNavigationBarItemLeft.setLabel(labelLeft);
                    fragmentCustomBinding.textViewNavigationBarItemLeft.setDefaultWidth(ActionBar.LayoutParams.WRAP_CONTENT);
                    fragmentCustomBinding.textViewNavigationBarItemLeft.setDefaultHeight(ActionBar.LayoutParams.WRAP_CONTENT);
                } else if (imageLeft != null && imageLeft.getResourceId() != -1) {
                    // The icon is rendered through the composite view only when it has corner or
                    // center overlays or a background color that differs from the bar's; a
                    // background equal to the bar color would not show, so the plain resource is
                    // used instead.
                    if (imageLeft.getImageTopLeft() != null ||
                            imageLeft.getImageTopRight() != null ||
                            imageLeft.getImageBottomLeft() != null ||
                            imageLeft.getImageBottomRight() != null ||
                            imageLeft.getImageCenter() != null ||

                            (
                                    imageLeft.getBackgroundColor() != 0 &&
                                            imageLeft.getBackgroundColor() != color)) {

                        final ViewTreeObserver viewTreeObserver = fragmentCustomBinding.imageViewNavigationBarItemLeft.getRoot().getViewTreeObserver();
                        final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
                            @Override
                            public void onDraw() {
                                fragmentCustomBinding.frameLayoutNavigationBarItemLeft.setDrawingCacheEnabled(true);
                                fragmentCustomBinding.frameLayoutNavigationBarItemLeft.buildDrawingCache();

                                Bitmap overlayBitmap = Bitmap.createBitmap(fragmentCustomBinding.frameLayoutNavigationBarItemLeft.getDrawingCache());

                                BitmapDrawable customIcon = new BitmapDrawable(resources, overlayBitmap);
                                fragmentCustomBinding.toolbar.setNavigationIcon(customIcon);

                                final ViewTreeObserver.OnDrawListener self = this;

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewTreeObserver.removeOnDrawListener(self);
                                    }
                                }, 100);
                            }
                        };
                        viewTreeObserver.addOnDrawListener(onDrawListener);

                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setImage(imageLeft);
                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setDefaultWidth(ActionBar.LayoutParams.WRAP_CONTENT);
                        fragmentCustomBinding.imageViewNavigationBarItemLeft.setDefaultHeight(ActionBar.LayoutParams.WRAP_CONTENT);
                    } else if (imageLeft.getColor() != 0) {
                        fragmentCustomBinding.toolbar.setNavigationIcon(HelperModule.getColoredDrawable(imageLeft.getResourceId(), imageLeft.getColor(), resources));
                    } else {
                        fragmentCustomBinding.toolbar.setNavigationIcon(imageLeft.getResourceId());
                    }
                } else {
                    // A left item with neither a label nor a usable image resource becomes the
                    // drawer toggle.
                    actionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), fragmentCustomBinding.drawerLayout,
                            R.string.appName, R.string.appName);

                    // A left image with a nonzero color tints the drawer arrow.
                    if (imageLeft != null && imageLeft.getColor() != 0) {
                        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(imageLeft.getColor());
                    }

                    // syncState is posted so it runs after the drawer layout has restored its open
                    // or closed state; run at once, it could show the wrong arrow state.
                    fragmentCustomBinding.drawerLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            actionBarDrawerToggle.syncState();
                        }
                    });

                    fragmentCustomBinding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
                }
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void addNavigationItemRight() {
        // Both the options menu and the action bar must exist before the right item can be built,
        // so this is a no-op until the later of the two callbacks calls it again.
        if (!optionsMenuCreated || !actionBarInitialized) {
            return;
        }

        // The item is also stored in a field because the click listeners created below read it
        // when clicked, not when created.
        final NavigationBarItem navigationBarItemRight = HelperModule.getNavigationBarItem(customViewModel.getCustomModel(), false);
        this.navigationBarItemRight = navigationBarItemRight;
        final MenuItem menuItem;

        if (navigationBarItemRight != null) {
            // No offline favorite icon has been set
            if (navigationBarItemRightOfflineFavoriteResourceId == -1) {
                final Image image = navigationBarItemRight.getImage();
                final Label label = navigationBarItemRight.getLabel();

                // The navigation bar item is a label
                if (label != null) {
                    final ActionViewLabelBinding actionViewLabelBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.action_view_label, null, false);
                    actionViewLabelBinding.setLabel(label);
                    actionViewLabelBinding.setDispatch(navigationBarItemRight.getDispatch());
                    actionViewLabelBinding.setNavigationDispatch(navigationBarItemRight.getNavigationDispatch());
                    actionViewLabelBinding.setOnClickListener(CustomFragment.this);
                    this.optionsMenu.findItem(R.id.itemRight).setActionView(actionViewLabelBinding.getRoot());
                }
                // The navigation bar item is an image
                else if (image != null) {
                    // Tab content uses the global resource id
                    final int resourceId = !isTabContent ? image.getResourceId() : resourceIdNavigationItemRightGlobal;

                    // If the image has been set
                    if (resourceId != -1) {
                        menuItem = this.optionsMenu.findItem(R.id.itemRight);

                        // If the menu item exists
                        if (menuItem != null) {
                            // if the navigationBarItem has no dispatch and no navigationDispatch than display the image
                            if (navigationBarItemRight.getDispatch() == null && navigationBarItemRight.getNavigationDispatch() == null) {
                                menuItem.setActionView(R.layout.action_view);
                                // Set an image without click listener
                                ((ImageView) menuItem.getActionView()).setImageResource(resourceId);

                                // If a color has been set, set the corresponding color
                                if (image.getColor() != 0) {
                                    ((ImageView) menuItem.getActionView()).setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
                                }
                            }
                            // if a dispatch or a NavigationDispatch has been set for the navigationBarItem
                            // and the navigation item has some properties of an ImageView, than display this image
                            else if (image.getImageTopLeft() != null || image.getImageTopRight() != null || image.getImageBottomLeft() != null || image.getImageBottomRight() != null || image.getImageCenter() != null || image.getBackgroundColor() != 0) {
                                // Copy the drawn image view to a bitmap and show it in the menu item
                                final ViewTreeObserver viewTreeObserver = this.fragmentCustomBinding.imageViewNavigationBarItemRight.getRoot().getViewTreeObserver();
                                // The listener runs on every draw pass of the tree, so the
                                // snapshot is taken after the hidden image view has been laid out
                                // and drawn with the image set further down; it is removed again
                                // 100 ms after the first draw.
                                viewTreeObserver.addOnDrawListener(new ViewTreeObserver.OnDrawListener() {
                                    @Override
                                    public void onDraw() {
                                        try {
                                            // Get bitmap from FrameLayout
                                            CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.setDrawingCacheEnabled(true);
                                            CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.buildDrawingCache();
                                            Bitmap bitmap = Bitmap.createBitmap(CustomFragment.this.fragmentCustomBinding.frameLayoutNavigationBarItemRight.getDrawingCache());

                                            final ActionView2Binding actionView2Binding = DataBindingUtil.inflate(LayoutInflater.from(CustomFragment.this.context), R.layout.action_view_2, null, false);
                                            actionView2Binding.setOnClickListener(CustomFragment.this);
                                            actionView2Binding.setDispatch(CustomFragment.this.navigationBarItemRight.getDispatch());
                                            actionView2Binding.setNavigationDispatch(CustomFragment.this.navigationBarItemRight.getNavigationDispatch());
                                            menuItem.setActionView(actionView2Binding.getRoot());
                                            ((ImageView) menuItem.getActionView()).setImageBitmap(bitmap);

                                            // Keeps a reference to this listener so the delayed
                                            // runnable can unregister exactly this instance from
                                            // the same observer.
                                            final ViewTreeObserver.OnDrawListener onDrawListener = this;
                                            CustomFragment.this.handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // Removing from an observer that is no longer alive
                                                        // throws IllegalStateException; that case is only
                                                        // logged, since the action view has already been
                                                        // set.
                                                        viewTreeObserver.removeOnDrawListener(onDrawListener);
                                                    } catch (IllegalStateException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 100);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // These calls come after the listener is registered, so the draw
                                // they trigger is the one the listener captures.
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setImage(image);
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setDefaultWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                                fragmentCustomBinding.imageViewNavigationBarItemRight.setDefaultHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            // If navigation item has no properties of an image view, display the image as menu icon
                            else {
                                // A plain icon keeps the menu item's own click handling; a nonzero
                                // color gives a tinted copy of the drawable.
                                if (image.getColor() == 0) {
                                    menuItem.setIcon(resourceId);
                                } else {
                                    menuItem.setIcon(HelperModule.getColoredDrawable(resourceId, image.getColor(), this.resources));
                                }
                            }
                        }
                    } else {
                        // Tab content uses the global bitmap
                        final Bitmap bitmapNavigationItemRight = !isTabContent ? this.customViewModel.getBitmapNavigationItemRight() : bitmapNavigationItemRightGlobal;

                        // If the image has been set
                        if (bitmapNavigationItemRight != null) {
                            menuItem = this.optionsMenu.findItem(R.id.itemRight);

                            if (menuItem != null) {
                                this.optionsMenu.findItem(R.id.itemRight).setActionView(R.layout.action_view);
                                ((ImageView) menuItem.getActionView()).setImageBitmap(bitmapNavigationItemRight);

                                if (image.getColor() != 0) {
                                    ((ImageView) menuItem.getActionView()).setColorFilter(image.getColor(), PorterDuff.Mode.SRC_ATOP);
                                }

                                // The click listener is attached only when there is something to
                                // dispatch; otherwise the bitmap is not clickable.
                                if (navigationBarItemRight.getDispatch() != null || navigationBarItemRight.getNavigationDispatch() != null) {
                                    menuItem.getActionView().setOnClickListener(new android.view.View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            CustomFragment.this.onClick(CustomFragment.this.navigationBarItemRight.getDispatch(), CustomFragment.this.navigationBarItemRight.getNavigationDispatch());
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
            // Offline favorite icon
            else {
                // Display the image
                if (navigationBarItemRightOfflineFavoriteColor == 0) {
                    this.optionsMenu.findItem(R.id.itemRight).setIcon(navigationBarItemRightOfflineFavoriteResourceId);
                }
                // Display the image colored
                else {
                    this.optionsMenu.findItem(R.id.itemRight).setIcon(HelperModule.getColoredDrawable(navigationBarItemRightOfflineFavoriteResourceId, navigationBarItemRightOfflineFavoriteColor, this.resources));
                }
            }
        }
        // If there is no navigation bar item
        else {
            // If no navigation bar item, remove menu item "right"
            if (!this.listOffline) {
                this.optionsMenu.removeItem(R.id.itemRight);
            }
            // Offline list: show the edit favorites icon
            else {
                menuItem = this.optionsMenu.findItem(R.id.itemRight);

                // If the menu item exists
                if (menuItem != null) {
                    // Tinted with the action bar tint so the edit favorites icon matches the other
                    // action bar icons.
                    menuItem.setIcon(HelperModule.getColoredDrawable(R.drawable.favorites_edit, this.actionBarTintColor, resources));
                }
            }
        }
    }

    /**
     * Fills the toolbar layout from the model in item order and makes it visible at the end; a
     * color of 0 in the model falls back to the toolbar color resources.
     */
    private void initializeToolbar(LinearLayout linearLayout, ToolBar toolBarModel) {
        int backgroundColor = toolBarModel.getBackgroundColor();

        if (backgroundColor == 0) {
            backgroundColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarBackgroundColor);
        }
        linearLayout.setBackgroundColor(backgroundColor);

        int foregroundColor = toolBarModel.getForegroundColor();
        if (foregroundColor == 0) {
            foregroundColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarForegroundColor);
        }

        int selectedColor = toolBarModel.getSelectedColor();
        if (selectedColor == 0) {
            selectedColor = ContextCompat.getColor(linearLayout.getContext(), R.color.toolBarSelectedColor);
        }

        // ToolBar items
        final List<ToolBarItem> items = toolBarModel.getItems();
        if (items != null) {
            // Iterate items
            for (int i = 0; i < items.size(); i++) {
                ToolBarItem toolBarItem = items.get(i);

                Object object = toolBarItem.getFlexibleSpace();
                List segmentedControl = toolBarItem.getSegmentedControl();
                final List<com.fenbevio.iskilibrary.model.Button> buttons = toolBarItem.getButtons();

                // A flexible space is an empty view with weight 1, so several of them share the
                // free width equally.
                if (object != null) {
                    FrameLayout frameLayout = new FrameLayout(linearLayout.getContext());
                    frameLayout.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1));
                    linearLayout.addView(frameLayout);
                } else if (segmentedControl != null || buttons != null) {
                    TabLayout tabLayout = new TabLayout(linearLayout.getContext());
                    tabLayout.setTabTextColors(foregroundColor, foregroundColor);
                    int maxWidth = 0;

                    String tag;
                    // Buttons reuse the segmented control code path but hide the selection
                    // indicator; the tag lets the reselect handler tell the two kinds apart.
                    if (buttons != null) {
                        tabLayout.setSelectedTabIndicatorHeight(0);
                        tag = "buttons";
                        segmentedControl = buttons;
                    } else {
                        tabLayout.setSelectedTabIndicatorColor(selectedColor);
                        tag = "segmentedControl";
                    }

                    linearLayout.addView(tabLayout);

                    // Each entry is cast to Button, so a segmented control list must hold only
                    // Button objects.
                    for (int j = 0; j < segmentedControl.size(); j++) {
                        final com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControl.get(j);
                        final TabLayout.Tab tab = tabLayout.newTab();
                        tab.setTag(tag);
                        tab.setCustomView(R.layout.tab_tool_bar_custom_view);

                        // Adjust layout parameters and padding for parent view
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        LinearLayout parent = (LinearLayout) tab.getCustomView().getParent();
                        parent.setLayoutParams(layoutParams);
                        parent.setPadding(0, 0, 0, 0);

                        Label label = button.getLabel();
                        TextView textView = tab.getCustomView().findViewById(R.id.textView);
                        if (label != null) {
                            String text = label.getText();
                            if (text == null) {
                                textView.setVisibility(View.GONE);
                            } else {
                                textView.setTextColor(foregroundColor);
                                textView.setText(text);
                                // Keeps the widest label text in pixels, rounded up, to size the
                                // tab layout below.
                                maxWidth = (int) Math.ceil(Math.max(maxWidth, new Paint(textView.getPaint()).measureText(text)));
                            }
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                        Image image = button.getImage();
                        @SuppressLint("ResourceType") ImageView imageView = tab.getCustomView().findViewById(R.id.imageView);
                        if (image != null) {
                            int resourceId = image.getResourceId();
                            // A resource id of 0 or less counts as no image, and the view is
                            // hidden.
                            if (resourceId <= 0) {
                                imageView.setVisibility(View.GONE);
                            } else {
                                imageView.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
                                imageView.setImageResource(resourceId);
                                tab.setIcon(resourceId);
                            }
                        } else {
                            imageView.setVisibility(View.GONE);
                        }

                        // Tabs are added in list order, so a tab's position is its index in the
                        // list used by the listener.
                        tabLayout.addTab(tab, button.isSelected());
                    }

                    if (maxWidth != 0) {
                        // Minimum width is (widest text + 5 dp padding on each side) times the
                        // item size; for example a 60 px text, a 10 px padding and size 3 give (60
                        // + 20) * 3 = 240 px.
                        tabLayout.setMinimumWidth((maxWidth + HelperModule.getPxFromDp(5) * 2) * toolBarItem.getSize());
                    }

                    final List segmentedControlOrButtons = segmentedControl;
                    // Selecting a tab dispatches the click of the button at the same index.
                    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControlOrButtons.get(tab.getPosition());
                            CustomFragment.this.onClick(button.getDispatch(), button.getNavigationDispatch());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            // Only buttons dispatch again on reselect; a segmented control ignores
                            // a tap on the segment that is already selected.
                            if (tab.getTag().toString().compareToIgnoreCase("buttons") == 0) {
                                com.fenbevio.iskilibrary.model.Button button = (com.fenbevio.iskilibrary.model.Button) segmentedControlOrButtons.get(tab.getPosition());
                                CustomFragment.this.onClick(button.getDispatch(), button.getNavigationDispatch());
                            }
                        }
                    });
                }
            }
        }

        // Display a ChipGroup in the toolbar
        final ChipGroup chipGroup = toolBarModel.getChipGroup();
        if (chipGroup != null) {
            // Flexible space on the left hand side of the ChipGroup
            final FrameLayout frameLayoutLeft = new FrameLayout(linearLayout.getContext());
            // The same weight 1 params are shared by the left and right spacers, which centers the
            // chip group between them.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1);
            frameLayoutLeft.setLayoutParams(layoutParams);
            linearLayout.addView(frameLayoutLeft);

            // Initialize RecyclerView for the ChipGroup
            RecyclerView recyclerView = new RecyclerView(context);
            linearLayout.addView(recyclerView);

            // Flexible space on the right hand side of the ChipGroup
            final FrameLayout frameLayoutRight = new FrameLayout(linearLayout.getContext());
            frameLayoutRight.setLayoutParams(layoutParams);
            linearLayout.addView(frameLayoutRight);

            // Initialize the ChipGroup
            initializeChipGroup(chipGroup, (RecyclerView) linearLayout.getChildAt(1));
        }

        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Marks every chip as selected or unselected by color, then attaches a horizontal adapter; the
     * chip list must not be empty.
     */
    private void initializeChipGroup(ChipGroup chipGroup, RecyclerView recyclerView) {
        // Without a RecyclerView there is nothing to do
        if (recyclerView == null) {
            return;
        }

        recyclerView.addItemDecoration(new ChipGroupItemDecoration(HelperModule.getPxFromDp(8)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        // Colors for selected and unselected chips
        this.colorChipGroup = chipGroup.getStyle().getColor();

        // Get List of all the chips and
        // Set colors
        this.chips = chipGroup.getChips();
        boolean isAnyChipSelected = false;

        for (int i = 0; i < this.chips.size(); i++) {
            final Chip chip = this.chips.get(i);

            // If chip is not selected
            if (!chip.isSelected()) {
                chip.colorForeground.set(this.colorChipGroup.getUnselected().getForeground());
                chip.colorBackground.set(this.colorChipGroup.getUnselected().getBackground());
            }
            // If this chip has been selected as default
            else {
                chip.colorForeground.set(this.colorChipGroup.getSelected().getForeground());
                chip.colorBackground.set(this.colorChipGroup.getSelected().getBackground());
                isAnyChipSelected = true;
            }
        }

        // If no chip has been defined as selected
        // Select by default the first chip
        if (!isAnyChipSelected) {
            this.chips.get(0).colorForeground.set(this.colorChipGroup.getSelected().getForeground());
            this.chips.get(0).colorBackground.set(this.colorChipGroup.getSelected().getBackground());
        }

        com.fenbevio.iskilibrary.custom.model.Label label = chipGroup.getStyle().getLabel();
        if (label == null) {
            // Without a style label a default label supplies the typeface, size and style.
            label = new com.fenbevio.iskilibrary.custom.model.Label();
        }

        // Set adapter
        recyclerView.setAdapter(new ListAdapterChipGroup(chipGroup.getChips(), this, label.getTypeface(this.context), label.getSize(), label.getStyle()));
    }

    /**
     * A drawer without a list is locked closed so it cannot be opened by swiping; with neither
     * list, the whole layout is locked.
     */
    private void initializeNavigationDrawer(com.fenbevio.iskilibrary.custom.model.List listLeft, com.fenbevio.iskilibrary.custom.model.List listRight) {
        // If no List is defined for either navigation drawer
        if (listLeft == null && listRight == null) {
            this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // If a List has been defined
        else {
            // If List for left hand side navigation drawer defined
            if (listLeft != null) {
                initializeRecyclerView(fragmentCustomBinding.recyclerViewNavigationDrawerLeft, listLeft, true);

                // If no List is defined for the right hand side navigation drawer, than lock that drawer
                if (listRight == null) {
                    this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this.fragmentCustomBinding.recyclerViewNavigationDrawerRight);
                }
            }

            // If List for right hand side navigation drawer defined
            if (listRight != null) {
                initializeRecyclerView(this.fragmentCustomBinding.recyclerViewNavigationDrawerRight, listRight, true);

                // If no List is defined for the left hand side navigation drawer, than lock that drawer
                if (listLeft == null) {
                    this.fragmentCustomBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, this.fragmentCustomBinding.recyclerViewNavigationDrawerLeft);
                }
            }
        }
    }

    // DividerItemDecoration
    private void addDivider(RecyclerView recyclerView, com.fenbevio.iskilibrary.custom.model.List list) {
        Separator separator = list.getSeparator();
        // A separator style of "none", in any case, means no divider at all, so existing
        // decorations are also left as they are.
        if (separator != null && separator.getStyle() != null && separator.getStyle().compareToIgnoreCase("none") == 0) {
            return;
        }

        Header header = list.getHeader();
        // The header and item counts tell the decoration where the header rows end and where the
        // list rows end.
        int offset = 0;
        if (header != null) {
            List<Item> headerItems = header.getItems();
            offset = headerItems != null ? headerItems.size() : 0;
        }

        List items = list.getItems();
        int offsetBottom = items != null ? items.size() : 0;

        int size = separator != null ? separator.getSize() : 0;

        // Remove existing DividerItemDecorations
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        // Always removes at index 0 so the count stays valid while decorations shift down; this
        // removes every decoration, the chip spacing included.
        while (itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0);
            itemDecorationCount--;
        }

        // Add DividerItemDecoration
        recyclerView.addItemDecoration(new DividerItemDecoration(this.context, R.drawable.divider, offset, offsetBottom, size));
    }

    // Shows only the items of the favorite list, reusing a cached adapter if there is one
    private void filterListByFavorites() {
        final String mapFavoriteParams = HelperModule.getMapFavoriteParams(this.context, favoriteListId);
        // With no stored favorites the active ids are empty.
        final String activeIds = mapFavoriteParams == null ? "" : mapFavoriteParams;
        // A fixed key keeps exactly one favorites adapter in the cache, whatever the favorite list
        // id.
        final String key = "f_a:v#o+r-i/t,e.s";

        // A new map cannot hold a cached adapter, so the lookup is skipped and the adapter is
        // built.
        if (this.listAdapters == null) {
            this.listAdapters = new HashMap<>();
        }
        // Load filtered List
        else {
            final ListAdapter listAdapter = this.listAdapters.get(key);
            if (listAdapter != null) {
                ((ListAdapter.FilterCustom) listAdapter.getFilter()).setActiveIds(activeIds);
                listAdapter.getFilter().filter(this.fragmentCustomBinding.searchView.getQuery());
                fragmentCustomBinding.recyclerView.setAdapter(listAdapter);
                return;
            }
        }
        // Load List again
        if (this.list.getItems() == null) {
            return;
        }

        this.listAdapter = new ListAdapter(this.list, this, this, list.getItems(), this.context.getResources().getInteger(R.integer.appId));
        CharSequence searchQuery = this.fragmentCustomBinding.searchView.getQuery();
        if (searchQuery.length() != 0) {
            this.listAdapter.getFilter().filter(searchQuery);
        }
        ((ListAdapter.FilterCustom) listAdapter.getFilter()).setActiveIds(activeIds);
        this.listAdapter.getFilter().filter(this.fragmentCustomBinding.searchView.getQuery());
        this.listAdapters.put(key, this.listAdapter);
        this.fragmentCustomBinding.recyclerView.setAdapter(this.listAdapter);
    }


    private void sortList(String sortField, String sortOrder) {

        if (listAdapters != null) {
            // Adapters are cached per sort field plus order, e.g. "name"+"asc" gives key
            // "nameasc"; a cached adapter is reused as is and the filter is not reapplied to it.
            ListAdapter listAdapterSaved = listAdapters.get(sortField + sortOrder);
            if (listAdapterSaved != null) {
                fragmentCustomBinding.recyclerView.setAdapter(listAdapterSaved);
                return;
            }
        } else {
            listAdapters = new HashMap<>();
        }

        // A list without items gets no adapter, and nothing is cached for this key.
        if (list.getItems() == null) {
            return;
        }

        // Sorting a copy leaves the order of list.getItems() unchanged for the other cached sort
        // keys.
        List listCopy = new ArrayList<>(list.getItems());
        Collections.sort(listCopy, new Comparator(sortField, sortOrder));
        listAdapter = new ListAdapter(list, this, this, listCopy,
                context.getResources().getInteger(com.fenbevio.iskilibrary.R.integer.appId));

        // A typed search query takes precedence over filterText; filterText is applied only while
        // the search view is empty.
        CharSequence query = fragmentCustomBinding.searchView.getQuery();
        if (query.length() != 0) {
            listAdapter.getFilter().filter(query);
        } else if (filterText != null && filterText.length() != 0) {
            listAdapter.getFilter().filter(filterText);
        }

        listAdapters.put(sortField + sortOrder, listAdapter);
        fragmentCustomBinding.recyclerView.setAdapter(listAdapter);
    }


    private void setUpGoogleMap(Map map) {

        if (googleMap == null) {
            return;
        }

        googleMap.setMapType(map.getMapType());

        googleMap.setOnInfoWindowClickListener(this);

        googleMap.setOnMarkerClickListener(this);

        // hide the default my-location button
        com.google.android.gms.maps.UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);

        // The my-location layer and the camera move need a known last location and a map that does
        // not hide the user.
        if (!map.getHideUserLocation() && lastLocation != null) {

            googleMap.setMyLocationEnabled(true);

            if (viewBound || customViewModel.getDrawTrackingLineOnly()) {
                LatLng latLng = new LatLng(lastLocation.getLatitude(),
                        lastLocation.getLongitude());
                // Bounds are computed from the last location with a distance of 100 passed to
                // calculateBounds and zero padding.
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                        LocationModule.calculateBounds(latLng, 100), 0);
                // animating to bounds fails while the map has no layout yet; retry once it is laid out
                try {
                    googleMap.animateCamera(cameraUpdate);
                } catch (Exception e) {
                    fragmentCustomBinding.map.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself first so the retry runs on one
                                    // layout pass only.
                                    fragmentCustomBinding.map.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    googleMap.animateCamera(cameraUpdate);
                                }
                            });
                    e.printStackTrace();
                }
            }
        }

        // Set even when the location branch is skipped; only a null googleMap leaves it false.
        googleMapSetUp = true;

    }


    private void setUpOfflineTrackList(ItemTrackListOffline itemTrackListOffline) {

        List<Item> items = new ArrayList<>();

        String[] trackFiles = InternalStorageModule.listFiles(context,
                "tracks");
        // getActivity() is used below; once the fragment is detached it would be null, so the
        // method stops before building the list.
        if (!isAdded()) {
            return;
        }
        // The file whose name matches the application's start date is the track still being
        // recorded, so it is left out of the list of finished tracks.
        String activeTracksFileName = ((BaseApplication) getActivity()
                .getApplication()).getStartDate();

        if (trackFiles != null) {
            // Walks the files from last to first, so the list shows them in reverse of the order
            // listFiles returns.
            for (int i = trackFiles.length - 1; i >= 0; i--) {

                if (activeTracksFileName != null
                        && activeTracksFileName
                        .compareToIgnoreCase(trackFiles[i]) == 0) {
                    continue;
                }

                String dateTime = DateModule.getDateTime(
                        trackFiles[i], "yyyy-MM-dd'T'HH:mm:ss.SSSZ", DateModule.STYLE_MEDIUM);

                Label label = new Label();
                label.setText(dateTime);

                List<Label> lines = new ArrayList<>();
                lines.add(label);

                Dispatch dispatch = new Dispatch();
                dispatch.setType(itemTrackListOffline.getTrackDetailType());
                dispatch.setUrl(itemTrackListOffline.getTrackDetailUrl());
                dispatch.setFileName(trackFiles[i]);

                ItemMultiline itemMultiline = new ItemMultiline();
                itemMultiline.setItemType("multiline");
                itemMultiline.setDispatch(dispatch);
                itemMultiline.setLines(lines);

                items.add(itemMultiline);

            }
        }

        list = new com.fenbevio.iskilibrary.custom.model.List();
        list.setItems(items);
        initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);

    }

    private void setUpInclinometer() {

        // Allocated here before the sensor listener is registered, so sensor callbacks always find
        // the rotation and orientation arrays.
        inclinometer = true;

        rotationMatrix = new float[16];
        orientation = new float[3];

        if (isAdded()) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        fragmentCustomBinding.inclinometerView.setVisibility(View.VISIBLE);

        // Requests the camera permission with request code 3 and this fragment as the listener.
        checkPermissions(3, Manifest.permission.CAMERA, this);

        registerSensorEventListener();

    }


    private void setUpOfflineList(ItemListOffline itemListOffline) {

        String title;
        String subtitle;
        String type;
        String url;
        String statisticType = null;
        int position = 0;
        OfflineFavorite offlineFavorite;

        List<Item> items = new ArrayList<>();

        java.util.Map<String, ?> savedEntries = SharedPreferencesModule
                .getAll(context, itemListOffline.getListId());

        if (savedEntries != null && !savedEntries.isEmpty()) {

            for (java.util.Map.Entry<String, ?> entry : savedEntries.entrySet()) {

                String value = entry.getValue().toString();

                // Values without "{" are neither JSON nor handled by the fallback, so they are
                // skipped.
                if (!value.contains("{")) {
                    continue;
                }

                try {

                    offlineFavorite = new Gson().fromJson(entry.getValue().toString(), OfflineFavorite.class);
                    title = offlineFavorite.getTitle();
                    subtitle = offlineFavorite.getSubtitle();
                    type = offlineFavorite.getType();
                    url = offlineFavorite.getUrl();
                    statisticType = offlineFavorite.getStatisticType();
                    position = offlineFavorite.getPosition();

                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // older entries are stored as "url;type;title[;subtitle]"
                    String[] favoriteDataString = entry.getValue().toString().split(";");
                    title = favoriteDataString[2];
                    // A fourth field is taken as the subtitle only when there are exactly four
                    // fields; any further fields are ignored.
                    if (favoriteDataString.length == 4) {
                        subtitle = favoriteDataString[3];
                    } else {
                        subtitle = null;
                    }
                    type = favoriteDataString[1];
                    url = favoriteDataString[0];
                    statisticType = null;
                    position = 0;
                }

                // Entries whose JSON lacks a type are dropped, since their dispatch would have no
                // target.
                if (type == null) {
                    continue;
                }

                Label label = new Label();
                label.setColorOriginal("#000000");
                label.setText(title);

                List<Label> lines = new ArrayList<>();

                lines.add(label);

                if (subtitle != null && subtitle.length() != 0) {
                    label = new Label();
                    label.setColorOriginal("#000000");
                    label.setText(subtitle);
                    lines.add(label);
                }

                Dispatch dispatch = new Dispatch();
                dispatch.setType(type);
                dispatch.setUrl(url);
                // The dispatch keeps its own statistic type unless the stored favorite has one.
                if (statisticType != null) {
                    dispatch.setStatisticType(statisticType);
                }

                ItemMultiline itemMultiline = new ItemMultiline();
                itemMultiline.setItemType("multiline");
                itemMultiline.setDispatch(dispatch);
                itemMultiline.setLines(lines);
                // The preference key becomes the item id, tying the list row to its stored entry.
                itemMultiline.setItemId(entry.getKey());
                itemMultiline.setListId(itemListOffline.getListId());
                itemMultiline.setPosition(position);

                items.add(itemMultiline);

            }
        }

        // listOffline is only ever set to true here, never reset when the list is empty.
        if (items.size() > 0) {
            listOffline = true;
        }

        list = new com.fenbevio.iskilibrary.custom.model.List();
        list.setItems(items);
        initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);

    }


    private void setUpP2pFavoritesList() {

        String title;
        String subtitle;
        String type;
        String url;
        int position;
        long timestamp;

        OfflineFavorite offlineFavorite;

        List listItems = new ArrayList<>();

        java.util.Map<String, ?> savedEntries = SharedPreferencesModule
                .getAll(context, "sharedPreferencesP2pFavorites");

        if (savedEntries != null && !savedEntries.isEmpty()) {

            for (java.util.Map.Entry<String, ?> entry : savedEntries.entrySet()) {

                String value = entry.getValue().toString();

                if (!value.contains("{")) {
                    continue;
                }

                // Unlike the offline list, a JsonSyntaxException here is not caught and propagates
                // to the caller.
                offlineFavorite = new Gson().fromJson(entry.getValue().toString(), OfflineFavorite.class);
                title = offlineFavorite.getTitle();
                subtitle = offlineFavorite.getSubtitle();
                type = offlineFavorite.getType();
                url = offlineFavorite.getUrl();
                position = offlineFavorite.getPosition();
                timestamp = offlineFavorite.getTimestamp();

                Label label = new Label();
                label.setText(title);

                List<Label> lines = new ArrayList<>();

                lines.add(label);

                if (subtitle != null && subtitle.length() != 0) {
                    label = new Label();
                    label.setText(subtitle);
                    lines.add(label);
                }

                Dispatch dispatch = new Dispatch();
                dispatch.setType(type);
                dispatch.setUrl(url);
                // The dispatch also carries the preference key, so the item can be found again
                // from its dispatch.
                dispatch.setItemId(entry.getKey());

                ItemMultiline itemMultiline = new ItemMultiline();
                itemMultiline.setItemType("multiline");
                itemMultiline.setDispatch(dispatch);
                itemMultiline.setLines(lines);
                itemMultiline.setItemId(entry.getKey());
                itemMultiline.setPosition(position);
                itemMultiline.setTimestamp(timestamp);

                listItems.add(itemMultiline);

            }
        }

        if (listItems.size() > 0) {

            listOffline = true;
            listP2pFavorites = true;

            // keep at most 20 favorites, dropping the first ones after sorting by timestamp
            if (listItems.size() > 20) {
                Collections.sort(listItems, new ComparatorFavoritesTimestamp());
                // Each dropped favorite is removed from the preferences and its file under
                // "p2p-favorites/" is deleted, so trimming is permanent. With 23 entries the first
                // 3 after sorting are removed.
                while (listItems.size() > 20) {

                    SharedPreferencesModule.removeKey(context, "sharedPreferencesP2pFavorites", ((ItemMultiline) listItems.get(0)).getItemId());
                    InternalStorageModule.delete(context, "p2p-favorites/" + ((ItemMultiline) listItems.get(0)).getItemId());
                    listItems.remove(0);

                }
            }

        }

        // The list is replaced even when empty, so the recycler view always shows the current
        // stored state.
        list = new com.fenbevio.iskilibrary.custom.model.List();
        list.setItems(listItems);
        initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);

    }

    private void setUpSkimap(final ItemSkimap itemSkimap) {
        if (googleMap!=null) {
            fragmentCustomBinding.map.setSkimapFavoritesOnClickListener(this);

            fragmentCustomBinding.map.setGoogleMap(googleMap);

            googleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null lets GoogleMap fall back to its default window. Markers with
                    // neither title nor snippet get no custom window.
                    if (marker.getTitle()==null && marker.getSnippet()==null) {
                        return null;
                    }

                    boolean isMarkerFavorite=false;

                    View view = getLayoutInflater().inflate(R.layout.marker_info_window, null);

                    // Marker tags are either an index into mapItems, "category;index" or "skimapSearch"
                    String tag = marker.getTag().toString();
                    MapItem mapItem=null;
                    char c = tag.charAt(0);

                    markerFavorite=null;
                    if (c>='0' && c<='9' && !tag.contains(";")) {
                        mapItem=mapItems.get(Integer.parseInt(tag));
                    } else if (tag.compareToIgnoreCase("skimapSearch")==0) {
                        mapItem=activeMapItemSkimapSearch;
                    } else {
                        String[] split=tag.split(";");
                        if (map.getCategories().containsKey(split[0])) {
                            mapItem=map.getCategories().get(split[0]).getItems().get(Integer.parseInt(split[1]));
                        } else {
                            // Only this branch marks the marker as one placed from the favorites
                            // layer. The flag is cleared again below if the item is no longer a
                            // favorite or is tagged "deleted".
                            mapItem=skimapFavorites.get(split[0]).get(Integer.parseInt(split[1]));
                            isMarkerFavorite=true;
                        }
                    }

                    String listId=mapItem.getListId();
                    String itemId=mapItem.getItemId();

                    Label label=mapItem.getLabelAddon();
                    String itemAddon=null;
                    if (label!=null) {
                        itemAddon=label.getText();
                    }

                    // Items without a list or item id cannot be favorites, so the window is shown
                    // without a favorite toggle and the favorite marker state held by the map view
                    // is reset.
                    if (listId==null || itemId==null) {
                        HelperModule.styleInfoWindow(view,false,marker.getTitle(),marker.getSnippet(),itemAddon,0,0);

                        fragmentCustomBinding.map.resetMarker();

                        return view;
                    }

                    List<MapItem> mapItemsFavorites=skimapFavorites.get(listId);

                    // Remembered before the favorites lookup replaces mapItem, so the info-window
                    // click handler sees the item that was tapped rather than the stored favorite
                    // copy.
                    mapItemFavorite=mapItem;

                    boolean isFavorite=false;
                    if (mapItemsFavorites!=null) {
                        for (int i=0;i<mapItemsFavorites.size();++i) {
                            MapItem mapItemFavorite=mapItemsFavorites.get(i);

                            if (mapItem.getItemId().compareToIgnoreCase(mapItemFavorite.getItemId())==0) {
                                // The stored favorite instance replaces the tapped one, so its tag
                                // (for example "deleted") and its favorite image are used from
                                // here on.
                                mapItem=mapItemFavorite;

                                isFavorite=true;
                                break;
                            }
                        }
                    }

                    // A favorite tagged "deleted" is drawn like a non-favorite, so the info window
                    // shows the not-favorite image.
                    if (mapItemsFavorites==null || isFavorite==false || (mapItem.getTag()!=null && mapItem.getTag().compareToIgnoreCase("deleted")==0)) {
                        Image image=mapItem.getDataNotFavorite().getImage();

                        HelperModule.styleInfoWindow(view,true,
                                marker.getTitle(),
                                marker.getSnippet(),
                                itemAddon,
                                image.getResourceId(),
                                image.getColor()
                        );

                        isMarkerFavorite=false;
                    } else {
                        Image image=mapItem.getDataIsFavorite().getImage();

                        HelperModule.styleInfoWindow(view,true,
                                marker.getTitle(),
                                marker.getSnippet(),
                                itemAddon,
                                image.getResourceId(),
                                image.getColor()
                        );

                        // markerFavorite is only set when the marker itself came from the
                        // favorites layer. A category marker whose item happens to be a favorite
                        // leaves it null, while still being styled as a favorite through
                        // isMarkerFavorite.
                        if (isMarkerFavorite) {
                            markerFavorite=marker;
                        }

                        isMarkerFavorite=true;
                    }

                    // Marker icon scale index: floor(zoom) minus 8, clamped to 0..4. For example
                    // zoom 10.7 gives 2, zoom 7 gives 0 and zoom 14 gives 4. The same formula is
                    // used in onCameraIdle, so both places must stay in step.
                    int position=(int)Math.min(4,Math.max(0,Math.floor(zoom)-8));

                    Image mapItemImage=mapItem.getImageMarker();
                    Label mapItemLabel=mapItem.getLabelMarker();

                    List<Integer> offsets=null;
                    if (mapItemImage!=null) {
                        // The call is made for its side effect only. It prepares the icon at this
                        // scale so that getMarkerOffsets below returns offsets matching the
                        // current zoom.
                        mapItemImage.getMarkerIcon(null,null,position);

                        offsets=mapItemImage.getMarkerOffsets();
                    } else if (mapItemLabel!=null) {
                        mapItemLabel.getMarkerIcon(null,null,position);

                        offsets=mapItemLabel.getMarkerOffsets();
                    }

                    // Fallback offset when the item has neither an image nor a label marker, or no
                    // offsets were produced: a single 39dp offset.
                    if (offsets==null) {
                        offsets=new ArrayList<>();
                        offsets.add(HelperModule.getPxFromDp(39));
                    }

                    fragmentCustomBinding.map.setMarker(marker,view,offsets,position,isMarkerFavorite);

                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            // Without skimap_info.json the skimap is not set up at all and the map layout stays
            // hidden. A parse error also returns early, before any state below is created.
            String json=HelperModule.getFileContent(itemSkimap.getMap().getName()+"/skimap_info.json",context);

            if (json!=null) {
                try {
                    skimapInfo=new GsonBuilder().create().fromJson(json,SkimapInfo.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();

                    return;
                }

                activeImageViews = new ArrayList<>();
                activeItems = new ArrayList<>();
                activeAnimatedCircleViews = new ArrayList<>();
                activeImages = new ArrayList<>();

                activeMarkers = new HashMap<>();
                activePolylines = new HashMap<>();
                activeCircles = new HashMap<>();
                activePolygons = new HashMap<>();

                // Set before any marker exists, so markers added later are not centered
                // automatically.
                disableMarkerCentering = true;

                skimapWidth = skimapInfo.getGeneralInfo().getWidth();
                skimapHeight = skimapInfo.getGeneralInfo().getHeight();

                zoomMax = skimapInfo.getGeneralInfo().getZoomMax();

                coveredArea=skimapInfo.getGeneralInfo().getCoveredArea();

                final GoogleMap gMap = googleMap;

                gMap.getUiSettings().setZoomControlsEnabled(false);
                gMap.getUiSettings().setRotateGesturesEnabled(false);
                // MAP_TYPE_NONE hides the base map, so only the skimap tile overlay is drawn.
                gMap.setMapType(GoogleMap.MAP_TYPE_NONE);


                gMap.setOnInfoWindowClickListener(this);
                gMap.setOnMarkerClickListener(this);

                // The provider gets zoomMax so it can serve tiles up to the deepest level present
                // in the assets.
                TileProvider tileProviderSkimap = new SkimapTileProvider(context.getAssets(),itemSkimap.getMap().getName(),zoomMax);
                TileOverlayOptions tileOverlayOptionsSkimap = new TileOverlayOptions().tileProvider(tileProviderSkimap);
                gMap.addTileOverlay(tileOverlayOptionsSkimap);

                tileWidth = tileHeight = 1.40625;

                //Shrink the shorter side so that the tile bounds keep the aspect ratio of the skimap
                if (skimapWidth > skimapHeight) {
                    tileHeight *= (float)skimapHeight/(float)skimapWidth;
                } else if (skimapHeight > skimapWidth) {
                    tileWidth *= (float)skimapWidth/(float)skimapHeight;
                }

                // The tile bounds span from latitude -tileHeight up to 0 and from longitude 0 to
                // tileWidth, so the skimap sits just south-east of the origin; the camera clamps
                // and the correction below rely on these same bounds.
                final LatLngBounds tileBounds = new LatLngBounds(new LatLng(-tileHeight,0), new LatLng(0, tileWidth));

                final double north, south;
                final double east, west;

                north = tileBounds.northeast.latitude;
                south = tileBounds.southwest.latitude;
                east = tileBounds.northeast.longitude;
                west = tileBounds.southwest.longitude;

                final View mapView = fragmentCustomBinding.map;
                // The bounds-based camera update needs a laid-out view with a non-zero size. If
                // the view is not measured yet, the same work is deferred to the first global
                // layout.
                if (mapView.getWidth() != 0 && mapView.getHeight() != 0) {
                    // The current orientation is saved before being unlocked, so the screen can
                    // rotate freely while the skimap is shown. This is skipped when the fragment
                    // is tab content or is not attached.
                    if (isTabContent==false && isAdded()) {
                        screenOrientation=resources.getConfiguration().orientation;
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    }

                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(tileBounds, 0));
                    // zoomMin is whatever zoom fits the whole skimap in the view. It therefore
                    // depends on the view size at this moment, and onCameraIdle later clamps every
                    // zoom to it.
                    zoomMin = googleMap.getCameraPosition().zoom;
                } else {
                    if (mapView.getViewTreeObserver().isAlive()) {
                        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                if (isTabContent==false && isAdded()) {
                                    screenOrientation=resources.getConfiguration().orientation;
                                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                                }

                                // Removed first, so this one-off setup runs only on the first
                                // layout pass and not on every later layout change.
                                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(tileBounds, 0));
                                zoomMin = googleMap.getCameraPosition().zoom;

                                // A pending bounds request takes priority over a pending zoom
                                // percentage. Each one is consumed (reset) once it has been
                                // applied.
                                if (latLngBounds!=null) {
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0));

                                    latLngBounds=null;
                                } else if (zoomPercentage!=0) {
                                    // The percentage is linear between zoomMin and zoomMax. For
                                    // example zoomMin 3, zoomMax 18 and 0.5 give 10.5.
                                    double zoom=zoomMin+(zoomMax-zoomMin)*zoomPercentage;

                                    zoomPercentage=0;

                                    CameraPosition cameraPosition=googleMap.getCameraPosition();

                                    cameraPosition = CameraPosition.builder()
                                            .bearing(cameraPosition.bearing)
                                            .target(cameraPosition.target)
                                            .tilt(cameraPosition.tilt)
                                            .zoom((float)zoom)
                                            .build();

                                    cameraUpdateSkimapGpsCategory=CameraUpdateFactory.newCameraPosition(cameraPosition);
                                }

                                // Animated after the moveCamera calls, so the zoom or category
                                // camera update starts from the fitted bounds.
                                if (cameraUpdateSkimapGpsCategory!=null) {
                                    googleMap.animateCamera(cameraUpdateSkimapGpsCategory);
                                }
                            }
                        });
                    }
                }

                gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        CameraPosition cameraPosition = googleMap.getCameraPosition();

                        // Icons and line widths are rebuilt only when the integer zoom level
                        // changes. Comparing against the stored zoom means the first idle after
                        // setup always triggers the rebuild.
                        if (Math.floor(zoom)!=Math.floor(cameraPosition.zoom)) {
                            int position=(int)Math.min(4f,Math.max(0f,(int)Math.floor(cameraPosition.zoom)-8));
                            fragmentCustomBinding.map.setPosition(position);

                            for (HashMap.Entry<String, List<Marker>> entry : activeMarkers.entrySet()) {
                                List<Marker> markers = entry.getValue();

                                for (int i = 0; i < markers.size(); ++i) {
                                    Marker marker = markers.get(i);

                                    // Active markers are expected to carry "category;index" tags.
                                    // A tag lookup that fails in the categories falls back to
                                    // skimapFavorites under the same key.
                                    String[] split=marker.getTag().toString().split(";");

                                    MapItem mapItem;
                                    if (map.getCategories().containsKey(split[0])) {
                                        mapItem=map.getCategories().get(split[0]).getItems().get(Integer.parseInt(split[1]));
                                    } else {
                                        mapItem=skimapFavorites.get(split[0]).get(Integer.parseInt(split[1]));
                                    }

                                    Image mapItemImage=mapItem.getImageMarker();
                                    Label mapItemLabel=mapItem.getLabelMarker();

                                    Bitmap bitmap=null;
                                    if (mapItemImage!=null) {
                                        bitmap=mapItemImage.getMarkerIcon(null,null,position);
                                    } else if (mapItemLabel!=null) {
                                        bitmap=mapItemLabel.getMarkerIcon(null,null,position);
                                    }

                                    if (bitmap!=null) {
                                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                    }
                                }
                            }

                            for (HashMap.Entry<String, List<Polyline>> entry : activePolylines.entrySet()) {
                                List<Polyline> polylines = entry.getValue();

                                for (int i = 0; i < polylines.size(); ++i) {
                                    Polyline polyline = polylines.get(i);

                                    // Each polyline tag holds one width per scale index, so the
                                    // list needs at least five entries for indexes 0..4.
                                    List<Integer> widths=(List<Integer>)polyline.getTag();

                                    polyline.setWidth(widths.get(position));
                                }
                            }

                            if (activeMarkerSkimapSearch !=null) {
                                Image mapItemImage=activeMapItemSkimapSearch.getImageMarker();
                                Label mapItemLabel=activeMapItemSkimapSearch.getLabelMarker();

                                Bitmap bitmap=null;
                                if (mapItemImage!=null) {
                                    bitmap=mapItemImage.getMarkerIcon(null,null,position);
                                } else if (mapItemLabel!=null) {
                                    bitmap=mapItemLabel.getMarkerIcon(null,null,position);
                                }

                                if (bitmap!=null) {
                                    activeMarkerSkimapSearch.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                }
                            }

                            if (activePolylineSkimapSearch !=null) {
                                List<Integer> widths=(List<Integer>)activePolylineSkimapSearch.getTag();

                                activePolylineSkimapSearch.setWidth(widths.get(position));
                            }
                        }

                        // Stored only after the comparison above, so the next idle compares
                        // against this zoom.
                        zoom=cameraPosition.zoom;
                        // Circles appear from zoom 11, while polygons need zoom 12. Between 11 and
                        // 12 polygons are hidden and circles are shown.
                        if (zoom >= 11) {
                            if (activePolygons!=null) {
                                if (zoom >= 12) {
                                    for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                        List<Polygon> polygons = entry.getValue();

                                        for (int i = 0; i < polygons.size(); ++i) {
                                            polygons.get(i).setVisible(true);
                                        }
                                    }
                                } else {
                                    for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                        List<Polygon> polygons = entry.getValue();

                                        for (int i = 0; i < polygons.size(); ++i) {
                                            polygons.get(i).setVisible(false);
                                        }
                                    }
                                }
                            }

                            if (activeCircles!=null) {
                                for (HashMap.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                                    List<Circle> circles = entry.getValue();

                                    for (int i = 0; i < circles.size(); ++i) {
                                        Circle circle = circles.get(i);

                                        circle.setVisible(true);
                                    }
                                }
                            }

                            if (activeCirclesSkimapSearch !=null) {
                                for (int i=0;i<activeCirclesSkimapSearch.size();++i) {
                                    Circle circle=activeCirclesSkimapSearch.get(i);

                                    circle.setVisible(true);
                                }
                            }
                        } else {
                            if (activePolygons!=null) {
                                for (HashMap.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                                    List<Polygon> polygons = entry.getValue();

                                    for (int i = 0; i < polygons.size(); ++i) {
                                        polygons.get(i).setVisible(false);
                                    }
                                }
                            }

                            if (activeCircles!=null) {
                                for (HashMap.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                                    List<Circle> circles = entry.getValue();

                                    for (int i = 0; i < circles.size(); ++i) {
                                        Circle circle = circles.get(i);

                                        circle.setVisible(false);
                                    }
                                }
                            }

                            if (activeCirclesSkimapSearch !=null) {
                                for (int i=0;i<activeCirclesSkimapSearch.size();++i) {
                                    Circle circle=activeCirclesSkimapSearch.get(i);

                                    circle.setVisible(false);
                                }
                            }
                        }

                        // A non-zero correction means the visible region has moved past the tile
                        // bounds. The camera is shifted back by that amount, keeping its zoom,
                        // tilt and bearing.
                        LatLng correction=HelperModule.getLatLngCorrection(tileBounds,tileWidth,tileHeight,googleMap.getProjection().getVisibleRegion().latLngBounds);

                        if (correction.latitude!=0 ||correction.longitude!=0) {
                            double latitude= cameraPosition.target.latitude+correction.latitude;
                            double longitude= cameraPosition.target.longitude+correction.longitude;

                            CameraPosition cameraPositionTarget = new CameraPosition(new LatLng(latitude,longitude), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);

                            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPositionTarget);

                            googleMap.animateCamera(cameraUpdate);
                        }

                        // Zoom is clamped only after each gesture ends, so the user can briefly
                        // overshoot before the camera animates back to zoomMax or zoomMin.
                        if (cameraPosition.zoom>zoomMax) {
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomMax));
                        } else if (cameraPosition.zoom<zoomMin) {
                            googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomMin));
                        }
                    }
                });

                // Assigned only after the camera listeners are installed. The info-window and idle
                // callbacks read map, so they must not fire before this point.
                map = itemSkimap.getMap();

                // Location updates and the user marker are only set up when the map does not hide
                // the user location.
                if (itemSkimap.getMap().getHideUserLocation()==false) {
                    userLocationMapping=skimapInfo.getUserLocationMapping();

                    imageUserLocationMarker=itemSkimap.getMap().getImageUserLocationMarker();

                    locationUpdatesRequired = true;

                    buildGoogleApiClient(true);
                }

                // With a fake location configured, a location callback is fired at once instead of
                // waiting for a real fix.
                if (itemSkimap.getMap().getFakeLocation()!=null) {
                    Location lastLocation=new Location("");

                    onLocationChanged(lastLocation);
                }

                // The search index is only built when skimap search is enabled and the map has
                // categories.
                if (HelperModule.getSkimapSearch(customViewModel.getCustomModel()) && map.getCategories()!=null) {
                    skimapSearchItems=new ArrayList<>();
                    skimapSearchLines=new HashMap<>();

                    for (HashMap.Entry<String, Map> entry : map.getCategories().entrySet()) {
                        Map category = entry.getValue();

                        // Categories that are excluded from search, or that have no items, add no
                        // search entries. Their lines are skipped too, because of the continue.
                        if (category.getExcludeFromSkimapSearch() || category.getItems()==null) {
                            continue;
                        }

                        List<MapItem> items=category.getItems();

                        for (int i=0;i<items.size();++i) {
                            MapItem mapItem=items.get(i);

                            String[] keywords=mapItem.getKeywords();

                            if (keywords==null) {
                                continue;
                            }

                            // Items without their own type inherit the category type. If neither
                            // has one, the item is left out of search.
                            if (mapItem.getItemType()==null) {
                                String itemType=category.getItemType();

                                if (itemType==null) {
                                    continue;
                                }

                                mapItem.setItemType(itemType);
                            }

                            Image image=mapItem.getImageMarker();

                            if (image!=null) {
                                // Icons are prepared at scale 0 with the category's zoom
                                // dimensions, so later calls that pass null context and dimensions
                                // can reuse them.
                                image.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                            } else {
                                Label label=mapItem.getLabelMarker();

                                if (label!=null) {
                                    label.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                }
                            }

                            // One search entry is added per keyword. An item with three keywords
                            // therefore appears three times.
                            for (int j=0;j<keywords.length;++j) {
                                SkimapSearchItem skimapSearchItem=new SkimapSearchItem(keywords[j],mapItem);

                                skimapSearchItems.add(skimapSearchItem);
                            }
                        }

                        List<Line> lines=category.getLines();

                        if (lines!=null) {
                            for (int i=0;i<lines.size();++i) {
                                Line line=lines.get(i);

                                String[] keywords=line.getKeywords();
                                if (keywords==null) {
                                    continue;
                                }

                                line.getWidth(category.getZoomLevelDimensions(),0);

                                for (int j=0;j<keywords.length;++j) {
                                    // Keys are keywords, so a keyword shared by two lines keeps
                                    // only the line seen last.
                                    skimapSearchLines.put(keywords[j],line);
                                }
                            }
                        }
                    }

                    initializeRecyclerViewSkimapSearch(fragmentCustomBinding.recyclerViewSkimapSearch,skimapSearchItems);
                    initializeSearchViewSkimapSearch();
                }

                if (map.getCategories()!=null) {
                    skimapFavorites=new HashMap<>();
                    skimapFavoritesLines=new HashMap<>();

                    skimapFavoritesLinesTotal=new HashMap<>();

                    for (HashMap.Entry<String, Map> entry : map.getCategories().entrySet()) {
                        Map category = entry.getValue();

                        if (category.getItems()!=null) {
                            List<MapItem> items=category.getItems();

                            for (int i=0;i<items.size();++i) {
                                MapItem mapItem=items.get(i);

                                String listId=mapItem.getListId();
                                String itemId=mapItem.getItemId();

                                if (listId==null || itemId==null) {
                                    continue;
                                }

                                // A stored value for listId/itemId marks the item as a favorite,
                                // and that value is also its item type.
                                String itemType=SharedPreferencesModule.getString(context,listId,itemId);

                                if (itemType!=null) {
                                    List<MapItem> mapItemsFavorites=skimapFavorites.get(listId);

                                    if (mapItemsFavorites==null) {
                                        mapItemsFavorites=new ArrayList<>();

                                        skimapFavorites.put(listId,mapItemsFavorites);
                                    } else {
                                        boolean isFavorite=false;
                                        for (int j=0;j<mapItemsFavorites.size();++j) {
                                            MapItem mapItemFavorite=mapItemsFavorites.get(j);

                                            // Ids are compared ignoring case, so the same item
                                            // listed in two categories is added to favorites only
                                            // once.
                                            if (mapItem.getItemId().compareToIgnoreCase(mapItemFavorite.getItemId())==0) {
                                                isFavorite=true;
                                                break;
                                            }
                                        }

                                        if (isFavorite) {
                                            continue;
                                        }
                                    }

                                    // The stored favorite type is only a fallback and never
                                    // overrides a type the item already has.
                                    if (mapItem.getItemType()==null) {
                                        mapItem.setItemType(itemType);
                                    }

                                    Image image=mapItem.getImageMarker();

                                    if (image!=null) {
                                        image.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                    } else {
                                        Label label=mapItem.getLabelMarker();

                                        if (label!=null) {
                                            label.getMarkerIcon(context,category.getZoomLevelDimensions(),0);
                                        }
                                    }

                                    mapItemsFavorites.add(mapItem);
                                }
                            }
                        }

                        if (category.getLines()!=null) {
                            List<Line> lines=category.getLines();

                            for (int i=0;i<lines.size();++i) {
                                Line line=lines.get(i);

                                String listId=line.getListId();
                                String itemId=line.getItemId();

                                if (listId==null || itemId==null) {
                                    continue;
                                }

                                line.getWidth(category.getZoomLevelDimensions(),0);

                                HashMap<String, Line> lineHashMap=skimapFavoritesLinesTotal.get(listId);

                                if (lineHashMap==null) {
                                    lineHashMap=new HashMap<>();

                                    skimapFavoritesLinesTotal.put(listId,lineHashMap);
                                }

                                // Every line with ids is recorded here, favorite or not, so
                                // favorites can later be resolved by list and item id.
                                lineHashMap.put(itemId,line);

                                String itemType=SharedPreferencesModule.getString(context,listId,itemId);

                                if (itemType!=null) {
                                    List<Line> linesFavorites=skimapFavoritesLines.get(listId);

                                    if (linesFavorites==null) {
                                        linesFavorites=new ArrayList<>();

                                        skimapFavoritesLines.put(listId,linesFavorites);
                                    } else {
                                        boolean isFavorite=false;
                                        for (int j=0;j<linesFavorites.size();++j) {
                                            Line lineFavorite=linesFavorites.get(j);

                                            if (line.getItemId().compareToIgnoreCase(lineFavorite.getItemId())==0) {
                                                isFavorite=true;
                                                break;
                                            }
                                        }

                                        if (isFavorite) {
                                            continue;
                                        }
                                    }

                                    linesFavorites.add(line);
                                }
                            }
                        }
                    }
                }

                // Only shown once setup has reached this point. All early returns above leave the
                // map hidden.
                fragmentCustomBinding.frameLayoutMap.setVisibility(View.VISIBLE);
            }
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
                checkPermissions(9, Manifest.permission.ACCESS_FINE_LOCATION, CustomFragment.this);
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

    private void drawOnSkimap(final Map map,
                              String category,
                              final boolean multipleSelection) {
        if (googleMap != null) {
            activeCategory = category;

            // Multiple selection toggles one category at a time: if the category is already drawn,
            // its overlays are removed and the method returns without redrawing. This only applies
            // when the previous call was also a multiple selection, so a switch from single to
            // multiple clears everything first.
            if (multipleSelection && multipleSelectionPrevious) {
                if (activeMarkers.containsKey(category) ||
                        activePolylines.containsKey(category) ||
                        activeCircles.containsKey(category) ||
                        activePolygons.containsKey(category)) {
                    if (activeMarkers.containsKey(category)) {
                        List<Marker> markers = activeMarkers.get(category);

                        for (int i = 0; i < markers.size(); i++)
                            markers.get(i).remove();

                        activeMarkers.remove(category);
                    }

                    if (activePolylines.containsKey(category)) {
                        List<Polyline> polylines = activePolylines.get(category);

                        for (int i = 0; i < polylines.size(); i++)
                            polylines.get(i).remove();

                        activePolylines.remove(category);
                    }

                    if (activeCircles.containsKey(category)) {
                        List<Circle> circles = activeCircles.get(category);

                        for (int i = 0; i < circles.size(); i++)
                            circles.get(i).remove();

                        activeCircles.remove(category);
                    }

                    if (activePolygons.containsKey(category)) {
                        List<Polygon> polygons = activePolygons.get(category);

                        for (int i = 0; i < polygons.size(); i++)
                            polygons.get(i).remove();

                        activePolygons.remove(category);
                    }

                    multipleSelectionPrevious = multipleSelection;
                    return;
                }
            } else {
                // Single selection, or the first multiple selection after a single one, removes
                // every drawn overlay of every category before the maps are replaced. Replacing
                // the maps without calling remove() would leave the shapes on the GoogleMap with
                // no reference left to clear them.
                for (java.util.Map.Entry<String, List<Marker>> entry : activeMarkers.entrySet()) {
                    List<Marker> markers = entry.getValue();

                    for (int i = 0; i < markers.size(); i++)
                        markers.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Polyline>> entry : activePolylines.entrySet()) {
                    List<Polyline> polylines = entry.getValue();

                    for (int i = 0; i < polylines.size(); i++)
                        polylines.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Circle>> entry : activeCircles.entrySet()) {
                    List<Circle> circles = entry.getValue();

                    for (int i = 0; i < circles.size(); i++)
                        circles.get(i).remove();
                }

                for (java.util.Map.Entry<String, List<Polygon>> entry : activePolygons.entrySet()) {
                    List<Polygon> polygons = entry.getValue();

                    for (int i = 0; i < polygons.size(); i++)
                        polygons.get(i).remove();
                }

                activeMarkers = new HashMap<>();
                activePolylines = new HashMap<>();
                activeCircles = new HashMap<>();
                activePolygons = new HashMap<>();
                // Selecting the same single category again (ignoring case) acts as a toggle off:
                // everything has already been cleared, so the method returns without drawing. Any
                // other category becomes the new remembered single selection.
                if (singleSelectionCategoryPrevious != null &&
                        singleSelectionCategoryPrevious.compareToIgnoreCase(category) == 0) {
                    singleSelectionCategoryPrevious = null;
                    return;
                } else {
                    singleSelectionCategoryPrevious = category;
                }
            }

            // Recorded only when drawing goes ahead, so the toggle-off returns above keep whatever
            // state they set themselves.
            multipleSelectionPrevious = multipleSelection;

            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            double latitude, longitude;
            LatLng latLng;

            // Clamps the floored zoom to an index into the per-zoom dimension table: zoom 8 or
            // below gives 0, 10.7 gives 2, 12 and above gives 4. The same index sizes both marker
            // icons and line widths.
            final int zoomLevelDimensionsPosition = (int) Math.min(4, Math.max(0, Math.floor(zoom) - 8));

            mapItems = map.getItems();

            if (mapItems != null) {
                String mapItemType = map.getItemType();
                String mapItemTypeItems;

                List<Marker> markers = new ArrayList<>();
                Marker marker;
                MarkerOptions markerOptions;
                com.fenbevio.iskilibrary.model.Location location;
                Image markerImage;
                Label markerLabel, markerTitleLabel;
                Bitmap markerBitmap;

                for (int i = 0; i < mapItems.size(); i++) {
                    MapItem item = mapItems.get(i);
                    marker = null;
                    markerOptions = null;
                    mapItemTypeItems = item.getItemType();

                    // An item without its own type inherits the map-level type and keeps it,
                    // because the type is written back onto the item. Items with neither type are
                    // skipped.
                    if (mapItemTypeItems == null) {
                        if (mapItemType == null)
                            continue;

                        item.setItemType(mapItemType);
                        mapItemTypeItems = mapItemType;
                    }

                    // Only "default" items (compared ignoring case) produce a marker. Any other
                    // type leaves markerOptions null and is skipped below.
                    if (mapItemTypeItems.compareToIgnoreCase("default") == 0) {
                        location = item.getLocation();

                        if (location == null)
                            continue;

                        // skimap pixel coordinates to map coordinates
                        latitude = 0. - (float) location.getY() / skimapHeight * tileHeight;
                        longitude = 0. + (float) location.getX() / skimapWidth * tileWidth;
                        latLng = new LatLng(latitude, longitude);

                        markerOptions = new MarkerOptions();

                        markerOptions.position(latLng);

                        markerOptions.zIndex(1f);

                        markerTitleLabel = item.getLabelTitle();

                        if (markerTitleLabel != null)
                            markerOptions.title(markerTitleLabel.getText());

                        markerTitleLabel = item.getLabelSubtitle();

                        if (markerTitleLabel != null)
                            markerOptions.snippet(markerTitleLabel.getText());

                        markerImage = item.getImageMarker();
                        markerLabel = item.getLabelMarker();
                        markerBitmap = null;

                        // An image icon takes precedence over a label icon. With neither, the
                        // marker keeps the default pin and the default anchor.
                        if (markerImage != null)
                            markerBitmap = markerImage.getMarkerIcon(context, map.getZoomLevelDimensions(), zoomLevelDimensionsPosition);
                        else if (markerLabel != null)
                            markerBitmap = markerLabel.getMarkerIcon(context, map.getZoomLevelDimensions(), zoomLevelDimensionsPosition);

                        if (markerBitmap != null) {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));

                            markerOptions.anchor(0.5f, 0.5f);
                        }

                        boundsBuilder.include(latLng);
                    }

                    if (markerOptions == null)
                        continue;

                    marker = googleMap.addMarker(markerOptions);

                    markers.add(marker);
                    // The tag "list;index" lets click handlers find the MapItem again. The index
                    // is the position in mapItems, not in markers, because skipped items leave
                    // gaps.
                    markers.get(markers.size() - 1).setTag(category + ";" + i);
                }

                activeMarkers.put(category, markers);
            }

            // The favorites lookups are rebuilt on every draw and are keyed "listId;itemId". Only
            // lines from a favorites map that carry both ids are entered.
            polylinesFavorites = new HashMap<>();
            startCirclesFavorites = new HashMap<>();
            endCirclesFavorites = new HashMap<>();

            List<Line> lines = map.getLines();

            if (lines != null) {
                List<Circle> circles = new ArrayList<>();
                List<Polygon> polygons = new ArrayList<>();
                List<Polyline> polylines = new ArrayList<>();

                com.fenbevio.iskilibrary.custom.model.Circle circleFromLine;
                CircleOptions circleOptionsFromLine;
                PolylineOptions polylineOptions;
                Line line;
                Arrow arrow;
                List<List<Double>> linePoints;
                List<Double> linePoint;
                PolygonOptions polygonOptions;
                LatLng latLngPrevious;
                double heading;

                for (int i = 0; i < lines.size(); i++) {
                    line = lines.get(i);

                    linePoints = line.getCoordinates();

                    if (linePoints == null)
                        continue;

                    polylineOptions = new PolylineOptions();
                    polylineOptions.color(line.getColor());
                    polylineOptions.width(line.getWidth(map.getZoomLevelDimensions(), zoomLevelDimensionsPosition));
                    polylineOptions.zIndex(1f);

                    arrow = line.getLineArrow();
                    latLngPrevious = null;

                    for (int j = 0; j < linePoints.size(); j++) {
                        linePoint = linePoints.get(j);
                        // Line coordinates are stored as [x, y] pixel pairs and use the same
                        // pixel-to-map conversion as the markers, without the float narrowing.
                        latitude = 0. - linePoint.get(1) / skimapHeight * tileHeight;
                        longitude = 0. + linePoint.get(0) / skimapWidth * tileWidth;
                        latLng = new LatLng(latitude, longitude);

                        polylineOptions.add(latLng);

                        boundsBuilder.include(latLng);

                        if (j == 0) {
                            circleFromLine = line.getStartCircle();

                            if (circleFromLine != null) {
                                circleOptionsFromLine = new CircleOptions();
                                circleOptionsFromLine.fillColor(circleFromLine.getFillColor());
                                circleOptionsFromLine.strokeColor(circleFromLine.getStrokeColor());
                                circleOptionsFromLine.strokeWidth(HelperModule.getPxFromDp(1));
                                // The circle radius uses the width at index 4 with no per-map
                                // dimensions, so it stays the same whatever the current zoom. It
                                // is multiplied by 10 to give metres.
                                circleOptionsFromLine.radius(line.getWidth(null, 4) * 10);
                                circleOptionsFromLine.center(latLng);
                                circleOptionsFromLine.zIndex(2f);

                                circles.add(googleMap.addCircle(circleOptionsFromLine));

                                if (map.isFavorites() &&
                                        line.getListId() != null &&
                                        line.getItemId() != null)
                                    startCirclesFavorites.put(line.getListId() + ";" + line.getItemId(), circles.get(circles.size() - 1));

                                // Endpoint circles are still created below zoom 11 but hidden.
                                // They stay in activeCircles so they can be removed later.
                                if (zoom < 11)
                                    circles.get(circles.size() - 1).setVisible(false);
                            }
                        } else if (j == linePoints.size() - 1) {
                            circleFromLine = line.getEndCircle();

                            if (circleFromLine != null) {
                                circleOptionsFromLine = new CircleOptions();
                                circleOptionsFromLine.fillColor(circleFromLine.getFillColor());
                                circleOptionsFromLine.strokeColor(circleFromLine.getStrokeColor());
                                circleOptionsFromLine.strokeWidth(HelperModule.getPxFromDp(1));
                                circleOptionsFromLine.radius(line.getWidth(null, 4) * 10);
                                circleOptionsFromLine.center(latLng);
                                circleOptionsFromLine.zIndex(2f);

                                circles.add(googleMap.addCircle(circleOptionsFromLine));

                                if (map.isFavorites() &&
                                        line.getListId() != null &&
                                        line.getItemId() != null)
                                    endCirclesFavorites.put(line.getListId() + ";" + line.getItemId(), circles.get(circles.size() - 1));

                                if (zoom < 11)
                                    circles.get(circles.size() - 1).setVisible(false);
                            }
                        }

                        // arrow head at this point, pointing along the line direction
                        if (arrow != null && j % arrow.getFrequency() == 0 && latLngPrevious != null) {
                            polygonOptions = new PolygonOptions();
                            polygonOptions.fillColor(arrow.getFillColor());
                            polygonOptions.strokeColor(arrow.getStrokeColor());
                            polygonOptions.zIndex(2f);

                            heading = SphericalUtil.computeHeading(latLngPrevious, latLng);

                            // The arrowhead is two points 450 m back from the tip, each 12° off
                            // the reverse heading (±168°), plus the tip. The first point is
                            // repeated to close the ring.
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading + 168));
                            polygonOptions.add(latLng);
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading - 168));
                            polygonOptions.add(SphericalUtil.computeOffset(latLng, 450, heading + 168));

                            polygons.add(googleMap.addPolygon(polygonOptions));

                            // Arrowheads are hidden below zoom 12, a higher threshold than the
                            // circles use.
                            if (zoom < 12)
                                polygons.get(polygons.size() - 1).setVisible(false);
                        }

                        latLngPrevious = latLng;
                    }

                    polylines.add(googleMap.addPolyline(polylineOptions));
                    // The polyline carries its per-zoom widths as its tag, so its width can be
                    // recomputed when the zoom changes.
                    polylines.get(polylines.size() - 1).setTag(line.getWidths());

                    if (map.isFavorites() &&
                            line.getListId() != null &&
                            line.getItemId() != null)
                        polylinesFavorites.put(line.getListId() + ";" + line.getItemId(), polylines.get(polylines.size() - 1));
                }

                // These are put even when empty, so the containsKey check at the top treats the
                // category as drawn.
                activeCircles.put(category, circles);
                activePolygons.put(category, polygons);
                activePolylines.put(category, polylines);
            }
        }
    }

    private void moveCamera() {
        if (cameraUpdate != null) {
            // Moving the camera hides any open info window, because its marker may no longer be in
            // view.
            googleMap.moveCamera(cameraUpdate);

            if (activeMarker != null && activeMarker.isInfoWindowShown())
                activeMarker.hideInfoWindow();
        }
    }

    /**
     * This overload passes null for the third argument and false for the last one.
     */
    private void reload(final String url, HashMap<String, String> map, final String method) {
        reload(url, map, null, method, false);
    }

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


    /**
     * Undoes startTracking: it unbinds if bound, stops the service, cancels the periodic view
     * update and restores whichever tracking UI variant is in use. Calling it when already stopped
     * only repeats the stopService call.
     */
    private void stopTracking(){
        if (bound) {
            context.unbindService(serviceConnection);
            bound = false;
        }

        context.stopService(intent);

        isServiceRunning = false;

        googleApiClient = null;

        locationSettingsCheckRequired = false;

        handler.removeCallbacks(updateView);

        // Two layouts exist. One has separate start, stop and camera buttons. The other is a
        // single start/stop button with step and duration labels. Which one is present decides
        // which branch resets.
        if (buttonStopTracking != null) {
            buttonStopTracking.setVisibility(View.GONE);
            buttonCamera.setVisibility(View.GONE);
            buttonStartTracking.setVisibility(View.VISIBLE);
        } else if (buttonStartStop != null) {
            imageViewFilippo.setImageResource(R.drawable.filippo_inactive);
            textViewDuration.setVisibility(View.INVISIBLE);
            textViewLabel.setTextColor(0xFF2FB3E3);
            textViewSteps.setVisibility(View.INVISIBLE);
            buttonStartStop.setText(R.string.start);
            buttonStartStop.setBackgroundResource(R.drawable.button_familypark_tracking_start);

            buttonRiddles.setVisibility(View.GONE);

            // Clearing the riddle pins means the riddles button stays hidden on the next start
            // unless pins are chosen again.
            pinNames = null;
            selectedPins = null;
        }

        if (googleMap != null) {
            googleMap.setLocationSource(null);
        }
    }

    /**
     * The start time has to be read before stopTracking unbinds the service. The autosave file is
     * named "tracks/" followed by that time, formatted with millisecond precision and zone offset.
     */
    private void deleteAutosaveTrackAndStopTracking(){

        long startTime = trackingService.getStartTime();

        String date = DateModule.getDate(new Date(startTime), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        stopTracking();

        InternalStorageModule.delete(context, "tracks/" + date);
    }

    /**
     * On success, the workout item loses its navigation and button and is removed from the list
     * adapter. On failure, an indefinite snackbar with a Dismiss action is shown.
     */
    private void uploadWorkoutActivity(String body, ItemWorkoutActivity item, View view){

        showProgressDialog();

        HttpModule.getInstance(context).performHttpPost(resources.getString(R.string.importTrackUrl), body, false, new HttpModuleListener() {
            @Override
            public void onHttpResponse(String response, boolean success, String errorMessage) {
                if (success) {
                    item.setNavigationDispatch(null);
                    view.setBackground(null);
                    item.setButtonVisibility(View.GONE);
                    // indexOf returns -1 if the item is no longer in the list.
                    int position = list.getItems().indexOf(item);
                    listAdapter.removeAt(position);
                    hideProgressDialog();
                } else {
                    hideProgressDialog();
                    Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot, resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
                    TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setMaxLines(5);
                    snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    snackbar.show();
                }
            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean b) {

            }

            @Override
            public void onHttpResponse(byte[] bytes, boolean b) {

            }

            @Override
            public void onAuthorizationFailed() {
                hideProgressDialog();
                CustomFragment.this.onAuthorizationFailed();
            }
        }, true);
    }

    /**
     * show() throws IllegalStateException once the fragment's state has been saved. The flag
     * records that the dialog is still owed, so it can be shown later.
     */
    private void showProgressDialog(){
        progressDialogFragment = new ProgressDialogFragment();
        // Request code 2 identifies this dialog to the target fragment.
        progressDialogFragment.setTargetFragment(CustomFragment.this, 2);
        progressDialogFragment.setCancelable(false);

        try {
            progressDialogFragment.show(getActivity().getSupportFragmentManager(), "");
        } catch (IllegalStateException e) {
            showProgressDialog = true;
            e.printStackTrace();
        }
    }

    /**
     * This mirrors showProgressDialog. A dismiss that fails after the state is saved is remembered
     * in a flag so it can be retried. It expects showProgressDialog to have run first, so the
     * field is set.
     */
    private void hideProgressDialog(){
        try {
            progressDialogFragment.dismiss();
        } catch (IllegalStateException e) {
            hideProgressDialog = true;
            e.printStackTrace();
        }
    }

    /**
     * The "reload" extra tells the calling activity to refresh. removeResult keeps RESULT_OK but
     * drops that extra.
     */
    private void setResult(){
        Intent intent = new Intent();
        intent.putExtra("reload", true);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    private void removeResult(){
        getActivity().setResult(Activity.RESULT_OK);
    }

    /**
     * Request code 8 ties the permission result to beacon scanning.
     */
    private void checkPermissionForBeaconScanning(){
        checkPermissions(8, Manifest.permission.ACCESS_COARSE_LOCATION, this);
    }

    /**
     * checkAvailability throws on devices without Bluetooth LE, and that case is reported as
     * unsupported rather than as Bluetooth being off.
     */
    private void checkBluetoothForBeaconScanning(){
        try {
            beaconManager = BeaconManager.getInstanceForApplication(context);
            if (beaconManager.checkAvailability()) {
                bindBeaconManager();
            } else {
                fragmentCustomBinding.viewError.textView.setText(resources.getString(R.string.pleaseTurnOnBluetooth));
                customViewModel.showError();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragmentCustomBinding.viewError.textView.setText(resources.getString(R.string.theBeaconTechnologyIsNotSupportedByYourDevice));
            customViewModel.showError();
        }
    }

    private void bindBeaconManager(){
        // iBeacon layout
        beaconManager.getBeaconParsers().add(new BeaconParser().
                setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        // bind() delivers its callback through BeaconConsumer, which this fragment implements.
        beaconManager.bind(this);
    }

    /**
     * Every beacon entry is sent with the fixed UUID above. A key without ";" throws
     * ArrayIndexOutOfBoundsException, and a non-numeric part throws NumberFormatException. For
     * example, "12;345" becomes major 12 and minor 345.
     */
    private void createBeaconPostBody(){
        List<Beacon> beaconList = new ArrayList<>();

        // keys have the form "major;minor"
        for (java.util.Map.Entry<String, Integer> entry : beacons.entrySet()) {
            Beacon beacon = new Beacon(beaconUuid, Integer.parseInt(entry.getKey().split(";")[0]), Integer.parseInt(entry.getKey().split(";")[1]), entry.getValue());
            beaconList.add(beacon);
        }

        PostBody postBody = new PostBody(beaconList);
        Gson gson = new Gson();
        body = gson.toJson(postBody);

        // The body field has to be set before onPrepared runs.
        onPrepared();
    }

    private void downloadAudioFile(ActionSheetItem item){
        HttpModule.getInstance(context).performByteArrayRequest(item.getUrl(), new HttpModuleListener() {
            @Override
            public void onAuthorizationFailed() {

            }

            @Override
            public void onHttpResponse(String s, boolean b, String s1) {

            }

            @Override
            public void onHttpResponse(Bitmap bitmap, boolean b) {

            }

            @Override
            public void onHttpResponse(byte[] bytes, boolean b) {
                // The file is played only after a successful download that was also written to
                // internal storage. If either step fails, nothing happens silently.
                if (b) {
                    if (InternalStorageModule.saveFile(context, "audio", item.getFileName(), bytes) != null) {
                        playAudioFile(item);
                    }
                }
            }
        });
    }

    /**
     * Does nothing unless the audio file is already in internal storage under "audio", so callers
     * download it first with downloadAudioFile.
     */
    private void playAudioFile(ActionSheetItem item){
        String audioFileExists = InternalStorageModule.doesFileExist(context, "audio", item.getFileName());

        if(audioFileExists != null) {
            // The connection callback is built once and captures the first item passed in. Later
            // items reach playback through the else branch below, which uses the already connected
            // browser.
            if (mediaBrowserCompatConnectionCallback == null) {
                if (mediaControllerCompatCallback == null) {
                    mediaControllerCompatCallback = new MediaControllerCompat.Callback() {
                        @Override
                        public void onPlaybackStateChanged(PlaybackStateCompat state) {
                            super.onPlaybackStateChanged(state);

                            if (state != null) {
                                int playbackState = state.getState();

                                // The tag holds the state the button switches from: "pause" shows
                                // the play icon, and "play" shows the pause icon.
                                if (playbackState == PlaybackStateCompat.STATE_PAUSED) {
                                    audioguidePaused = true;

                                    fragmentCustomBinding.imageViewPlayPause.setImageResource(R.drawable.play);
                                    fragmentCustomBinding.imageViewPlayPause.setBackgroundColor(0xFF2BD35B);
                                    fragmentCustomBinding.imageViewPlayPause.setTag("pause");
                                } else if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
                                    audioguidePaused = false;

                                    fragmentCustomBinding.imageViewPlayPause.setImageResource(R.drawable.pause);
                                    fragmentCustomBinding.imageViewPlayPause.setBackgroundColor(0xFFFD0000);
                                    fragmentCustomBinding.imageViewPlayPause.setTag("play");
                                }
                            }
                        }

                        @Override
                        public void onMetadataChanged(MediaMetadataCompat mediaMetadata) {
                            super.onMetadataChanged(mediaMetadata);
                        }
                    };
                }

                // When the browser connects, the activity's media controller is set and the file
                // is started from its local URI. The file is checked again here because the
                // connection is asynchronous.
                mediaBrowserCompatConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
                    @Override
                    public void onConnected() {
                        super.onConnected();

                        mediaControllerCompat = new MediaControllerCompat(context, mediaBrowserCompat.getSessionToken());
                        mediaControllerCompat.registerCallback(mediaControllerCompatCallback);

                        MediaControllerCompat.setMediaController(getActivity(), mediaControllerCompat);

                        String fileUri = InternalStorageModule.doesFileExist(context, "audio", item.getFileName());

                        if (fileUri == null) {
                            return;
                        }

                        Bundle extras = new Bundle();

                        extras.putString("title", item.getTitle());
                        extras.putString("artist", item.getArtist());
                        extras.putString("album", item.getAlbum());
                        extras.putString("url", item.getUrl());
                        extras.putString("fileName", item.getFileName());

                        if (item.getImageThumbnail() != null) {
                            extras.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                        }

                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(fileUri), extras);
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();

                        fragmentCustomBinding.textViewTitle.setText(item.getTitle());
                        fragmentCustomBinding.textViewSubtitle.setText(item.getAlbum());
                    }
                };
            }

            // The audio service is started before the browser connects, so that playback outlives
            // this binding. A running instance is not started twice.
            if (!HelperModule.isServiceRunning(context, BackgroundAudioService.class.getName(), (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE))) {
                context.startService(new Intent(context, BackgroundAudioService.class));
            }

            // The first call creates and connects the browser, and playback waits for onConnected.
            // Every later call plays at once through the existing controller.
            if (mediaBrowserCompat == null) {
                mediaBrowserCompat = new MediaBrowserCompat(context, new ComponentName(context, BackgroundAudioService.class), mediaBrowserCompatConnectionCallback, null);
                mediaBrowserCompat.connect();
            } else {
                String fileUri = InternalStorageModule.doesFileExist(context, "audio", item.getFileName());

                if (fileUri == null) {
                    return;
                }

                Bundle extras = new Bundle();

                extras.putString("title", item.getTitle());
                extras.putString("artist", item.getArtist());
                extras.putString("album", item.getAlbum());
                extras.putString("url", item.getUrl());
                extras.putString("fileName", item.getFileName());

                if (item.getImageThumbnail() != null) {
                    extras.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                }

                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(fileUri), extras);
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();

                fragmentCustomBinding.textViewTitle.setText(item.getTitle());
                fragmentCustomBinding.textViewSubtitle.setText(item.getAlbum());
            }
        }
    }

    private boolean shouldAudioFileBePlayed(ActionSheetItem item){
        boolean shouldBePlayed;

        if(MediaControllerCompat.getMediaController(getActivity()) == null){
            shouldBePlayed = true;
        } else if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() == null) {
            shouldBePlayed = true;
        } else {
            // The session's media id is compared with the item's file name, case-insensitively, so
            // a tap on the item already loaded does not restart it.
            String file = MediaControllerCompat.getMediaController(getActivity()).getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            shouldBePlayed = item.getFileName().compareToIgnoreCase(file) != 0;
        }

        return shouldBePlayed;
    }

    public List<TrackingImage> getTrackingImages(){
        return trackingImages;
    }

    /**
     * Selecting images and uploading run off the UI thread on the shared pool, so several uploads
     * can run in parallel.
     */
    public void trackingImagesSelected(){

        new AsyncTask<Void, Void, Void>(){

            @Override
            protected void onPreExecute() {
                showProgressDialog();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                track.setImages(HelperModule.getSelectedTrackingImages(trackingImages));

                uploadTrackAndStopTracking(track);

                return null;
            }

        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The track type has to be on the intent before the service starts, because the service reads
     * it when it starts.
     */
    private void startTracking(){
        intent.putExtra("trackType", activeTrackType);

        context.startService(intent);
        isServiceRunning = true;

        // A flag value of 1 is Context.BIND_AUTO_CREATE.
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (buttonStartTracking != null) {
            buttonStartTracking.setVisibility(View.GONE);
            buttonStopTracking.setVisibility(View.VISIBLE);

            if (trackingPhotos) {
                buttonCamera.setVisibility(View.VISIBLE);
            }
        } else if (buttonStartStop != null) {
            imageViewFilippo.setImageResource(R.drawable.filippo_active);
            textViewDuration.setVisibility(View.VISIBLE);
            textViewLabel.setTextColor(0xFFF50602);
            textViewSteps.setVisibility(View.VISIBLE);
            buttonStartStop.setText(R.string.stop);
            buttonStartStop.setBackgroundResource(R.drawable.button_familypark_tracking_stop);

            // The riddles button is shown only if pins were chosen before starting.
            if (pinNames != null) {
                buttonRiddles.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tracking starts directly only when power-save mode is off and the app is already exempt from
     * battery optimizations. Otherwise a dialog reports which of the two conditions applies.
     */
    private void checkBatterySettings(){

        PowerManager powerManager = (PowerManager)getActivity().getSystemService(Context.POWER_SERVICE);

        if(powerManager.isPowerSaveMode()){
            if(powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName())){
                showBatteryDialogFragment(true, false);
            } else {
                showBatteryDialogFragment(true, true);
            }
        } else {
            if(powerManager.isIgnoringBatteryOptimizations(getActivity().getPackageName())){
                startTracking();
            } else {
                showBatteryDialogFragment(false, true);
            }
        }
    }

    private void showBatteryDialogFragment(boolean powerSaveMode, boolean batteryOptimizations){
        BatteryDialogFragment batteryDialogFragment = new BatteryDialogFragment();
        batteryDialogFragment.setTargetFragment(CustomFragment.this, REQUEST_BATTERY_SETTINGS);

        Bundle bundle = new Bundle();
        bundle.putBoolean("powerSaveMode", powerSaveMode);
        bundle.putBoolean("batteryOptimizations", batteryOptimizations);
        batteryDialogFragment.setArguments(bundle);
        batteryDialogFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * This requests read access to sessions, speed and distance delta. Without that permission,
     * the settings items are built rather than reading the sessions.
     */
    private void checkGoogleFitPermission(){
        fitnessOptions = FitnessOptions.builder()
                .accessActivitySessions(FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_SPEED, FitnessOptions.ACCESS_READ)
                .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
                .build();

        account = GoogleSignIn.getAccountForExtension(context, fitnessOptions);

        if(GoogleSignIn.hasPermissions(account, fitnessOptions)){
            readGoogleFitSessions();
        } else {
            ArrayList<Item> items = new ArrayList<>();
            addGoogleFitSettingsItems(customViewModel.getCustomModel().getGoogleFitSettingsConfiguration(), null, false, items);
        }
    }

  private void readGoogleFitSessions() {
    List<Item> items = new ArrayList<>();
    GoogleFitSettingsConfiguration googleFitSettingsConfiguration = customViewModel.getCustomModel().getGoogleFitSettingsConfiguration();
    ImportListConfiguration importListConfiguration = customViewModel.getCustomModel().getImportListConfiguration();
    addGoogleFitSettingsItems(googleFitSettingsConfiguration, importListConfiguration, true, items);
    Calendar cal = Calendar.getInstance();
    Date now = cal.getTime();
    // The window ends at the moment of the request and begins three weeks earlier: 3 × 7 × 24 × 60
    // × 60 × 1000 = 1,814,400,000 ms. This still fits in an int, so the product does not overflow.
    long endTime = now.getTime();
    // sessions of the last three weeks
    long startTime = endTime - 3 * 7 * 24 * 60 * 60 * 1000;
    SessionReadRequest sessionReadRequest = new SessionReadRequest.Builder()
        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
        .read(DataType.TYPE_SPEED)
        .read(DataType.TYPE_DISTANCE_DELTA)
        .readSessionsFromAllApps()
        .build();
    SessionsClient sessionsClient = Fitness.getSessionsClient(context, account);
    sessionsClient.readSession(sessionReadRequest).addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
      @Override
      public void onSuccess(SessionReadResponse sessionReadResponse) {
        List<ActivityType> activityTypes = null;
        // The import settings are stored as JSON under "workoutActivityImport" in the app settings
        // preferences. When they are missing, no type filter is applied.
        String value = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "workoutActivityImport");
        if (value != null) {
          WorkoutActivityImport workoutActivityImport = new Gson().fromJson(value, WorkoutActivityImport.class);
          activityTypes = workoutActivityImport.getActivityTypes();
        }
        List<Session> sessions = sessionReadResponse.getSessions();
        if (sessions != null) {
          // Sessions are sorted in place with ComparatorSessions before being listed, so the list
          // shows them in that comparator's order.
          Collections.sort(sessions, new ComparatorSessions());
          for (int i = 0; i < sessions.size(); i++) {
            Session session = sessions.get(i);
            boolean typeVisible = false;
            int resourceId = -1;
            // When no import settings are stored, activityTypes stays null and every session is
            // listed with resource id -1. When a type list exists, sessions whose activity is not
            // in it are skipped.
            if (activityTypes != null) {
              for (int j = 0; j < activityTypes.size(); j++) {
                if (activityTypes.get(j).getActivityName().compareToIgnoreCase(com.fenbevio.iskilibrary.fit.HelperModule.getInstance().getFenbevioActivity(
                    session.getActivity())) == 0) {
                  resourceId = activityTypes.get(j).getResourceId();
                  typeVisible = true;
                  break;
                }
              }
              // only activity types configured for import are listed
              if (!typeVisible) {
                continue;
              }
            }
            ItemWorkoutActivity item = new ItemWorkoutActivity();
            item.setItemType("workoutActivity");
            item.setResourceId(resourceId);
            item.setType(com.fenbevio.iskilibrary.fit.HelperModule.getInstance().getFenbevioActivity(session.getActivity()));
            // The workout uuid is a name-based UUID of the session identifier, so the same session
            // always maps to the same uuid. This is what lets the uuids list recognise sessions
            // that were already imported.
            String workoutUuid = UUID.nameUUIDFromBytes(session.getIdentifier().getBytes()).toString();
            item.setWorkout_uuid(workoutUuid);
            Label importLabel = new Label();
            importLabel.setText("Import");
            importLabel.setColorOriginal("#4E769C");
            item.setButton(importLabel);
            boolean imported = false;
            // The comparison ignores case, so a stored uuid matches even if its letters were saved
            // in a different case. This assumes uuids has been set before the sessions arrive.
            for (int j = 0; j < uuids.size(); j++) {
              if (uuids.get(j).compareToIgnoreCase(workoutUuid) == 0) {
                imported = true;
                break;
              }
            }
            String startDateDate = DateModule.getDate(new Date(session.getStartTime(TimeUnit.MILLISECONDS)),
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Label startDateTime = new Label();
            startDateTime.setText(DateModule.getDateTime(session.getStartTime(TimeUnit.MILLISECONDS), DateFormat.SHORT));
            item.setText(startDateTime);
            item.setStartdate(startDateDate);
            // Duration is the difference of whole seconds from the session start and end, so a
            // session from 10:00:00.900 to 10:00:02.100 counts as 2 seconds, not 1.2.
            long durationSeconds = session.getEndTime(TimeUnit.SECONDS) - session.getStartTime(TimeUnit.SECONDS);
            item.setDuration(durationSeconds);
            List<DataSet> dataSets = sessionReadResponse.getDataSet(session);
            for (DataSet dataSet : dataSets) {
              if (dataSet.getDataType().getName().compareToIgnoreCase("com.google.speed") == 0) {
                float max = 0;
                float sum = 0;
                List<DataPoint> dataPoints = dataSet.getDataPoints();
                for (DataPoint dataPoint : dataPoints) {
                  int fieldIndex = 0;
                  DataType dataType = dataPoint.getDataType();
                  List<Field> dataFields = dataType.getFields();
                  // m/s to km/h
                  float speed = dataPoint.getValue(dataFields.get(fieldIndex)).asFloat() * 3.6f;
                  if (speed > max) {
                    max = speed;
                  }
                  sum += speed;
                }
                item.setSpeed_max(max);
                if (sum > 0) {
                  // The average is taken over every data point, so zero readings pull it down;
                  // readings of 0, 10 and 20 km/h average to 10. When the sum is zero, including
                  // when there are no points, the average is set to 0 and no division by zero
                  // occurs.
                  float avg = sum / dataPoints.size();
                  item.setSpeed_avg(avg);
                } else {
                  item.setSpeed_avg(0);
                }
              } else if (dataSet.getDataType().getName().compareToIgnoreCase("com.google.distance.delta") == 0) {
                float meters = 0;
                List<DataPoint> dataPoints = dataSet.getDataPoints();
                for (DataPoint dataPoint : dataPoints) {
                  int fieldIndex = 0;
                  DataType dataType = dataPoint.getDataType();
                  List<Field> dataFields = dataType.getFields();
                  meters += dataPoint.getValue(dataFields.get(fieldIndex)).asFloat();
                }
                // The distance deltas are summed in meters and stored in kilometers, so deltas of
                // 400 and 850 m give 1.25.
                item.setDistance(meters / 1000.0f);
              }
            }
            // Sessions that were already imported are not added to the list at all. Hiding their
            // button only changes an item that is then thrown away.
            if (imported) {
              item.setButtonVisibility(View.GONE);
            } else {
              NavigationDispatch navigationDispatch = new NavigationDispatch();
              navigationDispatch.setType("uploadWorkoutActivity");
              Gson gson = new Gson();
              // The upload dispatch carries the item's data object as JSON. It is built only after
              // speed, distance, duration and start date have been set, so every one of those
              // values is included.
              String data = gson.toJson(item.getDataObject());
              navigationDispatch.setParams(data);
              item.setNavigationDispatch(navigationDispatch);
              items.add(item);
            }
          }
        }
        // The settings items added at the start are already in the list, so when there is at least
        // one importable session the recycler view is rebuilt with the settings items followed by
        // the sessions. If no session qualifies, the view set up earlier is left as it is.
        if (items.size() > 0) {
          list = new com.fenbevio.iskilibrary.custom.model.List();
          list.setItems(items);
          initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        // On a failed read only the stack trace is printed, and the list keeps whatever
        // addGoogleFitSettingsItems already showed.
        e.printStackTrace();
      }
    });
  }

  /**
   * This appends the headline, then the connection status row, to items. When not connected, the
   * status row carries a "connectToGoogleFit" dispatch and the recycler view is shown right away.
   * When connected, the import list headline is added instead and displaying is left to the
   * caller.
   */
  private void addGoogleFitSettingsItems(GoogleFitSettingsConfiguration googleFitSettingsConfiguration,
      ImportListConfiguration importListConfiguration,
      boolean googleFitConnected,
      List<Item> items) {
    ItemText itemText = new ItemText();
    itemText.setItemType("text");
    Insets insets = new Insets();
    int pxLeft = HelperModule.getPxFromDp(8);
    int ptLeft = HelperModule.getPtFromPx(pxLeft);
    insets.setLeft(ptLeft);
    int pxRight = HelperModule.getPxFromDp(8);
    int ptRight = HelperModule.getPtFromPx(pxRight);
    insets.setRight(ptRight);
    // The headline label from the configuration is changed in place, so every call sets the same
    // insets and alignment on the shared object again.
    googleFitSettingsConfiguration.getHeadline().setInsets(insets);
    googleFitSettingsConfiguration.getHeadline().setAlignmentOriginal("centerVertical");
    itemText.setTextMain(googleFitSettingsConfiguration.getHeadline());
    items.add(itemText);
    GoogleFitConnection googleFitConnection = googleFitSettingsConfiguration.getGoogleFitConnection();
    if (googleFitConnected == false) {
      GoogleFitConnectionStatus googleFitConnectionStatus = googleFitConnection.getDisabled();
      ItemMultiline itemMultiline = new ItemMultiline();
      itemMultiline.setItemType("multiline");
      itemMultiline.setHeightOriginal(googleFitConnectionStatus.getHeightOriginal());
      itemMultiline.setImageLeft(googleFitConnectionStatus.getImageLeft());
      String lineOriginal = googleFitConnectionStatus.getLabel();
      if (lineOriginal != null) {
        // Linien vorbereiten
        List<Label> lines = new ArrayList<>();
        Label line1 = new Label();
        line1.setText(lineOriginal);
        lines.add(line1);
        String lineOriginal2 = googleFitConnectionStatus.getSublabel();
        if (lineOriginal2 != null) {
          Label line2 = new Label();
          line2.setText(lineOriginal2);
          lines.add(line2);
        }
        itemMultiline.setLines(lines);
      }
      NavigationDispatch navigationDispatch = new NavigationDispatch();
      navigationDispatch.setType("connectToGoogleFit");
      itemMultiline.setNavigationDispatchGoogleFitSignIn(navigationDispatch);
      items.add(itemMultiline);
      com.fenbevio.iskilibrary.custom.model.List list = new com.fenbevio.iskilibrary.custom.model.List();
      list.setItems(items);
      initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);
    } else {
      GoogleFitConnectionStatus googleFitConnectionStatus = googleFitConnection.getEnabled();
      ItemMultiline itemMultiline = new ItemMultiline();
      itemMultiline.setItemType("multiline");
      itemMultiline.setHeightOriginal(googleFitConnectionStatus.getHeightOriginal());
      itemMultiline.setImageLeft(googleFitConnectionStatus.getImageLeft());
      String lineOriginal = googleFitConnectionStatus.getLabel();
      if (lineOriginal != null) {
        // Linien vorbereiten
        List<Label> lines = new ArrayList<>();
        Label line1 = new Label();
        line1.setText(lineOriginal);
        lines.add(line1);
        String lineOriginal2 = googleFitConnectionStatus.getSublabel();
        if (lineOriginal2 != null) {
          Label line2 = new Label();
          line2.setText(lineOriginal2);
          lines.add(line2);
        }
        itemMultiline.setLines(lines);
      }
      items.add(itemMultiline);
      ItemText itemText2 = new ItemText();
      itemText2.setItemType("text");
      // The same Insets instance is shared by both headlines, so changing it later affects both of
      // them.
      importListConfiguration.getHeadline().setInsets(insets);
      importListConfiguration.getHeadline().setAlignmentOriginal("centerVertical");
      itemText2.setTextMain(importListConfiguration.getHeadline());
      items.add(itemText2);
    }

  }

  private void applyDarkMode(SearchView searchView) {
    if (AppMode.getInstance().isEnabled() == true && AppMode.getInstance().isDarkMode() == true) {
      searchView.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
      EditText editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
      if (editText != null) {
        editText.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        editText.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
        editText.setTextColor(AppMode.getInstance().getTextColor(null));
        editText.setHintTextColor(AppMode.getInstance().getTextColor(null));
      }
      View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
      if (plate != null) {
        plate.setBackgroundColor(AppMode.getInstance().getTextColor(null));
      }
      ImageView iconClose = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
      if (iconClose != null) {
        iconClose.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
        iconClose.setColorFilter(AppMode.getInstance().getImageColor(null), PorterDuff.Mode.SRC_ATOP);
      }
      ImageView iconSearch = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
      if (iconSearch != null) {
        iconSearch.setColorFilter(AppMode.getInstance().getImageColor(null), PorterDuff.Mode.SRC_ATOP);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The options menu follows visibility, so only the visible fragment adds items to the shared
    // action bar.
    if (hasOptionsMenu() != isVisibleToUser) {
      setHasOptionsMenu(isVisibleToUser);
    }
    if (isVisibleToUser) {
      // The static globals hold the right navigation item of whichever fragment became visible
      // last. The action bar reads from them when the menu is rebuilt.
      resourceIdNavigationItemRightGlobal = resourceIdNavigationItemRight;
      bitmapNavigationItemRightGlobal = bitmapNavigationItemRight;
      // Until the action bar has been set up, only the globals are updated; invalidating the menu
      // at this point would have no action bar to act on.
      if (actionBarInitialized) {
        addNavigationItemRight();
        actionBar.invalidateOptionsMenu();
      }
    }
    this.isVisibleToUser = isVisibleToUser;
  }

  @Override
  public void onLocationChanged(Location location) {
    // with mock GPS only the mocked fixes (accuracy 2, altitude 55) are accepted
    if (mockGps == false || (location.getAccuracy() == 2 && location.getAltitude() == 55)) {
      try {
        // Once placeholder labels are being resolved, the fix is used only for the labels and the
        // map marker is not updated.
        if (detectUserLocationPlaceholderLabels) {
          lastLocation = location;
          updateUserLocationPlaceholderLabels(location);
          return;
        }

        if (navigationDispatchShowMapLocation || p2pUserLocation) {
          lastLocation = location;
          // The web map is recentred only while the user has asked to follow their position. A
          // "false" reply from the script ends following until it is clicked again.
          if (updateUserLocationOnMap && showMapLocationClicked) {
            fragmentCustomBinding.webView.evaluateJavascript("appApi.showPosition(" + lastLocation.getLatitude() + "," + lastLocation.getLongitude() + ", false)",
                new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String s) {
                    if (s != null && s.compareToIgnoreCase("false") == 0) {
                      showMapLocationClicked = false;
                    }
                  }
                });
          }
          return;
        }
        locationReceived = true;
        // The fake location overwrites the received fix in place, so the matching below, and
        // anything else holding this Location, sees the fake coordinates.
        if (map.getFakeLocation() != null) {
          location.setLatitude(map.getFakeLocation().getLatitude());
          location.setLongitude(map.getFakeLocation().getLongitude());
        }
        // Matching the fix to the map runs off the main thread. The marker is updated in
        // onPostExecute, which runs on the main thread.
        new AsyncTask<Location, Void, LatLng>() {
          @Override
          protected LatLng doInBackground(Location... params) {
            return matchUserLocation(params[0]);
          }

          @Override
          protected void onPostExecute(LatLng latLng) {
            updateUserLocationMarker(latLng);
          }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, location);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      // Copies of the sensor values are low-pass filtered against the previous reading, so the
      // arrays the system reuses between events are never kept.
      valuesAccelerometer = HelperModule.lowPass(event.values.clone(), valuesAccelerometer, 1);
    }
    if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      valuesMagneticField = HelperModule.lowPass(event.values.clone(), valuesMagneticField, 1);
    }
    // Orientation is calculated only once both sensors have reported at least once. Until then the
    // inclinometer is not updated.
    if (valuesAccelerometer != null && valuesMagneticField != null) {
      SensorManager.getRotationMatrix(rotationMatrix, null, valuesAccelerometer, valuesMagneticField);
      SensorManager.getOrientation(rotationMatrix, orientation);
      // orientation[2] is the roll in radians. Whether it is positive, converted to degrees,
      // decides if yaw is shown, and the pitch in degrees is passed on as the inclination.
      boolean showYaw = Math.toDegrees(orientation[2]) > 0;
      float pitch = (float) Math.toDegrees(orientation[1]);
      fragmentCustomBinding.inclinometerView.setInclination(pitch, showYaw);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_GPS_ENABLE: {
        super.onActivityResult(requestCode, resultCode, data);
        break;
      }
      case REQUEST_GPS_ENABLE_AUDIOGUIDE: {
        // For the audio guide, turning GPS on starts the autoplay service and binds to it; a
        // refusal shows the enable GPS dialog again. For tracking, a granted result goes on to the
        // activity recognition check or the battery check.
        if (audioguide == true) {
          if (resultCode == RESULT_OK) {
            intent = new Intent(context, AutoplayService.class);
            fragmentCustomBinding.imageViewPlayPause.setImageResource(com.fenbevio.iskilibrary.R.drawable.pause);
            fragmentCustomBinding.imageViewPlayPause.setBackgroundColor(0xfffd0000);
            fragmentCustomBinding.imageViewPlayPause.setTag("play");
            context.startService(intent);
            context.bindService(intent, serviceConnectionAudioguide, Context.BIND_AUTO_CREATE);
          } else {
            DialogFragment enableGpsDialogFragment = new EnableGpsDialogFragment();
            enableGpsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
          }
        } else {
          if (resultCode == RESULT_OK) {
            // Activity recognition is a runtime permission only from Android Q onward, so it is
            // requested only there and only when the step counter is enabled.
            if (resources.getBoolean(com.fenbevio.iskilibrary.R.bool.stepCounter) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              checkPermissions(REQUEST_ACTIVITY_RECOGNITION, Manifest.permission.ACTIVITY_RECOGNITION, this);
            } else {
              checkBatterySettings();
            }
          } else {
            if (resources.getBoolean(com.fenbevio.iskilibrary.R.bool.useOldTracking) && resultCode == RESULT_CANCELED) {
              DialogFragment enableGpsDialogFragment = new EnableGpsDialogFragment();
              enableGpsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            }
          }
        }
        break;
      }
      case REQUEST_IMAGE_CAPTURE: {
        if (resultCode == RESULT_OK) {
          // The media scanner is told about the captured image before it is processed, so the
          // photo also shows up in the gallery.
          Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
          mediaScanIntent.setData(trackingImageUri);
          context.sendBroadcast(mediaScanIntent);
          AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
              showProgressDialog();
            }

            @Override
            protected Void doInBackground(Void... voids) {
              String filename = String.valueOf(System.currentTimeMillis());
              // The image is stored under the folder for the current track's start date and named
              // after the current time in milliseconds. This relies on trackingService and
              // location being set while tracking is running.
              HelperModule.processTrackingImage(context, trackingImageUri.getPath(), "tracks/" + trackingService.getStartDate() + "/images", filename, location.getLatitude(), location.getLongitude());
              return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
              // Fortschrittsdialog ausblenden
              hideProgressDialog();

            }
          };
          task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        break;
      }
      case REQUEST_START_ACTIVITY: {
        if (data != null) {
          Bundle bundle = data.getExtras();
          if (bundle != null) {
            if (bundle.getBoolean("reload")) {
              reload(url, null, "get");
            }
          }
        } else {
          // When the started activity returns no data, the P2P favorites list is reloaded only if
          // the number of stored favorites whose values contain "{" differs from the number of
          // items shown.
          if (listP2pFavorites) {
            int countP2pFavorites = 0;
            java.util.Map map = SharedPreferencesModule.getAll(context, "sharedPreferencesP2pFavorites");
            if (map != null && !map.isEmpty()) {
              Set set = map.entrySet();
              Iterator iterator = set.iterator();
              while (iterator.hasNext()) {
                java.util.Map.Entry mapEntry = (java.util.Map.Entry) iterator.next();
                String action = mapEntry.getValue().toString();
                boolean exists = action.contains("{");
                if (exists) {
                  countP2pFavorites = countP2pFavorites + 1;
                }

              }
            }
            if (listAdapter.getItems().size() != countP2pFavorites) {
              reload(url, null, "get");
            }
          }
        }
        break;
      }
      case REQUEST_BATTERY_SETTINGS: {
        // Tracking starts whatever the user decided in the battery settings.
        startTracking();
        break;
      }
      case REQUEST_GOOGLE_FIT: {
        if (resultCode == RESULT_OK) {
          readGoogleFitSessions();
        }
        break;
      }
    }
  }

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
                        onActivityResult(REQUEST_GPS_ENABLE_AUDIOGUIDE, Activity.RESULT_OK, null);
                    } else {
                        onActivityResult(REQUEST_GPS_ENABLE_AUDIOGUIDE, Activity.RESULT_CANCELED, null);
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
            if (isPermissionGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File file = HelperModule.getTrackingImageFile();
                if (file != null) {
                    trackingImageUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
                    try {
                        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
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
        } else if (requestCode == REQUEST_ACTIVITY_RECOGNITION) {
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

    private void saveCreationTime() {
        creationTime = System.currentTimeMillis();

        if (screenRefreshTime == 0) {
            screenRefreshTime = SharedPreferencesModule.getInt(context, "sharedPreferencesAppSettings",
                    "screenRefreshTime");
            if (screenRefreshTime == 0) {
                screenRefreshTime = getResources().getInteger(R.integer.screenRefreshInterval);
            }
            screenRefreshTime *= 1000;
        }
    }

    private void checkScreenAge() {
        if (url == null) {
            return;
        }

        if (System.currentTimeMillis() > creationTime + screenRefreshTime) {
            reload(url, parameters, method);
        }
    }

    public class FavoritesHandler {

        @JavascriptInterface
        public void postMessage(String string) {
            if (string == null || !mapFavoriteEnabled) {
                return;
            }

            if (string.compareToIgnoreCase("") == 0) {
                fragmentCustomBinding.imageViewMapFavorite.setImageAlpha(0);
                return;
            }

            if (SharedPreferencesModule.getString(context, mapFavoriteListId, string) == null) {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            } else {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            }

            fragmentCustomBinding.imageViewMapFavorite.setImageAlpha(255);
            mapFavoriteId = string;
        }
    }

    public class FavoritesHandlerV2 {

        @JavascriptInterface
        public void postMessage(String string) {
            if (string == null || !mapFavoriteEnabled) {
                return;
            }

            if (string.compareToIgnoreCase("") == 0) {
                fragmentCustomBinding.imageViewMapFavorite.setImageAlpha(0);
                return;
            }

            String itemId;
            try {
                OfflineFavorite offlineFavorite = new Gson().fromJson(string, OfflineFavorite.class);
                itemId = offlineFavorite.getItemId();
            } catch (JsonSyntaxException jsonSyntaxException) {
                jsonSyntaxException.printStackTrace();
                return;
            }

            if (SharedPreferencesModule.getString(context, mapFavoriteListId, itemId) == null) {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteNotFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteNotFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            } else {
                fragmentCustomBinding.imageViewMapFavorite.setImageResource(mapFavoriteIsFavorite.getImage().getResourceId());
                fragmentCustomBinding.imageViewMapFavorite.setColorFilter(mapFavoriteIsFavorite.getImage().getColor(), PorterDuff.Mode.SRC_ATOP);
            }

            fragmentCustomBinding.imageViewMapFavorite.setImageAlpha(255);
            mapFavoriteJson = string;
        }
    }

    public boolean screenShouldBeReloaded() {
        if (backNavigationShouldReloadScreen) {
            reloadP2p();
            return true;
        } else {
            return false;
        }
    }

    public boolean slideInPanelShouldBeDismissed() {
        if (extras == null) {
            return false;
        }

        if (!extras.getBoolean("p2pWebMap")) {
            return false;
        }

        if (!resources.getBoolean(R.bool.p2pWebMapV2)) {
            return false;
        }

        if (fragmentCustomBinding.linearLayoutP2p.getTag() != null) {
            return false;
        }

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom);
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return true;
        } else {
            return false;
        }
    }

    public class TippHandler {

        @JavascriptInterface
        public void postMessage(String string) {
            if (string == null) {
                return;
            }

            Type stringListItemHashMap = new TypeToken<HashMap<String, List<ItemMultiline>>>() {
            }.getType();

            hashMapTipps = new Gson().fromJson(string, stringListItemHashMap);
        }
    }

    public class P2pHandler {

        @JavascriptInterface
        public void postMessage(final String string) {
            if (string == null || string.length() == 0 || string.compareToIgnoreCase("{}") == 0) {
                showSnackbar(resources.getString(R.string.dataCouldNotBeLoaded), 5);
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
                    reload(url, null, null, string, responseFromJavascript);
                }
            });
        }
    }

    public class LightBoxHandler {

        @JavascriptInterface
        public void postMessage(String string) {
            if (string == null) {
                return;
            }

            try {
                InitialDispatch initialDispatch = new Gson().fromJson(string, InitialDispatch.class);
                onClick(initialDispatch.getDispatch(), initialDispatch.getNavigationDispatch());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    private boolean showAlert(String showWhen, final NavigationDispatch navigationDispatch, final View view, final Item item) {
        final Alert alert = navigationDispatch.getAlert();
        if (alert == null) {
            return false;
        }

        if (alert.getShowWhen().compareToIgnoreCase(showWhen) != 0) {
            return false;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setTitle(alert.getTitle());
        alertDialogBuilder.setMessage(alert.getMessage());

        alertDialogBuilder.setPositiveButton(R.string.apply, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NavigationDispatch navigationDispatchCopy = new NavigationDispatch();
                navigationDispatchCopy.setType(navigationDispatch.getType());
                navigationDispatchCopy.setId(navigationDispatch.getId());
                CustomFragment.this.onClick(null, navigationDispatchCopy, view, item);
            }
        });

        alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        return true;
    }

    private int executeStatefulTicketActionType() {
        if (imageViewStatefulTicketAction == null) {
            return -1;
        }

        if (statefulTicketActionType == null) {
            return -1;
        }

        int color = HelperModule.getTicketColor(context);

        if (color == -1) {
            if (statefulTicketActionType.compareToIgnoreCase("adjustVisibilityColor") == 0) {
                imageViewStatefulTicketAction.setVisibility(View.GONE);
                return color;
            } else if (colorStatefulTicketAction != -1) {
                color = colorStatefulTicketAction;
            }
        }

        imageViewStatefulTicketAction.setVisibility(View.VISIBLE);
        imageViewStatefulTicketAction.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return color;
    }

    @Override
    public void onClick(P2pItemV2 p2pItem, TextView view) {
        p2pActiveItemPosition = p2pItem.getPosition();
        p2pActiveTextView = view;
        p2pActiveItem = p2pItem;

        if (fragmentCustomBinding.searchViewSlideInPanelBottom.getVisibility() == View.VISIBLE) {
            searchViewSlideInPanelBottomText = "";
            fragmentCustomBinding.searchViewSlideInPanelBottom.setQuery(searchViewSlideInPanelBottomText, false);
        }

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onRemove(P2pItemV2 p2pItem) {
        if (p2pItem.getId() == null) {
            fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.VISIBLE);
        } else if (listAdapterP2p.getItemCount() == maxNumberOfWaypoints) {
            /* the add button only comes back when no empty waypoint is left in the list */
            boolean hasEmptyWaypoint = false;
            for (int position = 0; position < listAdapterP2p.getItemCount(); position++) {
                P2pItemV2 p2pItemV2 = listAdapterP2p.getItems().get(position);
                if (p2pItemV2.getId() == null) {
                    hasEmptyWaypoint = true;
                    break;
                }
            }
            if (!hasEmptyWaypoint) {
                fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(View.VISIBLE);
            }
        }

        listAdapterP2p.removeItem(p2pItem);
        removeAllP2pMarkers();
        addAllP2pMarkers();
    }

    @Override
    public void onSwap() {
        removeAllP2pMarkers();
        addAllP2pMarkers();
    }

    private void removeAllP2pMarkers() {
        for (int position = 0; position < activeP2pMarkers.size(); position++) {
            fragmentCustomBinding.webView.loadUrl("javascript:appApi.removeP2PMarker(" + position + ")");
        }
        this.activeP2pMarkers = new ArrayList<>();
    }

    private void addAllP2pMarkers() {
        List<P2pItemV2> p2PItemV2s = listAdapterP2p.getItems();
        for (int position = 0; position < p2PItemV2s.size(); position++) {
            P2pItemV2 p2pItemV2 = p2PItemV2s.get(position);
            if (p2pItemV2.getId() != null) {
                if (position == listAdapterP2p.getItemCount() - 1) {
                    if (p2pItemV2.getId().split(";").length == 3) {
                        fragmentCustomBinding.webView.loadUrl(
                                "javascript:appApi.showP2PMarker(" + 4 + ", " + "\"object\"" + ","
                                        + "\"" + p2pItemV2.getId().split(";")[0] + "\"" + ")");
                    } else {
                        fragmentCustomBinding.webView.loadUrl(
                                "javascript:appApi.showP2PMarker(" + 4 + ", " + "\"position\"" + ","
                                        + "{" + "\"latitude\":" + p2pItemV2.getId().split(";")[0] + "," + "\"longitude\":"
                                        + p2pItemV2.getId().split(";")[1] + "})"
                        );
                    }
                    activeP2pMarkers.add(4);
                } else {
                    if (p2pItemV2.getId().split(";").length == 3) {
                        fragmentCustomBinding.webView.loadUrl(
                                "javascript:appApi.showP2PMarker(" + position + ", " + "\"object\"" + ","
                                        + "\"" + p2pItemV2.getId().split(";")[0] + "\"" + ")");
                    } else {
                        fragmentCustomBinding.webView.loadUrl(
                                "javascript:appApi.showP2PMarker(" + position + ", " + "\"position\"" + ","
                                        + "{" + "\"latitude\":" + p2pItemV2.getId().split(";")[0] + "," + "\"longitude\":"
                                        + p2pItemV2.getId().split(";")[1] + "})"
                        );
                    }
                    activeP2pMarkers.add(position);
                }
            }
        }
    }

    @Override
    public void onClick(Chip chip, View view) {
        NavigationDispatch navigationDispatch = chip.getNavigationDispatch();
        String keyword = null;
        if (navigationDispatch != null && chip.getNavigationDispatch().getType().compareToIgnoreCase("filter") == 0) {
            keyword = chip.getNavigationDispatch().getKeyword();
        }

        if (chip.isMultiselect()) {
            if (chip.colorForeground.get() != colorChipGroup.getUnselected().getForeground()) { /* from selected to unselected */
                Chip unselectableChip = null;
                boolean noSelectedChip = true;

                chip.colorForeground.set(colorChipGroup.getUnselected().getForeground());
                chip.colorBackground.set(colorChipGroup.getUnselected().getBackground());

                filterText = HelperModule.removeKeywordFromFilterText(filterText, keyword);

                for (int position = 0; position < chips.size(); position++) {
                    Chip chipToAnalyze = chips.get(position);
                    if (!chipToAnalyze.isMultiselect() && unselectableChip == null) {
                        unselectableChip = chipToAnalyze;
                    }

                    if (chipToAnalyze.colorForeground.get() == colorChipGroup.getSelected().getForeground()) {
                        noSelectedChip = false;
                        break;
                    }
                }

                if (noSelectedChip && unselectableChip != null) {
                    unselectableChip.colorForeground.set(colorChipGroup.getSelected().getForeground());
                    unselectableChip.colorBackground.set(colorChipGroup.getSelected().getBackground());

                    if (unselectableChip.getNavigationDispatch() != null
                            && unselectableChip.getNavigationDispatch().getType().compareToIgnoreCase("filter") == 0) {
                        filterText = HelperModule.addKeywordToFilterText(filterText, unselectableChip.getNavigationDispatch().getKeyword());
                    }
                }
            } else { /* from unselected to selected */
                chip.colorForeground.set(colorChipGroup.getSelected().getForeground());
                chip.colorBackground.set(colorChipGroup.getSelected().getBackground());

                filterText = HelperModule.addKeywordToFilterText(filterText, keyword);

                for (int position = 0; position < chips.size(); position++) {
                    Chip chipToUnselect = chips.get(position);
                    if (!chipToUnselect.isMultiselect()) {
                        chipToUnselect.colorForeground.set(colorChipGroup.getUnselected().getForeground());
                        chipToUnselect.colorBackground.set(colorChipGroup.getUnselected().getBackground());

                        if (chipToUnselect.getNavigationDispatch() != null
                                && chipToUnselect.getNavigationDispatch().getType().compareToIgnoreCase("filter") == 0) {
                            filterText = HelperModule.removeKeywordFromFilterText(filterText, chipToUnselect.getNavigationDispatch().getKeyword());
                        }
                    }
                }
            }
        } else {
            if (chip.colorForeground.get() == colorChipGroup.getSelected().getForeground()) {
                /* unselected behaviour is not defined, so if the selected chip is tapped, it will remain selected */
                return;
            }

            chip.colorForeground.set(colorChipGroup.getSelected().getForeground());
            chip.colorBackground.set(colorChipGroup.getSelected().getBackground());

            filterText = HelperModule.addKeywordToFilterText(filterText, keyword);

            for (int position = 0; position < chips.size(); position++) {
                Chip chipToUnselect = chips.get(position);
                if (chipToUnselect == chip) {
                    continue;
                }

                chipToUnselect.colorForeground.set(colorChipGroup.getUnselected().getForeground());
                chipToUnselect.colorBackground.set(colorChipGroup.getUnselected().getBackground());

                if (chipToUnselect.getNavigationDispatch() != null
                        && chipToUnselect.getNavigationDispatch().getType().compareToIgnoreCase("filter") == 0) {
                    filterText = HelperModule.removeKeywordFromFilterText(filterText, chipToUnselect.getNavigationDispatch().getKeyword());
                }
            }
        }

        if (keyword == null) {
            onClick(chip.getDispatch(), chip.getNavigationDispatch());
            return;
        }

        if (listAdapter != null) {
            listAdapter.getFilter().filter(filterText);
        }

        if (listAdapters != null) {
            for (ListAdapter listAdapter : listAdapters.values()) {
                listAdapter.getFilter().filter(filterText);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * JavaScript bridge called when the web map API is ready: sets marker colours, the user's start
     * location, favourite routing and the navigator tips.
     */
    public class ApiReadyHandler {

        @JavascriptInterface
        public void postMessage(String data) {
            // The bridge can fire after the fragment is detached; without this check getActivity()
            // would return null below.
            if (!isAdded()) {
                return;
            }
            // JavaScript interface methods are invoked on a WebView background thread, so every
            // view and WebView call here is posted to the UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    P2pSearchMaskGeneral p2pSearchMaskGeneral = null;
                    boolean enableUserLocationStart = false;
                    if (!resources.getBoolean(R.bool.p2pWebMapV2)) {
                        // With the original web map the start and finish colours are passed as two
                        // quoted string arguments.
                        fragmentCustomBinding.webView.loadUrl("javascript:appApi.setP2PMarkerColors(\"" + p2pMarkerColorStart + "\",\"" + p2pMarkerColorFinish + "\")");
                    } else {

                        P2pSearchMask p2pSearchMask = HelperModule.getP2pSearchMask(customViewModel.getCustomModel());
                        if (p2pSearchMask != null) {
                            p2pSearchMaskGeneral = p2pSearchMask.getGeneral();
                            if (p2pSearchMaskGeneral != null) {
                                List<String> markerColors = p2pSearchMaskGeneral.getMarkerColors();
                                if (markerColors != null) {
                                    // Builds a comma-separated list of quoted colours, for example
                                    // ["#f00","#0f0"] becomes "#f00","#0f0", passed as separate
                                    // JavaScript arguments.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < markerColors.size(); i++) {
                                        stringBuilder.append("\"");
                                        stringBuilder.append(markerColors.get(i));
                                        stringBuilder.append("\"");

                                        if (i < markerColors.size() - 1) {
                                            stringBuilder.append(",");
                                        }
                                    }
                                    fragmentCustomBinding.webView.loadUrl("javascript:appApi.setP2PMarkerColors(" + stringBuilder.toString() + ")");
                                }
                            }
                        }
                    }

                    // set p2p user location
                    if (resources.getBoolean(R.bool.p2pWebMapV2)) {
                        // With the V2 web map the user location start is enabled only when the
                        // search mask allows it; with the original map it is always enabled.
                        if (p2pSearchMaskGeneral != null) {
                            enableUserLocationStart = p2pSearchMaskGeneral.getEnableUserLocationStart();
                        }
                    } else {
                        enableUserLocationStart = true;
                    }
                    // Runs at most once per fragment instance because the flag is set inside;
                    // later API-ready messages keep whatever start the user picked.
                    if (customViewModel.getP2pUserLocation() && lastLocation != null && !userLocationSetAsDefaultValue && enableUserLocationStart) {

                        // only allow setting the user location once initially
                        userLocationSetAsDefaultValue = true;

                        // The start id is stored as "lat;lon", and the marker calls below split it
                        // on ";" back into latitude and longitude.
                        p2pIdStart = lastLocation.getLatitude() + ";" + lastLocation.getLongitude();

                        // set view
                        if (textViewP2pStart != null) {
                            SlideInPanel slideInPanelBottom = HelperModule.getSlideInPanelBottom(customViewModel.getCustomModel());
                            if (slideInPanelBottom != null) {
                                Configuration configuration = slideInPanelBottom.getConfiguration();
                                if (configuration != null) {
                                    ItemMultiline p2pUserLocation = configuration.getP2pUserLocation();
                                    if (p2pUserLocation != null) {
                                        textViewP2pStart.setText(p2pUserLocation.getLabel().getText());
                                    }
                                }
                            }
                            imageViewP2pStart.setVisibility(View.VISIBLE);
                        } else if (listAdapterP2p != null) {
                            SlideInPanel slideInPanelBottom = HelperModule.getSlideInPanelBottom(customViewModel.getCustomModel());
                            if (slideInPanelBottom != null) {
                                Configuration configuration = slideInPanelBottom.getConfiguration();
                                if (configuration != null) {
                                    ItemMultiline p2pUserLocation = configuration.getP2pUserLocation();
                                    // Only fills the first row with the user location when that
                                    // row has no id yet, so a start the user already picked is
                                    // never overwritten.
                                    if (p2pUserLocation != null && listAdapterP2p.getItems().get(0).getId() == null) {
                                        listAdapterP2p.getItems().get(0).setId(p2pIdStart);
                                        listAdapterP2p.getItems().get(0).setText(p2pUserLocation.getLabel().getText());
                                        listAdapterP2p.getItems().get(0).setHintText();
                                    }
                                }
                            }
                        }

                        if (textViewP2pTextHeading != null) {
                            // update heading
                            textViewP2pTextHeading.setText(p2pTextHeadingFinish);
                            // The start is now set, so the heading switches to asking for the
                            // finish and the label flags are updated to match.
                            p2pTextHeadingLabel.setTextStartActive(false);
                            p2pTextHeadingLabel.setTextFinishActive(true);
                        }

                        // Without the list adapter the marker is shown with the flag true; with
                        // the adapter it is addressed by index 0 and that index is recorded as an
                        // active marker.
                        if (listAdapterP2p == null) {
                            fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"position\"," +
                                    "{\"latitude\":" + p2pIdStart.split(";")[0] + "," +
                                    "\"longitude\":" + p2pIdStart.split(";")[1] + "})");
                        } else {
                            fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(0, \"position\"," +
                                    "{\"latitude\":" + p2pIdStart.split(";")[0] + "," +
                                    "\"longitude\":" + p2pIdStart.split(";")[1] + "})");
                            activeP2pMarkers.add(0);
                        }
                    }

                    // A stored favourite for this item restores its route: online it is
                    // recalculated from the saved parameters, offline the saved route parameters
                    // are drawn directly.
                    if (itemId != null) {
                        String sharedPreferencesP2pFavorites = SharedPreferencesModule.getString(context, "sharedPreferencesP2pFavorites", itemId);
                        if (sharedPreferencesP2pFavorites != null) {
                            OfflineFavorite offlineFavorite = new Gson().fromJson(sharedPreferencesP2pFavorites, OfflineFavorite.class);
                            if (HelperModule.isNetworkAvailable(context)) {
                                P2pParameters p2pParameters = offlineFavorite.getP2pParameters();
                                String jsonStringInput = new Gson().toJson(p2pParameters);
                                fragmentCustomBinding.webView.evaluateJavascript("appApi.startRouting(" + jsonStringInput + ", false)", null);
                            } else {
                                // Joins the stored route parameters with commas inside a
                                // JavaScript array literal; an empty array gives showRoute([]).
                                StringBuilder stringBuilder = new StringBuilder();
                                String[] p2pRouteParams = offlineFavorite.getP2pRouteParams();
                                for (int i = 0; i < p2pRouteParams.length; i++) {
                                    stringBuilder.append(p2pRouteParams[i]);
                                    if (i < p2pRouteParams.length - 1) {
                                        stringBuilder.append(",");
                                    }
                                }
                                fragmentCustomBinding.webView.loadUrl("javascript:appApi.showRoute([" + stringBuilder.toString() + "])");


                                // Marks the reload as answered from JavaScript so reload() treats
                                // the stored response accordingly.
                                responseFromJavascript = true;

                                // load the stored favorite offline, switching reload and image keys to their offline variants
                                String response = InternalStorageModule.openFile(context, "p2p-favorites", itemId)
                                        .replaceAll("\"p2pReload\"", "\"p2pReloadOffline\"")
                                        .replaceAll("\"imagesCorner\"", "\"imagesCornerOffline\"");
                                // Rebuilds the view from the stored file content instead of
                                // fetching it over the network.
                                reload(url, null, null, response, responseFromJavascript);
                            }
                        }
                    }

                    // navigator map
                    if (navigatorMapIndex != -1) {

                        fragmentCustomBinding.webView.evaluateJavascript("appApi.showNavigatorTipp('" + navigatorMapTippIds.get(navigatorMapIndex) + "')", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String data) {
                                // The callback receives null when there is no result, in which
                                // case the progress dialog is left as it is.
                                if (data == null) {
                                    return;
                                }

                                try {
                                    if (navigatorMapTippJsons == null) {
                                        navigatorMapTippJsons = new HashMap<>();
                                    }

                                    // Placeholders in the returned JSON are replaced in sequence;
                                    // titles come from keys 0, 1 and 2 of navigatorMapMainTitles.
                                    // The replacement values are used as regex replacement
                                    // strings, so "$" or "\" in a title changes the result.
                                    String data1 = data.replaceAll("NM_MAIN_TITLE_START", navigatorMapMainTitles.get(0));
                                    String data2 = data1.replaceAll("NM_MAIN_TITLE_MID", navigatorMapMainTitles.get(1));
                                    String data3 = data2.replaceAll("NM_MAIN_TITLE_FINISH", navigatorMapMainTitles.get(2));

                                    // The route totals are computed once and reused for later tips
                                    // of the same fragment.
                                    if (navigationItemDataTotal == null) {
                                        navigationItemDataTotal = HelperModule.getNavigationItemDataTotal(navigatorMapNavigationItemData);
                                    }

                                    String data4 = data3.replaceAll("NM_ALTITUDE", String.valueOf(navigationItemDataTotal.getAltitude()));
                                    // Length is divided by 1000 and shown with up to two decimals,
                                    // for example 12345 becomes "12.35".
                                    String data5 = data4.replaceAll("NM_LENGTH", new DecimalFormat("#.##").format(navigationItemDataTotal.getLength() / 1000F));
                                    String data6 = data5.replaceAll("NM_LIFTS", String.valueOf(navigationItemDataTotal.getLifts()));
                                    String data7 = data6.replaceAll("NM_SLOPES", String.valueOf(navigationItemDataTotal.getSlopes()));

                                    String data8;
                                    // The first tip only links forward, the middle one links back
                                    // and forward, and the last only links back.
                                    if (navigatorMapIndex == 0) {
                                        data8 = data7.replaceAll("NM_TITLE_NEXT", navigatorMapMainTitles.get(1));
                                    } else if (navigatorMapIndex == 1) {
                                        String data9 = data7.replaceAll("NM_TITLE_BACK", navigatorMapMainTitles.get(0));
                                        data8 = data9.replaceAll("NM_TITLE_NEXT", navigatorMapMainTitles.get(2));
                                    } else {
                                        data8 = data7.replaceAll("NM_TITLE_BACK", navigatorMapMainTitles.get(1));
                                    }

                                    JsonArray items = new Gson().fromJson(data8, JsonArray.class);
                                    // Deserialised items are cached per tip index so the bottom
                                    // sheet shows the list for the current index.
                                    navigatorMapTippJsons.put(navigatorMapIndex, CustomDeserializer2.getInstance().getItems(items, null));

                                    // show bottom sheet
                                    fragmentCustomBinding.recyclerViewSlideInPanelBottom.scrollToPosition(0);
                                    fragmentCustomBinding.recyclerViewSlideInPanelBottom.setBackgroundColor(Color.WHITE);
                                    fragmentCustomBinding.frameLayoutSlideInPanelBottom.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                                    listAdapterSlideInPanelBottom.addNavigatorTipps(navigatorMapTippJsons.get(navigatorMapIndex), null);
                                    BottomSheetBehavior.from(fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(BottomSheetBehavior.STATE_COLLAPSED);
                                } catch (JsonSyntaxException jse) {
                                    jse.printStackTrace();
                                    showSnackbar("JsonSyntaxException", 5);
                                }

                                hideProgressDialog();
                            }
                        });
                    }
                }
            });
        }
    }

}
