package com.fenbevio.iskilibrary.custom.view;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.SessionsClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.audioplayback.AutoplayService;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.GoogleFitConnection;
import com.fenbevio.iskilibrary.custom.model.GoogleFitConnectionStatus;
import com.fenbevio.iskilibrary.custom.model.GoogleFitSettingsConfiguration;
import com.fenbevio.iskilibrary.custom.model.ImportListConfiguration;
import com.fenbevio.iskilibrary.custom.model.Item;
import com.fenbevio.iskilibrary.custom.model.ItemMultiline;
import com.fenbevio.iskilibrary.custom.model.ItemText;
import com.fenbevio.iskilibrary.custom.model.ItemWorkoutActivity;
import com.fenbevio.iskilibrary.custom.model.Map;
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
import com.fenbevio.iskilibrary.fit.ComparatorSessions;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Insets;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.start.model.ActivityType;
import com.fenbevio.iskilibrary.start.model.WorkoutActivityImport;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment
    extends
    BaseFragment
    implements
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
  private static final int REQUEST_GPS_ENABLE = 0;
  private static final int REQUEST_START_ACTIVITY = 1;
  private static final int REQUEST_GPS_ENABLE_AUDIOGUIDE = 2;
  private static final int REQUEST_IMAGE_CAPTURE = 3;
  private static final int REQUEST_BATTERY_SETTINGS = 6;
  private static final int REQUEST_GOOGLE_FIT = 7;
  private static final int REQUEST_ACTIVITY_RECOGNITION = 10;
  public static Bitmap bitmapNavigationItemRightGlobal;
  public static int resourceIdNavigationItemRightGlobal;
  private GoogleSignInAccount account;
  private ActionBar actionBar;
  private boolean actionBarInitialized;
  private boolean audioguide;
  private Bitmap bitmapNavigationItemRight;
  private CustomViewModel customViewModel;
  private boolean detectUserLocationPlaceholderLabels;
  private Dispatch dispatch;
  private FragmentCustomBinding fragmentCustomBinding;
  private boolean hideProgressDialog;
  private boolean isVisibleToUser;
  private com.fenbevio.iskilibrary.custom.model.List list;
  private ListAdapter listAdapter;
  private boolean listP2pFavorites;
  private Location location;
  private boolean locationReceived;
  private Map map;
  private boolean mockGps;
  private boolean navigationDispatchShowMapLocation;
  private float[] orientation;
  private boolean p2pUserLocation;
  private float[] rotationMatrix;
  private boolean showMapLocationClicked;
  private boolean showProgressDialog;
  private Uri trackingImageUri;
  private TrackingService trackingService;
  private boolean updateUserLocationOnMap;
  private List<String> uuids;
  private float[] valuesAccelerometer;
  private float[] valuesMagneticField;
  private int resourceIdNavigationItemRight = -1;

  private void readGoogleFitSessions() {
    List<Item> items = new ArrayList<>();
    GoogleFitSettingsConfiguration googleFitSettingsConfiguration = customViewModel.getCustomModel().getGoogleFitSettingsConfiguration();
    ImportListConfiguration importListConfiguration = customViewModel.getCustomModel().getImportListConfiguration();
    addGoogleFitSettingsItems(googleFitSettingsConfiguration, importListConfiguration, true, items);
    Calendar cal = Calendar.getInstance();
    Date now = cal.getTime();
    // The window ends at the moment of the request and begins three weeks earlier: 3 × 7 × 24 × 60
    // × 60 × 1000 = 1,814,400,000 ms. This still fits in an int, so the product does not overflow.
    long endTime = now.getTime();
    // sessions of the last three weeks
    long startTime = endTime - 3 * 7 * 24 * 60 * 60 * 1000;
    SessionReadRequest sessionReadRequest = new SessionReadRequest.Builder()
        .setTimeInterval(startTime, endTime, TimeUnit.MILLISECONDS)
        .read(DataType.TYPE_SPEED)
        .read(DataType.TYPE_DISTANCE_DELTA)
        .readSessionsFromAllApps()
        .build();
    SessionsClient sessionsClient = Fitness.getSessionsClient(context, account);
    sessionsClient.readSession(sessionReadRequest).addOnSuccessListener(new OnSuccessListener<SessionReadResponse>() {
      @Override
      public void onSuccess(SessionReadResponse sessionReadResponse) {
        List<ActivityType> activityTypes = null;
        // The import settings are stored as JSON under "workoutActivityImport" in the app settings
        // preferences. When they are missing, no type filter is applied.
        String value = SharedPreferencesModule.getString(context, "sharedPreferencesAppSettings", "workoutActivityImport");
        if (value != null) {
          WorkoutActivityImport workoutActivityImport = new Gson().fromJson(value, WorkoutActivityImport.class);
          activityTypes = workoutActivityImport.getActivityTypes();
        }
        List<Session> sessions = sessionReadResponse.getSessions();
        if (sessions != null) {
          // Sessions are sorted in place with ComparatorSessions before being listed, so the list
          // shows them in that comparator's order.
          Collections.sort(sessions, new ComparatorSessions());
          for (int i = 0; i < sessions.size(); i++) {
            Session session = sessions.get(i);
            boolean typeVisible = false;
            int resourceId = -1;
            // When no import settings are stored, activityTypes stays null and every session is
            // listed with resource id -1. When a type list exists, sessions whose activity is not
            // in it are skipped.
            if (activityTypes != null) {
              for (int j = 0; j < activityTypes.size(); j++) {
                if (activityTypes.get(j).getActivityName().compareToIgnoreCase(com.fenbevio.iskilibrary.fit.HelperModule.getInstance().getFenbevioActivity(
                    session.getActivity())) == 0) {
                  resourceId = activityTypes.get(j).getResourceId();
                  typeVisible = true;
                  break;
                }
              }
              // only activity types configured for import are listed
              if (!typeVisible) {
                continue;
              }
            }
            ItemWorkoutActivity item = new ItemWorkoutActivity();
            item.setResourceId(resourceId);
            item.setType(com.fenbevio.iskilibrary.fit.HelperModule.getInstance().getFenbevioActivity(session.getActivity()));
            // The workout uuid is a name-based UUID of the session identifier, so the same session
            // always maps to the same uuid. This is what lets the uuids list recognise sessions
            // that were already imported.
            String workoutUuid = UUID.nameUUIDFromBytes(session.getIdentifier().getBytes()).toString();
            item.setWorkout_uuid(workoutUuid);
            Label importLabel = new Label();
            importLabel.setText("Import");
            importLabel.setColorOriginal("#4E769C");
            item.setButton(importLabel);
            boolean imported = false;
            // The comparison ignores case, so a stored uuid matches even if its letters were saved
            // in a different case. This assumes uuids has been set before the sessions arrive.
            for (int j = 0; j < uuids.size(); j++) {
              if (uuids.get(j).compareToIgnoreCase(workoutUuid) == 0) {
                imported = true;
                break;
              }
            }
            String startDateDate = DateModule.getDate(new Date(session.getStartTime(TimeUnit.MILLISECONDS)),
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Label startDateTime = new Label();
            startDateTime.setText(DateModule.getDateTime(session.getStartTime(TimeUnit.MILLISECONDS), DateFormat.SHORT));
            item.setText(startDateTime);
            item.setStartdate(startDateDate);
            // Duration is the difference of whole seconds from the session start and end, so a
            // session from 10:00:00.900 to 10:00:02.100 counts as 2 seconds, not 1.2.
            long durationSeconds = session.getEndTime(TimeUnit.SECONDS) - session.getStartTime(TimeUnit.SECONDS);
            item.setDuration(durationSeconds);
            List<DataSet> dataSets = sessionReadResponse.getDataSet(session);
            for (DataSet dataSet : dataSets) {
              if (dataSet.getDataType().getName().compareToIgnoreCase("com.google.speed") == 0) {
                float max = 0;
                float sum = 0;
                List<DataPoint> dataPoints = dataSet.getDataPoints();
                for (DataPoint dataPoint : dataPoints) {
                  int fieldIndex = 0;
                  DataType dataType = dataPoint.getDataType();
                  List<Field> dataFields = dataType.getFields();
                  // m/s to km/h
                  float speed = dataPoint.getValue(dataFields.get(fieldIndex)).asFloat() * 3.6f;
                  if (speed > max) {
                    max = speed;
                  }
                  sum += speed;
                }
                item.setSpeed_max(max);
                if (sum > 0) {
                  // The average is taken over every data point, so zero readings pull it down;
                  // readings of 0, 10 and 20 km/h average to 10. When the sum is zero, including
                  // when there are no points, the average is set to 0 and no division by zero
                  // occurs.
                  float avg = sum / dataPoints.size();
                  item.setSpeed_avg(avg);
                } else {
                  item.setSpeed_avg(0);
                }
              } else if (dataSet.getDataType().getName().compareToIgnoreCase("com.google.distance.delta") == 0) {
                float meters = 0;
                List<DataPoint> dataPoints = dataSet.getDataPoints();
                for (DataPoint dataPoint : dataPoints) {
                  int fieldIndex = 0;
                  DataType dataType = dataPoint.getDataType();
                  List<Field> dataFields = dataType.getFields();
                  meters += dataPoint.getValue(dataFields.get(fieldIndex)).asFloat();
                }
                // The distance deltas are summed in meters and stored in kilometers, so deltas of
                // 400 and 850 m give 1.25.
                item.setDistance(meters / 1000.0f);
              }
            }
            // Sessions that were already imported are not added to the list at all. Hiding their
            // button only changes an item that is then thrown away.
            if (imported) {
              item.setButtonVisibility(View.GONE);
            } else {
              NavigationDispatch navigationDispatch = new NavigationDispatch();
              navigationDispatch.setType("uploadWorkoutActivity");
              Gson gson = new Gson();
              // The upload dispatch carries the item's data object as JSON. It is built only after
              // speed, distance, duration and start date have been set, so every one of those
              // values is included.
              String data = gson.toJson(item.getDataObject());
              navigationDispatch.setParams(data);
              item.setNavigationDispatch(navigationDispatch);
              items.add(item);
            }
          }
        }
        // The settings items added at the start are already in the list, so when there is at least
        // one importable session the recycler view is rebuilt with the settings items followed by
        // the sessions. If no session qualifies, the view set up earlier is left as it is.
        if (items.size() > 0) {
          list = new com.fenbevio.iskilibrary.custom.model.List();
          list.setItems(items);
          initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        // On a failed read only the stack trace is printed, and the list keeps whatever
        // addGoogleFitSettingsItems already showed.
        e.printStackTrace();
      }
    });
  }

  /**
   * This appends the headline, then the connection status row, to items. When not connected, the
   * status row carries a "connectToGoogleFit" dispatch and the recycler view is shown right away.
   * When connected, the import list headline is added instead and displaying is left to the
   * caller.
   */
  private void addGoogleFitSettingsItems(GoogleFitSettingsConfiguration googleFitSettingsConfiguration,
      ImportListConfiguration importListConfiguration,
      boolean googleFitConnected,
      List<Item> items) {
    ItemText itemText = new ItemText();
    Insets insets = new Insets();
    int pxLeft = HelperModule.getPxFromDp(8);
    int ptLeft = HelperModule.getPtFromPx(pxLeft);
    insets.setLeft(ptLeft);
    int pxRight = HelperModule.getPxFromDp(8);
    int ptRight = HelperModule.getPtFromPx(pxRight);
    insets.setRight(ptRight);
    // The headline label from the configuration is changed in place, so every call sets the same
    // insets and alignment on the shared object again.
    googleFitSettingsConfiguration.getHeadline().setInsets(insets);
    googleFitSettingsConfiguration.getHeadline().setAlignmentOriginal("centerVertical");
    itemText.setTextMain(googleFitSettingsConfiguration.getHeadline());
    items.add(itemText);
    GoogleFitConnection googleFitConnection = googleFitSettingsConfiguration.getGoogleFitConnection();
    if (googleFitConnected == false) {
      GoogleFitConnectionStatus googleFitConnectionStatus = googleFitConnection.getDisabled();
      ItemMultiline itemMultiline = new ItemMultiline();
      itemMultiline.setHeightOriginal(googleFitConnectionStatus.getHeightOriginal());
      itemMultiline.setImageLeft(googleFitConnectionStatus.getImageLeft());
      String lineOriginal = googleFitConnectionStatus.getLabel();
      if (lineOriginal != null) {
        // Linien vorbereiten
        List<Label> lines = new ArrayList<>();
        Label line1 = new Label();
        line1.setText(lineOriginal);
        lines.add(line1);
        String lineOriginal2 = googleFitConnectionStatus.getSublabel();
        if (lineOriginal2 != null) {
          Label line2 = new Label();
          line2.setText(lineOriginal2);
          lines.add(line2);
        }
        itemMultiline.setLines(lines);
      }
      NavigationDispatch navigationDispatch = new NavigationDispatch();
      navigationDispatch.setType("connectToGoogleFit");
      itemMultiline.setNavigationDispatchGoogleFitSignIn(navigationDispatch);
      items.add(itemMultiline);
      com.fenbevio.iskilibrary.custom.model.List list = new com.fenbevio.iskilibrary.custom.model.List();
      list.setItems(items);
      initializeRecyclerView(fragmentCustomBinding.recyclerView, list, false);
    } else {
      GoogleFitConnectionStatus googleFitConnectionStatus = googleFitConnection.getEnabled();
      ItemMultiline itemMultiline = new ItemMultiline();
      itemMultiline.setHeightOriginal(googleFitConnectionStatus.getHeightOriginal());
      itemMultiline.setImageLeft(googleFitConnectionStatus.getImageLeft());
      String lineOriginal = googleFitConnectionStatus.getLabel();
      if (lineOriginal != null) {
        // Linien vorbereiten
        List<Label> lines = new ArrayList<>();
        Label line1 = new Label();
        line1.setText(lineOriginal);
        lines.add(line1);
        String lineOriginal2 = googleFitConnectionStatus.getSublabel();
        if (lineOriginal2 != null) {
          Label line2 = new Label();
          line2.setText(lineOriginal2);
          lines.add(line2);
        }
        itemMultiline.setLines(lines);
      }
      items.add(itemMultiline);
      ItemText itemText2 = new ItemText();
      // The same Insets instance is shared by both headlines, so changing it later affects both of
      // them.
      importListConfiguration.getHeadline().setInsets(insets);
      importListConfiguration.getHeadline().setAlignmentOriginal("centerVertical");
      itemText2.setTextMain(importListConfiguration.getHeadline());
      items.add(itemText2);
    }

  }

  private void applyDarkMode(SearchView searchView) {
    if (AppMode.getInstance().isEnabled() == true && AppMode.getInstance().isDarkMode() == true) {
      searchView.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
      EditText editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
      if (editText != null) {
        editText.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        editText.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
        editText.setTextColor(AppMode.getInstance().getTextColor(null));
        editText.setHintTextColor(AppMode.getInstance().getTextColor(null));
      }
      View plate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
      if (plate != null) {
        plate.setBackgroundColor(AppMode.getInstance().getTextColor(null));
      }
      ImageView iconClose = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
      if (iconClose != null) {
        iconClose.setBackgroundColor(AppMode.getInstance().getBackgroundColor(null));
        iconClose.setColorFilter(AppMode.getInstance().getImageColor(null), PorterDuff.Mode.SRC_ATOP);
      }
      ImageView iconSearch = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
      if (iconSearch != null) {
        iconSearch.setColorFilter(AppMode.getInstance().getImageColor(null), PorterDuff.Mode.SRC_ATOP);
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The options menu follows visibility, so only the visible fragment adds items to the shared
    // action bar.
    if (hasOptionsMenu() != isVisibleToUser) {
      setHasOptionsMenu(isVisibleToUser);
    }
    if (isVisibleToUser) {
      // The static globals hold the right navigation item of whichever fragment became visible
      // last. The action bar reads from them when the menu is rebuilt.
      resourceIdNavigationItemRightGlobal = resourceIdNavigationItemRight;
      bitmapNavigationItemRightGlobal = bitmapNavigationItemRight;
      // Until the action bar has been set up, only the globals are updated; invalidating the menu
      // at this point would have no action bar to act on.
      if (actionBarInitialized) {
        addNavigationItemRight();
        actionBar.invalidateOptionsMenu();
      }
    }
    this.isVisibleToUser = isVisibleToUser;
  }

  @Override
  public void onLocationChanged(Location location) {
    // with mock GPS only the mocked fixes (accuracy 2, altitude 55) are accepted
    if (mockGps == false || (location.getAccuracy() == 2 && location.getAltitude() == 55)) {
      try {
        // Once placeholder labels are being resolved, the fix is used only for the labels and the
        // map marker is not updated.
        if (detectUserLocationPlaceholderLabels) {
          lastLocation = location;
          updateUserLocationPlaceholderLabels(location);
          return;
        }

        if (navigationDispatchShowMapLocation || p2pUserLocation) {
          lastLocation = location;
          // The web map is recentred only while the user has asked to follow their position. A
          // "false" reply from the script ends following until it is clicked again.
          if (updateUserLocationOnMap && showMapLocationClicked) {
            fragmentCustomBinding.webView.evaluateJavascript("appApi.showPosition(" + lastLocation.getLatitude() + "," + lastLocation.getLongitude() + ", false)",
                new ValueCallback<String>() {
                  @Override
                  public void onReceiveValue(String s) {
                    if (s != null && s.compareToIgnoreCase("false") == 0) {
                      showMapLocationClicked = false;
                    }
                  }
                });
          }
          return;
        }
        locationReceived = true;
        // The fake location overwrites the received fix in place, so the matching below, and
        // anything else holding this Location, sees the fake coordinates.
        if (map.getFakeLocation() != null) {
          location.setLatitude(map.getFakeLocation().getLatitude());
          location.setLongitude(map.getFakeLocation().getLongitude());
        }
        // Matching the fix to the map runs off the main thread. The marker is updated in
        // onPostExecute, which runs on the main thread.
        new AsyncTask<Location, Void, LatLng>() {
          @Override
          protected LatLng doInBackground(Location... params) {
            return matchUserLocation(params[0]);
          }

          @Override
          protected void onPostExecute(LatLng latLng) {
            updateUserLocationMarker(latLng);
          }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, location);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
      // Copies of the sensor values are low-pass filtered against the previous reading, so the
      // arrays the system reuses between events are never kept.
      valuesAccelerometer = HelperModule.lowPass(event.values.clone(), valuesAccelerometer, 1);
    }
    if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
      valuesMagneticField = HelperModule.lowPass(event.values.clone(), valuesMagneticField, 1);
    }
    // Orientation is calculated only once both sensors have reported at least once. Until then the
    // inclinometer is not updated.
    if (valuesAccelerometer != null && valuesMagneticField != null) {
      SensorManager.getRotationMatrix(rotationMatrix, null, valuesAccelerometer, valuesMagneticField);
      SensorManager.getOrientation(rotationMatrix, orientation);
      // orientation[2] is the roll in radians. Whether it is positive, converted to degrees,
      // decides if yaw is shown, and the pitch in degrees is passed on as the inclination.
      boolean showYaw = Math.toDegrees(orientation[2]) > 0;
      float pitch = (float) Math.toDegrees(orientation[1]);
      fragmentCustomBinding.inclinometerView.setInclination(pitch, showYaw);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case REQUEST_GPS_ENABLE: {
        super.onActivityResult(requestCode, resultCode, data);
        break;
      }
      case REQUEST_GPS_ENABLE_AUDIOGUIDE: {
        // For the audio guide, turning GPS on starts the autoplay service and binds to it; a
        // refusal shows the enable GPS dialog again. For tracking, a granted result goes on to the
        // activity recognition check or the battery check.
        if (audioguide == true) {
          if (resultCode == RESULT_OK) {
            intent = new Intent(context, AutoplayService.class);
            fragmentCustomBinding.imageViewPlayPause.setImageResource(com.fenbevio.iskilibrary.R.drawable.pause);
            fragmentCustomBinding.imageViewPlayPause.setBackgroundColor(0xfffd0000);
            fragmentCustomBinding.imageViewPlayPause.setTag("play");
            context.startService(intent);
            context.bindService(intent, serviceConnectionAudioguide, Context.BIND_AUTO_CREATE);
          } else {
            DialogFragment enableGpsDialogFragment = new EnableGpsDialogFragment();
            enableGpsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
          }
        } else {
          if (resultCode == RESULT_OK) {
            // Activity recognition is a runtime permission only from Android Q onward, so it is
            // requested only there and only when the step counter is enabled.
            if (resources.getBoolean(com.fenbevio.iskilibrary.R.bool.stepCounter) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
              checkPermissions(REQUEST_ACTIVITY_RECOGNITION, Manifest.permission.ACTIVITY_RECOGNITION, this);
            } else {
              checkBatterySettings();
            }
          } else {
            if (resources.getBoolean(com.fenbevio.iskilibrary.R.bool.useOldTracking) && resultCode == RESULT_CANCELED) {
              DialogFragment enableGpsDialogFragment = new EnableGpsDialogFragment();
              enableGpsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
            }
          }
        }
        break;
      }
      case REQUEST_IMAGE_CAPTURE: {
        if (resultCode == RESULT_OK) {
          // The media scanner is told about the captured image before it is processed, so the
          // photo also shows up in the gallery.
          Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
          mediaScanIntent.setData(trackingImageUri);
          context.sendBroadcast(mediaScanIntent);
          AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
              showProgressDialog();
            }

            @Override
            protected Void doInBackground(Void... voids) {
              String filename = String.valueOf(System.currentTimeMillis());
              // The image is stored under the folder for the current track's start date and named
              // after the current time in milliseconds. This relies on trackingService and
              // location being set while tracking is running.
              HelperModule.processTrackingImage(context, trackingImageUri.getPath(), "tracks/" + trackingService.getStartDate() + "/images", filename, location.getLatitude(), location.getLongitude());
              return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
              // Fortschrittsdialog ausblenden
              hideProgressDialog();

            }
          };
          task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        break;
      }
      case REQUEST_START_ACTIVITY: {
        if (data != null) {
          Bundle bundle = data.getExtras();
          if (bundle != null) {
            if (bundle.getBoolean("reload")) {
              reload(url, null, "get");
            }
          }
        } else {
          // When the started activity returns no data, the P2P favorites list is reloaded only if
          // the number of stored favorites whose values contain "{" differs from the number of
          // items shown.
          if (listP2pFavorites) {
            int countP2pFavorites = 0;
            java.util.Map map = SharedPreferencesModule.getAll(context, "sharedPreferencesP2pFavorites");
            if (map != null && !map.isEmpty()) {
              Set set = map.entrySet();
              Iterator iterator = set.iterator();
              while (iterator.hasNext()) {
                java.util.Map.Entry mapEntry = (java.util.Map.Entry) iterator.next();
                String action = mapEntry.getValue().toString();
                boolean exists = action.contains("{");
                if (exists) {
                  countP2pFavorites = countP2pFavorites + 1;
                }

              }
            }
            if (listAdapter.getItems().size() != countP2pFavorites) {
              reload(url, null, "get");
            }
          }
        }
        break;
      }
      case REQUEST_BATTERY_SETTINGS: {
        // Tracking starts whatever the user decided in the battery settings.
        startTracking();
        break;
      }
      case REQUEST_GOOGLE_FIT: {
        if (resultCode == RESULT_OK) {
          readGoogleFitSessions();
        }
        break;
      }
    }
  }

}
