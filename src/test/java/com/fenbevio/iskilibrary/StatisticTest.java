/*
 * Checks under Robolectric that a usage session is posted to the stub server's /statistics path
 * only once the last started activity has stopped, and that the sent session then leaves the
 * session store. The test first counts the server's posts, so statistics() sees only what this
 * test caused. It stops the start screen while a second activity stays started, advances the main
 * looper past the send delay and expects nothing. It then stops the second activity and waits for
 * exactly one post.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenbevio.iskilibrary.pushnotificationcenter.PushNotificationCenterActivity;
import com.fenbevio.iskilibrary.start.view.StartActivity;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import server.StubServer;

/** The statistics: a session is sent to IMStatisticsUrl once the app has gone to the background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticTest {

    @Before
    public void boot() throws Exception {
        AppRunner.boot();
    }

    /**
     * The start's session is sent a second after the last activity stops, not while another one
     * is still started; the sent session is then removed from the store.
     */
    @Test
    public void sessionIsSentWhenTheLastActivityStops() throws Exception {
        StubServer server = AppRunner.server();
        // Posts made before this point, such as during boot or start, are left out by statistics()
        // through this count.
        int before = server.getPosted().size();
        ActivityController<StartActivity> start = AppRunner.start(new Intent[1]);
        ActivityController<PushNotificationCenterActivity> other = Robolectric.buildActivity(PushNotificationCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushNotificationCenterActivity.class)).setup();

        start.pause().stop();
        // Two seconds of main-looper time is more than the one-second delay, so a send that
        // wrongly ran at this stop would already have been queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The condition is never true, so this only gives background work up to half a second
        // before the check.
        AppRunner.idleUntil(() -> false, 500);
        assertEquals(List.of(), statistics(server, before));

        other.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After the last stop the post is polled for, with up to 60 seconds allowed.
        AppRunner.idleUntil(() -> statistics(server, before).size() > 0, 60000);
        List<StubServer.Posted> sent = statistics(server, before);
        // Exactly one post: the two stops must not each send a session.
        assertEquals(1, sent.size());
        JSONObject session = new JSONObject(sent.get(0).body);
        assertEquals(1, session.getInt("appId"));
        assertTrue(session.toString(), session.getString("sessionId").length() > 0);
        // The store is emptied after the post, so it is polled, and the assertion that follows
        // reports the failure if the wait ran out.
        AppRunner.idleUntil(() -> SharedPreferencesModule.getAll(RuntimeEnvironment.getApplication(), "sharedPreferencesSessions").isEmpty(), 15000);
        assertTrue(SharedPreferencesModule.getAll(RuntimeEnvironment.getApplication(), "sharedPreferencesSessions").isEmpty());
    }

    /** The sessions posted to IMStatisticsUrl since the server had taken before posts. */
    private static List<StubServer.Posted> statistics(StubServer server, int before) {
        List<StubServer.Posted> posted = server.getPosted();
        // subList starts at the earlier count, then only the /statistics posts are kept, in
        // posting order.
        return posted.subList(before, posted.size()).stream().filter(p -> p.path.equals("/statistics")).collect(Collectors.toList());
    }
}
