package com.fenbevio.iskilibrary.custom.view;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Chip;
import com.fenbevio.iskilibrary.custom.model.Color;
import com.fenbevio.iskilibrary.custom.model.InitialDispatch;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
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
import com.fenbevio.iskilibrary.model.Alert;
import com.fenbevio.iskilibrary.model.DataFavorite;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener,
        OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener,
        CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer,
        SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource,
        P2pOnClickListener, ChipSelectionOnClickListener {

    private List<Integer> activeP2pMarkers;
    private Dispatch dispatch;
    private FragmentCustomBinding fragmentCustomBinding;
    private HashMap<String, List<ItemMultiline>> hashMapTipps;
    private ListAdapter listAdapter;
    private HashMap<String, ListAdapter> listAdapters;
    private HashMap<String, String> parameters;

    private long creationTime;
    private long screenRefreshTime;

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

    private DataFavorite mapFavoriteIsFavorite;
    private DataFavorite mapFavoriteNotFavorite;
    private boolean mapFavoriteEnabled;
    private String mapFavoriteId;
    private String mapFavoriteListId;
    private String mapFavoriteJson;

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

    private boolean backNavigationShouldReloadScreen;
    private boolean responseFromJavascript;
    private ListAdapterP2p listAdapterP2p;
    private P2pItemV2 p2pActiveItem;
    private int p2pActiveItemPosition;
    private TextView p2pActiveTextView;
    private String searchViewSlideInPanelBottomText;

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

    private int colorStatefulTicketAction = -1;
    private String statefulTicketActionType;
    private ImageView imageViewStatefulTicketAction;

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

    private int maxNumberOfWaypoints;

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

    private String filterText;
    private Color colorChipGroup;
    private List<Chip> chips;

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
}
