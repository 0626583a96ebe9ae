/*
 * Robolectric tests of the snow report and weather forecast screens against the stub server's
 * data. Each screen is opened through an info-screen item, the test waits until its title appears,
 * and then checks the served values as formatted for the en-US locale. The error test feeds both
 * screens a missing answer and a malformed one, and checks that the error view replaces the
 * loading view. The helper dispatch builds a Dispatch from JSON with Gson, and assertShowsError
 * waits for and checks that error state.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.snowreport.view.SnowReportActivity;
import com.fenbevio.iskilibrary.weatherforecast.view.WeatherForecastActivity;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The snow report and the weather forecast, opened from the info screen's items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportsTest {

    @Before
    public void boot() throws Exception {
        AppRunner.boot();
    }

    /**
     * "Snow report" opens the snow report, which shows the served report (in the inches of the
     * phone's en-US locale) down to its day forecast.
     */
    @Test
    public void snowReportShowsTheServedReport() throws Exception {
        SnowReportActivity activity = AppRunner.open(SnowReportActivity.class, AppRunner.dispatchOf("info.json", "Snow report"));
        AppRunner.idleUntil(() -> AppRunner.shows(activity, "Snow report Bansko"), 60000);
        String texts = AppRunner.visibleTexts(activity.getWindow().getDecorView()).toString();
        AppRunner.screenshot(activity, "target/snowreport.png");
        assertTrue(texts, AppRunner.shows(activity, "Snow report Bansko"));
        assertTrue(texts, AppRunner.shows(activity, "24-55 in"));
        assertTrue(texts, AppRunner.shows(activity, "Fresh snow: 6 in"));
        assertTrue(texts, AppRunner.shows(activity, "Snow condition: Powder"));
        assertTrue(texts, AppRunner.shows(activity, "Avalanche danger 3 (considerable) above 2000 m"));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The forecast row is the adapter's last item and may lie off screen; scrolling there
        // makes the RecyclerView bind it, so its text becomes visible.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRunner.idleUntil(() -> AppRunner.shows(activity, "7-day snow forecast"), 15000);
        assertTrue(AppRunner.visibleTexts(list).toString(), AppRunner.shows(activity, "7-day snow forecast"));
    }

    /**
     * "Weather forecast" opens the forecast, which shows the served warning and days; tapping
     * today opens its hours.
     */
    @Test
    public void weatherForecastShowsTheServedForecastAndTheHoursOfADay() throws Exception {
        WeatherForecastActivity activity = AppRunner.open(WeatherForecastActivity.class, AppRunner.dispatchOf("info.json", "Weather forecast"));
        AppRunner.idleUntil(() -> AppRunner.shows(activity, "Weather Bansko"), 60000);
        List<String> texts = AppRunner.visibleTexts(activity.getWindow().getDecorView());
        AppRunner.screenshot(activity, "target/weatherforecast.png");
        assertTrue(texts.toString(), texts.contains("Weather Bansko"));
        assertTrue(texts.toString(), texts.contains("Strong wind above 2000 m in the afternoon."));
        // Today in the en-US units: -4 °C and 25 km/h from the north-west; then the next day.
        assertTrue(texts.toString(), texts.containsAll(List.of("Mon 14.12.", "25", "°F", "NW 16 mph", "07:48", "Tue 15.12.")));

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // getChildAt counts laid-out children, not adapter positions, so index 1 relies on the
        // list still being at its top.
        list.getChildAt(1).performClick();
        Intent next = AppRunner.nextStartedActivity(activity, 15000);
        // The started intent is replayed into a new forecast screen, which this time shows the
        // hours of a single day.
        WeatherForecastActivity hours = Robolectric.buildActivity(WeatherForecastActivity.class, next).setup().get();
        AppRunner.idleUntil(() -> AppRunner.shows(hours, "09:00"), 15000);
        List<String> hourTexts = AppRunner.visibleTexts(hours.getWindow().getDecorView());
        assertTrue(hourTexts.toString(), hourTexts.containsAll(List.of("Mon 14.12.", "09:00", "12:00", "15:00", "18:00", "W 22 mph")));
    }

    /** A missing report (404) and an answer that is no report show each screen's error view. */
    @Test
    public void errorAnswersShowTheErrorView() throws Exception {
        // Each screen is opened straight from a hand-built dispatch rather than from the info
        // screen, so any URL can be given.
        for (String url : new String[] {"http://127.0.0.1:8765/missing.json", "http://127.0.0.1:8765/errors/broken.json"}) {
            assertShowsError(AppRunner.open(SnowReportActivity.class, dispatch("snowReport", url)));
            assertShowsError(AppRunner.open(WeatherForecastActivity.class, dispatch("weatherForecast", url)));
        }
    }

    /**
     * The values are pasted into the JSON unescaped, so type and url must not contain quotes or
     * backslashes.
     */
    private static Dispatch dispatch(String type, String url) {
        return new Gson().fromJson("{\"type\":\"" + type + "\",\"url\":\"" + url + "\"}", Dispatch.class);
    }

    /**
     * Waits for the error view, then also requires the loading view to be gone. The failure
     * message names the screen class and its URL extra, so a failure shows which of the four
     * screen and URL cases broke.
     */
    private static void assertShowsError(Activity activity) {
        View error = activity.findViewById(R.id.viewError);
        AppRunner.idleUntil(() -> error.getVisibility() == View.VISIBLE, 60000);
        String what = activity.getClass().getSimpleName() + " " + activity.getIntent().getStringExtra("url");
        assertEquals(what, View.VISIBLE, error.getVisibility());
        assertEquals(what, View.GONE, activity.findViewById(R.id.viewLoading).getVisibility());
    }
}
