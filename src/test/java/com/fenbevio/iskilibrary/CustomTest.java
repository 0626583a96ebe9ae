/*
 * Opens the app's JSON-driven screens against the local stub server and checks what they show and
 * which intents they start. Before each test the app is booted. openCustom then dispatches a
 * "custom" JSON that names a file on the stub server and returns the CustomActivity that opens.
 * Content loads asynchronously, so each check first waits through AppRunner.idleUntil or
 * waitForTexts and only then reads the on-screen texts. The tests cover row rendering, action
 * intents, the developer options reached from the toolbar, error views, a navigation-bar reload
 * counted in the server's request log, and the Google Fit workout import checked through the
 * server's posted bodies.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.custom.view.CustomActivity;
import com.fenbevio.iskilibrary.developeroptions.DeveloperOptionsActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;

import com.google.android.gms.fitness.SessionsClient;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomTest {

    /**
     * Runs before every test, so each one starts from a freshly booted app.
     */
    @Before
    public void boot() throws Exception {
        AppRunner.boot();
    }

    /**
     * The path is appended to the stub server's base URL; for example, "info.json" names a file at
     * the server root.
     */
    private static CustomActivity openCustom(String path) {
        return AppRunner.open(CustomActivity.class, "{\"type\":\"custom\",\"url\":\"http://127.0.0.1:8765/" + path + "\"}");
    }

    /** A custom screen reads its JSON into its list and shows the items' texts. */
    @Test
    public void customScreenShowsItsItems() throws Exception {
        CustomActivity custom = openCustom("info.json");
        View root = custom.getWindow().getDecorView();
        // Waits up to 60 s for the last of the expected texts, then reads the screen once for all
        // the checks.
        AppRunner.idleUntil(() -> AppRunner.onScreenTexts(root).contains("Content served by the local stub server."), 60000);
        List<String> texts = AppRunner.onScreenTexts(root);
        assertTrue(texts.toString(), texts.contains("Info"));
        assertTrue(texts.toString(), texts.contains("About this app"));
        assertTrue(texts.toString(), texts.contains("Snow reports, lifts and slopes of the Bulgarian ski resorts."));
        assertTrue(texts.toString(), texts.contains("Content served by the local stub server."));
    }

    /**
     * Each common row type is shown through its view holder, with the item's texts on screen; a row
     * of an unknown type stays empty.
     */
    @Test
    @Config(qualifiers = "w400dp-h6000dp")
    public void everyRowTypeShowsItsTexts() throws Exception {
        // The 6000dp-tall screen set by the qualifiers lets the RecyclerView lay out every row at
        // once, so all texts are on screen without scrolling.
        CustomActivity custom = openCustom("custom/all-items.json");
        View root = custom.getWindow().getDecorView();
        AppRunner.idleUntil(() -> AppRunner.onScreenTexts(root).contains("Scroll child"), 60000);
        List<String> texts = AppRunner.onScreenTexts(root);
        // Saves an image of the screen under target for inspection; the saved image plays no part
        // in the outcome.
        AppRunner.screenshot(custom, "target/all-items.png");
        for (String text : new String[] {"All rows", "Text row", "Multiline first line", "Multiline second line", "Image caption",
                "List header left", "List header right", "Button one", "Button two", "Grid headline", "Grid detail",
                "Stack child", "Webcam title", "Webcam subtitle", "Weather Monday", "-4 / 2 C", "Snow header title",
                "Snow header top", "Snow depth", "85 cm", "Track list header", "Track title", "Track subtitle",
                "Resort title", "Container left", "Container track one", "Container track two", "Insetted track top",
                "Insetted track center", "Hiking title", "Hiking center", "Multi image top", "Input label", "Webcam large",
                "Webcam heading", "Webcam stack a", "Webcam stack b", "Webcam stack c", "Scroll child"})
            assertTrue(text + " not in " + texts, texts.contains(text));
        // The row of an unknown type must show none of its text.
        assertFalse(texts.toString(), texts.contains("Row of an unknown type"));
    }

    /** Rows with an email, a share and an SMS dispatch start the intents that DispatchModule builds. */
    @Test
    public void emailAndShareRowsStartTheirIntents() throws Exception {
        CustomActivity custom = openCustom("custom/actions.json");
        View root = custom.getWindow().getDecorView();
        // Waits for the share row's text before clicking anything.
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(root).contains("Share the snow report"), 60000);

        AppRunner.clickText(root, "Write to the ski school");
        // Each click is followed by a wait of up to 15 s for the intent it starts.
        Intent email = AppRunner.nextStartedActivity(custom, 15000);
        assertNotNull("no email intent", email);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The data is a bare mailto: with no address; the recipient comes in EXTRA_EMAIL.
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[] {"school@example.org"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Lessons", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", email.getStringExtra(Intent.EXTRA_TEXT));

        AppRunner.clickText(root, "Share the snow report");
        Intent chooser = AppRunner.nextStartedActivity(custom, 15000);
        assertNotNull("no share intent", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the message, a newline, the report's URL, and a trailing newline.
        assertEquals("Fresh snow in Bansko\nhttp://127.0.0.1:8765/snowreport.json\n", share.getStringExtra(Intent.EXTRA_TEXT));

        AppRunner.clickText(root, "Text the ski school");
        Intent sms = AppRunner.nextStartedActivity(custom, 15000);
        // Only the SMS body is checked for this intent.
        assertEquals("Meet at the tower at 11", sms.getStringExtra("sms_body"));
    }

    /**
     * Ten taps on a custom screen's toolbar open the developer options; a switch turned on there is
     * kept and takes effect: with "Show URLs" a custom screen shows its URL.
     */
    @Test
    public void developerOptionsOpenFromTheToolbarAndKeepTheirSwitches() throws Exception {
        CustomActivity custom = openCustom("info.json");
        View root = custom.getWindow().getDecorView();
        AppRunner.idleUntil(() -> AppRunner.visibleTexts(root).contains("About this app"), 60000);
        View toolbar = custom.findViewById(R.id.toolbar);
        // Nine taps must not be enough to open anything.
        for (int i = 0; i < 9; i++)
            toolbar.performClick();
        // Waits 500 ms to confirm that no activity was started after the ninth tap.
        assertNull(AppRunner.nextStartedActivity(custom, 500));
        // The tenth tap opens the developer options.
        toolbar.performClick();
        Intent next = AppRunner.nextStartedActivity(custom, 15000);
        assertNotNull("the developer options did not open", next);
        assertEquals(DeveloperOptionsActivity.class.getName(), next.getComponent().getClassName());

        DeveloperOptionsActivity options = Robolectric.buildActivity(DeveloperOptionsActivity.class, next).setup().get();
        List<String> texts = AppRunner.visibleTexts(options.getWindow().getDecorView());
        for (String text : new String[] {"Tracking logs", "Time logs", "Web view debugging", "Show URLs", "Mock GPS", "Capcorn test server"})
            assertTrue(text + " not in " + texts, texts.contains(text));
        Switch showUrls = options.findViewById(R.id.switchShowUrls);
        assertFalse(showUrls.isChecked());
        // Turns on Show URLs; the 200 ms idle that follows gives the change time to be stored.
        showUrls.performClick();
        AppRunner.idleUntil(() -> false, 200);

        // A new instance built from the same intent reads the stored switches: Show URLs is still
        // on and Mock GPS is still off.
        DeveloperOptionsActivity again = Robolectric.buildActivity(DeveloperOptionsActivity.class, next).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.switchShowUrls)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.switchMockGps)).isChecked());
        again.findViewById(R.id.buttonAppAndDeviceInformation).performClick();
        // The information button starts a chooser, and the check reads the text of the intent
        // wrapped inside it.
        Intent information = AppRunner.nextStartedActivity(again, 5000).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(information.getStringExtra(Intent.EXTRA_TEXT), information.getStringExtra(Intent.EXTRA_TEXT).startsWith("App: com.fenbevio.iskibulgaria 1.0\n"));

        // With Show URLs on, the home screen lists its own URL among the visible texts.
        CustomActivity home = openCustom("home.json");
        View homeRoot = home.getWindow().getDecorView();
        assertTrue(AppRunner.visibleTexts(homeRoot).toString(),
                AppRunner.idleUntil(() -> AppRunner.visibleTexts(homeRoot).contains("http://127.0.0.1:8765/home.json"), 60000));
    }

    /**
     * A server error (404) and JSON that doesn't parse show the error view, on a custom screen and
     * on the tab bar, instead of the content.
     */
    @Test
    public void serverErrorsAndBrokenJsonShowTheErrorView() throws Exception {
        String error = "An error occurred.";
        // Per the test's description, missing.json makes the server answer 404 and broken.json
        // holds JSON that doesn't parse; each path is tried on both screen types.
        for (String path : new String[] {"missing.json", "broken.json"}) {
            CustomActivity custom = openCustom(path);
            View root = custom.getWindow().getDecorView();
            assertTrue(path + ": " + AppRunner.visibleTexts(root),
                    AppRunner.idleUntil(() -> AppRunner.visibleTexts(root).contains(error), 60000));

            // The same failing path is loaded as a tab bar, which must also show the error text.
            TabsActivity tabs = AppRunner.open(TabsActivity.class, "{\"type\":\"tabs\",\"url\":\"http://127.0.0.1:8765/" + path + "\"}");
            View tabsRoot = tabs.getWindow().getDecorView();
            assertTrue(path + ": " + AppRunner.visibleTexts(tabsRoot),
                    AppRunner.idleUntil(() -> AppRunner.visibleTexts(tabsRoot).contains(error), 60000));
            // The tab bar itself must stay hidden when the content fails to load.
            assertFalse(tabs.findViewById(R.id.tabLayout).isShown());
        }
    }

    /** A finger's tap on a label item of the navigation bar runs its dispatch: "Reload" loads the screen again. */
    @Test
    public void navigationBarLabelItemReloadsOnATap() throws Exception {
        CustomActivity custom = openCustom("custom/navigation-label.json");
        AppRunner.waitForTexts(custom, "Reload", "Bansko: 14 of 16 lifts open");
        StubServer server = AppRunner.server();
        // Counts the GETs of this file before the tap, so the reload is detected as a rise in that
        // count; the filter compares whole request lines from the server's log.
        long loads = server.getRequested().stream().filter("GET /custom/navigation-label.json"::equals).count();
        AppRunner.tapText(custom, "Reload");
        assertTrue("the tap did not reload", AppRunner.idleUntil(() -> server.getRequested().stream()
                .filter("GET /custom/navigation-label.json"::equals).count() > loads, 60000));
        // After the reload, the lift status text must appear again.
        assertTrue(AppRunner.waitForTexts(custom, "Bansko: 14 of 16 lifts open").contains("Bansko: 14 of 16 lifts open"));
    }

    /**
     * The workout import loads the tracks imported so far from its server, then reads Google Fit:
     * beside the headlines and the connection row it lists the one session not yet imported, whose
     * Import button posts its track and takes the row away.
     */
    @Test
    public void workoutImportLoadsTheImportedTracks() throws Exception {
        // The new session starts two days before now.
        long start = Calendar.getInstance().getTimeInMillis() - 2 * 24 * 3600 * 1000L;
        // This session runs from an hour before start to half an hour before it; the test's
        // description treats it as already imported, so it must not be listed.
        SessionsClient.record(new Session("fit-session-imported", "skiing.downhill", start - 3600 * 1000L, start - 1800 * 1000L));
        // The new session lasts one hour, with speed points of 5 and 10 and distance deltas of 400
        // and 850; these give the posted values checked below.
        SessionsClient.record(new Session("fit-session-new", "skiing.downhill", start, start + 3600 * 1000L),
                new DataSet(DataType.TYPE_SPEED, List.of(new DataPoint(DataType.TYPE_SPEED, new Value(5)), new DataPoint(DataType.TYPE_SPEED, new Value(10)))),
                new DataSet(DataType.TYPE_DISTANCE_DELTA, List.of(new DataPoint(DataType.TYPE_DISTANCE_DELTA, new Value(400)), new DataPoint(DataType.TYPE_DISTANCE_DELTA, new Value(850)))));
        CustomActivity custom = openCustom("custom/workout-import.json");
        // The session row shows its start in the default locale's short date and time format.
        String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(start));
        List<String> expected = List.of("Google Fit", "Connected to Google Fit", "Workouts of the last three weeks", "Workouts to import", date, "Import");
        List<String> texts = AppRunner.waitForTexts(custom, expected.toArray(new String[0]));
        assertTrue(texts.toString(), texts.containsAll(expected));
        assertTrue(AppRunner.server().getRequested().contains("GET /workout/imported_tracks.json"));
        RecyclerView list = custom.findViewById(R.id.recyclerView);
        // Four rows while the new session is listed; after the import the count drops to three.
        assertEquals("the imported session is listed", 4, list.getAdapter().getItemCount());

        StubServer server = AppRunner.server();
        // Index of the first post that the import will make.
        int before = server.getPosted().size();
        AppRunner.clickText(custom.getWindow().getDecorView(), "Import");
        // Waits until the Import button is gone, which marks the end of the import.
        assertTrue(AppRunner.idleUntil(() -> !AppRunner.shows(custom, "Import"), 60000));
        StubServer.Posted posted = server.getPosted().get(before);
        assertEquals("/workout/import_track.json", posted.path);
        // The type "skiing.downhill" is posted as "skiing".
        JsonObject track = JsonParser.parseString(posted.body).getAsJsonObject().getAsJsonObject("track");
        assertEquals("skiing", track.get("type").getAsString());
        // The start date is posted with milliseconds and the zone offset.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date(start)), track.get("startdate").getAsString());
        // Duration is the one-hour session in seconds: 3600.
        assertEquals(3600, track.get("duration").getAsLong());
        // Distance is 400 + 850 = 1250, which is posted as 1.25.
        assertEquals(1.25, track.get("distance").getAsDouble(), 0.001);
        // Average speed is (5 + 10) / 2 = 7.5, times 3.6 = 27; maximum speed is 10 × 3.6 = 36.
        assertEquals(27, track.get("speed_avg").getAsDouble(), 0.001);
        assertEquals(36, track.get("speed_max").getAsDouble(), 0.001);
        assertEquals(3, list.getAdapter().getItemCount());
        // The imported session's row, shown by its date, must have left the list.
        assertFalse(AppRunner.shows(custom, date));
        assertFalse(AppRunner.shows(custom, "An error occurred."));
    }
}
