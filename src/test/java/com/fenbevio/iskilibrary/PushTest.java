/*
 * Robolectric tests of push notifications against the local stub server. They cover the settings
 * screen, which shows and posts channel subscriptions, and the message centre, which lists stored
 * messages and opens their dispatch. They also cover registering a new device token when the app
 * comes back from the background, and the path from a received message through its notification to
 * its dispatch. Every test boots with POST_NOTIFICATIONS granted, opens a screen, then waits on
 * the main looper until the expected text or request appears. To reach list rows, find locates a
 * TextView by exact text, rowOf climbs from it to the RecyclerView's direct child, and switchOf
 * takes that row's subscription switch.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.fenbevio.iskilibrary.pushnotificationcenter.PushNotificationCenterActivity;
import com.fenbevio.iskilibrary.pushnotificationcenter.PushNotificationMessagingService;
import com.fenbevio.iskilibrary.pushnotificationsettings.PushNotificationSettingsActivity;
import com.fenbevio.iskilibrary.snowreport.view.SnowReportActivity;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Push notifications: the channel settings, the message centre and the device token. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {

    /**
     * Granting POST_NOTIFICATIONS at boot lets the messaging service post notifications without a
     * permission prompt.
     */
    @Before
    public void boot() throws Exception {
        AppRunner.boot(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * The settings list the dispatch's channels with the server's subscriptions; switching one on
     * posts all subscribed ids, and the switch keeps the new state. Two switches in a row, before
     * the first answer arrives, post the second with the first change in it.
     */
    @Test
    public void settingsListChannelsAndPostASwitchedSubscription() throws Exception {
        PushNotificationSettingsActivity activity = AppRunner.open(PushNotificationSettingsActivity.class, AppRunner.dispatchOf("info.json", "Push notification settings"));
        // The channels load over the network, so the test waits up to 60 s for the Events title
        // before reading any switch.
        AppRunner.idleUntil(() -> AppRunner.shows(activity, "Events"), 60000);
        AppRunner.screenshot(activity, "target/pushsettings.png");
        List<String> texts = AppRunner.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Push notification settings", "Snow alerts", "Lift news", "Events")));
        // As served, Snow alerts and Events are subscribed and Lift news is not.
        assertTrue(switchOf(activity, "Snow alerts").isChecked());
        assertFalse(switchOf(activity, "Lift news").isChecked());
        assertTrue(switchOf(activity, "Events").isChecked());

        StubServer server = AppRunner.server();
        // Counting the posts before the click lets the test pick out exactly the request that this
        // click causes.
        int before = server.getPosted().size();
        switchOf(activity, "Lift news").performClick();
        AppRunner.idleUntil(() -> server.getPosted().size() > before, 60000);
        StubServer.Posted posted = server.getPosted().get(before);
        assertEquals("/push/channels.json", posted.path);
        // The body lists every subscribed id after the switch: the two earlier subscriptions, 1
        // and 3, followed by Lift news, id 2.
        assertEquals("{\"subscription_ids\":[1,3,2]}", posted.body);
        // A short idle lets the answer arrive; the switch must then still be on rather than
        // reverted.
        AppRunner.idleUntil(() -> false, 300);
        assertTrue(switchOf(activity, "Lift news").isChecked());

        int sent = server.getPosted().size();
        switchOf(activity, "Snow alerts").performClick();
        switchOf(activity, "Events").performClick();
        // Both clicks happen before either answer arrives, so the test waits for two more posts.
        AppRunner.idleUntil(() -> server.getPosted().size() > sent + 1, 60000);
        List<String> bodies = List.of(server.getPosted().get(sent).body, server.getPosted().get(sent + 1).body);
        // Switching off Snow alerts and Events leaves only id 2. A body of [2] therefore shows
        // that one post was built with both changes applied.
        assertTrue(bodies.toString(), bodies.contains("{\"subscription_ids\":[2]}"));
    }

    /**
     * The centre lists the served messages, newest first, as unread; tapping one marks it read
     * and opens its dispatch.
     */
    @Test
    public void centreListsTheMessagesAndOpensTheirDispatch() throws Exception {
        PushNotificationCenterActivity activity = AppRunner.open(PushNotificationCenterActivity.class, AppRunner.dispatchOf("info.json", "Messages"));
        AppRunner.idleUntil(() -> AppRunner.shows(activity, "Night skiing"), 60000);
        AppRunner.screenshot(activity, "target/pushcenter.png");
        List<String> texts = AppRunner.visibleTexts(activity.getWindow().getDecorView());
        // indexOf returns -1 for a missing title, so the first comparison also ensures the newest
        // message is shown at all.
        assertTrue(texts.toString(), texts.indexOf("Weather warning") >= 0
                && texts.indexOf("Weather warning") < texts.indexOf("Fresh snow")
                && texts.indexOf("Fresh snow") < texts.indexOf("Night skiing"));
        assertTrue(texts.toString(), texts.contains("15 cm of fresh snow overnight in Bansko!"));

        assertEquals(View.VISIBLE, rowOf(activity, "Fresh snow").findViewById(R.id.viewUnread).getVisibility());
        rowOf(activity, "Fresh snow").performClick();
        // Marking a message read is asynchronous, so the test waits for the unread marker to
        // become GONE.
        AppRunner.idleUntil(() -> rowOf(activity, "Fresh snow").findViewById(R.id.viewUnread).getVisibility() == View.GONE, 15000);
        assertEquals(View.GONE, rowOf(activity, "Fresh snow").findViewById(R.id.viewUnread).getVisibility());
        // Night skiing keeps its marker, which shows that only the tapped row changed.
        assertEquals(View.VISIBLE, rowOf(activity, "Night skiing").findViewById(R.id.viewUnread).getVisibility());
        // The same tap starts the message's dispatch: the snow report, with its URL in the "url"
        // extra.
        Intent next = AppRunner.nextStartedActivity(activity, 15000);
        assertEquals(SnowReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8765/snowreport.json", next.getStringExtra("url"));
    }

    /**
     * With messaging on and a new token handed to the messaging service, the app's return from the background registers the
     * token at the configuration's IMRegisterDeviceTokenUrl and forgets it once registered.
     */
    @Test
    public void storedTokenIsRegisteredWhenTheAppComesBack() throws Exception {
        Intent[] next = new Intent[1];
        ActivityController<StartActivity> start = AppRunner.start(next);
        // Calls onNewToken as Firebase would, so the app stores the token under "token" in
        // sharedPreferencesGeneral.
        Robolectric.setupService(PushNotificationMessagingService.class).onNewToken("token-4711");
        // Pausing and stopping the start sends the app to the background, so the next screen's
        // setup counts as a return to the foreground.
        start.pause().stop();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Robolectric.buildActivity(PushNotificationCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushNotificationCenterActivity.class)).setup();
        // The stub server records each request as a method followed by a path and query; the token
        // travels in the registration_id parameter.
        String request = "GET /register-device-token.json?registration_id=token-4711";
        StubServer server = AppRunner.server();
        AppRunner.idleUntil(() -> server.getRequested().contains(request), 60000);
        assertTrue(server.getRequested().toString(), server.getRequested().contains(request));
        // The token is cleared only after the server answers, so the test waits for the stored
        // value to become null.
        AppRunner.idleUntil(() -> SharedPreferencesModule.getString(RuntimeEnvironment.getApplication(), "sharedPreferencesGeneral", "token") == null, 15000);
        assertEquals(null, SharedPreferencesModule.getString(RuntimeEnvironment.getApplication(), "sharedPreferencesGeneral", "token"));
    }

    /**
     * A received message is stored and posted as a notification; the centre lists it unread, and
     * the notification's tap opens the start, which marks it read, and then its dispatch.
     */
    @Test
    public void receivedMessageIsNotifiedListedAndOpened() throws Exception {
        // The message data uses the keys title, message and dispatch, and the dispatch is itself a
        // JSON string.
        Bundle data = new Bundle();
        data.putString("title", "Lift news");
        data.putString("message", "The gondola opens at 8:00.");
        data.putString("dispatch", "{\"type\":\"snowReport\",\"url\":\"http://127.0.0.1:8765/snowreport.json\"}");
        Robolectric.setupService(PushNotificationMessagingService.class).onMessageReceived(new RemoteMessage(data));

        Application app = RuntimeEnvironment.getApplication();
        List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The single message must produce exactly one notification.
        assertEquals(1, notifications.size());
        PushNotificationCenterActivity centre = Robolectric.buildActivity(PushNotificationCenterActivity.class, new Intent(app, PushNotificationCenterActivity.class)).setup().get();
        AppRunner.idleUntil(() -> AppRunner.shows(centre, "Lift news"), 60000);
        assertEquals(View.VISIBLE, rowOf(centre, "Lift news").findViewById(R.id.viewUnread).getVisibility());

        // The notification's PendingIntent is read back as its saved Intent and used to build the
        // start screen, as a tap would.
        Intent tap = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, tap).setup().get();
        // Messages are stored in sharedPreferencesPushNotifications under their message text, as
        // JSON with a read flag, which the start sets to true.
        assertTrue(SharedPreferencesModule.getString(app, "sharedPreferencesPushNotifications", "The gondola opens at 8:00.").contains("\"read\":true"));
        // The start opens the home tabs, and the tabs then go on to the message's dispatch.
        Intent home = AppRunner.nextStartedActivity(start, 60000);
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, home).setup().get();
        Intent next = AppRunner.nextStartedActivity(tabs, 15000);
        assertEquals(SnowReportActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Climbs from the TextView showing the given text to the view whose parent is the
     * RecyclerView, which is the whole list row. The text must appear inside a RecyclerView row,
     * or the walk has no row to stop at.
     */
    private static View rowOf(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView))
            view = (View) view.getParent();
        return view;
    }

    /**
     * The switch is looked up inside the row that holds the channel title.
     */
    private static CompoundButton switchOf(Activity activity, String text) {
        return rowOf(activity, text).findViewById(R.id.switchSubscribed);
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose text equals the given
     * string exactly, or null if none does. Views that are hidden are searched as well.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }
}
