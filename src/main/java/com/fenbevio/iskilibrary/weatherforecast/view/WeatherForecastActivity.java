/*
 * Runs the weather forecast screen in one of two modes, chosen in onCreate by the intent extras.
 * Without an "hours" extra it requests the "url" extra over HTTP; onHttpResponse parses the answer
 * into a Root, and showUI flattens it into typed ListItems. With one, it parses the hours JSON and
 * showHours builds a single card. Both modes set the shared title field before showToolbar reads
 * it, and both end in showList, which installs the adapter and hides the loading view. Tapping a
 * day calls onClick, which opens this same activity with that day's hours as JSON.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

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
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;
import com.fenbevio.iskilibrary.weatherforecast.model.Root;
import com.fenbevio.iskilibrary.weatherforecast.model.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather forecast screen. Opened by a "weatherForecast" dispatch it loads the forecast from
 * the "url" extra; opened from a day of the forecast it shows that day's hours, which it gets as
 * the "hours" extra (JSON) with the day as "title".
 */
public class WeatherForecastActivity extends AppCompatActivity implements HttpModuleListener, OnClickListener {
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode and theme are set before super.onCreate so the window is created with them.
        // MODE_NIGHT_NO keeps the screen light.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(R.style.MaterialComponents);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather_forecast);

        BaseApplication baseApplication = (BaseApplication) getApplication();
        HelperModule.styleLoadingView((FrameLayout) findViewById(R.id.viewLoading),
                baseApplication.getIconLoading(),
                baseApplication.getBackgroundColorLoading(),
                baseApplication.getIconLoadingWidth(),
                baseApplication.getIconLoadingHeight());

        HelperModule.styleErrorView((FrameLayout) findViewById(R.id.viewError));

        // ListItem holds the units module statically, so it is set here before either mode builds
        // its rows.
        ListItem.setUnitsModule(UnitsModule.getInstance(getApplicationContext()));

        Bundle extras = getIntent().getExtras();
        String hours = extras.getString("hours");

        if (hours != null) {
            // The hours of one day come with the intent, nothing is loaded.
            List<ListItem> listHours = new Gson().fromJson(hours, new TypeToken<List<ListItem>>() {}.getType());
            showHours(extras.getString("title"), listHours);
        } else {
            String url = extras.getString("url");

            HttpModule httpModule = HttpModule.getInstance(getApplicationContext());
            // The loading view stays up until the answer arrives in onHttpResponse(String,
            // boolean, String).
            httpModule.performHttpGet(url, this, false);
        }
    }

    /**
     * Reads the title field, so callers must set it first. setSupportActionBar is what makes
     * getSupportActionBar return this toolbar's bar.
     */
    private void showToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the list: banner, warning, today as the large row, the diagram, then a heading and the
     * following days. Each part is added only if its data is present.
     */
    private void showUI(Root root) {
        title = root.getTitle();
        showToolbar();

        List<ListItem> items = new ArrayList<>();

        if (root.getBanner() != null) {
            ListItem item = new ListItem();
            item.setBanner(root.getBanner());
            item.setType(Type.BANNER);
            items.add(item);
        }

        // An empty warning gets no row, just like a null one.
        if (root.getWarning() != null && root.getWarning().length() != 0) {
            ListItem item = new ListItem();
            item.setWarning(root.getWarning());
            item.setType(Type.WARNING);
            items.add(item);
        }

        // The parsed day objects are reused as rows; only their type is changed. The first day
        // becomes the large row.
        if (root.getDays() != null && root.getDays().size() > 0) {
            ListItem today = root.getDays().get(0);
            today.setType(Type.DAY_LARGE);
            items.add(today);
        }

        if (root.getDiagram() != null) {
            ListItem item = new ListItem();
            item.setDiagram(root.getDiagram());
            item.setType(Type.DIAGRAM);
            items.add(item);
        }

        // The heading appears only when at least one day follows today. For example, three days
        // give DAY_LARGE, then HEADING and two DAY rows.
        if (root.getDays() != null && root.getDays().size() > 1) {
            ListItem heading = new ListItem();
            heading.setHeading(getResources().getString(R.string.nextDays));
            heading.setType(Type.HEADING);
            items.add(heading);

            for (int i = 1; i < root.getDays().size(); i++) {
                ListItem day = root.getDays().get(i);
                day.setType(Type.DAY);
                items.add(day);
            }
        }

        // The top inset is used only when there is no banner, so a banner starts flush with the
        // top.
        showList(items, root.getBanner() == null);
    }

    /**
     * One card: the day as heading, then its hours; the last hour rounds the card's bottom.
     */
    private void showHours(String date, List<ListItem> hours) {
        title = date;
        showToolbar();

        List<ListItem> items = new ArrayList<>();

        ListItem heading = new ListItem();
        heading.setHeading(date);
        heading.setType(Type.HEADING_HOURS);
        items.add(heading);

        for (int i = 0; i < hours.size(); i++) {
            ListItem hour = hours.get(i);
            hour.setType(Type.HOUR);
            // Only the final hour is flagged last. With three hours the flags are false, false,
            // true; an empty list gives just the heading.
            hour.setLastItem(i == hours.size() - 1);
            items.add(hour);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The card gets 8 dp on every side here, because showList adds no spacing between hour
        // rows and leaves padding alone when topInset is false.
        recyclerView.setPadding(HelperModule.getPxFromDp(8), HelperModule.getPxFromDp(8), HelperModule.getPxFromDp(8), HelperModule.getPxFromDp(8));
        showList(items, false);
    }

    /**
     * Builds the adapter with this activity as the tap listener, adds 8 dp between rows unless the
     * list is an hours card, then attaches a vertical layout and hides the loading view.
     */
    private void showList(List<ListItem> items, boolean topInset) {
        ListAdapter adapter = new ListAdapter(items, this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The hours are one card, so their rows get no space between them.
        if (items.size() == 0 || items.get(0).getType() != Type.HEADING_HOURS) {
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(HelperModule.getPxFromDp(8)));
        }
        // setPadding replaces all four sides, so this inset also sets the side and bottom padding
        // to 0.
        if (topInset) {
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
        // A failed request and an answer Gson can't parse both end the same way: the error view
        // replaces the loading view.
        if (success) {
            try {
                Root root = new Gson().fromJson(response, Root.class);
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
     * The screen only requests a text answer, so the bitmap, byte and authorization callbacks do
     * nothing.
     */
    @Override
    public void onHttpResponse(Bitmap bitmap, boolean error) {}

    @Override
    public void onHttpResponse(byte[] byteArray, boolean error) {}

    @Override
    public void onAuthorizationFailed() {}

    @Override
    public void onClick(Dispatch dispatch) {
        // A null intent means the dispatch opens nothing, and the tap is ignored.
        Intent intent = DispatchModule.getInstance(getApplicationContext()).getIntent(dispatch, null);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(List<ListItem> hours, String date) {
        // The hours travel as JSON in the intent, and the new instance's onCreate parses them back
        // into ListItems.
        Intent intent = new Intent(this, WeatherForecastActivity.class);
        intent.putExtra("hours", new Gson().toJson(hours));
        intent.putExtra("title", date);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen. The call still falls through to the
        // superclass, which decides the return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
