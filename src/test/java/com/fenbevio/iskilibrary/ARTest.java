package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import com.fenbevio.iskilibrary.deprecated.ar.AR;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Proxy;
import java.util.List;

import server.StubServer;

/** The AR screen of an "arpoi" dispatch on a phone with a back camera. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ARTest {

    @Before
    public void boot() throws Exception {
        AppRunner.boot(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Play services' map SDK, absent under Robolectric, makes the marker icons: a stand-in
        // factory that gives empty icons.
        Class<?> iconFactory = Class.forName("com.google.android.gms.internal.maps.zze");
        Object icons = Proxy.newProxyInstance(iconFactory.getClassLoader(), new Class<?>[] {iconFactory}, (proxy, method, args) -> ObjectWrapper.wrap(method.getName()));
        BitmapDescriptorFactory.class.getMethod("zza", iconFactory).invoke(null, icons);
    }

    /**
     * The screen loads its POIs from the dispatch's url, waits for a location fix, and once the
     * map is ready (Play services' callback, which Robolectric never makes, so it is called here
     * without a map, as createView allows) lists the POIs of the first category by the user.
     */
    @Test
    public void arShowsTheServedPois() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        StubServer server = AppRunner.server();
        AR ar = AppRunner.open(AR.class, AppRunner.dispatchOf("info.json", "Mountain view (AR)"));
        AppRunner.idleUntil(() -> AppRunner.shows(ar, "Determining your location…"), 60000);
        assertTrue(server.getRequested().toString(), server.getRequested().contains("GET /ar/pois.json"));
        assertTrue(AppRunner.visibleTexts(ar.getWindow().getDecorView()).toString(), AppRunner.shows(ar, "Determining your location…"));
        List<String> texts = listPois(ar);
        assertTrue(texts.toString(), texts.containsAll(List.of("Todorka", "Vihren", "Shiligarnika")));
    }

    /** A category without maxPois lists all its POIs, as the list's adapter takes 0 for all. */
    @Test
    public void arListsAllPoisOfACategoryWithoutMaxPois() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        AppRunner.server();
        AR ar = AppRunner.open(AR.class, "{\"type\": \"arpoi\", \"url\": \"http://127.0.0.1:" + AppRunner.PORT + "/ar/pois-all.json\"}");
        AppRunner.idleUntil(() -> AppRunner.shows(ar, "Determining your location…"), 60000);
        List<String> texts = listPois(ar);
        assertTrue(texts.toString(), texts.containsAll(List.of("Todorka", "Vihren")));
    }

    /** Gives the screen a fix in Bansko, makes the map ready and opens the POI list. */
    private static List<String> listPois(AR ar) {
        Location bansko = new Location(LocationManager.GPS_PROVIDER);
        bansko.setLatitude(41.8383);
        bansko.setLongitude(23.4885);
        bansko.setAltitude(936);
        bansko.setAccuracy(10);
        bansko.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) ar.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(bansko);
        AppRunner.idleUntil(() -> false, 1000);
        ar.onMapReady(null);
        ViewGroup buttons = ar.findViewById(R.id.linearLayoutButtons2);
        AppRunner.idleUntil(() -> buttons.getChildCount() == 3, 30000);

        buttons.getChildAt(1).performClick();
        AppRunner.idleUntil(() -> AppRunner.shows(ar, "Todorka"), 30000);
        return AppRunner.visibleTexts(ar.getWindow().getDecorView());
    }

    /** On a phone without a camera the screen only says so, and loads nothing. */
    @Test
    public void arWithoutCameraShowsItsMessage() throws Exception {
        StubServer server = AppRunner.server();
        int before = server.getRequested().size();
        AR ar = AppRunner.open(AR.class, AppRunner.dispatchOf("info.json", "Mountain view (AR)"));
        AppRunner.idleUntil(() -> false, 500);
        List<String> texts = AppRunner.visibleTexts(ar.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(ar.getString(R.string.we_are_sorry_a_camera_on_the_back_is_required_to_use_this_feature)));
        List<String> requested = server.getRequested();
        assertFalse(requested.toString(), requested.subList(before, requested.size()).contains("GET /ar/pois.json"));
    }
}
