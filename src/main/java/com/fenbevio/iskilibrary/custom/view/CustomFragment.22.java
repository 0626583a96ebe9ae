package com.fenbevio.iskilibrary.custom.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Configuration;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.OfflineFavorite;
import com.fenbevio.iskilibrary.custom.model.P2pItemV2;
import com.fenbevio.iskilibrary.custom.model.P2pParameters;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMask;
import com.fenbevio.iskilibrary.custom.model.P2pSearchMaskGeneral;
import com.fenbevio.iskilibrary.custom.model.SlideInPanel;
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
import com.fenbevio.iskilibrary.gson.CustomDeserializer2;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationItemData;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements
        OnClickListener,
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
        ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;

    private String p2pMarkerColorStart;
    private String p2pMarkerColorFinish;

    /**
     * Set once the user location has been used as the default start, so it is not applied again.
     */
    private boolean userLocationSetAsDefaultValue;
    private Label p2pTextHeadingLabel;
    private String p2pIdStart;
    private boolean p2pUserLocation;
    /**
     * Indices of P2P markers shown on the web map; index 0 is added when the user location is set
     * as start.
     */
    private List<Integer> activeP2pMarkers;

    private ListAdapterP2p listAdapterP2p;

    private NavigationItemData navigationItemDataTotal;

    private ImageView imageViewP2pStart;
    private TextView textViewP2pStart;

    private TextView textViewP2pTextHeading;

    private ListAdapter listAdapterSlideInPanelBottom;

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
                                    if (p2pUserLocation != null && ((P2pItemV2) listAdapterP2p.getItems().get(0)).getId() == null) {
                                        ((P2pItemV2) listAdapterP2p.getItems().get(0)).setId(p2pIdStart);
                                        ((P2pItemV2) listAdapterP2p.getItems().get(0)).setText(p2pUserLocation.getLabel().getText());
                                        ((P2pItemV2) listAdapterP2p.getItems().get(0)).setHintText();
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

    /**
     * -1 means no navigator tip is shown; other values index the navigatorMap maps below.
     */
    private int navigatorMapIndex = -1;

    private HashMap<Integer, String> navigatorMapMainTitles;
    private HashMap<Integer, String> navigatorMapTippIds;
    private HashMap<Integer, List<Item>> navigatorMapTippJsons;
    private HashMap<Integer, NavigationItemData> navigatorMapNavigationItemData;

    private String p2pTextHeadingFinish;

    private boolean responseFromJavascript;

    private boolean hideProgressDialog;

}
