package com.fenbevio.iskilibrary.audioplayback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.media.MediaBrowserServiceCompat;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the downloaded audio files of the audio guide and of audio list items with a MediaPlayer,
 * behind a media session that the screens reach through MediaBrowserCompat and control with
 * MediaControllerCompat.
 *
 * playFromUri loads a file without starting it; its extras "title", "artist", "album", "url",
 * "fileName" and "thumbnailUrl" become the session metadata, where the media URI is the item's url
 * and the media id its file name, so a screen can tell whether the session holds its item. The
 * metadata carries the duration and, while playing, is republished every second with the position
 * in milliseconds under "currentPosition". The playback state stays null until a file is loaded.
 * Custom commands: "onStartTrackingTouch" holds the position updates while the user drags the seek
 * bar (the next seekTo resumes them), "onDeleteClick" unloads the file whose download was deleted.
 */
public class BackgroundAudioService extends MediaBrowserServiceCompat implements MediaPlayer.OnCompletionListener {

    private static final String MEDIA_ROOT_ID = "root";
    private static final String METADATA_KEY_CURRENT_POSITION = "currentPosition";
    /**
     * The same id on every startForeground call, so the one notification is replaced, never
     * duplicated.
     */
    private static final int NOTIFICATION_ID = 160388;
    /**
     * Milliseconds between position republishes while playing.
     */
    private static final long POSITION_UPDATE_INTERVAL = 1000;

    private MediaSessionCompat mediaSessionCompat;
    private MediaPlayer mediaPlayer;
    private MediaMetadataCompat.Builder metadataBuilder;
    private Handler handler;
    /**
     * Set by the onStartTrackingTouch command; onSeekTo and onPlay clear it and restart the
     * updates.
     */
    private boolean trackingTouch;

    /**
     * Reposts itself every second while playing, unless the user is dragging the seek bar.
     */
    private final Runnable updatePosition = new Runnable() {
        @Override
        public void run() {
            publishPosition();

            // The re-post is skipped once paused, stopped or dragging, so the loop ends on its
            // own; onPlay and onSeekTo restart it.
            if (mediaPlayer != null && mediaPlayer.isPlaying() && !trackingTouch) {
                handler.postDelayed(this, POSITION_UPDATE_INTERVAL);
            }
        }
    };

    private final MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {

        @Override
        public void onPlayFromUri(Uri uri, Bundle extras) {
            super.onPlayFromUri(uri, extras);

            // The previous file's pending update is dropped before its player is released, so no
            // position of the old file is published.
            handler.removeCallbacks(updatePosition);
            releaseMediaPlayer();

            try {
                mediaPlayer = new MediaPlayer();
                // Speech content type, since the files are audio guide narration.
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build());
                // Completion rewinds to 0 and reports stopped; see onCompletion.
                mediaPlayer.setOnCompletionListener(BackgroundAudioService.this);
                mediaPlayer.setDataSource(getApplicationContext(), uri);
                // The files are stored locally, so preparing synchronously is short, and a play
                // sent right after playFromUri finds the player ready.
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                // On failure nothing stays loaded and the session reports an error at position 0.
                releaseMediaPlayer();
                setPlaybackState(PlaybackStateCompat.STATE_ERROR, 0);
                return;
            }

            // Missing extras act as an empty bundle, so every metadata string is then null.
            Bundle bundle = extras != null ? extras : new Bundle();
            String fileName = bundle.getString("fileName");

            metadataBuilder = new MediaMetadataCompat.Builder();
            // Without a fileName extra the last path segment serves as media id; for example, a
            // uri ending in guide/a.mp3 gives a.mp3.
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, fileName != null ? fileName : uri.getLastPathSegment());
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, bundle.getString("url"));
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, bundle.getString("title"));
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, bundle.getString("artist"));
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, bundle.getString("album"));
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, bundle.getString("thumbnailUrl"));
            // Duration in milliseconds, readable because prepare has already returned.
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaPlayer.getDuration());
            metadataBuilder.putLong(METADATA_KEY_CURRENT_POSITION, 0);

            mediaSessionCompat.setMetadata(metadataBuilder.build());
            // Loaded but not started: the state is paused at 0 until play is sent.
            mediaSessionCompat.setActive(true);
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED, 0);
        }

        @Override
        public void onPlay() {
            super.onPlay();

            // Ignored with nothing loaded or while already playing, so a repeated play starts no
            // second update loop.
            if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                return;
            }

            mediaPlayer.start();
            // Starting playback ends any drag hold, so the updates run.
            trackingTouch = false;
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING, mediaPlayer.getCurrentPosition());
            // Goes to the foreground only once playback starts.
            showNotification();

            // Removed first so exactly one loop runs; the first update is published at once.
            handler.removeCallbacks(updatePosition);
            handler.post(updatePosition);
        }

        @Override
        public void onPause() {
            super.onPause();

            // Ignored with nothing loaded or when not playing.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                return;
            }

            mediaPlayer.pause();
            // The loop is stopped before the final position is published, so the paused position
            // is the last one shown.
            handler.removeCallbacks(updatePosition);
            publishPosition();
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED, mediaPlayer.getCurrentPosition());
            // The notification stays, so the guide can be resumed from it; the service may be
            // stopped by the system while paused.
            stopForeground(false);
        }

        @Override
        public void onStop() {
            super.onStop();

            // Runs even with nothing loaded, so the state always ends as stopped.
            handler.removeCallbacks(updatePosition);

            if (mediaPlayer != null) {
                // The file stays loaded; a later play starts it from the beginning.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                // The rewind is published directly, since the loop is no longer running.
                mediaPlayer.seekTo(0);
                publishPosition(0);
            }

            setPlaybackState(PlaybackStateCompat.STATE_STOPPED, 0);
            // Passing true removes the notification, unlike pause.
            stopForeground(true);
        }

        @Override
        public void onSeekTo(long position) {
            super.onSeekTo(position);

            // A seek ends the drag hold even when nothing is loaded.
            trackingTouch = false;

            if (mediaPlayer == null) {
                return;
            }

            // The cast to int overflows beyond Integer.MAX_VALUE ms, about 24.8 days.
            mediaPlayer.seekTo((int) position);
            // Seeking completes asynchronously, so the asked position is published, not the
            // player's position at this moment.
            publishPosition(position);

            if (mediaPlayer.isPlaying()) {
                setPlaybackState(PlaybackStateCompat.STATE_PLAYING, position);
                handler.removeCallbacks(updatePosition);
                // Waits one interval so the next update comes after the seek has had time to
                // finish.
                handler.postDelayed(updatePosition, POSITION_UPDATE_INTERVAL);
            } else {
                setPlaybackState(PlaybackStateCompat.STATE_PAUSED, position);
            }
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            super.onCommand(command, extras, cb);

            if ("onStartTrackingTouch".equals(command)) {
                // Position updates would move the seek bar under the user's finger.
                trackingTouch = true;
                handler.removeCallbacks(updatePosition);
            } else if ("onDeleteClick".equals(command)) {
                // The file of the loaded item was deleted: nothing is loaded any more, so the
                // next play loads the file again through playFromUri.
                handler.removeCallbacks(updatePosition);
                releaseMediaPlayer();
                // A null state matches the state before the first playFromUri: nothing loaded.
                mediaSessionCompat.setPlaybackState(null);
                stopForeground(true);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // Created in onCreate on the main thread, so the position runnable runs on the main
        // looper.
        handler = new Handler();

        mediaSessionCompat = new MediaSessionCompat(getApplicationContext(), "BackgroundAudioService");
        mediaSessionCompat.setCallback(mediaSessionCallback);
        // Lets MediaBrowserCompat clients obtain the token to build a MediaControllerCompat.
        setSessionToken(mediaSessionCompat.getSessionToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The loop is stopped before the player is released, and the session is released last.
        handler.removeCallbacks(updatePosition);
        releaseMediaPlayer();
        mediaSessionCompat.setActive(false);
        mediaSessionCompat.release();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client is accepted; the root has no children, see onLoadChildren.
        return new BrowserRoot(MEDIA_ROOT_ID, null);
    }

    /**
     * The screens play files by Uri, so the service offers no browsable items.
     */
    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.sendResult(new ArrayList<MediaBrowserCompat.MediaItem>());
    }

    /**
     * The parameter is the player that finished; the file stays loaded, so the next play starts
     * from 0.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        handler.removeCallbacks(updatePosition);
        mediaPlayer.seekTo(0);
        publishPosition(0);
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED, 0);
        stopForeground(true);
    }

    /**
     * Every state offers the same actions; the speed is 1 only while playing, so controllers
     * advance the position only then.
     */
    private void setPlaybackState(int state, long position) {
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE
                        | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_URI)
                .setState(state, position, state == PlaybackStateCompat.STATE_PLAYING ? 1.0F : 0.0F)
                .build();

        mediaSessionCompat.setPlaybackState(playbackStateCompat);
    }

    /**
     * Republishes the metadata of the loaded file with the player's current position.
     */
    private void publishPosition() {
        if (mediaPlayer == null) {
            return;
        }

        publishPosition(mediaPlayer.getCurrentPosition());
    }

    private void publishPosition(long position) {
        // Nothing is published before the first successful playFromUri.
        if (metadataBuilder == null) {
            return;
        }

        // The builder keeps the other keys, so only the position changes between publications.
        metadataBuilder.putLong(METADATA_KEY_CURRENT_POSITION, position);
        mediaSessionCompat.setMetadata(metadataBuilder.build());
    }

    /**
     * Does nothing when no player is loaded, so callers need no check.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Keeps the service in the foreground while it plays, with a notification naming the file.
     */
    private void showNotification() {
        NotificationCompat.Builder builder;
        // Notification channels exist from Android O on; before that the builder takes no channel
        // id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(getApplicationContext());
        } else {
            // Low importance: shown without sound.
            NotificationChannel notificationChannel = new NotificationChannel("audio", getResources().getString(R.string.audioPlayback), NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Runs on every play; creating a channel with an existing id does not add a second
            // one.
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(getApplicationContext(), "audio");
        }

        MediaMetadataCompat metadata = metadataBuilder != null ? metadataBuilder.build() : null;
        String title = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : null;

        builder.setSmallIcon(HelperModule.getResourceIdNotificationIcon());
        // Falls back to the app name when the loaded item has no title.
        builder.setContentTitle(title != null ? title : getResources().getString(R.string.appName));
        if (metadata != null) {
            builder.setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
        }
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // MediaStyle with the session token lets the system show playback controls for this
        // session.
        builder.setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSessionCompat.getSessionToken()));

        startForeground(NOTIFICATION_ID, builder.build());
    }
}
