package com.fenbevio.iskilibrary.custom.view;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.audioplayback.BackgroundAudioService;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ActionSheetItem;
import com.fenbevio.iskilibrary.custom.model.Beacon;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.custom.model.Pin;
import com.fenbevio.iskilibrary.custom.model.PostBody;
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
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.model.Track;
import com.fenbevio.iskilibrary.tracking.model.TrackingImage;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;

public class CustomFragment extends BaseFragment implements OnClickListener, DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener, SensorEventListener, PermissionListener, BeaconConsumer, SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener, LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {

    private FragmentCustomBinding fragmentCustomBinding;
    private CustomViewModel customViewModel;

    private String beaconUuid = "94a507c8-534b-4f0a-bc0e-df3af86a3b42";
    private BeaconManager beaconManager;

    private ImageView imageViewFilippo;
    private TextView textViewDuration, textViewLabel, textViewSteps;
    private Button buttonStartStop;

    private boolean bound;
    private GoogleMap googleMap;
    private TrackingService trackingService;
    private Track track;
    private boolean trackingPhotos;

    private String[] pinNames;
    private List<Pin> selectedPins;

    private com.fenbevio.iskilibrary.custom.model.List list;
    private ListAdapter listAdapter;

    private ProgressDialogFragment progressDialogFragment;
    private boolean showProgressDialog;
    private boolean hideProgressDialog;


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

        HttpModule.getInstance(context).performHttpPost("https://tracks.example/api/v1/import_track.json", body, false, new HttpModuleListener() {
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

    private FrameLayout buttonStartTracking, buttonStopTracking, buttonCamera;

    private Button buttonRiddles;


    private GoogleSignInAccount account;
    private FitnessOptions fitnessOptions;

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

    private HashMap<String, Integer> beacons;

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

    private MediaBrowserCompat mediaBrowserCompat;

    private MediaControllerCompat mediaControllerCompat;
    private MediaControllerCompat.Callback mediaControllerCompatCallback;
    private MediaBrowserCompat.ConnectionCallback mediaBrowserCompatConnectionCallback;

    private boolean isServiceRunning;
    private boolean audioguidePaused;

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

    private List<TrackingImage> trackingImages;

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

    private String activeTrackType;

    /**
     * The track type has to be on the intent before the service starts, because the service reads
     * it when it starts.
     */
    private void startTracking(){
        intent.putExtra("trackType", activeTrackType);

        context.startService(intent);
        isServiceRunning = true;

        // A flag value of 1 is Context.BIND_AUTO_CREATE.
        context.bindService(intent, serviceConnection, 1);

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
        // Request code 6 routes the battery dialog's result back here.
        batteryDialogFragment.setTargetFragment(CustomFragment.this, 6);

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

    private Handler handler;
}
