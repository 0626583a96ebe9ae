package com.fenbevio.iskilibrary.custom.view;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ActionSheet;
import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemExtendedMenuPanel;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemStackChild;
import com.fenbevio.iskilibrary.custom.model.ItemWeb;
import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.model.P2pParameters;
import com.fenbevio.iskilibrary.custom.model.P2pStartFinishParameter;
import com.fenbevio.iskilibrary.custom.model.Pin;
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
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.MapTileProvider;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.AnimatedCircle;
import com.fenbevio.iskilibrary.model.Border;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.model.NavigationItemData;
import com.fenbevio.iskilibrary.model.Option;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.statistic.StatisticModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;
import com.fenbevio.iskilibrary.tracking.view.TrackingImageDialogFragment;
import com.fenbevio.iskilibrary.view.AnimatedCircleView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;
    private ListAdapter listAdapter;
    private boolean showProgressDialog;
    private boolean onMapDrawn;
    private boolean googleMapSetUp;
    private String activeTrackType;
    private int currentPageItemPosition;
    private TextView textViewP2pStart;
    private ImageView imageViewP2pStart;
    private String p2pIdStart;
    private TextView textViewP2pFinish;
    private ImageView imageViewP2pFinish;
    private String p2pIdFinish;
    private Label p2pTextHeadingLabel;
    private TextView textViewP2pTextHeading;
    private String p2pTextHeadingFinish;
    private String favoriteListId;
    private int p2pActiveItemPosition;
    private TextView p2pActiveTextView;
    private String searchViewSlideInPanelBottomText;
    private boolean insideCoveredArea;
    private ItemChecklistCounter itemChecklistCounter;
    private String[] pinNames;
    private List<TrackingImage> trackingImages;
    private boolean hideProgressDialog;
    private boolean disableCaching;
    private int navigatorMapIndex = -1;
    private String mapFavoriteListId;
    private HashMap<Integer, String> navigatorMapMainTitles;
    private HashMap<Integer, String> navigatorMapTippIds;
    private HashMap<Integer, NavigationItemData> navigatorMapNavigationItemData;
    private HashMap<Integer, String> navigatorMapSkimapUrls;
    private HashMap<Integer, View> navigatorMapViews;
    private GoogleSignInAccount account;
    private ActionSheetDialogFragment actionSheetDialogFragment;
    private List<ActionSheetItem> actionSheetItems;
    private List<ActionSheetItem> actionSheetItemsAlert;
    private AnimatedCircleView activeAnimatedCircleViewSingleSelection;
    private List<AnimatedCircleView> activeAnimatedCircleViews;
    private List<Image> activeBorderImages;
    private HashMap<String, List<Circle>> activeCircles;
    private Image activeImageSingleSelection;
    private ImageView activeImageViewSingleSelection;
    private List<ImageView> activeImageViews;
    private List<Image> activeImages;
    private ItemMultiline activeItemSingleSelection;
    private List<ItemMultiline> activeItems;
    private HashMap<String, List<Marker>> activeMarkers;
    private List<Integer> activeP2pMarkers;
    private HashMap<String, List<Polygon>> activePolygons;
    private HashMap<String, List<Polyline>> activePolylines;
    private int activePositionAfter;
    private int activePositionBefore;
    private boolean audioguide;
    private List<ActionSheetItem> audioguideItems;
    private boolean audioguidePaused;
    private CameraUpdate cameraUpdateSkimapGpsCategory;
    private int firstVisibleItemOffset;
    private int firstVisibleItemPosition;
    private FitnessOptions fitnessOptions;
    private GoogleMap googleMap;
    private HashMap<String, List<ItemMultiline>> hashMapTipps;
    private int heightBeforeMaximizing;
    private ImageView imageViewItemRight0;
    private ImageView imageViewItemRight1;
    private ItemMap itemMap;
    private LatLngBounds latLngBounds;
    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapterP2p listAdapterP2p;
    private ListAdapter listAdapterScrollCollection;
    private ListAdapter listAdapterSlideInPanelBottom;
    private Location location;
    private boolean locationReceived;
    private Map map;
    private boolean mapFilterVisible;
    private int mapItemPosition;
    private Marker markerUserLocation;
    private int maxNumberOfWaypoints;
    private boolean maximized;
    private Menu menu_2;
    private boolean navigationDispatchShowAllMapFavoritesActive;
    private boolean navigationDispatchShowHideTippsActive;
    private boolean navigationDispatchShowOnlyFavoritesActive;
    private List<String> optionIds;
    private P2pItemV2 p2pActiveItem;
    private String p2pTextStart;
    private List<Item> pageItems;
    private HashMap<String, String> parameters;
    private String searchText;
    private List<Pin> selectedPins;
    private boolean showMapLocationClicked;
    private String singleSelectionCategoryPrevious;
    private HashMap<String, List<MapItem>> skimapFavorites;
    private HashMap<String, List<Line>> skimapFavoritesLines;
    private int skimapHeight;
    private int skimapWidth;
    private boolean startActivityForResult;
    private boolean subscribed;
    private double tileHeight;
    private List<TileOverlay> tileOverlays;
    private double tileWidth;
    private Track track;
    private TrackingService trackingService;
    private float zoom;
    private int zoomMax;
    private float zoomMin;
    private float zoomPercentage;
    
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
                        startActivityForResult(intent, 1);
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
                builder.setPositiveButton((int) R.string.done, new DialogInterface.OnClickListener() {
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
            if (this.fragmentCustomBinding.frameLayoutPopOver.getVisibility() == 0) {
                this.fragmentCustomBinding.frameLayoutPopOver.setVisibility(8);
            }
        } else if (navigationDispatch != null) {
            // Every navigation dispatch is counted for statistics before it is handled, including
            // ones that return early below.
            StatisticModule.addClick(this.context, navigationDispatch.getStatisticType(), navigationDispatch.getUrl());
            // Sorting also hides the map and ends the favorites-only filter, because sortList
            // rebuilds the full list.
            if (navigationDispatch.getType().compareToIgnoreCase("sort") == 0) {
                sortList(navigationDispatch.gerSortKey(), navigationDispatch.getOrder());
                this.fragmentCustomBinding.frameLayoutMap.setVisibility(8);
                this.navigationDispatchShowOnlyFavoritesActive = false;
            } else if (navigationDispatch.getType().startsWith("sidePanel")) {
                // The suffix selects the drawer. Opening one side first closes the other, and
                // tapping an open side closes it. Only one drawer is open at a time.
                boolean endsWith = navigationDispatch.getType().endsWith("Left");
                if (endsWith) {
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
                ItemMap itemMap = this.itemMap;
                if (itemMap != null) {
                    // The map type is mirrored into the ItemMap model so that rebuilding the list
                    // keeps the chosen type.
                    itemMap.getMap().setMapType(navigationDispatch.getMapType());
                }
                // Map type 0 (none) shows only custom tiles. Each URL becomes its own overlay,
                // added in list order.
                if (navigationDispatch.getMapType() == 0) {
                    List<String> customTilesUrls = navigationDispatch.getCustomTilesUrls();
                    // With no tile URLs the map stays blank after its overlays were removed above.
                    if (customTilesUrls == null) {
                        return;
                    }
                    ItemMap itemMap2 = this.itemMap;
                    if (itemMap2 != null) {
                        itemMap2.getMap().setCustomTilesUrls(customTilesUrls);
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
                    this.fragmentCustomBinding.frameLayoutMap.setVisibility(0);
                } else if (navigationDispatch.getType().compareToIgnoreCase("list") == 0) {
                    this.fragmentCustomBinding.frameLayoutMap.setVisibility(8);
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
                        checkPermissions(4, "android.permission.ACCESS_FINE_LOCATION", (PermissionListener) this);
                    } else if (navigationDispatch.getType().compareToIgnoreCase("stopTrackingWithSaving") == 0) {
                        // A track needs at least 2 GPS points. With fewer points tracking is
                        // stopped without saving, and an indefinite snackbar explains why.
                        if (this.trackingService.getLocations().size() < 2) {
                            stopTracking();
                            Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, this.resources.getString(R.string.theTrackCouldNotBeSavedBecauseItDoesntContainTheMinimumOf2GpsPoints), -2);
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
                                CustomFragment customFragment = CustomFragment.this;
                                customFragment.createTrack(customFragment.activeTrackType);
                                String[] listFiles = InternalStorageModule.listFiles(CustomFragment.this.context, String.format("tracks/%s/images", CustomFragment.this.trackingService.getStartDate()));
                                // Without captured images the track is uploaded straight away.
                                // With images, they are loaded here and the user chooses which
                                // ones to keep in the dialog that opens in onPostExecute.
                                if (listFiles == null || listFiles.length == 0) {
                                    CustomFragment fragment = CustomFragment.this;
                                    fragment.uploadTrackAndStopTracking(fragment.track);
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
                                CustomFragment customFragment = CustomFragment.this;
                                customFragment.uploadTrack(customFragment.track);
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
                                    } else if (this.menu_2.findItem(R.id.itemRight) != null) {
                                        if (favoriteImage.getColor() == 0) {
                                            this.menu_2.findItem(R.id.itemRight).setIcon(resourceId);
                                        } else {
                                            this.menu_2.findItem(R.id.itemRight).setIcon(HelperModule.getColoredDrawable(resourceId, favoriteImage.getColor(), this.resources));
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
                            String json = new Gson().toJson((Object) offlineFavorite);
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
                                drawOnSkimap((Map) this.map.getCategories().get(navigationDispatch.getCategory()), navigationDispatch.getCategory(), navigationDispatch.getMultipleSelection());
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
                                this.activeAnimatedCircleViewSingleSelection.setVisibility(8);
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
                                    this.activeAnimatedCircleViews.get(i).setVisibility(8);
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
                                        animatedCircleView.setVisibility(0);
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
                                            animatedCircleView.setVisibility(0);
                                        } else {
                                            animatedCircleView.setVisibility(8);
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
                                String message = ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 ? this.locationReceived ? !this.insideCoveredArea ? this.resources.getString(R.string.youAreOutsideTheCoveredArea) : this.resources.getString(R.string.youAreWithinTheAreaButOutsideTheLocalizedZonesOfTheMap) : this.resources.getString(R.string.positioningIsStillInProgress) : this.resources.getString(R.string.thePermissionToAccessTheDevicesLocationWasNotGranted);
                                Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, message, -2);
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
                                checkPermissions(5, "android.permission.CAMERA", (PermissionListener) this);
                            } else {
                                Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, this.resources.getString(R.string.photosCanOnlyBeTakenWhenAGpsPointIsAvailable), -2);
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
                                if (this.fragmentCustomBinding.coordinatorLayoutSlideInPanelBottom.getVisibility() == 0 && this.fragmentCustomBinding.linearLayoutP2p.getVisibility() == 8) {
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(4);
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
                                if (this.fragmentCustomBinding.coordinatorLayoutSlideInPanelBottom.getVisibility() == 0) {
                                    if (this.fragmentCustomBinding.searchViewSlideInPanelBottom.getVisibility() == 0) {
                                        this.fragmentCustomBinding.searchViewSlideInPanelBottom.clearFocus();
                                        // The keyboard is hidden using any focused view's token. A
                                        // fresh View stands in when nothing has focus.
                                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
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
                                            BottomSheetBehavior.from(CustomFragment.this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(4);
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
                                                this.fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(0);
                                                break;
                                            } else if (((P2pItemV2) this.listAdapterP2p.getItems().get(index)).getId() == null) {
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                    // The bottom sheet is hidden after a point is chosen, so the
                                    // route panel is visible.
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(5);
                                } else {
                                    // In the older P2P mode the first pick sets the start and the
                                    // second the finish. Further picks are ignored until one is
                                    // cleared.
                                    if (this.p2pIdStart == null) {
                                        this.p2pIdStart = navigationDispatch.getId();
                                        TextView startTextView = this.textViewP2pStart;
                                        if (startTextView != null) {
                                            startTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pStart.setVisibility(0);
                                        }
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"object\",\"" + this.p2pIdStart.split(";")[0] + "\")");
                                    } else if (this.p2pIdFinish == null) {
                                        this.p2pIdFinish = navigationDispatch.getId();
                                        TextView finishTextView = this.textViewP2pFinish;
                                        if (finishTextView != null) {
                                            finishTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pFinish.setVisibility(0);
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
                                        if (((P2pItemV2) this.listAdapterP2p.getItems().get(index)).getId() == null) {
                                            Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, "Es sind nicht alle Felder ausgefüllt", 0);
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
                                    if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                                        message = this.resources.getString(R.string.positioningIsStillInProgress);
                                    } else {
                                        message = this.resources.getString(R.string.thePermissionToAccessTheDevicesLocationWasNotGranted);
                                    }
                                    Snackbar snackbar = Snackbar.make(this.fragmentCustomBinding.frameLayoutRoot, message, -2);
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
                                                this.fragmentCustomBinding.frameLayoutP2pAddWaypoint.setVisibility(0);
                                                break;
                                            } else if (((P2pItemV2) this.listAdapterP2p.getItems().get(index)).getId() == null) {
                                                break;
                                            } else {
                                                index++;
                                            }
                                        }
                                    }
                                    BottomSheetBehavior.from(this.fragmentCustomBinding.linearLayoutSlideInPanelBottom).setState(5);
                                } else {
                                    if (this.p2pIdStart == null) {
                                        this.p2pIdStart = this.lastLocation.getLatitude() + ";" + this.lastLocation.getLongitude();
                                        TextView startTextView = this.textViewP2pStart;
                                        if (startTextView != null) {
                                            startTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pStart.setVisibility(0);
                                        }
                                        this.fragmentCustomBinding.webView.loadUrl("javascript:appApi.showP2PMarker(true, \"position\",{\"latitude\":" + this.p2pIdStart.split(";")[0] + ",\"longitude\":" + this.p2pIdStart.split(";")[1] + "})");
                                    } else if (this.p2pIdFinish == null) {
                                        this.p2pIdFinish = this.lastLocation.getLatitude() + ";" + this.lastLocation.getLongitude();
                                        TextView finishTextView = this.textViewP2pFinish;
                                        if (finishTextView != null) {
                                            finishTextView.setText(navigationDispatch.getTitle());
                                            this.imageViewP2pFinish.setVisibility(0);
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
                                // and is only sent when playback is playing (state 3). "pause"
                                // resumes, and only when playback is paused (state 2).
                                this.fragmentCustomBinding.imageViewPlayPause.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View view) {
                                        ImageView imageView = (ImageView) view;
                                        if (view.getTag() == null) {
                                            CustomFragment.this.fragmentCustomBinding.textViewAudioguideHint.setVisibility(8);
                                            new Gson().toJson(navigationDispatch.getItems());
                                            CustomFragment.this.audioguideItems = navigationDispatch.getItems();
                                            CustomFragment.this.audioguide = true;
                                            CustomFragment customFragment = CustomFragment.this;
                                            customFragment.checkPermissions(4, "android.permission.ACCESS_FINE_LOCATION", (PermissionListener) customFragment);
                                        } else if (view.getTag().toString().compareToIgnoreCase("play") == 0) {
                                            CustomFragment.this.audioguidePaused = true;
                                            // The media controller can be absent, so a missing
                                            // controller is logged and only the button changes.
                                            try {
                                                if (MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getPlaybackState().getState() == 3) {
                                                    MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getTransportControls().pause();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            imageView.setImageResource(R.drawable.play);
                                            imageView.setBackgroundColor(-13905061);
                                            view.setTag("pause");
                                        } else {
                                            CustomFragment.this.audioguidePaused = false;
                                            try {
                                                if (MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getPlaybackState().getState() == 2) {
                                                    MediaControllerCompat.getMediaController(CustomFragment.this.getActivity()).getTransportControls().play();
                                                }
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                            imageView.setImageResource(R.drawable.pause);
                                            imageView.setBackgroundColor(-196608);
                                            view.setTag("play");
                                        }
                                    }
                                });
                                this.fragmentCustomBinding.linearLayoutAudioguide.setVisibility(0);
                                this.fragmentCustomBinding.textViewAudioguideHint.setVisibility(0);
                            } else if (navigationDispatch.getType().compareToIgnoreCase("extendedMenuPanel") == 0) {
                                LinearLayout itemsLayout = (LinearLayout) ((LinearLayout) view.getParent()).findViewById(R.id.linearLayoutItems);
                                if (itemsLayout.getVisibility() == 0) {
                                    itemsLayout.setVisibility(8);
                                } else {
                                    itemsLayout.setVisibility(0);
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
                                                ((ItemMultiline) item).setCheckmarkVisibility(0);
                                                this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                                this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(0);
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
                                                ((ItemMultiline) item).setCheckmarkVisibility(8);
                                                List<String> remainingOptionIds = this.optionIds;
                                                if (remainingOptionIds == null || remainingOptionIds.size() <= 0) {
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(8);
                                                } else {
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                                    this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(0);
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
                                        ((ItemMultiline) item).setCheckmarkVisibility(0);
                                        this.fragmentCustomBinding.textViewNavigationOptionsCounter.setText(String.valueOf(this.optionIds.size()));
                                        this.fragmentCustomBinding.textViewNavigationOptionsCounter.setVisibility(0);
                                    }
                                } else {
                                    return;
                                }
                            } else if (navigationDispatch.getType().compareToIgnoreCase("navigationSelectionMenu") == 0) {
                                LinearLayout parentLayout = (LinearLayout) view.getParent();
                                if (((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).getVisibility() == 0) {
                                    ((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).setVisibility(8);
                                } else {
                                    ((LinearLayout) parentLayout.findViewById(R.id.linearLayoutItems)).setVisibility(0);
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
                                // Request code 7 receives the Google Fit permission result.
                                GoogleSignIn.requestPermissions(getActivity(), 7, this.account, this.fitnessOptions);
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
                                    }).setPositiveButton((int) R.string.apply, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // A style change needs a restart. Choosing the current
                                            // style does nothing, and the new style is saved only
                                            // once the user confirms the restart.
                                            if (CustomFragment.this.activePositionAfter != CustomFragment.this.activePositionBefore) {
                                                AlertDialog.Builder builder = new AlertDialog.Builder(CustomFragment.this.getActivity());
                                                builder.setMessage((int) R.string.aRestartIsRequiredForTheChange).setPositiveButton((int) R.string.restart, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        SharedPreferencesModule.putString(CustomFragment.this.context, "sharedPreferencesAppSettings", "activeUserInterfaceStyle", ((Option) options.get(CustomFragment.this.activePositionAfter)).getStyle());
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
            if (this.fragmentCustomBinding.frameLayoutPopOver.getVisibility() == 0) {
                this.fragmentCustomBinding.frameLayoutPopOver.setVisibility(8);
            }
        }
    }
}
