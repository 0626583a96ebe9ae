package com.fenbevio.iskilibrary.custom.view;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.ActionBarDrawerToggle;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.material.snackbar.Snackbar;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;
import com.fenbevio.iskilibrary.custom.model.Configuration;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.Line;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.MapItem;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.model.TrackType;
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
import com.fenbevio.iskilibrary.helper.MediaControllerCustom;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener,
        PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource,
        P2pOnClickListener, ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;
    private NavigationDispatch navigationDispatchTemp;
    private HashMap<String, String> parameters;
    private boolean backNavigationShouldReloadScreen;
    private boolean showProgressDialog;
    private boolean hideProgressDialog;
    private View view;
    private Selector selector;
    private Dispatch dispatch;
    private String bodyPrevious;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private int actionBarTintColor;
    private Menu menu_2;
    private Image imageTrackType;
    private Label labelTrackType;
    private List<TrackType> trackTypes;
    private List<Pin> selectedPins;
    private String actionBarCustomDesign;
    private List<MapItem> mapItems;
    private boolean disableCaching;
    private boolean disableMarkerCentering;
    private Marker activeMarker;
    private Map map;
    private ItemMap itemMap;
    private MapItem mapItemFavorite;
    private Marker markerFavorite;
    private List<ActionSheetItem> actionSheetItems;
    private String activeTrackType;
    private String activeCategory;
    private HashMap<String, List<Marker>> activeMarkers;
    private HashMap<String, List<Polyline>> activePolylines;
    private HashMap<String, List<Circle>> activeCircles;
    private HashMap<String, List<MapItem>> skimapFavorites;
    private HashMap<String, List<Line>> skimapFavoritesLines;
    private HashMap<String, HashMap<String, Line>> skimapFavoritesLinesTotal;
    private HashMap<String, Polyline> polylinesFavorites;
    private HashMap<String, Circle> startCirclesFavorites;
    private HashMap<String, Circle> endCirclesFavorites;
    private GoogleMap googleMap;
    private List<ActionSheetItem> actionSheetItemsAlert;
    private boolean timeLogs;
    private TextView textViewTrackTypes;
    private ImageView imageViewTrackTypes;
    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;
    private NavigationBarItem navigationBarItemRight;
    private FrameLayout frameLayoutVideoView;
    private VideoView videoView;
    private MediaControllerCustom mediaController;
    private ImageView imageViewMediaController;
    private int videoViewWidth;
    private int videoViewHeight;
    private boolean editMode;
    private boolean listOffline;
    private boolean listP2pFavorites;
    private boolean optionsMenuCreated;
    private boolean p2pButtonPressed;
    private MapItem activeMapItemSkimapSearch;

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
            menu_2.removeItem(R.id.itemRight);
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
        date = DateModule.getDate(date, "yyyy-MM-dd", 3);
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
        menu_2 = menu;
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
                mapItem = (MapItem) ((Map) map.getCategories().get(tags[0])).getItems().get(Integer.parseInt(tags[1]));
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
            boolean gestureAdded = false;
            // Item ids are compared case-insensitively. A favorite that is already present
            // (possibly tagged "deleted") is revived in place rather than appended a second time.
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getItemId().compareToIgnoreCase(mapItemFavorite.getItemId()) == 0) {
                    gestureAdded = true;
                    favorites.get(i).setTag(null);
                    break;
                }
            }
            if (!gestureAdded) {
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
}
