package com.fenbevio.iskilibrary.custom.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.Competition;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemAdvancedSearch;
import com.fenbevio.iskilibrary.custom.model.ItemChecklistCounter;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsFamilyparkHeader;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.Selector;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FrameLayoutSelectorBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private HashMap<String, String> parameters;
    private List<Integer> secondaryIntegerSelectorValues;
    private int additionalIntegersSelectorPosition;
    private int secondaryIntegerSelectorCount;
    private LinearLayout linearLayoutAdvancedSearch;
    private Dispatch dispatch;
    private Selector selector;
    private NavigationDispatch navigationDispatchTemp;
    private boolean hideProgressDialog;
    private boolean showProgressDialog;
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

    private ItemChecklistCounter itemChecklistCounter;
    private FrameLayout frameLayoutChecklistCounter;
    private TextView textViewLabelCounter;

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

    private TextView textViewDuration;
    private boolean isServiceRunning;
    private TextView textViewLabel;
    private TextView textViewSteps;
    private TrackingService trackingService;
    private Button buttonStartStop;
    private Button buttonRiddles;
    private ImageView imageViewFilippo;
    private String[] pinNames;
    private boolean viewBound;
    private String activeTrackType;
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

    private ListAdapter listAdapter;
}
