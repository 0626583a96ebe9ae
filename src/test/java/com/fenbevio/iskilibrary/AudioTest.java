/*
 * Runs the app's background audio service under Robolectric and drives it the way the audio guide
 * screen does, checking that the MediaPlayer and the session state follow each transport command.
 * Robolectric has no system media session service, so relayCommandsToSession rewires the session
 * token so that a controller's calls land directly on the session's callback. The test installs
 * that relay on the freshly created service before binding it, connects a MediaBrowserCompat,
 * builds a controller on the token the browser receives, and then sends playFromUri, play and
 * pause in that order.
 */
package com.fenbevio.iskilibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.fenbevio.iskilibrary.audioplayback.BackgroundAudioService;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTest {

    /**
     * The phone's media session service: it hands each command of a controller to the session's
     * callback (play(pkg, ...) to onPlay(pkg, pid, uid, ...)). Robolectric has no such service, so
     * the session token's controller binder is replaced by this relay.
     */
    private static void relayCommandsToSession(MediaSessionCompat session) {
        // The compat session wraps a platform MediaSession, and its callback stub mCbStub is the
        // object that the system service would normally call with each command.
        MediaSession platformSession = (MediaSession) session.getMediaSession();
        Object callback = ReflectionHelpers.getField(platformSession, "mCbStub");
        // The proxy implements ISessionController, so the token can hand it out as a controller
        // binder; each interface method is mapped by name onto a callback method.
        Object relay = Proxy.newProxyInstance(ISessionController.class.getClassLoader(), new Class<?>[] {ISessionController.class}, (proxy, method, args) -> {
            // Object methods are answered on the proxy itself: identity equality, the identity
            // hash, and the text "relay" for toString. This lets the proxy sit in maps and logs
            // without ever reaching the callback.
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "relay";
            // Method names map by adding "on" and capitalising the first letter, so play becomes
            // onPlay and playFromUri becomes onPlayFromUri; sendCommand is the one exception and
            // maps to onCommand.
            String name = method.getName().equals("sendCommand") ? "onCommand"
                    : "on" + Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1);
            // A call with no arguments arrives with a null args array, which is counted as zero.
            int count = args == null ? 0 : args.length;
            for (Method target : callback.getClass().getMethods()) {
                // A callback method takes the caller's package, then a pid and a uid, then the
                // command's other arguments, so it has two parameters more than the controller
                // method. count > 0 keeps calls that carry no package away from the callback; for
                // example, play(pkg) has one argument and matches onPlay(pkg, pid, uid).
                if (target.getName().equals(name) && target.getParameterCount() == count + 2 && count > 0) {
                    // The package stays first, this process's pid and uid fill slots 1 and 2, and
                    // the remaining arguments move up by two. For playFromUri(pkg, uri, extras)
                    // the result is [pkg, pid, uid, uri, extras].
                    Object[] targetArgs = new Object[count + 2];
                    targetArgs[0] = args[0];
                    targetArgs[1] = Process.myPid();
                    targetArgs[2] = Process.myUid();
                    System.arraycopy(args, 1, targetArgs, 3, count - 1);
                    return target.invoke(callback, targetArgs);
                }
            }
            // A method with no matching callback returns the default for its return type: false, 0
            // or 0L, and null for every other type.
            Class<?> type = method.getReturnType();
            return type == boolean.class ? false : type == int.class ? 0 : type == long.class ? 0L : null;
        });
        // Once the token's binder is swapped, every controller built from this token talks to the
        // relay instead of a system service.
        ReflectionHelpers.setField(platformSession.getSessionToken(), "mBinder", relay);
    }

    /**
     * The audio guide's way to the player: the screen starts BackgroundAudioService, connects to it
     * with MediaBrowserCompat and, through a MediaControllerCompat on the session token it gets,
     * loads the downloaded file with playFromUri, plays and pauses it; the service's MediaPlayer
     * follows and the session reports the state.
     */
    @Test
    public void audioGuidePlaysTheDownloadedFile() throws Exception {
        AppRunner.boot();
        Application app = RuntimeEnvironment.getApplication();
        // The downloaded audio file (the stub server's audio/tone.wav) and what the player finds in it.
        String filePath = InternalStorageModule.saveFile(app, "audio", "tone.wav", Files.readAllBytes(Paths.get("stubs/content/audio/tone.wav")));
        // Robolectric's MediaPlayer can only load sources it has media info for; registering the
        // saved file with a 3000 ms duration and no preparation delay lets the service's player
        // load it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(filePath)), new ShadowMediaPlayer.MediaInfo(3000, 0));

        ComponentName component = new ComponentName(app, BackgroundAudioService.class);
        // Building the service with create() runs onCreate, so mediaSessionCompat exists and can
        // be relayed before anything binds.
        ServiceController<BackgroundAudioService> service = Robolectric.buildService(BackgroundAudioService.class).create();
        relayCommandsToSession(ReflectionHelpers.getField(service.get(), "mediaSessionCompat"));
        // A bindService call for this component now gets the binder that the service returns for
        // the browser-service action.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // Maps this process's uid, which the relay passes as the caller's uid, to the app's
        // package, so a package lookup for that uid finds the app.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());

        // A one-element array lets the anonymous callback set a flag that the lambda given to
        // idleUntil can read.
        boolean[] connected = new boolean[1];
        MediaBrowserCompat browser = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                connected[0] = true;
            }
        }, null);
        browser.connect();
        // The connection completes asynchronously, so the assertion waits up to 5000 ms for
        // onConnected.
        assertTrue("no connection to the audio service", AppRunner.idleUntil(() -> connected[0], 5000));

        // The controller is built on the token from the connected browser, so its commands pass
        // through the relay.
        MediaControllerCompat controller = new MediaControllerCompat(app, browser.getSessionToken());
        Bundle bundle = new Bundle();
        bundle.putString("title", "Bansko audio guide");
        bundle.putString("url", "http://127.0.0.1:8765/audio/tone.wav");
        controller.getTransportControls().playFromUri(Uri.parse(filePath), bundle);
        controller.getTransportControls().play();
        // Idles the main looper so that work posted by the callbacks runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        MediaPlayer player = ReflectionHelpers.getField(service.get(), "mediaPlayer");
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controller.getPlaybackState().getState());
        // The player's data source must be the local file registered above, which shows the
        // downloaded copy was loaded rather than the remote URL in the extras.
        assertEquals(DataSource.toDataSource(app, Uri.parse(filePath)), shadowOf(player).getDataSource());

        // Pausing must move both the player and the session's reported state.
        controller.getTransportControls().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
    }
}
