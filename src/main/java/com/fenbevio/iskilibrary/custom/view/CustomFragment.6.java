package com.fenbevio.iskilibrary.custom.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.snackbar.Snackbar;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ChangingLabel;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMap;
import com.fenbevio.iskilibrary.custom.model.TrackType;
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
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.TrackingItem;
import java.util.ArrayList;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;

/**
 * Fragment that shows a custom item list with a tracking header and a map. Header binding runs
 * once per fragment, guarded by viewBound; map binding may run again and then keeps the camera
 * position.
 */
public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener
{
    private FragmentCustomBinding fragmentCustomBinding;
    private List<ChangingLabel> changingLabels;
    private boolean viewBound;
    private boolean isServiceRunning;
    private TrackingService trackingService;
    private ItemMap itemMap;
    private MapView mapView;
    private GoogleMap googleMap;
    private FrameLayout buttonStartTracking;
    private FrameLayout buttonStopTracking;
    private FrameLayout buttonCamera;
    private ChangingLabel changingLabelStartDate;
    private ChangingLabel changingLabelDuration;
    private Label labelTrackType;
    private Image imageTrackType;
    private TextView textViewTrackTypes;
    private ImageView imageViewTrackTypes;
    private String activeTrackType;
    private List<TrackType> trackTypes;
    private boolean trackingPhotos;
    private CameraUpdate cameraUpdate;
    private ListAdapter listAdapter;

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
}
