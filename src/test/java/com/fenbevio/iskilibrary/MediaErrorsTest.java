/*
 * Robolectric tests of what three media components do when something fails: the camera screen when
 * its permission is refused, the tracking service when GPS fixes are imprecise, and the web screen
 * when a page cannot be loaded. Each test first calls AppRunner.boot. It then drives the component
 * through Robolectric shadows, such as the permission request, simulated locations or the
 * WebView's client. It advances the main looper so that posted work runs before the views or the
 * service state are checked. The helper fix builds the GPS readings that the tracking test feeds
 * in.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenbevio.iskilibrary.camera.view.CameraActivity;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.tracking.TrackingService;
import com.fenbevio.iskilibrary.web.view.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Native graphics mode makes views measure and draw through the real graphics stack rather than
 * stubs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaErrorsTest {

    /**
     * Without the CAMERA permission the camera screen asks for it; refused, it opens no camera and
     * shows no viewfinder.
     */
    @Test
    public void cameraRefusedOpensNoCamera() throws Exception {
        AppRunner.boot();
        // Registers one back-facing camera with the shadow, so a missing camera cannot be why the
        // preview stays empty.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);

        Intent intent = AppRunner.dispatch("{\"type\":\"camera\",\"url\":\"http://127.0.0.1:8765/camera/camera.json\"}");
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        // Setup must already have asked for the permission; the test reads the request back so it
        // can answer with the same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);

        // The user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // The condition never becomes true, so this only gives work posted after the refusal up to
        // 200 ms to run before the viewfinder is checked.
        AppRunner.idleUntil(() -> false, 200);
        ViewGroup viewfinder = activity.findViewById(R.id.frameLayoutCameraPreview);
        // An empty preview frame means no camera preview view was attached.
        assertEquals(0, viewfinder.getChildCount());
    }

    /**
     * Builds a GPS fix at the given latitude and a fixed longitude, stamped with the current
     * wall-clock and elapsed-realtime values like a live reading. An accuracy of 0 or below leaves
     * the fix with no accuracy at all.
     */
    private static Location fix(double latitude, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(23.48);
        // Location.hasAccuracy stays false unless setAccuracy is called, so skipping the call
        // models a fix without accuracy.
        if (accuracy > 0)
            location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * TrackingService drops fixes without an accuracy or less precise than trackingMaxDeviation,
     * and saves no track of fewer than two points.
     */
    @Test
    public void trackingKeepsOnlyPreciseFixes() throws Exception {
        AppRunner.boot(Manifest.permission.ACCESS_FINE_LOCATION);
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(app, TrackingService.class).putExtra("url", "http://127.0.0.1:8765/tracking/checkpoints.json");
        // The service gets the checkpoint URL in its "url" extra; create followed by startCommand
        // follows the order in which the system starts a service.
        ServiceController<TrackingService> service = Robolectric.buildService(TrackingService.class, intent).create().startCommand(0, 1);

        int maxDeviation = app.getResources().getInteger(R.integer.trackingMaxDeviation);
        // Three fixes follow: one with no accuracy, which is dropped; one a single unit worse than
        // the limit, which is dropped; and one exactly at the limit, which is kept. A fix at the
        // limit therefore counts as precise enough.
        gps.simulateLocation(fix(41.8200, 0));
        // Five seconds of looper time let the service handle each fix before the next one arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        gps.simulateLocation(fix(41.8210, maxDeviation + 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        gps.simulateLocation(fix(41.8220, maxDeviation));
        // The last wait lasts one full autosave interval, so an autosave has had its chance to
        // write the track.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(app.getResources().getInteger(R.integer.trackingAutosaveInterval)));

        // Only the third fix, at latitude 41.822, may remain.
        assertEquals(1, service.get().getLocations().size());
        assertEquals(41.822, service.get().getLocation().getLatitude(), 1e-9);
        String startDate = service.get().getStartDate();
        // With a single point, no file may exist under tracks/<startDate>, so openFile must find
        // nothing.
        assertNull("a one-point track was saved", InternalStorageModule.openFile(app, "tracks/" + startDate, startDate));
    }

    /**
     * A page that can't be loaded shows the error view with its address and the WebView's error,
     * and the reload button loads it again.
     */
    @Test
    public void webPageErrorShowsTheErrorView() throws Exception {
        AppRunner.boot();
        String page = "http://127.0.0.1:8765/web/missing.html";
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, AppRunner.dispatch("{\"type\":\"web\",\"url\":\"" + page + "\"}")).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // Setup loads the dispatch's URL straight into the WebView.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        // What the WebView reports when the server answers the page with an error.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(page); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_FILE_NOT_FOUND; }
            public CharSequence getDescription() { return "net::ERR_HTTP_RESPONSE_CODE_FAILURE"; }
        };
        // Robolectric's WebView fetches nothing itself, so the test calls the activity's
        // WebViewClient directly.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request, error);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayoutError).getVisibility());
        List<String> texts = AppRunner.visibleTexts(activity.findViewById(R.id.linearLayoutError));
        // The visible texts of the error view must include both the failed address and the
        // WebView's description.
        assertTrue(texts.toString(), texts.contains(page) && texts.contains("net::ERR_HTTP_RESPONSE_CODE_FAILURE"));

        webView.loadUrl("about:blank"); // so that the reload's own load shows
        activity.findViewById(R.id.buttonReload).performClick();
        // The last URL was about:blank, so this passes only if the reload button really loaded the
        // page again.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
    }
}
