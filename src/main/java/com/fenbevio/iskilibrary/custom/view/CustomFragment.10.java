package com.fenbevio.iskilibrary.custom.view;

import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.CustomModel;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.NavigationBarItem;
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
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.ComparatorFavorites;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.pushnotificationsettings.Channel;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Screen fragment built from a CustomModel: it renders lists, search fields, a map and navigation
 * bar actions, and keeps location placeholder labels, unit checkmarks, offline favorites and push
 * channel icons in sync with stored state.
 */
public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private List<ChangingLabel> changingLabels;

    private List<Channel> channels;

    private boolean detectUserLocationPlaceholderLabels;

    private List<String> favoriteIdsOnStartup;

    private FragmentCustomBinding fragmentCustomBinding;

    private com.fenbevio.iskilibrary.custom.model.List list;

    private ListAdapter listAdapterSlideInPanelBottom;

    private HashMap<String, ListAdapter> listAdapters;

    private boolean onMapDrawn;

    private String searchText;

    private String searchViewSlideInPanelBottomText;

    private boolean subscribed;

    private ItemTouchHelper touchHelper;

    private int mapItemPosition;

    private CustomViewModel customViewModel;

    private ListAdapter listAdapter;

    private boolean listOffline;

    private HashMap<String,String> parameters;

    // Unit items
    private List<ItemMultiline> unitItems;

    // Navigation bar items right
    private int navigationBarItemRightOfflineFavoriteResourceId = -1;
    private int navigationBarItemRightOfflineFavoriteColor;
    private int navigationBarItemRightPushChannelResourceId = -1;
    private int navigationBarItemRightPushChannelColor;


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

}
