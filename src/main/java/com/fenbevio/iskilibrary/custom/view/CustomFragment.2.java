package com.fenbevio.iskilibrary.custom.view;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.AccessKeyView;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Configuration;
import com.fenbevio.iskilibrary.custom.model.Header;
import com.fenbevio.iskilibrary.custom.model.ImportedTracks;
import com.fenbevio.iskilibrary.custom.model.InitialDispatch;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemImage;
import com.fenbevio.iskilibrary.custom.model.ItemInclinometer;
import com.fenbevio.iskilibrary.custom.model.ItemListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemListP2pFavorites;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemSkimap;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemWeb;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapFavorite;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.model.P2pButton;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMask;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMaskGeneral;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMaskGeneralTextBoxTexts;
import com.fenbevio.iskilibrary.custom.model.Pages;
import com.fenbevio.iskilibrary.custom.model.PopOver;
import com.fenbevio.iskilibrary.custom.model.Separator;
import com.fenbevio.iskilibrary.custom.model.SlideInPanel;
import com.fenbevio.iskilibrary.custom.model.SlideLimits;
import com.fenbevio.iskilibrary.custom.model.Structure;
import com.fenbevio.iskilibrary.custom.model.ToolBar;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModel;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.databinding.ListItemImageBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.Login;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.statistic.StatisticModule;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.model.Track;
import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment
        extends BaseFragment
        implements  OnClickListener,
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
                    ChipSelectionOnClickListener
{
    private FragmentCustomBinding fragmentCustomBinding;

    private CustomViewModel customViewModel;
    private Handler handler;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;
    private List<Item> pageItems;

    private boolean responseFromJavascript;
    private String webViewUrl;
    private boolean p2pButtonPressed;
    private boolean startActivityForResult;
    private boolean timeLogs;
    private long timeTotal;
    private Track track;
    private int reloadCount;
    private Dispatch dispatch;
    private String favoriteListId;

    /* map */
    private Map map;
    private MapView mapFragment;

    /* user location placeholder labels */
    private boolean detectUserLocationPlaceholderLabels;
    private List<ChangingLabel> changingLabels;

    private boolean navigationDispatchShowMapLocation;
    private boolean navigationDispatchShowAllMapFavoritesActive;
    private boolean p2pUserLocation;
    private boolean updateUserLocationOnMap;
    private List<ItemMultiline> unitItems;

    /* mock gps*/
    private boolean mockGps;

    /* skimap */
    private boolean skimap;
    private String searchViewSlideInPanelBottomText;
    private ListAdapter listAdapterSlideInPanelBottom;
    private List<Image> activeBorderImages;

    /* mapFavorite */
    private boolean mapFavoriteEnabled;
    private DataFavorite mapFavoriteIsFavorite;
    private DataFavorite mapFavoriteNotFavorite;
    private String mapFavoriteId;
    private String mapFavoriteJson;
    private String mapFavoriteListId;

    /* p2p */
    private long timestampOfflineFavorites;
    private View view;
    private ListAdapterP2p listAdapterP2p;
    private ListAdapter listAdapterP2pNavigationOptions;
    private ItemTouchHelper touchHelper;
    private Label labelTextBox;
    private String textBoxTextStart;
    private String textBoxTextIntermediate;
    private String textBoxTextFinish;
    private int maxNumberOfWaypoints;
    private List<Integer> activeP2pMarkers;
    private List<String> optionIds;

    /* uuids */
    private List<String> uuids;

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
                        .performHttpGet("https://tracks.example/api/v1/imported_tracks.json", new HttpModuleListener() {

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
                                String w = ((P2pItemV2) listAdapterP2p.getItems().get(listAdapterP2p.getItemCount() - 2)).getId();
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

}
