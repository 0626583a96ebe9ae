package com.fenbevio.iskilibrary.custom.view;

import android.hardware.SensorEventListener;
import android.view.ViewTreeObserver;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemListOffline;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemTrackListOffline;
import com.fenbevio.iskilibrary.custom.model.Map;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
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
import com.fenbevio.iskilibrary.helper.Comparator;
import com.fenbevio.iskilibrary.helper.ComparatorFavoritesTimestamp;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.LocationModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener,
        DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener,
        SensorEventListener, PermissionListener, BeaconConsumer,
        SkimapSearchOnClickListener, SkimapFavoritesOnClickListener,
        StartDragListener, LocationSource, P2pOnClickListener,
        ChipSelectionOnClickListener {

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;
    private HashMap<String, ListAdapter> listAdapters;
    private Map map;
    private CustomViewModel customViewModel;
    private FragmentCustomBinding fragmentCustomBinding;
    private boolean googleMapSetUp;
    private GoogleMap googleMap;
    private boolean viewBound;
    private CameraUpdate cameraUpdate;
    private String filterText;
    private boolean inclinometer;
    private Dispatch dispatch;
    private float[] rotationMatrix;
    private float[] orientation;
    private boolean listOffline;
    private boolean listP2pFavorites;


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
        GoogleMap.UiSettings uiSettings = googleMap.getUiSettings();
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
                        trackFiles[i], "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                        2);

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
            // landscape
            getActivity().setRequestedOrientation(0);
        }

        // 0 is View.VISIBLE.
        fragmentCustomBinding.inclinometerView.setVisibility(0);

        // Requests the camera permission with request code 3 and this fragment as the listener.
        checkPermissions(3, "android.permission.CAMERA", this);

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


                String[] favoriteDataString = entry.getValue().toString().split(";");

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

}
