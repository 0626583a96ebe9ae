/*
 * Shows a snow report loaded from the URL in the intent's "url" extra. onCreate styles the loading
 * and error views and starts an HTTP GET with this activity as listener. onHttpResponse parses the
 * text with Gson into Root and calls showUI; on a failed request or a JSON syntax error it shows
 * the error view instead. showUI turns each non-null section into one ListItem, in the order
 * banner, snow, avalanche danger, hourly forecast, daily forecast, precomputing bar sizes and
 * formatted strings, then hands them to ListAdapter. Row clicks come back through
 * onClick(Dispatch), which starts the intent DispatchModule builds.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.snowreport.model.DayHour;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;
import com.fenbevio.iskilibrary.snowreport.model.Root;
import com.fenbevio.iskilibrary.snowreport.model.Type;
import com.fenbevio.iskilibrary.weatherforecast.view.VerticalSpaceItemDecoration;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class SnowReportActivity extends AppCompatActivity implements HttpModuleListener, OnClickListener {
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode is forced off and the theme is set before super.onCreate so the views are
        // created with this theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(R.style.MaterialComponents);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_snow_report);

        BaseApplication baseApplication = (BaseApplication) getApplication();
        HelperModule.styleLoadingView((FrameLayout) findViewById(R.id.viewLoading),
                baseApplication.getIconLoading(),
                baseApplication.getBackgroundColorLoading(),
                baseApplication.getIconLoadingWidth(),
                baseApplication.getIconLoadingHeight());

        HelperModule.styleErrorView((FrameLayout) findViewById(R.id.viewError));

        // The activity must be started with extras holding "url"; getExtras() returns null when
        // there are none.
        String url = getIntent().getExtras().getString("url");

        HttpModule httpModule = HttpModule.getInstance(getApplicationContext());
        // The reply arrives in onHttpResponse(String, boolean, String), and the loading view stays
        // visible until then.
        httpModule.performHttpGet(url, this, false);
    }

    /**
     * Called only after a successful parse; it hides the loading view at its end.
     */
    private void showUI(Root root) {
        title = root.getTitle();

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(title);
        // The toolbar is shown only once data has arrived.
        toolbar.setVisibility(View.VISIBLE);

        List<ListItem> items = new ArrayList<>();
        // The units module is set through a static setter, so every ListItem shares it rather than
        // holding its own.
        ListItem.setUnitsModule(UnitsModule.getInstance(getApplicationContext()));

        if (root.getBanner() != null) {
            ListItem item = new ListItem();
            item.setBanner(root.getBanner());
            item.setType(Type.BANNER);
            items.add(item);
        }

        if (root.getSnow() != null) {
            ListItem item = new ListItem();
            item.setSnow(root.getSnow());
            item.setType(Type.SNOW);

            // A zero value or a null field gives an empty string rather than text, so the row
            // prints nothing for that line.
            if (root.getSnow().getFresh() != 0) {
                item.setFreshSnow(getResources().getString(R.string.freshSnowX, UnitsModule.getInstance(getApplicationContext()).getSnowDepth(root.getSnow().getFresh())));
            } else {
                item.setFreshSnow("");
            }

            if (root.getSnow().getCondition() != null) {
                item.setSnowCondition(getResources().getString(R.string.snowConditionX, root.getSnow().getCondition()));
            } else {
                item.setSnowCondition("");
            }

            if (root.getSnow().getLastSnowfall() != null) {
                // The stored date uses the yyyy-MM-dd pattern, and DateModule is asked for it in
                // DateFormat.MEDIUM style.
                item.setLastSnowfall(getResources().getString(R.string.lastSnowfallX, DateModule.getDate(root.getSnow().getLastSnowfall(), "yyyy-MM-dd", DateFormat.MEDIUM)));
            } else {
                item.setLastSnowfall("");
            }

            items.add(item);
        }

        if (root.getAvalancheDanger() != null) {
            ListItem item = new ListItem();
            item.setAvalancheDanger(root.getAvalancheDanger());
            item.setType(Type.AVALANCHE_DANGER);
            items.add(item);
        }

        if (root.getHours() != null) {
            ListItem item = new ListItem();
            item.setHours(root.getHours());
            item.setType(Type.SNOW_FORECAST_HOURS);
            item.setForecastHeading(getResources().getString(R.string.snowForecastEveryHour));

            // In the first pass, total sums every hour's fresh snow and max keeps the largest
            // value, which the second pass uses to scale bars.
            int total = 0;
            float max = 0.0f;

            for (int i = 0; i < root.getHours().size(); i++) {
                total = total + root.getHours().get(i).getFreshSnow();
                if (root.getHours().get(i).getFreshSnow() > max) {
                    max = root.getHours().get(i).getFreshSnow();
                }
            }

            for (int i = 0; i < root.getHours().size(); i++) {
                // Sizes and formatted strings are written onto the DayHour objects themselves, the
                // same list the item holds, so the holder reads them from there.
                DayHour dayHour = root.getHours().get(i);

                // Bar size is the share of the largest value. With hours 2, 4 and 0, max is 4, so
                // the sizes are 0.5 and 1.0, and the zero hour gets min(0.05, 1/4) = 0.05. With
                // max 40 a zero hour gets 0.025, the size of a one-unit bar, so it never outgrows
                // real snowfall.
                if (dayHour.getFreshSnow() > 0) {
                    dayHour.setSize((float) dayHour.getFreshSnow() / max);
                } else if (max != 0.0f) {
                    dayHour.setSize(Math.min(0.05f, 1.0f / max));
                } else {
                    // When every hour is zero, max stays 0, and the fixed 0.05 avoids dividing by
                    // zero.
                    dayHour.setSize(0.05f);
                }

                if (dayHour.getFreshSnow() > 0) {
                    dayHour.setFreshSnowFormatted(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(dayHour.getFreshSnow()));
                } else {
                    dayHour.setFreshSnowFormatted("");
                }
            }

            // In metric the summed integer is printed as is; otherwise it goes through the same
            // conversion used for each entry.
            if (UnitsModule.getInstance(getApplicationContext()).isMetric()) {
                item.setForecastTotal(String.valueOf(total));
            } else {
                item.setForecastTotal(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(total));
            }

            // The unit label comes from getCentimeterInch, filled into the inX string.
            item.setUnit(getResources().getString(R.string.inX, UnitsModule.getInstance(getApplicationContext()).getCentimeterInch()));

            items.add(item);
        }

        if (root.getDays() != null) {
            ListItem item = new ListItem();
            item.setDays(root.getDays());
            item.setType(Type.SNOW_FORECAST_DAYS);
            // At most nine days are counted. With 12 days the heading uses 9, and only the first
            // nine are summed, sized and given dates, though the item holds the full list.
            item.setForecastHeading(getResources().getString(R.string.xDaySnowForecast, Math.min(root.getDays().size(), 9)));

            int total = 0;
            float max = 0.0f;

            for (int i = 0; i < Math.min(root.getDays().size(), 9); i++) {
                total = total + root.getDays().get(i).getFreshSnow();
                if (root.getDays().get(i).getFreshSnow() > max) {
                    max = root.getDays().get(i).getFreshSnow();
                }
            }

            for (int i = 0; i < Math.min(root.getDays().size(), 9); i++) {
                DayHour dayHour = root.getDays().get(i);

                if (dayHour.getFreshSnow() > 0) {
                    dayHour.setSize((float) dayHour.getFreshSnow() / max);
                } else if (max != 0.0f) {
                    dayHour.setSize(Math.min(0.05f, 1.0f / max));
                } else {
                    dayHour.setSize(0.05f);
                }

                // Day of month and weekday are derived from the entry's yyyy-MM-dd date string.
                dayHour.setDayOfMonth(DateModule.getDayOfMonth(dayHour.getDate(), "yyyy-MM-dd"));
                dayHour.setWeekday(DateModule.getWeekday(dayHour.getDate(), "yyyy-MM-dd"));

                if (dayHour.getFreshSnow() > 0) {
                    dayHour.setFreshSnowFormatted(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(dayHour.getFreshSnow()));
                } else {
                    dayHour.setFreshSnowFormatted("");
                }
            }

            if (UnitsModule.getInstance(getApplicationContext()).isMetric()) {
                item.setForecastTotal(String.valueOf(total));
            } else {
                item.setForecastTotal(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(total));
            }

            item.setUnit(getResources().getString(R.string.inX, UnitsModule.getInstance(getApplicationContext()).getCentimeterInch()));
            items.add(item);
        }

        // This activity is the click listener that banner and avalanche rows call back into.
        ListAdapter adapter = new ListAdapter(items, this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(HelperModule.getPxFromDp(8)));
        // The decoration puts 8 dp gaps between rows; without a banner the list also gets 8 dp of
        // top padding, and with a banner no top padding is added.
        if (root.getBanner() == null) {
            recyclerView.setPadding(0, HelperModule.getPxFromDp(8), 0, 0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.viewLoading).setVisibility(View.GONE);
    }

    @Override
    public void onHttpResponse(String response, boolean success, String errorMessage) {
        if (success) {
            Root root;
            Gson gson = new Gson();

            try {
                // Only a JsonSyntaxException is caught here, and it shows the error view just as a
                // failed request does.
                root = gson.fromJson(response, Root.class);
                showUI(root);
            } catch (JsonSyntaxException e) {
                findViewById(R.id.viewError).setVisibility(View.VISIBLE);
                findViewById(R.id.viewLoading).setVisibility(View.GONE);

                e.printStackTrace();
            }
        } else {
            findViewById(R.id.viewError).setVisibility(View.VISIBLE);
            findViewById(R.id.viewLoading).setVisibility(View.GONE);
        }
    }

    /**
     * The bitmap, byte and authorization callbacks do nothing, since this activity requests only
     * text.
     */
    @Override
    public void onHttpResponse(Bitmap bitmap, boolean error) {}

    @Override
    public void onHttpResponse(byte[] byteArray, boolean error) {}

    @Override
    public void onAuthorizationFailed() {}

    @Override
    public void onClick(Dispatch dispatch) {
        // When no intent comes back, the click does nothing.
        Intent intent = DispatchModule.getInstance(getApplicationContext()).getIntent(dispatch, null);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the activity, and the event is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
