package com.fenbevio.iskilibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs the app's screens under Robolectric against the stub server (stubs/content on the port that
 * R.string.configurationUrl names), and reads what a screen shows.
 */
public final class AppRunner {
    public static final int PORT = 8765;
    /**
     * Shared by every test in the JVM; server() is synchronized so it starts only once.
     */
    private static StubServer server;

    private AppRunner() {}

    /** Starts the stub server once for the whole test run. */
    public static synchronized StubServer server() throws IOException {
        if (server == null)
            server = StubServer.start(PORT, Paths.get("stubs/content"), null);
        return server;
    }

    /**
     * What the phone does before the app's first screen: the providers of the manifest start
     * (Firebase's init provider; Robolectric runs none by itself), and the user has granted the
     * given permissions.
     */
    public static void boot(String... permissions) throws IOException {
        server();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.fenbevio.iskibulgaria.firebaseinitprovider");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** Lets the main looper and the app's background work (HTTP, AsyncTasks) run until cond holds. */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        // The timeout counts wall-clock time, not Robolectric's scheduler clock.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // Runs everything posted to the main looper; background threads get the 20 ms sleep to
            // progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean())
                return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and gives up at once.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last run and check, so a result arriving at the deadline still counts; with cond
        // always false this is a plain wait.
        shadowOf(Looper.getMainLooper()).idle();
        return cond.getAsBoolean();
    }

    /** Waits for the activity to start another one and returns that intent (null on time-out). */
    public static Intent nextStartedActivity(Activity activity, long timeoutMs) {
        Intent[] next = new Intent[1];
        // An array holds the intent because the lambda cannot assign a local; each
        // getNextStartedActivity call takes the intent off the queue.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, false);
        return texts;
    }

    /** Collects the texts of the shown TextViews; onScreen keeps only those inside the window. */
    private static void collect(View view, List<String> texts, boolean onScreen) {
        // A hidden view hides its whole subtree; in onScreen mode, so does a view with no part
        // inside the window.
        if (view.getVisibility() != View.VISIBLE || (onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())))
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts such as "  " are skipped, but a kept text is added untrimmed.
            if (text != null && text.toString().trim().length() > 0)
                texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), texts, onScreen);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a 0 size, so a root not yet laid out gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The intent the app builds for a dispatch as the server's JSON gives it (DispatchModule). */
    public static Intent dispatch(String json) {
        com.fenbevio.iskilibrary.model.Dispatch dispatch = new com.google.gson.Gson().fromJson(json, com.fenbevio.iskilibrary.model.Dispatch.class);
        return com.fenbevio.iskilibrary.dispatch.DispatchModule.getInstance(RuntimeEnvironment.getApplication()).getIntent(dispatch, null);
    }

    /**
     * The dispatch of the item showing text in the served screen file (stubs/content/file), as
     * the app reads it; null when no item shows that text.
     */
    public static Dispatch dispatchOf(String file, String text) throws IOException {
        // The stub file is read as UTF-8 and searched depth first; the first matching item in
        // document order wins.
        JsonElement json = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/content", file)), StandardCharsets.UTF_8));
        JsonObject item = findItem(json, text);
        return item == null ? null : new Gson().fromJson(item.get("dispatch"), Dispatch.class);
    }

    private static JsonObject findItem(JsonElement json, String text) {
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            JsonElement textMain = object.get("textMain");
            // An item matches only with a dispatch and a textMain object whose text equals text
            // exactly.
            if (object.has("dispatch") && textMain != null && textMain.isJsonObject()
                    && text.equals(textMain.getAsJsonObject().get("text").getAsString()))
                return object;
            for (String key : object.keySet()) {
                JsonObject found = findItem(object.get(key), text);
                if (found != null)
                    return found;
            }
        } else if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                JsonObject found = findItem(element, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Opens the screen of the dispatch as the app does: DispatchModule's intent, then the Activity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> expected, Dispatch dispatch) {
        Intent intent = DispatchModule.getInstance(RuntimeEnvironment.getApplication()).getIntent(dispatch, null);
        // Fails when the dispatch opens no screen or a different one, naming the dispatch type and
        // the intent.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("the dispatch " + (dispatch == null ? null : dispatch.getType()) + " opens " + intent);
        // setup() runs create, start and resume and attaches the window, so the views can be read.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Whether the activity shows the text (a shown TextView with exactly that text). */
    public static boolean shows(Activity activity, String text) {
        return visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    /**
     * Runs the start until it opens its first screen, so the configuration is loaded and its
     * settings stored; returns the start's controller and sets next to the started intent.
     */
    public static ActivityController<StartActivity> start(Intent[] next) {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // Gives the start up to 60 s to load its configuration and open a screen; next[0] stays
        // null if it does not.
        next[0] = nextStartedActivity(controller.get(), 60000);
        return controller;
    }

    /** As open(expected, dispatch), with the dispatch as the server's JSON gives it. */
    public static <T extends Activity> T open(Class<T> expected, String dispatchJson) {
        return open(expected, new Gson().fromJson(dispatchJson, Dispatch.class));
    }

    /** The texts of the shown TextViews under root that lie at least partly inside the window. */
    public static List<String> onScreenTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        return texts;
    }

    /** Clicks the shown text: the nearest clickable view that holds it. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null)
            throw new AssertionError(text + " not shown in " + visibleTexts(root));
        // Climbs to the nearest clickable ancestor; with none, it stops at the top view and clicks
        // that.
        while (!view.isClickable() && view.getParent() instanceof View)
            view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Unlike onScreenTexts, this ignores the window bounds; the first match depth first is
     * returned.
     */
    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Waits until the activity shows all the given texts and returns what it shows. */
    public static List<String> waitForTexts(Activity activity, String... expected) {
        // Times out without failing; the caller's assertion then shows what the screen held.
        idleUntil(() -> visibleTexts(activity.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(expected)), 60000);
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Taps the middle of the shown text as a finger would (down and up on the window), so the
     * view on top there takes the click, for example a button's overlay above its label.
     */
    public static void tapText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = findText(root, text);
        if (view == null)
            throw new AssertionError(text + " not shown in " + visibleTexts(root));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, which for the decor view are its own coordinates.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down: a tap, well short of a long press.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper has to run for the click to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
