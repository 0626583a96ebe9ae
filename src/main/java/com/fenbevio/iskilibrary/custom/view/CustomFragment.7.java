package com.fenbevio.iskilibrary.custom.view;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.SensorEventListener;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.snackbar.Snackbar;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.audioplayback.BackgroundAudioService;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.custom.model.ItemAudioPlayer;
import com.fenbevio.iskilibrary.custom.viewmodel.ChipSelectionOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.custom.viewmodel.MapOnTouchListener;
import com.fenbevio.iskilibrary.custom.viewmodel.P2pOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapFavoritesOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.SkimapSearchOnClickListener;
import com.fenbevio.iskilibrary.custom.viewmodel.StartDragListener;
import com.fenbevio.iskilibrary.databinding.FragmentCustomBinding;
import com.fenbevio.iskilibrary.dispatch.DialogOnClickListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.permission.PermissionListener;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import java.util.HashMap;

import org.altbeacon.beacon.BeaconConsumer;

public class CustomFragment extends BaseFragment implements OnClickListener,
        DialogOnClickListener, OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnMarkerClickListener, CustomViewModelListener, MapOnTouchListener,
        SensorEventListener, PermissionListener, BeaconConsumer,
        SkimapSearchOnClickListener, SkimapFavoritesOnClickListener, StartDragListener,
        LocationSource, P2pOnClickListener, ChipSelectionOnClickListener {
    private View view;
    private FragmentCustomBinding fragmentCustomBinding;
    private boolean hideProgressDialog;
    private boolean showProgressDialog;

    private Button buttonPlayPause;
    private SeekBar seekBarDuration;
    private TextView textViewDuration;
    private Button buttonDownloadDelete;
    private boolean ignoreAudio;
    private boolean isServiceRunning;
    private MediaBrowserCompat mediaBrowserCompat;
    private MediaControllerCompat mediaControllerCompat;
    private MediaControllerCompat.Callback mediaControllerCompatCallback;
    private MediaBrowserCompat.ConnectionCallback mediaBrowserCompatConnectionCallback;
    private boolean playAfterDownload;

    @Override
    public void onBindItemAudioPlayer(final LinearLayout linearLayout,
                                      final ItemAudioPlayer item) {
        buttonPlayPause = linearLayout.findViewById(R.id.buttonPlayPause);
        buttonPlayPause.setTag("paused");
        seekBarDuration = linearLayout.findViewById(R.id.seekBarDuration);
        textViewDuration = linearLayout.findViewById(R.id.textViewDuration);
        buttonDownloadDelete = linearLayout.findViewById(R.id.buttonDownloadDelete);
        // Both callbacks are created once per fragment and reused on later binds. They capture the
        // item from the first bind, while the view fields above are re-read on every bind.
        if (mediaBrowserCompatConnectionCallback == null) {
            if (mediaControllerCompatCallback == null) {
                mediaControllerCompatCallback = new MediaControllerCompat.Callback() {
                    @Override
                    public void onPlaybackStateChanged(PlaybackStateCompat state) {
                        super.onPlaybackStateChanged(state);
                        // While ignoreAudio is set, the session belongs to a different track, so
                        // its state must not change this item's button, label or seek bar.
                        if (!ignoreAudio && state != null) {
                            int stateValue = state.getState();
                            if (stateValue == PlaybackStateCompat.STATE_PAUSED) {
                                buttonPlayPause.setTag("paused");
                                buttonPlayPause.setText(resources.getString(R.string.play));
                            } else if (stateValue == PlaybackStateCompat.STATE_PLAYING) {
                                buttonPlayPause.setTag("playing");
                                buttonPlayPause.setText(resources.getString(R.string.pause));
                            } else if (stateValue == PlaybackStateCompat.STATE_STOPPED) {
                                buttonPlayPause.setTag("paused");
                                buttonPlayPause.setText(resources.getString(R.string.play));
                                textViewDuration.setText("00:00");
                                seekBarDuration.setProgress(0);
                            }
                        }
                    }

                    @Override
                    public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
                        super.onMetadataChanged(mediaMetadataCompat);
                        if (!ignoreAudio) {
                            long duration = mediaMetadataCompat.getLong(MediaMetadataCompat
                                    .METADATA_KEY_DURATION);
                            if (duration != 0L) {
                                // A duration update arrives first and only sets the seek bar's
                                // maximum. Later metadata with the same duration is treated as a
                                // position tick. So the position is applied only once the bar's
                                // maximum equals the reported duration, in milliseconds.
                                if (seekBarDuration.getMax() == duration) {
                                    long position = mediaMetadataCompat.getLong("currentPosition");
                                    // The position is in milliseconds. Dividing by 1000 gives
                                    // whole seconds for the label, for example 83500 ms gives 83
                                    // seconds.
                                    textViewDuration.setText(createDurationText2(position / 1000));
                                    seekBarDuration.setProgress((int) position);
                                } else {
                                    seekBarDuration.setMax((int) duration);
                                }
                            }
                        }
                    }
                };
            }
            mediaBrowserCompatConnectionCallback = new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    super.onConnected();
                    mediaControllerCompat = new MediaControllerCompat(context, mediaBrowserCompat.getSessionToken());
                    mediaControllerCompat.registerCallback(mediaControllerCompatCallback);
                    MediaControllerCompat.setMediaController(getActivity(), mediaControllerCompat);
                    // A null playback state means the service has not played anything yet. In that
                    // case this item's file is loaded right after connecting, but only if it was
                    // already downloaded.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() == null) {
                        String filePath = InternalStorageModule.doesFileExist(context,
                                "audio", item.getFileName());
                        if (filePath == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        bundle.putString("artist", item.getArtist());
                        bundle.putString("album", item.getAlbum());
                        bundle.putString("url", item.getUrl());
                        if (item.getImageThumbnail() != null) {
                            bundle.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                        }
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(filePath), bundle);
                    } else {
                        MediaMetadataCompat mediaMetadataCompat = MediaControllerCompat.getMediaController(getActivity()).getMetadata();
                        // Comparing the session's media URI with this item's URL, ignoring case,
                        // decides whether the running session is this item. Only then are the
                        // button, duration and position restored from it.
                        if (mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).compareToIgnoreCase(item.getUrl()) == 0) {
                            if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                                buttonPlayPause.setTag("playing");
                                buttonPlayPause.setText(resources.getString(R.string.pause));
                            }
                            long duration = mediaMetadataCompat.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                            seekBarDuration.setMax((int) duration);
                            long position = mediaMetadataCompat.getLong("currentPosition");
                            textViewDuration.setText(createDurationText2(position / 1000));
                            seekBarDuration.setProgress((int) position);
                        } else {
                            // The service is already playing another item's URL. This item's
                            // controls stay detached from that session until the user presses play
                            // here, which clears the flag and starts this file.
                            ignoreAudio = true;
                        }
                    }
                }
            };
        }
        // The service is started explicitly before connecting, so it keeps running after the
        // browser disconnects. It is started only when it is not already running.
        if (!HelperModule.isServiceRunning(context, BackgroundAudioService.class.getName(), ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE)))) {
            Intent intent = new Intent(context, BackgroundAudioService.class);
            context.startService(intent);
        }
        // A new browser is created and connected on every bind. onConnected then builds the
        // controller and registers it with the activity, which the click handlers below look up
        // through getMediaController.
        mediaBrowserCompat = new MediaBrowserCompat(context, new ComponentName(context, BackgroundAudioService.class), mediaBrowserCompatConnectionCallback, null);
        mediaBrowserCompat.connect();

        buttonPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, not the label, holds the button state: "paused" means the next tap
                // starts or resumes playback, anything else means the next tap pauses. The tag is
                // set to "paused" on bind so the first tap always takes this branch.
                if (v.getTag().toString().compareToIgnoreCase("paused") == 0) {
                    String filePath = InternalStorageModule.doesFileExist(context,
                            "audio", item.getFileName());
                    // If the file is not stored yet, pressing play triggers the download instead.
                    // playAfterDownload makes the download callback press play again once the file
                    // is saved.
                    if (filePath == null) {
                        playAfterDownload = true;
                        buttonDownloadDelete.callOnClick();
                    } else {
                        // A fresh playFromUri is needed when no session exists yet or when the
                        // session holds another track. Otherwise a plain play resumes the current
                        // position.
                        if (ignoreAudio || MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() == null) {
                            ignoreAudio = false;
                            Bundle bundle = new Bundle();
                            bundle.putString("title", item.getTitle());
                            bundle.putString("artist", item.getArtist());
                            bundle.putString("album", item.getAlbum());
                            bundle.putString("url", item.getUrl());
                            if (item.getImageThumbnail() != null) {
                                bundle.putString("thumbnailUrl", item.getImageThumbnail().getUrl());
                            }
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().playFromUri(Uri.parse(filePath), bundle);
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
                            v.setTag("playing");
                            ((Button) v).setText(resources.getString(R.string.pause));
                        } else {
                            MediaControllerCompat.getMediaController(getActivity()).getTransportControls().play();
                            v.setTag("playing");
                        }
                    }
                } else {
                    // The session is paused only if it is actually playing. The tag flips to
                    // "paused" either way, so the next tap tries to play again.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                        MediaControllerCompat.getMediaController(getActivity()).getTransportControls().pause();
                    }
                    v.setTag("paused");
                }
            }
        });

        seekBarDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (ignoreAudio) {
                    return;
                }
                // The service is told that a drag has started, and seekTo is sent only when the
                // drag ends, with the bar's progress in milliseconds. No seek request is sent
                // while the thumb moves.
                MediaControllerCompat.getMediaController(getActivity()).sendCommand("onStartTrackingTouch", null, null);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (ignoreAudio) {
                    return;
                }
                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().seekTo(seekBar.getProgress());
            }
        });

        if (InternalStorageModule.doesFileExist(context, "audio", item.getFileName()) != null) {
            buttonDownloadDelete.setText(resources.getString(R.string.delete));
        }

        buttonDownloadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button does both jobs: it downloads when the file is missing and deletes
                // when it exists. The label set just above reflects which action applies.
                if (InternalStorageModule.doesFileExist(context, "audio", item.getFileName()) == null) {
                    showProgressDialog();
                    HttpModule.getInstance(context).performByteArrayRequest(item.getUrl(),
                            new HttpModuleListener() {
                                @Override
                                public void onAuthorizationFailed() {

                                }

                                @Override
                                public void onHttpResponse(Bitmap bitmap, boolean isSuccess) {

                                }

                                @Override
                                public void onHttpResponse(String response, boolean isSuccess, String tag) {

                                }

                                @Override
                                public void onHttpResponse(byte[] response, boolean isSuccess) {
                                    // The progress dialog is hidden before the result is examined,
                                    // so it closes on success, save failure and network failure
                                    // alike.
                                    hideProgressDialog();
                                    if (isSuccess) {
                                        if (InternalStorageModule.saveFile(context, "audio",
                                                item.getFileName(), response) != null) {
                                            buttonDownloadDelete.setText(resources.getString(R.string.delete));
                                            if(playAfterDownload) {
                                                buttonPlayPause.callOnClick();
                                            }
                                        } else {
                                            Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot,
                                                    resources.getString(R.string.anErrorOccurred), Snackbar.LENGTH_INDEFINITE);
                                            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                                            // Up to five lines of the message are shown instead of
                                            // the default limit. The dismiss action has an empty
                                            // handler because tapping an action already closes the
                                            // snackbar.
                                            textView.setMaxLines(5);
                                            snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            });
                                            snackbar.show();
                                        }
                                    } else {
                                        Snackbar snackbar = Snackbar.make(fragmentCustomBinding.frameLayoutRoot,
                                                resources.getString(R.string.dataCouldNotBeLoaded), Snackbar.LENGTH_INDEFINITE);
                                        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                                        textView.setMaxLines(5);
                                        snackbar.setAction(resources.getString(R.string.dismiss), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                                        snackbar.show();
                                    }
                                    // The flag is cleared after every download result, so a failed
                                    // download does not cause a later manual download to start
                                    // playback.
                                    playAfterDownload = false;
                                }
                            });
                } else {
                    // Playback is stopped, and the service is told about the deletion, only when
                    // the session is playing this item's URL. Deleting another item's file leaves
                    // the current playback alone.
                    if (MediaControllerCompat.getMediaController(getActivity()).getPlaybackState() != null) {
                        MediaMetadataCompat mediaMetadataCompat = MediaControllerCompat.getMediaController(getActivity()).getMetadata();
                        if(mediaMetadataCompat != null) {
                            if (mediaMetadataCompat.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).compareToIgnoreCase(item.getUrl()) == 0) {
                                MediaControllerCompat.getMediaController(getActivity()).getTransportControls().stop();
                                MediaControllerCompat.getMediaController(getActivity()).sendCommand("onDeleteClick", null, null);
                            }
                        }
                    }
                    // The path passed to delete joins the "audio" directory and the file name with
                    // a slash, while doesFileExist and saveFile take the directory and the name
                    // separately.
                    InternalStorageModule.delete(context, "audio/" + item.getFileName());
                    ((Button) v).setText(resources.getString(R.string.download));
                }
            }
        });
    }

    /**
     * Holds the latest text for each input id. It is created lazily on the first bind that has an
     * id.
     */
    private HashMap<String, String> textInputs;

    @Override
    public void onBindItemTextInput(final SearchView searchView, final String inputId, String text) {
        if(inputId != null) {
            if (textInputs == null) {
                textInputs = new HashMap<>();
            }
            // A null initial text is not stored, so the input id has no entry until the user
            // types.
            if(text != null) {
                textInputs.put(inputId, text);
            }
        }
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Returning false lets the SearchView carry out its default submit handling after
                // the keyboard focus is cleared.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (inputId != null) {
                    // Every change is recorded, including an empty string when the field is
                    // cleared. Returning true marks the change as handled.
                    textInputs.put(inputId, newText);
                }
                return true;
            }
        });
    }
}
