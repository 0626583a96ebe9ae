/*
 * Drives GPS tracking under Robolectric, both on the tracking screen and from a custom screen's
 * tracking header. Each test boots with location permissions, enables the shadow GPS provider and
 * registers one TrackingService instance as the binder for bindService. After the button click it
 * takes the start intent the app issued and runs that same instance through ServiceController, so
 * the bound screen and the started service are one object. Two simulated fixes then feed the
 * track, which is checked in the service, on screen, in the autosave file or in the multipart
 * upload to /submit-tracks.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.TextView;

import com.fenbevio.iskilibrary.custom.view.CustomActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.tracking.view.TrackingActivity;
import com.fenbevio.iskilibrary.tracking.view.TrackingImageDialogFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrackingTest {

    /** The phone's storage, where the public folders lie inside the external storage (not so in Robolectric). */
    @Implements(Environment.class)
    public static class PhoneStorage extends ShadowEnvironment {
        /**
         * Replaces the framework method in tests that use this shadow: the folder is placed under
         * external storage and created on demand, so the camera flow finds an existing Pictures
         * folder for its file.
         */
        @Implementation
        protected static File getExternalStoragePublicDirectory(String type) {
            File directory = new File(Environment.getExternalStorageDirectory(), type);
            directory.mkdirs();
            return directory;
        }
    }

    /**
     * Builds a GPS fix with accuracy 5 and speed 10, stamped with the present time on both the
     * wall clock and the elapsed-realtime clock.
     */
    private static Location fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setAccuracy(5);
        location.setSpeed(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * A "tracking" dispatch opens the tracking screen; its start button starts TrackingService,
     * which records the GPS fixes, shows the last one on the screen and autosaves the track.
     */
    @Test
    public void trackingRecordsAndSavesATrack() throws Exception {
        AppRunner.boot(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The dispatch yields an intent for TrackingActivity, and Robolectric does not launch it,
        // so the test builds the activity from that intent.
        Intent intent = AppRunner.dispatch("{\"type\":\"tracking\",\"url\":\"http://127.0.0.1:8765/tracking/checkpoints.json\"}");
        assertEquals(TrackingActivity.class.getName(), intent.getComponent().getClassName());
        TrackingActivity activity = Robolectric.buildActivity(TrackingActivity.class, intent).setup().get();

        // The phone's service: the screen's bindService gets its binder.
        TrackingService trackingService = new TrackingService();
        // The same trackingService is later started through ServiceController, so the binder the
        // screen receives and the service that records the fixes are one object.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), trackingService.onBind(null));

        Button button = activity.findViewById(R.id.button);
        button.performClick();
        // The label flips to the stop text, which shows that the click took the starting path.
        assertEquals("Stop tracking", button.getText().toString());

        // The phone runs the started service with the intent the screen started.
        Intent started = shadowOf(app).getNextStartedService();
        // Robolectric only records startService, so the test takes the recorded intent and checks
        // that it targets TrackingService.
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());
        // create, then startCommand with flags 0 and start id 1, plays the system's part in
        // starting the service, on the instance that was bound above.
        ServiceController<TrackingService> service = ServiceController.of(trackingService, started).create().startCommand(0, 1);

        // The two fixes lie 0.001 degrees apart in latitude and in longitude, the second 100
        // higher; five seconds of looper time after each lets it be delivered and handled.
        gps.simulateLocation(fix(41.8200, 23.4800, 1000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        gps.simulateLocation(fix(41.8210, 23.4810, 1100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(2, service.get().getLocations().size());
        // Horizontally the fixes are about 111 m apart north to south and about 83 m east to west
        // at this latitude (111 m times cos 41.82°), roughly 139 m in all, so the total passes 100
        // even without the height.
        assertTrue(service.get().getDistanceTotal() > 100);
        TextView shown = activity.findViewById(R.id.textView);
        // The screen shows the last fix as latitude/longitude, so the second fix's 41.821/23.481
        // is expected.
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("41.821/23.481"));

        // The autosave writes the whole track under tracks/<start date>.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(app.getResources().getInteger(R.integer.trackingAutosaveInterval)));
        // The start date is used both in the folder path and as the file name when the track is
        // read back.
        String startDate = service.get().getStartDate();
        String saved = InternalStorageModule.openFile(app, "tracks/" + startDate, startDate);
        assertNotNull("no track saved", saved);
        // Each fix is expected as longitude,latitude,0: fix(41.8200, 23.4800, 1000) must appear as
        // 23.48,41.82,0, so the text checked for has 0 in the third field, not the fix's altitude
        // of 1000.
        assertTrue(saved, saved.contains("23.48,41.82,0,") && saved.contains("23.481,41.821,0,"));
    }

    /**
     * On a custom screen with the tracking buttons header, the start button starts TrackingService,
     * which then gets two GPS fixes; the start first stores the configuration's settings.
     */
    private static CustomActivity trackOnCustomScreen(String... permissions) throws Exception {
        // Callers pass the permissions their flow needs; the photo test adds the camera and
        // storage ones.
        AppRunner.boot(permissions);
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        TrackingService trackingService = new TrackingService();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TrackingService.class), trackingService.onBind(null));

        AppRunner.start(new Intent[1]);
        CustomActivity custom = AppRunner.open(CustomActivity.class, "{\"type\":\"custom\",\"url\":\"http://127.0.0.1:8765/custom/tracking.json\"}");
        // The header's buttons appear only after the screen has loaded, so the tap waits for the
        // button's label.
        AppRunner.waitForTexts(custom, "Start tracking");
        AppRunner.tapText(custom, "Start tracking");

        Intent started = shadowOf(app).getNextStartedService();
        // Null means the tap led to no recorded startService call.
        assertNotNull("tracking did not start", started);
        assertEquals(TrackingService.class.getName(), started.getComponent().getClassName());
        // As in the screen test, the recorded intent runs on the instance registered for binding.
        ServiceController.of(trackingService, started).create().startCommand(0, 1);
        gps.simulateLocation(fix(41.8200, 23.4800, 1000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        gps.simulateLocation(fix(41.8210, 23.4810, 1100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The label switches once tracking runs, and waiting for it leaves the returned screen
        // ready for the stop tap.
        AppRunner.waitForTexts(custom, "Stop and upload");
        return custom;
    }

    /** The track's upload to the configuration's IMSubmitTracksUrl (null if none came). */
    private static StubServer.Posted upload() throws Exception {
        StubServer server = AppRunner.server();
        StubServer.Posted[] upload = new StubServer.Posted[1];
        // A lambda cannot assign a local variable, so the one-element array carries the match out
        // of it; the first /submit-tracks post is taken, and upload[0] stays null if none comes
        // within 60 seconds.
        AppRunner.idleUntil(() -> (upload[0] = server.getPosted().stream()
                .filter(p -> p.path.equals("/submit-tracks")).findFirst().orElse(null)) != null, 60000);
        return upload[0];
    }

    /** The stop button of a custom screen's tracking header builds the track and uploads it. */
    @Test
    public void customScreenUploadsTheTrackOnStop() throws Exception {
        CustomActivity custom = trackOnCustomScreen(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppRunner.tapText(custom, "Stop and upload");
        StubServer.Posted upload = upload();
        assertNotNull("no track uploaded", upload);
        // The body must hold track[track] and both fixes in the longitude,latitude,0 form.
        assertTrue(upload.body, upload.body.contains("track[track]") && upload.body.contains("23.48,41.82,0,") && upload.body.contains("23.481,41.821,0,"));
    }

    /**
     * A photo taken while tracking is stored with the track; on stop the track's photo dialog
     * shows it, and the photo chosen there is uploaded with the track.
     */
    @Test
    @Config(shadows = PhoneStorage.class)
    public void customScreenUploadsAPhotoTakenWhileTracking() throws Exception {
        // Camera and external-storage write permissions let the photo flow proceed, and
        // PhoneStorage from @Config gives it a real Pictures folder.
        CustomActivity custom = trackOnCustomScreen(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRunner.tapText(custom, "Photo");
        // Robolectric does not run a camera: the capture intent is only recorded, and the test
        // plays the camera's part below.
        Intent capture = AppRunner.nextStartedActivity(custom, 20000);
        assertNotNull("the camera was not opened", capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        // The camera app writes its photo into the file the app made for it.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one file: the app created the target file before it asked for the capture.
        assertEquals(1, files.length);
        // A 2000×1500 blue bitmap is written into that file as JPEG at quality 90, as a camera app
        // would write its photo.
        Bitmap photo = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(files[0])) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the app must read the photo from its own file.
        shadowOf(custom).receiveResult(capture, Activity.RESULT_OK, null);
        // As the assertion message says, storing the photo takes away the public file, so its
        // disappearance is what the test waits for.
        assertTrue("the photo was not stored", AppRunner.idleUntil(() -> !files[0].exists(), 60000));

        AppRunner.tapText(custom, "Stop and upload");
        TrackingImageDialogFragment[] dialog = new TrackingImageDialogFragment[1];
        // The dialog is found among the activity's fragments by its type; the array again carries
        // the result out of the lambda.
        AppRunner.idleUntil(() -> (dialog[0] = (TrackingImageDialogFragment) custom.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TrackingImageDialogFragment).findFirst().orElse(null)) != null, 60000);
        assertNotNull("no photo dialog", dialog[0]);
        RecyclerView grid = dialog[0].getDialog().findViewById(R.id.recyclerView);
        // One grid cell: only the single photo taken during tracking is offered.
        assertEquals(1, grid.getChildCount());
        grid.getChildAt(0).performClick();
        // Clicking the cell chooses the photo, and Done closes the dialog so that the upload can
        // go ahead.
        dialog[0].getDialog().findViewById(R.id.buttonDone).performClick();

        StubServer.Posted upload = upload();
        assertNotNull("no track uploaded", upload);
        // The upload must carry an image part named track[images][] beside the track.
        assertTrue(upload.body.contains("track[track]") && upload.body.contains("name=\"track[images][]\""));
    }
}
